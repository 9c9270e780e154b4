/*
 * Holds references to an app-bar screen's views (an app bar, a card, a recycler list and a message
 * text) and a bindable page view model for concrete subclasses to bind. The constructor only
 * stores the views it is handed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import collection.BrowseViewModel;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView messageText;
    @Bindable
    public BrowseViewModel mPageViewModel;

    public AppBarRecyclerBinding(Object _bindingComponent, View _root,
        AppBarLayout appBar, CardView cardView, RecyclerView recyclerView, TextView messageText) {
        // Reserves three observable slots for subclasses to register against.
        super(_bindingComponent, _root, 3);
        this.appBar = appBar;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }
}
