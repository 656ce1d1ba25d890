/*
 * Hands every finished task, whatever its outcome, to the executor as a CompleteRunnable; the null
 * check under lock only skips queuing, since CompleteRunnable checks the listener again.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class CompleteCallback<TResult> implements TaskListener<TResult> {
	private final Executor executor;
	final Object lock = new Object();
	
	@GuardedBy("lock")
	OnCompleteListener<TResult> listener;
	
	public CompleteCallback(Executor executor, OnCompleteListener<TResult> listener) {
		this.executor = executor;
		this.listener = listener;
	}
	
	@Override
	public final void onComplete(Task<TResult> task) {

		synchronized (lock) {
			if (listener == null) {
				return;
			}
		}
			executor.execute(new CompleteRunnable(this, task));
	}
}
