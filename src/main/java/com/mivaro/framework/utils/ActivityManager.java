/*
 * Keeps one process-wide stack of activities. pushActivity adds one on top, currentActivity reads
 * the top, and the pop methods finish and remove activities. getInstance creates the single
 * instance on its first call without locking, and the stack is created on the first push. The pop
 * methods that take an Activity use the stack directly, so at least one push must come before
 * them.
 */
package com.mivaro.framework.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈管理器<br/>
 *
 */
public class ActivityManager {
	private static ActivityManager instance;
	private Stack<Activity> activityStack;

	private ActivityManager() {
	}

	public static ActivityManager getInstance() {
		if (instance == null)
			instance = new ActivityManager();
		return instance;
	}

	/**
	 * 获取当前Activity
	 */
	public Activity currentActivity() {
		// The top is the last element; the result is null before any push and after the stack has
		// been emptied.
		return activityStack == null || activityStack.empty() ? null : activityStack
				.lastElement();
	}

	/**
	 * 出栈，结束此activity,并从栈中移除
	 *
	 * @param activity
	 */
	public void popActivity(Activity activity) {
		activity.finish();
		// Stack.remove drops only the first equal entry, so an activity pushed twice stays once.
		activityStack.remove(activity);
	}

	/**
	 * 活动出栈（不finish）
	 *
	 * @param activity
	 */
	public void popActivityOnly(Activity activity) {
		activityStack.remove(activity);
	}

	/**
	 * 移除全部（所有）Activity
	 */
	public void popAllActivity() {
		Activity activity;
		// Each pass finishes and removes the top activity, so the loop ends when currentActivity
		// returns null.
		while ((activity = currentActivity()) != null)
			popActivity(activity);
	}

	/**
	 * 从栈顶依次移除Activity，直到遇到此Class的Activity
	 */
	public void popAllActivityExceptOne(Class cls) {
		Activity activity;
		// Pops from the top down and stops at the first activity whose class equals cls exactly,
		// keeping it; subclasses do not match, and if none matches every activity is popped.
		while ((activity = currentActivity()) != null) {
			if (activity.getClass().equals(cls))
				break;
			popActivity(activity);
		}
	}

	/**
	 * 压栈，记录此活动
	 *
	 * @param activity
	 */
	public void pushActivity(Activity activity) {
		if (activityStack == null)
			activityStack = new Stack<Activity>();
		activityStack.add(activity);
	}

	/**
	 * 根据类名出栈第一个匹配的Activity
	 */
	public void popActivity(String clsName) {
		if (activityStack == null) {
			return;
		}
		// Walks from the bottom of the stack and compares fully qualified class names, ignoring
		// case.
		for (Activity activity : activityStack) {
			if (activity != null
					&& activity.getClass().getName()
							.equalsIgnoreCase(clsName)) {
				popActivity(activity);
				// This break is required: popActivity has just changed the stack during the
				// for-each, and continuing the loop would throw ConcurrentModificationException.
				break;
			}
		}
	}

}
