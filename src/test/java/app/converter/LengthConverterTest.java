/*
 * Checks LengthConverter by converting one nautical mile from every real unit and comparing all
 * nine fields. It also checks that Unknown or null units return true and keep the earlier values.
 */
package app.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LengthConverterTest {

    /** One nautical mile in each unit, in the order of LengthUnit's constants after Unknown. */
    private static final double[] NAUTICAL_MILE = {1852, 185200, 1852000, 1.852, 2025.3718, 6076.1155, 72913.386,
            1.1507794, 1};

    /**
     * Same unit order as NAUTICAL_MILE, so index to compares like with like.
     */
    private static double[] fields(LengthConverter c) {
        return new double[]{c.meters, c.centimeters, c.millimeters, c.kilometers, c.yards, c.feet, c.inches,
                c.miles, c.nauticalMiles};
    }

    @Test
    public void everyUnitFillsEveryFieldWithTheSameLength() {
        LengthUnit[] units = LengthUnit.values();
        // Index 0 is Unknown and is skipped, so units[from] pairs with NAUTICAL_MILE[from - 1].
        for (int from = 1; from < units.length; from++) {
            LengthConverter converter = new LengthConverter();
            assertTrue(converter.convert(String.valueOf(NAUTICAL_MILE[from - 1]), units[from]));
            double[] fields = fields(converter);
            for (int to = 0; to < fields.length; to++) {
                // The tolerance is relative, 1e-4 of the expected value: for feet that is
                // 6076.1155 give or take about 0.61.
                assertEquals(units[from] + " to field " + to, NAUTICAL_MILE[to], fields[to], NAUTICAL_MILE[to] * 1e-4);
            }
        }
    }

    @Test
    public void unknownOrNoUnitKeepsEveryField() {
        LengthConverter converter = new LengthConverter();
        converter.convert("5", LengthUnit.metertextChanged);
        assertTrue(converter.convert("9", LengthUnit.Unknown));
        assertTrue(converter.convert("9", null));
        // Getters return text in Java's double format, so 5 m still reads 5.0 and 500.0 cm.
        assertEquals("5.0", converter.getMeters());
        assertEquals("500.0", converter.getCentimeters());
    }
}
