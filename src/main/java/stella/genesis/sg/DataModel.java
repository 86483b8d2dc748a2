/*
 * Holds one product row's name, price text, id and image resource id; all four fields are final
 * and set only in the constructor, so a row never changes once built.
 */
package stella.genesis.sg;

/**
 * One row of the product list: the product's name, price text, id and image resource.
 */
public class DataModel {
    private final String name;
    private final String price;
    private final int id;
    private final int image;

    public DataModel(String name, String price, int id, int image) {
        this.name = name;
        this.price = price;
        this.id = id;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }
}
