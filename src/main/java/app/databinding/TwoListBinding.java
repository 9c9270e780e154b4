/*
 * Holds two RecyclerViews, a title and a subtitle for a layout bound to a MatchesViewModel. Three
 * observable local fields are reserved. No setter is declared, so assigning model schedules no
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import matches.MatchesViewModel;

public abstract class TwoListBinding extends ViewDataBinding {

    @Bindable
    public MatchesViewModel model;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public TwoListBinding(Object _bindingComponent, View _root, RecyclerView primaryList, RecyclerView secondaryList, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 3);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
