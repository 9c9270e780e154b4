package app.locator

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Reaches an entry point of the application component from any context.
 */
object ServiceLocator {
    @JvmStatic
    operator fun <T : Any> get(context: Context, entryPoint: Class<T>): T =
        EntryPointAccessors.fromApplication(context, entryPoint)
}
