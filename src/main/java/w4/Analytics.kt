package w4

/** Interactive ad analytics events. */
enum class EventType(val value: String) {
    InteractiveAdsClick("interactive_ads_click")
}

/** The keys of an interactive ad analytics event. */
enum class Param(val key: String) {
    AreaOrDestinationLayerId("area_or_destination_layer_id"),
    AreaOrDestinationLayerName("area_or_destination_layer_name"),
    ClientId("client_id"),
    ClientLayerId("client_layer_id"),
    ClientLayerName("client_layer_name"),
    ClientName("client_name"),
    ContentNameCap("content_name"),
    CountryCode("country_code"),
    DeviceBrand("device_brand"),
    EpNumber("ep_number"),
    ProfileId("profile_id"),
    SeasonNumber("season_number"),
    TimeSlot("time_slot"),
    TimeStamp("time_stamp"),
    UserId("user_id")
}

data class AnalyticsEvent(val type: EventType, val properties: Map<Param, Any?>)

/** Hands each event to the registered trackers, in order; with none it is dropped. */
object Analytics {
    var trackers: List<(AnalyticsEvent) -> Unit> = listOf()

    fun track(event: AnalyticsEvent) {
        trackers.forEach { it(event) }
    }
}
