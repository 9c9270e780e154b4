/*
 * Lists the parameter keys an EventRecord may carry. Trackers turn each key into its string value
 * when they build a Bundle, so ContentId with the value 42 becomes the entry "content_id" -> "42".
 * Renaming a value changes the key that the analytics back ends receive.
 */
package app.analytics2

enum class EventParameter(val value: String) {
    ContentId("content_id"),
    ContentName("content_name"),
    ContentType("content_type"),
    ContentGenre("content_genre"),
    Duration("duration"),
    Percentage("percentage"),
    EpisodeNo("episode_no"),
    ScreenName("screen_name"),
    Language("language"),
    Device("device"),
    LoginMethod("login_method"),
    Email("email"),
    SearchTerm("search_term"),
    NoOfResultsReturned("no_of_results_returned"),
    SearchCharacterLength("search_character_length"),
    PaymentMethod("payment_method"),
    LiveContent("live_content"),
    EntryPoint("entry_point"),
    BannerId("banner_id"),
    BannerName("banner_name"),
    SubscriptionMethod("subscription_method"),
    SignupMethod("signup_method"),
    BundleName("bundle_name"),
    Type("type"),
    NumDevices("num_devices"),
    IsSuccessful("is_successful"),
    CollectionName("collection_name"),
    CollectionID("collection_id")
}
