package app.tasks.internal;

/**
 * Told once when a task is settled, whatever the outcome.
 */
interface TaskListener<TResult> {
	/**
	 * Called on the thread that settles the task, or on the adding thread when the task is settled
	 * already.
	 */
	void onComplete(Task<TResult> task);
}
