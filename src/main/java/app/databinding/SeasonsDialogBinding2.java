/*
 * Abstract holder for a seasons dialog's list, its title view and its SeasonsDialogViewModel.
 * Unlike the other base bindings here, it lets the subclass choose the observable slot count and
 * passes that number through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.vod.ui.base.dialog.seasons.SeasonsDialogViewModel;

public abstract class SeasonsDialogBinding2 extends ViewDataBinding {

    @Bindable
    public SeasonsDialogViewModel viewModel;

    @NonNull
    public final RecyclerView seasonsList;

    /**
     * titleText may be null, so callers must check it before use.
     */
    @Nullable
    public final TextView titleText;


    public SeasonsDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView seasonsList, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seasonsList = seasonsList;
        this.titleText = titleText;
    }
}
