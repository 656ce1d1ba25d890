/*
 * Runs onCanceled under callback.lock, reading the listener under that lock too; if the listener
 * is null by then, nothing is called.
 */
package app.tasks.internal;

/**
 * Calls onCanceled while holding the callback's lock.
 */
final class CanceledRunnable implements Runnable {
	private final CanceledCallback callback;

	CanceledRunnable(CanceledCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		synchronized (callback.lock) {
			if (callback.listener != null) {
				callback.listener.onCanceled();
			}
		}
	}
}
