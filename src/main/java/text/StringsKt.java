/*
 * Publicly exposes startsWith by forwarding all three arguments unchanged to
 * StringMatching.startsWith.
 */
package text;

/**
 * Exposes string helper functions.
 */
public final class StringsKt extends StringsBaseImpl {

    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return StringMatching.startsWith(string, prefix, ignoreCase);
    }

}
