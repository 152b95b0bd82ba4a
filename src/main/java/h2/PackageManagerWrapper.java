/*
 * Delegates to the PackageManager of a stored Context. Each lookup fetches the package manager
 * from that context at call time and passes its arguments straight through, so results,
 * NameNotFoundException and permission codes come unchanged from the platform. Only
 * isCallerInstantApp adds logic. It chooses between asking about this app itself and resolving the
 * binder caller's uid to a package name.
 */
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
public class PackageManagerWrapper {

    /**
     * Every method reads the package manager from this context when it runs, so nothing is cached
     * between calls.
     */
    protected final Context context;

    public PackageManagerWrapper(Context context) {
        this.context = context;
    }

    /**
     * Throws NameNotFoundException when the package is not installed or not visible to this app.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName,flags);
    }

    public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        // Does its own ApplicationInfo lookup with flags 0, so a missing package throws before any
        // label is read.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    /**
     * Looks up the ApplicationInfo once and reuses it for both the label and the icon.
     */
    public Pair<CharSequence, Drawable> getApplicationLabelAndIcon(String packageName) throws PackageManager.NameNotFoundException {
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        return Pair.create(context.getPackageManager().getApplicationLabel(applicationInfo),context.getPackageManager().getApplicationIcon(applicationInfo));
    }


    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        // Flags pass through unchanged: 0 gives the basic record, and
        // PackageManager.GET_PERMISSIONS also fills requestedPermissions.
        return context.getPackageManager().getPackageInfo(packageName,flags);
    }

    /**
     * Returns whether the calling app is an instant app.
     * @return
     */
    public boolean isCallerInstantApp(){
        // Outside a binder transaction the calling uid is this process's own uid, so that case
        // also takes this branch.
        if (Binder.getCallingUid() == Process.myUid()) {
            // Called from our own process, so check this app itself.
            return InstantApps.isInstantApp(context);
        }
        // PackageManager.isInstantApp(String) exists only from Android O, so on older releases a
        // caller from another process is always reported as not instant.
        if (PlatformVersion.isAtLeastO()) {
            // Null for an unknown uid, which falls through to false.
            String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (packageName != null) {
                return context.getPackageManager().isInstantApp(packageName);
            }
        }
        return false;

    }

    public int checkPermission(String permission, String packageName) {
        // Answers for the named package rather than for the current caller, giving
        // PERMISSION_GRANTED or PERMISSION_DENIED.
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    /**
     * Granted if either the current IPC caller or this app itself holds the permission.
     */
    public int checkCallingOrSelfPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }

}
