/*
 * Runs on the executor and calls the callback's OnCompleteListener with the task, holding the
 * callback's lock and skipping the call if the listener is null.
 */
package app.tasks.internal;

final class CompleteRunnable implements Runnable {
	private final CompleteCallback callback;
	private final Task task;
	
	CompleteRunnable(CompleteCallback callback, Task task) {
		this.callback = callback;
		this.task = task;
	}
	
	@Override
	public final void run() {
		synchronized (callback.lock) {
			if (callback.listener != null) {
				callback.listener.onComplete(task);
			}
		}
	}
}
