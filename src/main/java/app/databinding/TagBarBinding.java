/*
 * Declares the abstract binding base for a layout with a root ConstraintLayout, a FlexboxLayout
 * for tags and a title TextView, plus the bindable CrewViewModel variable. The constructor stores
 * the three views and tells the base class to expect two observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contentdetails.CrewViewModel;

import com.google.android.flexbox.FlexboxLayout;

public abstract class TagBarBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout mRootLayout;

    @NonNull
    public final FlexboxLayout mTagsLayout;

    @NonNull
    public final TextView mTitleView;

    @Bindable
    public CrewViewModel viewModel;

    public TagBarBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
                            FlexboxLayout tagsLayout, TextView titleView) {
        super(_bindingComponent, _root, 2);
        this.mRootLayout = rootLayout;
        this.mTagsLayout = tagsLayout;
        this.mTitleView = titleView;
    }
}
