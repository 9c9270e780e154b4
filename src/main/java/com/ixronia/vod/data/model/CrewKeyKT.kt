/*
 * Crew roles, each with a display label as key; every constant here passes its own label, so the
 * empty default goes unused.
 */
package com.ixronia.vod.data.model

enum class CrewKeyKT(val key: String = "") {
    AUTHOR("Author"), PRODUCER("Producer"),
    WRITER("Writer"), DIRECTOR("Director"),
    ACTOR("Actor"), STAR("Star"),
    PRESENTER("Presenter"),
    SCENARIST("Scenarist"), GUESTS("Guests"),
    VOICE_OVER("Voice Over"),SCRIPT_WRITER("Script Writer"),
    IDEA("Idea")
}
