/*
 * Shows a scores list through a data-bound layout tied to LeaderBoardViewModel and the activity
 * lifecycle. onCreate starts three coroutines in lifecycleScope. View-model events go to
 * MenuActionCollector, share-receiver callbacks become a flow handled by ShareSuccessCollector,
 * and values sent on showShareSuccessDialog open the dialog through ShareDialogCollector.
 * ScoreListAdapter binds each ScoreEntry with a rank taken from its list position.
 */
package lib.wordbit.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lib.wordbit.LockScreenActivity2
import lib.wordbit.databinding.ActivityLeaderBoardBinding
import lib.wordbit.databinding.ItemScoreDataBinding

/**
 * The leaderboard: the top scores of the UserScores collection (through ScoreStore), the user's
 * own best score and rank, and a share-to-friends banner.
 */
class LeaderBoardActivity : LockScreenActivity2() {

    enum class ScoreType { CROSS_WORD_SCORE }

    /**
     * One score of the board. [nick] is the nickname, [photoUrl] the profile image.
     */
    data class ScoreEntry(
        val game: Int = 0,
        val score: Int = 0,
        val stage: Int = 0,
        val combo: Int = 0,
        val time: Long = 0L,
        val nick: String = "",
        val photoUrl: String? = null,
        val isMine: Boolean = false,
        val leaderBoardVersion: Long? = null,
    ) {
        /**
         * Read-only aliases: nickname and name both return nick, profileImage returns photoUrl,
         * and isCurrentUser returns isMine.
         */
        val nickname: String get() = nick
        val name: String get() = nick
        val profileImage: String? get() = photoUrl
        val isCurrentUser: Boolean get() = isMine
    }

    class ScoreListAdapter : ListAdapter<ScoreEntry, ScoreListAdapter.ScoreViewHolder>(DIFF) {
        class ScoreViewHolder(val binding: ItemScoreDataBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreViewHolder =
            ScoreViewHolder(ItemScoreDataBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ScoreViewHolder, position: Int) {
            holder.binding.setScoreData(getItem(position))
            /**
             * Rank is position plus one, so the first row shows 1; it follows list order, not any
             * score field.
             */
            holder.binding.setRankInt(position + 1)
            holder.binding.executePendingBindings()
        }

        companion object {
            private val DIFF = object : DiffUtil.ItemCallback<ScoreEntry>() {
                // Rows match by nickname alone, so two entries sharing a nick are treated as one
                // row.
                override fun areItemsTheSame(oldItem: ScoreEntry, newItem: ScoreEntry) = oldItem.nick == newItem.nick
                // Data-class equality covers every field, so a changed score or stage rebinds the
                // row.
                override fun areContentsTheSame(oldItem: ScoreEntry, newItem: ScoreEntry) = oldItem == newItem
            }
        }
    }

    lateinit var binding: ActivityLeaderBoardBinding
    val viewModel: LeaderBoardViewModel by viewModels(factoryProducer = LeaderBoardViewModelFactoryProvider)
    /**
     * Rendezvous channel: a send suspends until the dialog collector below receives it.
     */
    val showShareSuccessDialog = Channel<Unit>()
    val shareGameSuccessDialogFragmentTag = "shareGameSuccessDialogFragment"
    val shareToFriendAction: String get() = "$packageName.SHARE_TO_FRIEND"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaderBoardBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.rankList.addItemDecoration(LastItemSpaceDecoration(this))
        setContentView(binding.root)

        lifecycleScope.launch {
            // Collected only while at least STARTED; collection is cancelled on stop and restarts
            // on start.
            viewModel.eventFlow.flowWithLifecycle(lifecycle).collect(MenuActionCollector(this@LeaderBoardActivity))
        }
        lifecycleScope.launch {
            // Not lifecycle-gated: runs until lifecycleScope is cancelled, and builds a new
            // ShareSuccessCollector for every value.
            callbackFlow { ShareReceiverCollector(this@LeaderBoardActivity).receive(this) }
                .collect { ShareSuccessCollector(this@LeaderBoardActivity).runWith(it) }
        }
        lifecycleScope.launch {
            // While stopped nothing receives, so a pending send stays suspended until the activity
            // starts again.
            showShareSuccessDialog.receiveAsFlow().flowWithLifecycle(lifecycle)
                .collect(ShareDialogCollector(supportFragmentManager, this@LeaderBoardActivity))
        }
    }
}
