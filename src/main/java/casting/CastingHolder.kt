package casting

import androidx.lifecycle.MutableLiveData
import com.ixronia.player.data.models.CastingModel

/**
 * Holds one process-wide value. The getter returns the mutable instance itself, so any caller can
 * post to it.
 */
object CastingHolder {
    private val _castingData = MutableLiveData<CastingModel>()
    val castingData: MutableLiveData<CastingModel> @JvmStatic get() = _castingData

    /** The same instance, as a static field for the Java screens that observe it. */
    @JvmField val castingDataCopy: MutableLiveData<CastingModel> = _castingData
}
