package lib.wordbit.games

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.wordbit.LockScreenActivity2
import lib.wordbit.databinding.ActivityHintRewardBinding

/**
 * The hint-reward popup of the word-search games, opened by the hammer and thunder time views when
 * a hint is used up. Extras: HINT_GAME_TYPE (a [RewardGameType] ordinal), HINT_TYPE (a
 * [HintEvent.HintType] ordinal). Closing posts a cancelled hint,
 * the ad button a granted one (HintRewardCollector).
 */
class GameHintRewardActivity : LockScreenActivity2() {

    enum class RewardGameType { TimeAttack, Infinite }

    private lateinit var binding: ActivityHintRewardBinding
    private val viewModel: GameIntroViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHintRewardBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        val type = intent.getIntExtra("HINT_TYPE", HintEvent.HintType.POINT_HINT.ordinal)
        lifecycleScope.launch {
            viewModel.eventChannelFlow.flowWithLifecycle(lifecycle)
                .collect(HintRewardCollector(this@GameHintRewardActivity, type))
        }
    }
}
