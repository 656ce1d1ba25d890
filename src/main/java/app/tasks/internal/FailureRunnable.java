/*
 * Runs on the executor and, holding the callback's lock, gives task.getException() to the
 * OnFailureListener unless the listener is now null.
 */
package app.tasks.internal;

final class FailureRunnable implements Runnable {
	private final FailureCallback callback;
	private final Task task;
	
	FailureRunnable(FailureCallback callback, Task task) {
		this.callback = callback;
		this.task = task;
	}
	
	@Override
	public final void run() {
		synchronized (callback.lock) {
			if (callback.listener != null) {
				callback.listener.onFailure(task.getException());
			}
		}
	}
}
