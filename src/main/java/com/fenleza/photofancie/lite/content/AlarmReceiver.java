/*
 * Handles an alarm broadcast by logging it, then calling AlarmHandler.reset() and after it
 * AlarmHandler.onAlarm with the receiving context.
 */
package com.fenleza.photofancie.lite.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenleza.common.util.Logger;
import com.fenleza.photofancie.core.AlarmHandler;

public class AlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.log("CheckReceive", "AlarmReceiver.onReceive()...context = " + context + ", intent = " + intent);

		AlarmHandler.reset();
		AlarmHandler.onAlarm(context);
	}
}
