// Stand-in for Jetpack Compose runtime (not served by any registry): the persistent set of the kotlinx immutable collections that Compose bundles.
package androidx.compose.runtime.external.kotlinx.collections.immutable;

import java.util.Set;

public interface PersistentSet<E> extends Set<E> {
    /**
     * A mutable set from which a new persistent set is built.
     */
    interface Builder<E> extends Set<E> {
    }
}
