/*
 * Opens the content popup for a tapped hint word, passing its item id, a bookmark icon and a fixed
 * stage tag as extras.
 */
package lib.wordbit.games

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import lib.wordbit.R
import lib.wordbit.editedlist.ContentPopupActivity

/**
 * 힌트 단어 클릭 시 콘텐츠 팝업 실행 핸들러
 */
class HintClickHandler(private val activity: AlphaCrossInfinityActivity) : Function1<HintWord, Unit> {
    
    override fun invoke(hintWord: HintWord) {
        onHintClicked(hintWord)
    }

    private fun onHintClicked(hintWord: HintWord){
        // Launches on the IO dispatcher inside the activity's lifecycle scope, so the coroutine is
        // cancelled once the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Hints without an item open nothing.
            val item = hintWord.item ?: return@launch
            val bundle = Bundle().apply {
                putInt("item_id", item.itemId)
                putInt("icon", R.drawable.menu_bookmark_icon)
                putString("stage", "random_game_hint")
            }
            val intent = Intent(activity, ContentPopupActivity::class.java).apply {
                putExtras(bundle)
            }
            activity.startActivity(intent)
        }
    }
}
