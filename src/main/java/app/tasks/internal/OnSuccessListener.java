package app.tasks.internal;

/**
 * Receives the result that a successful task settled with.
 */
public interface OnSuccessListener<TResult> {
	void onSuccess(TResult result);
}
