package lib.wordbit.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import lib.page.core.AppContext
import lib.page.core.AppSettings
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.databinding.FragmentTutorialBinding

/**
 * Fragment showing a single page of the tutorial.
 */
class TutorialFragment : Fragment() {

    private lateinit var mPageViewModel: PageViewModel
    var _binding: FragmentTutorialBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    val binding: FragmentTutorialBinding
        get() = _binding!!


    private fun initialize() {
        // Scoped to this fragment, so each page keeps its own index across configuration changes.
        mPageViewModel = ViewModelProviders.of(this).get(PageViewModel::class.java).apply {
            // If no argument was given, the index defaults to 1 and shows the second image, not
            // the first. newInstance always supplies the number.
            setIndex(arguments?.getInt(ARG_SECTION_NUMBER) ?: 1)
        }
    }

    private fun setInvisibleButtons() {
        binding.buttonStart.visibility = View.GONE
        binding.buttonSkip.visibility = View.GONE
        binding.buttonEnd.visibility = View.GONE
    }

    fun initListener() {
        // The start button advances by clicking the activity's next button, so it uses the same
        // paging logic. If the host is not a TutorialActivity, the click only does nothing.
        binding.buttonStart.onThrottleClick {
            if (activity is TutorialActivity) {
                EventLogger.sendEventLog("click_tutorial_start_button")
                (activity as TutorialActivity).binding.buttonNext.performClick()
            }
        }
        // Skip and end both finish the tutorial through the activity. They differ only in the
        // logged event name.
        binding.buttonSkip.onThrottleClick {
            if (activity is TutorialActivity) {
                EventLogger.sendEventLog("click_tutorial_skip_button")
                (activity as TutorialActivity).doneTutorial()
            }
        }
        binding.buttonEnd.onThrottleClick {
            if (activity is TutorialActivity) {
                EventLogger.sendEventLog("click_tutorial_end_button")
                (activity as TutorialActivity).doneTutorial()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment, which can outlive its view, does not hold a
        // detached hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the observer sets visibility, so buttons are live as soon
        // as they appear.
        initListener()
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // never touches binding after onDestroyView clears it. If mIndex is null, no image loads
        // and the buttons keep their layout defaults.
        mPageViewModel.mIndex?.observe(viewLifecycleOwner) { index ->
                @DrawableRes var imageRes = 0
                // Picks one of three page sets. The tutorial flag gives up to eight images with
                // the end button set by pageCount. Not done gives seven, ending at index 6. Done
                // gives nine, ending at index 8.
                if (AppSettings.getConfig().isTutorial) {
                    when (index) {
                        0 -> {
                            imageRes = R.drawable.word_bit_tutorial_01
                            binding.buttonStart.visibility = View.VISIBLE
                            binding.buttonSkip.visibility = View.VISIBLE
                            binding.buttonEnd.visibility = View.GONE
                        }
                        1 -> {
                            imageRes = R.drawable.word_bit_tutorial_02
                            setInvisibleButtons()
                        }
                        2 -> {
                            imageRes = R.drawable.word_bit_tutorial_03
                            setInvisibleButtons()
                        }
                        3 -> {
                            imageRes = R.drawable.word_bit_tutorial_04
                            setInvisibleButtons()
                        }
                        4 -> {
                            imageRes = R.drawable.word_bit_tutorial_05
                            setInvisibleButtons()
                        }
                        5 -> {
                            imageRes = R.drawable.word_bit_tutorial_06
                            setInvisibleButtons()
                        }
                        6 -> {
                            imageRes = R.drawable.word_bit_tutorial_07
                            setInvisibleButtons()
                        }
                        7 -> {
                            imageRes = R.drawable.word_bit_tutorial_08
                        }
                        else -> {
                            imageRes = R.drawable.word_bit_tutorial_01
                        }
                    }
                    // Runs after the switch, so on the page whose index equals pageCount - 1 it
                    // replaces whatever buttons the switch set with only the end button. With
                    // pageCount 8, index 7 shows end; index 7 sets no buttons in its own branch,
                    // so it relies on this check.
                    if (index == AppSettings.getConfig().pageCount - 1) {
                        binding.buttonStart.visibility = View.GONE
                        binding.buttonSkip.visibility = View.GONE
                        binding.buttonEnd.visibility = View.VISIBLE
                    }
                } else if (!AppSettings.getConfig().isDone) {
                    when (index) {
                        0 -> {
                            imageRes = R.drawable.word_bit_tutorial_01
                            binding.buttonStart.visibility = View.VISIBLE
                            binding.buttonSkip.visibility = View.VISIBLE
                            binding.buttonEnd.visibility = View.GONE
                        }
                        1 -> {
                            imageRes = R.drawable.word_bit_tutorial_02
                            setInvisibleButtons()
                        }
                        2 -> {
                            imageRes = R.drawable.word_bit_tutorial_03
                            setInvisibleButtons()
                        }
                        3 -> {
                            imageRes = R.drawable.word_bit_tutorial_04
                            setInvisibleButtons()
                        }
                        4 -> {
                            imageRes = R.drawable.word_bit_tutorial_05
                            setInvisibleButtons()
                        }
                        5 -> {
                            imageRes = R.drawable.word_bit_tutorial_06
                            setInvisibleButtons()
                        }
                        6 -> {
                            imageRes = R.drawable.word_bit_tutorial_07
                            binding.buttonStart.visibility = View.GONE
                            binding.buttonSkip.visibility = View.GONE
                            binding.buttonEnd.visibility = View.VISIBLE
                        }
                        else -> {
                            imageRes = R.drawable.word_bit_tutorial_01
                        }
                    }
                } else {
                    // Nine pages, indexes 0 to 8, which matches Bignner_NUM_PAGES.
                    when (index) {
                        0 -> {
                            imageRes = R.drawable.word_bit_tutorial_01
                            binding.buttonStart.visibility = View.VISIBLE
                            binding.buttonSkip.visibility = View.VISIBLE
                            binding.buttonEnd.visibility = View.GONE
                        }
                        1 -> {
                            imageRes = R.drawable.word_bit_tutorial_02
                            setInvisibleButtons()
                        }
                        2 -> {
                            imageRes = R.drawable.word_bit_tutorial_03
                            setInvisibleButtons()
                        }
                        3 -> {
                            imageRes = R.drawable.word_bit_tutorial_04
                            setInvisibleButtons()
                        }
                        4 -> {
                            imageRes = R.drawable.word_bit_tutorial_05
                            setInvisibleButtons()
                        }
                        5 -> {
                            imageRes = R.drawable.word_bit_tutorial_06
                            setInvisibleButtons()
                        }
                        6 -> {
                            imageRes = R.drawable.word_bit_tutorial_07
                            setInvisibleButtons()
                        }
                        7 -> {
                            imageRes = R.drawable.word_bit_tutorial_08
                            setInvisibleButtons()
                        }
                        8 -> {
                            imageRes = R.drawable.word_bit_tutorial_09
                            binding.buttonStart.visibility = View.GONE
                            binding.buttonSkip.visibility = View.GONE
                            binding.buttonEnd.visibility = View.VISIBLE
                        }
                        else -> {
                            imageRes = R.drawable.word_bit_tutorial_01
                        }
                    }
                }
                // Loads through Glide scoped to the root view, so the request is tied to this
                // view's lifetime.
                Glide.with(binding.root)
                    .load(imageRes)
                    .into(binding.imageTutorial)
            }
        applyTheme()
    }

    private fun applyTheme() {
    }

    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"
        const val Bignner_NUM_PAGES = 9

        @JvmStatic
        fun newInstance(sectionNumber: Int): TutorialFragment {
            return TutorialFragment().apply {
                // The page number goes into the arguments bundle, so it survives the fragment
                // being recreated, unlike a constructor field.
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }
}
