/*
 * Room database over four entity tables, using DataConverter for columns Room cannot store
 * directly, and giving access through three DAOs.
 */
package com.ixronia.player.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixronia.player.data.models.Category
import com.ixronia.player.data.models.ContentImages
import com.ixronia.player.data.models.Image
import app.dao.CategoryDao
import app.dao.CategoryDao2
import app.dao.DbContentDao
import content.ContentItem

@Database(
  entities = [Category::class,
      Image::class, ContentItem::class, ContentImages::class], version = 193, exportSchema = false
)
@TypeConverters(DataConverter::class)
abstract class AppDatabase : RoomDatabase() {
  abstract fun categoryDao(): CategoryDao
  abstract fun imageDao(): CategoryDao2
  abstract fun contentImagesDao(): DbContentDao

  companion object {
    /**
     * Volatile, so a database assigned to instance by one thread is seen by others reading it.
     */
    @Volatile
    var instance: AppDatabase? = null
  }
}
