/*
 * Abstract binding that holds four views of a row layout: a play button, a poster image and two
 * text views, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding
{
	@NonNull public final AppCompatButton playButton;
	@NonNull public final AppCompatImageView posterImage;
	@NonNull public final TextView titleText;
	@NonNull public final TextView subtitleText;

	public ButtonRowBinding(
			Object bindingComponent,
			View view,
			AppCompatButton appCompatButton,
			AppCompatImageView appCompatImageView,
			TextView textView,
			TextView textView2
	)
	{
		// The count 0 reserves no observable registration slots, so this binding tracks no
		// observable fields or LiveData of its own.
		super(bindingComponent, view, 0);
		this.playButton = appCompatButton;
		this.posterImage = appCompatImageView;
		this.titleText = textView;
		this.subtitleText = textView2;
	}
}
