/*
 * Holds four int identifiers set in a static block, so they are not compile-time constants and are
 * read at run time.
 */
package app.tasks.resources;

public final class DrawableIds {
    public static final int drawableA;
    public static final int drawableB;
    public static final int drawableC;
    public static final int drawableD;

    static {
        drawableA = 0x7F020001;
        drawableB = 0x7F020002;
        drawableC = 0x7F020012;
        drawableD = 0x7F020013;
    }
}
