/*
 * Shows a sentence item: the markup-parsed sentence, its meanings joined into one text and an
 * optional description, with text sizes from user settings and colours from the theme. The item
 * comes from the "item" argument or from updateContent. updateContent keeps it in mItem even
 * before the view exists, so onViewCreated can draw it. Tapping the sentence asks the shared
 * ItemActionLogger to speak the item's title, and so does each update while auto TTS is on.
 */
package lib.wordbit.learning.inner

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.page.core.ItemActionLogger
import lib.page.core.MarkupSpanner
import lib.page.core.TextJoiner
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataSentence
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.FragmentLearnSentenceBinding

/** Card of a sentence item: the sentence, its meaning and a short description. */
class SentenceFragment : BaseInnerFragment() {
    companion object {
        fun newInstance(item: Item3): SentenceFragment {
            val fragment = SentenceFragment()
            val args = Bundle()
            args.putParcelable("item", item)
            fragment.arguments = args
            return fragment
        }
    }

    var _binding: FragmentLearnSentenceBinding? = null
    val binding get() = _binding!!

    override fun getMainBottom(): Int = binding.textMainSentence.bottom

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLearnSentenceBinding.inflate(inflater, container, false)
        // API 33 and up use the typed getParcelable, while older releases use the untyped call.
        // Either way, this replaces any item set by an earlier updateContent.
        mItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable("item", Item3::class.java)
        else arguments?.getParcelable<Item3>("item")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textMainSentence.setTextColor(ThemeUtil.getTextColorStateList())
        binding.textMeanSentence.setTextColor(ThemeUtil.getDefaultTextColorStateList2())
        binding.textDescriptionSentence.setTextColor(ThemeUtil.getDetailTextColorStateList())
        binding.textMainSentence.textSize = UserSettings.getMainTextSize()
        binding.textMeanSentence.textSize = UserSettings.getMeanTextSize()
        // The throttled click reads mItem at tap time, so it speaks whichever item is shown at
        // that moment.
        binding.textMainSentence.onThrottleClick {
            mItem?.let { ItemActionLogger.getInstance().speak(it.displayTitle) }
        }
        mItem?.let { updateContent(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun updateContent(item: Item3?) {
        mItem = item
        val binding = _binding ?: return
        item ?: return
        // Posted so the jump to the top runs after the new text is laid out. The runnable rereads
        // _binding because the view may be destroyed before it runs.
        binding.scrollView.post { _binding?.scrollView?.fullScroll(View.FOCUS_UP) }
        binding.textMainSentence.text = MarkupSpanner.parseMarkup(item.itemData.displayText, true)
        val data = item.itemData as? ItemDataSentence
        // Data of another type is joined as an empty list, and its description counts as missing,
        // which hides that view.
        binding.textMeanSentence.text = TextJoiner.joinMeanings(data?.meanings ?: emptyList<String>())
        val description = data?.description
        binding.textDescriptionSentence.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.textDescriptionSentence.text = description
        if (UserSettings.isAutoTts()) {
            ItemActionLogger.getInstance().speak(item.displayTitle)
        }
    }
}
