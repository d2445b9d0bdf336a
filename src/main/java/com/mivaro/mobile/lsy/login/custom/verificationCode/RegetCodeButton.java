/*
 * Runs a once-per-second countdown on the button before a new verification code can be requested.
 * startCount loads remainTime and posts a Runnable on the view's Handler; each tick shows the
 * seconds left, decrements and reposts itself, and at zero the button is re-enabled with its
 * resend text. A CountDownListener hears the end and the 20-tick mark. The counting flag lets
 * ticking pause while the view is detached and resume when it is attached again.
 */
package com.mivaro.mobile.lsy.login.custom.verificationCode;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

import com.mivaro.mobile.lsy.login.R;

public class RegetCodeButton extends Button {
	private static final int SECONDS = 1000;

	/** 剩余时间 */
	public int remainTime;

	/** 过程标记 */
	public int flag = 0;

	/** 验证码按钮文字 */
	private String verificationCodeStr;

	/** 初始时间 */
	private int totalTime = 0;
	private boolean counting;

	private Handler handler = new Handler();
	private CountDownListener listener;
	/**
	 * Each tick shows remainTime and then decrements it. With totalTime 90, the first tick comes
	 * one second after startCount and shows 90. countDownTwentyFinished fires on the 21st tick,
	 * when 70 is shown. The 91st tick finds 0 and restores the button.
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			if (remainTime == 0) {// 如果剩余时间为0，则显示"获取验证码"按钮，并且可以点击
				counting = false;
				if (flag == 1) {
					setText(verificationCodeStr);
				} else {
					setText(getResources().getString(R.string.lsy_login_reget_checkcode));
				}
				setEnabled(true);
				if (listener != null) {
					listener.countDownFinished();
				}
			} else {// 如果非剩余时间非0，则每间隔一秒去刷新一次
				setText(Integer.toString(remainTime) + getResources().getString(R.string.lsy_login_app_time_second));
				if (listener != null && totalTime - remainTime == 20) {
					listener.countDownTwentyFinished();
				}
				remainTime--;
				setEnabled(false);
				handler.postDelayed(this, SECONDS);
			}
		}
	};

	public interface CountDownListener {
		public void countDownFinished();

		public void countDownTwentyFinished();
	}

	public void setCountDownListener(CountDownListener listener) {
		this.listener = listener;
	}

	public RegetCodeButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * 设置初始值时间，定时时间
	 * 
	 * @param mMillisUntilFinished
	 */
	public void setTime(int mMillisUntilFinished) {
		totalTime = mMillisUntilFinished;
	}

	/**
	 * 重发按钮文本
	 * 
	 * @param checkCodeStr
	 */
	public void setVerificationCodeText(String checkCodeStr) {
		flag = 1;
		verificationCodeStr = checkCodeStr;
	}

	/**
	 * 开始计数
	 */
	public void startCount() {
		// A zero totalTime falls back to 90 ticks, which happens when setTime was never called or
		// was given 0. The value is counted in one-second ticks.
		if (totalTime == 0) {
			totalTime = 90;
		}
		remainTime = totalTime;
		counting = true;
		// Removing any pending tick first keeps a repeated startCount from running two chains that
		// would decrement twice per second.
		handler.removeCallbacks(runnable);
		handler.postDelayed(runnable, SECONDS);// 在一秒后调用runnable的run方法,意味着请求一次之后在以后的一秒才开始倒数时间
	}

	/**
	 * 停止计数
	 */
	public void stopCount() {
		handler.removeCallbacksAndMessages(null);
		counting = false;
		setEnabled(true);
		if (flag == 1) {
			setText(verificationCodeStr);
		} else {
			setText(getResources().getString(R.string.lsy_login_reget_checkcode));
			setTextColor(getResources().getColorStateList(R.color.pub_color_5A4B41));
		}
	}

	public RegetCodeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public RegetCodeButton(Context context) {
		super(context);
		init(context);

	}

	private void init(Context context) {

	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// counting stays true across a detach, so the chain restarts here from whatever remainTime
		// was left.
		if (counting) {
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, SECONDS);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(runnable);
		super.onDetachedFromWindow();
	}
}
