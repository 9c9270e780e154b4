package com.ixronia.vod.data.model.events;

/**
 * What a mail intent is filled with: the subject line and the recipients.
 */
public class MailDetails {

    private final String subject;
    private final String[] to;

    public MailDetails(String subject, String[] to) {
        this.subject = subject;
        this.to = to;
    }

    public String getSubject() {
        return subject;
    }

    public String[] getTo() {
        return to;
    }
}
