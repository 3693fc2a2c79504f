// Stand-in for Getui's GTNotificationMessage: a notification push.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
