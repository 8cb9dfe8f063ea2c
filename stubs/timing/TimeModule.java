package timing;

import app.ads.render.TimeSource;

/** Stand-in for the ads SDK's time module: its clock. */
public final class TimeModule {
    public static final TimeSource clock = new TimeSource();
}
