/*
 * Drives MainActivity through Robolectric. The tests type into the nine unit fields, click the
 * Convert and Clear buttons found by their text, and toggle the English and Hindi radio buttons.
 * They then read the fields, labels, the activity's converter and the static AdConfig.showCount. A
 * shown interstitial is seen only as a log line under the Interstitial tag, and a loaded banner as
 * a child view of the AdView.
 */
package zenlenor.lengthconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zenlenor.lengthconverter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import app.converter.AdConfig;
import e1.c_2;
import e1.g_2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * FIELDS, LABELS and ENGLISH are parallel arrays in one unit order, meters first and nautical
     * miles last.
     */
    private static final int[] FIELDS = {R.id.mText, R.id.cmText, R.id.mmText, R.id.kmText, R.id.yText,
            R.id.fText, R.id.inText, R.id.milesText, R.id.nmilesText};
    private static final int[] LABELS = {R.id.tvMeter, R.id.tvCentiMeter, R.id.tvMiliMeter, R.id.tvKiloMeter,
            R.id.tvYard, R.id.tvFeet, R.id.tvInches, R.id.tvMiles, R.id.tvNauticalMiles};
    private static final String[] ENGLISH = {"Meter", "Centimeter", "Millimeter", "Kilometer", "Yard", "Feet",
            "Inches", "Miles", "Nautical Miles"};

    private MainActivity activity;

    @Before
    public void setUp() {
        // showCount is static and survives between tests, so it is zeroed before setup runs the
        // activity through create, start and resume.
        AdConfig.showCount = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Requests focus before setting the text, so each typed field is also the focused field when a
     * conversion follows.
     */
    private void type(int id, String value) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(value);
    }

    /**
     * findViewsWithText matches contained text without regard to case, so non-button views showing
     * the label are dropped and exactly one button must remain; performClick returns true only if
     * a click listener ran.
     */
    private void press(String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.rlayout).findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !(view instanceof Button));
        assertEquals(label, 1, found.size());
        assertTrue(found.get(0).performClick());
    }

    /**
     * labels needs one entry per LABELS id, in the same order.
     */
    private void assertLabels(String... labels) {
        for (int i = 0; i < LABELS.length; i++) {
            assertEquals(labels[i], text(LABELS[i]));
        }
    }

    @Test
    public void screenOpens() {
        for (int id : FIELDS) {
            assertTrue(activity.findViewById(id) instanceof EditText);
        }
        assertLabels(ENGLISH);
        assertTrue(((RadioButton) activity.findViewById(R.id.englishBtn)).isChecked());
        assertFalse(((RadioButton) activity.findViewById(R.id.hindiBtn)).isChecked());
        // Both buttons must have click listeners, even with every field still empty.
        press("Convert");
        press("Clear");
    }

    @Test
    public void convertFillsEveryUnitFromTheEditedField() {
        type(R.id.mText, "2");
        press("Convert");
        // 2 m fills 200.0 cm, 2000.0 mm and 0.002 km, and the meter field itself is rewritten as
        // 2.0.
        assertEquals("200.0", text(R.id.cmText));
        assertEquals("2000.0", text(R.id.mmText));
        assertEquals("0.002", text(R.id.kmText));
        assertEquals("2.0", text(R.id.mText));

        type(R.id.fText, "10");
        // A click on the layout background also converts: 10 ft becomes 3.048 m and 120.0 in.
        activity.findViewById(R.id.rlayout).performClick();
        assertEquals("3.048", text(R.id.mText));
        assertEquals("120.0", text(R.id.inText));

        // Focusing the nautical-miles field without typing and then pressing Convert must leave
        // showCount unchanged, meaning no new conversion.
        int shows = AdConfig.showCount;
        activity.findViewById(R.id.nmilesText).requestFocus();
        press("Convert");
        assertEquals("a field not edited since the last conversion converted again", shows, AdConfig.showCount);
    }

    @Test
    public void textThatIsNoNumberConvertsAsZero() {
        type(R.id.mText, "2");
        press("Convert");
        // Text that parses as no number converts as 0, so every field, including the edited one,
        // reads 0.0.
        type(R.id.cmText, "abc");
        press("Convert");
        for (int id : FIELDS) {
            assertEquals("0.0", text(id));
        }
    }

    @Test
    public void clearEmptiesFieldsAndResetsConverter() {
        type(R.id.kmText, "3");
        press("Convert");
        // Clear empties the fields and resets the converter to 0 m; a Convert afterwards must
        // leave the meter field empty.
        press("Clear");
        for (int id : FIELDS) {
            assertEquals("", text(id));
        }
        assertEquals("0.0", activity.converter.getMeters());
        press("Convert");
        assertEquals("", text(R.id.mText));
    }

    @Test
    public void languageButtonsSetLabels() {
        RadioButton english = activity.findViewById(R.id.englishBtn);
        RadioButton hindi = activity.findViewById(R.id.hindiBtn);
        // The Hindi button must switch all nine labels to the Hindi strings and take the check,
        // and English must restore the English labels.
        hindi.performClick();
        assertLabels("\u092e\u0940\u091f\u0930", "\u0938\u0947\u0902\u091f\u0940\u092e\u0940\u091f\u0930",
                "\u092e\u093f\u0932\u0940\u092e\u0940\u091f\u0930", "\u0915\u093f\u0932\u094b\u092e\u0940\u091f\u0930",
                "\u092f\u093e\u0930\u094d\u0921", "\u092a\u093e\u0901\u0935", "\u0907\u0902\u091a",
                "\u092e\u093f\u0932\u0947\u0938", "\u0928\u0949\u091f\u093f\u0915\u0932 \u092e\u093f\u0932\u0947\u0938");
        assertTrue(hindi.isChecked());
        assertFalse(english.isChecked());
        english.performClick();
        assertLabels(ENGLISH);
        assertTrue(english.isChecked());
        assertFalse(hindi.isChecked());
    }

    @Test
    public void interstitialShowsOnEveryOtherConvertOrClearAndReloads() {
        // Baseline of the loads already logged while the activity was set up.
        int loads = ShadowLog.getLogsForTag("AdMobIntertitialsLoaded").size();
        // Presses alternate: the first Clear, the Convert and the last Clear show, giving three
        // Interstitial logs and three new loads.
        press("Clear");
        assertEquals(1, ShadowLog.getLogsForTag("Interstitial").size());
        press("Clear");
        assertEquals(1, ShadowLog.getLogsForTag("Interstitial").size());
        type(R.id.mText, "1");
        press("Convert");
        press("Clear");
        press("Clear");
        assertEquals(3, ShadowLog.getLogsForTag("Interstitial").size());
        assertEquals(loads + 3, ShadowLog.getLogsForTag("AdMobIntertitialsLoaded").size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bannerIsLoadedAndCentred() {
        AdView adView = activity.findViewById(R.id.adView);
        assertEquals(1, adView.getChildCount());
        View banner = adView.getChildAt(0);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(320 * density), banner.getWidth());
        assertEquals(Math.round(50 * density), banner.getHeight());
        assertEquals((adView.getWidth() - banner.getWidth()) / 2, banner.getLeft());
        assertTrue(banner.getLeft() > 0);

        // Size, unit id and listener must each come back as the very object that was set.
        g_2 size = new g_2(300, 250);
        c_2 listener = new c_2() {
        };
        adView.setAdSize(size);
        adView.setAdUnitId("unit");
        adView.setAdListener(listener);
        assertEquals(size, adView.getAdSize());
        assertEquals("unit", adView.getAdUnitId());
        assertEquals(listener, adView.getAdListener());
    }
}
