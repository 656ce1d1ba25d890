package app.tasks.internal;

/**
 * Maps a settled task's result to the next Task; continueWithTask runs it.
 */
public interface Continuation<TResult, TContinuationResult> {
	Task<TContinuationResult> then(TResult result) throws Exception;
}
