package semver;

/**
 * Thrown by Intrinsics.throwUninitialized when a value is read before it was set.
 */
public class UninitializedException extends RuntimeException {
}
