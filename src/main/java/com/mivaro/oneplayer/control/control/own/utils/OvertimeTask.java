/*
 * Fires a callback once after a delay, on a background Timer thread. updateOverTime discards any
 * pending timer and schedules a fresh one, and cancelTime stops it. callBack is read when the
 * timer fires, so setCallBack may come before or after scheduling.
 */
package com.mivaro.oneplayer.control.control.own.utils;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class OvertimeTask {
	private ITimeTaskCallBack callBack;
	private Timer timer = new ShadowTimer("com.mivaro.oneplayer.control.control.own.utils.OvertimeTask",
			"\u200bcom.suning.oneplayer.control.control.own.utils.OvertimeTask");
	public void cancelTime() {
		if (timer != null){
			try {
				timer.cancel();
				timer.purge();
			}  catch (Exception e) {

			}
			// A cancelled Timer cannot schedule again, so updateOverTime builds a new one each
			// time.
			timer = null;
		}
	}
	
	public void setCallBack(ITimeTaskCallBack callBack){
        this.callBack = callBack;
	}

	/**
	 * 更新超时时间
	 * @param time 超时时长(毫秒)
	 */
	public void updateOverTime(long time){
		cancelTime();
		timer = new ShadowTimer("com.mivaro.oneplayer.control.control.own.utils.OvertimeTask",
				"\u200bcom.suning.oneplayer.control.control.own.utils.OvertimeTask");
		// Timer.schedule throws for a negative delay; the error is only logged and no callback
		// fires.
		try {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (callBack != null){
                        callBack.callBack();
                    }
                }
            }, time);
        }catch (Exception e){
            LogUtils.error("timer schedule error " + e);
        }
    }
}
