package app.repo

import com.ixronia.player.data.models.Item
import app.resource.SafeResource
import app.resource.WatchListUpdateCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

 /**
  * Built per call in removeFromWatchList2 with the list being removed.
  */
 class RemoveFromWatchListLoader( val repo: MainRepo,
                                  val items:ArrayList<Item>): SafeResource<List<Item>>() {

     /**
      * The remove request's outcome (null when it completed): once the server has removed the
      * items, the stored rows are updated off the main thread.
      */
     @Suppress("UNCHECKED_CAST")
     @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
     fun invoke(error: Throwable?) {
         if (error == null) GlobalScope.launch(Dispatchers.Default + exceptionHandler) {
             WatchListUpdateCoroutine(this@RemoveFromWatchListLoader as SafeResource<Any>).execute()
         }
     }
}
