package c6

/**
 * Destination values that an interactive ad analytics event carries when the viewer did not pick a layer.
 */
enum class AdConstant(val type: String) {
    DISMISSED_CONSTANT("dismissed"),
    NOT_APPLICABLE_CONSTANT("n/a"),
    SKIP_AND_PAUSE_CONSTANT("skip_and_pause"),
    SKIP_AND_RESUME_CONSTANT("skip_and_resume")
}
