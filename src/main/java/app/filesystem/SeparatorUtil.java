/*
 * Reads the platform file separator once, when the class loads; isWindows reports whether that
 * separator is a backslash.
 */
package app.filesystem;

import java.io.File;

public class SeparatorUtil {
    private static final char separator;

    static {
        Character.toString('.');
        separator = File.separatorChar;
        isWindows();
    }

    static boolean isWindows() {
        return separator == '\\';
    }
}
