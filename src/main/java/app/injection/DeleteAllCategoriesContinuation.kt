/*
 * Removes every row through the category DAO of the application database, and must be called from
 * a coroutine.
 */
package app.injection

import com.ixronia.vod.ui.base.BaseApplication

suspend fun deleteAllCategories() {

    BaseApplication.database.categoryDao().deleteAll()

}
