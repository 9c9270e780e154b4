/*
 * Holds a toast message and its display duration.
 */
package com.ixronia.vod.data.model.events;

public class ToastDetails {

    private int duration;
    private String message;

    public ToastDetails(String message) {
        this.message = message;
        // 0 equals Toast.LENGTH_SHORT in the Android API, so a receiver that passes this value
        // through shows a short toast.
        this.duration = 0;
    }

    public ToastDetails(String message, int duration) {
        this.message = message;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public String getMessage() {
        return message;
    }
}
