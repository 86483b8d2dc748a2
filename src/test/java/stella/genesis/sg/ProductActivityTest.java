/*
 * Drives ProductActivity under Robolectric, picking the product by the "productID" extra, and
 * checks what it shows: headline, price, description, gallery and loading indicators. It also
 * checks where the buy and lab buttons lead. open builds the activity and runs its lifecycle, and
 * text reads a TextView from the decor view. loadedUrl follows an intent that a click started into
 * a real WebActivity and returns the URL its WebView loaded. The click tests chain these steps:
 * click, take the next started intent, then start WebActivity from it.
 */
package stella.genesis.sg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest {

    /**
     * setup() runs create, start and resume, so every view exists before a test looks it up.
     */
    static ProductActivity open(int productId) {
        return Robolectric.buildActivity(ProductActivity.class,
                new Intent().putExtra("productID", productId)).setup().get();
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The URL that WebActivity loads when started with the given intent. */
    static String loadedUrl(Intent started) {
        // Fails with a clear message when the click started some other screen, before WebActivity
        // is built from the intent.
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        // Expects the WebView to be the first child of the content frame; any other first child
        // makes this cast throw.
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        // The shadow records each loadUrl call, so the URL can be checked without any network
        // access.
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void showsTheProductAndItsGallery() {
        ProductActivity product = open(0);
        View screen = product.getWindow().getDecorView();
        assertEquals(MyData.nameArray[0], text(screen, R.id.Product_headline));
        // Product 0's price is shown with two decimals, and the buy button repeats it after "Buy
        // Now For ".
        assertEquals("$32.50", text(screen, R.id.textView27));
        assertEquals("Buy Now For $32.50", text(screen, R.id.buy_now));
        assertEquals(product.getString(R.string.Product_0_description), text(screen, R.id.product_description));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lab).getVisibility());
        // For product 0 the gallery row holds three child views once the screen is set up.
        assertEquals(3, ((ViewGroup) screen.findViewById(R.id.linear1)).getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.loading).getVisibility());
        // Advancing the main looper by two seconds runs the delayed work that hides both loading
        // indicators, which must then be GONE.
        shadowOf(product.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, screen.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.loading2).getVisibility());
    }

    @Test
    public void productTwoShowsItsName() {
        assertEquals("BioMD+ Full Spectrum CBD Oil (Natural)",
                text(open(2).getWindow().getDecorView(), R.id.Product_headline));
    }

    @Test
    public void labButtonHiddenWithoutLabResults() {
        ProductActivity pet = open(8);
        // Confirms the premise first: product 8's lab URL resource is "none", and for it the lab
        // button is INVISIBLE rather than GONE.
        assertEquals("none", pet.getString(R.string.Product_8_URL_LAB_RESULTS));
        assertEquals(View.INVISIBLE, pet.findViewById(R.id.lab).getVisibility());
    }

    @Test
    public void buyNowAndLabResultsOpenTheirPages() {
        ProductActivity product = open(0);
        // getNextStartedActivity removes the intent from the queue, so each click is read right
        // after it happens and in the same order.
        product.findViewById(R.id.buy_now).performClick();
        assertEquals(product.getString(R.string.Product_0_URL_BUY_NOW),
                loadedUrl(shadowOf(product).getNextStartedActivity()));
        product.findViewById(R.id.lab).performClick();
        assertEquals(product.getString(R.string.Product_0_URL_LAB_RESULTS),
                loadedUrl(shadowOf(product).getNextStartedActivity()));
    }
}
