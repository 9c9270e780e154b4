/*
 * Binds one FAQ row to a Question: the question and answer text, and an observable expanded flag
 * that shows the answer and restyles the title. setQuestion sets bit 1, a change to the expanded
 * flag sets bit 0, and executeBindings tests these masks to redo only the affected views.
 * updateRegistration keeps the binding listening to the expanded flag of the current question.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindingAdapters2;

import com.brightcove.player.R;
import com.ixronia.vod.data.model.faq.Question;

public final class QuestionItemBinding extends FaqItemBinding {
  // bit 0: question.expanded, bit 1: question, bit 2: full rebind
  public long dirtyFlags = -1L;

  public QuestionItemBinding(@NonNull View rootdirtyFlags,
      @Nullable DataBindingComponent bindingComponent) {
    // Three views, all located through binding tags, so no id table is passed.
    this(bindingComponent, rootdirtyFlags, ViewDataBinding.mapBindings(bindingComponent, rootdirtyFlags, 3, null, null));
  }

  private QuestionItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View rootdirtyFlags, Object[] bindings) {
    super(bindingComponent, rootdirtyFlags, (TextView) bindings[2], (TextView) bindings[1]);
    this.answer.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.title.setTag(null);
    setRootTag(rootdirtyFlags);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, since bit 2 alone makes every branch run.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for other ids so the caller knows this layout has no such variable.
    if (28 == variableId) {
        setQuestion((Question) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setQuestion(@Nullable Question Question) {
    this.question = Question;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the registration made for question.isExpanded() in executeBindings.
      case 0 :
        return onChangeQuestionExpanded((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeQuestionExpanded(ObservableBoolean QuestionExpanded, int fieldId) {
    // Field id 0 is the whole-value change that ObservableBoolean reports when set.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    boolean questionExpanded = false;
    java.lang.String questionExpandedQuestionAnswer = null;
    java.lang.String questionExpandedQuestionQuestion = null;
    int titleTextColor = 0;
    Question question = this.question;
    Drawable titleArrowDrawable = null;
    ObservableBoolean questionExpandedObservable = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // Text is read only when the question itself changed or on a full rebind, so toggling
        // expansion does not reset it.
        if ((dirtyFlags & 0x6L) != 0) {
                if (question != null) {
                    questionExpandedQuestionQuestion = question.getQuestion();
                    questionExpandedQuestionAnswer = question.getAnswer();
                }
        }
        if (question != null) {
            questionExpandedObservable = question.isExpanded();
        }
        // Runs for any dirty bit, so a new question drops the listener on the old flag and listens
        // to the new one.
        updateRegistration(0, questionExpandedObservable);
        if (questionExpandedObservable != null) {
            questionExpanded = questionExpandedObservable.get();
        }

        if((dirtyFlags & 0x7L) != 0) {
            if(questionExpanded) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


        // The colour and arrow are recomputed on every pass through this block, because they
        // depend only on expanded. A null question leaves expanded false, giving the collapsed
        // colour and arrow.
        titleTextColor = ViewDataBinding.getColorFromResource(title, questionExpanded ? R.color.white : 2131099799);

        if (questionExpanded) {
            titleArrowDrawable = AppCompatResources.getDrawable(title.getContext(), 2131231141);
        } else {
            titleArrowDrawable = AppCompatResources.getDrawable(title.getContext(), 2131231139);
        }
    }
    // Example: expanding a row leaves dirty at 0x1. Then 0x1 & 0x6 is 0, so the text is untouched,
    // while 0x1 & 0x7 is nonzero, so the answer is shown and the title restyled.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.answer, questionExpandedQuestionAnswer);
        TextViewBindingAdapter.setText(this.title, questionExpandedQuestionQuestion);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdapters2.setVisibleIf(this.answer, questionExpanded, false);
            TextViewBindingAdapter.setDrawableStart(this.title, titleArrowDrawable);

        this.title.setTextColor(titleTextColor);
    }
  }
}
