/*
 * Receives elapsed millisecond durations measured around database saves and reads.
 */
package app.resource

interface TimingListener {

    fun onSaveTime(duration: Long)

    fun onLoadTime(duration: Long)
}
