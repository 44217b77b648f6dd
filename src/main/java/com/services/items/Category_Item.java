/*
 * Holds one category's id, name and image string as a plain bean, with a getter and setter per
 * field and no checks or conversion of the values.
 */
package com.services.items;

public class Category_Item {
    private int categoryId;
    private String categoryName;
    private String categoryImage;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }
}
