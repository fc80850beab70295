/*
 * Shows a chooser after the overlay ad. Its study and delivery buttons hand off through
 * AppSettings and then finish this activity, and a settings button opens the OverlayDefaults
 * dialog. onCreate fills in today's counts before it attaches the listeners.
 */
package lib.wordbit.overlay

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import lib.page.core.AppSettings
import lib.page.core.BaseActivity2
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.ActivityOverlaySelectBinding

class OverlaySelectActivity : BaseActivity2() {

    lateinit var binding: ActivityOverlaySelectBinding

    private fun initListener() {
        binding.btnNextStudy.setOnClickListener {
            AppSettings.openStudy(this, true)
            finish()
        }
        binding.btnNextDelivery.setOnClickListener {
            AppSettings.openDelivery(this)
            finish()
        }

        binding.btnOverlaySetting.setOnClickListener {
            val dlg = OverlayDefaults(this)
            // The selection passed back by the dialog is not used here.
            dlg.setOnSelectListener { userSelect -> }
            dlg.show()
        }
    }

    fun initContent() {
        val bundle = DataManager.getDeliveryBundle(this)
        // A paused delivery counts as nothing remaining; otherwise the bundle's "count" is used,
        // defaulting to 0.
        val remain  = if( AppSettings.isDeliveryPaused() ) 0 else bundle.getInt("count", 0)
        val nextStr = bundle.getString("name", "")

        CLog.w("Overlay Remain : " + remain + ", nextStr : " + nextStr + ", today : " + DataManager.getTotalCount())

        binding.txtStudySub.text = "(" + getString(R.string.count_today_study) + " " + DataManager.getTotalCount() + ")"

        // With nothing remaining, the delivery button is disabled and its count is hidden, and the
        // delivery sub-text keeps its layout value.
        if( remain == 0 ) {
            // 남은게 없으면
            binding.btnNextDelivery.isEnabled = false
            binding.txtDeliveryCount.visibility = View.GONE

        }
        else {
            binding.txtDeliveryCount.text = "" + remain
            binding.txtDeliverySub.text = "(" + nextStr + ")"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_select)

        initContent()
        initListener()
    }

}
