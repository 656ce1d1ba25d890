package app.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Helpers around the {@link Toast} class primarily
 * containing functions that make creating your own custom
 * toasts and manipulating the {@link Toast}-views easier.
 *
 *
 */
@SuppressLint("InflateParams")
public class ToastUtils {

    /**
     * Created once when the class loads and used as the text typeface of every toast made here.
     */
    private static final Typeface condensedTypeface
            = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    private static Typeface typeface = condensedTypeface;
    private static int textSizeSp = 16;
    private static boolean tintIcons        = true;
    private static boolean cancelPrevious   = true;
    /**
     * Holds the latest toast only while cancelPrevious is true; see the end of makeToast.
     */
    @SuppressLint("StaticFieldLeak")
    private static Toast lastToast = null;

    /**
     * Make a custom {@link Toast} from the given parameters.
     *
     * @param context           The context to use. Usually your {@link Application} or {@link Activity} object.
     * @param message           The message to show in the {@link Toast}.
     * @param icon              The icon to show in the {@link Toast}.
     * @param tintColor         The color used to tint the background of the {@link Toast}.
     * @param textColor         The text color, also used to tint the icon.
     * @param duration          How long to display the message. Either {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}.
     * @param withIcon          Whether or not to show the icon.
     * @param shouldTint        Whether or not to tint the {@link Toast}.
     *
     * @return {@link Toast} The toast being obtained.
     *
     */
    @SuppressLint("ShowToast")
    public static Toast makeToast(Context context, CharSequence message,
                                  Drawable icon, int tintColor, int textColor, int duration,
                                  boolean withIcon, boolean shouldTint) {
        // The empty text only serves to get a Toast with the given duration. Its view is replaced
        // with the custom layout below.
        Toast toast = Toast.makeText(context, "", duration);

        // Inflate the layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        );
        // With a null root, the layout params of the layout's root view are not applied. The
        // matching lint warning is suppressed on the class.
        View layout = inflater.inflate(LayoutRes.toastLayout, null);
        ImageView toastIcon = (ImageView) layout.findViewById(IdRes.toastIcon);
        TextView toastText  = (TextView)  layout.findViewById(IdRes.toastText);

        // When shouldTint is false, tintColor is ignored and the untinted background is used.
        Drawable background = shouldTint ? ViewUtils.getTintedNinePatch(context, tintColor)
                : ViewUtils.getDrawable(context, DrawableRes.toastBackground);

        ViewUtils.setBackground(layout, background);
        // If withIcon is false, don't show it. If the icon drawable
        // is null, check if 'withIcon' is set to true. Throw an exception if true.
        if (withIcon) {
            // Throws only when withIcon is true and icon is null. A null icon is accepted when
            // withIcon is false.
            if (icon != null) {
                if (tintIcons) {
                    // The color filter is set on the passed drawable object itself, so the
                    // caller's drawable comes back tinted.
                    ViewUtils.tint(icon, textColor);
                }
                ViewUtils.setBackground(toastIcon, icon);
            } else throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
        } else toastIcon.setVisibility(View.GONE);

        toastText.setText(message);
        toastText.setTextColor(textColor);
        toastText.setTypeface(typeface);
        // The size is given in sp, so the value 16 scales with the user's font size setting.
        toastText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);

        // Finally set the toast's view to our custom layout
        toast.setView(layout);
        // When cancelPrevious is true, the last toast made here is cancelled and this one is
        // remembered. When it is false, no toast is tracked.
        if (cancelPrevious) {
            if (lastToast != null) lastToast.cancel();
            lastToast = toast;
        }
        // The toast is not shown here; the caller must call show().
        return toast;
    }

    /**
     * Make an info-{@link Toast} using the provided parameters. Note that
     * you have to call {@link Toast#show()} yourself to display the {@link Toast}.
     *
     * @param context   The context to use. Usually your {@link Application} or {@link Activity} object.
     * @param message   The message to show in the {@link Toast}.
     * @param duration  How long to display the message. Either {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}.
     * @param withIcon  Whether or not to show the icon.
     *
     * @return {@link Toast} The toast being obtained.
     *
     */
    public static Toast makeInfoToast(Context context, CharSequence message,
                                      int duration, boolean withIcon) {
        // All three typed helpers tint the background and use the shared text color. Only the icon
        // and the background color differ between them.
        return makeToast(context, message, ViewUtils.getDrawable(context, DrawableRes.iconInfo),
                ViewUtils.getColor(context, ColorRes.infoColor),
                ViewUtils.getColor(context, ColorRes.textColor), duration, withIcon, true);
    }

    /**
     * Make a warning-{@link Toast} using the provided parameters. Note that
     * you have to call {@link Toast#show()} yourself to display the {@link Toast}.
     *
     * @param context   The context to use. Usually your {@link Application} or {@link Activity} object.
     * @param message   The message to show in the {@link Toast}.
     * @param duration  How long to display the message. Either {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}.
     * @param withIcon  Whether or not to show the icon.
     *
     * @return {@link Toast} The toast being obtained.
     *
     */
    public static Toast makeWarningToast(Context context, CharSequence message,
                                         int duration, boolean withIcon) {
        return makeToast(context, message, ViewUtils.getDrawable(context, DrawableRes.iconWarning),
                ViewUtils.getColor(context, ColorRes.warningColor),
                ViewUtils.getColor(context, ColorRes.textColor), duration, withIcon, true);
    }

    /**
     * Make a error-{@link Toast} using the provided parameters. Note that
     * you have to call {@link Toast#show()} yourself to display the {@link Toast}.
     *
     * @param context   The context to use. Usually your {@link Application} or {@link Activity} object.
     * @param message   The message to show in the {@link Toast}.
     * @param duration  How long to display the message. Either {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}.
     * @param withIcon  Whether or not to show the icon.
     *
     * @return {@link Toast} The toast being obtained.
     *
     */
    public static Toast makeErrorToast(Context context, CharSequence message,
                                       int duration, boolean withIcon) {
        return makeToast(context, message, ViewUtils.getDrawable(context, DrawableRes.iconError),
                ViewUtils.getColor(context, ColorRes.errorColor),
                ViewUtils.getColor(context, ColorRes.textColor), duration, withIcon, true);
    }

}
