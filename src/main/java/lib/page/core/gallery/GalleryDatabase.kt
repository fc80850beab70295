/*
 * Defines the Room database that holds GalleryEntity rows and hands out its GalleryDao. A single
 * instance is built from the application context on the first getInstance call and returned on
 * every later call.
 */
package lib.page.core.gallery

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import lib.page.core.AppContext
import lib.page.core.GalleryDao
import lib.page.core.GalleryEntity
import lib.page.core.util.CLog

/**
 * With exportSchema false, Room writes no schema file for this version.
 */
@Database(entities = [GalleryEntity::class], version = 1, exportSchema = false)
abstract class GalleryDatabase : RoomDatabase() {
    companion object {
        // Singleton prevents multiple instances of database opening at the
        // same time.
        @Volatile
        private var instance: GalleryDatabase? = null

        @Synchronized
        fun getInstance(): GalleryDatabase =
            instance ?: synchronized(GalleryDatabase::class.java) {
                Room.databaseBuilder(
                    AppContext.getContext(),
                    GalleryDatabase::class.java,
                    "weather-bg.db"
                ).build().also {
                    instance = it
                    CLog.d("database : " + it.isOpen)
                }
            }
    }

    /**
     * Room generates the implementation of this DAO accessor.
     */
    abstract fun galleryDao(): GalleryDao
}
