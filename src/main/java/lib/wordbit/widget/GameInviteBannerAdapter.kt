/*
 * Supplies pages to the banner's ViewPager2. It reports Int.MAX_VALUE items and maps each position
 * back onto the real list with a modulo, so the cards seem to repeat without end.
 */
package lib.wordbit.widget

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.GameBannerItem
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.databinding.LayoutGameBannerItemBinding
import lib.wordbit.games.ChooseGameActivity

class GameInviteBannerAdapter(val items: List<GameBannerItem>, val tag: String) : RecyclerView.Adapter<GameInviteBannerItemHolder>() {
    override fun onBindViewHolder(holder: GameInviteBannerItemHolder, position: Int) {
        // Position 5 with 4 items binds items[1]; items must not be empty, because the modulo
        // divides by its size.
        holder.bind(items[position % (items.size)])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameInviteBannerItemHolder {
        val binding = LayoutGameBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        with(ViewExtensions) {
            // The listener is set once for each created holder and does not depend on the bound
            // item: it logs an event named with the tag and opens ChooseGameActivity.
            binding.root.onThrottleClick {
                EventLogger.sendEventLog("click_game_banner_by_$tag")

                it.context.startActivity(Intent(it.context, ChooseGameActivity::class.java))
            }
        }
        return GameInviteBannerItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    fun getRealCount(): Int {
        return items.size
    }
}
