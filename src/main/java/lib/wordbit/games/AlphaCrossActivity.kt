package lib.wordbit.games

import lib.page.core.BaseActivity2

class AlphaCrossActivity : BaseActivity2() {
    enum class Difficulty { NON, EASY, NORMAL, HARD }
}
