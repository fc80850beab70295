/*
 * Exposes the media access check as a Context method by delegating to getMediaAccessScope.
 */
package lib.page.core.util

import android.content.Context

fun Context.getMediaAccessScope(): MediaAccessScope = getMediaAccessScope(this)
