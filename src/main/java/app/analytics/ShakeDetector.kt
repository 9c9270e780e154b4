/*
 * Turns accelerometer readings into shake callbacks by scaling each axis to multiples of Earth
 * gravity, combining them into one magnitude and calling onShake when it passes 2.3. Both sensor
 * callbacks are wrapped by CrashShieldHandler: a throwable goes to the handler instead of
 * escaping, and events are ignored once the handler reports this object as crashing.
 */
package app.analytics

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.brightcove.player.mediacontroller.SharedPairListener
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    interface ShakeListener

    var listener: ShakeListener? = null

    override fun onSensorChanged(event: SensorEvent) {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return
    }
    try {
        // With no listener set, the event is dropped before any arithmetic.
        val sensorListener = listener ?: return
        val gX = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
        val gY = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
        val gZ = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()

        // A phone lying still reads about (0, 0, 9.81), which gives a gForce near 1, well under
        // the threshold.
        val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)

        // Threshold for shake detection
        if (gForce > 2.3) {
            (sensorListener as SharedPairListener).onShake()
        }
    } catch (throwable: Throwable) {
      CrashShieldHandler.handleThrowable(throwable, this)
    }
  }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    if (CrashShieldHandler.isObjectCrashing(this)) {
      return
    }
    try {
    } catch (throwable: Throwable) {
      CrashShieldHandler.handleThrowable(throwable, this)
    }
  }
}
