/*
 * Runs a home screen showing the signed-in user's profile picture, an expandable list of fifteen
 * question and answer pairs, and navigation buttons. onCreate styles the status bar, then chooses
 * between the Facebook profile picture and a Google account photo, builds the list data and button
 * handlers through prepareListData, attaches them to the ExpandableListView, and finally creates
 * the shared click-sound player. Every button handler rewinds and plays that one player before
 * acting, and onDestroy releases it. Group expansion is driven by a custom click listener so the
 * row's own indicator icon changes with it.
 */
package stella.genesis.sg;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Feed extends AppCompatActivity {

    /**
     * Built from listDataHeader and listDataChild once prepareListData has filled both.
     */
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    /**
     * Question texts in display order; their indices are the group positions of the list.
     */
    List<String> listDataHeader;
    /**
     * Maps each question text to its answers, one answer each; keyed by text, so two questions
     * with identical text would share the later answer list.
     */
    HashMap<String, List<String>> listDataChild;
    ImageView img_animation, edu_btn, buy_btn, calc_btn, faq_btn, setting_btn, home_button;
    MediaPlayer mp;
    TranslateAnimation animation7;
    private ArrayList<String> parentItems = new ArrayList<>();
    private ArrayList<Object> childItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(Color.parseColor("#232D4A"));
        // With a Facebook token, the Facebook picture is shown and the Google picture views are
        // hidden.
        if (isLoggedIn()) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            ProfilePictureView profilePictureView = findViewById(R.id.friendProfilePicture);
            profilePictureView.setProfileId(accessToken.getUserId());

            FrameLayout frameLayout = findViewById(R.id.google_pic_frame);
            frameLayout.setVisibility(View.GONE);

            View v = findViewById(R.id.GOOGLE_PIC);
            v.setVisibility(View.GONE);

            View android1= findViewById(R.id.android1);
            android1.setVisibility(View.GONE);
        }
        // This check runs after the Facebook one, so when both sign-ins exist its visibility
        // settings win and the Google photo is shown.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if(account != null){
            FrameLayout frameLayout = findViewById(R.id.google_pic_frame);
            frameLayout.setVisibility(View.VISIBLE);

            View v = findViewById(R.id.GOOGLE_PIC);
            v.setVisibility(View.VISIBLE);

            View android1= findViewById(R.id.android1);
            android1.setVisibility(View.VISIBLE);

            View fb_img= findViewById(R.id.friendProfilePicture);
            fb_img.setVisibility(View.GONE);

            View androidView= findViewById(R.id.android);
            androidView.setVisibility(View.GONE);

            ImageView profilePhoto = findViewById(R.id.GOOGLE_PIC);
            Uri uri = account.getPhotoUrl();
            // Picasso loads the account photo asynchronously into the same view made visible
            // above, showing the system app icon while loading and if loading fails.
            Picasso.get()
                    .load(uri)
                    .placeholder(android.R.drawable.sym_def_app_icon)
                    .error(android.R.drawable.sym_def_app_icon)
                    .into(profilePhoto);
        }
        // get the listview
        expListView = findViewById(R.id.lvExp);

        expListView.setDividerHeight(25);

        // preparing list data
        prepareListData();

        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);
        // Removes the built-in group arrow; the row's own indicator image is switched in the group
        // click listener instead.
        expListView.setGroupIndicator(null);
        // This later call sets the divider height the list ends up with, replacing the 25 set
        // earlier.
        expListView.setDividerHeight(0);


        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(final ExpandableListView parent, final View clickedView, final int groupPosition, long id) {
                final ImageView groupIndicator = clickedView.findViewById(R.id.help_group_indicator);

                // Toggling here and returning true marks the click as handled, so the list does
                // not toggle the group a second time; this keeps the indicator in step, a plus
                // when collapsed and a close icon when expanded.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                    groupIndicator.setImageResource(R.drawable.ic_plus_07);
                } else {
                    parent.expandGroup(groupPosition);
                    groupIndicator.setImageResource(R.drawable.ic_close_indicator_07);
                }
                return true;
            }
        });

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Created last, but handlers attached in prepareListData run only after onCreate returns,
        // so mp is set before the first click.
        mp = MediaPlayer.create(this, R.raw.click);
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // Needs setContentView to have run, because besides the list data it also looks up the
        // navigation buttons and attaches their handlers.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add(getString(R.string.q1));
        listDataHeader.add(getString(R.string.q2));
        listDataHeader.add(getString(R.string.q3));
        listDataHeader.add(getString(R.string.q4));
        listDataHeader.add(getString(R.string.q5));
        listDataHeader.add(getString(R.string.q6));
        listDataHeader.add(getString(R.string.q7));
        listDataHeader.add(getString(R.string.q8));
        listDataHeader.add(getString(R.string.q9));
        listDataHeader.add(getString(R.string.q10));
        listDataHeader.add(getString(R.string.q11));
        listDataHeader.add(getString(R.string.q12));
        listDataHeader.add(getString(R.string.q13));
        listDataHeader.add(getString(R.string.q14));
        listDataHeader.add(getString(R.string.q15));


        // Adding child data
        List<String> answer1 = new ArrayList<String>();
        answer1.add(getString(R.string.a1));

        List<String> answer2 = new ArrayList<String>();
        answer2.add(getString(R.string.a2));

        List<String> answer3 = new ArrayList<String>();
        answer3.add(getString(R.string.a3));

        List<String> answer4= new ArrayList<String>();
        answer4.add(getString(R.string.a4));

        List<String> answer5 = new ArrayList<String>();
        answer5.add(getString(R.string.a5));

        List<String> answer6 = new ArrayList<String>();
        answer6.add(getString(R.string.a6));

        List<String> answer7 = new ArrayList<String>();
        answer7.add(getString(R.string.a7));


        List<String> answer8 = new ArrayList<String>();
        answer8.add(getString(R.string.a8));

        List<String> answer9 = new ArrayList<String>();
        answer9.add(getString(R.string.a9));

        List<String> answer10 = new ArrayList<String>();
        answer10.add(getString(R.string.a10));
        List<String> answer11 = new ArrayList<String>();
        answer11.add(getString(R.string.a11));
        List<String> answer12 = new ArrayList<String>();
        answer12.add(getString(R.string.a12));
        List<String> answer13 = new ArrayList<String>();
        answer13.add(getString(R.string.a13));
        List<String> answer14 = new ArrayList<String>();
        answer14.add(getString(R.string.a14));
        List<String> answer15 = new ArrayList<String>();
        answer15.add(getString(R.string.a15));

        // Pairs header i with answer i+1 by header text, so the question at index 0 maps to
        // answer1; these indices must stay in step with the adds above.
        listDataChild.put(listDataHeader.get(0), answer1); // Header, Child data
        listDataChild.put(listDataHeader.get(1), answer2);
        listDataChild.put(listDataHeader.get(2), answer3);
        listDataChild.put(listDataHeader.get(3), answer4);
        listDataChild.put(listDataHeader.get(4), answer5);
        listDataChild.put(listDataHeader.get(5), answer6);
        listDataChild.put(listDataHeader.get(6), answer7);
        listDataChild.put(listDataHeader.get(7), answer8);
        listDataChild.put(listDataHeader.get(8), answer9);
        listDataChild.put(listDataHeader.get(9), answer10);
        listDataChild.put(listDataHeader.get(10), answer11);
        listDataChild.put(listDataHeader.get(11), answer12);
        listDataChild.put(listDataHeader.get(12), answer13);
        listDataChild.put(listDataHeader.get(13), answer14);
        listDataChild.put(listDataHeader.get(14), answer15);


        edu_btn = findViewById(R.id.edu_btn07);
        faq_btn = findViewById(R.id.imageView39);
        buy_btn = findViewById(R.id.buy_btn);
        calc_btn = findViewById(R.id.calc_btn07);
        setting_btn = findViewById(R.id.setting_btn);

        setting_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.seekTo(0);
                mp.start();

                // Settings replaces this screen: finish() removes Feed from the back stack, unlike
                // the other buttons.
                Intent settings = new Intent(Feed.this, Setting.class);
                startActivity(settings);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });
        buy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.seekTo(0);
                mp.start();

                Intent buy_menu = new Intent(Feed.this, BuyMenu.class);
                startActivity(buy_menu);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });
        calc_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.seekTo(0);
                mp.start();

                // A new dialog is made on each tap, and it releases its own player when stopped.
                DisclaimerDialog disclaimer = new DisclaimerDialog(Feed.this);
                // A transparent background, so only the dialog layout's own background is drawn.
                disclaimer.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                disclaimer.show();
            }
        });
        edu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.seekTo(0);
                mp.start();

                String url = "https://www.cbd-store.example/cbd-education-app";
                Intent i = new Intent(Feed.this, WebActivity.class);
                // WebActivity receives the page address only through this extra.
                i.putExtra("STRING_I_NEED", url);
                startActivity(i);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }
        });
        // This handler only plays the click sound and opens nothing.
        faq_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.seekTo(0);
                mp.start();
            }
        });
        home_button = findViewById(R.id.home_btn);
        home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.seekTo(0);
                mp.start();
                // Starts Main2Activity without finishing this one, so Feed stays on the back stack
                // beneath it.
                Intent mainmenu = new Intent(Feed.this, Main2Activity.class);
                mainmenu.putExtra("intVariableName", 1);
                startActivity(mainmenu);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }


    public void FullScreencall() {
        // With HONEYCOMB at 11 and KITKAT at 19, API levels 12 to 18 only hide the navigation bar,
        // which returns on the first touch; from 19 on, IMMERSIVE_STICKY keeps it hidden and a
        // swipe shows it briefly. Level 11 and below are left unchanged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void onBackPressed() {
        // The fade override comes after super.onBackPressed(), which closes the screen when
        // nothing else handles back, so it applies to that closing transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player; no button handler may run after this, since each one would
        // use the released player.
        mp.release();
    }

    public boolean isLoggedIn() {
        // Any current Facebook access token counts as logged in; its expiry is not checked here.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }
}
