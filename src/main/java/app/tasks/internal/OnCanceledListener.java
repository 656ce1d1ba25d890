package app.tasks.internal;

/**
 * Receives the news that a task settled as canceled.
 */
public interface OnCanceledListener {
	void onCanceled();
}
