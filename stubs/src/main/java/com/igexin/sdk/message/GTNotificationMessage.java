// Stand-in for the Getui push SDK's notification message (not served).
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
