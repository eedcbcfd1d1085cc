// Stand-in for the Getui push SDK (not served): no push server is reached. It gives this device a
// client id, hands it to the registered intent service, and logs feedback instead of sending it.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.UUID;

public class PushManager {
    private static final PushManager instance = new PushManager();
    private String clientId;

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        Log.i("PushManager", "initialize clientId=" + getClientid(context));
    }

    public String getClientid(Context context) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        return clientId;
    }

    public <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> service) {
        context.startService(new Intent(context, service).putExtra(GTIntentService.CLIENT_ID, getClientid(context)));
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        Log.i("PushManager", "feedback taskId=" + taskId + " messageId=" + messageId + " actionId=" + actionId);
        return taskId != null && messageId != null;
    }
}
