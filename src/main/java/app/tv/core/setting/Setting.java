package app.tv.core.setting;

/**
 * The static value is shared across the app and holds until the process ends.
 */
public class Setting {

    /**
     * Picks the player's second background gradient.
     */
    public static Boolean useAltBackground = false;
}
