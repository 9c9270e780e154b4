/*
 * Suspending helper that calls deleteAll on the application database's category DAO.
 */
package app.activity

import com.ixronia.vod.ui.base.BaseApplication

internal suspend fun deleteAllCategories() {
    BaseApplication.database.categoryDao().deleteAll()
}
