package app.tasks.internal;

/**
 * Thrown by Task.getResult for a failed task; the failure is its cause.
 */
public class TaskExecutionException extends RuntimeException {
	/**
	 * Keeps the failure as the cause; getCause returns it.
	 */
	public TaskExecutionException(Throwable cause) {
		super(cause);
	}
}
