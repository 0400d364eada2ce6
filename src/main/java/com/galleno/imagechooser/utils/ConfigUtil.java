/*
 * Wraps one private SharedPreferences file that holds string settings. Every getInstance call
 * creates a new wrapper over that same file, opened through the application context.
 */
package com.galleno.imagechooser.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The image chooser's own settings store.
 */
public class ConfigUtil {

	public static final String C_SELECTED_IMAGES = "selected_images";

	private final SharedPreferences prefs;

	private ConfigUtil(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("imagechooser", Context.MODE_PRIVATE);
	}

	public static ConfigUtil getInstance(Context context) {
		return new ConfigUtil(context);
	}

	public String get(String key) {
		// A key that was never saved reads as an empty string, never as null.
		return prefs.getString(key, "");
	}

	public void save(String key, String value) {
		// commit writes synchronously before it returns, so a get right after sees the value.
		prefs.edit().putString(key, value).commit();
	}

	public void remove(String key) {
		prefs.edit().remove(key).commit();
	}
}
