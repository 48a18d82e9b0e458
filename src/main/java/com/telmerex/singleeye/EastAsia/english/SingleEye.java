/*
 * Activity whose only work on creation is starting push_service; it sets no layout.
 */
package com.telmerex.singleeye.EastAsia.english;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SingleEye extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		startService(new Intent(this, push_service.class));
	}
}
