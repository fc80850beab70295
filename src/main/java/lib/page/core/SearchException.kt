package lib.page.core

/** The rows of the search filter could not be loaded. */
class SearchException(message: String? = null, cause: Throwable? = null) : DataLoadException(message, cause)
