/*
 * Abstract binding base that holds a Button and a FrameLayout plus a bindable HomeViewModel. The 1
 * passed to the superclass reserves one observed-field slot. Subclasses must implement
 * setViewState to store the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.tv.home.HomeViewModel;

public abstract class ButtonFrameBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final FrameLayout frameLayout;
    @Bindable
    public HomeViewModel mViewState;

    public ButtonFrameBinding(Object bindingComponent, View root
        , Button button
        , FrameLayout frameLayout
        ) {
        super(bindingComponent, root, 1);
        this.button = button;
        this.frameLayout = frameLayout;
    }
    public abstract void setViewState(@Nullable HomeViewModel ViewState);
}
