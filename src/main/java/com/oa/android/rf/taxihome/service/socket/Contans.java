/*
 * Numeric message-type codes carried in TMessage.defultType; ClientHandler branches on them to
 * handle heartbeat, authentication, acknowledgement, quit, exception, announcement and clear-list
 * messages.
 */
package com.oa.android.rf.taxihome.service.socket;

public class Contans {

    /**
     * 心跳
     */
    public final static long TYPE_HEARTBEAT = 1;
    /**
     * 请求验证
     */
    public final static long TYPE_AUTHENTICATION = 2;
    /**
     * 确认签到
     */
    public final static long TYPE_ACK = 3;
    /**
     * 停止长连接
     */
    public final static long TYPE_QUIT = 4;
    /**
     * 返回异常
     */
    public final static long TYPE_EXCEPTION = 5;
    /**
     * 公告
     */
    public final static long TYPE_COMMON = 6;
    /**
     * 清空公告列表
     */
    public final static long TYPE_EMPTY = 7;
}
