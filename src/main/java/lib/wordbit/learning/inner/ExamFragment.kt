/*
 * Shows an exam item on its card. The question goes through markup parsing into the main view. The
 * choices are numbered one per line, and the answer's line is set in bold. The item arrives
 * through the "item" argument when the view is created, or later through updateContent.
 * updateContent stores the item first and draws only when the binding exists, so an item given
 * before the view exists is drawn by onViewCreated.
 */
package lib.wordbit.learning.inner

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.page.core.MarkupSpanner
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataExam
import lib.wordbit.databinding.FragmentLearnExamBinding

/** Card of an exam item: the question and its numbered choices, the answer in bold. */
class ExamFragment : BaseInnerFragment() {
    companion object {
        fun newInstance(item: Item3): ExamFragment {
            val fragment = ExamFragment()
            val args = Bundle()
            args.putParcelable("item", item)
            fragment.arguments = args
            return fragment
        }
    }

    var _binding: FragmentLearnExamBinding? = null
    val binding get() = _binding!!

    /**
     * Reads through binding, so it throws unless called between onCreateView and onDestroy.
     */
    override fun getMainBottom(): Int = binding.textMainExam.bottom

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLearnExamBinding.inflate(inflater, container, false)
        mItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable("item", Item3::class.java)
        else arguments?.getParcelable<Item3>("item")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textMainExam.setTextColor(ThemeUtil.getTextColorStateList())
        binding.textChoicesExam.setTextColor(ThemeUtil.getDefaultTextColorStateList2())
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
        binding.textMainExam.text = MarkupSpanner.parseMarkup(item.itemData.displayText, true)
        // For item data of another type, the question is still shown but the choices view keeps
        // whatever text it already had.
        val data = item.itemData as? ItemDataExam ?: return
        val text = SpannableStringBuilder()
        // Example: choices a, b, c with answerIndex 2 build "1. a\n2. b\n3. c\n", and the second
        // line spans 5..10, newline included, and is bolded. An answerIndex outside 1..3 bolds
        // nothing.
        data.choices.forEachIndexed { index, choice ->
            val start = text.length
            text.append("${index + 1}. ").append(choice).append("\n")
            // answerIndex counts from 1, as the quiz's choices do.
            if (index + 1 == data.answerIndex) {
                text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.textChoicesExam.text = text
    }
}
