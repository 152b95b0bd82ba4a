/*
 * Keeps nine length fields in step, so that a value typed into any one of them is converted into
 * all the others. Each field's TextWatcher records which unit was edited last in currentUnit. When
 * that field loses focus, its focus listener calls convertFrom, which passes the text and unit to
 * LengthConverter and writes every result back into the fields. Tapping the background layout or
 * the convert button only clears focus, and that focus loss is what starts a conversion. Ads are
 * requested once at startup, and an interstitial is shown on each conversion attempt and on each
 * clear.
 */
package zenlenor.lengthconverter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zenlenor.lengthconverter.R;

import w2.a_2;

import app.converter.AdManager;
import app.converter.KeyboardUtils;
import app.converter.LengthConverter;
import app.converter.LengthUnit;
import app.converter.MessageUtils;

public class MainActivity extends a_2 {

    /**
     * Each field both accepts input and displays the converted result, so any of them can be the
     * source of a conversion.
     */
    EditText meterInput, centimeterInput, millimeterInput, kilometerInput, yardInput,
            feetInput, inchesInput, milesInput, nauticalMilesInput;
    /**
     * Only the two language buttons retitle these labels; the field contents are not touched.
     */
    TextView millimeterLabel, centimeterLabel, inchesLabel, feetLabel, yardLabel,
            meterLabel, kilometerLabel, milesLabel, nauticalMilesLabel;

    RadioButton englishButton, hindiButton;

    Context context;
    /**
     * Holds the unit of the field edited most recently, or Unknown when there is no pending edit;
     * focus listeners compare against it to decide whether to convert.
     */
    LengthUnit currentUnit;
    LengthConverter converter;
    private AdView adView;
    AdManager adHelper;
    /**
     * Both handlers are created in setupAds on the looper of the thread running onCreate, and each
     * posts its task once.
     */
    Handler loadAdHandler, refreshHandler;
    String tag = "MainActivity";

    /**
     * Called after fields are rewritten by code, because setText fires the text watchers just as
     * typing does.
     */
    private void resetUnit() {
        currentUnit = LengthUnit.Unknown;
    }

    /**
     * Writing each field fires its watcher, so after these nine calls currentUnit would equal
     * naumilestextChanged. Without the reset that follows, the nautical miles field would convert
     * its own freshly written output the next time it lost focus.
     */
    private void showConvertedValues() {

        meterInput.setText(converter.getMeters());
        centimeterInput.setText(converter.getCentimeters());
        millimeterInput.setText(converter.getMillimeters());
        kilometerInput.setText(converter.getKilometers());
        yardInput.setText(converter.getYards());
        feetInput.setText(converter.getFeet());
        inchesInput.setText(converter.getInches());
        milesInput.setText(converter.getMiles());
        nauticalMilesInput.setText(converter.getNauticalMiles());
        resetUnit();
    }

    /**
     * Requests a banner into adView through AdManager; posted from setupAds rather than called
     * inline.
     */
    Runnable loadAdTask = new Runnable() {
        @Override
        public void run() {
            adHelper.loadBanner(adView);

        }
    };

    /**
     * Requests an interstitial through AdManager; posted once from setupAds.
     */
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            adHelper.loadInterstitial();
        }
    };

    /**
     * Must run after setContentView, since it looks up adView, and after context is assigned,
     * since AdManager receives it. Posting the tasks delays both ad requests until the current
     * message, which is onCreate itself, has finished.
     */
    private void setupAds() {
        adView = findViewById(R.id.adView);
        adHelper = new AdManager(context, true);
        loadAdHandler = new Handler(Looper.myLooper());
        loadAdHandler.post(loadAdTask);

        refreshHandler = new Handler(Looper.myLooper());
        refreshHandler.post(refreshTask);
    }

    /**
     * Setting the empty strings fires every watcher, so the unit is reset afterwards for the same
     * reason as in showConvertedValues.
     */
    private void clearFields() {

        meterInput.setText("");
        centimeterInput.setText("");
        millimeterInput.setText("");
        kilometerInput.setText("");
        yardInput.setText("");
        feetInput.setText("");
        inchesInput.setText("");
        milesInput.setText("");
        nauticalMilesInput.setText("");
        resetUnit();

    }


    /**
     * Reads the field's text and asks the converter to parse it as currentUnit; on success, every
     * field including the source is rewritten from the converter's getters.
     */
    public void convertFrom(EditText editText) {
        String textToConvert = String.valueOf(editText.getText());
        Boolean result = converter.convert(textToConvert, currentUnit);
        // The interstitial is requested before the result is checked, so it is shown for failed
        // conversions too.
        adHelper.showInterstitial(this);
        // On failure, the fields and currentUnit stay as they were, so the same field converts
        // again the next time it loses focus without a further edit.
        if (!result) {
            MessageUtils.showToast(context, "Entered value could not be converted.");
            return;
        }

        showConvertedValues();
    }

    /**
     * Starts no conversion directly; dropping focus makes the focused field's listener run with
     * focus false, and that listener converts if the field was edited.
     */
    public void OnClickConvert(View view) {
        clearAllFocus();
    }

    /**
     * Hides the keyboard first, then clears focus from every field. Any exception is logged under
     * tag and not rethrown, so a click handler never crashes on it.
     */
    public void clearAllFocus() {
        try {
            KeyboardUtils.hideKeyboard(this);
            meterInput.clearFocus();
            centimeterInput.clearFocus();
            millimeterInput.clearFocus();
            kilometerInput.clearFocus();
            yardInput.clearFocus();
            feetInput.clearFocus();
            inchesInput.clearFocus();
            milesInput.clearFocus();
            nauticalMilesInput.clearFocus();
        } catch (Exception ex) {
            MessageUtils.logError(tag, ex);
        }
    }

    /**
     * Resets the converter's state before the fields are emptied. clearFields then leaves
     * currentUnit at Unknown, so no field converts an empty string on its next focus loss.
     */
    public void onClickClear(View view) {
        converter.reset();
        clearFields();
        adHelper.showInterstitial(this);
        // Places the cursor at the end of the millimeter text; after a clear the length is 0, so
        // the cursor goes to position 0.
        millimeterInput.setSelection(millimeterInput.getText().length());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or every lookup would return
        // null.
        setContentView(R.layout.acivity_main);

        context = this;
        converter = new LengthConverter();
        meterInput = findViewById(R.id.mText);
        centimeterInput = findViewById(R.id.cmText);
        millimeterInput = findViewById(R.id.mmText);
        yardInput = findViewById(R.id.yText);
        feetInput = findViewById(R.id.fText);
        inchesInput = findViewById(R.id.inText);
        kilometerInput = findViewById(R.id.kmText);
        milesInput = findViewById(R.id.milesText);
        nauticalMilesInput = findViewById(R.id.nmilesText);

        millimeterLabel = findViewById(R.id.tvMiliMeter);
        centimeterLabel = findViewById(R.id.tvCentiMeter);
        inchesLabel = findViewById(R.id.tvInches);
        feetLabel = findViewById(R.id.tvFeet);
        yardLabel = findViewById(R.id.tvYard);
        meterLabel = findViewById(R.id.tvMeter);
        kilometerLabel = findViewById(R.id.tvKiloMeter);
        milesLabel = findViewById(R.id.tvMiles);
        nauticalMilesLabel = findViewById(R.id.tvNauticalMiles);

        englishButton = findViewById(R.id.englishBtn);
        hindiButton = findViewById(R.id.hindiBtn);

        // Tapping empty space in this layout takes focus away from the fields, which converts the
        // field being edited.
        LinearLayout ll = findViewById(R.id.rlayout);

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearAllFocus();
                millimeterInput.setSelection(millimeterInput.getText().length());
            }
        });

        // The buttons set their own checked states and each other's, so only one shows as checked
        // regardless of any grouping in the layout.
        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishButton.setChecked(true);
                hindiButton.setChecked(false);
                millimeterLabel.setText("Millimeter");
                centimeterLabel.setText("Centimeter");
                inchesLabel.setText("Inches");
                feetLabel.setText("Feet");
                yardLabel.setText("Yard");
                meterLabel.setText("Meter");
                kilometerLabel.setText("Kilometer");
                milesLabel.setText("Miles");
                nauticalMilesLabel.setText("Nautical Miles");

            }
        });

        // Puts the fixed escaped strings into the same nine labels that the English button sets,
        // leaving the field values as they are.
        hindiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishButton.setChecked(false);
                hindiButton.setChecked(true);
                millimeterLabel.setText("\u092e\u093f\u0932\u0940\u092e\u0940\u091f\u0930");
                centimeterLabel.setText("\u0938\u0947\u0902\u091f\u0940\u092e\u0940\u091f\u0930");
                inchesLabel.setText("\u0907\u0902\u091a");
                feetLabel.setText("\u092a\u093e\u0901\u0935");
                yardLabel.setText("\u092f\u093e\u0930\u094d\u0921");
                meterLabel.setText("\u092e\u0940\u091f\u0930");
                kilometerLabel.setText("\u0915\u093f\u0932\u094b\u092e\u0940\u091f\u0930");
                milesLabel.setText("\u092e\u093f\u0932\u0947\u0938");
                nauticalMilesLabel.setText("\u0928\u0949\u091f\u093f\u0915\u0932 \u092e\u093f\u0932\u0947\u0938");
            }
        });

        // Runs after context is assigned and the layout is set, both of which setupAds depends on.
        setupAds();

        // Moves the cursor to the end of the millimeter field's initial text.
        millimeterInput.setSelection(millimeterInput.getText().length());
        //Remember which field was edited last
        meterInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This fires for programmatic setText as well as typing, which is why
                // showConvertedValues and clearFields reset the unit afterwards.
                currentUnit = LengthUnit.metertextChanged;
            }
        });

        centimeterInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same pattern as the meter watcher: the edit marks centimeters as the unit to
                // convert from.
                currentUnit = LengthUnit.centimetertextChanged;
            }
        });

        millimeterInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Marks millimeters as the pending source unit.
                currentUnit = LengthUnit.millimetertextChanged;
            }
        });

        kilometerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Marks kilometers as the pending source unit; this constant's name uses the
                // lower-case spelling shown.
                currentUnit = LengthUnit.kilometertextchanged;
            }
        });

        yardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Marks yards as the pending source unit.
                currentUnit = LengthUnit.ytextChanged;
            }
        });

        feetInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Marks feet as the pending source unit.
                currentUnit = LengthUnit.ftextChanged;
            }
        });

        inchesInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Marks inches as the pending source unit.
                currentUnit = LengthUnit.itextChanged;
            }
        });

        milesInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Marks miles as the pending source unit.
                currentUnit = LengthUnit.miletextChanged;
            }
        });


        nauticalMilesInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Marks nautical miles as the pending source unit.
                currentUnit = LengthUnit.naumilestextChanged;
            }
        });

        //Convert from the edited field when it loses focus
        meterInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {

                // Acts only on focus loss, and only when this field was the last one edited. For
                // example, if feet was typed and the user then tapped the meter field, meter
                // gaining focus does nothing, while feet losing focus converts from feet.
                if (!focus) {
                    if (currentUnit == LengthUnit.metertextChanged) {
                        convertFrom(meterInput);
                    }
                }
            }
        });

        centimeterInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (!focus) {
                    // Converts only if centimeters is still the recorded unit; a later edit to any
                    // other field replaces it.
                    if (currentUnit == LengthUnit.centimetertextChanged) {
                        convertFrom(centimeterInput);
                    }
                }
            }
        });

        kilometerInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (!focus) {
                    // Compares against kilometertextchanged, the same constant its watcher
                    // assigns.
                    if (currentUnit == LengthUnit.kilometertextchanged) {
                        convertFrom(kilometerInput);
                    }
                }
            }
        });


        millimeterInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (!focus) {
                    // Converts from millimeters only when the millimeter watcher was the last to
                    // fire.
                    if (currentUnit == LengthUnit.millimetertextChanged) {
                        convertFrom(millimeterInput);
                    }
                }
            }
        });

        yardInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (!focus) {
                    // Converts from yards only if no other field was edited after it.
                    if (currentUnit == LengthUnit.ytextChanged) {
                        convertFrom(yardInput);
                    }
                }
            }
        });

        feetInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (!focus) {
                    // Converts from feet only if no other field was edited after it.
                    if (currentUnit == LengthUnit.ftextChanged) {
                        convertFrom(feetInput);
                    }
                }
            }
        });

        inchesInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (!focus) {
                    // Converts from inches only if no other field was edited after it.
                    if (currentUnit == LengthUnit.itextChanged) {
                        convertFrom(inchesInput);
                    }
                }
            }
        });


        milesInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (!focus) {
                    // Converts from miles only if no other field was edited after it.
                    if (currentUnit == LengthUnit.miletextChanged) {
                        convertFrom(milesInput);
                    }
                }
            }
        });


        nauticalMilesInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (!focus) {
                    // After conversion, showConvertedValues rewrites this field too and then
                    // resets the unit, so this check fails on its next focus loss unless the user
                    // edits it again.
                    if (currentUnit == LengthUnit.naumilestextChanged) {
                        convertFrom(nauticalMilesInput);
                    }
                }
            }
        });

    }
}
