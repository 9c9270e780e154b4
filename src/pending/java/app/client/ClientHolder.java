/*
 * Holder that builds a single LayoutController from a layout config and an animation value
 * listener at construction, and exposes it through the final client field.
 */
package app.client;

import androidx.annotation.NonNull;

import app.layout.AnimationHandler;
import app.layout.LayoutController;
import app.widget.LayoutConfig;

public final class ClientHolder
{
    public final LayoutController client;

    public ClientHolder(@NonNull final LayoutConfig config, @NonNull final AnimationHandler.ValueListener handler)
    {
        client = new LayoutController(config, handler);
    }
}
