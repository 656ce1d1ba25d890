package app.toast;

/**
 * A class with drawable integers provided as values to
 * make the code more readable.
 */
public final class DrawableRes {

    public static final int iconWarning   = 2131165358;
    public static final int iconError     = 2131165368;
    public static final int iconInfo      = 2131165375;

    /**
     * getTintedNinePatch casts this drawable to NinePatchDrawable, so it must stay a nine-patch.
     */
    public static final int toastBackground = 2131165428;

}
