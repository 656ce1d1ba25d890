package app.toast;

/**
 * A class with id integers provided as values to
 * make the code more readable.
 */
public final class IdRes {

    /**
     * Looked up inside the toastLayout view and cast to ImageView and TextView, so the ids must
     * match those view types.
     */
    public static final int toastIcon = 2131231249;
    public static final int toastText = 2131231251;

}
