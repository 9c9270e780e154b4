/*
 * Groups integer and string constants in one singleton: extra keys, a request code, an action
 * name, a preferences name and category labels. Each is a const val, so its value is copied into
 * every use at compile time, and changing a value needs every user recompiled to keep both sides
 * matched.
 */
package com.ixronia.base.data

object AppConstants {
    const val REQUEST_CODE_UPDATE_EPISODE = 101
    const val EXTRAS_KEY_EPISODE_NAME = "episode_name"
    const val EXTRAS_KEY_LOG_TIME = "LOG_TIME"
    const val EXTRAS_KEY_CURRENT_SEASON = "CURRENT_SEASON"
    const val EXTRAS_KEY_SEASON_NUMBER = "season_number"
    const val EXTRAS_KEY_EPISODE_NUMBER = "episode_number"
    const val EXTRAS_KEY_EPISODE_POSITION = "episode_position"
    const val EXTRAS_KEY_EPISODE_ID = "episode_id"
    const val EXTRAS_KEY_DURATION = "duration"
    const val EXTRAS_KEY_CONTENT = "content"
    const val EXTRAS_KEY_DEFAULT_EPISODE = "default_episode"
    const val EXTRAS_PARENT_CONTENT_ID= "parent_content_id"
    const val PLAYER_ACTIVITY_BROADCAST_ACTION = "broadCastPlayerActivity"
    const val DISMISS_PIC_IN_PIC_KEY = "isFinishActivity"

    const val PREF_NAME = "app_pref"

    /**
     * Category values are uppercase, so plain string equality against them is case-sensitive.
     */
    const val CATEGORY_TYPE_KIDS = "KIDS"
    const val CATEGORY_TYPE_MOVIES = "MOVIES"
    const val CATEGORY_TYPE_SPORTS = "SPORTS"
    const val CATEGORY_TYPE_PLAYS = "PLAYS"
    const val CATEGORY_TYPE_SHOWS = "SHOWS"
    const val CATEGORY_TYPE_CLIPS = "CLIPS"
    const val CATEGORY_TYPE_SERIES = "SERIES"
    const val CATEGORY_TYPE_ALL = "ALL"
    const val CATEGORY_TYPE_SERIES_EPISODE = "SERIES_EPISODE"
    const val CATEGORY_TYPE_SHOW_EPISODE = "SHOW_EPISODE"

}
