/*
 * Abstract binding that holds an image view, a text view and a bindable TitleItemViewModel item.
 * It reserves two observable-field slots in ViewDataBinding for a concrete subclass to register
 * against.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.titles.TitleItemViewModel;

public abstract class ContentImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @Bindable
    public TitleItemViewModel item;

    @NonNull
    public final TextView textView;

    public ContentImageBinding(Object _bindingComponent, View _root, ImageView imageView2, TextView textView2) {
        super(_bindingComponent, _root, 2);
        this.imageView = imageView2;
        this.textView = textView2;
    }
}
