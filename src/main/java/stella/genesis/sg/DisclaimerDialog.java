/*
 * Shows a confirmation dialog over a given activity with a click sound on each button; confirming
 * starts CalcMenuNew with a fade, declining only closes it, and either click dismisses the dialog.
 */
package stella.genesis.sg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class DisclaimerDialog extends Dialog implements
        View.OnClickListener {
    public Button Ok, Back;

    public Activity activity;
    public Dialog d;
    MediaPlayer mp;

    public DisclaimerDialog(Activity a) {
        super(a);
        this.activity = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mp = MediaPlayer.create(activity, R.raw.click);
        setContentView(R.layout.calc_disclaimer);
        Ok = findViewById(R.id.btn_yes);
        Back = findViewById(R.id.btn_no);
        Ok.setOnClickListener(this);
        Back.setOnClickListener(this);
        Window window = getWindow();
        // Clearing the dim flag leaves the activity behind at full brightness.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                Intent calc = new Intent(activity, CalcMenuNew.class);
                // Rewinds so the click plays from its start even after earlier plays.
                mp.seekTo(0);
                mp.start();
                activity.startActivity(calc);
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case R.id.btn_no:
                mp.seekTo(0);
                mp.start();
                dismiss();
                break;
            default:
                break;
        }
        // Runs after every branch, so confirming also closes the dialog once the next screen is
        // launched.
        dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Each opening makes a new dialog, so its player goes once the closing click has played.
        mp.setOnCompletionListener(MediaPlayer::release);
        // If the sound is still playing, the completion listener frees the player when it ends;
        // otherwise it is released here at once.
        if (!mp.isPlaying()) {
            mp.release();
        }
    }
}
