/*
 * Reacts to a finished task only if it was canceled: after checking under lock that the listener
 * is still set, it hands a CanceledRunnable built from this callback to the executor.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class CanceledCallback<TResult> implements TaskListener<TResult> {
	private final Executor executor;
	final Object lock = new Object();
	@GuardedBy("lock")
	OnCanceledListener listener;
	
	public CanceledCallback(Executor executor, OnCanceledListener listener) {
		this.executor = executor;
		this.listener = listener;
	}
	
	@Override
	public final void onComplete(Task<TResult> task) {
		if (task.isCanceled()) {
			synchronized (lock) {
				if (listener == null) {
					return;
				}
			}
			executor.execute(new CanceledRunnable(this));
		}
	}
}
