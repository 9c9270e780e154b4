/*
 * Binds an ItemViewModel to a poster card: an icon image, two text views that share the title, and
 * two poster-mark images on either side. Three LiveData values are observed: isCollection in slot
 * 0, imageUrl in slot 1 and title in slot 2, each with its own dirty bit. A new view model sets
 * 0x8 and invalidateAll sets 0x10. executeBindings turns these five input bits into paired derived
 * bits, one for each outcome of a null, empty or presence test. Later steps read the derived bits
 * to decide what to compute and which views to update. The item's poster mark is not observed, so
 * it refreshes only on a new view model or a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;
import com.ixronia.vod.R;

public final class PosterCardBinding11 extends ItemCardBinding4 {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the card is found by id. Slots 0 to 5 are the root, icon, title, titleView,
        // imageStart and imageEnd.
        viewIdMap.put(R.id.card, 6);
    }

    // variables
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final TextView titleView;

    public PosterCardBinding11(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private PosterCardBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[2]
        );
        // the card view has an id but no field of its own
        CardView card = (CardView) bindings[6];
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // titleView is held here rather than in the base class. It shows the same text as title
        // but follows its own visibility rule.
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.imageStart.setTag(null);
        this.imageEnd.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles slot 1, imageUrl, where fieldId 0 sets 0x2. onChangeViewModelTitle does the same for
     * slot 2 with 0x4.
     */
    public final boolean onChangeViewModelImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every input mask used in executeBindings, so every view is rebound.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData titleData = (MutableLiveData) object;
                return onChangeViewModelTitle(fieldId);
            }
            MutableLiveData imageUrlData = (MutableLiveData) object;
            return onChangeViewModelImageUrl(fieldId);
        }
        // Slot 0 is isCollection, and only fieldId 0 marks it, with bit 0x1.
        MutableLiveData isCollectionData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (55 == variableId) {
            this.viewModel = (ItemViewModel) variable;
            synchronized (this) {
                // A new model sets 0x8, which passes the poster-mark, image URL and title masks.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemViewModel viewModel = this.viewModel;
        PosterMark posterMark;
        boolean hasPosterMark;
        LiveData<String> imageUrlData;
        String imageUrl;
        boolean imageUrlIsNull;
        String titleText;
        boolean hasTitle;
        String posterMarkImage;
        // The inputs are 0x1 isCollection, 0x2 imageUrl, 0x4 title, 0x8 model and 0x10 all. The
        // derived bits come in pairs: 0x1000 and 0x100000 mean a poster mark exists, 0x800 and
        // 0x80000 mean none; 0x20 means a non-null URL, 0x40 a null one; 0x80 a non-empty URL,
        // 0x100 an empty one; 0x4000 a non-null title, 0x2000 a null one; 0x10000 a non-empty
        // title, 0x8000 otherwise; 0x400 a non-empty title with a non-null URL, 0x200 otherwise;
        // 0x40000 that plus a non-empty URL, 0x20000 otherwise.
        if ((dirtyFlags & 0x1fL) != 0L) {
            long posterFlags = dirtyFlags & 0x18L;
            if (posterFlags != 0L) {
                Item item;
                if (viewModel != null) {
                    item = viewModel.item;
                } else {
                    item = null;
                }
                if (item != null) {
                    posterMark = item.posterMark;
                } else {
                    posterMark = null;
                }
                // The mark comes from viewModel.item, which is not registered, so this is the only
                // place it is read.
                posterMarkImage = posterMark != null ? posterMark.image : null;
                hasPosterMark = posterMark != null;
                if (posterFlags != 0L) {
                    if (hasPosterMark) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x80000L;
                    }
                }
            } else {
                posterMark = null;
                posterMarkImage = null;
                hasPosterMark = false;
            }
            // 0x1b leaves out 0x4, so a title-only change does not read the URL here. Later steps
            // re-read it when their own bits call for it.
            long imageUrlFlags = dirtyFlags & 0x1bL;
            if (imageUrlFlags != 0L) {
                if (viewModel != null) {
                    imageUrlData = viewModel.imageUrl;
                } else {
                    imageUrlData = null;
                }
                updateLiveDataRegistration(1, imageUrlData);
                if (imageUrlData != null) {
                    imageUrl = imageUrlData.getValue();
                } else {
                    imageUrl = null;
                }
                imageUrlIsNull = imageUrl == null;
                if (imageUrlFlags != 0L) {
                    if (imageUrlIsNull) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                imageUrlData = null;
                imageUrl = null;
                imageUrlIsNull = false;
            }
            LiveData<String> titleData;
            if (viewModel != null) {
                titleData = viewModel.title;
            } else {
                titleData = null;
            }
            // The title is read on any input change, because most of the visibility rules below
            // depend on it.
            updateLiveDataRegistration(2, titleData);
            if (titleData != null) {
                titleText = titleData.getValue();
            } else {
                titleText = null;
            }
            hasTitle = titleText != null;
            if ((dirtyFlags & 0x1fL) != 0L) {
                if (hasTitle) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            posterMark = null;
            posterMarkImage = null;
            imageUrlData = null;
            imageUrl = null;
            titleText = null;
            hasTitle = false;
            hasPosterMark = false;
            imageUrlIsNull = false;
        }
        boolean isVertical;
        boolean isHorizontal;
        if ((dirtyFlags & 0x101000L) != 0L) {
            // A null is_vertical unboxes to false, which makes the mark horizontal and shows it in
            // imageStart.
            isVertical = ViewDataBinding.safeUnbox(posterMark != null ? posterMark.is_vertical : null);
            if ((0x100000L & dirtyFlags) != 0L) {
                isHorizontal = !isVertical;
            } else {
                isHorizontal = false;
            }
        } else {
            isVertical = false;
            isHorizontal = false;
        }
        boolean titleNotEmpty;
        if ((0x4000L & dirtyFlags) != 0L) {
            // Checked only when 0x4000 says the title is non-null; a null title leaves this false.
            titleNotEmpty = !(titleText != null ? titleText.isEmpty() : false);
        } else {
            titleNotEmpty = false;
        }
        long imageUrlNotNullFlags = dirtyFlags & 0x20L;
        boolean imageUrlEmpty;
        if (imageUrlNotNullFlags != 0L) {
            if (viewModel != null) {
                imageUrlData = viewModel.imageUrl;
            }
            updateLiveDataRegistration(1, imageUrlData);
            if (imageUrlData != null) {
                imageUrl = imageUrlData.getValue();
            }
            // The empty check runs only on the 0x20 path, where the URL is known to be non-null.
            if (imageUrl != null) {
                imageUrlEmpty = imageUrl.isEmpty();
            } else {
                imageUrlEmpty = false;
            }
            if (imageUrlNotNullFlags != 0L) {
                if (imageUrlEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            imageUrlEmpty = false;
        }
        // Without a poster mark both side images are hidden. With one, exactly one of imageStart
        // and imageEnd is shown.
        if ((dirtyFlags & 0x18L) != 0L) {
            if (!hasPosterMark) {
                isVertical = false;
            }
            if (!hasPosterMark) {
                isHorizontal = false;
            }
        } else {
            isVertical = false;
            isHorizontal = false;
        }
        long titleFlags = dirtyFlags & 0x1fL;
        if (titleFlags != 0L) {
            if (!hasTitle) {
                titleNotEmpty = false;
            }
            if (titleFlags != 0L) {
                if (titleNotEmpty) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            titleNotEmpty = false;
        }
        boolean titleWithImageUrl;
        // Reached only for a non-empty title. The URL is re-read and re-registered in slot 1
        // because the earlier read may have been skipped.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                imageUrlData = viewModel.imageUrl;
            }
            updateLiveDataRegistration(1, imageUrlData);
            if (imageUrlData != null) {
                imageUrl = imageUrlData.getValue();
            }
            titleWithImageUrl = imageUrl != null;
        } else {
            titleWithImageUrl = false;
        }
        long imageCheckFlags = dirtyFlags & 0x1fL;
        if (imageCheckFlags != 0L) {
            if (!titleNotEmpty) {
                titleWithImageUrl = false;
            }
            if (imageCheckFlags != 0L) {
                if (titleWithImageUrl) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            titleWithImageUrl = false;
        }
        boolean titleWithImage;
        if ((dirtyFlags & 0x400L) != 0L) {
            if (viewModel != null) {
                imageUrlData = viewModel.imageUrl;
            }
            updateLiveDataRegistration(1, imageUrlData);
            if (imageUrlData != null) {
                imageUrl = imageUrlData.getValue();
            }
            if (imageUrl != null) {
                imageUrlEmpty = imageUrl.isEmpty();
            }
            if ((dirtyFlags & 0x20L) != 0L) {
                if (imageUrlEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // After the 0x1f step below, titleWithImage is true only for a non-empty title with a
            // non-null, non-empty image URL.
            titleWithImage = !imageUrlEmpty;
        } else {
            titleWithImage = false;
        }
        long collectionFlags = dirtyFlags & 0x1fL;
        if (collectionFlags != 0L) {
            if (!titleWithImageUrl) {
                titleWithImage = false;
            }
            if (collectionFlags != 0L) {
                if (titleWithImage) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            titleWithImage = false;
        }
        // first holds viewModel.isCollection, then whether the title view is shown
        boolean showTitle;
        boolean showTitleView;
        // isCollection is needed only when the URL is empty or titleWithImage holds, and only then
        // is it registered in slot 0.
        if ((dirtyFlags & 0x40100L) != 0L) {
            LiveData<Boolean> isCollectionData;
            if (viewModel != null) {
                isCollectionData = viewModel.isCollection;
            } else {
                isCollectionData = null;
            }
            updateLiveDataRegistration(0, isCollectionData);
            // A null isCollection value unboxes to false.
            showTitle = ViewDataBinding.safeUnbox(isCollectionData != null ? isCollectionData.getValue() : null);
            if ((dirtyFlags & 0x40000L) != 0L) {
                showTitleView = !showTitle;
            } else {
                showTitleView = false;
            }
        } else {
            showTitle = false;
            showTitleView = false;
        }
        // From here showTitle becomes the visibility of the title field. It is true for a null
        // URL, or for an empty URL when isCollection is true, and false otherwise.
        if ((dirtyFlags & 0x20L) == 0L || !imageUrlEmpty) {
            showTitle = false;
        }
        long titleViewFlags = 0x1fL & dirtyFlags;
        // titleView is shown only when titleWithImage holds and isCollection is false.
        if (titleViewFlags == 0L || !titleWithImage) {
            showTitleView = false;
        }
        long titleVisibilityFlags = 0x1bL & dirtyFlags;
        // Example: with an empty URL, isCollection true and a title set, 0x20 and 0x100 are set,
        // showTitle stays true and titleWithImage is false, so title shows and titleView hides.
        // With a non-empty URL and isCollection false, showTitle ends false and showTitleView
        // true.
        if (titleVisibilityFlags != 0L) {
            if (imageUrlIsNull) {
                showTitle = true;
            }
        } else {
            showTitle = false;
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            // 0x1a leaves out isCollection and title, so only a URL change, a new model or a full
            // invalidation reloads the icon.
            ImageBindingAdapter.loadImage(this.icon, imageUrl, 0, 0, 0, 0);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            // Both text views always get the same text; only their visibility differs.
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        if (titleViewFlags != 0L) {
            BindingAdapters2.setVisibleIf(this.titleView, showTitleView, false);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // Both side images load the same mark image, and visibility picks one: imageStart when
            // horizontal, imageEnd when vertical.
            ImageBindingAdapter.loadImage(this.imageStart, posterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.imageStart, isHorizontal, false);
            ImageBindingAdapter.loadImage(this.imageEnd, posterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.imageEnd, isVertical, false);
        }
        if (titleVisibilityFlags != 0L) {
            // Updated under 0x1b, so a title-only change leaves the visibility of title as it was.
            BindingAdapters2.setVisibleIf(this.title, showTitle, false);
        }
    }
}
