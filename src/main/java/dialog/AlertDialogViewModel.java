/*
 * Alert dialog state read from the extras that AlertDialogFragment.newInstance fills. Each missing
 * key falls back to a default.
 */
package dialog;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.SavedStateHandle;

import app.di.BaseActivity;
import app.ui.dialog.TypedViewModel;
import bindingadapters.AppUtils;

public final class AlertDialogViewModel extends TypedViewModel<DialogListener> {

    public Drawable icon;
    public String title;
    public String message;
    public String positiveButtonText;
    public String negativeButtonText;
    public boolean hasIcon;
    public boolean hasNegativeButton = true;

    public AlertDialogViewModel(Class<? extends BaseActivity> pushTo, SavedStateHandle extras) {
        super(pushTo, extras);
        // Set before the null-extras return, so the negative text is never null. With null extras,
        // hasNegativeButton stays true.
        negativeButtonText = "";

        if (extras == null) return;

        // -1 marks no icon: an absent key or -1 gives hasIcon false and a null icon.
        int drawableId = extras.contains("ICON") ? (Integer) extras.get("ICON") : -1;
        hasIcon = drawableId != -1;
        icon = hasIcon ? AppUtils.getDrawable(drawableId) : null;
        title = extras.contains("TITLE") ? extras.get("TITLE") : "";
        message = extras.contains("MESSAGE") ? extras.get("MESSAGE") : "";
        positiveButtonText = extras.contains("POSITIVE_BUTTON_TEXT")
                ? extras.get("POSITIVE_BUTTON_TEXT") : null;
        String negBtnText = extras.contains("NEGATIVE_BUTTON_TEXT")
                ? extras.get("NEGATIVE_BUTTON_TEXT") : null;
        // A null negative text, as when newInstance received null, hides the negative button and
        // leaves negativeButtonText empty.
        if (negBtnText == null) hasNegativeButton = false;
        else negativeButtonText = negBtnText;
    }
}
