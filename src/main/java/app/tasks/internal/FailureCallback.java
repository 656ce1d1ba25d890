/*
 * Queues a FailureRunnable only for a task that is neither successful nor canceled and whose
 * listener is still set under lock, so a canceled task never reaches the OnFailureListener.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class FailureCallback<TResult> implements TaskListener<TResult> {
	private final Executor executor;
	final Object lock = new Object();
	
	@GuardedBy("lock")
	OnFailureListener listener;
	
	public FailureCallback(Executor executor, OnFailureListener listener) {
		this.executor = executor;
		this.listener = listener;
	}
	
	@Override
	public final void onComplete(Task<TResult> task) {
		if (!task.isSuccessful()) {
			if (task.isCanceled()) {
				return;
			}
			synchronized (lock) {
				if (listener == null) {
					return;
				}
			}
			executor.execute(new FailureRunnable(this, task));
		}
	}
}
