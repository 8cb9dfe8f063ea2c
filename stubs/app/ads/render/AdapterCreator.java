package app.ads.render;

/** Stand-in for the ads SDK's creator of mediation adapters; with no mediation here it creates none. */
public final class AdapterCreator {
}
