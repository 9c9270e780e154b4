/*
 * Loads one resource from the network, falls back to the local database, and reports the outcome
 * to a ResultCallback. handleShouldFetch picks the route. The network route uses a FetchCallback
 * that passes a success straight to the caller and then writes it to the database on the IO
 * dispatcher. The database route maps what it reads and delivers it on the main thread. A network
 * error or a null success falls back to the database read, which reports the stored error when
 * nothing is found.
 */
package app.resource

import android.util.Log
import app.callback.ResultCallback
import app.error2.ApiError
import app.fragment.FragmentHolder
import app.repo.WatchListAddLoader
import java.net.ConnectException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class NetworkBoundResource<DatabaseResult, ResultType>
constructor(
    private val mapper: Mapper<DatabaseResult, ResultType>,
    private val callback: ResultCallback<ResultType>,
    private val timingListener: TimingListener? = null
) {

    protected var result: ResultType? = null
    private val timer = FragmentHolder(timingListener)
    /**
     * Defaults to a connection error so that a database miss with no earlier network failure still
     * has an error to report; FetchCallback.onError replaces it with the real one.
     */
    private var error: ApiError = ApiError(ConnectException())

    abstract fun getJob(): Job

    abstract fun queryDb(): DatabaseResult?

    abstract fun fetchFromNetwork(fetchCallback: FetchCallback)

    abstract fun insert(item: ResultType)

    abstract fun update(item: ResultType)

    /**
     * Shared by every launch here and only logs, so a failing query or write ends its coroutine
     * without reaching the callback.
     */
    private val fetchExceptionHandler = FetchExceptionLogger()

    fun handleShouldFetch(shouldFetch: Boolean) {
        if (shouldFetch) {
            Log.e("TestingDb", "NetworkBoundResource shouldFetch = $shouldFetch")
            fetchFromNetwork(FetchCallback())
        } else {
            loadFromDbIfNeeded()
        }
    }

    fun loadFromDbIfNeeded() {
        // Runs under the subclass's Job, so cancelling that Job stops any pending read and its
        // delivery.
        CoroutineScope(Dispatchers.IO + getJob()).launch(fetchExceptionHandler) {
            val item = queryDb()

            withContext(Dispatchers.Main + fetchExceptionHandler) {
                // A list counts as present only when non-empty, and any other result when
                // non-null, so an empty list from queryDb leads to onError.
                val existInDb = if(item is List<*>) item.isNotEmpty() else item != null
                // WatchListAddLoader instances never receive a database result and always get the
                // error.
                if (existInDb && this@NetworkBoundResource !is WatchListAddLoader) {

                    Log.e("TestingDb", "getting data from db")
                    callback.onSuccess(mapper.map(item!!))
                    // report the time elapsed since the last save started, then reset it
                    if (timer.platformFragment != null) {
                        val listener = timer.supportFragment as TimingListener?
                        if (listener != null) {
                            // With a save start stored as 1000 and the current time 1450,
                            // onSaveTime receives 450.
                            listener.onSaveTime(System.currentTimeMillis() - (timer.platformFragment as Long))
                        }
                        timer.platformFragment = null
                    }
                } else {
                    callback.onError(error)
                }

            }
        }
    }

    inner class FetchCallback : ResultCallback<ResultType> {
        override fun onError(error: ApiError) {
            Log.e("TestingDb", "NetworkBoundResource getDataFromApi error")
            this@NetworkBoundResource.error = error
            loadFromDbIfNeeded()
        }

        override fun onSuccess(value: ResultType) {
            Log.e("TestingDb", "NetworkBoundResource getDataFromApi success")
            if (value != null) {
                callback.onSuccess(value)
                // The caller is answered before the write, so it never waits on the database.
                result = value
                Log.e(
                    "TestingDb",
                    "NetworkBoundResource getDataFromApi success result is not null"
                )
                CoroutineScope(Dispatchers.IO + getJob()).launch(fetchExceptionHandler) {
                    // The query, the choice of update or insert, and the timing run only when a
                    // timingListener was given.
                    if (timingListener != null) {
                        val startTimeForSave: Long = System.currentTimeMillis()
                        // Stores the save's start time so that the next database read can measure
                        // against it.
                        timer.platformFragment = System.currentTimeMillis()

                        val item = queryDb()
                        // Uses the same presence rule as loadFromDbIfNeeded: existing data is
                        // updated, otherwise the value is inserted.
                        val existInDb = if (item is List<*>) item.isNotEmpty() else item != null

                        if (existInDb) {
                            Log.e("TestingDb", "updating in db")
                            update(value)
                        } else {
                            Log.e("TestingDb", "inserting in db")
                            insert(value)
                        }


                        timingListener.onLoadTime(System.currentTimeMillis() - startTimeForSave)

                    }
                }
            } else {
                // A null network result is handled like a failure but keeps the error already
                // stored.
                loadFromDbIfNeeded()
            }
        }
    }

    class FetchExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            Log.e("TestingDb", "error ${exception.localizedMessage}")
        }
    }


}
