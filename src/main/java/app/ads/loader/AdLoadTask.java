/*
 * Runnable that carries one ad load to another thread: the constructor stores context, settings,
 * options and callback, and run builds a yd0 from them, passing null when options is null, then
 * calls b with the callback.
 */
package app.ads.loader;

import android.content.Context;

import com.google.android.gms.internal.ads.yd0;

import e1.b_2;
import e1.f_2;

public final class AdLoadTask implements Runnable {

    public final Context context;
    public final b_2 settings;
    public final f_2 options;
    public final AdLoadCallback callback;

    public AdLoadTask(Context context, b_2 settings, f_2 options, AdLoadCallback callback) {
        this.context = context;
        this.settings = settings;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new yd0(context, settings, (options == null) ? null : options.b()).b(callback);
    }
}
