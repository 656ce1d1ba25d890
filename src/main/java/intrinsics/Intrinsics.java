/*
 * Static null and equality checks whose exceptions have their stack traces cut so they begin at
 * the caller. Each throwing path builds its exception, passes it through sanitize, which calls
 * trimStackTrace with this class's name, and throws the result.
 */
package intrinsics;

import java.util.Arrays;

import semver.UninitializedException;

@SuppressWarnings({"WeakerAccess", "JavaDoc"})
public class Intrinsics {

    private Intrinsics() {
    }

    // Two nulls count as equal; otherwise first's equals decides.
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object o, String message) {
        if (o == null) {
            IllegalStateException ex = new IllegalStateException(message + " must not be null");
            throw sanitize(ex);
        }
    }

    public static void checkNotNullParameter(Object o, String parameterName) {
        if (o == null) throwParameterIsNull(parameterName);
    }

    private static <E extends Throwable> E sanitize(E throwable) {
        return trimStackTrace(throwable, Intrinsics.class.getName());
    }

    // Drops every frame up to and including the last frame of lastInternalClass, so [Intrinsics,
    // Intrinsics, Caller] becomes [Caller]; with no match, lastIntrinsic stays -1 and the whole
    // trace is kept.
    static <E extends Throwable> E trimStackTrace(E e, String lastInternalClass) {
        StackTraceElement[] st = e.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0, l = st.length; i < l; i++) {
            if (lastInternalClass.equals(st[i].getClassName())) { lastIntrinsic = i; }
        }
        e.setStackTrace(Arrays.copyOfRange(st, lastIntrinsic + 1, st.length));
        return e;
    }

    public static void throwUninitialized() {
        UninitializedException ex = new UninitializedException();
        throw sanitize(ex);
    }

    private static void throwParameterIsNull(String parameterName) {
        // Index 3 depends on call depth, so this method works only when called from
        // checkNotNullParameter.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        String className = caller.getClassName();
        String methodName = caller.getMethodName();
        IllegalArgumentException ex = new IllegalArgumentException(
                "Parameter specified as non-null is null: " + "method " + className +
                        "." + methodName + ", parameter " + parameterName
        );
        throw sanitize(ex);
    }

}
