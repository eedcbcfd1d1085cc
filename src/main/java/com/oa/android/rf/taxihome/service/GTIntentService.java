/*
 * Receives the push SDK's callbacks. It copies each new client id into a static field of
 * MyApplication and sends a feedback receipt for each transmitted message, then logs that
 * message's fields and payload. Online state, command results and notification arrivals and clicks
 * are only logged.
 */
package com.oa.android.rf.taxihome.service;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.oa.android.rf.taxihome.base.MyApplication;

public class GTIntentService extends com.igexin.sdk.GTIntentService {

    public static final String TAG = GTIntentService.class.getSimpleName();

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // Overwritten on each callback, so other code reading MyApplication.PushClientId sees the
        // latest id.
        MyApplication.PushClientId = clientId;
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The receipt names the message by its task id and message id, with the fixed code 90001;
        // success or failure is only logged and nothing is retried.
        Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = "
                + pkg + "\ncid = " + cid);

        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // Decoded with the platform default charset and only logged; the payload is not passed
            // on anywhere else.
            String data = new String(payload);
            Log.d(TAG, "receiver payload = " + data);

        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState=" + online);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "gtCmdMessage=" + cmdMessage.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "onNotificationMessageArrived=" + msg.getContent().toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "onNotificationMessageClicked=" + msg.getContent().toString());
    }
}
