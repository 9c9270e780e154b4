/*
 * Stores the title TextView of a seasons dialog layout and a bindable SeasonItem, and gives
 * ViewDataBinding two observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.base.dialog.seasons.SeasonItem;

public abstract class SeasonsDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView mTitle;
    @Bindable
    public SeasonItem mViewModel;

    public SeasonsDialogBinding(Object _bindingComponent, View _root, TextView title) {
        super(_bindingComponent, _root, 2);
        this.mTitle = title;
    }
}
