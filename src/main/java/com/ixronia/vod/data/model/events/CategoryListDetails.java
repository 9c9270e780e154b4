/*
 * Carries a category list together with the position to update, both final and set once; the list
 * reference is kept as passed, so changes made to it later show through.
 */
package com.ixronia.vod.data.model.events;

import com.ixronia.player.data.models.Category;

import java.util.List;

public class CategoryListDetails {

    private final List<Category> categoryList;
    private final int updatePosition;

    public CategoryListDetails(List<Category> categoryList , int updatePosition) {
        this.categoryList = categoryList;
        this.updatePosition = updatePosition;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public int getUpdatePosition() {
        return updatePosition;
    }
}
