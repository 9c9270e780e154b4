/*
 * Runs loader on the calling thread and reports true only for a non-empty List; null, empty or
 * non-list results report false.
 */
package app.resource

import android.util.Log

class FetchFromDbCoroutine constructor(
    private val loader : () -> Any?,
    private val listenerCallback: ((Boolean) -> Unit)?
){
    fun execute(){
        val item = loader()
        listenerCallback?.invoke(item is List<*> && item.isNotEmpty())
        Log.e("TestingDb","fetch from db is list ${item is List<*> } not isNullOrEmpty ${!(item as? List<*>).isNullOrEmpty()}")
    }

}
