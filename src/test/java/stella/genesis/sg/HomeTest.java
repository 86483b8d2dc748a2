/*
 * Tests the home screen as the app starts it: opened through the manifest's launcher entry, then
 * checked page by page and through its bottom bar. The helpers find a category page by its
 * fragment's cat_id argument and turn a click into the intent it started; FeedTest reuses them.
 */
package stella.genesis.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    static Activity launchApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class named by the launch intent is loaded and built with that intent; the tests
        // cast the result to Main2Activity, so a different launcher activity fails there.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(main, launch).setup().get();
    }

    static View page(Main2Activity home, int catId) {
        // Only fragments the pager has already created are searched, and each must carry
        // arguments, since a fragment without them fails on null.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("cat_id") == catId) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + catId);
    }

    /** Clicks a view and returns the screen that it started. */
    static Intent click(Activity activity, View view) {
        view.performClick();
        // getNextStartedActivity removes and returns the oldest start not yet taken, so when
        // earlier starts were all taken this is the click's own intent, or null if it started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensHomeScreenWithCategoryPages() throws Exception {
        Main2Activity home = (Main2Activity) launchApp();
        View oils = page(home, 0);
        // Page 0 is the oils category; its title, the start of its description and its image are
        // checked.
        assertEquals("CBD OILS", ((TextView) oils.findViewById(R.id.greeting_tv1)).getText().toString());
        assertTrue(((TextView) oils.findViewById(R.id.prod_price)).getText().toString()
                .startsWith("Our organic CBD oils"));
        assertEquals(R.drawable.oils_img,
                shadowOf(((ImageView) oils.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());

        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(5, false);
        // A page five away is not built at launch, so the pager moves there and the main looper
        // runs before the lookup.
        shadowOf(home.getMainLooper()).idle();
        assertEquals("CBD VAPE", ((TextView) page(home, 5).findViewById(R.id.greeting_tv1)).getText().toString());
    }

    @Test
    public void categoryCardAndButtonOpenItsList() throws Exception {
        Main2Activity home = (Main2Activity) launchApp();
        ViewPager pager = home.findViewById(R.id.pager);
        pager.setCurrentItem(3, false);
        shadowOf(home.getMainLooper()).idle();
        View cosmetics = page(home, 3);
        // Both the whole card and its button must start OilsActivity with cat_id 3; the default of
        // -1 makes a missing extra fail.
        for (View tapped : new View[]{cosmetics.findViewById(R.id.prod_layout), cosmetics.findViewById(R.id.button2)}) {
            Intent started = click(home, tapped);
            assertEquals(OilsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(3, started.getIntExtra("cat_id", -1));
        }
    }

    @Test
    public void bottomBarReachesEveryScreen() throws Exception {
        Main2Activity home = (Main2Activity) launchApp();
        // The home button targets Main2Activity itself, so it starts nothing.
        assertEquals(null, click(home, home.findViewById(R.id.home_btn)));
        assertEquals(BuyMenu.class.getName(), click(home, home.findViewById(R.id.buy_btn)).getComponent().getClassName());
        assertEquals(Feed.class.getName(), click(home, home.findViewById(R.id.imageView39)).getComponent().getClassName());
        Intent web = click(home, home.findViewById(R.id.edu_btn07));
        assertEquals("https://www.cbd-store.example/cbd-education-app", web.getStringExtra("STRING_I_NEED"));
        home.findViewById(R.id.calc_btn07).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DisclaimerDialog && dialog.isShowing());
        assertEquals(Setting.class.getName(), click(home, home.findViewById(R.id.setting_btn)).getComponent().getClassName());
        // The settings tap comes last because it finishes the home screen.
        assertTrue(home.isFinishing());
    }

    @Test
    public void bottomBarShowsItsWordsAndATapOnAWordReachesItsButton() throws Exception {
        Main2Activity home = (Main2Activity) launchApp();
        int[] ids = {R.id.home_btn, R.id.buy_btn, R.id.calc_btn07, R.id.edu_btn07, R.id.imageView39, R.id.setting_btn};
        String[] words = {"Home", "Buy", "Calculator", "Education", "FAQ", "Settings"};
        TextView word = null;
        for (int i = 0; i < ids.length; i++) {
            // Each button's label is taken as the second child of the button's parent, and after
            // the loop word holds the last one, Settings.
            word = (TextView) ((ViewGroup) home.findViewById(ids[i]).getParent()).getChildAt(1);
            assertEquals(words[i], word.getText().toString());
            assertTrue(word.isShown());
        }
        int[] at = new int[2];
        word.getLocationInWindow(at);
        // Adding half the width and height to the label's window position gives its center.
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        View window = home.getWindow().getDecorView();
        // A down and an up at that point go through the whole window, so the test passes only if a
        // tap on the word reaches the settings button and starts Setting.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(home.getMainLooper()).idle();
        assertEquals(Setting.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
