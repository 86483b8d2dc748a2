/*
 * Shows a filtered, sortable list of products from the static MyData arrays in a RecyclerView, and
 * routes taps to other screens. onCreate reads a category from the launching Intent, builds
 * DataModel rows for the listed products of that category and hands them to a new CustomAdapter.
 * The sort button reorders a shared table of index and price pairs and rebuilds the list in that
 * order with the same filters. The header shows the Facebook or the Google profile picture
 * depending on which sign-in is present, and Google wins when both are. Row taps go through
 * MyOnClickListener, which maps the shown name back to a product number for ProductActivity; one
 * MediaPlayer click sound is shared by the buttons and released in onDestroy.
 */
package stella.genesis.sg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Every handler and field is set up in onCreate, so the fields below are only meaningful after it
 * has run.
 */
public class OilsActivity extends AppCompatActivity {
    /**
     * Set on each onCreate; CustomAdapter reads it from the activity that holds the list.
     */
    View.OnClickListener myOnClickListener;
    /**
     * Product indices waiting to be put back into the list by the add_item menu entry, taken front
     * first by addRemovedItemToList; replaced with an empty list on load and after each sort.
     */
    private ArrayList<Integer> removedItems;
    /**
     * Each screen keeps its own list, reassigned on each onCreate and each sort.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    /**
     * Rows currently shown; each sort builds a new list and a new CustomAdapter instead of editing
     * this one in place.
     */
    private ArrayList<DataModel> data;
    DefaultItemAnimator itemAnimator;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * One click sound shared by every button handler; created later in onCreate than the sort
     * button's handler, which still works because clicks arrive only after onCreate returns.
     */
    MediaPlayer mp;
    /**
     * Last value read from the sort spinner; the handler compares it with two exact entry strings,
     * so any other entry leaves the list as it is and only plays the click.
     */
    String sortChoice;
    /**
     * Record the last price order applied; each branch of the sort handler sets one of the two to
     * true and the other to false.
     */
    Boolean HIGHtoLOW = false, LOWtoHIGH = false, ByAmount = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oils);
        // Both flag changes are needed for setStatusBarColor to take effect: the translucent flag
        // must be cleared and the window must draw its own system bar background.
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(Color.parseColor("#232D4A"));

        // Assigned before the adapter at the end of onCreate is created, because the adapter reads
        // this field from the activity.
        myOnClickListener = new MyOnClickListener(this);

        recyclerView = findViewById(R.id.my_recycler_view);
        // The RecyclerView's own size does not depend on its contents, so item changes can skip a
        // full relayout of the view.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        Intent intent = getIntent();
        // A missing extra gives 0, the first category; 1994 asks for every category, 1 to 5 pick
        // one category each, and any other value yields an empty list.
        int category_id = intent.getIntExtra("cat_id",0);


        // A Facebook token switches the header to the Facebook profile picture and hides the
        // Google picture views; the Google block below runs afterwards and can undo this.
        if (isLoggedIn()) {

            AccessToken accessToken = AccessToken.getCurrentAccessToken();


            ProfilePictureView profilePictureView;

            profilePictureView =  findViewById(R.id.friendProfilePicture);

            // accessToken is non-null here because isLoggedIn has just checked the same current
            // token.
            profilePictureView
                    .setProfileId((accessToken.getUserId()));

            // The Facebook branch hides the Google frame, its image and android1, but leaves
            // android as it is.
            FrameLayout googleFrame =  findViewById(R.id.google_pic_frame);
            googleFrame.setVisibility(View.GONE);

            ImageView googleimg =  findViewById(R.id.GOOGLE_PIC);
            googleimg.setVisibility(View.GONE);

            View android1View = findViewById(R.id.android1);
            android1View.setVisibility(View.GONE);


        }

        // Null when no Google account has signed in; otherwise the Google picture is shown and the
        // Facebook picture hidden, overriding the Facebook branch when both sign-ins exist.
        GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(this);
        if (acct != null) {
            FrameLayout googleFrame =  findViewById(R.id.google_pic_frame);
            googleFrame.setVisibility(View.VISIBLE);

            ImageView googleimg =  findViewById(R.id.GOOGLE_PIC);
            googleimg.setVisibility(View.VISIBLE);

            View android1View = findViewById(R.id.android1);
            android1View.setVisibility(View.VISIBLE);

            ProfilePictureView profilePictureView;

            profilePictureView =  findViewById(R.id.friendProfilePicture);
            profilePictureView.setVisibility(View.GONE);

            // The Google branch shows android1 and hides android, the reverse of what the Facebook
            // branch leaves.
            View androidView = findViewById(R.id.android);
            androidView.setVisibility(View.GONE);



            Uri photo = acct.getPhotoUrl();
            // Picasso loads the photo asynchronously into googleimg, showing the default app icon
            // while it loads and if the load fails.
            Picasso.get().load(photo).placeholder(android.R.drawable.sym_def_app_icon).error(android.R.drawable.sym_def_app_icon).into(googleimg);
        }







        // Walks every product in MyData order and keeps those that pass isListed and belong to the
        // requested category.
        data = new ArrayList<DataModel>();


        // Bounded by nameArray's length, so category_id, priceArray, id_ and drawableArray must
        // each be at least that long.
        for (int i = 0; i < MyData.nameArray.length; i++) {
            if (isListed(i)) {


                // Parsed as (product category 0 and request 0) or request 1994, so request 1994
                // adds every listed product whatever its category; the checks below need request 1
                // to 5, so each product is added at most once.
                if (MyData.category_id[i]==0 && category_id==0 || category_id==1994) {
                    data.add(new DataModel(
                            MyData.nameArray[i],
                            MyData.priceArray[i],
                            MyData.id_[i],
                            MyData.drawableArray[i]
                    ));

                }
                if(MyData.category_id[i]==1 && category_id==1) {
                    data.add(new DataModel(
                            MyData.nameArray[i],
                            MyData.priceArray[i],
                            MyData.id_[i],
                            MyData.drawableArray[i]
                    ));

                }
                if(MyData.category_id[i]==2 && category_id==2) {
                    data.add(new DataModel(
                            MyData.nameArray[i],
                            MyData.priceArray[i],
                            MyData.id_[i],
                            MyData.drawableArray[i]
                    ));

                }
                if(MyData.category_id[i]==3 && category_id==3) {
                    data.add(new DataModel(
                            MyData.nameArray[i],
                            MyData.priceArray[i],
                            MyData.id_[i],
                            MyData.drawableArray[i]
                    ));

                }
                if(MyData.category_id[i]==4 && category_id==4) {
                    data.add(new DataModel(
                            MyData.nameArray[i],
                            MyData.priceArray[i],
                            MyData.id_[i],
                            MyData.drawableArray[i]
                    ));

                }
                if(MyData.category_id[i]==5 && category_id==5) {
                    data.add(new DataModel(
                            MyData.nameArray[i],
                            MyData.priceArray[i],
                            MyData.id_[i],
                            MyData.drawableArray[i]
                    ));

                }
            }
        }


        // Starts empty, so the add_item menu entry reports nothing to add until indices are
        // queued.
        removedItems = new ArrayList<Integer>();

        adapter = new CustomAdapter(data);
        recyclerView.setAdapter(adapter);
        // Final so that the sort button's inner class can read the spinner again on each click.
        final Spinner sort_spinner = findViewById(R.id.sort_by);




        // Read once here so sortChoice holds the spinner's first selection before any click.
        sortChoice = sort_spinner.getSelectedItem().toString();



        // Builds a table of [product index, price] rows, one per product, which both sort
        // directions reorder in place; indices are stored as doubles and cast back to int when
        // read. For prices 5.0, 2.0 and 9.0 it starts as [[0,5],[1,2],[2,9]].
        int cols = 2;
        int rows = MyData.nameArray.length;
        // each row holds the product index and its price
        final double priceRows[][] = new double[rows][cols];
        // Relies on priceValueArray having at least as many entries as nameArray.
        for (int i = 0; i < MyData.nameArray.length; i++) {

            priceRows[i][0] = i;
            priceRows[i][1] = MyData.priceValueArray[i];

        }
        // Logs the table before any sort, still in product order.
        Log.d("this is my array", "arr: " + Arrays.deepToString(priceRows));



        Button button = findViewById(R.id.sort_btn);
        // Each branch plays the click, sorts priceRows, then rebuilds data by walking the sorted
        // rows with the same listing and category filters as onCreate.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // seekTo(0) first, so a repeated click restarts the sound from the beginning.
                mp.seekTo(0);
                mp.start();
                sortChoice = sort_spinner.getSelectedItem().toString();
                if (sortChoice.equals ("Price: Low to High")) {

                    // Ascending by price. priceRows is final and shared by every click, so each
                    // sort starts from the last order, and because Arrays.sort on objects is
                    // stable, equal prices keep the order the previous sort left. The example
                    // table becomes [[1,2],[0,5],[2,9]], so product 1 is listed first.
                    sortbyColumn(priceRows, 1);
                    LOWtoHIGH=true;
                    HIGHtoLOW=false;
                    Toast.makeText(getApplicationContext(), "Price: Low to High",Toast.LENGTH_SHORT).show();

                    data = new ArrayList<DataModel>();
                    // Takes the product index from the first sorted row; the loop then reads row i
                    // for each i, so products appear in price order rather than in MyData order.
                    int productIndex = (int) priceRows[0][0];
                    for (int i = 0; i < MyData.nameArray.length; ) {
                        // The same products are left out as on load.
                        boolean listed = isListed(productIndex);

                        // Parenthesised so that listed also applies to the 1994 case; without the
                        // brackets request 1994 would add products that isListed leaves out.
                        if (listed && (MyData.category_id[productIndex]==0 && category_id==0 || category_id==1994)) {
                            data.add(new DataModel(
                                    MyData.nameArray[productIndex],
                                    MyData.priceArray[productIndex],
                                    MyData.id_[productIndex],
                                    MyData.drawableArray[productIndex]
                            ));

                        }
                        if(listed && MyData.category_id[productIndex]==1 && category_id==1) {
                            data.add(new DataModel(
                                    MyData.nameArray[productIndex],
                                    MyData.priceArray[productIndex],
                                    MyData.id_[productIndex],
                                    MyData.drawableArray[productIndex]
                            ));

                        }
                        if(listed && MyData.category_id[productIndex]==2 && category_id==2) {
                            data.add(new DataModel(
                                    MyData.nameArray[productIndex],
                                    MyData.priceArray[productIndex],
                                    MyData.id_[productIndex],
                                    MyData.drawableArray[productIndex]
                            ));

                        }
                        if(listed && MyData.category_id[productIndex]==3 && category_id==3) {
                            data.add(new DataModel(
                                    MyData.nameArray[productIndex],
                                    MyData.priceArray[productIndex],
                                    MyData.id_[productIndex],
                                    MyData.drawableArray[productIndex]
                            ));

                        }
                        if(listed && MyData.category_id[productIndex]==4 && category_id==4) {
                            data.add(new DataModel(
                                    MyData.nameArray[productIndex],
                                    MyData.priceArray[productIndex],
                                    MyData.id_[productIndex],
                                    MyData.drawableArray[productIndex]
                            ));

                        }
                        if(listed && MyData.category_id[productIndex]==5 && category_id==5) {
                            data.add(new DataModel(
                                    MyData.nameArray[productIndex],
                                    MyData.priceArray[productIndex],
                                    MyData.id_[productIndex],
                                    MyData.drawableArray[productIndex]
                            ));

                        }



                        // Moves to the next sorted row or stops after the last one; this stands in
                        // for the loop's own increment, so each row is visited exactly once.
                        if (i < MyData.nameArray.length - 1) {
                            i++;
                            productIndex = (int) priceRows[i][0];
                            continue;
                        } else {
                            break;
                        }
                    }
                    // Any queued indices are dropped along with the old list.
                    removedItems = new ArrayList<Integer>();

                    // The rebuilt list is shown by creating a new adapter for it and swapping that
                    // into the RecyclerView.
                    adapter = new CustomAdapter(data);
                    recyclerView.setAdapter(adapter);
                }
                // A separate if rather than else-if, but the two strings differ, so at most one
                // branch runs per click.
                if (sortChoice.equals("Price: High to Low")) {
                    HIGHtoLOW=true;
                    LOWtoHIGH=false;
                    Toast.makeText(getApplicationContext(), "Price: High to Low",Toast.LENGTH_SHORT).show();
                    // Descending by price, with the same stability on ties; the example table
                    // becomes [[2,9],[0,5],[1,2]], so product 2 comes first.
                    sortbyColumn2(priceRows, 1);

                    data = new ArrayList<DataModel>();
                    // Same rebuild as the ascending branch; only the row order of priceRows
                    // differs.
                    int productIndex = (int) priceRows[0][0];
                    for (int i = 0; i < MyData.nameArray.length; ) {
                        // The same products are left out as on load.
                        boolean listed = isListed(productIndex);

                        if (listed && (MyData.category_id[productIndex]==0 && category_id==0 || category_id==1994)) {
                            data.add(new DataModel(
                                    MyData.nameArray[productIndex],
                                    MyData.priceArray[productIndex],
                                    MyData.id_[productIndex],
                                    MyData.drawableArray[productIndex]
                            ));

                        }
                        if(listed && MyData.category_id[productIndex]==1 && category_id==1) {
                            data.add(new DataModel(
                                    MyData.nameArray[productIndex],
                                    MyData.priceArray[productIndex],
                                    MyData.id_[productIndex],
                                    MyData.drawableArray[productIndex]
                            ));

                        }
                        if(listed && MyData.category_id[productIndex]==2 && category_id==2) {
                            data.add(new DataModel(
                                    MyData.nameArray[productIndex],
                                    MyData.priceArray[productIndex],
                                    MyData.id_[productIndex],
                                    MyData.drawableArray[productIndex]
                            ));

                        }
                        if(listed && MyData.category_id[productIndex]==3 && category_id==3) {
                            data.add(new DataModel(
                                    MyData.nameArray[productIndex],
                                    MyData.priceArray[productIndex],
                                    MyData.id_[productIndex],
                                    MyData.drawableArray[productIndex]
                            ));

                        }
                        if(listed && MyData.category_id[productIndex]==4 && category_id==4) {
                            data.add(new DataModel(
                                    MyData.nameArray[productIndex],
                                    MyData.priceArray[productIndex],
                                    MyData.id_[productIndex],
                                    MyData.drawableArray[productIndex]
                            ));

                        }
                        if(listed && MyData.category_id[productIndex]==5 && category_id==5) {
                            data.add(new DataModel(
                                    MyData.nameArray[productIndex],
                                    MyData.priceArray[productIndex],
                                    MyData.id_[productIndex],
                                    MyData.drawableArray[productIndex]
                            ));

                        }



                        if (i < MyData.nameArray.length - 1) {
                            i++;
                            productIndex = (int) priceRows[i][0];
                            continue;
                        } else {
                            break;
                        }
                    }
                    removedItems = new ArrayList<Integer>();

                    adapter = new CustomAdapter(data);
                    recyclerView.setAdapter(adapter);

                }

            }
        });



        // Navigation images; each click handler below plays the shared sound before acting.
        ImageView button_learn =  findViewById(R.id.edu_btn07);
        ImageView button_feed =  findViewById(R.id.imageView39);
        ImageView button_buy =  findViewById(R.id.buy_btn);
        ImageView button_calc=  findViewById(R.id.calc_btn07);
        ImageView button_setting= findViewById(R.id.setting_btn);


        // MediaPlayer.create returns an already prepared player, so the handlers can call start on
        // it directly.
        mp = MediaPlayer.create(OilsActivity.this, R.raw.click);



        // Unlike the other buttons, settings also calls finish, so this screen leaves the back
        // stack and going back from Setting does not return here.
        button_setting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mp.seekTo(0);
                mp.start();
                Intent intent = new Intent(OilsActivity.this, Setting.class);
                startActivity(intent);

                // overridePendingTransition has to follow startActivity to replace the default
                // animation with the fade pair.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();

            }
        });

        button_buy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mp.seekTo(0);
                mp.start();
                Intent intent = new Intent(OilsActivity.this, BuyMenu.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });

        button_calc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                mp.seekTo(0);
                mp.start();

                // Transparent window background, so only the dialog's own layout is drawn instead
                // of the default dialog frame.
                DisclaimerDialog disclaimer = new DisclaimerDialog(OilsActivity.this);
                disclaimer.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                disclaimer.show();
            }
        });

        button_learn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                mp.seekTo(0);

                mp.start();

                Intent intent = new Intent(OilsActivity.this, WebActivity.class);
                // WebActivity receives the page address under the STRING_I_NEED key.
                intent.putExtra("STRING_I_NEED", "https://www.oilshop.example/cbd-education-app?fbclid=FBCLID_PLACEHOLDER");
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });


        button_feed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                mp.seekTo(0);
                mp.start();


                Intent intent = new Intent(OilsActivity.this, Feed.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });











        ImageView button_main =  findViewById(R.id.home_btn);


        button_main.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mp.seekTo(0);
                mp.start();
                Intent intent = new Intent(OilsActivity.this, Main2Activity.class);
                // Main2Activity is started with intVariableName set to 1.
                intent.putExtra("intVariableName", 1); //Optional parameters
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });

    }

    /**
     * Sorts the rows in place in ascending order of the given column, with equal values comparing
     * as 0. Both sort methods are static and change only their argument.
     */
    public static void  sortbyColumn(double[][] sortArrays, final int col){

        Arrays.sort(sortArrays, new Comparator<double[]>() {
            @Override
            public int compare(double[] o1, double[] o2) {

                if (o1[col] > o2[col]) {
                    return 1;
                } else if (o1[col] < o2[col]) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * Mirror of sortbyColumn with the comparison reversed, giving descending order of the given
     * column.
     */
    public static void  sortbyColumn2(double[][] sortArrays, final int col){

        Arrays.sort(sortArrays, new Comparator<double[]>() {
            @Override
            public int compare(double[] left, double[] right) {

                // A smaller left value returns 1, which places left after right.
                if (left[col] < right[col]) {

                    return 1;
                } else if (left[col] > right[col]) {
                    return -1;
                } else {
                    return 0;
                }

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);
        // Adds the menu_main entries, including the add_item entry handled below; returning true
        // lets the menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Returns true for every item, so each selection counts as handled here even when it is
        // not add_item.
        switch (item.getItemId()) {

            case R.id.add_item:

                // Guard needed because addRemovedItemToList reads index 0 of removedItems, which
                // would throw on an empty list.
                if (removedItems.size() != 0) {
                    addRemovedItemToList();
                } else {
                    Toast.makeText(this, "Nothing to add", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        return true;
    }
    @Override
    public void onBackPressed() {
        // The fade pair is applied after the default back handling finishes the activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in,
                R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the click sound's native player, which was created in onCreate.
        mp.release();
    }
    /**
     * Row tap handler: shows the tapped product's name in a centred toast, then opens
     * ProductActivity with the matching product number.
     */
    private class MyOnClickListener implements View.OnClickListener {

        /**
         * Used only for the toast; the string lookups and the Intent use the enclosing activity
         * directly.
         */
        private final Context context;

        private MyOnClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {

            // A row view lacking textViewName leads to a null dereference when its text is read.
            TextView nameView = v.findViewById(R.id.textViewName);

            Toast toast = Toast.makeText(context,
                    nameView.getText().toString(),
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.show();

            // Stays 0 when the name equals Product_0_name.
            int n = 0;


            // Maps the row's text back to an index by comparing it with each Product_N_name string
            // in turn. Product_0_name gives 0, Product_10_name gives 10, and a name matching none
            // of the strings also ends at 10 through the last else. Text equal to Product_12_name
            // fails the checks for 0 to 10, then sets n to 12.
            if (!nameView.getText().toString().equals(getString(R.string.Product_0_name))) {

                if (nameView.getText().toString().equals(getString(R.string.Product_1_name))) {
                    n = 1;
                }else if (nameView.getText().toString().equals(getString(R.string.Product_2_name))) {
                    n = 2;
                }else if (nameView.getText().toString().equals(getString(R.string.Product_3_name))) {
                    n = 3;
                }else if (nameView.getText().toString().equals(getString(R.string.Product_4_name))) {
                    n = 4;
                }else if (nameView.getText().toString().equals(getString(R.string.Product_5_name))) {
                    n = 5;
                }else if (nameView.getText().toString().equals(getString(R.string.Product_6_name))) {
                    n = 6;
                }else if (nameView.getText().toString().equals(getString(R.string.Product_7_name))) {
                    n = 7;
                }else if (nameView.getText().toString().equals(getString(R.string.Product_8_name))) {
                    n = 8;
                }else if (nameView.getText().toString().equals(getString(R.string.Product_9_name))) {
                    n = 9;


                }else if (!nameView.getText().toString().equals(getString(R.string.Product_10_name))) {

                    if (nameView.getText().toString().equals(getString(R.string.Product_11_name))) {
                        n = 11;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_12_name))) {
                        n = 12;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_13_name))) {
                        n = 13;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_14_name))) {
                        n = 14;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_15_name))) {
                        n = 15;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_16_name))) {
                        n = 16;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_17_name))) {
                        n = 17;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_18_name))) {
                        n = 18;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_19_name))) {
                        n = 19;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_20_name))) {
                        n = 20;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_21_name))) {
                        n = 21;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_22_name))) {
                        n = 22;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_23_name))) {
                        n = 23;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_24_name))) {
                        n = 24;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_25_name))) {
                        n = 25;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_26_name))) {
                        n = 26;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_27_name))) {
                        n = 27;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_28_name))) {
                        n = 28;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_29_name))) {
                        n = 29;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_30_name))) {
                        n = 30;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_31_name))) {
                        n = 31;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_32_name))) {
                        n = 32;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_33_name))) {
                        n = 33;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_34_name))) {
                        n = 34;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_35_name))) {
                        n = 35;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_36_name))) {
                        n = 36;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_37_name))) {
                        n = 37;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_38_name))) {
                        n = 38;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_39_name))) {
                        n = 39;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_40_name))) {
                        n = 40;
                    }else if (nameView.getText().toString().equals(getString(R.string.Product_41_name))) {
                        n = 41;
                    }
                    else if (nameView.getText().toString().equals(getString(R.string.Product_42_name))) {
                        n = 42;
                    }
                    else if (nameView.getText().toString().equals(getString(R.string.Product_43_name))) {
                        n = 43;
                    }
                    else if (nameView.getText().toString().equals(getString(R.string.Product_44_name))) {
                        n = 44;
                    }
                    else if (nameView.getText().toString().equals(getString(R.string.Product_45_name))) {
                        n = 45;
                    }
                    else if (nameView.getText().toString().equals(getString(R.string.Product_46_name))) {
                        n = 46;
                    }
                    else if (nameView.getText().toString().equals(getString(R.string.Product_47_name))) {
                        n = 47;
                    }
                    else {
                        n = 10;
                    }


                } else {
                    n = 10;
                }
            }


            // ProductActivity receives the index under the productID key.
            Intent intent = new Intent(OilsActivity.this, ProductActivity.class);
            intent.putExtra("productID", n);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        }
    }


    /**
     * Inserts the first queued product at list position 3, tells the adapter about that single
     * insertion, then removes it from the queue. data must already hold at least 3 rows, or add
     * throws IndexOutOfBoundsException.
     */
    private void addRemovedItemToList() {
        int addItemAtListPosition = 3;
        data.add(addItemAtListPosition, new DataModel(
                MyData.nameArray[removedItems.get(0)],
                MyData.priceArray[removedItems.get(0)],
                MyData.id_[removedItems.get(0)],
                MyData.drawableArray[removedItems.get(0)]
        ));
        // Reports one insertion at position 3 rather than a full data change, so only the new row
        // is bound.
        adapter.notifyItemInserted(addItemAtListPosition);
        // Dequeued only after the row is built, since the DataModel above reads
        // removedItems.get(0) four times.
        removedItems.remove(0);

    }

    /**
     * Products 18 and 37 to 45 are left out of every list, on load and after each sort.
     */
    private static boolean isListed(int productIndex) {
        return productIndex != 37 && productIndex != 38 && productIndex != 18 && productIndex != 39
                && productIndex != 40 && productIndex != 41 && productIndex != 42 && productIndex != 43
                && productIndex != 44 && productIndex != 45;
    }

    /**
     * Tests only that a current Facebook access token exists; its expiry is not checked.
     */
    public boolean isLoggedIn() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }



}
