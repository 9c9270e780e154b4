/*
 * Abstract binding for a content item layout with two images, four text views and a @Bindable
 * ContentItem field. It only stores these references and declares nine observed-field slots for
 * the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.content.ContentItem;

public abstract class TextItemBinding2 extends ViewDataBinding {
    @Bindable
    public ContentItem mContent;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Arguments are assigned to the same-named fields in parameter order, with the fifth text view
     * passed before the second.
     */
    public TextItemBinding2(Object _bindingComponent, View _root, ImageView firstImage, ImageView secondImage, TextView fifthText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, 9);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.fifthText = fifthText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
