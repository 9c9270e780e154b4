/*
 * Clears the watch-list flag on the first item of a RemoveFromWatchListLoader and writes the
 * mapped items through the content DAO. The cast fails for any other resource, and an empty item
 * list also throws.
 */
package app.resource

import app.velvalix.ServiceLocator
import app.repo.RemoveFromWatchListLoader

class WatchListUpdateCoroutine(private val resource: SafeResource<Any>){

    fun execute() {
        resource as RemoveFromWatchListLoader
        val contentItems = resource.items
        contentItems[0].isWatchList = false
        val list = ServiceLocator.mapItems(contentItems)
        resource.repo.database.contentImagesDao().update(list)
    }
}
