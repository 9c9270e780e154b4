/*
 * RecyclerView adapter for items that each name their own layout. The layout resource doubles as
 * the view type: onCreateViewHolder inflates and data-binds it, and onBindViewHolder sets the item
 * on the binding. Rows report clicks through RowClickListener, attached to the root and every
 * descendant view, and focus changes through ItemFocusListener. Three binding types also receive
 * the attached RecyclerView and the row position.
 */
package app.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.SelectionListener;
import app.databinding.ImageGridBinding;
import app.databinding.ListBinding4;
import app.databinding.RecyclerListBinding5;

import bindingadapters.AdapterHelper;

import java.util.ArrayList;

public final class ItemAdapter<T extends BaseItemViewModel> extends RecyclerView.Adapter {
    public static final class BindingViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final V binding;


        public BindingViewHolder(final V binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * A null list becomes an empty one. Otherwise the caller's list is kept as it is, so later
     * changes to it show after a notify call.
     */
    public ItemAdapter(final ArrayList<T> list, final SelectionListener selectionListener) {
        this.helper = new AdapterHelper();

        if (list == null) {
            this.items = new ArrayList<>();

        } else {
            this.items = list;

        }
        this.listener = selectionListener;

    }

    /**
     * Uses a listener whose onSelect does nothing, so clicks are accepted and ignored.
     */
    public ItemAdapter(final ArrayList<T> list) {
        this(list, new SelectionListener() {
            @Override
            public final void onSelect(final int position, final int viewId) {

            }

        });

    }

    /**
     * Walks the view tree depth first and gives every descendant, at any depth, the same listener.
     * Because RowClickListener reports view.getId(), a tap on a child reports the child's id, not
     * the row's.
     */
    public static void setClickListenerRecursive(final ViewGroup viewGroup, final RowClickListener onClickListener) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setOnClickListener(onClickListener);
            if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                setClickListenerRecursive((ViewGroup) viewGroup.getChildAt(i), onClickListener);
            }
        }

    }

    @Override
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * The layout resource id is the view type, so two items with the same layout share a type and
     * may reuse each other's holders; onCreateViewHolder inflates viewType directly.
     */
    @Override
    public final int getItemViewType(int n) {
        return this.items.get(n).getLayoutRes();

    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull final RecyclerView list) {
        super.onAttachedToRecyclerView(list);
        // The list is stored before notifyDataSetChanged, so rows rebound now can be given it.
        this.recyclerView = list;
        notifyDataSetChanged();

    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int n) {
        BindingViewHolder<ViewDataBinding> holder1=
                ((BindingViewHolder<ViewDataBinding>)holder);

        BaseItemViewModel item = this.items.get(n);
        holder1.binding.setVariable(55, item);
        ViewDataBinding binding = holder1.binding;
        // Applies the item right away instead of at the next frame, so the row shows it before
        // being drawn.
        binding.executePendingBindings();

        if (binding instanceof ListBinding4) {
            final RecyclerView attached;
            // Rows bound before the adapter is attached skip the list but still get their
            // position.
            if ((attached = recyclerView) != null)
                ((ListBinding4) binding).setList(attached);
            ((ListBinding4) binding).setPosition(n);
        }

        if (binding instanceof ImageGridBinding)
        {
            final RecyclerView attached;
            if ((attached = this.recyclerView) != null)
                ((ImageGridBinding) binding).setRecyclerView(attached);
            ((ImageGridBinding) binding).setColumns(n);

        }
        if (binding instanceof RecyclerListBinding5)
        {
            final RecyclerView attached;
            if ((attached = recyclerView) != null)
                ((RecyclerListBinding5) binding).setRecyclerView(attached);
            ((RecyclerListBinding5) binding).setSpanCount(n);

        }

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, inflated without attaching so that
        // RecyclerView can add the view itself.
        final ViewDataBinding binding = DataBindingUtil.bind(
                LayoutInflater.from(parent
                        .getContext()).inflate(viewType, parent, false));

        BindingViewHolder<ViewDataBinding> bindingViewHolder = new BindingViewHolder<>(binding);

        final RowClickListener rowClickListener = new RowClickListener(this, bindingViewHolder);
        bindingViewHolder.binding.getRoot().setOnClickListener(rowClickListener);
        if (bindingViewHolder.binding.getRoot() instanceof ViewGroup) {
            setClickListenerRecursive((ViewGroup) bindingViewHolder.binding.getRoot(), rowClickListener);
        }
        bindingViewHolder.binding.getRoot().setOnFocusChangeListener(new ItemFocusListener(this, bindingViewHolder));


        return (bindingViewHolder);
    }

    public final ArrayList<T> items;
    public final SelectionListener listener;
    public final AdapterHelper helper;
    public RecyclerView recyclerView;

}
