/*
 * Its one method may run on the caller's thread or on a background executor thread.
 */
package app.ads.loader;

/**
 * Handed to AdLoader.load; receives the AdLoader for the new request.
 */
public abstract class AdLoadCallback {

    public abstract void onAdLoaded(AdLoader adLoader);
}
