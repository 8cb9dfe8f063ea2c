package app.media;

import app.ads.render.OperationSource;
import app.ads.render.TagSource;

/** Stand-in for the ads SDK's defaults: the tag source and operations that the render graphs take. */
public final class Defaults {
    public static final TagSource tagSource = new TagSource();
    public static final OperationSource operations = new OperationSource();
}
