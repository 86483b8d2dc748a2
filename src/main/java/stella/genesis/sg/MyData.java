/*
 * Holds the product catalog as parallel static arrays. Position i in every array describes the
 * same product: its category number, name, price text, numeric price, image resource and id. Each
 * array has 48 entries, so indices 0 through 47 are valid in all of them. Because the fields are
 * static, they can be reached without an instance and they last for the whole process.
 */
package stella.genesis.sg;

import android.app.Application;

public class MyData extends Application
{
    /**
     * Holds a category number for each product, from 0 to 5. Many products share a number, so
     * finding a category means scanning for matching values. For example, indices 33 through 36
     * all hold 5.
     */
    static Integer [] category_id = {0, 2, 0, 3, 0, 0, 0, 0, 1, 0, 0, 0, 3, 4, 0, 1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,3,3,3,5,5,5,5,2,2,3,3,3,3,3,4,4,2, 0};
    /**
     * Lists the display names in the same order as the other arrays. Inserting or removing a name
     * here without doing the same in every other array moves each later product onto the wrong
     * price, image and category.
     */
    static String [] nameArray = {"BioMD+ Citrus CBD Oil (Full Spectrum)","BioMD+ Vegan CBD Gummies","BioMD+ Full Spectrum CBD Oil (Natural)",
            "BioMD+ Cold Therapy Menthol & CBD – Pain Relief Cream","BioMD+ Vanilla CBD Oil (Full Spectrum)","BioMD+ Citrus CBG:CBD Oil (Full Spectrum)","BioMD+ Natural CBG:CBD Oil (Full Spectrum)",
            "BioMD+ Mint CBD Oil (Full Spectrum)","BioMD+ Natural Pet CBD Oil (Full Spectrum)","BioMD+ Natural CBD Oil (Isolate)","BioMD+ Citrus CBD Oil (Isolate)",
            "BioMD+ Mint CBD Oil (Isolate)","BioMD+ Healthy Skin CBD – Acne Treatment","Nuleaf Full Spectrum Hemp CBD Capsules (15mg/softgel)",
            "Nuleaf Full Spectrum Hemp CBD Oil (60mg/mL)","Nuleaf Full Spectrum Hemp CBD Pet Oil (60mg/mL)","CBD Oil for Dogs - Calm",
            "CBD Oil for Dogs - Wellness","CBD Oil for Dogs - Mobility",
            "CBD Oil for Dogs - Relief","USDA Organic CBD Oil for Dogs - Wellness","Mobility Soft Chews",
            "Calm Soft Chews","Calm Bites","Relief Bites","Wellness Bites","Calm Peanut Butter","Relief Pet Balm",
            "Wellness Coconut Oil","Wag N' Rinse","Hemp CBD Sport Lotion","Hemp CBD Essential Lotion",
            "Hemp CBD Silk Lotion","CBD Vape Juice 125mg","CBD Vape Juice 750mg","Girl Scout Cookies CBD E-Liquid – Cali Cush",
            "Mango Kush CBD E-Liquid – Cali Cush","Superfood Green Powder","CBD Post Workout Recovery Powder - Broad Spectrum CBD",
            "Extra Strength CBD Roll On Stick for Muscle and Joint Recovery - 500 mg","CBD Natural Beeswax Lip Balm","Cooling CBD Sports Cream 500mg",
            "Cooling CBD Roll On Gel 250 mg","All-Purpose CBD Skin Stick - Broad Spectrum 200mg CBD","CBD Softgel Capsules 25 mg - Broad Spectrum",
            "Immune Boost + CBD Oil Softgels", "CBG Gummies","One2One™ CBG & CBD Oil"};
    /**
     * Prices as display text, with the currency sign. priceValueArray holds numbers at the same
     * positions. The two are written separately, so a price change has to be made in both.
     */
    static String [] priceArray = {"$32.50","$27.50","$32.50","$32.50","$32.50","$115.00","$115.00","$32.50","$30.00",
            "$32.50","$32.50","$32.50","$49.99","$38.50","$38.50","$38.50","$39.95","$39.95","$39.95","$39.95","$44.95",
            "$39.95","$39.95","$24.95","$24.95","$24.95","$29.95","$29.95","$27.95","$29.99","$39.96","$39.96",
            "$39.96","$14.99","$69.99","$6.99","$6.99","$69.99","$6.99","$59.99","$6.99","$59.99","$29.99","$24.99",
            "$79.99","$79.99","$49.99","$99.99"};
    /**
     * Holds numeric prices for arithmetic such as totals, matching priceArray index for index; for
     * example, index 5 is 115.00 here and "$115.00" there. As doubles, sums of values like 32.50
     * and 39.95 can carry small binary rounding errors, so format results before showing them.
     */
    static double[] priceValueArray = {32.50,27.50,32.50,32.50,32.50,115.00,115.00,32.50,30.00,32.50,32.50,32.50,49.99,38.50,
            38.50,38.50,39.95,39.95,39.95,39.95,44.95,39.95,39.95,24.95,24.95,24.95,29.95,29.95,27.95,29.99,
            39.96,39.96,39.96,14.99,69.99,6.99,6.99,69.99,6.99,59.99,6.99,59.99,29.99,24.99,79.99,79.99,49.99,99.99};
    /**
     * Entry i is R.drawable.product_i, so each image's resource name follows its array index
     * directly.
     */
    static Integer [] drawableArray = {R.drawable.product_0,R.drawable.product_1,R.drawable.product_2,
            R.drawable.product_3,R.drawable.product_4,R.drawable.product_5,R.drawable.product_6,
            R.drawable.product_7,R.drawable.product_8,R.drawable.product_9,R.drawable.product_10,
            R.drawable.product_11,R.drawable.product_12,R.drawable.product_13,R.drawable.product_14,
            R.drawable.product_15,R.drawable.product_16,R.drawable.product_17,R.drawable.product_18,
            R.drawable.product_19,R.drawable.product_20,R.drawable.product_21,R.drawable.product_22,
            R.drawable.product_23,R.drawable.product_24,R.drawable.product_25,R.drawable.product_26,
            R.drawable.product_27,R.drawable.product_28,R.drawable.product_29,R.drawable.product_30,
            R.drawable.product_31,R.drawable.product_32,R.drawable.product_33,R.drawable.product_34,
            R.drawable.product_35,R.drawable.product_36,R.drawable.product_37,R.drawable.product_38,
            R.drawable.product_39,R.drawable.product_40,R.drawable.product_41,R.drawable.product_42,
            R.drawable.product_43,R.drawable.product_44,R.drawable.product_45,R.drawable.product_46,
            R.drawable.product_47};

    /**
     * Each entry equals its own index, so id_[i] == i for every i from 0 to 47, and an id read
     * here can index the other arrays directly.
     */
    static Integer [] id_ = {0,1,2,3,4,5,6,7,8,9,10,
            11,12,13,14,15,16,17,18,19,20,
            21,22,23,24,25,26,27,28,29,30,
            31,32,33,34,35,36,37,38,39,40,
            41,42,43,44,45,46,47};
}
