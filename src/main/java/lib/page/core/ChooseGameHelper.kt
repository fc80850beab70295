package lib.page.core

import android.app.Activity

/**
 * The games hub's network check (the hub's games need a connection).
 */
class ChooseGameHelper(activity: Activity) : IsNetworkAvailableUseCase(activity)
