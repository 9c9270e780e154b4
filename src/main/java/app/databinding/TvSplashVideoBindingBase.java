package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.refactor.splash.ui.tv.TvSplashViewModel;

/**
 * Base for the TV splash video layout: the video view and the bindable view model.
 */
public abstract class TvSplashVideoBindingBase extends ViewDataBinding
{
	@NonNull public final VideoView videoView;
	@Bindable public TvSplashViewModel viewModel;

	public TvSplashVideoBindingBase(Object bindingComponent, View view, VideoView videoView)
	{
		// 1 observable slot: viewModel.messageResId.
		super(bindingComponent, view, 1);
		this.videoView = videoView;
	}
}
