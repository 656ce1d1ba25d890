package app.toast;

/**
 * A class with layout integers provided as values to
 * make the code more readable.
 */
public final class LayoutRes {

    /**
     * Inflated by makeToast without a parent, so it must contain both the toastIcon and toastText
     * views.
     */
    public static final int toastLayout = 2131427480;

}
