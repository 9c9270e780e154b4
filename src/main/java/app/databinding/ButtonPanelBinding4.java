/*
 * Abstract data-binding base for a dialog's button panel. It holds references to the two buttons,
 * the top image and the title and caption texts, plus a bindable AlertDialogViewModel state. A
 * concrete binding passes the inflated views into the constructor and writes the state into them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dialog.AlertDialogViewModel;

public abstract class ButtonPanelBinding4 extends ViewDataBinding {

    @Bindable
    public AlertDialogViewModel mState;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ImageView top;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView captionTextView;

    public ButtonPanelBinding4(Object _bindingComponent, View _root, Button primaryButton, Button secondaryButton, ImageView top, TextView titleTextView, TextView captionTextView) {
        // Zero local observable slots, so this base registers no fields itself.
        super(_bindingComponent, _root, 0);
        this.primaryButton=primaryButton; this.secondaryButton=secondaryButton; this.top=top; this.titleTextView=titleTextView; this.captionTextView=captionTextView;
    }
}
