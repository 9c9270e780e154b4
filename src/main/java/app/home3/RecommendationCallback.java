/*
 * Handles the user-categories result. It gathers the items of every category whose type matches
 * RECOMMENDATION, ignoring case, posts them to recommendedItems, and publishes the full category
 * list in a CategoryListDetails built with 2. Errors are ignored.
 */
package app.home3;

import app.callback.ResultCallback;
import app.error2.ApiError;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.data.model.events.CategoryListDetails;

import java.util.ArrayList;
import java.util.List;

public final class RecommendationCallback implements ResultCallback {
    public final HomeViewModel viewModel;

    public RecommendationCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        List categories = (List) data;
        List<Item> items = new ArrayList<>();
        for (Category category : (List<Category>) categories) {
            // For example, the types RECOMMENDATION, recommendation and Featured contribute the
            // items of the first two only; a null categoryType throws.
            if (category.categoryType.equalsIgnoreCase("RECOMMENDATION"))
                items.addAll(category.items);
        }
        // recommendedItems is posted and updates on a later main-thread pass, while
        // categoryDetails is set at once and so must be set on the main thread.
        viewModel.recommendedItems.postValue(items);
        viewModel.categoryDetails.setValue(new CategoryListDetails(categories, 2));
    }

    @Override
    public final void onError(ApiError data) {

    }
}
