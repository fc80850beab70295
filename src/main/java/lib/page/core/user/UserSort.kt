package lib.page.core.user

/**
 * Order of the memo lists, by creation time.
 */
object UserSort {
    enum class Order(val sql: String) {
        DESC("DESC"),
        ASC("ASC")
    }
}
