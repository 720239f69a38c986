/*
 * Sends a tagged message to Android's debug-level log.
 */
package com.welvalor.thuglifephoto.utils;

import android.util.Log;

public class LogEvent {

	public static void Log(String tag, String message){
		
		Log.d(tag, message);
		
	}
	
}
