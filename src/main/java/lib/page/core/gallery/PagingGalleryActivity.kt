/*
 * Shows the PagingItem list passed in the intent as a swipeable pager, opening at a given index
 * and keeping an "n / total" counter current. The same list goes to PagingViewModel and to the
 * adapter. After that, the view model's galleryItems re-submits lists to the adapter, and its
 * stateFlow can trigger back navigation or a full rebind. Going back returns the adapter's current
 * list to the caller as "result_list" with RESULT_OK.
 */
package lib.page.core.gallery

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseActivity2
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.databinding.ActivityPagingGalleryBinding
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.ViewExtensions.onThrottleClick

class PagingGalleryActivity: BaseActivity2(){
    /**
     * The factory builds a PagingViewModel with no arguments; viewModels reuses an existing
     * instance, so create runs only when none exists yet.
     */
    val viewModel: PagingViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PagingViewModel() as T
            }
        }
    }
    lateinit var binding: ActivityPagingGalleryBinding
    /**
     * Kept as a field so onBackPressed and the galleryItems observer can reach the adapter built
     * in onCreate; it is null before then.
     */
    var adapter: GeneralAdapter<PagingViewModel.PagingItem>? = null

    // Looks up the settings dialog by class name and shows it
    private fun showDialogWithReflection(manager: FragmentManager) {
        // The dialog class is loaded by name at run time and built through its static newInstance.
        // A missing class, a missing method or a wrong type is caught and only printed, so the
        // button then has no effect.
        try {
            val targetClassName = "net.feelbit.setting.dialog.DialogMainPhotoOnOff"

            val targetClass = Class.forName(targetClassName)

            val method = targetClass.getDeclaredMethod("newInstance")
            val dialogInstance = method.invoke(null) as BaseCoreDialogFragment

            dialogInstance.show(manager, "DialogMainPhotoOnOff")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The adapter's list is copied into an ArrayList; the extra is null if no adapter was set.
        intent.putExtra("result_list", adapter?.currentList?.let { ArrayList(it) })
        setResult(RESULT_OK, intent)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPagingGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each opening below MAX_GUIDE_COUNT shows the guide and adds one to the counter. For
        // example, a stored 9 shows it and becomes 10, and from then on it stays hidden. Tapping
        // the guide sets the counter straight to the maximum.
        if(Prefs.getInt("GUIDE_COUNT", 0) < MAX_GUIDE_COUNT) {
            binding.fieldGuide.visibility = View.VISIBLE
            // The wait runs on IO, but the view is changed on Main. Because the coroutine belongs
            // to lifecycleScope, it is cancelled if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                delay(3000)
                withContext(Dispatchers.Main) {
                    binding.fieldGuide.visibility = View.GONE
                }
            }
            Prefs.putInt("GUIDE_COUNT", Prefs.getInt("GUIDE_COUNT", 0) + 1)
        } else {
            binding.fieldGuide.visibility = View.GONE
        }

        binding.fieldGuide.onThrottleClick {
            binding.fieldGuide.visibility = View.GONE
            Prefs.putInt("GUIDE_COUNT", MAX_GUIDE_COUNT)
        }

        binding.btnRight.onThrottleClick {
            binding.pager.currentItem = binding.pager.currentItem + 1
        }

        binding.btnLeft.onThrottleClick {
            binding.pager.currentItem = binding.pager.currentItem - 1
        }

        val startIndex = intent.getIntExtra("start_index", 0)
        // Callers must supply "list" as a serializable ArrayList of PagingItem; a missing extra
        // makes this cast throw.
        val list = intent.getSerializableExtra("list") as ArrayList<PagingViewModel.PagingItem>
        binding.textCount.setText("${startIndex + 1} / ${list.size}")

        // The close button appears only when the first item is not a placeholder; with an empty
        // list, firstOrNull gives null and the button stays hidden.
        if (list.firstOrNull()?.isPlaceholder() == false) {
            binding.btnClose.visibility = View.VISIBLE
            binding.btnClose.onThrottleClick {
                finish()
            }
        }

        viewModel.initItems(list)

        // Items match by equality, and areContentsTheSame returning false makes every matched item
        // rebind on each submitList.
        val diffCallback = object : DiffUtil.ItemCallback<PagingViewModel.PagingItem>() {
            override fun areItemsTheSame(
                oldItem: PagingViewModel.PagingItem,
                newItem: PagingViewModel.PagingItem
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: PagingViewModel.PagingItem,
                newItem: PagingViewModel.PagingItem
            ): Boolean = false
        }

        val adapter = GeneralAdapter(diffCallback, { viewType, parent ->
            return@GeneralAdapter GeneralViewHolder.create(parent, viewType, viewModel)
        }, {
            return@GeneralAdapter R.layout.layout_paging_item
        })

        binding.pager.adapter = adapter
        // The start page is set after the list is committed and posted to the pager, so the jump
        // happens once pages exist; false skips the scroll animation.
        adapter.submitList(list, {
            binding.pager.post {
                binding.pager.setCurrentItem(startIndex, false)
            }
        })
        this.adapter = adapter
        binding.pager.setPageTransformer(DepthPageTransformer())
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The total always uses the intent's list size, not the size of later submitted
                // lists.
                binding.textCount.setText("${position + 1} / ${list.size}")
            }
        })

        viewModel.galleryItems.observe(this) { data ->
            CLog.d("gallery Collected")
            // toList hands the adapter a new list instance, since ListAdapter ignores a
            // resubmitted identical instance.
            this.adapter?.submitList(data.toList(), {})
        }

        repeatOnStarted {
        }
        repeatOnStarted {
            // "back" takes the same path as the system back button, so the result is still set;
            // "click" forces a full rebind; other values are ignored.
            viewModel.stateFlow.collectLatest{
                when(it){
                    "back" -> onBackPressed()
                    "click" ->{
                        binding.pager.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        // The settings button is shown only when the package name contains this fixed substring.
        if(this.packageName.contains("feelbit")){
            binding.txtDialogBtn.visibility = View.VISIBLE
            binding.txtDialogBtn.text = getString(R.string.setting_photo_btn_txt)
            binding.txtDialogBtn.onThrottleClick {
                showDialogWithReflection(supportFragmentManager)
            }
        }else{
            binding.txtDialogBtn.visibility = View.GONE
        }
    }

    companion object{
        const val MAX_GUIDE_COUNT = 10
    }
}
