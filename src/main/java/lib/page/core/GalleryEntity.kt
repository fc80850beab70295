package lib.page.core

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One picture of the device gallery, by its content uri, in weather-bg.db (GalleryDatabase).
 */
@Entity(tableName = "gallery")
data class GalleryEntity(
    @PrimaryKey val uri: String
)
