/*
 * Maps a time-of-day code from "1" to "4" to a localized label and back. createNew starts from the
 * server code and looks up the string resource, while parseNew starts from the label and finds the
 * code. Equality and hashing use only the code, and toString returns the label, so an instance can
 * be shown directly as text.
 */
package com.mivaro.newpos.entity;

import android.content.Context;

import com.mivaro.newpos.R;

/**
 * 一个枚举对象
 */
public class TimePeroid {

	public static final String TIME_DAY = "1";

	public static final String TIME_MORNING = "2";

	public static final String TIME_AFTERNOON = "3";

	public static final String TIME_EVENING = "4";

	/**
	 * 由枚举的服务端字段名创建枚举对象
	 */
	public static TimePeroid createNew(Context context, String value) {
		TimePeroid peroid = new TimePeroid();
		peroid.value = value;
		// A value outside the four codes keeps that value but leaves text null, so toString
		// returns null; for example, createNew(context, "5") behaves this way.
		if (TIME_DAY.equals(value)) {
			peroid.text = context.getString(R.string.all_day2);
		} else if (TIME_MORNING.equals(value)) {
			peroid.text = context.getString(R.string.morning2);
		} else if (TIME_AFTERNOON.equals(value)) {
			peroid.text = context.getString(R.string.afternoon2);
		} else if (TIME_EVENING.equals(value)) {
			peroid.text = context.getString(R.string.night2);
		}
		return peroid;
	}

	public static TimePeroid parseNew(Context context, String text) {
		TimePeroid peroid = new TimePeroid();
		peroid.text = text;
		// Matching depends on the current locale's strings. A label equal to none of the four
		// leaves value null, and hashCode then returns 0.
		if (context.getString(R.string.all_day2).equals(text)) {
			peroid.value = TIME_DAY;
		} else if (context.getString(R.string.morning2).equals(text)) {
			peroid.value = TIME_MORNING;
		} else if (context.getString(R.string.afternoon2).equals(text)) {
			peroid.value = TIME_AFTERNOON;
		} else if (context.getString(R.string.night2).equals(text)) {
			peroid.value = TIME_EVENING;
		}
		return peroid;
	}

	private String value;

	private String text;

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return text;
	}

	@Override
	public int hashCode() {
		return value == null ? 0 : value.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof TimePeroid) {
			return ((TimePeroid) o).value.equals(this.value);
		}
		return false;
	}

}
