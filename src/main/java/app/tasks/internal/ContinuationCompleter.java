/*
 * Links a finished task to a TaskCompletionSource through a continuation: onComplete queues a
 * ContinuationRunnable carrying the task, and that runnable reports the outcome back through
 * onSuccess, onFailure or onCanceled, which set the source's result, exception or canceled state.
 * The same object also listens on the Task the continuation returns, and its continuation field is
 * package-visible so the runnable can call then.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

final class ContinuationCompleter<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, TaskListener<TResult> {
	private final Executor executor;
	final Continuation<TResult, TContinuationResult> continuation;
	private final TaskCompletionSource<TContinuationResult> source;
	
	public ContinuationCompleter(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskCompletionSource<TContinuationResult> source) {
		this.executor = executor;
		this.continuation = continuation;
		this.source = source;
	}
	
	@Override
	public final void onSuccess(TContinuationResult result) {
		source.setResult(result);
	}
	
	@Override
	public final void onFailure(Exception exception) {
		source.setException(exception);
	}
	
	@Override
	public final void onComplete(Task<TResult> task) { // Run the continuation on the given executor
		executor.execute(new ContinuationRunnable(this, task));
	}
	
	@Override
	public final void onCanceled() {
		source.setCanceled();
	}
}
