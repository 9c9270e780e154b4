/*
 * Base binding for the actor details screen: a back image, an items RecyclerView and a TabLayout,
 * plus a bindable fragment and view model. It passes one observer slot to ViewDataBinding and
 * leaves both setters to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.actordetails.ActorDetailsFragment;
import app.actordetails.ActorDetailsViewModel;

public abstract class TabsPagerBinding extends ViewDataBinding {
	@Bindable
	public ActorDetailsFragment fragment;
	@Bindable
	public ActorDetailsViewModel tabsViewModel;
	@NonNull
	public final AppCompatImageView imageBack;
	@NonNull
	public final RecyclerView itemsList;
	@NonNull
	public final TabLayout tabs;
	public TabsPagerBinding(final Object o, final View view, final AppCompatImageView imageBack, final RecyclerView itemsList, final TabLayout tabs) {
		super(o, view, 1);
		this.imageBack = imageBack;
		this.itemsList = itemsList;
		this.tabs = tabs;
	}
	/**
	 * Sets the view model that subclasses bind.
	 */
	public abstract void setTabsViewModel(@Nullable final ActorDetailsViewModel viewModel);
	/**
	 * Its parameter is an ActorDetailsFragment, which matches the fragment field rather than
	 * tabsViewModel.
	 */
	public abstract void setPageViewModel(@Nullable final ActorDetailsFragment fragment);
}
