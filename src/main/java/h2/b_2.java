package h2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Process;

import androidx.core.util.Pair;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

/**
 * Wraps package manager lookups and permission checks for a context.
 */
public class b_2 {

    protected final Context a;

    public b_2(Context context) {
        this.a = context;
    }

    /**
     * Throws NameNotFoundException when the package is not installed or not visible to this app.
     */
    public ApplicationInfo c(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return a.getPackageManager().getApplicationInfo(packageName,flags);
    }

    public CharSequence d(String packageName) throws PackageManager.NameNotFoundException {
        return a.getPackageManager().getApplicationLabel(a.getPackageManager().getApplicationInfo(packageName, 0));
    }

    /**
     * Looks up the ApplicationInfo once and reuses it for both the label and the icon.
     */
    public Pair<CharSequence, Drawable> e(String packageName) throws PackageManager.NameNotFoundException {
        ApplicationInfo applicationInfo = a.getPackageManager().getApplicationInfo(packageName, 0);
        return Pair.create(a.getPackageManager().getApplicationLabel(applicationInfo),a.getPackageManager().getApplicationIcon(applicationInfo));
    }


    public PackageInfo f(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return a.getPackageManager().getPackageInfo(packageName,flags);
    }

    /**
     * Returns whether the calling app is an instant app.
     * @return
     */
    public boolean g(){
        // Outside a binder transaction the calling uid is this process's own uid, so that case
        // also takes this branch.
        if (Binder.getCallingUid() == Process.myUid()) {
            // Called from our own process, so check this app itself.
            return InstantApps.isInstantApp(a);
        }
        if (PlatformVersion.isAtLeastO()) {
            // Null for an unknown uid, which falls through to false.
            String packageName = a.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (packageName != null) {
                return a.getPackageManager().isInstantApp(packageName);
            }
        }
        return false;

    }

    public int b(String permission, String packageName) {
        return a.getPackageManager().checkPermission(permission, packageName);
    }

    /**
     * Granted if either the current IPC caller or this app itself holds the permission.
     */
    public int a(String permission) {
        return a.checkCallingOrSelfPermission(permission);
    }

}
