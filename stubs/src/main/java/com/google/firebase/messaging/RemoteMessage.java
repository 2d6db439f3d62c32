// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, a Google
// service this host lacks): a message's data payload, handed in as the messaging service would.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
