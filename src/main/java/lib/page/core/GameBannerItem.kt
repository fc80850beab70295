package lib.page.core

import androidx.annotation.DrawableRes

/**
 * One page of the game invite banner: its backgrounds, texts and game picture.
 */
data class GameBannerItem(
    @DrawableRes val background: Int,
    @DrawableRes val backgroundInside: Int,
    val title: String,
    val description: String,
    @DrawableRes val image: Int
)
