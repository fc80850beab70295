/*
 * Shows the exam guide dialog at most once per install. It runs only when the shared flag and the
 * isFirst argument are both true, and a stored preference records that the dialog was shown.
 */
package lib.wordbit.learning

import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Ref
import lib.page.core.ExamGuideDialog
import lib.page.core.Prefs

class ExamGuideCallback(
    private val flag: Ref.BooleanRef,
    private val activity: FragmentActivity
) : (Boolean) -> Unit {

    override fun invoke(isFirst: Boolean) {
        // The flag is read at call time, so changes the owner makes after construction take
        // effect.
        if (flag.element && isFirst) {

            val check = Prefs.getBoolean("IS_FIRST_POPUP_DIALOG_EXAM_GUIDE", false)
            if (!check) {
                val dialog = ExamGuideDialog(activity)
                dialog.show()
                Prefs.putBoolean("IS_FIRST_POPUP_DIALOG_EXAM_GUIDE", true)
            }
        }
    }
}
