/*
 * Shows FAQ questions as data-bound rows in a RecyclerView. Submitted lists are compared by
 * question id and then by equality. Each row binds its Question, and a click flips that question's
 * observable expanded flag, so the layout updates without a rebind.
 */
package faqlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.faq.Question;

import app.databinding.FaqItemBinding;

/**
 * List of the FAQ screen: one row (item_faq) per question; a click on a row shows or hides its
 * answer.
 */
public class FaqAdapter extends ListAdapter<Question, FaqAdapter.QuestionViewHolder> {

    public FaqAdapter() {
        super(new DiffUtil.ItemCallback<Question>() {
            @Override
            public boolean areItemsTheSame(@NonNull Question oldItem, @NonNull Question newItem) {
                // A question with a null id never matches, so it is treated as removed and
                // re-inserted on each submit.
                return oldItem.getId() != null && oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Question oldItem, @NonNull Question newItem) {
                // Once the ids match, equals decides whether the row is rebound.
                return oldItem.equals(newItem);
            }
        });
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FaqItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_faq, parent, false);
        return new QuestionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        Question question = getItem(position);
        holder.binding.setQuestion(question);
        // The flag lives on the Question rather than the row, so a recycled view shows each
        // question's own state.
        holder.binding.getRoot().setOnClickListener(v -> {
            ObservableBoolean expanded = question.isExpanded();
            expanded.set(!expanded.get());
        });
        // Applies the new question at once, so a recycled row never briefly shows the previous
        // item.
        holder.binding.executePendingBindings();
    }

    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final FaqItemBinding binding;

        public QuestionViewHolder(FaqItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
