/*
 * Checks Setting's bottom bar: each button either starts the expected screen, loads the education
 * page in WebActivity or shows DisclaimerDialog. Intents come back from HomeTest.click, and the
 * page URL is read through ProductActivityTest.loadedUrl.
 */
package stella.genesis.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void bottomBarReachesEveryScreen() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        // Pressing the settings button while on the settings screen must start nothing and must
        // leave the activity running.
        assertNull(HomeTest.click(setting, setting.findViewById(R.id.setting_btn)));
        assertFalse(setting.isFinishing());
        Intent home = HomeTest.click(setting, setting.findViewById(R.id.home_btn));
        assertEquals(Main2Activity.class.getName(), home.getComponent().getClassName());
        // The home intent must carry intVariableName as 1; the default of 0 makes a missing extra
        // fail this check.
        assertEquals(1, home.getIntExtra("intVariableName", 0));
        assertEquals(BuyMenu.class.getName(),
                HomeTest.click(setting, setting.findViewById(R.id.buy_btn)).getComponent().getClassName());
        assertEquals(Feed.class.getName(),
                HomeTest.click(setting, setting.findViewById(R.id.imageView39)).getComponent().getClassName());
        assertEquals("https://www.cbd-store.example/cbd-education-app",
                ProductActivityTest.loadedUrl(HomeTest.click(setting, setting.findViewById(R.id.edu_btn07))));
        // The calculator button opens a dialog instead of an activity, so the latest shown dialog
        // is checked rather than the intent queue.
        setting.findViewById(R.id.calc_btn07).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DisclaimerDialog && dialog.isShowing());
    }
}
