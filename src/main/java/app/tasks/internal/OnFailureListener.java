package app.tasks.internal;

/**
 * Receives the exception that a failed task settled with.
 */
public interface OnFailureListener {
	void onFailure(Exception exception);
}
