package styleable;

import org.weltadex.proxylist.R;

/**
 * The smooth views' attributes (res/values/attrs.xml), in the order the views read them by index.
 */
public final class SmoothStyleable {
    public static final int[] attrs = R.styleable.SmoothStyleable;
}
