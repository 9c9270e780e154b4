/*
 * Abstract base for a search screen layout. It holds two constraint layouts, a results list, a
 * search view and two text views as final fields, plus a bindable SearchViewModel that a subclass
 * binds.
 */
package app.databinding;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.SearchViewModel;

public abstract class SearchScreenBinding extends ViewDataBinding {
  @Bindable
  public SearchViewModel state;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyText;

  public SearchScreenBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentLayout, ConstraintLayout headerLayout, RecyclerView resultsList,
      SearchView searchView, TextView countText, TextView emptyText) {
    // 5 is the number of local observable slots a subclass can register, and ViewDataBinding sizes
    // its listener array from it.
    super(_bindingComponent, _root, 5);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.resultsList = resultsList;
    this.searchView = searchView;
    this.countText = countText;
    this.emptyText = emptyText;
  }
}
