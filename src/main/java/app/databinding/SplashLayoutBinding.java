/*
 * Abstract binding for a splash layout. It holds the root ConstraintLayout, a VideoView and a
 * title TextView, plus a bindable SplashViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.refactor.splash.ui.SplashViewModel;

public abstract class SplashLayoutBinding extends ViewDataBinding
{
	@NonNull public final ConstraintLayout rootLayout;
	@NonNull public final VideoView videoView;
	@NonNull public final TextView titleView;
	@Bindable public SplashViewModel viewModel;

	public SplashLayoutBinding(
			Object bindingComponent,
			View view,
			ConstraintLayout constraintLayout,
			VideoView videoView,
			TextView textView
	)
	{
		// The count 2 is the number of observable registration slots the binding reserves for its
		// sources.
		super(bindingComponent, view, 2);
		this.rootLayout = constraintLayout;
		this.videoView = videoView;
		this.titleView = textView;
	}
}
