package com.google.android.gms.tasks;

/**
 * Stand-in for a Play services task: here a task has finished when it is made, with either a result
 * or the exception it failed with.
 */
public final class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> success(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> failure(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** On success, the task that the continuation makes from the result; a failure passes on. */
    public <R> Task<R> q(SuccessContinuation<T, R> continuation) {
        if (exception != null) {
            return failure(exception);
        }
        try {
            return continuation.then(result);
        } catch (Exception e) {
            return failure(e);
        }
    }

    /** Runs the listener with this finished task. */
    public Task<T> o(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public interface SuccessContinuation<T, R> {
        Task<R> then(T result) throws Exception;
    }

    public interface OnCompleteListener<T> {
        void onComplete(Task<T> task);
    }
}
