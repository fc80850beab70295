package lib.page.core

/**
 * Handed to the game settings screen with its other dependencies; the screen calls nothing on it.
 */
class GithubFeedbackUseCase
