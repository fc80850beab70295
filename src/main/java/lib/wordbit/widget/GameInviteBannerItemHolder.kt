/*
 * Binds one GameBannerItem into a recycled card view, setting its backgrounds, game image, title
 * and description.
 */
package lib.wordbit.widget

import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import lib.page.core.GameBannerItem
import lib.wordbit.R
import lib.wordbit.databinding.LayoutGameBannerItemBinding

class GameInviteBannerItemHolder(val binding: LayoutGameBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: GameBannerItem) {

        binding.fieldRoot.background = ContextCompat.getDrawable(binding.root.context, item.background)
        binding.imgBg.setImageResource(item.backgroundInside)



        // Only the waddle image gets a minimum size of 114 dp, for example 228 px at a density of
        // 2.0. Other items reset it to 0, because holders are recycled and would otherwise keep
        // the size left by an earlier waddle card.
        if (item.image == R.drawable.img_choose_game_waddle) {
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                114f,
                binding.root.context.resources.displayMetrics
            )
            val size2 = size.roundToInt()
            binding.imgGame.minimumWidth = size2
            binding.imgGame.minimumHeight = size2
        } else {
            binding.imgGame.minimumWidth = 0
            binding.imgGame.minimumHeight = 0
        }
        binding.imgGame.setImageResource(item.image)
        binding.textTitle.text = item.title
        binding.textDescription.text = item.description

    }
}
