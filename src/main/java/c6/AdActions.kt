package c6

import y1.AdAction

/** The ad ended or was replaced without a choice by the viewer. */
object StopAction : AdAction()

/** The viewer closed the ad. */
object DismissAction : AdAction()

/** The viewer moved to another layer of the ad. */
object LayerAction : AdAction()

/** The viewer skipped the ad and paused the video. */
object SkipAndPauseAction : AdAction()

/** The viewer skipped the ad and went on with the video. */
object SkipAndResumeAction : AdAction()
