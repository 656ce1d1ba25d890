package app.tasks.internal;

import java.util.concurrent.Executor;

/**
 * Work handed to this executor blocks the caller until it returns.
 */
public final class DefaultExecutors {
	/**
	 * Runs each command at once, on the calling thread.
	 */
	public static final Executor executor = Runnable::run;
}
