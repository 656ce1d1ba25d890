package app.tasks.internal;

/**
 * The producer's side of a Task: it settles the task with a result, an exception or canceled.
 */
public class TaskCompletionSource<TResult> {
	private final Task<TResult> task = new Task<>();

	public Task<TResult> getTask() {
		return task;
	}

	public void setResult(TResult result) {
		// A null result is allowed and still counts as success.
		task.complete(result, null, false);
	}

	public void setException(Exception exception) {
		task.complete(null, exception, false);
	}

	/**
	 * Leaves result and exception null, so getResult throws CancellationException.
	 */
	public void setCanceled() {
		task.complete(null, null, true);
	}
}
