/*
 * Starts one repository search per call, routing its outcome back to the fragment through
 * SearchResultCallback.
 */
package search

import android.util.Log
import com.ixronia.vod.data.helpers.UserRepository

class SearchInvoker(val fragment: SearchFragment) : (String) -> Unit {

    override fun invoke(queryStr: String) {
        Log.e("doSearch", "call Do Search")
        UserRepository.getInstance().search(queryStr, SearchResultCallback(fragment, queryStr))
    }
}
