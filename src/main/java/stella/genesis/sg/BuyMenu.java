/*
 * Shows the product list for category 1994 by putting that extra on the intent before the base
 * screen's setup runs.
 */
package stella.genesis.sg;

import android.os.Bundle;

/**
 * The buy menu: OilsActivity listing every product (its "cat_id" 1994).
 */
public class BuyMenu extends OilsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("cat_id", 1994);
        super.onCreate(savedInstanceState);
    }
}
