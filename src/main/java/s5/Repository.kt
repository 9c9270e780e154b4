package s5

import com.ixronia.player.data.models.house_hold.HouseHoldVerifyStatus

/** The household check: asks the server whether this device's household is verified. */
interface Repository {
    suspend fun checkHouseHold(): HouseHoldVerifyStatus
}
