package casting

import androidx.lifecycle.MutableLiveData
import com.ixronia.player.data.models.CastingModel

/**
 * Holds one process-wide value. The getter returns the mutable instance itself, so any caller can
 * post to it.
 */
object CastingHolder {
    private val _castingData = MutableLiveData<CastingModel>()
    val castingData: MutableLiveData<CastingModel> get() = _castingData
}
