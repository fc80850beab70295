/*
 * Shows a dialog for picking a theme from a list backed by ThemeItemAdapter. onCreateView inflates
 * the binding and dims the window, then onViewCreated sizes the window, creates the adapter, wires
 * Cancel and Done, applies theme colors and loads the list. A caller registers a ThemeListener
 * through the public setListener, and pressing Done hands that listener the adapter's selected
 * key.
 */
package lib.wordbit.setting.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import lib.page.core.ThemeListener
import lib.page.core.TextJoiner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import kotlinx.coroutines.withContext
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogSettingThemeBinding

class DialogTheme: BaseCoreDialogFragment(){

    companion object{
        fun newInstance() : DialogTheme = DialogTheme()
    }

    private var _binding: DialogSettingThemeBinding ?= null
    /**
     * Throws if read while _binding is null, so it is usable only from onCreateView onward.
     */
    private val binding get() = _binding!!
    private var mAdapter:ThemeItemAdapter ?= null
    private var mListener: ThemeListener?= null
    /**
     * Set by the public setListener; it also decides whether Done logs a congratulation event.
     */
    private var isShowMessage: Boolean = false

    private fun initRecyclerView(){
        mAdapter = ThemeItemAdapter(requireContext())
        binding.listTheme.adapter = mAdapter
    }

    private fun initValue() {
        initRecyclerView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogSettingThemeBinding.inflate(inflater, container, false)

        // ✅ 다이얼로그 투명도 응용
        val params = WindowManager.LayoutParams()
        // A fresh LayoutParams replaces the window's attributes, with the area behind the dialog
        // dimmed to 80 percent.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = 0.8f

        dialog?.window?.attributes = params  // 배경을 투명하게 설정하는 것이 아닙니다
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)  // 배경을 투명하게 설정하려면 이렇게 합니다

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog spans the full screen width, and its height follows the content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // initValue must run before refreshData, which dereferences mAdapter with !! and would
        // throw if the adapter did not exist yet.
        initValue()
        setListener()
        applyTheme()
        refreshData()
    }

    fun refreshData(){
        // Scrolls to the index that the adapter's refreshData returns, so that row is in view.
        val scrollPosition = mAdapter!!.refreshData()
        binding.listTheme.scrollToPosition(scrollPosition)
    }

    fun setListener(listener: ThemeListener?, isShowMessage: Boolean = false) {
        this.isShowMessage = isShowMessage
        mListener = listener

        // The coroutine writes to binding, so this branch needs the view to exist; it shows the
        // field for 2000 ms, then hides it and stops TextJoiner.
        if(isShowMessage){
            lifecycleScope.launch(Dispatchers.Main){
                EventLogger.sendEventLog("show_theme_dialog_message")
                binding.fieldCongratulation.visibility = View.VISIBLE
                TextJoiner.start(binding.fieldCongratulation)
                withContext(Dispatchers.Default){
                    delay(2000)
                }
                binding.fieldCongratulation.visibility = View.GONE
                TextJoiner.stop(binding.fieldCongratulation)
            }
        }
    }

    private fun setListenerLambdaCancel() {
        dismiss()
    }

    private fun setListener(){
        binding.buttonCancel.setOnClickListener {
            setListenerLambdaCancel()
        }

        binding.buttonDone.setOnClickListener {
            // With no listener, the selection is dropped; dismiss runs either way. A key k is
            // logged as change_congrats_k, and a null key yields a name ending in null and passes
            // null to action.
            if(mListener != null) {
                mAdapter?.getSelectedKey().apply {
                    if(isShowMessage) EventLogger.sendEventLog("change_congrats_${this}")
                    mListener?.action(this)
                }
            }

            dismiss()
        }
    }

    private fun applyTheme() = with(binding){
        layoutTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        ThemeUtil.applyDialogButtonStyle(buttonCancel)
        ThemeUtil.applyDialogButtonStyle(buttonDone)
    }
}
