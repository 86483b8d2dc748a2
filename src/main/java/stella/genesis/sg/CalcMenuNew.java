/*
 * Computes how many millilitres of oil hold a wanted CBD dose from three typed numbers, and shows
 * the answer when the button is pressed. Each press plays a click sound that is created in
 * onCreate and released in onDestroy.
 */
package stella.genesis.sg;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * CBD dose calculator: the millilitres of oil that hold the wanted dose.
 */
public class CalcMenuNew extends AppCompatActivity {
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calc_menu_new);
        mp = MediaPlayer.create(this, R.raw.click);
        final EditText cbd = findViewById(R.id.cbd_mg);
        final EditText size = findViewById(R.id.bottle_ml);
        final EditText dose = findViewById(R.id.dose_mg);
        final TextView result = findViewById(R.id.result);
        findViewById(R.id.calculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewinding first makes every press replay the click from its start.
                mp.seekTo(0);
                mp.start();
                String cbdText = cbd.getText().toString();
                String sizeText = size.getText().toString();
                String doseText = dose.getText().toString();
                // A blank field stops here with a toast and leaves the result text as it was.
                if (cbdText.isEmpty() || sizeText.isEmpty() || doseText.isEmpty()) {
                    Toast.makeText(CalcMenuNew.this, "Please fill in every field", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Dose times bottle size over total CBD: a 25 mg dose from a 30 mL bottle holding
                // 1000 mg is 25 × 30 / 1000 = 0.75 mL.
                double ml = Double.parseDouble(doseText) * Double.parseDouble(sizeText)
                        / Double.parseDouble(cbdText);
                // Locale.US keeps the decimal point a dot on every device, giving "Take 0.75 mL".
                result.setText(String.format(Locale.US, "Take %.2f mL", ml));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }
}
