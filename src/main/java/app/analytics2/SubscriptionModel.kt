/*
 * The two subscription models, SVOD and AVOD, as plain constants.
 */
package app.analytics2

enum class SubscriptionModel {
    SVOD, AVOD
}
