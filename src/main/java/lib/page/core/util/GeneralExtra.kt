/*
 * Holds string key-value pairs, empty when none are given.
 */
package lib.page.core.util

data class GeneralExtra(
    val map: Map<String, String> = emptyMap()
)
