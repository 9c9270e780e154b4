/*
 * One-shot intro signals; Finished carries an optional Bundle, used as start options when the
 * intro screen restarts.
 */
package com.ixronia.vod.refactor.intro.ui

import android.os.Bundle

sealed class IntroEvent {

    class Finished(val extras: Bundle?) : IntroEvent()

}
