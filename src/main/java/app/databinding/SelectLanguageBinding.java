/*
 * Base binding for a layout with a left and a right button and a bindable
 * TvSelectLanguageViewModel; subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageViewModel;

public abstract class SelectLanguageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton leftButton;

    @NonNull
    public final AppCompatButton rightButton;
    @Bindable
    public TvSelectLanguageViewModel viewModel;

    public SelectLanguageBinding(Object bindingComponent, View root,
                                 AppCompatButton leftButton, AppCompatButton rightButton) {
        // The 0 tells the base binding that there are no observable registration slots at this
        // level.
        super(bindingComponent, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public abstract void setViewModel(@Nullable TvSelectLanguageViewModel viewModel);
}
