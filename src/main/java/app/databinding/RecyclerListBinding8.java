/*
 * Base binding for a screen made of one RecyclerView and a bindable ItemListViewModel. It passes 0
 * observer slots, so it registers no observables itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.itemlist.ItemListViewModel;

public abstract class RecyclerListBinding8 extends ViewDataBinding {
	@Bindable
	public ItemListViewModel viewModel;
	@NonNull
	public final RecyclerView recyclerView;
	public RecyclerListBinding8(final Object o, final View view, final RecyclerView recyclerView) {
		super(o, view, 0);
		this.recyclerView = recyclerView;
	}
}
