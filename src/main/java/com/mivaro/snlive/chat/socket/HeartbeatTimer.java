/*
 * Runs one TimerTask at a fixed rate on its own timer, starting at once. The interval is in
 * seconds, and 0 or less falls back to 10 s. start is ignored while started, and stop cancels the
 * timer.
 */
package com.mivaro.snlive.chat.socket;

import com.didiglobal.booster.instrument.ShadowTimer;

import java.util.Timer;
import java.util.TimerTask;

public class HeartbeatTimer {
	private Timer timer;
	private int intervalSeconds;
	private TimerTask task;
	private boolean started;

	public HeartbeatTimer(int intervalSeconds, TimerTask task) {
		this.intervalSeconds = intervalSeconds;
		this.task = task;
	}

	public void start() {
		if (started) {
			return;
		}

		timer = new ShadowTimer("\u200bcom.suning.snlive.chat.a.b");
		timer.scheduleAtFixedRate(task, 0, intervalSeconds <= 0 ? 10 * 1000 : intervalSeconds * 1000);
		started = true;
	}

	public void stop() {
		if (timer != null) {
			timer.cancel();
		}
		started = false;
	}
}
