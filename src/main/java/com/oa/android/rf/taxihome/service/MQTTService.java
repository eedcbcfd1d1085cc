/*
 * Keeps an MQTT connection to Constant.host, subscribes to systemMsg and shows a notification for
 * each message whose receiver matches the stored mobile number. onStartCommand calls connect, and
 * the connect listener subscribes once the connect succeeds. A failed connect or a lost connection
 * calls scheduleReconnect, which runs a ReconnectTask every 10 seconds until a later success calls
 * clearTimer. The client, timer, task and reconnecting flag are static, so ReconnectTask and the
 * callbacks share them. onDestroy disconnects and drops the client and releases the wake lock
 * taken in onStart.
 */
package com.oa.android.rf.taxihome.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.activity.WebViewActivity;
import com.oa.android.rf.taxihome.bean.NewsListBean;
import com.oa.android.rf.taxihome.net.Constant;
import com.oa.android.rf.taxihome.utils.SPUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class MQTTService extends Service {
    public static final String TAG = MQTTService.class.getSimpleName();
    public PowerManager powerManager;
    public PowerManager.WakeLock wakeLock;
    public MqttConnectOptions connectOptions;
    public String clientId = "";

    /**
     * Static so that ReconnectTask and the callbacks reach the current client. The first connect()
     * call creates it, later calls connect it again; onDestroy drops it.
     */
    public static MqttAndroidClient mqttClient;
    /**
     * 重连
     */
    public static TimerTask reconnectTask;

    /**
     * Set true by a failed connect or a lost connection; onSuccess reads it to decide whether a
     * timer is running that must be stopped.
     */
    public static boolean reconnecting = false;
    /**
     * clearTimer sets this to null because a cancelled Timer rejects new tasks, and
     * scheduleReconnect then builds a fresh one.
     */
    public static Timer timer = new Timer();

    /**
     * Set in connect; messageArrived, showNotification and createContentIntent read it, so they
     * rely on connect having run first.
     */
    public Context context;

    public IMqttActionListener connectListener = new IMqttActionListener() {
        @Override
        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
            // Only an asynchronous connect failure reaches here; a connect that throws
            // synchronously is caught inside connect and schedules nothing.
            throwable.printStackTrace();
            reconnecting = true;
            scheduleReconnect(MQTTService.this);
        }

        @Override
        public void onSuccess(IMqttToken iMqttToken) {
            Log.i("xys", "mq连接成功 ");
            // On the very first successful connect no timer is running, so there is nothing to
            // clear.
            if(reconnecting){
                clearTimer(MQTTService.this);
                reconnecting = false;
            }
            try {
                // Subscribes again after every successful connect, because a clean session leaves
                // the broker with no subscriptions from the earlier session.
                mqttClient.subscribe("systemMsg", 1);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Runs from inside super.onStartCommand, so for each start connect has already been called
     * before the wake lock is taken.
     */
    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // 得到对象
        powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // One lock per service, however often it is started.
        if (wakeLock == null) {
            // 创建一个加锁对象
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "CPUKeepRunning");
            // Acquired with no timeout. It stays held until onDestroy releases it.
            wakeLock.acquire();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        connect();
        // The base implementation calls onStart and returns the default start mode.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service can only be started.
        return null;
    }

    /**
     * Also run on every timer tick. It builds the client only when there is none, and connects it
     * only when it is not connected and an active network exists; otherwise it waits for the next
     * tick.
     */
    public final void connect() {
        // Built once and reused by every later tick, so the callback is registered only one time.
        if (mqttClient == null) {
            mqttClient = new MqttAndroidClient(this, Constant.host, clientId);
            mqttClient.setCallback(mqttCallback);
        }
        //开启MQTT消息通知回调
        context = this;
        // New options are built on every call, even when the client turns out to be connected
        // already.
        connectOptions = new MqttConnectOptions();
        //清除缓存
        connectOptions.setCleanSession(true);
        //设置超时时间 10秒
        connectOptions.setConnectionTimeout(10);
        //20秒发送一次心跳
        connectOptions.setKeepAliveInterval(10 * 2);
        String close= "close";
        // The broker publishes the retained message close on systemMsg at QoS 2 if the client
        // drops without disconnecting. This service subscribes to the same topic, and close is not
        // JSON, so messageArrived fails in the JSONObject constructor and only prints the
        // exception.
        connectOptions.setWill("systemMsg",close.getBytes(),2,true);
        connectOptions.setUserName(Constant.userName);
        connectOptions.setPassword(Constant.passWord.toCharArray());
        // When already connected the call does nothing, so a tick that fires while connected is
        // harmless.
        if(!mqttClient.isConnected()){
            boolean isAvailable = false;
            // 获取系统的连接服务
            ConnectivityManager connectManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获取网络的连接情况
            @SuppressLint("MissingPermission") NetworkInfo activeNetInfo = connectManager.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no default network exists, which counts as no
            // network here.
            if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                // 获取网络类型名称
                isAvailable = true;
                String netTypeName = activeNetInfo.getTypeName();
                Log.i(TAG, "MQTT当前网络名称：" +netTypeName);
            } else {
                Log.i(TAG, "MQTT "+"没有可用网络");
            }
            if(isAvailable) {
                try {
                    // Asynchronous: the outcome arrives in connectListener, not as a return value.
                    mqttClient.connect(connectOptions, null, connectListener);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // A quiesce time of 0 means the client does not wait for work in progress. A clean
        // disconnect also keeps the broker from publishing the will.
        if (mqttClient != null && mqttClient.isConnected()) {
            try {
                mqttClient.disconnect(0);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
        if (mqttClient != null) {
            // Released with the service, so a later start builds a client of its own.
            mqttClient.unregisterResources();
            mqttClient = null;
        }
        // isHeld guards the release call, since the lock is only taken in onStart.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }

    /**
     * Attached to the client once, when connect first creates it.
     */
    public MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable throwable) {
            Log.d(TAG, "失去连接，重连connectionLost");
            reconnecting = true;
            // Repeated losses do not stack tasks, because scheduleReconnect adds one only while
            // none exists.
            scheduleReconnect(MQTTService.this);
        }

        @Override
        public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
            // Decoded with the platform default charset before it is parsed as JSON.
            String msg = new String(mqttMessage.getPayload());
            String currentMobile = SPUtils.getInstance(MQTTService.this.context).sharedPreferences.getString("mobile", "");
            // Empty payloads are ignored, and so is every payload while no mobile is stored.
            if (msg.isEmpty() || TextUtils.isEmpty(currentMobile)){
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(msg);
                // getString throws JSONException when the key is missing, so a payload without
                // receiver ends up in the catch block.
                String receiverMobile = jsonObject.getString("receiver");
                // Exact string match: a message meant for another number is dropped with no
                // notification.
                if (receiverMobile.equals(currentMobile)){
                    Gson mGson = new Gson();
                    NewsListBean newsListBean = mGson.fromJson(msg, NewsListBean.class);
                    if (newsListBean == null || newsListBean.getInfo() == null) return ;
                    // Only when a WebViewActivity instance is open: its page is asked to run
                    // getMes(). The notification below is shown either way.
                    if (WebViewActivity.instance != null) {
                        WebViewActivity.instance.webView.evaluateJavascript("javascript:getMes();", null);
                    }
                    showNotification(MQTTService.this, newsListBean.getInfo());
                }
            } catch (	JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
        }
    };

    /**
     * 开启重连
     */
    public static void scheduleReconnect(MQTTService service) {
        if (timer == null)
            timer = new Timer();
        // Only one task at a time. Example: a loss at t=0 runs connect at 0 s, 10 s, 20 s and so
        // on until onSuccess, with reconnecting set, clears timer and task.
        if (reconnectTask == null) {
            reconnectTask = new ReconnectTask(service);
            timer.schedule(reconnectTask, 0, 10 * 1000);
        }
    }

    /**
     * 清除计时器和timerTask
     */
    private static void clearTimer(MQTTService service) {
    // Cancelling the Timer also drops its scheduled task; both are then set to null so the next
    // scheduleReconnect starts over.
    if (timer != null && reconnectTask != null){
        timer.cancel();
        timer = null;
        reconnectTask.cancel();
        reconnectTask = null;
        }
    }
    /**
     * Overwritten by showNotification for each matching message.
     */
    public String notificationTitle = "";
    public String notificationContent = "";
    public String notificationChannelId = "";
    public String channelName = "dsjy";

    public static void showNotification(MQTTService service, NewsListBean.Info info){
        NotificationManager manager = (NotificationManager) service.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id makes each new notification replace the one before it rather than stacking.
        int notifyId = 2;
        service.notificationTitle = info.getTitle();
        service.notificationContent = info.getContent();
        // The package name serves as the channel id, so one channel is shared by all messages.
        service.notificationChannelId = service.getPackageName();
        Notification notification;
        // Notification channels exist from Android O onward; older versions take the compat
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Called for every message; creating a channel whose id already exists does not change
            // that channel's importance.
            manager.createNotificationChannel(new NotificationChannel(service.notificationChannelId, service.channelName, NotificationManager.IMPORTANCE_HIGH));
            Notification.Builder builder = new Notification.Builder(service.context, service.notificationChannelId);
            builder.setChannelId(service.notificationChannelId);
            builder.setContentTitle(service.notificationTitle);
            builder.setContentText(service.notificationContent);
            builder.setSmallIcon(R.drawable.push_notify);

            builder.setAutoCancel(true);
            //点击跳转页面
            builder.setContentIntent(service.createContentIntent(PendingIntent.FLAG_IMMUTABLE));
            notification = builder.build();
        }else {
            //用NotificationCompat.Builder构造出Notification对象
            NotificationCompat.Builder compatBuilder = new NotificationCompat.Builder(service.context, service.notificationChannelId);

            compatBuilder
                    .setSmallIcon(R.drawable.push_notify)
                    .setContentTitle(service.notificationTitle)
                    .setContentText(service.notificationContent)
                    .setAutoCancel(true);
            //设置点击跳转
            compatBuilder.setContentIntent(service.createContentIntent(PendingIntent.FLAG_IMMUTABLE));
            // Set only in the pre-O branch, so there the notification cannot be swiped away and is
            // removed only when clicked, through auto-cancel.
            compatBuilder.setOngoing(true);

            notification = compatBuilder.build();
        }

        manager.notify(notifyId, notification);
    }

    /**
     * Builds the click intent that opens WebViewActivity with the extra type set to 2. Request
     * code 1 and an identical intent make every call return the same PendingIntent.
     */
    public final PendingIntent createContentIntent(int flag) {
        Intent notificationIntent = new Intent(context, WebViewActivity.class);
        notificationIntent.putExtra("type", "2");
        // 设置启动的模式
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, 1,
                notificationIntent, flag);
    }


}
