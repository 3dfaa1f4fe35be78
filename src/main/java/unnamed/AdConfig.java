package unnamed;

/**
 * Ad settings. HomeFragment requests an interstitial only while isActive_adMob is true.
 */
public class AdConfig {

    public static boolean isActive_adMob = true;
}
