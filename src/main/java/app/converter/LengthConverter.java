/*
 * Converts one length typed as text into nine units held in public Double fields. convert parses
 * the text with parseInput, which turns unparsable input into 0.0. It then picks the factor row
 * for the edited LengthUnit and overwrites all nine fields from that single value, and the getters
 * render them as strings. The fields are shared state between these steps, so the getters show
 * whatever the last convert or reset wrote. Every row copies the value unchanged into the edited
 * unit's own field, so that field keeps the typed value exactly.
 */
package app.converter;

/**
 * Holds one length in nine units; convert rewrites all of them from whichever unit was edited.
 */
public class LengthConverter  {

    String tag = "LengthConverter";

    public Double meters = 0.0;

    public Double centimeters = 0.0;

    public Double millimeters = 0.0;

    public Double kilometers = 0.0;

    public Double miles = 0.0;

    public Double nauticalMiles = 0.0;

    public Double yards = 0.0;

    public Double feet = 0.0;

    public Double inches = 0.0;


    /**
     * String.valueOf uses Java's double notation, so 1 cm gives kilometers "1.0E-5" and 2 m gives
     * meters "2.0"; that text holds no percent sign, so String.format returns it unchanged.
     */
    private String format(double Value){
       return   String.format(String.valueOf(Value));
    }

    /**
     * Returns false only when the try block throws; unparsable text still returns true after
     * writing zeros, because parseInput has already replaced it with 0.0.
     */
    public Boolean convert(String inputText, LengthUnit unit) {
        Boolean res = true;

        //Input
        Double value = parseInput(inputText);

        //All supported converters here.
        try {
            // Example: value 2 gives centimeters 200.0, millimeters 2000.0, kilometers 0.002 and
            // feet about 6.56.
            if (unit == LengthUnit.metertextChanged) {
                meters = value;
                centimeters = value * 100.0;
                millimeters = value * 1000.0;
                kilometers = value * 0.001;
                yards = value * 1.09361;
                feet = value * 3.280841;
                inches = value * 39.3701;
                miles = value * 0.0006213712;
                nauticalMiles = value * 0.000539957;

            } else if (unit == LengthUnit.centimetertextChanged) {
                meters = value * 0.01;
                centimeters = value;
                millimeters = value * 10.0;
                kilometers = value * 0.00001;
                yards = value * 0.0109361;
                feet = value * 0.0328084;
                inches = value * 0.393701;
                miles = value * 0.00000621371;
                nauticalMiles = value * 0.00000539957;
            } else if (unit == LengthUnit.millimetertextChanged) {
                meters = value * 0.001;
                centimeters = value * 0.1;
                millimeters = value;
                kilometers = value * 0.000001;
                yards = value * 0.00109361;
                feet = value * 0.00328084;
                inches = value * 0.0393701;
                miles = value * 0.000000621371;
                nauticalMiles = value * 0.000000539957;
            } else if (unit == LengthUnit.kilometertextchanged) {
                meters = value * 1000.0;
                centimeters = value * 100000.0;
                millimeters = value * 1000000.0;
                kilometers = value;
                yards = value * 1093.61;
                feet = value * 3280.84;
                inches = value * 39370.1;
                // Example: 5 km gives miles about 3.107 and nautical miles about 2.700.
                miles = value * 0.621371;
                nauticalMiles = value * 0.539957;
            } else if (unit == LengthUnit.ytextChanged) {
                meters = value * 0.9144;
                centimeters = value * 91.44;
                millimeters = value * 914.4;
                kilometers = value * 0.0009144;
                yards = value;
                feet = value * 3.0;
                inches = value * 36.0;
                miles = value * 0.000568182;
                nauticalMiles = value * 0.000493737;
            } else if (unit == LengthUnit.ftextChanged) {
                meters = value * 0.3048;
                centimeters = value * 30.48;
                millimeters = value * 304.8;
                kilometers = value * 0.0003048;
                yards = value * 0.3333330000;
                feet = value;
                inches = value * 12.0;
                miles = value * 0.000189394;
                nauticalMiles = value * 0.000164579;
            } else if (unit == LengthUnit.itextChanged) {
                meters = value * 0.0254;
                centimeters = value * 2.54;
                millimeters = value * 25.4;
                kilometers = value * 0.0000254;
                yards = value * 0.0277778;
                feet = value * 0.0833334;
                inches = value;
                miles = value * 0.000015783;
                nauticalMiles = value * 0.000013715;
            } else if (unit == LengthUnit.miletextChanged) {
                // Here 1 mile gives 1609.344 m, 5280.0 ft and 63360.0 in; the int factors 160934,
                // 1609344 and 1760 are promoted to double.
                meters = value * 1609.344;
                centimeters = value * 160934;
                millimeters = value * 1609344;
                kilometers = value * 1.609344;
                yards = value * 1760;
                feet = value * 5280.0;
                inches = value * 63360.0;
                miles = value;
                nauticalMiles = value * 0.86897624191;
            } else if (unit == LengthUnit.naumilestextChanged) {

                meters = value * 1852.0;
                centimeters = value * 185200.0;
                millimeters = value * 1852000.0;
                kilometers = value * 1.852;
                yards = value * 2025.3719;
                feet = value * 6076.115486;
                inches = value * 72913.39;
                miles = value * 1.15078;
                nauticalMiles = value;

            }else{
                // Unknown, or a null unit, matches no branch and returns true with all nine fields
                // left as they were.
                return res;
            }
        }catch(Exception e){
            // A caught exception ends the conversion with false, and fields written before the
            // throw keep their new values.
            MessageUtils.logError(tag, e);
            res =  false;
        }
        return res;
    }



    /**
     * Double.parseDouble trims whitespace and accepts forms such as "1e3" or "NaN"; empty text,
     * "12,5" or null throw, and catching Exception turns each of them into 0.0.
     */
    public Double parseInput(String s){
        try{
            return Double.parseDouble(s);
        }catch(Exception e){
            MessageUtils.logError(tag,e );
            return 0.0;
        }
    }
    /**
     * Restores the all-zero starting state, the same result convert gives for unparsable input
     * under any unit but Unknown.
     */
    public void reset(){
         meters = 0.0;
         centimeters = 0.0;
         millimeters = 0.0;
         yards = 0.0;
         feet = 0.0;
         inches = 0.0;
         kilometers = 0.0;
         miles = 0.0;
        nauticalMiles = 0.0;
    }

    /**
     * Each getter returns its field through format, so the text follows Double.toString notation.
     */
    public String getCentimeters() {
        return format(centimeters);
    }

    public String getFeet() {
        return format(feet);
    }

    public String getInches() {
        return format(inches);
    }

    public String getKilometers() {
        return format(kilometers);
    }

    public String getMeters() {
        return format(meters);
    }

    public String getMiles() {
        return format(miles);
    }

    public String getMillimeters() {
        return format(millimeters);
    }
    public String getNauticalMiles(){
        return format(nauticalMiles);
    }
    public String getYards() {
        return format(yards);
    }
}
