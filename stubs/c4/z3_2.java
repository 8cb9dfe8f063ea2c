package c4;

import android.content.Context;

/** Stand-in for the ads SDK's request parcel: the request and the package that sends it. */
public final class z3_2 {
    public final String packageName;
    public final g2_2 request;

    private z3_2(String packageName, g2_2 request) {
        this.packageName = packageName;
        this.request = request;
    }

    public static z3_2 a(Context context, g2_2 request) {
        return new z3_2(context.getPackageName(), request);
    }
}
