/*
 * Drives repeated picture updates: start() creates a timer and a task that calls updatePicture()
 * at a fixed rate every mTimeInterval ms, starting at once. While mPause is set, each tick first
 * calls waitX() on the shared mCondition, and resume() clears the flag and calls notifyX(). stop()
 * cancels and drops both the timer and the task, so a later start() builds new ones.
 */
package com.prirara.filter;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.prirara.utils.Condition;

import java.util.Timer;
import java.util.TimerTask;

class UpdatePictureTimer {
	private Timer mTimer;
	private TimerTask mTimerTask;
	private boolean mRun = false;
	private boolean mPause = false;
	private UpdatePictureTask mUpdateTask;
	private Condition mCondition;
	private long mTimeInterval;

	UpdatePictureTimer(UpdatePictureTask updateTask, long timeInterval) {
		mUpdateTask = updateTask;
		mTimeInterval = timeInterval;
		mCondition = new Condition();
	}

	/**
	 * This constructor leaves mTimeInterval at 0, so setInterval() must run before start(),
	 * because scheduleAtFixedRate rejects a period that is not positive.
	 */
	UpdatePictureTimer(UpdatePictureTask updateTask) {
		mUpdateTask = updateTask;
		mCondition = new Condition();
	}

	void pause() {
		mPause = true;
	}

	void resume() {
		mPause = false;
		mCondition.notifyX();
	}

	void setInterval(int interval) {
		mTimeInterval = interval;
	}

	boolean start() {
		if (mTimer == null) {
			mTimer = new ShadowTimer("\u200bcom.magic.filter.UpdatePictureTimer");
			mRun = true;

		}
		if (mTimerTask == null) {
			mTimerTask = new TimerTask() {

				@Override
				public void run() {
					if (mPause) {
						mCondition.waitX();
					}
					mUpdateTask.updatePicture();
				}

			};
		}

		if (mTimer != null && mTimerTask != null)
			mTimer.scheduleAtFixedRate(mTimerTask, 0, mTimeInterval);

		return true;
	}

	void stop() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		if (null != mTimerTask) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
		mRun = false;
	}
}
