/*
 * Mutable static settings shared across the app; AdManager uses showCount to pace interstitials.
 */
package app.converter;

public class AdConfig {

    public static Boolean adsEnabled = true;
    public static String storeUrl = "http://play.google.com/store/apps/details?id=";
    public static int showCount=0;//for intertitials
}
