/*
 * Holds one event to dispatch: its name, optional parameters, and optional options such as an
 * "IgnoreList" of tracker ids that AnalyticsDispatcher reads.
 */
package app.analytics2

data class EventRecord @JvmOverloads constructor(
    val eventName: AnalyticsEvent,
    val eventParameters: Map<EventParameter, Any>? = null,
    val options: Map<String, Any>? = null
) {
    constructor(eventName: AnalyticsEvent, eventParameters: HashMap<EventParameter, Any>?) : this(
        eventName,
        eventParameters,
        null
    )

    override fun toString(): String =
        "AnalyticsEventsType(eventName=$eventName, eventParameters=$eventParameters, options=$options)"
}
