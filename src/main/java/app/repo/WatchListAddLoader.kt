/*
 * A NetworkBoundResource that sends one item through dataHelper.addToWatchList. In both insert and
 * update it flags the item as watch-listed and writes it through contentImagesDao. It returns the
 * repo's dispatcher as its Job.
 */
package app.repo

import android.util.Log
import app.velvalix.ServiceLocator
import app.callback.ResultCallback
import app.resource.NetworkBoundResource
import com.ixronia.player.data.models.Item
import kotlinx.coroutines.Job

class WatchListAddLoader(
    private val repo: MainRepo,
    callback: ResultCallback<String>,
    private val item: Item,
    formatBundler: FormatBundler
) :
    NetworkBoundResource<String, String>(formatBundler, callback, repo)
{


    override fun getJob(): Job {
        return repo.dispatcher
    }


    /**
     * Returns the inherited result field as the cached value and logs it.
     */
    override fun queryDb(): String? {
        Log.e("TestingDb","getApiResult $result")
        return result
    }

    override  fun fetchFromNetwork(callback: FetchCallback){
       repo.dataHelper.addToWatchList(item, callback)

    }

    override fun insert(result:String) {
       val contentDao= repo.database.contentImagesDao()
        item.isWatchList = true
        contentDao.insertItems(ServiceLocator.mapItems(listOf(item)))
    }

    override fun update(result:String) {
        val contentDao= repo.database.contentImagesDao()
        item.isWatchList = true
        contentDao.insertItems(ServiceLocator.mapItems(listOf(item)))

    }


}
