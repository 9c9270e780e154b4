/*
 * Abstract holder for a panel layout. It keeps seven typed view references passed in by a concrete
 * binding and declares @Bindable fields whose setters a subclass must supply. The 0 passed to
 * ViewDataBinding means no observable local fields are tracked at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class DetailPanelBindingBase extends ViewDataBinding {

    /**
     * Assigned in a static block rather than inline, so it is not a compile-time constant and
     * reads go through the field.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final TextView fourthLabel;
    /**
     * Written only through the abstract setters that subclasses implement; this class itself reads
     * none of these five values.
     */
    @Bindable
    public boolean selected;
    @Bindable
    public String title;
    @Bindable
    public String description;
    @Bindable
    public String subtitle;
    @Bindable
    public String footer;

    public DetailPanelBindingBase(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, LinearLayout firstLayout,
            LinearLayout secondLayout, TextView firstLabel,
            TextView secondLabel, TextView thirdLabel,
            TextView fourthLabel) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    public abstract void setSelected(boolean selected);
    public abstract void setTitle(@Nullable String title);
    public abstract void setDescription(@Nullable String description);
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setFooter(@Nullable String footer);

}
