package lib.wordbit.hanja

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.fragment.app.DialogFragment
import org.greenrobot.eventbus.EventBus
import lib.page.core.HanjaSettingEvent
import lib.page.core.Prefs
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.databinding.DialogHanjaSettingBinding

/**
 * Display settings of the hanja cards: the preference keys of what the card hides (the character,
 * its strokes, meaning, info, image, the writing grid, learned items) and the types of the text
 * sizes that HanjaFontSetting edits. As a dialog it shows the card's texts and switches that hide
 * its parts.
 */
class HanjaSetting : BaseCoreDialogFragment() {

    lateinit var binding: DialogHanjaSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, lib.page.core.R.style.dialog_fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHanjaSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        binding.meanField.text = bundle?.getString("SENTENCE")
        binding.summaryField.text = bundle?.getString("GRAMMAR")
        binding.testField.text = bundle?.getString("LINKS")

        bindSwitch(binding.hideHanjaBtn, binding.hideHanjaToggle, keyShowHanja(), false, HanjaSettingEvent.Companion.Kind.SHOW_HANJA)
        bindSwitch(binding.hideStrokeBtn, binding.hideStrokeToggle, keyShowStroke(), false, HanjaSettingEvent.Companion.Kind.SHOW_REDI)
        bindSwitch(binding.hideMeanBtn, binding.hideMeanToggle, keyShowMean(), false, HanjaSettingEvent.Companion.Kind.SHOW_MEAN)
        bindSwitch(binding.hideInfoBtn, binding.hideInfoToggle, keyShowInfo(), false, HanjaSettingEvent.Companion.Kind.SHOW_INFO)
        bindSwitch(binding.hideImgBtn, binding.hideImgToggle, keyShowImage(), false, HanjaSettingEvent.Companion.Kind.SHOW_IMG)
        bindSwitch(binding.hideGridBtn, binding.hideGridToggle, keyShowGrid(), true, HanjaSettingEvent.Companion.Kind.SHOW_GRID)
        binding.closeBtn.setOnClickListener { dismiss() }
    }

    /** A switch on means the part is hidden; each change is saved and announced to the card. */
    private fun bindSwitch(button: View, toggle: Switch, key: String, hideByDefault: Boolean, kind: HanjaSettingEvent.Companion.Kind) {
        toggle.isChecked = Prefs.getBoolean(key, hideByDefault)
        button.setOnClickListener { toggle.toggle() }
        toggle.setOnCheckedChangeListener { _, hide ->
            Prefs.putBoolean(key, hide)
            EventBus.getDefault().post(HanjaSettingEvent(kind))
        }
    }

    companion object {
        @JvmStatic fun getPrefKey(): String = "HANJA_SETTING"
        @JvmStatic fun keyShowHanja(): String = "HANJA_SETTING_HIDE_HANJA"
        @JvmStatic fun keyShowStroke(): String = "HANJA_SETTING_HIDE_STROKE"
        @JvmStatic fun keyShowMean(): String = "HANJA_SETTING_HIDE_MEAN"
        @JvmStatic fun keyShowInfo(): String = "HANJA_SETTING_HIDE_INFO"
        @JvmStatic fun keyShowImage(): String = "HANJA_SETTING_HIDE_IMAGE"
        @JvmStatic fun keyShowGrid(): String = "HANJA_SETTING_SHOW_GRID"
        @JvmStatic fun getShowLearnedKey(): String = "HANJA_SETTING_HIDE_LEARNED"
        @JvmStatic fun getSizeMeanType(): String = "HANJA_SIZE_MEAN"
        @JvmStatic fun getSizeStrokeType(): String = "HANJA_SIZE_STROKE"
        @JvmStatic fun getSizeSummaryType(): String = "HANJA_SIZE_SUMMARY"

        /** The dialog for one card: its first example, image path, grammar, links and two infobox ids. */
        @JvmStatic
        fun newInstance(sentence: Any?, path: String?, grammar: String, links: String, infoId1: Int, infoId2: Int): HanjaSetting {
            val setting = HanjaSetting()
            setting.arguments = Bundle().apply {
                putString("SENTENCE", sentence?.toString())
                putString("PATH", path)
                putString("GRAMMAR", grammar)
                putString("LINKS", links)
                putInt("INFO_ID_1", infoId1)
                putInt("INFO_ID_2", infoId2)
            }
            return setting
        }
    }
}
