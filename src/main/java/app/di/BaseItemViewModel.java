/*
 * Base for list item models: a layout resource, a position and an optional reset hook.
 */
package app.di;

import androidx.annotation.LayoutRes;

public abstract class BaseItemViewModel {

    public int position = 0;

    public void reset() {
        // Override in inheriting classes
    }

    public abstract
    @LayoutRes
    int getLayoutRes();
}
