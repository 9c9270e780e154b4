/*
 * Abstract binding for an image view, a text view and a bindable SeasonItem that is set through
 * the abstract setItem. Its constructor takes the root view first and the binding component last,
 * and it watches no observable fields because it passes 0 to super.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.tv.browse2.SeasonItem;

public abstract class TextImageBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    @NonNull
    public final ImageView imageView;

    @Bindable
    public SeasonItem mItem;

    @NonNull
    public final TextView textView;

    public TextImageBinding(View _root, ImageView imageView2, TextView textView2, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.textView = textView2;
        this.imageView = imageView2;
    }

    public abstract void setItem(@Nullable SeasonItem seasonItem);
}
