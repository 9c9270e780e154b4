package com.ixronia.vod.data.model.events;

/**
 * What a share sheet sends: the subject line and the text (the shared link).
 */
public class ShareContentDetails {

    private final String subject;
    private final String text;

    public ShareContentDetails(String subject, String text) {
        this.subject = subject;
        this.text = text;
    }

    public String getSubject() {
        return subject;
    }

    public String getText() {
        return text;
    }
}
