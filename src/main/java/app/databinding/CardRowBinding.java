/*
 * Fills a row with the image, name and description of the content item held by a
 * ContentItemViewModel. The constructor puts the mapped views into the InfoPanelBinding fields,
 * and setVariable stores the view model and requests a rebind. executeBindings then reads the
 * model's placeholder, its text and its small horizontal mobile image URL, and pushes them into
 * the views. No observable fields are watched, so a change inside the view model shows only after
 * the view model is set again or invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.contentdetails.ContentItemViewModel;
import app.ui.ImageBindingAdapter;

import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;

public final class CardRowBinding extends InfoPanelBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 0 marks a new view model and bit 1 a full rebind; executeBindings treats both alike
     * through mask 0x3.
     */
    public long dirtyFlags;

    public CardRowBinding(@NonNull View rootObject, @Nullable DataBindingComponent bindingComponent) {
        this(rootObject, bindingComponent, mapBindings(bindingComponent, rootObject, 6, null, viewIdMap));
    }

    private CardRowBinding(View rootObject, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootObject,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                null);

        // -1 marks everything dirty until invalidateAll narrows it to bit 1.
        this.dirtyFlags = -1L;

        ImageView arrow = (ImageView) bindings[5];
        CardView card = (CardView) bindings[4];

        this.image.setTag(null);
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);

        this.title.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(rootObject);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl = null;
        ContentItemViewModel viewModel = this.viewModel;
        int placeholderRes = 0;
        String descriptionValue = null;
        Item model = null;
        String titleText = null;

        // A missing view model or content leaves the locals at null and 0. For example, after
        // setVariable(55, null) dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both text views
        // are set to null and loadImage gets a null URL with placeholder 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                placeholderRes = viewModel.placeholderRes;
                model = viewModel.content;
            }

            if (model != null) {
                descriptionValue = model.description;
                imageUrl = model.getImageUrl(
                        ImageDesignType.HORIZONTAL_SM,
                        DeviceType.MOBILE
                );
                titleText = model.name;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The image is loaded again on every pass that has either bit set, even when the URL
            // has not changed.
            ImageBindingAdapter.loadImage(
                    image,
                    imageUrl,
                    placeholderRes,
                    0,
                    0,
                    0
            );
            TextViewBindingAdapter.setText(title, descriptionValue);
            TextViewBindingAdapter.setText(subtitle, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it right away, so several
        // changes before the next frame are applied together.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    @Override
    public final boolean setVariable(int propId, @Nullable Object value) {
        boolean changed = true;

        // Only variable id 55 is accepted; any other id returns false and changes nothing.
        if (55 == propId) {
            this.viewModel = (ContentItemViewModel) value;

            synchronized (this) {
                dirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            changed = false;
        }

        return changed;
    }

    static {
        // Slots 4 and 5 of the bindings array are filled from these view ids.
        viewIdMap = new SparseIntArray();

        viewIdMap.put(2131428518, 4);
        viewIdMap.put(R.id.arrow, 5);
    }
}
