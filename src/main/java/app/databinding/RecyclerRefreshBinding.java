/*
 * Abstract binding base holding a container layout, a RecyclerView and a SwipeRefreshLayout as
 * final fields, plus a bindable ShowAllViewModel field for the list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodels.ShowAllViewModel;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  public ShowAllViewModel mListModel;

  public RecyclerRefreshBinding(Object _bindingComponent, View _root,
      LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // Three observable-listener slots are reserved for subclasses to register model fields.
    super(_bindingComponent, _root, 3);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
