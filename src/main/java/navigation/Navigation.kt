package navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Starts the screen named className (its callers pass the class name) with the bundle as its
 * extras.
 * finishCurrent also finishes the activities below this one in the same task.
 */
fun Activity.navigateTo(className: String, bundle: Bundle?, flags: Int? = null, finishCurrent: Boolean = false) {
    val intent = Intent().setClassName(this, className)
    bundle?.let { intent.putExtras(it) }
    flags?.let { intent.addFlags(it) }
    startActivity(intent)
    if (finishCurrent) finishAffinity()
}
