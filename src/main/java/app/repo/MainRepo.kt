/*
 * Serves cached category rows and keeps them in step with the server, using NetworkBoundResource
 * subclasses built for each request. fetchCategories first checks the category table on an IO
 * coroutine, then requests the server timestamp. TimeStampCallback compares that timestamp with
 * the stored one and calls handleShouldFetch on the resource. insert and update stamp each
 * category and its items with the request's profile, language and type before writing them, so
 * later queries by those keys find them. Coroutines launched in this class run under the single
 * Job in dispatcher.
 */
package app.repo

import android.util.Log
import app.velvalix.ServiceLocator
import app.callback.ResultCallback
import app.resource.NetworkBoundResource
import app.resource.TimingListener
import app.text.StringTable
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.completable.CompletableDoOnEvent
import io.reactivex.schedulers.Schedulers
import com.ixronia.player.data.database.AppDatabase
import com.ixronia.player.data.models.Category
import com.ixronia.player.data.models.Item
import com.ixronia.vod.data.helpers.ApiHelper
import com.ixronia.vod.data.helpers.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the user repository used for network calls and watch-list state, and the database whose
 * DAOs act as the cache; it is also the TimingListener passed to each resource it builds.
 */
class MainRepo(val dataHelper: UserRepository,
               val database:AppDatabase
) : TimingListener {


    init {
        LoggingExceptionHandler()
    }

    /**
     * Parent Job for the coroutines launched in this class and returned by each resource's getJob;
     * cancelling it cancels all of them together.
     */
    @JvmField val dispatcher= Job()
    val listMapper= ServiceLocator()
     @JvmField val formatBundler= FormatBundler()

    /**
     * Timing reports from the resources, which get this repo as their listener, are only logged.
     */
    override fun onLoadTime(time: Long) {
        Log.e("TestingDb","timeToRead $time")

    }
    override fun onSaveTime(time: Long) {
        Log.e("TestingDb","timeToInsert $time")

    }

    /**
     * Reads come from categoryDao keyed by profile, language and type; whether the network is used
     * is decided only after the timestamp request answers, through TimeStampCallback.
     */
    fun fetchCategories(profileType:String,languageId:String,
                        categoryType:String,callback: ResultCallback<List<Category>>) {


        val networkCallback=object: NetworkBoundResource<Any, List<Category>>(listMapper, callback, this){

            override fun getJob(): Job {
                return dispatcher
            }


            override fun queryDb():Any =
                database.categoryDao().getCategoriesWithContents(profileType, languageId,categoryType)

            override fun  fetchFromNetwork(callback: FetchCallback){
                dataHelper.fetchCategoryItems(callback,categoryType)
            }


            override fun insert(result: List<Category>) {
                val categoryDao=database.categoryDao()
                // Clears every cached category of this type first, whatever its profile or
                // language, so the written list replaces the old rows instead of adding to them.
                categoryDao.deleteByType(categoryType)
               for(category in result) {
                    // The cache is read back by profile type, language and section (getCategoriesWithContents).
                    category.profileType= profileType
                    category.languageId= languageId
                    category.home_category_type= categoryType
                    // The match is exact and case-sensitive: a categoryType of "Banner" is not
                    // treated as a banner, so its items are not checked against the watch list.
                    var isBanner= category.categoryType =="BANNER"
                    for(item in category.items){
                        item.home_category_type= categoryType
                        // The cache reads a category's items back by its id (the banner has no row model to set it).
                        item.categoryID= category.colId
                        if(isBanner) {
                            item.isWatchList = isInWatchList(this@MainRepo, item.id, item.type)
                        }
                    }
                   categoryDao.insertCategory(category)
                   categoryDao.insertContents(ServiceLocator.mapItems(category.items))

                }
            }

            // Repeats insert step for step, so a change to how rows are stamped or stored must be
            // made in both places.
            override fun update(result: List<Category>) {
                val categoryDao=database.categoryDao()
                categoryDao.deleteByType(categoryType)
                for(category in result) {
                    category.profileType= profileType
                    category.languageId= languageId
                    category.home_category_type= categoryType
                    var isBanner= category.categoryType =="BANNER"
                    for(item in category.items){
                        item.home_category_type= categoryType
                        // The cache reads a category's items back by its id (the banner has no row model to set it).
                        item.categoryID= category.colId
                        if(isBanner) {
                            item.isWatchList = isInWatchList(this@MainRepo, item.id, item.type)
                        }
                    }
                    categoryDao.insertCategory(category)
                    categoryDao.insertContents(ServiceLocator.mapItems(category.items))

                }
            }



        }

        // True when the cache already holds at least one category with contents for these keys;
        // this value reaches TimeStampCallback as forceRefresh.
        val loadFromDb = {
            database.categoryDao().getFirstCategoryWithContents((profileType), (languageId), categoryType).isNotEmpty()
        }
        val onLoadedFromDb: (Boolean) -> Unit = { fromDb ->
            Log.e("TestingDb","fetch from db in MainRepo $fromDb")
            val timeStampCallback = TimeStampCallback(networkCallback,this@MainRepo,fromDb)
            val apiHelper = dataHelper.remoteSource!!
            ApiHelper.subscribeSingle(
                apiHelper.mainApi.getTimeStamp(StringTable.lookup(-7981311226967L)),
                timeStampCallback)
        }
        // Check the local cache off the main thread, then compare against the server timestamp
        CoroutineScope(Dispatchers.IO + networkCallback.getJob()).launch(NetworkBoundResource.FetchExceptionLogger()) {
            onLoadedFromDb(loadFromDb())
        }




    }

    fun saveUserCategories(profileType:String,languageId:String,
                           categoryType:String,callback: ResultCallback<List<Category>>){
          // Built and used at once: handleShouldFetch(true) is called directly, with no cache
          // check or timestamp request as in fetchCategories.
          object: NetworkBoundResource<Any, List<Category>>(listMapper, callback, this){

              override fun getJob(): Job {
                  return dispatcher
              }
              override fun  fetchFromNetwork(callback: FetchCallback){
                  dataHelper.fetchUserCategories(callback, categoryType)
              }

              override fun queryDb():Any =
                  database.imageDao().getCategoriesWithItems(profileType,languageId,categoryType.lowercase())

              override fun insert(result: List<Category>) {
                 val categoryDao= database.imageDao()
                  categoryDao.deleteByType(categoryType.lowercase())
                  for ((index,category ) in result.withIndex()) {
                      category.isContinueWatching=true
                      category.profileType= profileType
                      category.languageId= languageId
                      category.home_category_type= categoryType.lowercase()
                      // Ids are built from profile, lower-cased type and position, e.g. profile
                      // "kids", type "Recent", index 2 gives "userCat_kids_recent_2"; each item
                      // copies it so the cache can join them back.
                      category.colId="userCat_${profileType}_${categoryType.lowercase()}_$index"
                      for(item in category.items){
                          item.categoryID=category.colId
                          item.isContinueWatching=true
                      }
                      categoryDao.insertCategory(category)
                      categoryDao.insertContentItems(ServiceLocator.mapItems(category.items))

                  }
              }

              override fun update(result: List<Category>) {
                  insert(result)
              }
          }.handleShouldFetch(true)
    }



    /**
     * The delete runs on the IO scheduler and its outcome arrives on the main thread;
     * CompletableDoOnEvent hands the loader null on completion or the error otherwise, and the
     * loader updates stored rows only in the first case.
     */
    fun removeFromWatchList2(
        list:ArrayList<Item>
    ): Completable {

       val removeFromWatchListLoader=RemoveFromWatchListLoader(this,list)

       val removeRequest = dataHelper.useWatchedDelete(list)
        return CompletableDoOnEvent(removeRequest.subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()),
            { removeFromWatchListLoader.invoke(it) })


    }

    /**
     * Returns before the delete runs, and the delete is cancelled along with dispatcher.
     */
    fun deleteAllCategories() {
        CoroutineScope(Dispatchers.IO + dispatcher).launch {
            database.categoryDao().deleteAll()
        }
    }


    companion object{
        /**
         * True only when an entry matches both id and type: id "42" of type "movie" does not match
         * an entry "42" of type "series"; a null or empty list gives false.
         */
        fun isInWatchList(mainRepo: MainRepo,id: String,type: String): Boolean {
            val watchList=mainRepo.dataHelper.watchListLiveData.value
          if (watchList!=null&&watchList.size>0) {
              for(watchListItem in watchList){
                  if (watchListItem.id==id&&watchListItem.type==type){
                      return true
                  }
              }
          }
            return false
        }
    }

  
}
