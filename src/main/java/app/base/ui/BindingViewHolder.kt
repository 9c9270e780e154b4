/*
 * Holder that keeps its binding and uses the binding's root as itemView.
 */
package app.base.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<Binding: ViewDataBinding>(
    val binding: Binding
): RecyclerView.ViewHolder(binding.root)
