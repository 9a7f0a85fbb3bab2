/*
 * Starts an activity by class with an explicit Intent built from the given context.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Stack;

public class ActivityUtils {

	public static Stack<Activity> activityStack;

	public static void startActivity(Context context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		context.startActivity(intent);
	}


}
