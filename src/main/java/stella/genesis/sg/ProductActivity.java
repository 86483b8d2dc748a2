/*
 * Shows the detail screen for one product picked by the integer extra "productID". onCreate reads
 * the product's price, buy link, lab-results link, name, description and three image URLs from
 * string resources, then fills the views. It inflates one gallery row per image and fetches each
 * bitmap with DownloadImageTask. It shows a Facebook or Google profile picture depending on which
 * sign-in is active. The buy and lab buttons and the bottom navigation icons open other screens;
 * the navigation icons first play a click sound through one shared MediaPlayer, which onDestroy
 * releases.
 */
package stella.genesis.sg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.net.URL;

/**
 * Single activity whose whole setup happens in onCreate; apart from the back-press and destroy
 * hooks, the other methods are click listeners created there or helpers it calls (isLoggedIn,
 * DownloadImageTask). The fields hold the views and values that these listeners read later, after
 * onCreate has returned.
 */
public class ProductActivity extends AppCompatActivity {

    /**
     * Bottom-bar and header icons; each gets a click listener near the end of onCreate.
     * home_button is looked up last, just before its listener is attached, and every listener
     * except buy_now and lab_results plays the shared click sound first.
     */
    ImageView setting_btn, home_button, edu_btn, faq_btn, buy_btn, calc_btn;
    /**
     * Headline, description and price header text views; the product switch fills them from the
     * product's string resources.
     */
    TextView headline, description, Price_header;
    /**
     * Index read from the launching intent's "productID" extra, defaulting to 0 when the extra is
     * absent. It selects which block of string resources the switch reads.
     */
    int product_id;
    /**
     * buy_now opens buy_now_url and lab_results opens lab_results_url, both in WebActivity.
     * lab_results is made invisible when the product has no lab link.
     */
    Button buy_now, lab_results;
    /**
     * Set inside the product switch and read only when the buttons are clicked, so a listener
     * always sees the value the switch stored for this product.
     */
    String lab_results_url, buy_now_url;
    /**
     * Created once in onCreate and replayed by every navigation click. It is released in onDestroy
     * and must not be used after that.
     */
    MediaPlayer mp;

    /**
     * Initial three-image list, used only when productID matches none of the switch cases. Cases 0
     * to 47 each replace it with exactly three resource URLs, and the gallery loop below indexes
     * 0..2, so any replacement must keep at least three entries.
     */
    private String[] imageUrls = {
            "https://cdn.pixabay.com/photo/2016/11/11/23/34/cat-1817970_960_720.jpg",
            "https://cdn.pixabay.com/photo/2017/12/21/12/26/glowworm-3031704_960_720.jpg",
            "https://cdn.pixabay.com/photo/2017/12/24/09/09/road-3036620_960_720.jpg"
    };

    /**
     * Builds the whole screen in one pass: bind views, choose the profile picture, show a timed
     * loading overlay, load product data, build the gallery, wire the buttons, and colour the
     * status bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or each of those calls
        // returns null.
        setContentView(R.layout.activity_product);

        headline = findViewById(R.id.Product_headline);

        description = findViewById(R.id.product_description);
        // Lets a long description scroll inside its own TextView instead of being cut off at the
        // view's height.
        description.setMovementMethod(new ScrollingMovementMethod());

        // The intent is read once here; only the "productID" extra is used from it.
        Intent i = getIntent();
        buy_now = findViewById(R.id.buy_now);
        lab_results = findViewById(R.id.lab);

        // getting attached intent data
        product_id = i.getIntExtra("productID", 0);

        // Facebook branch: runs when a current access token exists. It shows the Facebook profile
        // picture and hides the Google picture frame and its companion view.
        if (isLoggedIn()) {
            // Same lookup isLoggedIn just made, so the token is non-null inside this branch and
            // getUserId can be called on it.
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            ProfilePictureView profilePictureView;
            profilePictureView = findViewById(R.id.friendProfilePicture);
            // ProfilePictureView fetches and shows the picture for this user id on its own; no
            // download code is needed here.
            profilePictureView.setProfileId(accessToken.getUserId());
            FrameLayout picframe = findViewById(R.id.google_pic_frame);
            picframe.setVisibility(View.GONE);
            findViewById(R.id.GOOGLE_PIC).setVisibility(View.GONE);
            findViewById(R.id.android1).setVisibility(View.GONE);
        }
        // Runs after the Facebook branch and regardless of its result. When a Google account is
        // also signed in, this block shows the Google views again and hides the Facebook picture,
        // so Google wins if both are active.
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
        if (acct != null) {
            FrameLayout picframe = findViewById(R.id.google_pic_frame);
            picframe.setVisibility(View.VISIBLE);
            findViewById(R.id.GOOGLE_PIC).setVisibility(View.VISIBLE);
            findViewById(R.id.android1).setVisibility(View.VISIBLE);
            // Hides both the Facebook picture and the view with id "android". That makes this
            // branch the mirror of the one above, which hid "android1".
            findViewById(R.id.friendProfilePicture).setVisibility(View.GONE);
            findViewById(R.id.android).setVisibility(View.GONE);
            ImageView profile_pic = findViewById(R.id.GOOGLE_PIC);
            Uri the_pic_url = acct.getPhotoUrl();
            // Picasso loads the account photo in the background. The default app icon stays in
            // place while loading and is shown again if the load fails, so the ImageView is never
            // left blank.
            Picasso.get()
                    .load(the_pic_url)
                    .placeholder(android.R.drawable.sym_def_app_icon)
                    .error(android.R.drawable.sym_def_app_icon)
                    .into(profile_pic);
        }

        // The price header view has a generated-looking id; it holds the bare discount price,
        // while the buy button carries the same price after a "Buy Now For " prefix.
        Price_header = findViewById(R.id.textView27);

        // Both loading overlays are shown right away and hidden by the delayed runnable below. The
        // image downloads are not tied to this, so they may still be running when the overlays go
        // away.
        findViewById(R.id.loading).setVisibility(View.VISIBLE);
        findViewById(R.id.loading2).setVisibility(View.VISIBLE);

        // A Handler made with no argument uses the current thread's Looper, which here is the main
        // thread. That makes it safe for the runnable to change view visibility.
        Handler handler = new Handler();
        // Hides the overlays after a fixed 2000 ms. The delay is the only signal used, and nothing
        // cancels it if the activity finishes first.
        handler.postDelayed(new Runnable() {

            public void run() {
                findViewById(R.id.loading).setVisibility(View.GONE);
                findViewById(R.id.loading2).setVisibility(View.GONE);

            }
        }, 2000);
        // MediaPlayer.create returns an already prepared player for the raw click sound, so
        // listeners can call seekTo and start without calling prepare.
        mp = MediaPlayer.create(this, R.raw.click);

        // Each case reads the resources whose names carry the same number as productID. For
        // example, productID 3 reads Product_3_discount_price, Product_3_URL_BUY_NOW,
        // Product_3_URL_LAB_RESULTS, Product_3_name, Product_3_description and Product_3_URL_IMG_1
        // to _3. With no default branch, any other value leaves the layout's own text and the
        // initial imageUrls, and both URL fields stay null.
        switch (product_id) {
            case 0:
                // The button text is the literal prefix joined to the price string. For example, a
                // price resource of "$40" would show "Buy Now For $40".
                buy_now.setText("Buy Now For " + getString(R.string.Product_0_discount_price));
                Price_header.setText(getString(R.string.Product_0_discount_price));
                // Stored for the buy_now click listener; nothing here opens the link.
                buy_now_url = getString(R.string.Product_0_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_0_URL_LAB_RESULTS);
                // The literal "none" in a lab-results resource marks a product with no lab report.
                // INVISIBLE hides the button but keeps its space in the layout, so nearby views do
                // not shift, and an invisible view gets no clicks.
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                // setText with a resource id resolves the string itself, while the description
                // uses getString first; both end up showing the same kind of text.
                headline.setText(R.string.Product_0_name);
                description.setText(getString(R.string.Product_0_description));
                // The gallery loop reads exactly indices 0, 1 and 2 of this array, so the three
                // entries here match the three gallery rows built below.
                imageUrls = new String[]{
                        getString(R.string.Product_0_URL_IMG_1),
                        getString(R.string.Product_0_URL_IMG_2),
                        getString(R.string.Product_0_URL_IMG_3)
                };
                break;
            case 1:
                buy_now.setText("Buy Now For " + getString(R.string.Product_1_discount_price));
                Price_header.setText(getString(R.string.Product_1_discount_price));
                buy_now_url = getString(R.string.Product_1_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_1_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_1_name);
                description.setText(getString(R.string.Product_1_description));
                imageUrls = new String[]{
                        getString(R.string.Product_1_URL_IMG_1),
                        getString(R.string.Product_1_URL_IMG_2),
                        getString(R.string.Product_1_URL_IMG_3)
                };
                break;
            case 2:
                buy_now.setText("Buy Now For " + getString(R.string.Product_2_discount_price));
                Price_header.setText(getString(R.string.Product_2_discount_price));
                // Unlike the other cases, this buy link is a string literal in code rather than a
                // Product_2_URL_BUY_NOW resource, so changing it means editing this line.
                buy_now_url = "https://www.hemp-store.example/product/natural-hemp-oil-full-spectrum/";
                lab_results_url = getString(R.string.Product_2_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_2_name);
                description.setText(getString(R.string.Product_2_description));
                imageUrls = new String[]{
                        getString(R.string.Product_2_URL_IMG_1),
                        getString(R.string.Product_2_URL_IMG_2),
                        getString(R.string.Product_2_URL_IMG_3)
                };
                break;
            case 3:
                buy_now.setText("Buy Now For " + getString(R.string.Product_3_discount_price));
                Price_header.setText(getString(R.string.Product_3_discount_price));
                buy_now_url = getString(R.string.Product_3_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_3_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_3_name);
                description.setText(getString(R.string.Product_3_description));
                imageUrls = new String[]{
                        getString(R.string.Product_3_URL_IMG_1),
                        getString(R.string.Product_3_URL_IMG_2),
                        getString(R.string.Product_3_URL_IMG_3)
                };
                break;
            case 4:
                buy_now.setText("Buy Now For " + getString(R.string.Product_4_discount_price));
                Price_header.setText(getString(R.string.Product_4_discount_price));
                buy_now_url = getString(R.string.Product_4_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_4_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_4_name);
                description.setText(getString(R.string.Product_4_description));
                imageUrls = new String[]{
                        getString(R.string.Product_4_URL_IMG_1),
                        getString(R.string.Product_4_URL_IMG_2),
                        getString(R.string.Product_4_URL_IMG_3)
                };
                break;
            case 5:
                buy_now.setText("Buy Now For " + getString(R.string.Product_5_discount_price));
                Price_header.setText(getString(R.string.Product_5_discount_price));
                buy_now_url = getString(R.string.Product_5_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_5_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_5_name);
                description.setText(getString(R.string.Product_5_description));
                imageUrls = new String[]{
                        getString(R.string.Product_5_URL_IMG_1),
                        getString(R.string.Product_5_URL_IMG_2),
                        getString(R.string.Product_5_URL_IMG_3)
                };
                break;
            case 6:
                buy_now.setText("Buy Now For " + getString(R.string.Product_6_discount_price));
                Price_header.setText(getString(R.string.Product_6_discount_price));
                buy_now_url = getString(R.string.Product_6_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_6_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_6_name);
                description.setText(getString(R.string.Product_6_description));
                imageUrls = new String[]{
                        getString(R.string.Product_6_URL_IMG_1),
                        getString(R.string.Product_6_URL_IMG_2),
                        getString(R.string.Product_6_URL_IMG_3)
                };
                break;
            case 7:
                buy_now.setText("Buy Now For " + getString(R.string.Product_7_discount_price));
                Price_header.setText(getString(R.string.Product_7_discount_price));
                buy_now_url = getString(R.string.Product_7_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_7_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_7_name);
                description.setText(getString(R.string.Product_7_description));
                imageUrls = new String[]{
                        getString(R.string.Product_7_URL_IMG_1),
                        getString(R.string.Product_7_URL_IMG_2),
                        getString(R.string.Product_7_URL_IMG_3)
                };
                break;
            case 8:
                // Same data as the other cases; here the price header is set after the headline
                // instead of right after the button. The two calls touch different views, so the
                // order has no visible effect.
                buy_now.setText("Buy Now For " + getString(R.string.Product_8_discount_price));
                buy_now_url = getString(R.string.Product_8_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_8_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_8_name);
                Price_header.setText(getString(R.string.Product_8_discount_price));
                description.setText(getString(R.string.Product_8_description));
                imageUrls = new String[]{
                        getString(R.string.Product_8_URL_IMG_1),
                        getString(R.string.Product_8_URL_IMG_2),
                        getString(R.string.Product_8_URL_IMG_3)
                };
                break;
            case 9:
                // Same pattern as case 8: the price header is set after the headline, with the
                // same result as in other cases.
                buy_now.setText("Buy Now For " + getString(R.string.Product_9_discount_price));
                buy_now_url = getString(R.string.Product_9_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_9_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_9_name);
                Price_header.setText(getString(R.string.Product_9_discount_price));
                description.setText(getString(R.string.Product_9_description));
                imageUrls = new String[]{
                        getString(R.string.Product_9_URL_IMG_1),
                        getString(R.string.Product_9_URL_IMG_2),
                        getString(R.string.Product_9_URL_IMG_3)
                };
                break;
            case 10:
                buy_now.setText("Buy Now For " + getString(R.string.Product_10_discount_price));
                Price_header.setText(getString(R.string.Product_10_discount_price));
                buy_now_url = getString(R.string.Product_10_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_10_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_10_name);
                description.setText(getString(R.string.Product_10_description));
                imageUrls = new String[]{
                        getString(R.string.Product_10_URL_IMG_1),
                        getString(R.string.Product_10_URL_IMG_2),
                        getString(R.string.Product_10_URL_IMG_3)
                };
                break;

            case 11:
                // Cases 11 to 47 use the same steps as case 0 with their own numbered resources.
                // Adding a product means adding a matching case and the full set of Product_N
                // resources, including exactly three image URLs.
                buy_now.setText("Buy Now For " + getString(R.string.Product_11_discount_price));
                Price_header.setText(getString(R.string.Product_11_discount_price));
                buy_now_url = getString(R.string.Product_11_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_11_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_11_name);
                description.setText(getString(R.string.Product_11_description));
                imageUrls = new String[]{
                        getString(R.string.Product_11_URL_IMG_1),
                        getString(R.string.Product_11_URL_IMG_2),
                        getString(R.string.Product_11_URL_IMG_3)
                };
                break;
            case 12:
                buy_now.setText("Buy Now For " + getString(R.string.Product_12_discount_price));
                Price_header.setText(getString(R.string.Product_12_discount_price));
                buy_now_url = getString(R.string.Product_12_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_12_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_12_name);
                description.setText(getString(R.string.Product_12_description));
                imageUrls = new String[]{
                        getString(R.string.Product_12_URL_IMG_1),
                        getString(R.string.Product_12_URL_IMG_2),
                        getString(R.string.Product_12_URL_IMG_3)
                };
                break;
            case 13:
                buy_now.setText("Buy Now For " + getString(R.string.Product_13_discount_price));
                Price_header.setText(getString(R.string.Product_13_discount_price));
                buy_now_url = getString(R.string.Product_13_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_13_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_13_name);
                description.setText(getString(R.string.Product_13_description));
                imageUrls = new String[]{
                        getString(R.string.Product_13_URL_IMG_1),
                        getString(R.string.Product_13_URL_IMG_2),
                        getString(R.string.Product_13_URL_IMG_3)
                };
                break;
            case 14:
                buy_now.setText("Buy Now For " + getString(R.string.Product_14_discount_price));
                Price_header.setText(getString(R.string.Product_14_discount_price));
                buy_now_url = getString(R.string.Product_14_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_14_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_14_name);
                description.setText(getString(R.string.Product_14_description));
                imageUrls = new String[]{
                        getString(R.string.Product_14_URL_IMG_1),
                        getString(R.string.Product_14_URL_IMG_2),
                        getString(R.string.Product_14_URL_IMG_3)
                };
                break;
            case 15:
                buy_now.setText("Buy Now For " + getString(R.string.Product_15_discount_price));
                Price_header.setText(getString(R.string.Product_15_discount_price));
                buy_now_url = getString(R.string.Product_15_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_15_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_15_name);
                description.setText(getString(R.string.Product_15_description));
                imageUrls = new String[]{
                        getString(R.string.Product_15_URL_IMG_1),
                        getString(R.string.Product_15_URL_IMG_2),
                        getString(R.string.Product_15_URL_IMG_3)
                };
                break;
            case 16:
                buy_now.setText("Buy Now For " + getString(R.string.Product_16_discount_price));
                Price_header.setText(getString(R.string.Product_16_discount_price));
                buy_now_url = getString(R.string.Product_16_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_16_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_16_name);
                description.setText(getString(R.string.Product_16_description));
                imageUrls = new String[]{
                        getString(R.string.Product_16_URL_IMG_1),
                        getString(R.string.Product_16_URL_IMG_2),
                        getString(R.string.Product_16_URL_IMG_3)
                };
                break;
            case 17:
                buy_now.setText("Buy Now For " + getString(R.string.Product_17_discount_price));
                Price_header.setText(getString(R.string.Product_17_discount_price));
                buy_now_url = getString(R.string.Product_17_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_17_URL_LAB_RESULTS);
                // From here on several cases set the headline before the "none" check. These are
                // independent view updates, so the order does not change what the screen shows.
                headline.setText(R.string.Product_17_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_17_description));
                imageUrls = new String[]{
                        getString(R.string.Product_17_URL_IMG_1),
                        getString(R.string.Product_17_URL_IMG_2),
                        getString(R.string.Product_17_URL_IMG_3)
                };
                break;
            case 18:
                buy_now.setText("Buy Now For " + getString(R.string.Product_18_discount_price));
                Price_header.setText(getString(R.string.Product_18_discount_price));
                buy_now_url = getString(R.string.Product_18_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_18_URL_LAB_RESULTS);
                headline.setText(R.string.Product_18_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_18_description));
                imageUrls = new String[]{
                        getString(R.string.Product_18_URL_IMG_1),
                        getString(R.string.Product_18_URL_IMG_2),
                        getString(R.string.Product_18_URL_IMG_3)
                };
                break;
            case 19:
                buy_now.setText("Buy Now For " + getString(R.string.Product_19_discount_price));
                Price_header.setText(getString(R.string.Product_19_discount_price));
                buy_now_url = getString(R.string.Product_19_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_19_URL_LAB_RESULTS);
                headline.setText(R.string.Product_19_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_19_description));
                imageUrls = new String[]{
                        getString(R.string.Product_19_URL_IMG_1),
                        getString(R.string.Product_19_URL_IMG_2),
                        getString(R.string.Product_19_URL_IMG_3)
                };
                break;
            case 20:
                buy_now.setText("Buy Now For " + getString(R.string.Product_20_discount_price));
                Price_header.setText(getString(R.string.Product_20_discount_price));
                buy_now_url = getString(R.string.Product_20_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_20_URL_LAB_RESULTS);
                headline.setText(R.string.Product_20_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_20_description));
                imageUrls = new String[]{
                        getString(R.string.Product_20_URL_IMG_1),
                        getString(R.string.Product_20_URL_IMG_2),
                        getString(R.string.Product_20_URL_IMG_3)
                };
                break;
            case 21:
                buy_now.setText("Buy Now For " + getString(R.string.Product_21_discount_price));
                Price_header.setText(getString(R.string.Product_21_discount_price));
                buy_now_url = getString(R.string.Product_21_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_21_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_21_name);
                description.setText(getString(R.string.Product_21_description));
                imageUrls = new String[]{
                        getString(R.string.Product_21_URL_IMG_1),
                        getString(R.string.Product_21_URL_IMG_2),
                        getString(R.string.Product_21_URL_IMG_3)
                };
                break;
            case 22:
                buy_now.setText("Buy Now For " + getString(R.string.Product_22_discount_price));
                Price_header.setText(getString(R.string.Product_22_discount_price));
                buy_now_url = getString(R.string.Product_22_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_22_URL_LAB_RESULTS);
                headline.setText(R.string.Product_22_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_22_description));
                imageUrls = new String[]{
                        getString(R.string.Product_22_URL_IMG_1),
                        getString(R.string.Product_22_URL_IMG_2),
                        getString(R.string.Product_22_URL_IMG_3)
                };
                break;
            case 23:
                buy_now.setText("Buy Now For " + getString(R.string.Product_23_discount_price));
                Price_header.setText(getString(R.string.Product_23_discount_price));
                buy_now_url = getString(R.string.Product_23_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_23_URL_LAB_RESULTS);
                headline.setText(R.string.Product_23_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_23_description));
                imageUrls = new String[]{
                        getString(R.string.Product_23_URL_IMG_1),
                        getString(R.string.Product_23_URL_IMG_2),
                        getString(R.string.Product_23_URL_IMG_3)
                };
                break;
            case 24:
                buy_now.setText("Buy Now For " + getString(R.string.Product_24_discount_price));
                Price_header.setText(getString(R.string.Product_24_discount_price));
                buy_now_url = getString(R.string.Product_24_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_24_URL_LAB_RESULTS);
                headline.setText(R.string.Product_24_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_24_description));
                imageUrls = new String[]{
                        getString(R.string.Product_24_URL_IMG_1),
                        getString(R.string.Product_24_URL_IMG_2),
                        getString(R.string.Product_24_URL_IMG_3)
                };
                break;
            case 25:
                buy_now.setText("Buy Now For " + getString(R.string.Product_25_discount_price));
                Price_header.setText(getString(R.string.Product_25_discount_price));
                buy_now_url = getString(R.string.Product_25_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_25_URL_LAB_RESULTS);
                headline.setText(R.string.Product_25_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_25_description));
                imageUrls = new String[]{
                        getString(R.string.Product_25_URL_IMG_1),
                        getString(R.string.Product_25_URL_IMG_2),
                        getString(R.string.Product_25_URL_IMG_3)
                };
                break;
            case 26:
                buy_now.setText("Buy Now For " + getString(R.string.Product_26_discount_price));
                Price_header.setText(getString(R.string.Product_26_discount_price));
                buy_now_url = getString(R.string.Product_26_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_26_URL_LAB_RESULTS);
                headline.setText(R.string.Product_26_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_26_description));
                imageUrls = new String[]{
                        getString(R.string.Product_26_URL_IMG_1),
                        getString(R.string.Product_26_URL_IMG_2),
                        getString(R.string.Product_26_URL_IMG_3)
                };
                break;
            case 27:
                buy_now.setText("Buy Now For " + getString(R.string.Product_27_discount_price));
                Price_header.setText(getString(R.string.Product_27_discount_price));
                buy_now_url = getString(R.string.Product_27_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_27_URL_LAB_RESULTS);
                headline.setText(R.string.Product_27_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_27_description));
                imageUrls = new String[]{
                        getString(R.string.Product_27_URL_IMG_1),
                        getString(R.string.Product_27_URL_IMG_2),
                        getString(R.string.Product_27_URL_IMG_3)
                };
                break;
            case 28:
                buy_now.setText("Buy Now For " + getString(R.string.Product_28_discount_price));
                Price_header.setText(getString(R.string.Product_28_discount_price));
                buy_now_url = getString(R.string.Product_28_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_28_URL_LAB_RESULTS);
                headline.setText(R.string.Product_28_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_28_description));
                imageUrls = new String[]{
                        getString(R.string.Product_28_URL_IMG_1),
                        getString(R.string.Product_28_URL_IMG_2),
                        getString(R.string.Product_28_URL_IMG_3)
                };
                break;
            case 29:
                buy_now.setText("Buy Now For " + getString(R.string.Product_29_discount_price));
                Price_header.setText(getString(R.string.Product_29_discount_price));
                buy_now_url = getString(R.string.Product_29_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_29_URL_LAB_RESULTS);
                headline.setText(R.string.Product_29_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_29_description));
                imageUrls = new String[]{
                        getString(R.string.Product_29_URL_IMG_1),
                        getString(R.string.Product_29_URL_IMG_2),
                        getString(R.string.Product_29_URL_IMG_3)
                };
                break;
            case 30:
                buy_now.setText("Buy Now For " + getString(R.string.Product_30_discount_price));
                Price_header.setText(getString(R.string.Product_30_discount_price));
                buy_now_url = getString(R.string.Product_30_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_30_URL_LAB_RESULTS);
                headline.setText(R.string.Product_30_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_30_description));
                imageUrls = new String[]{
                        getString(R.string.Product_30_URL_IMG_1),
                        getString(R.string.Product_30_URL_IMG_2),
                        getString(R.string.Product_30_URL_IMG_3)
                };
                break;
            case 31:
                buy_now.setText("Buy Now For " + getString(R.string.Product_31_discount_price));
                Price_header.setText(getString(R.string.Product_31_discount_price));
                buy_now_url = getString(R.string.Product_31_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_31_URL_LAB_RESULTS);
                headline.setText(R.string.Product_31_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_31_description));
                imageUrls = new String[]{
                        getString(R.string.Product_31_URL_IMG_1),
                        getString(R.string.Product_31_URL_IMG_2),
                        getString(R.string.Product_31_URL_IMG_3)
                };
                break;
            case 32:
                buy_now.setText("Buy Now For " + getString(R.string.Product_32_discount_price));
                Price_header.setText(getString(R.string.Product_32_discount_price));
                buy_now_url = getString(R.string.Product_32_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_32_URL_LAB_RESULTS);
                headline.setText(R.string.Product_32_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_32_description));
                imageUrls = new String[]{
                        getString(R.string.Product_32_URL_IMG_1),
                        getString(R.string.Product_32_URL_IMG_2),
                        getString(R.string.Product_32_URL_IMG_3)
                };
                break;
            case 33:
                buy_now.setText("Buy Now For " + getString(R.string.Product_33_discount_price));
                Price_header.setText(getString(R.string.Product_33_discount_price));
                buy_now_url = getString(R.string.Product_33_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_33_URL_LAB_RESULTS);
                headline.setText(R.string.Product_33_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_33_description));
                imageUrls = new String[]{
                        getString(R.string.Product_33_URL_IMG_1),
                        getString(R.string.Product_33_URL_IMG_2),
                        getString(R.string.Product_33_URL_IMG_3)
                };
                break;
            case 34:
                buy_now.setText("Buy Now For " + getString(R.string.Product_34_discount_price));
                Price_header.setText(getString(R.string.Product_34_discount_price));
                buy_now_url = getString(R.string.Product_34_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_34_URL_LAB_RESULTS);
                headline.setText(R.string.Product_34_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_34_description));
                imageUrls = new String[]{
                        getString(R.string.Product_34_URL_IMG_1),
                        getString(R.string.Product_34_URL_IMG_2),
                        getString(R.string.Product_34_URL_IMG_3)
                };
                break;
            case 35:
                buy_now.setText("Buy Now For " + getString(R.string.Product_35_discount_price));
                Price_header.setText(getString(R.string.Product_35_discount_price));
                buy_now_url = getString(R.string.Product_35_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_35_URL_LAB_RESULTS);
                headline.setText(R.string.Product_35_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_35_description));
                imageUrls = new String[]{
                        getString(R.string.Product_35_URL_IMG_1),
                        getString(R.string.Product_35_URL_IMG_2),
                        getString(R.string.Product_35_URL_IMG_3)
                };
                break;
            case 36:
                buy_now.setText("Buy Now For " + getString(R.string.Product_36_discount_price));
                Price_header.setText(getString(R.string.Product_36_discount_price));
                buy_now_url = getString(R.string.Product_36_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_36_URL_LAB_RESULTS);
                headline.setText(R.string.Product_36_name);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                description.setText(getString(R.string.Product_36_description));
                imageUrls = new String[]{
                        getString(R.string.Product_36_URL_IMG_1),
                        getString(R.string.Product_36_URL_IMG_2),
                        getString(R.string.Product_36_URL_IMG_3)
                };
                break;
            case 37:
                buy_now.setText("Buy Now For " + getString(R.string.Product_37_discount_price));
                Price_header.setText(getString(R.string.Product_37_discount_price));
                buy_now_url = getString(R.string.Product_37_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_37_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_37_name);
                description.setText(getString(R.string.Product_37_description));
                imageUrls = new String[]{
                        getString(R.string.Product_37_URL_IMG_1),
                        getString(R.string.Product_37_URL_IMG_2),
                        getString(R.string.Product_37_URL_IMG_3)
                };
                break;
            case 38:
                buy_now.setText("Buy Now For " + getString(R.string.Product_38_discount_price));
                Price_header.setText(getString(R.string.Product_38_discount_price));
                buy_now_url = getString(R.string.Product_38_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_38_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_38_name);
                description.setText(getString(R.string.Product_38_description));
                imageUrls = new String[]{
                        getString(R.string.Product_38_URL_IMG_1),
                        getString(R.string.Product_38_URL_IMG_2),
                        getString(R.string.Product_38_URL_IMG_3)
                };
                break;
            case 39:
                buy_now.setText("Buy Now For " + getString(R.string.Product_39_discount_price));
                Price_header.setText(getString(R.string.Product_39_discount_price));
                buy_now_url = getString(R.string.Product_39_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_39_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_39_name);
                description.setText(getString(R.string.Product_39_description));
                imageUrls = new String[]{
                        getString(R.string.Product_39_URL_IMG_1),
                        getString(R.string.Product_39_URL_IMG_2),
                        getString(R.string.Product_39_URL_IMG_3)
                };
                break;
            case 40:
                buy_now.setText("Buy Now For " + getString(R.string.Product_40_discount_price));
                Price_header.setText(getString(R.string.Product_40_discount_price));
                buy_now_url = getString(R.string.Product_40_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_40_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_40_name);
                description.setText(getString(R.string.Product_40_description));
                imageUrls = new String[]{
                        getString(R.string.Product_40_URL_IMG_1),
                        getString(R.string.Product_40_URL_IMG_2),
                        getString(R.string.Product_40_URL_IMG_3)
                };
                break;
            case 41:
                buy_now.setText("Buy Now For " + getString(R.string.Product_41_discount_price));
                Price_header.setText(getString(R.string.Product_41_discount_price));
                buy_now_url = getString(R.string.Product_41_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_41_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_41_name);
                description.setText(getString(R.string.Product_41_description));
                imageUrls = new String[]{
                        getString(R.string.Product_41_URL_IMG_1),
                        getString(R.string.Product_41_URL_IMG_2),
                        getString(R.string.Product_41_URL_IMG_3)
                };
                break;
            case 42:
                buy_now.setText("Buy Now For " + getString(R.string.Product_42_discount_price));
                Price_header.setText(getString(R.string.Product_42_discount_price));
                buy_now_url = getString(R.string.Product_42_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_42_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_42_name);
                description.setText(getString(R.string.Product_42_description));
                imageUrls = new String[]{
                        getString(R.string.Product_42_URL_IMG_1),
                        getString(R.string.Product_42_URL_IMG_2),
                        getString(R.string.Product_42_URL_IMG_3)
                };
                break;
            case 43:
                buy_now.setText("Buy Now For " + getString(R.string.Product_43_discount_price));
                Price_header.setText(getString(R.string.Product_43_discount_price));
                buy_now_url = getString(R.string.Product_43_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_43_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_43_name);
                description.setText(getString(R.string.Product_43_description));
                imageUrls = new String[]{
                        getString(R.string.Product_43_URL_IMG_1),
                        getString(R.string.Product_43_URL_IMG_2),
                        getString(R.string.Product_43_URL_IMG_3)
                };
                break;
            case 44:
                buy_now.setText("Buy Now For " + getString(R.string.Product_44_discount_price));
                Price_header.setText(getString(R.string.Product_44_discount_price));
                buy_now_url = getString(R.string.Product_44_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_44_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_44_name);
                description.setText(getString(R.string.Product_44_description));
                imageUrls = new String[]{
                        getString(R.string.Product_44_URL_IMG_1),
                        getString(R.string.Product_44_URL_IMG_2),
                        getString(R.string.Product_44_URL_IMG_3)
                };
                break;
            case 45:
                buy_now.setText("Buy Now For " + getString(R.string.Product_45_discount_price));
                Price_header.setText(getString(R.string.Product_45_discount_price));
                buy_now_url = getString(R.string.Product_45_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_45_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_45_name);
                description.setText(getString(R.string.Product_45_description));
                imageUrls = new String[]{
                        getString(R.string.Product_45_URL_IMG_1),
                        getString(R.string.Product_45_URL_IMG_2),
                        getString(R.string.Product_45_URL_IMG_3)
                };
                break;
            case 46:
                buy_now.setText("Buy Now For " + getString(R.string.Product_46_discount_price));
                Price_header.setText(getString(R.string.Product_46_discount_price));
                buy_now_url = getString(R.string.Product_46_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_46_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_46_name);
                description.setText(getString(R.string.Product_46_description));
                imageUrls = new String[]{
                        getString(R.string.Product_46_URL_IMG_1),
                        getString(R.string.Product_46_URL_IMG_2),
                        getString(R.string.Product_46_URL_IMG_3)
                };
                break;
            case 47:
                buy_now.setText("Buy Now For " + getString(R.string.Product_47_discount_price));
                Price_header.setText(getString(R.string.Product_47_discount_price));
                buy_now_url = getString(R.string.Product_47_URL_BUY_NOW);
                lab_results_url = getString(R.string.Product_47_URL_LAB_RESULTS);
                if (lab_results_url.equals("none")) {
                    lab_results.setVisibility(View.INVISIBLE);
                }
                headline.setText(R.string.Product_47_name);
                description.setText(getString(R.string.Product_47_description));
                imageUrls = new String[]{
                        getString(R.string.Product_47_URL_IMG_1),
                        getString(R.string.Product_47_URL_IMG_2),
                        getString(R.string.Product_47_URL_IMG_3)
                };
                // After the switch, imageUrls, buy_now_url and lab_results_url hold the selected
                // product's values, and the text views are filled.
                break;

        }

        // Parent container for the gallery rows; each inflated row is appended to it in loop
        // order, so image 1 appears first.
        ViewGroup insertPoint = findViewById(R.id.linear1);

        // The inflater is built from this activity so the rows get the activity's theme.
        LayoutInflater inflater = LayoutInflater.from(this);

        // Builds exactly three rows, one for each of imageUrls[0] to imageUrls[2]. A shorter array
        // would throw ArrayIndexOutOfBoundsException here.
        for (int ii = 0; ii < 3; ii++) {

            // Inflate the layout
            View v = inflater.inflate(R.layout.text_onlyimage, insertPoint, false);
            // Each row's ImageView is handed to its own download task, which writes the bitmap
            // back into that same view when it finishes.
            final ImageView galleryImage;
            galleryImage = v.findViewById(R.id.iv);
            // Each row starts its own AsyncTask. With execute, tasks run one after another on
            // AsyncTask's shared serial background thread, so the three images usually arrive in
            // order and the UI thread never blocks on the network.
            new DownloadImageTask(galleryImage)
                    .execute(imageUrls[ii]);
            switch (ii) {
                case 0:
                    TextView button2 = v.findViewById(R.id.button2);
                    LinearLayout linearLayout = v.findViewById(R.id.prod_layout);
                    break;
                case 1:
                    TextView button3 = v.findViewById(R.id.button2);
                    LinearLayout linearLayout1 = v.findViewById(R.id.prod_layout);
                    break;
                case 2:
                    TextView button4 = v.findViewById(R.id.button2);
                    LinearLayout linearLayout2 = v.findViewById(R.id.prod_layout);
                    break;
            }
            // And now add the layout to the parent view
            insertPoint.addView(v);
        }
        // Opens the product's buy link in WebActivity, passing it under the "STRING_I_NEED" extra
        // key. The field is read at click time, so it holds whatever the switch set; the fade
        // animations replace the default activity transition.
        buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent this_intent = new Intent(ProductActivity.this, WebActivity.class);
                this_intent.putExtra("STRING_I_NEED", buy_now_url);
                startActivity(this_intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        // Same hand-off as the buy button but with the lab-results link. When that link was "none"
        // the button is invisible and receives no clicks, so the sentinel is never passed on.
        lab_results.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent this_intent = new Intent(ProductActivity.this, WebActivity.class);
                this_intent.putExtra("STRING_I_NEED", lab_results_url);
                startActivity(this_intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        // clear FLAG_TRANSLUCENT_STATUS flag:
        Window window = getWindow();
        // setStatusBarColor has an effect only while the translucent-status flag is cleared and
        // the flag for drawing system bar backgrounds is set. Both flag changes must come before
        // the colour call.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(Color.parseColor("#232D4A"));
        // These icon lookups must run after setContentView; each id belongs to a view in the
        // activity_product layout.
        edu_btn = findViewById(R.id.edu_btn07);
        faq_btn = findViewById(R.id.imageView39);
        buy_btn = findViewById(R.id.buy_btn);
        calc_btn = findViewById(R.id.calc_btn07);
        setting_btn = findViewById(R.id.setting_btn);
        // Opens the Setting screen and then calls finish, so this product screen leaves the back
        // stack. Back from Setting will not return here, unlike the other navigation buttons.
        setting_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewinding to 0 before start makes each click replay the sound from the
                // beginning, even when a previous play has not ended.
                mp.seekTo(0);
                mp.start();
                Intent myIntent = new Intent(ProductActivity.this, Setting.class);
                startActivity(myIntent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });
        // Opens BuyMenu on top of this screen without finishing it, so Back returns to the
        // product.
        buy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.seekTo(0);
                mp.start();
                Intent myIntent = new Intent(ProductActivity.this, BuyMenu.class);
                startActivity(myIntent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });
        // Shows the disclaimer dialog over this screen instead of starting a new activity.
        calc_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.seekTo(0);
                mp.start();
                DisclaimerDialog disclaimer = new DisclaimerDialog(ProductActivity.this);
                // Replaces the dialog window's default background with a transparent one, so only
                // the dialog's own layout is drawn. It is set before show so the first frame
                // already uses it.
                disclaimer.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                disclaimer.show();
            }
        });
        // Opens a fixed web page in WebActivity through the same "STRING_I_NEED" extra that the
        // product buttons use; the URL does not depend on the product.
        edu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.seekTo(0);
                mp.start();
                Intent this_intent = new Intent(ProductActivity.this, WebActivity.class);
                this_intent.putExtra("STRING_I_NEED", "https://www.shop-portal.example/cbd-education-app");
                startActivity(this_intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // Opens the Feed screen on top of this one; this activity stays on the back stack.
        faq_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.seekTo(0);
                mp.start();
                Intent myIntent = new Intent(ProductActivity.this, Feed.class);
                startActivity(myIntent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // The home icon is bound here, separately from the other icons above, but it follows the
        // same click pattern.
        home_button = findViewById(R.id.home_btn);
        //init listener
        home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.seekTo(0);
                mp.start();
                Intent myIntent = new Intent(ProductActivity.this, Main2Activity.class);
                // Main2Activity receives the integer 1 under "intVariableName"; this screen sets
                // only that fixed value.
                myIntent.putExtra("intVariableName", 1);
                startActivity(myIntent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });

    }


    /**
     * The superclass call finishes the activity, and the transition override that follows swaps
     * the default exit animation for the fade pair used by the forward navigations.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();  // Always call the superclass method first
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Frees the MediaPlayer's native resources when the activity is destroyed. Because the player
     * is created once in onCreate, there is exactly one release per activity instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
    }

    /**
     * Static nested task, so it holds no hidden reference to the activity, only the one ImageView
     * it fills. doInBackground runs on a worker thread and onPostExecute runs on the main thread,
     * which is why only onPostExecute touches the view.
     */
    public static class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Target view for the downloaded bitmap, fixed at construction; each task instance serves
         * exactly one gallery row.
         */
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // Only the first argument is used; the gallery loop passes one URL per task.
            String urldisplay = urls[0];
            Bitmap bitmap = null;
            // The try-with-resources closes the network stream whether decoding succeeds or
            // throws. Any exception, such as a malformed URL or a failed connection, leaves bitmap
            // null.
            try (InputStream in = new URL(urldisplay).openStream()) {
                // decodeStream returns null when the bytes are not a decodable image, so null also
                // covers a reachable URL that does not serve an image.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            // Returns null on any failure; onPostExecute receives that null unchanged.
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // A null result clears the ImageView, so a failed download shows the row with an empty
            // image.
            bmImage.setImageBitmap(result);
        }
    }

    /**
     * Reports whether the Facebook SDK currently holds an access token. Any non-null token counts,
     * since expiry is not examined. onCreate uses it to choose the Facebook profile picture
     * branch.
     */
    public boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }
}
