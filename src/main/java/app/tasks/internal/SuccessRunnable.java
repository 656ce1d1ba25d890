/*
 * Runs on the executor and, holding the callback's lock, gives task.getResult() to the
 * OnSuccessListener unless the listener is now null.
 */
package app.tasks.internal;

final class SuccessRunnable implements Runnable {
	private final SuccessCallback callback;
	private final Task task;
	
	SuccessRunnable(SuccessCallback callback, Task task) {
		this.callback = callback;
		this.task = task;
	}
	
	@Override
	public final void run() {
		synchronized (callback.lock) {
			if (callback.listener != null) {
				callback.listener.onSuccess(task.getResult());
			}
		}
	}
}
