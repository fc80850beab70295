package lib.wordbit.games

import lib.page.core.BaseActivity2

class AlphaCrossInfinityActivity : BaseActivity2()
