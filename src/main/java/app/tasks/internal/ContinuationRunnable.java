package app.tasks.internal;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Runs the continuation on a finished task and settles the completer's source from the result or
 * the thrown exception.
 */
final class ContinuationRunnable implements Runnable {
	private final ContinuationCompleter completer;
	private final Task task;
	
	ContinuationRunnable(ContinuationCompleter completer, Task task) {
		this.completer = completer;
		this.task = task;
	}
	
	@Override
	public final void run() {
		Task nextTask;
		try { // then function might throw an exception
			// getResult is called whatever the task's outcome, so a failed or canceled task
			// reaches the catch blocks below.
			nextTask = completer.continuation.then(task.getResult());
		} catch (TaskExecutionException e) {
			if (!(e.getCause() instanceof Exception)) { // onFailure only takes an Exception, so the cause is passed on only when it is one
				completer.onFailure(e);
			} else {
				completer.onFailure((Exception) e.getCause());
			}
			return;
		} catch (CancellationException e) {
			completer.onCanceled();
			return;
		} catch (Exception e) { // any other exception fails the continuation
			completer.onFailure(e);
			return;
		}
		if (nextTask == null) { // Complete the continuation with exception because a Task was expected to be returned from the continuation function
			completer.onFailure(new NullPointerException("Continuation returned null"));
			return;
		}
		Executor executor = DefaultExecutors.executor; // Catch onFailure, onCanceled, onSuccess
		// The listeners run on DefaultExecutors.executor, not on the completer's own executor;
		// only one of the three fires for a given outcome of nextTask.
		nextTask.addOnFailureListener(executor, completer);
		nextTask.addOnCanceledListener(executor, completer);
		nextTask.addOnSuccessListener(executor, completer);
	}
}
