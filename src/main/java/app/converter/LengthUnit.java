/*
 * Names the edited unit; convert picks one factor row per constant and writes nothing for Unknown.
 */
package app.converter;

public enum LengthUnit {

        Unknown,
        metertextChanged,
        centimetertextChanged,
        millimetertextChanged,
        kilometertextchanged,
        ytextChanged,
        ftextChanged,
        itextChanged,
        miletextChanged,
    naumilestextChanged,
}
