package app.analytics2

/**
 * Carries no string value; only the constant names identify periods.
 */
enum class BillingPeriod {
    Monthly,  // month
    Yearly // year
}
