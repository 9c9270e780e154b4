/*
 * Abstract binding for an overlay. It holds left and right FrameLayouts and a bindable
 * SportsMatchesViewModel, which subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.sports.SportsMatchesViewModel;

public abstract class OverlayBinding extends ViewDataBinding
{
	@Bindable public SportsMatchesViewModel viewModel;
	@NonNull public final FrameLayout leftFrame;
	@NonNull public final FrameLayout rightFrame;

	public OverlayBinding(Object bindingComponent, View view, FrameLayout frameLayout, FrameLayout frameLayout2)
	{
		// The count 1 reserves one registration slot for an observed source.
		super(bindingComponent, view, 1);
		this.leftFrame = frameLayout;
		this.rightFrame = frameLayout2;
	}

	public abstract void setViewModel(@Nullable SportsMatchesViewModel viewModel);
}
