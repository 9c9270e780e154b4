/*
 * Room implementation of AppDatabase: it creates the SQLite open helper, names the tables for
 * change tracking, wipes all data on request and hands out one lazily built DAO per type. The
 * static helpers give OpenHelperCallback, which gets this instance in createOpenHelper, access to
 * the callback list, the mDatabase field and invalidation-tracker setup. The DAO getters share
 * this instance's lock, so concurrent first calls end up with the same DAO object.
 */
package com.ixronia.vod.data.local.db;

import app.client.core.data.local.db.OpenHelperCallback;
import app.client.core.data.local.db.dao.CountryDao;
import app.client.core.data.local.db.dao.CountryDao_Impl;
import app.client.core.data.local.db.dao.HomeCategoryDao;
import app.client.core.data.local.db.dao.HomeCategoryDao_Impl;
import app.client.core.data.local.db.dao.UserDao;
import app.client.core.data.local.db.dao.UserDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so that a DAO published by one thread under the lock is seen fully built by readers
     * on the unlocked fast path.
     */
    public volatile UserDao userDao;
    public volatile CountryDao countryDao;
    public volatile HomeCategoryDao homeCategoryDao2;

    // Accessors for the open helper callback, which lives outside this class
    public static List getCallbacks(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    public static List getCallbackList(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    public static List callbacksOf(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    public static List callbackListOf(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    public static List listCallbacks(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    public static List readCallbacks(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries are allowed, since the deletes and
        // VACUUM below block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes commit together or, if one throws, roll back together.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `users`");
            writableDatabase.execSQL("DELETE FROM `categories`");
            writableDatabase.execSQL("DELETE FROM `countries`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Folds the write-ahead log into the main file first, so that VACUUM can shrink the
            // file the deletes emptied.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // These names must match the tables the DAOs query, so that observers are notified when
        // those tables change.
        return new InvalidationTracker(this, "users", "categories", "countries");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The open helper takes the file name and context from the builder configuration, and its
        // callback is a RoomOpenHelper wrapping an OpenHelperCallback that holds this instance.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new OpenHelperCallback(this, 2), "9dd1c922aaa1ad43c9495761a10ce1de", "5053eaa6e3d80bb07a36a6203932df11")).build());
    }

    /**
     * Returns the database it stores, so a caller can assign it and use it in one expression.
     */
    public static SupportSQLiteDatabase setDatabase(AppDatabase_Impl appDatabase_Impl, SupportSQLiteDatabase database) {
        appDatabase_Impl.mDatabase = database;
        return database;
    }

    public static void initInvalidationTracker(AppDatabase_Impl appDatabase_Impl, SupportSQLiteDatabase database) {
        appDatabase_Impl.internalInitInvalidationTracker(database);
    }

    @Override
    public UserDao getUserDao() {
        UserDao userDao2;
        // Fast path with no locking once the DAO exists; the second check inside the lock stops
        // two threads that both saw null from creating two DAOs.
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDao_Impl(this);
            }
            userDao2 = this.userDao;
        }
        return userDao2;
    }

    @Override
    public CountryDao getCountryDao() {
        CountryDao countryDao2;
        // Same double-checked creation as getUserDao.
        if (this.countryDao != null) {
            return this.countryDao;
        }
        synchronized (this) {
            if (this.countryDao == null) {
                this.countryDao = new CountryDao_Impl(this);
            }
            countryDao2 = this.countryDao;
        }
        return countryDao2;
    }

    @Override
    public HomeCategoryDao getHomeCategoryDao() {
        HomeCategoryDao homeCategoryDao2;
        // Same double-checked creation as getUserDao.
        if (this.homeCategoryDao2 != null) {
            return this.homeCategoryDao2;
        }
        synchronized (this) {
            if (this.homeCategoryDao2 == null) {
                this.homeCategoryDao2 = new HomeCategoryDao_Impl(this);
            }
            homeCategoryDao2 = this.homeCategoryDao2;
        }
        return homeCategoryDao2;
    }
}
