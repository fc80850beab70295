package lib.wordbit.widget

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppSettings
import lib.page.core.GameBannerItem
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.databinding.LayoutGameInviteBannerBinding

/**
 * Horizontal pager of game banners that advances on its own every 4 seconds. A drag stops the
 * timer, and it restarts once that drag settles.
 */
class GameInviteBanner(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var binding: LayoutGameInviteBannerBinding? = null
    var userDragging: Boolean = false
    var job: Job? = null

    init {
        // Inflated without attaching, then added by the addView call below.
        val binding = LayoutGameInviteBannerBinding.inflate(LayoutInflater.from(context), this, false)
        this.binding = binding
        val list = listOf(
            GameBannerItem(
                R.drawable.choose_game_infinite_background,
                R.drawable.choose_game_infinity_background_inside,
                context.getString(R.string.game_choose_game_infinite),
                context.getString(R.string.game_choose_game_infinite_desc),
                R.drawable.img_choose_game_infinite
            ),
            GameBannerItem(
                R.drawable.choose_game_time_attack_background,
                R.drawable.choose_game_time_attack_background_inside,
                context.getString(R.string.game_choose_game_time_attack),
                context.getString(R.string.game_choose_game_time_attack_desc),
                R.drawable.img_choose_game_rocket
            ),
            GameBannerItem(
                R.drawable.choose_game_waddle_background,
                R.drawable.choose_game_waddle_background_inside,
                context.getString(R.string.game_choose_game_waddle),
                context.getString(R.string.game_choose_game_waddle_desc),
                R.drawable.img_choose_game_waddle
            ),
            GameBannerItem(
                R.drawable.choose_game_common_mistakes_background,
                R.drawable.choose_game_common_mistakes_background_inside,
                context.getString(R.string.txt_common_mistakes),
                context.getString(R.string.txt_common_mistakes_desc),
                R.drawable.img_choose_game_common_mistakes
            ),
        )

        // The banner is hidden whenever the current hintText is null or empty.
        binding.root.visibility = if (AppSettings.getConfig().hintText.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // If no tag is set, the adapter gets the string "null".
        binding.pager.adapter = GameInviteBannerAdapter(list, tag.toString())
        // The indicator uses the real item count (4), not the adapter's Int.MAX_VALUE count.
        binding.indicator.setupPager(binding.pager, list.size, 0)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        CLog.e("${this@GameInviteBanner} State Dragging")
                        userDragging = true
                        // Cancels the timer so it does not move the page while the user is
                        // swiping.
                        stopPaging()
                    }

                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // Only a drag restarts paging. An idle state after an automatic page
                        // change leaves the running job alone.
                        if (isUserDragging()) {
                            startPaging()
                        }
                        userDragging = false
                    }
                }
            }
        })
        addView(binding.root)

        // startPaging needs the view tree's lifecycle owner, which is only reachable once the view
        // is attached.
        if (isAttachedToWindow) {
            startPaging()
        } else {
            // doOnAttach fires once, so after a detach, paging comes back only when a drag ends.
            doOnAttach {
                startPaging()
            }
        }

        // Fires on the next detach only, cancelling whichever job is current then.
        doOnDetach {
            CLog.e("call doOnDetach : $job")
            job?.cancel()
        }
    }

    /**
     * Walks the ContextWrapper chain until it finds an AppCompatActivity. Returns null if the
     * chain has none.
     */
    fun findActivity(context: Context): AppCompatActivity? {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is AppCompatActivity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        return null
    }

    // Advances the banner every 4 seconds while the coroutine stays active.
    fun startPaging() {

        CLog.d("startPaging")

        findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            CLog.w("has LifecycleOwner")
            // Runs on Default, and each page change hops to Main.
            job = lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                val binding = binding ?: return@launch
                if (isActive) {
                    delay(4000L)

                    while (true) {

                        CLog.w("running Coroutine :$job")
                        // Ends the loop once the owner has reached DESTROYED.
                        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            return@launch
                        }
                        try {
                            withContext(Dispatchers.Main) {
                                // Advances while a next index exists, otherwise wraps to 0. With
                                // Int.MAX_VALUE items, the wrap happens only at currentItem =
                                // Int.MAX_VALUE - 1, so the +1 never overflows.
                                if ((binding.pager.adapter?.itemCount
                                        ?: 0) > binding.pager.currentItem + 1
                                ) {
                                    binding.pager.setCurrentItem(binding.pager.currentItem + 1)
                                } else {
                                    binding.pager.setCurrentItem(0, true)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (isActive) {
                            delay(4000L)
                        } else {
                            break
                        }
                    }

                }
            }
        } ?: kotlin.run {
            // Falls back to the activity's lifecycle. If neither owner is found, no paging starts
            // and job keeps its previous value.
            findActivity(context)?.let {
                job = it.lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    val binding = binding ?: return@launch
                    if (isActive) {
                        delay(4000L)

                        while (true) {
                            CLog.v("run paging : $job")
                            try {
                                withContext(Dispatchers.Main) {
                                    if ((binding.pager.adapter?.itemCount
                                            ?: 0) > binding.pager.currentItem + 1
                                    ) {
                                        binding.pager.setCurrentItem(binding.pager.currentItem + 1)
                                    } else {
                                        binding.pager.setCurrentItem(0, true)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (isActive) {
                                delay(4000L)
                            } else {
                                break
                            }
                        }

                    }
                }
                CLog.v("job is $job")
            }
        }
    }

    fun isUserDragging() = userDragging

    fun hideTooltip() {
        binding?.tooltip?.visibility = View.GONE
    }

    fun stopPaging() {
        job?.cancel()
    }

    /**
     * Sizes the indicator by the real item count, or 0 if the adapter is of another type.
     */
    fun applyDarkTheme() {
        binding?.let { binding ->
            binding.textTitle.setTextColor(Color.WHITE)
            binding.indicator.indicatorColor = ContextCompat.getColor(binding.root.context, R.color.white_alpha_20)
            binding.indicator.selectedIndicatorColor = Color.WHITE
            binding.indicator.setupPager(
                binding.pager,
                (binding.pager.adapter as? GameInviteBannerAdapter)?.getRealCount() ?: 0,
                0
            )
        }
    }
}
