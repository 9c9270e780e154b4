/*
 * Abstract data-binding holder for a list screen. It keeps the RecyclerView and the optional
 * empty-text view passed in at construction, and exposes two bindable variables, a
 * BrightCoveViewModel and a PlayerListItem adapter, whose setters a concrete subclass implements.
 * The local field count is handed straight to the ViewDataBinding superclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;
import fragments.PlayerListItem;

public abstract class PlayerListBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @Bindable
  public BrightCoveViewModel viewModel;

  @NonNull
  public final RecyclerView list;

  @Nullable
  public final TextView emptyText;

  @Bindable
  public PlayerListItem adapter;

  public PlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.emptyText = emptyText;
  }

  public abstract void setViewModelBinding(@Nullable BrightCoveViewModel ViewModelBinding);

  public abstract void setAdapter(@Nullable PlayerListItem Adapter);
}
