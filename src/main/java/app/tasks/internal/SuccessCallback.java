/*
 * Queues a SuccessRunnable only for a successful task whose listener is still set under lock; the
 * listener may accept any supertype of TResult, such as Object for a Task<String>.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class SuccessCallback<TResult> implements TaskListener<TResult> {
	private final Executor executor;
	final Object lock = new Object();
	@GuardedBy("lock")
	OnSuccessListener<? super TResult> listener;
	
	public SuccessCallback(Executor executor, OnSuccessListener<? super TResult> listener) {
		this.executor = executor;
		this.listener = listener;
	}
	
	@Override
	public final void onComplete(Task<TResult> task) {
		if (!task.isSuccessful()) {
			return;
		}
		synchronized (lock) {
			if (listener == null) {
				return;
			}
		}
		executor.execute(new SuccessRunnable(this, task));
	}
}
