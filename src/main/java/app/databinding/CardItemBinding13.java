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

/**
 * Dirty bits: 1 position2, 2 marks, 4 visible, 8 title, 16 imageUrl, 32 viewModel, 64 full rebind.
 * Bits 128 to 1024 are set only inside executeBindings to record which derived values still need
 * reading.
 */
public final class CardItemBinding13 extends FlexboxProgressBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mdirtyFlags;
    @NonNull
    public final TextView valueView;

    static {
        // Slot 5 is found by id only; slots 0 to 4 are the tagged views, six slots in all.
        viewIdMap.put(R.id.card, 5);
    }

    public CardItemBinding13(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // The views are mapped once and shared by the super call and the tag resets.
    private CardItemBinding13(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FlexboxLayout) bindings[2], (ImageView) bindings[1], (ProgressBar) bindings[3]);
        this.mdirtyFlags = -1;
        this.flexContainer.setTag((Object) null);
        this.imageView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        TextView textView = (TextView) bindings[4];
        this.valueView = textView;
        textView.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * 55 is the same id that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable BannerItemModel bannerItemModel) {
        this.viewModel = bannerItemModel;
        synchronized (this) {
            this.mdirtyFlags |= 32;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public final boolean onStatusChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mdirtyFlags |= 8;
        }
        return true;
    }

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
        long j;
        ObservableInt observableInt;
        int i;
        ObservableArrayList<String> observableArrayList;
        boolean z;
        ObservableBoolean observableBoolean;
        boolean z2;
        String str;
        int i2;
        String str2;
        synchronized (this) {
            j = this.mdirtyFlags;
            this.mdirtyFlags = 0;
        }
        BannerItemModel bannerItemModel = this.viewModel;
        // 127 covers bits 1 through 64, so any input change enters this block.
        if ((j & 127) != 0) {
            if ((j & 97) != 0) {
                observableInt = bannerItemModel != null ? bannerItemModel.position : null;
                updateRegistration(0, observableInt);
                if (observableInt != null) {
                    i = observableInt.get();
                } else {
                    i = 0;
                }
            } else {
                observableInt = null;
                i = 0;
            }
            long j2 = j & 102;
            if (j2 != 0) {
                observableArrayList = bannerItemModel != null ? bannerItemModel.marks : null;
                updateRegistration(1, observableArrayList);
                // A null marks list counts as non-empty here, so z is true when the list is
                // missing.
                z = !(observableArrayList != null ? observableArrayList.isEmpty() : false);
                if (j2 != 0) {
                    // 1024 means the flex visibility still needs visible; 512 means it is already
                    // false.
                    if (z) {
                        j |= 1024;
                    } else {
                        j |= 512;
                    }
                }
            } else {
                observableArrayList = null;
                z = false;
            }
            long j3 = j & 101;
            if (j3 != 0) {
                observableBoolean = bannerItemModel != null ? bannerItemModel.visible : null;
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    z2 = observableBoolean.get();
                } else {
                    z2 = false;
                }
                if (j3 != 0) {
                    // 256 means the progress visibility still needs position2.
                    if (z2) {
                        j |= 256;
                    } else {
                        j |= 128;
                    }
                }
            } else {
                observableBoolean = null;
                z2 = false;
            }
            if ((j & 104) != 0) {
                ObservableField<String> observableField = bannerItemModel != null ? bannerItemModel.title : null;
                updateRegistration(3, observableField);
                if (observableField != null) {
                    str = observableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 112) != 0) {
                ObservableField<String> observableField2;
                if (bannerItemModel != null) {
                    i2 = bannerItemModel.placeholderRes;
                    observableField2 = bannerItemModel.imageUrl;
                } else {
                    i2 = 0;
                    observableField2 = null;
                }
                updateRegistration(4, observableField2);
                if (observableField2 != null) {
                    str2 = observableField2.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
                i2 = 0;
            }
        } else {
            observableInt = null;
            i = 0;
            observableBoolean = null;
            observableArrayList = null;
            str = null;
            z = false;
            z2 = false;
            str2 = null;
            i2 = 0;
        }
        boolean z3;
        // visible may not have been read above. If only marks changed (j = 2), 101 & 2 is 0, so it
        // is fetched and re-registered here.
        if ((j & 1024) != 0) {
            if (bannerItemModel != null) {
                observableBoolean = bannerItemModel.visible;
            }
            updateRegistration(2, observableBoolean);
            if (observableBoolean != null) {
                z2 = observableBoolean.get();
            }
            if ((j & 101) != 0) {
                if (z2) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
            z3 = !z2;
        } else {
            z3 = false;
        }
        long j4 = j & 102;
        // The flex container's flag is true only when marks is non-empty and visible is false.
        // Outside mask 102 it is not applied.
        if (j4 == 0 || !z) {
            z3 = false;
        }
        boolean z4;
        // Same reason for position2: if only visible changed (j = 4), 97 & 4 is 0, so it is read
        // here.
        if ((j & 256) != 0) {
            if (bannerItemModel != null) {
                observableInt = bannerItemModel.position;
            }
            updateRegistration(0, observableInt);
            if (observableInt != null) {
                i = observableInt.get();
            }
            // The progress bar's flag needs visible true and position2 above 0; zero or a negative
            // value gives false.
            if (i > 0) {
                z4 = true;
            } else {
                z4 = false;
            }
        } else {
            z4 = false;
        }
        long j5 = j & 101;
        boolean z5 = j5 != 0 && z2 ? z4 : false;
        if (j4 != 0) {
            BindingAdapters2.setVisibleIf(this.flexContainer, z3, false);
        }
        if ((98 & j) != 0) {
            BindingAdapters2.setTextViews(this.flexContainer, observableArrayList, null);
        }
        if ((112 & j) != 0) {
            // placeholderRes is read only with imageUrl under mask 112. A new placeholder alone
            // shows only after imageUrl or viewModel changes.
            ImageBindingAdapter.loadImage(this.imageView, str2, i2, 0, 0, 0);
        }
        if ((104 & j) != 0) {
            TextViewBindingAdapter.setText(this.valueView, str);
        }
        if ((j & 97) != 0) {
            BindingAdapters2.setProgress(this.progressBar, i);
        }
        if (j5 != 0) {
            BindingAdapters2.setVisibleIf(this.progressBar, z5, false);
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
            this.mdirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Slots in order are position2, marks, visible, title, imageUrl; slot i maps to bit 1 << i.
     * Only change id 0 counts.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        if (55 != variableId) {
            return false;
        }
        setViewModel((BannerItemModel) variable);
        return true;
    }
}
