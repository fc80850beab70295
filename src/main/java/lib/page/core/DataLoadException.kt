package lib.page.core

/** The rows of a list could not be loaded. */
open class DataLoadException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
