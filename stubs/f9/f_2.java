package f9;

import android.content.Context;

/**
 * Stand-in for Firebase's library version component: an a_2 reads a version value from the
 * context.
 */
public final class f_2 {
    public interface a_2 {
        String a(Context context);
    }
}
