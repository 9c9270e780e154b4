package app.velvalix

import android.content.Context
import com.facebook.FacebookSdk
import java.util.concurrent.Executor

/**
 * App-wide state for the event, crash and settings tasks in app.velvalix and beside it: the
 * application context and id, the executors they run on and the feature switches the feature
 * checks turn on. The Facebook SDK, which the application initialises at start-up, is the source
 * of the context, the app id and the executor.
 */
object AppExecutors {
    @JvmField
    val TAG: String = AppExecutors::class.java.name

    /** Turned on once by its feature check; never cleared. */
    @JvmField
    var primaryFeatureEnabled: Boolean = false

    /** Turned on once by its feature check; never cleared. */
    @JvmField
    var secondaryFeatureEnabled: Boolean = false

    /** The executor the SDK work runs on. */
    @JvmStatic
    fun getExecutor(): Executor = FacebookSdk.getExecutor()

    /** Background work shares the one SDK executor. */
    @JvmStatic
    fun backgroundExecutor(): Executor = getExecutor()

    @JvmStatic
    fun getContext(): Context = FacebookSdk.getApplicationContext()

    /** The application id from the manifest; settings are fetched under it. */
    @JvmStatic
    fun getApplicationId(): String = FacebookSdk.getApplicationId()

    @JvmStatic
    fun getAppId(): String = getApplicationId()

    @JvmStatic
    fun getAppKey(): String = getApplicationId()

    /** Whether the user limited event and data usage, as saved for this context. */
    @JvmStatic
    fun isEventUsageLimited(context: Context): Boolean = FacebookSdk.getLimitEventAndDataUsage(context)
}
