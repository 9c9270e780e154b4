/*
 * Room database over the User, HomeCategory and Country tables at schema version 2, reached
 * through one process-wide, lazily built instance. getInstance builds it on the first call with
 * the version 1 to 2 migration registered, and callers then get the three DAOs from that instance.
 */
package com.ixronia.vod.data.local.db;

import app.client.core.data.local.db.Converters;
import app.client.core.data.local.db.MessageBuilder;
import app.client.core.data.local.db.dao.CountryDao;
import app.client.core.data.local.db.dao.HomeCategoryDao;
import app.client.core.data.local.db.dao.UserDao;

import androidx.annotation.VisibleForTesting;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;

import com.ixronia.vod.data.model.Country;
import com.ixronia.vod.data.model.HomeCategory;
import com.ixronia.vod.data.model.User;
import com.ixronia.vod.ui.base.BaseApplication;

import res.strings.table.StringTable;

@Database(entities = {User.class, HomeCategory.class, Country.class}, version = 2)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase instance;

    // Registered in getInstance so that a file still at version 1 is migrated when opened instead
    // of failing to open.
    @VisibleForTesting
    public static final Migration MIGRATION_1_2 = new MessageBuilder(1, 2);

    public abstract UserDao getUserDao();

    public abstract HomeCategoryDao getHomeCategoryDao();

    public abstract CountryDao getCountryDao();

    // Synchronized so two threads racing on the first call cannot build two databases;
    // BaseApplication.appContext must already be set by then.
    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            // The database file name comes from the string table
            instance = Room.databaseBuilder(BaseApplication.appContext, AppDatabase.class, StringTable.get(2)).addMigrations(MIGRATION_1_2).build();
        }
        return instance;
    }
}
