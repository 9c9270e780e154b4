/*
 * Holds the views of a header layout with an app bar, an included back-header binding, a tab bar,
 * a list and a title, plus a bindable CrewViewModel that subclasses bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.browse.CrewViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HeaderBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BackHeaderBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @Bindable
  public CrewViewModel mViewModel;

  public HeaderBindingBase(Object _bindingComponent, View root_view,
      AppBarLayout appBar, BackHeaderBinding toolbar, RecyclerView recyclerView,
      TabLayout tabLayout, TextView title) {
    // Two local field slots are reserved for observables registered by the subclass that executes
    // the bindings.
    super(_bindingComponent, root_view, 2);
    this.appBar = appBar;
    // An included layout's binding, not a plain view, so its own variables are set through it.
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.title = title;
  }
}
