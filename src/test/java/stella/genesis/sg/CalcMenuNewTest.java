/*
 * Drives the dose calculator through its real views: each check builds a fresh screen, types the
 * three fields, presses calculate and reads back the result text.
 */
package stella.genesis.sg;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalcMenuNewTest {

    static String calculate(String cbd, String size, String dose) {
        CalcMenuNew calc = Robolectric.buildActivity(CalcMenuNew.class).setup().get();
        ((EditText) calc.findViewById(R.id.cbd_mg)).setText(cbd);
        ((EditText) calc.findViewById(R.id.bottle_ml)).setText(size);
        ((EditText) calc.findViewById(R.id.dose_mg)).setText(dose);
        calc.findViewById(R.id.calculate).performClick();
        return ((TextView) calc.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void givesTheAmountToTake() {
        // 1000 mg in 30 mL at a 25 mg dose: 25 × 30 / 1000 = 0.75.
        assertEquals("Take 0.75 mL", calculate("1000", "30", "25"));
    }

    @Test
    public void emptyFieldAsksForEveryField() {
        // A blank dose leaves the result empty and shows the fill-in toast instead.
        assertEquals("", calculate("500", "10", ""));
        assertEquals("Please fill in every field", ShadowToast.getTextOfLatestToast());
    }
}
