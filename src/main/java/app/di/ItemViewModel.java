/*
 * Builds the display state for one catalogue item card from an Item: title, image URLs, watch
 * progress, season and episode for series with continue-watching data, and a placeholder drawable
 * picked by item index. Both constructors choose the title and image source by whether the item is
 * a collection. Each also installs an image callback that sets hasError on load success or
 * failure. The values are LiveData or observable fields for data binding, and layoutRes tells the
 * list which layout to inflate.
 */
package app.di;

import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import bindingadapters.BillingCallback;

import com.ixronia.player.data.models.ContinueWatching;
import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Series;

public final class ItemViewModel extends BaseItemViewModel {

    public final Item item;
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean isSelected = new ObservableBoolean(false);
    public final ObservableField<String> seasonNumber = new ObservableField<>("");
    public final ObservableField<String> episodeNumber = new ObservableField<>("");
    public final MutableLiveData<String> imageUrl = new MutableLiveData<>(null);
    public final MutableLiveData<String> title = new MutableLiveData<>("");
    public final MutableLiveData<Integer> progressPercent = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> isWatched = new MutableLiveData<>(false);
    public final MutableLiveData<BillingCallback> imageCallback = new MutableLiveData<>(null);
    /**
     * False after a successful image load and true after a failed one, set through imageCallback.
     */
    public final ObservableBoolean hasError = new ObservableBoolean(false);
    public
    @DrawableRes
    int placeholderRes = 0;
    /**
     * Set only by the first constructor; the constructor that takes isWatched leaves it null.
     */
    public String horizontalImageUrl;

    public final MutableLiveData<Boolean> isCollection = new MutableLiveData<>(false);

    public
    @LayoutRes
    final int layoutRes;

    public ItemViewModel(Item item, @LayoutRes int layoutRes, ImageDesignType imageDesignType, boolean isTv) {
        this.item = item;
        this.layoutRes = layoutRes;
        DeviceType deviceType = isTv ? DeviceType.TV : DeviceType.MOBILE;
        // A null categoryType, or any value other than COLLECTION in any letter case, takes the
        // regular-item branch, which uses name and the item's own images.
        if (item.categoryType != null && item.categoryType.equalsIgnoreCase("COLLECTION")) {
            title.setValue(item.categoryName);
            imageUrl.setValue(item.getImageUrlFrom(item.collectionImages, imageDesignType, deviceType));
            // The horizontal URL always uses the large horizontal design on TV, whatever
            // imageDesignType and isTv are.
            horizontalImageUrl = item.getImageUrlFrom(item.collectionImages, ImageDesignType.HORIZONTAL_LG, DeviceType.TV);
            isCollection.setValue(true);
        } else {
            title.setValue(item.name);
            imageUrl.setValue(item.getImageUrl(imageDesignType, deviceType));
            horizontalImageUrl = item.getImageUrl(ImageDesignType.HORIZONTAL_LG, DeviceType.TV);
        }
        imageCallback.setValue(new BillingCallback() {
            @Override
            public void onSuccess() {
                Log.v("itemSuccessTitle", title.getValue());
                hasError.set(false);
            }

            @Override
            public void onError() {
                Log.v("itemErrorTitle", title.getValue());
                hasError.set(true);
            }
        });
        updateProgress(item);
        if (item instanceof Series) {
            Series s = (Series) item;
            // Season and episode stay empty strings unless the item is a Series with
            // continueWatching data.
            if (s.continueWatching != null) {
                seasonNumber.set(s.continueWatching.seasonNumber);
                episodeNumber.set(s.continueWatching.episodeNumber);
            }
        }
        applyPlaceholder(item);
    }

    /**
     * Same mapping as the first constructor plus the watched flag, but it sets no horizontal image
     * URL.
     */
    public ItemViewModel(Item item, @LayoutRes int layoutRes, ImageDesignType imageDesignType, boolean isTv, boolean isWatched) {
        this.isWatched.setValue(isWatched);
        this.item = item;
        this.layoutRes = layoutRes;
        DeviceType deviceType = isTv ? DeviceType.TV : DeviceType.MOBILE;
        if (item.categoryType != null && item.categoryType.equalsIgnoreCase("COLLECTION")) {
            title.setValue(item.categoryName);
            imageUrl.setValue(item.getImageUrlFrom(item.collectionImages, imageDesignType, deviceType));
            isCollection.setValue(true);
        } else {
            title.setValue(item.name);
            imageUrl.setValue(item.getImageUrl(imageDesignType, deviceType));
        }
        updateProgress(item);
        if (item instanceof Series) {
            Series s = (Series) item;
            if (s.continueWatching != null) {
                seasonNumber.set(s.continueWatching.seasonNumber);
                episodeNumber.set(s.continueWatching.episodeNumber);
            }
        }
        imageCallback.setValue(new BillingCallback() {
            @Override
            public void onSuccess() {
                Log.v("itemSuccessTitle", title.getValue());
                hasError.set(false);
            }

            @Override
            public void onError() {
                Log.v("itemErrorTitle", title.getValue());
                hasError.set(true);
            }
        });
        applyPlaceholder(item);
    }

    /**
     * Maps each itemIndex from 0 to 9 to its own fixed drawable; any other index leaves
     * placeholderRes as it was.
     */
    public void applyPlaceholder(Item item) {
        switch (item.itemIndex) {
            case 0:
                placeholderRes = 2131231493;
                break;
            case 1:
                placeholderRes = 2131231498;
                break;
            case 2:
                placeholderRes = 2131231497;
                break;
            case 3:
                placeholderRes = 2131231491;
                break;
            case 4:
                placeholderRes = 2131231490;
                break;
            case 5:
                placeholderRes = 2131231495;
                break;
            case 6:
                placeholderRes = 2131231494;
                break;
            case 7:
                placeholderRes = 2131231489;
                break;
            case 8:
                placeholderRes = 2131231492;
                break;
            case 9:
                placeholderRes = 2131231496;
                break;
            default:
                break;
        }
    }

    public void updateProgress(Item item) {
        // Skipped when the last watch time is zero or less or equals the duration, leaving
        // progressPercent at its current value, which is 0 for a new model. Otherwise the
        // percentage is rounded up: 30 of 120 gives 25, and 121 of 1000 gives 12.1, stored as 13.
        if (item.getLastWatchTime() != item.duration && item.getLastWatchTime() > 0) {
            progressPercent.setValue((int) Math.ceil(item.getLastWatchTime() * 100.0 / item.duration));
        }
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }
}
