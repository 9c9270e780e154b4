/*
 * Abstract binding for a FAQ entry that shows a Question's title and answer in two text views;
 * subclasses implement setQuestion to store the question and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.data.model.faq.Question;

public abstract class FaqItemBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    @Bindable
    public Question question;

    // Layout ID referencing
    @NonNull
    public final TextView answer;

    @NonNull
    public final TextView title;

    public FaqItemBinding(Object componentBinding,
                          View rootView,
                          TextView titleView,
                          TextView summaryView) {

        // One observable slot is reserved for a watched field of the question.
        super(componentBinding, rootView, 1);

        title = titleView;
        // The summaryView argument becomes the answer field, so callers pass the title view first
        // and the answer view second.
        answer = summaryView;
    }

    public abstract void setQuestion(@Nullable Question question);
}
