package lib.page.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import lib.wordbit.databinding.DialogTwoButtonWordbitBinding

/**
 * Asks whether to use the lock screen: the message, a button that leads on (for example to the
 * settings) and, when [showCancel], a cancel button.
 */
class UseLockScreenDialog(
    context: Context,
    @StringRes private val messageRes: Int,
    @StringRes private val buttonRes: Int,
    private val showCancel: Boolean,
    private val listener: Listener
) : LockDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogTwoButtonWordbitBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.fieldTitle.visibility = View.GONE
        binding.textDes.setText(messageRes)
        binding.btnDone.setText(buttonRes)
        binding.btnDone.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        binding.btnCancel.visibility = if (showCancel) View.VISIBLE else View.GONE
        binding.btnCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }
}
