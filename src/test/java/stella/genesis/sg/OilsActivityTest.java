/*
 * Tests the product list screens: which products each category shows, price sorts in both
 * directions, row taps, the all-products list and BuyMenu. Expected rows come from MyData's name
 * and price arrays by product index, and shown rows are read by binding every position through the
 * screen's own adapter.
 */
package stella.genesis.sg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OilsActivityTest {

    static <T extends OilsActivity> T open(Class<T> screen, int catId) {
        // The category goes in the same way the home pages send it, as the int extra cat_id.
        return Robolectric.buildActivity(screen, new Intent().putExtra("cat_id", catId)).setup().get();
    }

    /** The rows as the list shows them, each bound through the screen's adapter. */
    static List<View> rowViews(OilsActivity screen) {
        RecyclerView list = screen.findViewById(R.id.my_recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creating and binding each holder directly bypasses layout, so rows past the screen's
            // edge are read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    static List<String> rows(OilsActivity screen) {
        List<String> shown = new ArrayList<>();
        for (View row : rowViews(screen)) {
            shown.add(((TextView) row.findViewById(R.id.textViewName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.textViewPrice)).getText());
        }
        return shown;
    }

    static List<String> products(int... ids) {
        List<String> expected = new ArrayList<>();
        for (int id : ids) {
            // A product's id is its index into both arrays, and a row reads as name, space, price.
            expected.add(MyData.nameArray[id] + " " + MyData.priceArray[id]);
        }
        return expected;
    }

    static void sort(OilsActivity screen, int choice) {
        ((Spinner) screen.findViewById(R.id.sort_by)).setSelection(choice);
        screen.findViewById(R.id.sort_btn).performClick();
    }

    @Test
    public void categoryListShowsItsProducts() {
        // Category 3 lists products 3, 12, 30, 31 and 32, in that order.
        assertEquals(products(3, 12, 30, 31, 32), rows(open(OilsActivity.class, 3)));
    }

    @Test
    public void sortsByPriceBothWays() {
        OilsActivity oils = open(OilsActivity.class, 0);
        sort(oils, 0);
        assertEquals("Price: Low to High", ShadowToast.getTextOfLatestToast());
        List<String> low = rows(oils);
        assertEquals(11, low.size());
        // Products 5 and 6 end the ascending list; they are compared sorted because their order
        // between themselves is not fixed.
        assertEquals(products(5, 6), low.subList(9, 11).stream().sorted().toList());
        // The first seven of the eleven rows all cost $32.50.
        for (String row : low.subList(0, 7)) {
            assertEquals("$32.50", row.substring(row.lastIndexOf(' ') + 1));
        }
        sort(oils, 0);
        // Sorting the same way again must leave the rows as they were.
        assertEquals(low, rows(oils));
        sort(oils, 1);
        List<String> high = rows(oils);
        assertEquals(products(5, 6), high.subList(0, 2).stream().sorted().toList());
        assertEquals(products(47, 14), high.subList(2, 4));
    }

    @Test
    public void vapeListKeepsItsProductsWhenSorted() {
        OilsActivity vape = open(OilsActivity.class, 5);
        assertEquals(products(33, 34, 35, 36), rows(vape));
        sort(vape, 0);
        // Ascending puts 35 and 36 first in either order, then 33 and 34 in that order.
        assertEquals(products(35, 36, 33, 34).subList(2, 4), rows(vape).subList(2, 4));
        assertEquals(products(35, 36), rows(vape).subList(0, 2).stream().sorted().toList());
        sort(vape, 1);
        // Descending gives 34 then 33, with 35 and 36 last.
        assertEquals(products(34, 33), rows(vape).subList(0, 2));
        assertEquals(products(35, 36), rows(vape).subList(2, 4).stream().sorted().toList());
    }

    @Test
    public void aListLeftForAnotherSortsItselfOnReturn() {
        OilsActivity vape = open(OilsActivity.class, 5);
        // Another list screen is built in between, and the first must still sort its own four
        // products.
        open(BuyMenu.class, 1994);
        sort(vape, 1);
        assertEquals(products(34, 33), rows(vape).subList(0, 2));
    }

    @Test
    public void tappingARowOpensThatProduct() {
        OilsActivity cosmetics = open(OilsActivity.class, 3);
        // Row 4 of category 3 is product 32, so the tap toasts its name and opens ProductActivity
        // with productID 32.
        rowViews(cosmetics).get(4).performClick();
        assertEquals("Hemp CBD Silk Lotion", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(cosmetics).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(32, started.getIntExtra("productID", -1));
    }

    @Test
    public void allProductsListAndBuyMenuShowEveryAdmittedProduct() {
        // Ten indices are left out; with 38 shown, MyData holds 48 products in all.
        List<Integer> excluded = Arrays.asList(18, 37, 38, 39, 40, 41, 42, 43, 44, 45);
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < MyData.nameArray.length; i++) {
            if (!excluded.contains(i)) {
                expected.addAll(products(i));
            }
        }
        assertEquals(38, expected.size());
        assertEquals(expected, rows(open(OilsActivity.class, 1994)));

        BuyMenu buy = Robolectric.buildActivity(BuyMenu.class).setup().get();
        // BuyMenu, started with no extra, shows the same rows as category 1994.
        assertEquals(expected, rows(buy));
        sort(buy, 1);
        assertEquals(38, rows(buy).size());
        assertEquals(products(5, 6), rows(buy).subList(0, 2).stream().sorted().toList());
        // After the descending sort the third row is product 47, so a tap follows the sorted
        // order, not the original one.
        rowViews(buy).get(2).performClick();
        assertEquals(47, shadowOf(buy).getNextStartedActivity().getIntExtra("productID", -1));
    }

    @Test
    public void addItemSaysNothingToAdd() {
        OilsActivity oils = open(OilsActivity.class, 0);
        // The options menu is built into a MenuBuilder first so that the add_item entry exists to
        // click.
        oils.onCreateOptionsMenu(new MenuBuilder(oils));
        shadowOf(oils).clickMenuItem(R.id.add_item);
        assertEquals("Nothing to add", ShadowToast.getTextOfLatestToast());
    }
}
