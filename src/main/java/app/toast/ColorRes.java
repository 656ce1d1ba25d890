package app.toast;

/**
 * A class with color integers provided as values to
 * make the code more readable.
 */
public final class ColorRes {

    /**
     * Passed as resource ids to ViewUtils.getColor, so each value must name an existing color
     * resource.
     */
    public static final int textColor    = 2131034186;
    public static final int infoColor    = 2131034238;
    public static final int warningColor = 2131034349;
    public static final int errorColor   = 2131034360;

}
