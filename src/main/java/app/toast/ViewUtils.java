package app.toast;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/**
 * A utility class made for simple view-related tasks. Not
 * usually meant to be used alone. Designed to be used with
 * the {@link ToastUtils} class.
 *
 *
 */
final class ViewUtils {

    static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    static void setBackground(View view, Drawable drawable) {
        // View.setBackground exists from API 16 on, so older versions fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) view.setBackground(drawable);
        else view.setBackgroundDrawable(drawable);
    }

    static Drawable getTintedNinePatch(Context context, int tintColor) {
        // Throws ClassCastException if toastBackground is not a nine-patch.
        NinePatchDrawable npd = (NinePatchDrawable) getDrawable(context, DrawableRes.toastBackground);
        tint(npd, tintColor);
        return npd;
    }

    /**
     * Tint a {@link Drawable} using the porter duff SRC_IN mode.
     *
     * @param drawable  The drawable to tint.
     * @param newColor  The tint color to use.
     *
     * @return {@link Drawable} The newly tinted {@link Drawable}.
     *
     */
    static Drawable tint(Drawable drawable, int newColor) {
        // SRC_IN keeps the drawable's alpha shape and replaces its colors with newColor. The same
        // drawable is changed and returned.
        drawable.setColorFilter(newColor, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

}
