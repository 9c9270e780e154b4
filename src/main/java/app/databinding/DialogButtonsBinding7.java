/*
 * Abstract binding that holds a dialog's positive and negative Button for a subclass to supply,
 * with zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class DialogButtonsBinding7 extends ViewDataBinding {

    /**
     * Set in a static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final Button btnPositive;
    @NonNull
    public final Button btnNegative;

    public DialogButtonsBinding7(Object _bindingComponent, View _root,
            Button btnPositive, Button btnNegative) {
        super(_bindingComponent, _root, 0);
        this.btnPositive = btnPositive;
        this.btnNegative = btnNegative;
    }

}
