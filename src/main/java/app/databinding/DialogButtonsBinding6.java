/*
 * Gives typed access to a two-button dialog layout with a title and a message, and binds an action
 * callback as its dialog model. The static inflate method is the entry point: DataBindingUtil
 * inflates the layout and returns its concrete binding subclass. The caller then supplies the
 * callback through setDialogModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.errordialog.ActionCallback;
import com.ixronia.vod.R;

public abstract class DialogButtonsBinding6 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;
    @Bindable
    public ActionCallback dialogModel;

    public DialogButtonsBinding6(Object bindingComponent, View view, Button positiveButton, Button negativeButton, AppCompatTextView titleText, AppCompatTextView messageText) {
        // Zero observable slots: this binding registers no observable fields for change tracking.
        super(bindingComponent, view, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setDialogModel(@Nullable ActionCallback actionPresenter);

    // The delete-account dialog's layout (layout/delete_account_dialog_0).
    @NonNull
    public static DialogButtonsBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the generated subclass registered for this layout resource, so the
        // cast to this abstract type holds for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.delete_account_dialog, root, attachToRoot);
    }
}
