/*
 * Resume handler that is always resumable and reports no caller frame. On cancellation it
 * null-checks the argument and then always throws. A dispatched result is null-checked and passed
 * to Logger.log.
 */
package ra;

import aa.CallerFrame;
import d4.Logger;
import androidx.core.util.Preconditions;
import oa.ResumeBase;

public class ResumeHandler<T> extends ResumeBase<T> implements CallerFrame {
    @Override
    public void onCancelled(Object obj) {
        Preconditions.checkNotNull(obj);
        throw null;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        return null;
    }

    @Override
    public void dispatchResult(Object obj) {
        Logger.log(com.bumptech.glide.manager.g_2.d(null), Preconditions.checkNotNull(obj));
    }

    @Override
    public final boolean isResumable() {
        return true;
    }
}
