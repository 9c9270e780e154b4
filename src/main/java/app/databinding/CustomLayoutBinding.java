/*
 * Abstract binding for a layout built from a custom main constraint layout, left and right panels
 * with icons, a title, a subtitle and an included FlexDetailBinding. It stores these references
 * and a bindable HomeViewModel field, and reserves seven observed-field slots in the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home3.HomeViewModel;
import com.ixronia.vod.ui.tv.common.CustomConstraintLayout;

public abstract class CustomLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FlexDetailBinding includedBinding;

    @NonNull
    public final CustomConstraintLayout mainLayout;

    @NonNull
    public final FrameLayout leftPanel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;

    @NonNull
    public final FrameLayout rightPanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    public HomeViewModel viewModel;

    /**
     * Parameter order differs from field order: includedBinding comes ninth, after rightPanel, so
     * callers must pass it there and not second. The 7 tells the base class how many observed
     * fields to track.
     */
    public CustomLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, CustomConstraintLayout mainLayout, FrameLayout leftPanel, AppCompatImageView leftIcon, AppCompatImageView rightIcon, FrameLayout rightPanel, FlexDetailBinding includedBinding, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 7);
        this.rootLayout = rootLayout;
        this.mainLayout = mainLayout;
        this.leftPanel = leftPanel;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rightPanel = rightPanel;
        this.includedBinding = includedBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
