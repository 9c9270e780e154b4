/*
 * Holds the views and bound variables for a screen with a back image button, a contact button and
 * a list. The setters for the activity and the view model are left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.vod.ui.tv.faq.FaqActivity;

import app.faq.FaqViewModel;

public abstract class FaqBinding extends ViewDataBinding {

    @Bindable
    public FaqActivity activity;
    @Bindable
    public FaqViewModel viewModel;

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final Button contactButton;
    @NonNull
    public final RecyclerView faqList;

    public FaqBinding(Object _bindingComponent, View _root,
                      AppCompatImageView backButton, Button contactButton, RecyclerView faqList) {
        // The 2 is the number of observable-field slots the base class reserves for a subclass to
        // register change listeners in.
        super(_bindingComponent, _root, 2);
        this.backButton = backButton;
        this.contactButton = contactButton;
        this.faqList = faqList;
    }

    public abstract void setActivity(@Nullable FaqActivity activity);

    public abstract void setViewModel(@Nullable FaqViewModel viewModel);
}
