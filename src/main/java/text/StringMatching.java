/*
 * Tests a prefix; with ignoreCase set, it compares the region at index 0 without regard to case.
 */
package text;

final class StringMatching {

    static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return string.startsWith(prefix);
        }
        return string.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
