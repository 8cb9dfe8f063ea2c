package oa;

/**
 * Something resumed with a result or cancelled with a cause.
 */
public abstract class ResumeBase<T> {
    /**
     * obj is the cancellation cause; in dispatchResult it is the result.
     */
    public abstract void onCancelled(Object obj);

    public abstract void dispatchResult(Object obj);

    public abstract boolean isResumable();
}
