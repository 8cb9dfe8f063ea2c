package app.ads.render;

/** Stand-in for one of the ads SDK's factories, made for a variant; nothing here asks it for an object. */
public final class tn1 {
    public tn1(int variant) {
    }
}
