package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import alvetec.onligne.italia.R;
import app.listener.ItemClickListener;
import app.shared.AppConfig;
import app.shared.HashUtil;
import app.toast.ToastUtils;

/**
 * What every screen shares: the window colours, the API request body, alerts and toasts, and the
 * ad places (interstitial before a click goes on, banner) when an ad flag is on.
 */
public class ActivityHelper {

    private final Context context;
    /**
     * Set only by the two-argument constructor. showInterstitial calls it, so it must be set
     * there.
     */
    private ItemClickListener listener;

    public ActivityHelper(Context context) {
        this.context = context;
    }

    public ActivityHelper(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Gives the status bar the theme's dark primary colour.
     */
    public void attachWindow(Window window) {
        TypedValue value = new TypedValue();
        // Passing true resolves references, so value.data holds the colour itself.
        context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, value, true);
        window.setStatusBarColor(value.data);
    }

    /**
     * The API's request: a form field "data" holding the Base64 of a JSON with HashUtil's salt,
     * the method name and its arguments. The arguments after the search text are not sent.
     */
    public RequestBody buildRequest(String method, int page, String catId, String tvId, String searchText, String... unused) {
        JsonObject json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                .toJsonTree(new HashUtil()).getAsJsonObject();
        json.addProperty("method_name", method);
        json.addProperty("page", page);
        json.addProperty("cat_id", catId);
        json.addProperty("tv_id", tvId);
        json.addProperty("search_text", searchText);
        return new FormBody.Builder().add("data", HashUtil.base64Encode(json.toString())).build();
    }

    public void showAlert(String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * With an ad flag on, a stand-in interstitial (a dialog, as no ad network runs here) comes
     * first and the click goes on when it closes.
     */
    public void showInterstitial(int position, String type) {
        if (AppConfig.enableAdmobAds || AppConfig.enableFacebookAds) {
            new AlertDialog.Builder(context).setTitle("Ad").setMessage("Interstitial stand-in")
                    .setOnDismissListener(dialog -> listener.onItemClick(position, type)).show();
        } else {
            listener.onItemClick(position, type);
        }
    }

    /**
     * With an ad flag on, puts a stand-in banner in the ad place.
     */
    public void loadBanner(LinearLayout adView) {
        if (AppConfig.enableAdmobAds || AppConfig.enableFacebookAds) {
            TextView banner = new TextView(context);
            banner.setText("Ad");
            adView.addView(banner);
        }
    }

    public String getImageUrl(String url, String type) {
        // A null URL becomes "", the value CategoryAdapter checks for.
        return url == null ? "" : url;
    }

    public void showToast(String message, String type) {
        Toast toast;
        // Any type other than "error" or "warning" gets the info toast. A null type throws here.
        if (type.equals("error")) {
            toast = ToastUtils.makeErrorToast(context, message, Toast.LENGTH_SHORT, true);
        } else if (type.equals("warning")) {
            toast = ToastUtils.makeWarningToast(context, message, Toast.LENGTH_SHORT, true);
        } else {
            toast = ToastUtils.makeInfoToast(context, message, Toast.LENGTH_SHORT, true);
        }
        toast.show();
    }

    /**
     * Counts under a thousand in full, larger ones as 1.2K, 3.4M and so on.
     */
    public String formatCount(Double count) {
        // A null count throws on unboxing. Below 1000 the fraction is dropped, so 999.9 gives
        // "999".
        if (count < 1000) {
            return String.valueOf(count.longValue());
        }
        // exp counts the thousands: 1234 gives exp 1 and "1.2K", and 3,400,000 gives exp 2 and
        // "3.4M". Counts of 10^15 and up give exp 5, past the end of "KMBT".
        int exp = (int) (Math.log(count) / Math.log(1000));
        return String.format(Locale.US, "%.1f%c", count / Math.pow(1000, exp), "KMBT".charAt(exp - 1));
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
