/*
 * Shows a dialog whose content comes from a layout resource; tapping its done button only
 * dismisses it.
 */
package lib.page.core

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button

class ExamGuideDialog(context: Context): BaseDialog(context) {
    var doneButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(lib.wordbit.R.layout.dialog_exam_guide)
        // The cast throws if the view with this id is missing or is not a Button.
        doneButton = findViewById<View>(R.id.button_done) as Button
        doneButton?.setOnClickListener { view -> onDoneClick(view) }
    }

    private fun onDoneClick(view: View) {
        dismiss()
    }
}
