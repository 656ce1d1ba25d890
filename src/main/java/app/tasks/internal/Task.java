package app.tasks.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * The outcome of some work, settled once by its TaskCompletionSource: a result, an exception or
 * canceled. Listeners added before that wait for it; those added after run at once.
 */
public class Task<TResult> {
	private final Object lock = new Object();
	@GuardedBy("lock")
	private final List<TaskListener<TResult>> listeners = new ArrayList<>();
	@GuardedBy("lock")
	private boolean complete, canceled;
	@GuardedBy("lock")
	private TResult result;
	@GuardedBy("lock")
	private Exception exception;

	public boolean isSuccessful() {
		synchronized (lock) {
			// A null result still counts as success; a canceled task or one with an exception does
			// not.
			return complete && !canceled && exception == null;
		}
	}

	public boolean isCanceled() {
		synchronized (lock) {
			return canceled;
		}
	}

	/**
	 * Throws CancellationException for a canceled task and TaskExecutionException, with the
	 * failure as its cause, for a failed one.
	 */
	public TResult getResult() {
		synchronized (lock) {
			// Before the task is settled, nothing here throws and null comes back.
			if (canceled) {
				throw new CancellationException("Task was canceled");
			}
			if (exception != null) {
				throw new TaskExecutionException(exception);
			}
			return result;
		}
	}

	/**
	 * Null while pending, on success and when canceled.
	 */
	public Exception getException() {
		synchronized (lock) {
			return exception;
		}
	}

	/**
	 * Each add returns this task, so calls can be chained.
	 */
	public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
		return addListener(new SuccessCallback<>(executor, listener));
	}

	public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
		return addListener(new FailureCallback<>(executor, listener));
	}

	public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
		return addListener(new CanceledCallback<>(executor, listener));
	}

	public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
		return addListener(new CompleteCallback<>(executor, listener));
	}

	/**
	 * Runs the continuation on the executor once this task is settled; the returned task follows
	 * the task that the continuation returns.
	 */
	public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
		TaskCompletionSource<TContinuationResult> source = new TaskCompletionSource<>();
		addListener(new ContinuationCompleter<>(executor, continuation, source));
		return source.getTask();
	}

	private Task<TResult> addListener(TaskListener<TResult> listener) {
		synchronized (lock) {
			// The check and the add share the lock with complete, so a listener is either queued
			// before the copy is taken or sees complete set. None is missed or told twice.
			if (!complete) {
				listeners.add(listener);
				return this;
			}
		}
		// Called outside the lock, so listener code never runs while other threads wait for it.
		listener.onComplete(this);
		return this;
	}

	/**
	 * Settles the task once; later calls change nothing.
	 */
	void complete(TResult result, Exception exception, boolean canceled) {
		List<TaskListener<TResult>> waiting;
		synchronized (lock) {
			// The first outcome wins: for example, setResult after setCanceled changes nothing.
			if (complete) {
				return;
			}
			complete = true;
			this.result = result;
			this.exception = exception;
			this.canceled = canceled;
			// The list is copied and cleared under the lock and then told outside it. A listener
			// added meanwhile sees complete and runs at once.
			waiting = new ArrayList<>(listeners);
			listeners.clear();
		}
		for (TaskListener<TResult> listener : waiting) {
			listener.onComplete(this);
		}
	}
}
