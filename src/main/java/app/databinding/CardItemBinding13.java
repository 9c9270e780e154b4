/*
 * Binds a card layout to a BannerItemModel. Five observable fields of the model (position, marks,
 * visible, title, imageUrl) are registered under local ids 0 to 4, and each change sets one bit in
 * mdirtyFlags through onFieldChange. executeBindings snapshots and clears the bits and reads only
 * the fields whose masks meet them. It then updates the marks container, image, title text and
 * progress bar. Bit 32 (new model) and bit 64 (full invalidation) are in every mask, so either one
 * reloads everything. The derived bits 128/256 (visible false/true) and 512/1024 (marks
 * empty/non-empty) live only in the local copy during one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindingAdapters2;
import app.model.category.BannerItemModel;
import com.google.android.flexbox.FlexboxLayout;
import app.ui.ImageBindingAdapter;
import com.ixronia.vod.R;

public final class CardItemBinding13 extends FlexboxProgressBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mdirtyFlags;
    @NonNull
    public final TextView valueView;

    static {
        viewIdMap.put(R.id.card, 5);
    }

    public CardItemBinding13(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // The views are mapped once and shared by the super call and the tag resets.
    private CardItemBinding13(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FlexboxLayout) bindings[2], (ImageView) bindings[1], (ProgressBar) bindings[3]);
        // -1 keeps every bit dirty until invalidateAll replaces it with 64.
        this.mdirtyFlags = -1;
        this.flexContainer.setTag((Object) null);
        this.imageView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Slot 4 holds the title text view, which this class keeps itself instead of passing it to
        // the superclass.
        TextView textView = (TextView) bindings[4];
        this.valueView = textView;
        textView.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BannerItemModel bannerItemModel) {
        this.viewModel = bannerItemModel;
        synchronized (this) {
            // Bit 32 is part of every read mask in executeBindings, so a new model re-reads and
            // re-registers all five fields.
            this.mdirtyFlags |= 32;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Handles local field 4, the imageUrl field, by setting bit 16, which mask 112 reads; any
     * fieldId other than 0 returns false without marking anything.
     */
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Handles local field 3, the title field, by setting bit 8, which mask 104 reads.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles local field 1, the marks list, by setting bit 2, which feeds both mask 102
     * (visibility) and mask 98 (text views).
     */
    public final boolean onListChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        ObservableInt positionField;
        int position;
        ObservableArrayList<String> marks;
        boolean hasMarks;
        ObservableBoolean visibleField;
        boolean visible;
        String title;
        int placeholder;
        String imageUrl;
        synchronized (this) {
            flags = this.mdirtyFlags;
            this.mdirtyFlags = 0;
        }
        BannerItemModel bannerItemModel = this.viewModel;
        // 127 covers bits 1 through 64; when none of them is set, every value falls back to null,
        // 0 or false.
        if ((flags & 127) != 0) {
            // 97 is position (1) plus model (32) plus full (64).
            if ((flags & 97) != 0) {
                positionField = bannerItemModel != null ? bannerItemModel.position : null;
                updateRegistration(0, positionField);
                if (positionField != null) {
                    position = positionField.get();
                } else {
                    position = 0;
                }
            } else {
                positionField = null;
                position = 0;
            }
            // Mask 102 includes visible (4) because whether the marks show depends on visible as
            // well as on the list.
            long marksFlags = flags & 102;
            if (marksFlags != 0) {
                marks = bannerItemModel != null ? bannerItemModel.marks : null;
                updateRegistration(1, marks);
                // A null marks list counts as non-empty here, so hasMarks is true when the list is
                // missing.
                hasMarks = !(marks != null ? marks.isEmpty() : false);
                if (marksFlags != 0) {
                    if (hasMarks) {
                        flags |= 1024;
                    } else {
                        flags |= 512;
                    }
                }
            } else {
                marks = null;
                hasMarks = false;
            }
            // Mask 101 includes position (1) because the progress bar's visibility depends on
            // position as well as on visible.
            long visibleFlags = flags & 101;
            if (visibleFlags != 0) {
                visibleField = bannerItemModel != null ? bannerItemModel.visible : null;
                updateRegistration(2, visibleField);
                if (visibleField != null) {
                    visible = visibleField.get();
                } else {
                    visible = false;
                }
                if (visibleFlags != 0) {
                    if (visible) {
                        flags |= 256;
                    } else {
                        flags |= 128;
                    }
                }
            } else {
                visibleField = null;
                visible = false;
            }
            // 104 is title (8) plus 32 and 64.
            if ((flags & 104) != 0) {
                ObservableField<String> titleField = bannerItemModel != null ? bannerItemModel.title : null;
                updateRegistration(3, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 112 is imageUrl (16) plus 32 and 64. placeholderRes is a plain int, so it is read
            // without registration and refreshed only on this mask.
            if ((flags & 112) != 0) {
                ObservableField<String> imageUrlField;
                if (bannerItemModel != null) {
                    placeholder = bannerItemModel.placeholderRes;
                    imageUrlField = bannerItemModel.imageUrl;
                } else {
                    placeholder = 0;
                    imageUrlField = null;
                }
                updateRegistration(4, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = imageUrlField.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
                placeholder = 0;
            }
        } else {
            positionField = null;
            position = 0;
            visibleField = null;
            marks = null;
            title = null;
            hasMarks = false;
            visible = false;
            imageUrl = null;
            placeholder = 0;
        }
        boolean showMarks;
        // visible may not have been read above. If only marks changed (flags = 2), 101 & 2 is 0,
        // so it is fetched and re-registered here.
        if ((flags & 1024) != 0) {
            if (bannerItemModel != null) {
                visibleField = bannerItemModel.visible;
            }
            updateRegistration(2, visibleField);
            if (visibleField != null) {
                visible = visibleField.get();
            }
            if ((flags & 101) != 0) {
                if (visible) {
                    flags |= 256;
                } else {
                    flags |= 128;
                }
            }
            // Marks show only while visible is false: marks ["HD"] with visible false gives true,
            // and with visible true gives false.
            showMarks = !visible;
        } else {
            showMarks = false;
        }
        long flexFlags = flags & 102;
        // Clears showMarks when no marks-related bit is set or the list is empty. A pass for title
        // alone (flags 8) leaves it false and skips the container update.
        if (flexFlags == 0 || !hasMarks) {
            showMarks = false;
        }
        boolean positivePosition;
        // Same reason for position2: if only visible changed (flags = 4), 97 & 4 is 0, so it is
        // read here.
        if ((flags & 256) != 0) {
            if (bannerItemModel != null) {
                positionField = bannerItemModel.position;
            }
            updateRegistration(0, positionField);
            if (positionField != null) {
                position = positionField.get();
            }
            // Only a strictly positive position counts; a position of 0 or below keeps
            // positivePosition false.
            if (position > 0) {
                positivePosition = true;
            } else {
                positivePosition = false;
            }
        } else {
            positivePosition = false;
        }
        long progressFlags = flags & 101;
        // The result needs visible true and position above 0. Visible true with position 3 gives
        // true; visible false gives false without looking at position.
        boolean showProgress = progressFlags != 0 && visible ? positivePosition : false;
        if (flexFlags != 0) {
            BindingAdapters2.setVisibleIf(this.flexContainer, showMarks, false);
        }
        // 98 leaves out visible (4), so the text views are rebuilt only when the list itself or
        // the model changes.
        if ((98 & flags) != 0) {
            BindingAdapters2.setTextViews(this.flexContainer, marks, null);
        }
        if ((112 & flags) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, imageUrl, placeholder, 0, 0, 0);
        }
        if ((104 & flags) != 0) {
            TextViewBindingAdapter.setText(this.valueView, title);
        }
        if ((flags & 97) != 0) {
            // The bar's value is set whenever position may have changed, whatever its visibility.
            BindingAdapters2.setProgress(this.progressBar, position);
        }
        if (progressFlags != 0) {
            BindingAdapters2.setVisibleIf(this.progressBar, showProgress, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mdirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean onEnabledChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 forces a full pass; the derived bits are never stored in the field.
            this.mdirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the position field; its bit 1 is set here directly instead of through a
        // helper.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mdirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            return onListChanged(fieldId);
        }
        if (localFieldId == 2) {
            return onEnabledChanged(fieldId);
        }
        if (localFieldId == 3) {
            return onSubtitleChanged(fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onStatusChanged(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 55 is accepted; any other id returns false.
        if (55 != variableId) {
            return false;
        }
        setViewModel((BannerItemModel) variable);
        return true;
    }
}
