/*
 * Shows recorded throwables in a RecyclerView and reports taps by id. Callers replace the list in
 * throwables, and the adapter does not notify itself, so each change needs a notify call
 * afterwards. Each holder keeps the id of the row it last bound and passes it to the listener on
 * click; holders that were never bound ignore taps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.ui.binding

import com.chuckerteam.chucker.databinding.ChuckerListItemThrowableBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chuckerteam.chucker.internal.data.entity.RecordedThrowableTuple
import com.chuckerteam.chucker.R
import java.text.DateFormat

class ThrowableListAdapter(val listener: OnThrowableClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var throwables: List<RecordedThrowableTuple> = emptyList()

    override fun getItemCount(): Int {
        return throwables.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ThrowableViewHolder
        val throwable = throwables[position]
        holder.throwableId = throwable.id
        val binding = holder.binding
        binding.tag.setText(throwable.tag)
        binding.clazz.setText(throwable.clazz)
        binding.message.setText(throwable.message)
        // Shows the date in short date style and medium time style for the default locale.
        binding.date.setText(
            DateFormat.getDateTimeInstance(
                DateFormat.SHORT, DateFormat.MEDIUM
            ).format(throwable.date)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates the row without attaching it to the parent, because RecyclerView attaches the
        // row itself.
        val binding = ChuckerListItemThrowableBinding.bind((LayoutInflater.from(parent.context).inflate(R.layout.chucker_list_item_throwable, parent, false)))
        return ThrowableViewHolder(binding)
    }

    inner class ThrowableViewHolder(val binding: ChuckerListItemThrowableBinding)
        : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Stays null until the first bind, and onClick checks for that null before calling the
         * listener.
         */
        var throwableId: Long? = null

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val id = throwableId
            if (id != null) {
                // The position is read, but only the id is passed to the listener.
                adapterPosition
                listener.onThrowableSelected(id)
            }
        }
    }

    interface OnThrowableClickListener {
        fun onThrowableSelected(throwableId: Long)
    }
}
