package androidx.appcompat.widget;

import app.ads.render.SetProvider;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's set-binding builder, under the name its graphs call. */
public final class l_2 {
    private final List singles, groups;

    public l_2(int singles, int groups) {
        this.singles = new ArrayList(singles);
        this.groups = new ArrayList(groups);
    }

    /** Adds a single provider. */
    public void h(Object provider) {
        singles.add(provider);
    }

    /** Adds a provider of a collection. */
    public void g(Object provider) {
        groups.add(provider);
    }

    /** The set binding of what was added. */
    public SetProvider i() {
        return new SetProvider(singles, groups);
    }
}
