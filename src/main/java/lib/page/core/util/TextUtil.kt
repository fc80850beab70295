package lib.page.core.util

import android.graphics.Typeface
import android.widget.TextView
import lib.page.core.AppContext

/**
 * Sets a TextView's font: from a file in the app's assets, or a system font family by name.
 */
object TextUtil {
    private val assetFonts = HashMap<String, Typeface>()

    @JvmStatic
    fun applyFontFromAsset(view: TextView?, path: String) {
        if (view == null) return
        try {
            val typeface = assetFonts.getOrPut(path) {
                Typeface.createFromAsset(AppContext.getContext().assets, path)
            }
            view.typeface = typeface
        } catch (e: RuntimeException) {
            CLog.e("TextUtil", "font $path: $e")
        }
    }

    @JvmStatic
    fun applyFont(view: TextView?, family: String) {
        view?.typeface = Typeface.create(family, Typeface.NORMAL)
    }
}
