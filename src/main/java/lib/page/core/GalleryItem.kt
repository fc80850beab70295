package lib.page.core

/**
 * One album (MediaStore bucket) of the device gallery: its id (0 for "all pictures"), name, how
 * many pictures it holds and the uri of its newest one. The spinner shows it by its name.
 */
class GalleryItem(
    val id: Long,
    val name: String,
    private var count: Int = 0,
    val uri: String = ""
) {
    fun id(): Long = id

    fun count(): Int = count

    fun updateCount(count: Int) {
        this.count = count
    }

    override fun toString(): String = name
}
