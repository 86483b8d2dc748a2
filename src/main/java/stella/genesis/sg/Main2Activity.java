/*
 * Hosts the category pages in a ViewPager and supplies the bottom bar wiring that other screens
 * reuse. bindBottomBar puts one shared listener on six buttons; that listener plays the caller's
 * click sound, picks a target by button id and skips any target that is the screen already
 * showing. The caller owns the MediaPlayer and must release it, as onDestroy does here.
 */
package stella.genesis.sg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

/**
 * Home screen: the six category pages and the bottom bar.
 */
public class Main2Activity extends AppCompatActivity {
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new DempFragmentCollectionAdapter(getSupportFragmentManager()));
        mp = MediaPlayer.create(this, R.raw.click);
        bindBottomBar(this, mp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }

    /**
     * Wires the bottom bar as Feed does: each button plays the click and opens its screen with a
     * fade; the button of the screen that is already shown only plays the click.
     */
    static void bindBottomBar(final Activity activity, final MediaPlayer mp) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.seekTo(0);
                mp.start();
                int id = view.getId();
                if (id == R.id.calc_btn07) {
                    // The calculator button only opens the disclaimer dialog and returns, so no
                    // intent or fade follows.
                    DisclaimerDialog disclaimer = new DisclaimerDialog(activity);
                    disclaimer.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    disclaimer.show();
                    return;
                }
                Intent intent;
                if (id == R.id.home_btn) {
                    intent = new Intent(activity, Main2Activity.class);
                    // Home is the one target given an extra, the int 1 under "intVariableName".
                    intent.putExtra("intVariableName", 1);
                } else if (id == R.id.buy_btn) {
                    intent = new Intent(activity, BuyMenu.class);
                } else if (id == R.id.edu_btn07) {
                    intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("STRING_I_NEED", "https://www.cbd-store.example/cbd-education-app");
                } else if (id == R.id.imageView39) {
                    intent = new Intent(activity, Feed.class);
                } else {
                    // Every id not matched above falls here; of the six wired buttons, that is
                    // only the settings one.
                    intent = new Intent(activity, Setting.class);
                }
                // Class names are compared exactly, so a tap on Buy from a plain OilsActivity
                // still opens BuyMenu.
                if (intent.getComponent().getClassName().equals(activity.getClass().getName())) {
                    return;
                }
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // Opening settings closes the current screen; a settings tap on Setting itself has
                // already returned above.
                if (id == R.id.setting_btn) {
                    activity.finish();
                }
            }
        };
        // Each calling layout must hold all six ids, or findViewById returns null and this line
        // fails.
        for (int id : new int[]{R.id.home_btn, R.id.buy_btn, R.id.calc_btn07, R.id.edu_btn07,
                R.id.imageView39, R.id.setting_btn}) {
            activity.findViewById(id).setOnClickListener(listener);
        }
    }
}
