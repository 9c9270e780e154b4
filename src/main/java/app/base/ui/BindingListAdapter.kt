/*
 * Generic RecyclerView adapter over items: onCreateViewHolder inflates the layout from getLayoutId
 * into a BindingViewHolder, and onBindViewHolder passes that holder's binding, the item and its
 * position to bindItem.
 */
package app.base.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<Binding : ViewDataBinding, T>(
    var items: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun bindItem(binding: Binding, item: T, position: Int)

    override fun getItemCount(): Int {
        return  items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        // This cast holds because onCreateViewHolder returns only BindingViewHolder instances; the
        // layout from getLayoutId must produce a Binding, since the generic part of the cast is
        // unchecked.
        bindItem((holder as BindingViewHolder<Binding>).binding, data, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        Log.e("recycler", "onCreateViewHolder")
        return BindingViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                getLayoutId(),
                parent,
                false
            )!!
        )
    }

}
