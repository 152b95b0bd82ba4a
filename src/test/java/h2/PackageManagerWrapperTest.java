/*
 * Exercises each PackageManagerWrapper method against the Robolectric application's own package.
 * Lookups return this app's records, label and icon, and an unknown name throws
 * NameNotFoundException from every lookup. Setting the instant flag on this app is seen through
 * the same-process branch. Both permission checks report granted and denied codes.
 */
package h2;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.core.util.Pair;

@RunWith(RobolectricTestRunner.class)
public class PackageManagerWrapperTest {

    /**
     * Never registered with the shadow package manager, so every lookup with it fails.
     */
    private static final String UNKNOWN = "no.such.app";

    private final Application app = RuntimeEnvironment.getApplication();
    private final String pkg = app.getPackageName();
    /**
     * Built on the application itself, so every lookup sees this app's package record.
     */
    private final PackageManagerWrapper wrapper = new PackageManagerWrapper(app);

    @Test
    public void looksUpInstalledPackagesAndRejectsUnknownOnes() throws NameNotFoundException {
        assertEquals(pkg, wrapper.getApplicationInfo(pkg, 0).packageName);
        assertEquals(pkg, wrapper.getPackageInfo(pkg, 0).packageName);
        assertEquals("Length Converter", wrapper.getApplicationLabel(pkg).toString());
        Pair<CharSequence, Drawable> labelAndIcon = wrapper.getApplicationLabelAndIcon(pkg);
        assertEquals("Length Converter", labelAndIcon.first.toString());
        assertNotNull(labelAndIcon.second);

        // getApplicationLabelAndIcon throws before building its pair, because its single
        // ApplicationInfo lookup fails first.
        assertThrows(NameNotFoundException.class, () -> wrapper.getApplicationInfo(UNKNOWN, 0));
        assertThrows(NameNotFoundException.class, () -> wrapper.getPackageInfo(UNKNOWN, 0));
        assertThrows(NameNotFoundException.class, () -> wrapper.getApplicationLabel(UNKNOWN));
        assertThrows(NameNotFoundException.class, () -> wrapper.getApplicationLabelAndIcon(UNKNOWN));
    }

    @Test
    public void instantAppCheckReadsThisApp() {
        // Sets the instant flag on this app's own mutable record; the test thread is in no binder
        // call, so the wrapper must report true by checking this app.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(pkg).applicationInfo.privateFlags
                |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        assertTrue(wrapper.isCallerInstantApp());
    }

    @Test
    public void reportsGrantedAndDeniedPermissions() {
        // Grants INTERNET to the application, which checkCallingOrSelfPermission consults; CAMERA
        // is never granted, so it must come back denied.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        assertEquals(PERMISSION_GRANTED, wrapper.checkCallingOrSelfPermission(Manifest.permission.INTERNET));
        assertEquals(PERMISSION_DENIED, wrapper.checkCallingOrSelfPermission(Manifest.permission.CAMERA));

        // checkPermission consults the package record instead, so INTERNET is listed there as a
        // requested permission and CAMERA is left out.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(pkg).requestedPermissions =
                new String[]{Manifest.permission.INTERNET};
        assertEquals(PERMISSION_GRANTED, wrapper.checkPermission(Manifest.permission.INTERNET, pkg));
        assertEquals(PERMISSION_DENIED, wrapper.checkPermission(Manifest.permission.CAMERA, pkg));
    }
}
