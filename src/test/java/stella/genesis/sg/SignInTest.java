/*
 * Checks which profile-picture views Feed, OilsActivity, ProductActivity and Setting show in three
 * sign-in states: none, a Facebook access token, and a Google account saved on top of that token.
 * Each test first sets the state in the libraries' static stores. It then opens every screen in
 * SCREENS, so each screen must read the account while it is being created. TestApp resets both
 * stores when each test's application starts, so a state set by one test never reaches the next.
 */
package stella.genesis.sg;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The signed-in account's picture, on every screen that shows it. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    static final List<Class<? extends Activity>> SCREENS =
            Arrays.asList(Feed.class, OilsActivity.class, ProductActivity.class, Setting.class);

    static View open(Class<? extends Activity> screen) {
        // Every screen gets the same empty intent, so none of them receives extras.
        return Robolectric.buildActivity(screen, new Intent()).setup().get().getWindow().getDecorView();
    }

    static void signInFacebook() {
        // The third argument is the user id; the screens are expected to pass this "1234" on as
        // the ProfilePictureView's profile id.
        AccessToken.setCurrentAccessToken(new AccessToken("token", "100000000000001", "1234",
                null, null, null, null, null, null, null));
    }

    static int visibility(View screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void noAccountLeavesTheLayout() {
        for (Class<? extends Activity> screen : SCREENS) {
            View shown = open(screen);
            // With no account the layout's defaults stand: the Facebook picture is visible and the
            // Google frame is gone.
            assertEquals(View.VISIBLE, visibility(shown, R.id.friendProfilePicture));
            assertEquals(View.GONE, visibility(shown, R.id.google_pic_frame));
        }
    }

    @Test
    public void facebookShowsItsPicture() {
        signInFacebook();
        for (Class<? extends Activity> screen : SCREENS) {
            View shown = open(screen);
            // The screen's class name is the failure message, so a failing check names the screen
            // it failed on.
            assertEquals(screen.getName(), "1234",
                    ((ProfilePictureView) shown.findViewById(R.id.friendProfilePicture)).getProfileId());
            // When only Facebook is signed in, every Google-related view, android1 included, must
            // be hidden.
            for (int id : new int[]{R.id.google_pic_frame, R.id.GOOGLE_PIC, R.id.android1}) {
                assertEquals(View.GONE, visibility(shown, id));
            }
        }
    }

    @Test
    public void googleWinsOverFacebook() {
        signInFacebook();
        // Saves the account as Google sign-in's default in its Storage while the Facebook token
        // set above stays current. The checks below therefore show that Google takes precedence.
        Storage.getInstance(RuntimeEnvironment.getApplication()).saveDefaultGoogleSignInAccount(
                GoogleSignInAccount.fromAccount(new Account("a@example.com", "com.google")),
                GoogleSignInOptions.DEFAULT_SIGN_IN);
        for (Class<? extends Activity> screen : SCREENS) {
            View shown = open(screen);
            assertEquals(screen.getName(), View.VISIBLE, visibility(shown, R.id.GOOGLE_PIC));
            assertEquals(View.VISIBLE, visibility(shown, R.id.google_pic_frame));
            assertEquals(View.GONE, visibility(shown, R.id.friendProfilePicture));
            // This test checks the view android; the Facebook test checks android1.
            assertEquals(View.GONE, visibility(shown, R.id.android));
        }
    }
}
