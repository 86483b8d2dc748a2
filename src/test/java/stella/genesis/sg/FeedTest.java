/*
 * Checks the FAQ screen: its fifteen questions and answers, the plus and close icons as a group
 * opens and shuts, the bottom bar's targets, and the disclaimer that stands before the calculator.
 * Helpers from HomeTest perform the clicks and read back which screen, if any, each click started.
 */
package stella.genesis.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    static Feed open() {
        return Robolectric.buildActivity(Feed.class).setup().get();
    }

    /**
     * Returns the drawable resource the indicator image was created from, as Robolectric records
     * it, so icons compare by resource id.
     */
    static int indicator(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.help_group_indicator)).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void questionsExpandAndCollapse() {
        Feed feed = open();
        ExpandableListView list = feed.findViewById(R.id.lvExp);
        android.widget.ExpandableListAdapter faq = list.getExpandableListAdapter();
        assertEquals(15, faq.getGroupCount());
        for (int i = 0; i < 15; i++) {
            // Questions are named q1 to q15, one past the group index, so group 3 is q4 and its
            // answer is a4.
            int question = feed.getResources().getIdentifier("q" + (i + 1), "string", feed.getPackageName());
            assertEquals(feed.getString(question), faq.getGroup(i));
        }
        // The fourth visible child is group 3 only while nothing above it is expanded, which holds
        // on a fresh screen.
        View row = list.getChildAt(3);
        assertEquals(R.drawable.ic_plus_07, indicator(row));
        list.performItemClick(row, 3, list.getItemIdAtPosition(3));
        assertTrue(list.isGroupExpanded(3));
        assertEquals(feed.getString(R.string.a4), faq.getChild(3, 0));
        // The same row object is checked again, so this holds only while the list rebinds that
        // view for group 3 and the adapter resets its icon.
        assertEquals(R.drawable.ic_close_indicator_07, indicator(row));
        list.performItemClick(row, 3, list.getItemIdAtPosition(3));
        assertFalse(list.isGroupExpanded(3));
        assertEquals(R.drawable.ic_plus_07, indicator(row));
    }

    @Test
    public void bottomBarReachesEveryScreen() {
        Feed feed = open();
        // The FAQ button targets Feed itself, so it starts nothing.
        assertNull(HomeTest.click(feed, feed.findViewById(R.id.imageView39)));
        Intent home = HomeTest.click(feed, feed.findViewById(R.id.home_btn));
        assertEquals(Main2Activity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("intVariableName", 0));
        assertEquals(BuyMenu.class.getName(),
                HomeTest.click(feed, feed.findViewById(R.id.buy_btn)).getComponent().getClassName());
        assertEquals("https://www.cbd-store.example/cbd-education-app",
                ProductActivityTest.loadedUrl(HomeTest.click(feed, feed.findViewById(R.id.edu_btn07))));
        // Checked before the settings tap, so the finish below is shown to come from that tap.
        assertFalse(feed.isFinishing());
        assertEquals(Setting.class.getName(),
                HomeTest.click(feed, feed.findViewById(R.id.setting_btn)).getComponent().getClassName());
        assertTrue(feed.isFinishing());
    }

    @Test
    public void disclaimerOkOpensCalculatorAndBackOnlyCloses() {
        Feed feed = open();
        feed.findViewById(R.id.calc_btn07).performClick();
        DisclaimerDialog disclaimer = (DisclaimerDialog) ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        disclaimer.findViewById(R.id.btn_no).performClick();
        assertFalse(disclaimer.isShowing());
        // No is pressed first, so nothing may have started before yes is tried.
        assertNull(shadowOf(feed).getNextStartedActivity());

        feed.findViewById(R.id.calc_btn07).performClick();
        disclaimer = (DisclaimerDialog) ShadowDialog.getLatestDialog();
        disclaimer.findViewById(R.id.btn_yes).performClick();
        assertFalse(disclaimer.isShowing());
        assertEquals(CalcMenuNew.class.getName(),
                shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
    }
}
