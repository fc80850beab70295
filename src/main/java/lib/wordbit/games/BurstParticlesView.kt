package lib.wordbit.games

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The layer of the AlphaCross board that particle bursts are drawn on; it draws nothing of its own.
 */
class BurstParticlesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
