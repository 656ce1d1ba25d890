/*
 * Holds one category's id, name, image and image thumbnail as strings fixed at construction, with
 * getters for the id, name and image.
 */
package app.tv.core.model;

/**
 * One category of the API, as CategoryLoader reads it.
 */
public class Category {

    private final String cid, name, image, imageThumb;

    public Category(String cid, String name, String image, String imageThumb) {
        this.cid = cid;
        this.name = name;
        this.image = image;
        this.imageThumb = imageThumb;
    }

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
