/*
 * Shows the signed-in account's profile picture, then wires the shared bottom bar with a click
 * sound that onDestroy releases. On this screen the bar's settings button only plays the click,
 * since its target is this same screen.
 */
package stella.genesis.sg;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.squareup.picasso.Picasso;

/**
 * Settings screen: the signed-in account's picture and the bottom bar.
 */
public class Setting extends AppCompatActivity {
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        // Facebook first; a Google account, checked after it, wins when both are signed in.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            ((ProfilePictureView) findViewById(R.id.friendProfilePicture))
                    .setProfileId(accessToken.getUserId());
            // These three views belong to the Google picture; with no Google account they stay
            // hidden.
            findViewById(R.id.google_pic_frame).setVisibility(View.GONE);
            findViewById(R.id.GOOGLE_PIC).setVisibility(View.GONE);
            findViewById(R.id.android1).setVisibility(View.GONE);
        }
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            findViewById(R.id.google_pic_frame).setVisibility(View.VISIBLE);
            findViewById(R.id.GOOGLE_PIC).setVisibility(View.VISIBLE);
            findViewById(R.id.android1).setVisibility(View.VISIBLE);
            // The Facebook picture and the android view are hidden only on this path, so with
            // neither account signed in every view keeps the layout's default visibility.
            findViewById(R.id.friendProfilePicture).setVisibility(View.GONE);
            findViewById(R.id.android).setVisibility(View.GONE);
            // Picasso loads the photo into the Google image, showing the system app icon while it
            // loads and if the load fails.
            Picasso.get()
                    .load(account.getPhotoUrl())
                    .placeholder(android.R.drawable.sym_def_app_icon)
                    .error(android.R.drawable.sym_def_app_icon)
                    .into((ImageView) findViewById(R.id.GOOGLE_PIC));
        }
        mp = MediaPlayer.create(this, R.raw.click);
        Main2Activity.bindBottomBar(this, mp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }
}
