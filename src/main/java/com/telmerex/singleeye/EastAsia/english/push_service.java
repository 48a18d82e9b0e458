/*
 * Runs a one-second timer while the service is started and, once the count passes five days of
 * ticks, posts a notification with sound that opens SingleEye when tapped, then restarts the
 * count. The counter and timer are static, so each start resets the count and replaces the timer,
 * and destroy cancels it.
 */
package com.telmerex.singleeye.EastAsia.english;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class push_service extends Service {

	private static final String TAG = "push_service";
	
	private static long mTimeCount = 0;
	
	private static Timer time;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	
	@Override
	public void onCreate(){
		Log.i(TAG,"push_service onCreate");
	}
	
	@Override
	public void onStart(Intent intent,int startid){
		Log.i(TAG,"push_service start");
		mTimeCount = 0;//计时

		// Cancelling the earlier timer keeps repeated starts from stacking several counting tasks.
		if(time != null) time.cancel();
		time = new Timer();
		class RemindTask extends TimerTask {  
			public void run()  
            {  
                //每秒计数一次，满五天后发出通知
                if(mTimeCount > 3600 * 24 * 5){
                	mTimeCount = 0;
                	NotificationManager nmManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    				//创建通知
    				Notification notification = new Notification(R.drawable.icon, "========",
    						System.currentTimeMillis());
    				//通知栏标志 点击后自动消失
    				notification.flags = Notification.FLAG_AUTO_CANCEL;
    	        	Intent intent = new Intent(getApplicationContext(), SingleEye.class);  
    	        	// NEW_TASK is needed because the activity is launched from a service context.
    	        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    	        	PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), R.string.app_name, intent, PendingIntent.FLAG_UPDATE_CURRENT); 
    	        	notification.setLatestEventInfo(push_service.this, "===", "===", contentIntent);
    	        	
    	        	notification.defaults = Notification.DEFAULT_SOUND;
    	        	// The fixed id 585 makes each later notification replace the earlier one.
    	        	nmManager.notify(585, notification);
                }else{
                	++mTimeCount;
                }
            }  
        }
		
        time.schedule(new RemindTask(),0,1000);  	
	}
	
	@Override
	public void onDestroy(){
		Log.i(TAG,"push_service destroy");
		if(time != null) time.cancel();
	}
	
}
