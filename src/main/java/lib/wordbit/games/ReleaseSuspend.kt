package lib.wordbit.games

/**
 * Releases the player held by the holder.
 */
fun ReleaseSuspend(holder: PlayerHolder) = holder.player.release()
