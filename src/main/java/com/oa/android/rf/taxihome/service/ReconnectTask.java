/*
 * A TimerTask that scheduleReconnect runs every 10 seconds. Each run prints the shared timer and
 * reconnecting flag, then calls connect on its service.
 */
package com.oa.android.rf.taxihome.service;

import java.util.TimerTask;

/**
 * 重连任务
 */
public class ReconnectTask extends TimerTask {
    public final MQTTService service;
    public ReconnectTask(MQTTService service) {
        this.service = service;
    }
    @Override
    public void run() {
        try {
            System.out.println("Client received235: "+"重连dfdfd:"+MQTTService.timer+" isret:"+MQTTService.reconnecting);
            service.connect();
        } catch (Exception e) {
            e.printStackTrace();
            // An exception cancels the shared Timer, which stops every later reconnect attempt.
            MQTTService.timer.cancel();
        }
    }
}
