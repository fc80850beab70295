package lib.page.core

/**
 * The remote-config value "congratulation_study" (JSON): whether the study congratulation toast is
 * shown.
 */
data class CongratulationConfig(
    val isEnabled: Boolean = false
)
