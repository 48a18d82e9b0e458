/*
 * Robolectric tests check that launching SingleEye starts push_service. They also check that the
 * running service posts an auto-cancelling notification with id 585 that opens SingleEye once its
 * static mTimeCount reaches five days, and that it no longer reposts after onDestroy.
 */
package com.telmerex.singleeye.EastAsia.english;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SingleEyeTest {

	@Test
	public void launchStartsPushService(){
		Robolectric.buildActivity(SingleEye.class).setup();
		assertEquals(push_service.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void fiveDaysAfterStartRemindsWithSingleEye() throws Exception {
		push_service s = Robolectric.buildService(push_service.class).create().startCommand(0, 1).get();
		// Setting the static counter to five days in seconds (3600 × 24 × 5 = 432000) skips the
		// real wait.
		ReflectionHelpers.setStaticField(push_service.class, "mTimeCount", 3600L * 24 * 5);
		// This is a real-time sleep, so the assertion relies on the service reacting within three
		// seconds.
		Thread.sleep(3000);
		NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		Notification n = shadowOf(nm).getNotification(585);
		assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags & Notification.FLAG_AUTO_CANCEL);
		assertEquals(SingleEye.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		s.onDestroy();
		// Re-arming the counter after onDestroy must leave the stored notification as the same
		// object; a repost would replace it.
		ReflectionHelpers.setStaticField(push_service.class, "mTimeCount", 3600L * 24 * 5);
		Thread.sleep(3000);
		assertEquals(n, shadowOf(nm).getNotification(585));
	}
}
