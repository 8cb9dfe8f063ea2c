package com.google.android.gms.tasks;

/**
 * Stand-in for a Play services task: here a task has finished when it is made, with its result
 * (none fails here).
 */
public final class Task<T> {
    private final T result;

    private Task(T result) {
        this.result = result;
    }

    public static <T> Task<T> success(T result) {
        return new Task<>(result);
    }

    /**
     * Always true here; a Play services task may fail.
     */
    public boolean isSuccessful() {
        return true;
    }

    /** The task that the continuation makes from the result. */
    public <R> Task<R> q(SuccessContinuation<T, R> continuation) {
        return continuation.then(result);
    }

    /** Runs the listener with this finished task. */
    public Task<T> o(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public interface SuccessContinuation<T, R> {
        Task<R> then(T result);
    }

    public interface OnCompleteListener<T> {
        void onComplete(Task<T> task);
    }
}
