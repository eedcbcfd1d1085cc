/*
 * Runs the app's MQTTService against a live broker and checks what each incoming message does. The
 * paho MqttService is created by Robolectric and registered as the bind target for its component,
 * so the MqttAndroidClient inside MQTTService binds in-process. Test messages come from a separate
 * blocking MqttClient on topic "systemMsg", using the host and credentials from Constant. The
 * mobile stored in SPUtils preferences decides which messages count. The tests read and reset
 * static state shared with the app: MQTTService.mqttClient, MQTTService.reconnectTask and
 * WebViewActivity's static instance.
 */
package com.oa.android.rf.taxihome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.oa.android.rf.taxihome.activity.WebViewActivity;
import com.oa.android.rf.taxihome.net.Constant;
import com.oa.android.rf.taxihome.service.MQTTService;
import com.oa.android.rf.taxihome.service.ReconnectTask;
import com.oa.android.rf.taxihome.utils.SPUtils;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.android.service.MqttService;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class MQTTServiceTest {

    @Test
    public void messagesForTheStoredMobileNotifyAndALostConnectionIsRetried() throws Exception {
        Broker.start();
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the receiver mobile is in place before the service
        // reads it.
        SPUtils.getInstance(app).preferences.edit().putString("mobile", "13800000000").commit();
        MqttService paho = Robolectric.buildService(MqttService.class).create().get();
        // Without this binding, the bindService call made by MqttAndroidClient would never reach a
        // service in Robolectric, and the client could not connect.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), paho.onBind(new Intent()));
        WebViewActivity activity = WebShell.open("1");
        // Opening the page starts MQTTService itself, and that started intent is reused below, so
        // the service runs with the extras the page gave it.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(MQTTService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1, as for a first start.
        ServiceController<MQTTService> service = Robolectric.buildService(MQTTService.class, started).create().startCommand(0, 1);
        Wait.until(() -> MQTTService.mqttClient.isConnected());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);

        // (a) a message for the stored mobile: getMes() and notification 2, whose tap opens WebViewActivity type 2
        Notification notification = shown(notifications, "通知", "审核已通过");
        assertEquals("javascript:getMes();", shadowOf(activity.webView).getLastEvaluatedJavascript());
        assertEquals("通知", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("审核已通过", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(WebViewActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("2", tap.getStringExtra("type"));

        // (b) a message for another receiver changes nothing
        manager.cancelAll();
        // Evaluating a marker script sets the last evaluated script to "none", so an unchanged
        // value below shows the message evaluated nothing.
        activity.webView.evaluateJavascript("none", null);
        // It is not retained, so it cannot reach the later subscription made after the reconnect.
        publish(message("13900000000", "别人", "别人的消息"), false);
        idle(1000);
        assertEquals(0, notifications.size());
        assertEquals("none", shadowOf(activity.webView).getLastEvaluatedJavascript());

        // (c) a lost connection schedules ReconnectTask, which connects the same client again and resubscribes
        MqttAndroidClient lost = MQTTService.mqttClient;
        lost.setCallback(null); // the loss is reported below, not by paho's own report of the disconnect
        lost.disconnect(0);
        // A null clientHandle means the client has released its paho connection, so the reconnect
        // below must open a new one.
        Wait.until(() -> ReflectionHelpers.getField(lost, "clientHandle") == null);
        lost.setCallback(service.get().mqttCallback);
        // Reporting the loss directly is what must schedule the reconnect; the assertion right
        // after requires reconnectTask to be set before this call returns.
        service.get().mqttCallback.connectionLost(new Exception("connection lost"));
        assertTrue(MQTTService.reconnectTask instanceof ReconnectTask);
        Wait.until(() -> lost.isConnected() && MQTTService.reconnectTask == null);
        // The reconnect reuses the same client object rather than building a new one.
        assertSame(lost, MQTTService.mqttClient);
        // A notification for a message published after the reconnect shows that the topic was
        // subscribed again.
        assertEquals("再次连接", shown(notifications, "再次连接", "收到").extras.getString(Notification.EXTRA_TITLE));
        // paho reports the service's own disconnect as a lost connection, which would reconnect: detach first
        lost.unregisterResources();
        service.destroy();
        // Gives the service's teardown half a second of wall time to finish.
        idle(500);
    }

    @Test
    public void startedAgainWithNoPageOpenItKeepsOneClientNotifiesAndReleasesItsWakeLock() throws Exception {
        Broker.start();
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance(app).preferences.edit().putString("mobile", "13800000000").commit();
        MqttService paho = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), paho.onBind(new Intent()));
        // With no page instance, the message can only surface as a notification, not as a script
        // in a page.
        ReflectionHelpers.setStaticField(WebViewActivity.class, "instance", null);
        // Started with no intent at all, unlike the first test, where the page supplied the
        // intent.
        ServiceController<MQTTService> service = Robolectric.buildService(MQTTService.class).create().startCommand(0, 1);
        Wait.until(() -> MQTTService.mqttClient.isConnected());
        MqttAndroidClient client = MQTTService.mqttClient;
        PowerManager.WakeLock wakeLock = service.get().wakeLock;

        // A second start (start id 2) must not replace the connected client.
        service.startCommand(0, 2);
        assertSame(client, MQTTService.mqttClient);
        assertEquals("通知", shown(shadowOf(app.getSystemService(NotificationManager.class)), "通知", "审核已通过").extras.getString(Notification.EXTRA_TITLE));
        // Detaches the client before destroy, for the same reason given in the first test.
        client.unregisterResources();
        service.destroy();
        // Destroying the service must release the wake lock it held while running.
        assertFalse(wakeLock.isHeld());
    }

    /** Publishes retained until shown, so the message reaches the service whenever its subscription lands. */
    private static Notification shown(ShadowNotificationManager notifications, String title, String content) throws Exception {
        // Notification id 2 is the id the service uses for these messages, as both tests assert.
        publish(message("13800000000", title, content), true);
        Wait.until(() -> notifications.getNotification(2) != null);
        // An empty retained payload clears the retained message on the broker, as MQTT defines, so
        // it is not delivered again to later subscribers or tests.
        publish("", true);
        return notifications.getNotification(2);
    }

    private static String message(String receiver, String title, String content) {
        // The values are spliced in without JSON escaping, so they must not contain quotes or
        // backslashes; msgno is always "1".
        return "{\"receiver\":\"" + receiver + "\",\"info\":{\"title\":\"" + title + "\",\"content\":\"" + content + "\",\"msgno\":\"1\"}}";
    }

    private static void publish(String payload, boolean retained) throws Exception {
        // Each publish opens its own connection with a fresh client id and in-memory persistence,
        // and try-with-resources closes the client afterwards.
        try (MqttClient client = new MqttClient(Constant.host, MqttClient.generateClientId(), new MemoryPersistence())) {
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName(Constant.userName);
            options.setPassword(Constant.passWord.toCharArray());
            client.connect(options);
            // QoS 1 asks the broker to acknowledge the message before disconnect() returns.
            client.publish("systemMsg", payload.getBytes("UTF-8"), 1, retained);
            client.disconnect();
        }
    }

    private static void idle(long millis) throws InterruptedException {
        // The deadline is absolute wall time, so Wait.until returns once the clock passes it, here
        // about millis later.
        long end = System.currentTimeMillis() + millis;
        Wait.until(() -> System.currentTimeMillis() > end);
    }
}
