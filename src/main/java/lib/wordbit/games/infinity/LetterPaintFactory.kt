package lib.wordbit.games.infinity

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.res.ResourcesCompat
import lib.wordbit.R

/**
 * 그리드 글자를 그릴 때 쓰는 기본 Paint 를 만든다.
 */
val createLetterPaint: (Context) -> Paint = { context ->
    Paint().apply {
        // Centered alignment means the x passed to drawText is the cell's horizontal midpoint.
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
        color = Color.WHITE
        // getFont may return null, in which case the paint keeps its default typeface.
        typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
    }
}
