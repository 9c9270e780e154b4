/*
 * Binds one track row: it shows a CustomTrackModel's name in subtitlesText, and uses the model's
 * observable selected flag to choose the text color and whether selectedIcon is visible. Setters
 * and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, and updates only the views whose bits are set. Bit
 * 0x1 marks a change of the selected flag, 0x2 a new model and 0x4 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brightcove.player.R;
import com.ixronia.vod.data.model.CustomTrackModel;

public final class AudioSubtitleItemBindingImpl extends SubtitlesBinding  {

    // views
    @NonNull
    public final AppCompatImageView selectedIcon;

    public AudioSubtitleItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects three views from the inflated tree: index 0 is the root
        // LinearLayout, 1 the text view handed to the parent, and 2 the selected icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private AudioSubtitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.selectedIcon = (AppCompatImageView) bindings[2];
        this.selectedIcon.setTag(null);
        this.subtitlesText.setTag(null);
        setRootTag(root);
        // 0x4 falls inside both masks used by executeBindings, so the first pass fills every view,
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id accepted; for any other id nothing is stored and false is
        // returned.
        if (28 == variableId) {
            setSubtitles((CustomTrackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSubtitles(@Nullable CustomTrackModel Subtitles) {
        this.subtitles = Subtitles;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitlesIsSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitlesIsSelected(ObservableField<Boolean> SubtitlesIsSelected, int fieldId) {
        // ObservableField reports a set() as field id 0, and only that marks the selected state
        // dirty; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean subtitlesIsSelectedGetValue = null;
        ObservableField<Boolean> subtitlesIsSelected = null;
        boolean isSelected = false;
        int textColor = 0;
        int selectedIconVisibility = 0;
        String subtitlesName = null;
        CustomTrackModel subtitles = this.subtitles;

        // Any of the three bits re-reads the selected flag. Example: only the flag changed, so
        // dirtyFlags is 0x1; 0x1 & 0x7 is nonzero, so color and icon are refreshed, while 0x1 &
        // 0x6 is zero, so the name is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {

                if (subtitles != null) {
                    // read subtitles.isSelected
                    subtitlesIsSelected = subtitles.isSelected();
                }
                // Registration id 0 ties the current model's selected field to case 0 of
                // onFieldChange; passing null when there is no model drops the earlier listener.
                updateRegistration(0, subtitlesIsSelected);

                if (subtitlesIsSelected != null) {
                    // read subtitles.isSelected.get()
                    subtitlesIsSelectedGetValue = subtitlesIsSelected.get();
                }
            // safeUnbox turns a null Boolean, from a missing model or an empty field, into false,
            // so such a row renders as not selected.
            isSelected = ViewDataBinding.safeUnbox(subtitlesIsSelectedGetValue);
        if((dirtyFlags & 0x7L) != 0) {
            if(isSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }

        // Selected rows use the white color resource and all other rows use the second resource
        // id.
        textColor = (isSelected) ? getColorFromResource(subtitlesText, R.color.white) : getColorFromResource(subtitlesText, 2131099799);
        selectedIconVisibility = (isSelected) ? View.VISIBLE : View.GONE;
        }
        // The name depends only on the model itself, so bit 0x1 alone does not reach this block; a
        // null model sets the text to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (subtitles != null) {
                    // read subtitles.name
                    subtitlesName = subtitles.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.selectedIcon.setVisibility(selectedIconVisibility);
            this.subtitlesText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.subtitlesText, subtitlesName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
