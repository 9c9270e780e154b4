/*
 * Binds a poster tile to an ItemViewModel: the poster image, a title shown in one of two text
 * views, and two image views that both load the item's poster-mark image but show or hide by its
 * is_vertical flag. executeBindings registers the isCollection, imageUrl and title LiveData in
 * slots 0, 1 and 2, and their changes come back through onFieldChange as input bits. Bits 0 to 4
 * record which inputs changed; executeBindings then sets higher branch bits from intermediate
 * results, and later steps read those bits to decide what to compute. Each view is set under the
 * mask of the inputs it depends on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;
import com.ixronia.vod.R;

/**
 * titleText shows when imageUrl is null, or when it is empty and isCollection is true. titleView
 * shows when title and imageUrl are both non-empty and isCollection is false. Examples: url null
 * gives titleText only; url empty with collection true gives titleText; title "A" with url "x" and
 * collection false gives titleView only.
 */
public final class PosterItemBinding extends ControlPanelBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // Bits: 0 collection, 1 image url, 2 title, 3 view model, 4 full rebind; higher bits select evaluated branches.
    public long dirtyFlags = -1L;

    @NonNull
    public final TextView titleView;

    static {
        // The wrapper view fills slot 6 by id and is not bound to anything.
        viewsWithIds.put(R.id.wrapper, 6);
    }

    public PosterItemBinding(@NonNull View _root, @Nullable DataBindingComponent _bindingComponent) {
        // mapBindings fills 7 slots: slot 0 is the root ConstraintLayout, slot 1 imageView and
        // slot 3 titleView; slots 2, 4 and 5 go to the superclass and slot 6 holds the wrapper.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, viewsWithIds));
    }

    private PosterItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
        super(_bindingComponent, _root, (ImageView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (TextView) bindings[2]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.closeButton.setTag(null);
        this.playButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is bit 4, the full-rebind bit, which matches every input mask below.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 55 is accepted. Bit 3 is the only input that reaches the poster-mark branch
        // apart from a full rebind.
        if (55 != variableId) {
            return false;
        }
        this.viewModel = (ItemViewModel) variable;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the LiveData registrations: 0 isCollection, 1 imageUrl, 2 title.
        switch (localFieldId) {
            case 0:
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeTitleData(fieldId);
            case 2:
                return onChangeSubtitleData(fieldId);
            default:
                return false;
        }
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
        int hasPosterMark;
        LiveData imageUrlData;
        String imageUrl;
        int imageUrlMissing;
        String title;
        int hasTitle;
        String posterImage;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // The poster mark depends only on the view model, so it is read on a view-model change
            // or a full rebind (0x18). A present mark sets 0x1000 and 0x100000 and an absent one
            // sets 0x800 and 0x80000; the vertical step below tests 0x1000 and 0x100000.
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
                posterImage = posterMark != null ? posterMark.image : null;
                if (posterMark != null) {
                    hasPosterMark = 1;
                } else {
                    hasPosterMark = 0;
                }
                if (posterFlags != 0L) {
                    if (hasPosterMark != 0) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x80000L;
                    }
                }
            } else {
                posterMark = null;
                posterImage = null;
                hasPosterMark = 0;
            }
            // 0x1b covers every input except title. A null url sets 0x40 and a non-null one sets
            // 0x20, which gates the empty check further down.
            long imageUrlFlags = dirtyFlags & 0x1bL;
            if (imageUrlFlags != 0L) {
                if (viewModel != null) {
                    imageUrlData = viewModel.imageUrl;
                } else {
                    imageUrlData = null;
                }
                updateLiveDataRegistration(1, imageUrlData);
                if (imageUrlData != null) {
                    imageUrl = (String) imageUrlData.getValue();
                } else {
                    imageUrl = null;
                }
                if (imageUrl == null) {
                    imageUrlMissing = 1;
                } else {
                    imageUrlMissing = 0;
                }
                if (imageUrlFlags != 0L) {
                    if (imageUrlMissing != 0) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                imageUrlData = null;
                imageUrl = null;
                imageUrlMissing = 0;
            }
            LiveData titleData;
            if (viewModel != null) {
                titleData = viewModel.title;
            } else {
                titleData = null;
            }
            // title is registered on any input bit, while imageUrl and isCollection are registered
            // only when their branches need them.
            updateLiveDataRegistration(2, titleData);
            if (titleData != null) {
                title = (String) titleData.getValue();
            } else {
                title = null;
            }
            if (title != null) {
                hasTitle = 1;
            } else {
                hasTitle = 0;
            }
            // 0x4000 marks a non-null title and 0x2000 a null one; the non-empty test below runs
            // only on 0x4000.
            if ((dirtyFlags & 0x1fL) != 0L) {
                if (hasTitle != 0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            posterMark = null;
            posterImage = null;
            imageUrlData = null;
            imageUrl = null;
            title = null;
            hasTitle = 0;
            hasPosterMark = 0;
            imageUrlMissing = 0;
        }
        boolean vertical;
        boolean notVertical;
        if ((dirtyFlags & 0x101000L) != 0L) {
            // A null is_vertical unboxes to false; notVertical is computed only on 0x100000, the
            // branch where a mark is present.
            vertical = ViewDataBinding.safeUnbox(posterMark != null ? posterMark.is_vertical : null);
            if ((0x100000L & dirtyFlags) != 0L) {
                notVertical = !vertical;
            } else {
                notVertical = false;
            }
        } else {
            vertical = false;
            notVertical = false;
        }
        boolean titleNotEmpty;
        if ((0x4000L & dirtyFlags) != 0L) {
            titleNotEmpty = !(title != null ? title.isEmpty() : false);
        } else {
            titleNotEmpty = false;
        }
        // Runs only on 0x20, a non-null url. It reads the url again and sets 0x100 when it is
        // empty or 0x80 otherwise; for a null url, imageUrlEmpty stays false.
        long emptyCheckFlags = dirtyFlags & 0x20L;
        boolean imageUrlEmpty;
        if (emptyCheckFlags != 0L) {
            if (viewModel != null) {
                imageUrlData = viewModel.imageUrl;
            }
            updateLiveDataRegistration(1, imageUrlData);
            if (imageUrlData != null) {
                imageUrl = (String) imageUrlData.getValue();
            }
            if (imageUrl != null) {
                imageUrlEmpty = imageUrl.isEmpty();
            } else {
                imageUrlEmpty = false;
            }
            if (emptyCheckFlags != 0L) {
                if (imageUrlEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            imageUrlEmpty = false;
        }
        // Without a poster mark both flags are forced false, so closeButton and playButton both
        // hide. A mark whose is_vertical is null gives vertical false and notVertical true, so
        // only closeButton shows.
        if ((dirtyFlags & 0x18L) != 0L) {
            if (hasPosterMark == 0) {
                vertical = false;
            }
            if (hasPosterMark == 0) {
                notVertical = false;
            }
        } else {
            vertical = false;
            notVertical = false;
        }
        long titleFlags = dirtyFlags & 0x1fL;
        // 0x10000 marks a non-empty title; 0x8000 covers a null title or "".
        if (titleFlags != 0L) {
            if (hasTitle == 0) {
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
        int hasImageUrl;
        // Only with a non-empty title is the url checked for null; the next step forces
        // hasImageUrl to 0 otherwise. 0x400 therefore means a non-empty title and a non-null url.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (viewModel != null) {
                imageUrlData = viewModel.imageUrl;
            }
            updateLiveDataRegistration(1, imageUrlData);
            if (imageUrlData != null) {
                imageUrl = (String) imageUrlData.getValue();
            }
            if (imageUrl != null) {
                hasImageUrl = 1;
            } else {
                hasImageUrl = 0;
            }
        } else {
            hasImageUrl = 0;
        }
        long imageUrlSetFlags = dirtyFlags & 0x1fL;
        if (imageUrlSetFlags != 0L) {
            if (!titleNotEmpty) {
                hasImageUrl = 0;
            }
            if (imageUrlSetFlags != 0L) {
                if (hasImageUrl != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            hasImageUrl = 0;
        }
        boolean imageUrlNotEmpty;
        // On 0x400 the url is non-null, so imageUrlEmpty is recomputed from it and
        // imageUrlNotEmpty is its inverse.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (viewModel != null) {
                imageUrlData = viewModel.imageUrl;
            }
            updateLiveDataRegistration(1, imageUrlData);
            if (imageUrlData != null) {
                imageUrl = (String) imageUrlData.getValue();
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
            imageUrlNotEmpty = !imageUrlEmpty;
        } else {
            imageUrlNotEmpty = false;
        }
        long imageUrlTextFlags = dirtyFlags & 0x1fL;
        // 0x40000 means a non-empty title and a non-empty url, the only case in which titleView
        // can show; every other case sets 0x20000.
        if (imageUrlTextFlags != 0L) {
            if (hasImageUrl == 0) {
                imageUrlNotEmpty = false;
            }
            if (imageUrlTextFlags != 0L) {
                if (imageUrlNotEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            imageUrlNotEmpty = false;
        }
        boolean titleTextVisible;
        boolean titleViewVisible;
        // isCollection is read only when titleView might show (0x40000) or the url is empty
        // (0x100); in any other case both flags start false.
        if ((dirtyFlags & 0x40100L) != 0L) {
            LiveData isCollectionData;
            if (viewModel != null) {
                isCollectionData = viewModel.isCollection;
            } else {
                isCollectionData = null;
            }
            updateLiveDataRegistration(0, isCollectionData);
            // A null isCollection unboxes to false.
            titleTextVisible = ViewDataBinding.safeUnbox(isCollectionData != null ? (Boolean) isCollectionData.getValue() : null);
            if ((dirtyFlags & 0x40000L) != 0L) {
                // titleView uses the opposite of isCollection, and only on the 0x40000 branch.
                titleViewVisible = !titleTextVisible;
            } else {
                titleViewVisible = false;
            }
        } else {
            titleTextVisible = false;
            titleViewVisible = false;
        }
        // titleText keeps the isCollection value only when the url is non-null and empty.
        if ((dirtyFlags & 0x20L) == 0L || !imageUrlEmpty) {
            titleTextVisible = false;
        }
        long titleViewFlags = 0x1fL & dirtyFlags;
        // Example: title "" with url "x" sets 0x8000, then 0x200 and 0x20000, so imageUrlNotEmpty
        // is false and titleView hides. titleText was already cleared above because the url is
        // non-empty, so neither text view shows.
        if (titleViewFlags == 0L || !imageUrlNotEmpty) {
            titleViewVisible = false;
        }
        long titleTextFlags = 0x1bL & dirtyFlags;
        if (titleTextFlags != 0L) {
            // A null url shows titleText whatever isCollection holds.
            if (imageUrlMissing != 0) {
                titleTextVisible = true;
            }
        } else {
            titleTextVisible = false;
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            // The url used here was read under 0x1b, which covers this mask, so it is current; a
            // change to isCollection alone does not reload the image.
            ImageBindingAdapter.loadImage(this.imageView, imageUrl, 0, 0, 0, 0);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            // Both text views get the same title, and the visibility rules decide which one is
            // seen.
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if (titleViewFlags != 0L) {
            BindingAdapters2.setVisibleIf(this.titleView, titleViewVisible, false);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // Both buttons load the mark's image, which is null when there is no mark, and only
            // their visibility differs.
            ImageBindingAdapter.loadImage(this.closeButton, posterImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.closeButton, notVertical, false);
            ImageBindingAdapter.loadImage(this.playButton, posterImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.playButton, vertical, false);
        }
        if (titleTextFlags != 0L) {
            BindingAdapters2.setVisibleIf(this.titleText, titleTextVisible, false);
        }
    }

    /**
     * Handles slot 1, the imageUrl registration: it sets bit 1, which reaches the image reload
     * (0x1a), the url checks (0x1b) and titleView visibility.
     */
    public final boolean onChangeTitleData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles slot 2, the title registration: it sets bit 2, which reaches the text updates (0x1c)
     * and titleView visibility.
     */
    public final boolean onChangeSubtitleData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
