package config

/**
 * App-wide flags taken from the configuration call.
 */
object AppConfig {
    var isBrowsable = false
}
