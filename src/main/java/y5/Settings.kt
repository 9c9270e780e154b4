package y5

/** The household-check settings: whether the check runs at all. */
data class Settings(val enabled: Boolean)
