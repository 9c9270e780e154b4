package app.auth.tv

/**
 * Provides a no-op callback for the login pending dialog's confirmation click.
 */
object UnitProvider : Function0<Unit> {
    /**
     * Does nothing, so confirming the pending dialog only triggers the click listener's own
     * handling.
     */
    override fun invoke() {
        Unit
    }
}
