/*
 * Netty inbound handler that authenticates with the message server and reacts to incoming TMessage
 * objects. On connect it stores the channel context, stops the shared reconnect timer if a
 * disconnect was recorded, reads the stored member's name, and fetches the server time over HTTP
 * with Volley. The response text becomes the sendTime of an authentication message written on the
 * channel. Heartbeats that ask for an ack are echoed; announcements addressed to this user are
 * saved, notified and acknowledged; a clear message empties history. On disconnect a static timer
 * calls NIOClient.start every 10 seconds until channelActive stops it.
 */
package com.oa.android.rf.taxihome.service.socket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.oa.android.rf.taxihome.R;
import com.oa.android.rf.taxihome.activity.MainActivity;
import com.oa.android.rf.taxihome.bean.UserBean;
import com.oa.android.rf.taxihome.net.Constant;
import com.oa.android.rf.taxihome.service.TMessage;
import com.oa.android.rf.taxihome.utils.MessageGoToUtils;
import com.oa.android.rf.taxihome.utils.StoreMember;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ClientHandler extends SimpleChannelInboundHandler<Object> {



    /**
     * Kept so the Volley callbacks, which run later, can write the authentication message or close
     * this channel.
     */
    private ChannelHandlerContext ctx;
    private TMessage info;
    public String account;
    public String userName;
    private RequestQueue mRequestQueue;
    public Context activity;//全局类变量的Activity

    /**
     * Static, so one reconnect timer and task are shared by every handler instance; stopTimer sets
     * both to null and startTimer recreates them.
     */
    private static Timer timer = new Timer();
    private static TimerTask task;
    /**
     * When set, the next message read is answered with a quit message and the channel is closed
     * instead of being handled.
     */
    public static boolean isQuit = false;
    /**
     * Set on disconnect and cleared on the next connect, which tells channelActive that a
     * reconnect timer may be running.
     */
    private static boolean isRet = false;

    private MessageGoToUtils utils=new MessageGoToUtils();

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        this.ctx = ctx;
        activity = MainActivity.mainActivity;
        if(isRet){
            stopTimer();
            isRet = false;
        }
        UserBean member= StoreMember.getInstance().getMember(activity);
        // Both fields take the member name, or null when no member is stored; account becomes the
        // sender of the authentication message and userName is matched against receivers.
        account=member!=null?member.getName():null;
        userName=member!=null?member.getName():null;
        // Authentication waits for this request: _onResponse receives the server time, and a
        // failure closes the channel.
        SendStringRequest(Request.Method.GET, Constant.BASE_URL + "query/curentDateTime.do",null);

    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, Object msg) {
        if (isQuit) {
            TMessage quit = new TMessage();
            quit.defultType = Contans.TYPE_QUIT;
            ctx.writeAndFlush(quit);
            ctx.close();
        } else {
            System.out.println("Client received: " + msg);
            // The cast below only runs when the string form of msg contains TMessage; other
            // objects are printed and ignored.
            if (msg.toString().contains("TMessage")) {
                TMessage info = (TMessage) msg;
                if (info.defultType == Contans.TYPE_AUTHENTICATION) {
                } else if (info.defultType == Contans.TYPE_HEARTBEAT) {
                    if (info.isAck == 1) {
                        // The heartbeat is echoed on the same object, addressed back to its
                        // sender, with ackMsgId set to its messageId and isAck cleared so the
                        // reply asks for no further ack; its type stays heartbeat.
                        info.isAck = 0;
                        info.reseivers = info.sender;
                        info.ackMsgId = info.messageId;
                        info.isAck = 0;
                        ctx.writeAndFlush(info);
                    } else {
                        System.out.println("isAck: " + info.isAck);
                    }


                } else if (info.defultType == Contans.TYPE_ACK) {                    //确认签到

                } else if (info.defultType == Contans.TYPE_QUIT) {

                } else if (info.defultType == Contans.TYPE_COMMON) {
                    if (info.reseivers != null) {
                        // Receivers is a comma list, so "a,b" gives ["a","b"]; the break after the
                        // first match stores and notifies the message once even if the name
                        // repeats.
                        String[] reseivers = info.reseivers.split(",");
                        for (int i = 0; i < reseivers.length; i++) {
                            if (userName.equals(reseivers[i])) {
                                System.out.println("Client receivedaaaaaaaa: " + info.getContentList());
                                //一次添加
                                utils.messageVS(activity,info);

                                // The content list is read for notifications before the same
                                // object is turned into an ack addressed to this user and carrying
                                // the message id.
                                setNotificationData(info);
                                if (info.isAck == 1) {
                                    info.reseivers = userName;
                                    info.ackMsgId = info.messageId;
                                    info.defultType = Contans.TYPE_ACK;
                                    info.isAck = 0;
                                    ctx.writeAndFlush(info);
                                }

                                break;
                            }
                        }
                    }
                } else if (info.defultType == Contans.TYPE_EXCEPTION) {


                } else if (info.defultType == Contans.TYPE_EMPTY) {//清除历史消息
                    utils.messageVSEmpty(activity);
                }
            }
        }


    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        // Flushes writes queued during the read batch.
        ctx.flush();
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        System.out.println("Client received0000: 连接断开" + ctx.channel().isActive()+" isret:"+isRet);
        // isRet is set before the timer starts so the next channelActive knows to stop it.
        isRet = true;
        startTimer();
    }

    /**
     * Recreates the timer after stopTimer nulled it, since a cancelled Timer cannot schedule
     * again; the task null check keeps a second disconnect from scheduling another task while one
     * exists.
     */
    private  void startTimer() {

        if (timer == null) {
            timer = new Timer();
        }


        if (task == null) {
            task = new TimerTask() {

                @Override
                public void run() {
                    try {
                        System.out.println("Client received235: 重连dfdfd:"+ timer+" isret:"+isRet);
                        new NIOClient().start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed attempt cancels the whole timer, ending reconnects from this
                        // task.
                        timer.cancel();
                    }
                }
            };
            // Runs at once, then 10 * 1000 ms after each run ends; start blocks while connected,
            // so the next attempt waits for that connection to close.
            timer.schedule(task, 0, 10 * 1000);
        }
    }
    /**
     * Only acts when both exist; nulling them lets startTimer build a fresh timer and task.
     */
    public static void stopTimer() {
        if (timer != null && task != null) {
            timer.cancel();
            timer = null;
            task.cancel();
            task = null;
        }
    }
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        cause.printStackTrace();
        // Closing an active channel leads to channelInactive, which starts the reconnect timer.
        ctx.close();
    }

    /**
     * Sends a Volley string request whose body goes to _onResponse and whose error closes the
     * channel; params are handed back unchanged from getParams.
     */
    public void SendStringRequest(int method, String httpurl, Map<String, String> params) {
        StringRequest stringRequest = new StringRequest(method, httpurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                _onResponse(s);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // 取不到时间就无法认证：断开连接，由channelInactive的定时重连再试
                ctx.close();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                return params;
            }
        };
        addToRequestQueue(stringRequest);
    }

    //将请求加入全局队列中
    private <T> void addToRequestQueue(Request<T> req) {
        req.setTag("baseApp");
        if (getRequestQueue() != null) {
            getRequestQueue().add(req);
        }
    }

    //创建全局RequestQueue
    private RequestQueue getRequestQueue() {
        // The queue is built lazily; when activity is null this call only fills it from
        // MainActivity.mainActivity and returns null, so addToRequestQueue drops that request.
        if (mRequestQueue == null) {
            if (activity == null) {
                activity = MainActivity.mainActivity;
            } else {
                mRequestQueue = Volley.newRequestQueue(activity);
            }
        }
        return mRequestQueue;
    }

    /**
     * Builds the authentication message with messageId 1 and isAck 1, using the HTTP response text
     * as sendTime.
     */
    protected void _onResponse(String sendTime) {
        info = new TMessage();
        info.sender = account;
        info.messageId = 1;
        info.defultType = Contans.TYPE_AUTHENTICATION;
        info.sendTime = sendTime;
        info.isAck = 1;
        ctx.writeAndFlush(info);
    }



    /**
     * title and text are overwritten for each content item; i stays 0 here, so notification ids
     * start at 2.
     */
    private String title="";
    private  String text="";
    private int i=0;
    /**
     * Channel id and name for the notification channel created on Android O and later.
     */
    private String id = "office_01";
    private String name = "office";
    private void setNotificationData(TMessage info) {
        // Nothing is shown when the content list is null or empty; each item becomes one
        // notification titled by getLb with text from getTsNr.
        if(info.getContentList()!=null&&info.getContentList().size()>0){
            NotificationManager mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification mNotification = null;
            for (int j = 0; j < info.getContentList().size(); j++) {
                title= info.getContentList().get(j).getLb();
                text= info.getContentList().get(j).getTsNr();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creating a channel with an existing id adds no duplicate, so repeating this
                    // for each item keeps a single channel.
                    NotificationChannel mChannal = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                    mNotificationManager.createNotificationChannel(mChannal);
                    mNotification = new Notification.Builder(activity, id)
                            .setChannelId(id)
                            .setContentTitle(title)
                            .setContentText(text)
                            .setSmallIcon(R.mipmap.logo)
                            .setAutoCancel(true)
                            .setContentIntent(getDefaultIntent(Notification.FLAG_AUTO_CANCEL))
                            .build();
                } else {
                    // Before O no channel is needed; this builder also marks the notification
                    // ongoing.
                    mNotification = new NotificationCompat.Builder(activity, id)
                            .setContentTitle(title)
                            .setContentText(text)
                            .setSmallIcon(R.mipmap.logo)
                            .setAutoCancel(true)
                            .setContentIntent(getDefaultIntent(Notification.FLAG_AUTO_CANCEL))

                            .setOngoing(true)
                            .build();
                }
                // Ids are i + 2 + j, so two items give ids 2 and 3, and a later message replaces
                // the notifications at the same positions.
                mNotificationManager.notify(i + 2 + j, mNotification);
            }
        }
    }


    /**
     * Opens MainActivity in a new task with extra type 1; every notification uses request code 1
     * and an equal intent, so they share one PendingIntent.
     */
    private PendingIntent getDefaultIntent(int flags){
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("type", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(activity, 1, intent, flags);
    }
}
