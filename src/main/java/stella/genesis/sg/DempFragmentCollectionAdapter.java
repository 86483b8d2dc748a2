/*
 * Supplies the six pages of the category carousel. getItem builds a fresh DemoFragment for a pager
 * position and passes that page's headline, description and category id through its arguments
 * bundle, with the category id equal to the position. getCount fixes the page count at six, so
 * positions stay within 0 to 5.
 */
package stella.genesis.sg;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class DempFragmentCollectionAdapter extends FragmentStatePagerAdapter {
    public DempFragmentCollectionAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        Bundle args = new Bundle();
        Fragment fragment = new DemoFragment();
        // A position outside 0 to 5 would leave args empty, and DemoFragment would then show empty
        // text and treat the missing category id as 0.
        switch (i){
            case 0:
                args.putString("headline", "CBD OILS");
                args.putString("desc", "Our organic CBD oils and Tincture we offer can come in drop bottle " +
                        "or spray form, which is delivered directly into the mouth under your tongue. " +
                        "Sublingual is the most common method to consume CBD; in this way, you can easily" +
                        " control the dose");
                args.putInt("cat_id", 0);
                break;
            case 1:
                args.putString("headline", "CBD PET");
                args.putString("desc", "petssss");
                args.putInt("cat_id", 1);
                break;
            case 2:
                args.putString("headline", "CBD EDIBLES");
                args.putString("desc", "edibelsss");
                args.putInt("cat_id", 2);
                break;
            case 3:
                args.putString("headline", "CBD COSMETICS");
                args.putString("desc", "The topicals, lotions, and balms we offer applied to the skin" +
                        " over a painful joint or sore muscle. Our products are abundant in the highest-quality" +
                        " CBD that delivers below the inflamed area and helps you manage the pain. We also offer topical " +
                        "products that include common organic ingredients as menthol, capsaicin, or camphor, which should " +
                        "help ease the pain more naturally and efficiently than ever." );
                args.putInt("cat_id", 3);
                break;
            case 4:
                args.putString("headline", "CBD CAPSULES");
                args.putString("desc", "casulessss");
                args.putInt("cat_id", 4);
                break;
            case 5:
                args.putString("headline", "CBD VAPE");
                // Key order inside the bundle does not matter; this case simply stores the id
                // before the description.
                args.putInt("cat_id", 5);
                args.putString("desc", "We offer lab-tested CBD oil juice and isolates. These are the " +
                        "quickest form of delivering CBD into the system and are easy to use, but it is " +
                        "also a little challenging to control your dosage. Inhaling is perfect for who those that " +
                        "whiling to quit smoking and for those that want to vape and deliciously enjoy CBD.");
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // Must agree with the cases in getItem and in DemoFragment's switch; raising it without
        // adding cases yields pages with empty arguments.
        return 6;
    }
}
