/*
 * Holds app-wide settings and runtime state as public static fields that any class reads or writes
 * directly. CategoryLoader reads apiUrl for its request. PlayerLauncher fills mediaItems and
 * selectedIndex, then reads them back to pick the item to play. Every field is static, so Java
 * serialization of an instance carries none of this state.
 */
package app.shared;

import java.io.Serializable;
import java.util.ArrayList;

import app.tv.core.model.Banner;
import app.tv.core.model.VideoItem;

public class AppConfig implements Serializable {

    public static String apiPage = "speed_api.php";
    public static String apiKey;
    /**
     * apiUrl is concatenated once when the class initializes, using apiPage's value at that
     * moment. Assigning apiPage later leaves apiUrl unchanged.
     */
    public static String apiUrl = "https://" + "backend.example" + "/" + "tv01/" + "wp-admin/" + "wp-admin/" + "" + apiPage;

    public static String userName = "";

    // Mediaspillerobjekter
    public static ArrayList<VideoItem> mediaItems = new ArrayList<>();
    /**
     * selectedIndex is an index into mediaItems. PlayerLauncher sets both together, and openStream
     * calls get on it, so it must stay within the list's size.
     */
    public static int selectedIndex = 0;

    public static int retryCount = 0;
    public static int gridColumnsOption = 0;
    public static boolean useAltTheme = false;

    public static String userToken = "";
    public static String appKey = "";
    public static String appSecret = "";


    // -------------------- App Config --------------------------//

    public static Boolean enableRating = true;
    public static Boolean enableShare = true;
    public static Boolean enableAdmobAds = false;
    public static Boolean enableCache = true;
    public static Boolean enableNotify = true;
    public static Boolean enableFacebookAds = false;

    public static String title = "";
    public static String description = "";
    public static String admobNativeAdId = "";
    public static String email = "";
    public static String website = "";
    public static String facebookNativeAdId = "";

    /**
     * Phone and tablet grid column counts both default to 5.
     */
    public static int columnsPhone = 5;
    public static int columnsTablet = 5;
    public static int offset = 0;
    /**
     * admobAdInterval and facebookAdInterval start at 5; sessionMinutes below starts at 30.
     */
    public static int admobAdInterval = 5;
    public static int facebookAdInterval = 5;
    public static Boolean enableUpdate = true;

    public static String subscriptionKey = "SUBSCRIPTION_ID";
    public static String merchantKeyName = "MERCHANT_KEY";

    public static int sessionMinutes = 30;
    public static Boolean enableTrial = false;
    public static ArrayList<Banner> banners = new ArrayList<>();
    public static Boolean enablePrompt = false;

    /**
     * favorites and history are plain in-memory lists, so their contents last only as long as the
     * process.
     */
    public static ArrayList<VideoItem> favorites = new ArrayList<>();
    public static ArrayList<VideoItem> history = new ArrayList<>();
    public static ArrayList<Banner> featured = new ArrayList<>();
    // -------------------- Versjon & info --------------------------//

    public static int versionCode = 1;
    public static String versionName = "1.0.0";

    /**
     * lastError and notice start empty. Code that reads them should treat an empty string as
     * nothing to show.
     */
    public static String lastError = "";
    public static String notice = "";
}
