/*
 * Keeps references to a confirm button, a cancel button and a message view. No variable is
 * declared, and DEFAULT_FLAG of 0 is the local field count, so subclasses register no observable
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a layout with two buttons and a text view.
 */
public abstract class DialogButtonsBinding2 extends ViewDataBinding {

    /**
     * It is assigned in a static block rather than inline, so the field is not a compile-time
     * constant and other classes read its value at run time.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public final @NonNull Button confirmButton;

    public final @NonNull Button cancelButton;

    public final @NonNull TextView messageText;

    public DialogButtonsBinding2(final Object _bindingComponent, final View _root,
            final Button _confirmButton,
            final Button _cancelButton,
            final TextView _messageText) {
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.confirmButton = _confirmButton;
        this.cancelButton = _cancelButton;
        this.messageText = _messageText;
    }
}
