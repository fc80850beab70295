package lib.wordbit.games.infinity

import android.content.Context
import android.util.AttributeSet
import lib.wordbit.games.CustomGridView

/**
 * The letter board of the review stage of the infinity game.
 */
class FeverCustomGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomGridView(context, attrs, defStyleAttr)
