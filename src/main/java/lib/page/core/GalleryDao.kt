package lib.page.core

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

/**
 * Access to the gallery table of weather-bg.db. A uri that is already stored is replaced, so
 * loading the same bucket twice keeps one row per picture.
 */
@Dao
interface GalleryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(items: List<GalleryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: GalleryEntity)
}
