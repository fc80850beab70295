package lib.page.core

import kotlin.random.Random

object IndexPicker {
    /** A random index from 0 until count. */
    @JvmStatic
    fun pick(count: Int): Int = Random.nextInt(count)
}
