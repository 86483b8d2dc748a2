/*
 * Builds one page of the category carousel from its fragment arguments. onCreateView reads a
 * headline, a description and an integer category id from the arguments bundle, fills the text
 * views, and sizes a decorative line to the headline's width. It then picks the page image by
 * category id. For ids 0 to 5 it wires both the whole product layout and the buy button to open
 * OilsActivity with that same id and a fade; any other id leaves the image and both click handlers
 * unset. The arguments must be set before the view is created, as DempFragmentCollectionAdapter
 * does.
 */
package stella.genesis.sg;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class DemoFragment extends Fragment {
    private TextView header;
    private TextView description;
    private ImageView yellow_line1;
    private Button buy_btn;
    private LinearLayout layout;
    private ImageView img;

    /**
     * Runs each time the fragment needs a view, including after the pager recreates it, so every
     * value shown comes from the arguments rather than from fields kept across instances.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout resource that'll be returned
        View rootView = inflater.inflate(R.layout.fragment_demo, container, false);

        // Show the headline and description passed in the arguments
        header = rootView.findViewById(R.id.greeting_tv1);
        // getArguments() is dereferenced directly, so the fragment must have been given an
        // arguments bundle; a missing "headline" key yields null, which TextView shows as empty
        // text.
        String headline_txt = getArguments().getString("headline");
        header.setText(headline_txt);

        description = rootView.findViewById(R.id.prod_price);
        String desc = getArguments().getString("desc");
        description.setText(desc);
        // Lets the description scroll on drag when its text is longer than the space the layout
        // gives it, instead of clipping it.
        description.setMovementMethod(new ScrollingMovementMethod());
        // Passes UNSPECIFIED specs for both axes, so the header reports its natural
        // text width before any layout pass. It must follow setText, because the width depends on
        // the current text.
        header.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        yellow_line1 = rootView.findViewById(R.id.imageView6);
        // The yellow line's width is set in pixels to the headline's measured width, so a headline
        // measuring 420 px gives a 420 px line. Assigning the params field without requestLayout
        // works because the view has not been laid out yet, and its first layout pass reads the
        // new width.
        yellow_line1.getLayoutParams().width = header.getMeasuredWidth();

        layout = rootView.findViewById(R.id.prod_layout);
        img = rootView.findViewById(R.id.iv);
        buy_btn = rootView.findViewById(R.id.button2);
        // Bundle.getInt returns 0 when the key is absent, so arguments without "cat_id" render as
        // category 0.
        int cat_id = getArguments().getInt("cat_id");
        // Each case id equals the pager position DempFragmentCollectionAdapter gave this page; ids
        // outside 0 to 5 match no case, leaving no image and no click handlers.
        switch (cat_id) {
            case 0:
                img.setImageResource(R.drawable.oils_img);
                // The whole product layout and the buy button get identical handlers, so tapping
                // anywhere on the card or on the button opens the same screen.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent oils_menu = new Intent(getActivity(), OilsActivity.class);
                        oils_menu.putExtra("cat_id", 0);
                        startActivity(oils_menu);
                        // overridePendingTransition follows startActivity so it replaces the
                        // default animation for that launch; getActivity() is used unchecked, so
                        // the click must arrive while the fragment is still attached.
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                buy_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent oils_menu = new Intent(getActivity(), OilsActivity.class);
                        oils_menu.putExtra("cat_id", 0);
                        startActivity(oils_menu);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                break;
            case 1:
                img.setImageResource(R.drawable.pet_img);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent pet_menu = new Intent(getActivity(), OilsActivity.class);
                        // Every category opens OilsActivity; only the "cat_id" extra, here 1,
                        // differs between them.
                        pet_menu.putExtra("cat_id", 1);
                        startActivity(pet_menu);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                buy_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent pet_menu = new Intent(getActivity(), OilsActivity.class);
                        pet_menu.putExtra("cat_id", 1);
                        startActivity(pet_menu);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                break;
            case 2:
                img.setImageResource(R.drawable.edibles_img);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent edibles_menu = new Intent(getActivity(), OilsActivity.class);
                        edibles_menu.putExtra("cat_id", 2);
                        startActivity(edibles_menu);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                buy_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent edibles_menu = new Intent(getActivity(), OilsActivity.class);
                        edibles_menu.putExtra("cat_id", 2);
                        startActivity(edibles_menu);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                break;
            case 3:
                img.setImageResource(R.drawable.cosmetics_img);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent cosmetics_menu = new Intent(getActivity(), OilsActivity.class);
                        cosmetics_menu.putExtra("cat_id", 3);
                        startActivity(cosmetics_menu);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                buy_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent cosmetics_menu = new Intent(getActivity(), OilsActivity.class);
                        cosmetics_menu.putExtra("cat_id", 3);
                        startActivity(cosmetics_menu);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                break;
            case 4:
                img.setImageResource(R.drawable.capsules_img);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent capsules_menu = new Intent(getActivity(), OilsActivity.class);
                        capsules_menu.putExtra("cat_id", 4);
                        startActivity(capsules_menu);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                buy_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent capsules_menu = new Intent(getActivity(), OilsActivity.class);
                        capsules_menu.putExtra("cat_id", 4);
                        startActivity(capsules_menu);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                break;
            case 5:
                // Highest recognised id; the adapter's getCount is 6, so 5 is the largest id it
                // produces.
                img.setImageResource(R.drawable.vape_img);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent vape_menu = new Intent(getActivity(), OilsActivity.class);
                        vape_menu.putExtra("cat_id", 5);
                        startActivity(vape_menu);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                buy_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent vape_menu = new Intent(getActivity(), OilsActivity.class);
                        vape_menu.putExtra("cat_id", 5);
                        startActivity(vape_menu);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
                break;
        }
        // The framework attaches this view to the container itself, which is why inflate was
        // called with attachToRoot false.
        return rootView;
    }
}
