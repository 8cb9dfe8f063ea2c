package c4;

import android.content.Context;

/** Stand-in for the ads SDK's request parcel, which the loader of ads with no assets reads nothing from. */
public final class z3_2 {
    public static z3_2 a(Context context, g2_2 request) {
        return new z3_2();
    }
}
