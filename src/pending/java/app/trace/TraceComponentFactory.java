/*
 * Wraps a Firebase component's factory so that each creation is recorded as a named system trace
 * section.
 */
package app.trace;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TraceComponentFactory implements ComponentFactory {

    public final String traceName;
    public final Component component;

    public TraceComponentFactory(String traceName, Component component) {
        this.traceName = traceName;
        this.component = component;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        try {
            Trace.beginSection(this.traceName);
            return component.getFactory().create(componentContainer);
        } finally {
            // Runs in finally so the section is closed even when the wrapped factory throws, which
            // keeps begin and end calls paired on this thread.
            Trace.endSection();
        }
    }
}
