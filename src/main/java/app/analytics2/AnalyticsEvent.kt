/*
 * Names the analytics events the app can record. Each constant carries the snake_case string that
 * trackers send as the event name, so Login is logged as "login" through record.eventName.value.
 */
package app.analytics2

enum class AnalyticsEvent(val value: String) {
    SkipIntro("skip_intro"),
    WatchContent("watch_content"),
    ForgotPassword("forgot_password"),
    Visit("visit"),
    CollectionClicks("collection_clicks"),
    ChangeLanguage("change_language"),
    ResetPassword("reset_password"),
    Login("login"),
    Search("search"),
    CompleteSubscription("complete_subscription"),
    ViewContentPage("view_content_page"),
    StartContent("start_content"),
    LoadContent("load_content"),
    Watchlist("watchlist"),
    Share("share"),
    BannerClicks("banner_clicks"),
    SubscriptionCancelled("subscription_cancelled"),
    Signup("signup"),
    BundleSelected("bundle_selected"),
    PaymentDone("payment_done"),
}
