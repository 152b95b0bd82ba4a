/*
 * Checks how BannerAdView measures before any banner is loaded. An unconstrained measure yields
 * the 320 by 50 dp ad size in pixels, and an AT_MOST width spec caps the width.
 */
package app.ads.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {

    @Test
    public void withoutBannerMeasuresToTheAdSizeWithinTheParentsLimit() {
        // AdView starts at 320 by 50 dp; at density 2 that is 640 by 100 px.
        BannerAdView view = new AdView(RuntimeEnvironment.getApplication(), null);
        float density = view.getResources().getDisplayMetrics().density;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        assertEquals(Math.round(320 * density), view.getMeasuredWidth());
        assertEquals(Math.round(50 * density), view.getMeasuredHeight());

        // 100 px is smaller than the ad width, so the parent's limit wins.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST), unspecified);
        assertEquals(100, view.getMeasuredWidth());
    }
}
