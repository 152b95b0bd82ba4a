/*
 * Checks that after a failed interstitial load, AdManager shows nothing on repeated show calls and
 * logs the load error once. It then shows exactly once after a later load with the real resources
 * succeeds.
 */
package app.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void failedLoadShowsNothingUntilALoadSucceeds() {
        // showCount is static, so it is zeroed to keep counts from earlier tests out.
        AdConfig.showCount = 0;
        Application app = RuntimeEnvironment.getApplication();
        Resources base = app.getResources();
        // Every getString call returns an empty string, and the test expects this to make the
        // interstitial load fail.
        Resources noUnitId = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int id) {
                return "";
            }
        };
        AdManager manager = new AdManager(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return noUnitId;
            }
        }, true);

        manager.loadInterstitial();
        // Three show calls with no loaded ad must neither log a shown interstitial nor add another
        // error.
        for (int i = 0; i < 3; i++) {
            manager.showInterstitial(null);
        }
        assertEquals(1, ShadowLog.getLogsForTag("AdMobIntertitialsError").size());
        assertTrue(ShadowLog.getLogsForTag("Interstitial").isEmpty());

        // Restoring the real application context lets the next load read the real resources and
        // succeed.
        manager.context = app;
        manager.loadInterstitial();
        manager.showInterstitial(null);
        assertEquals(1, ShadowLog.getLogsForTag("Interstitial").size());
    }
}
