package repository

import com.ixronia.vod.refactor.saver.data.remote.ScreenSaverApi
import javax.inject.Inject

/**
 * The screen saver's data source: its items come from ScreenSaverApi.
 */
class ScreenSaverRepository @Inject constructor(val api: ScreenSaverApi)
