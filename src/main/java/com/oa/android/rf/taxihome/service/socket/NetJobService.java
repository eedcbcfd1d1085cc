/*
 * Job that keeps NetConnectService running: each run starts it when Utils.isServiceWork reports it
 * is not working, then schedules this job again, and returns false because the work finishes
 * synchronously.
 */
package com.oa.android.rf.taxihome.service.socket;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;
import android.support.annotation.RequiresApi;

import service.socket.StrongService;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class NetJobService extends JobService{

    @Override
    public boolean onStartJob(JobParameters params) {
        startService1();
        setJobInfo();
        return false;
    }

    private void startService1() {
        // The check goes by the service name string, not by the class reference.
        boolean w = Utils.isServiceWork(this, "service.socket.NetConnectService");
        if (!w) {
            try {
                startS1.startService();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
    public void setJobInfo(){
        // Job id 1: scheduling again with the same id replaces the pending job rather than adding
        // another.
        JobInfo.Builder builder = new JobInfo.Builder(1,new ComponentName(getPackageName(),NetJobService.class.getName()));
        // 500 ms is below the minimum period the platform enforces on newer Android versions, so
        // runs come less often.
        builder.setPeriodic(500);
        JobScheduler jobScheduler= (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(builder.build());
    }
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
    /**
     * Binder stub used in-process; startService is the only method called here, and it launches
     * NetConnectService by explicit intent.
     */
    private StrongService startS1 = new StrongService.Stub() {

        @Override
        public void stopService() throws RemoteException {
            Intent intent = new Intent(NetJobService.this, NetConnectService.class);
            NetJobService.this.startService(intent);
        }

        @Override
        public void startService() throws RemoteException {
            Intent intent = new Intent(NetJobService.this, NetConnectService.class);
            NetJobService.this.startService(intent);
        }
    };
}
