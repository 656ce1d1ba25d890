package app.tasks.internal;

/**
 * Receives the settled task itself, whatever its outcome turned out to be.
 */
public interface OnCompleteListener<TResult> {
	void onComplete(Task<TResult> task);
}
