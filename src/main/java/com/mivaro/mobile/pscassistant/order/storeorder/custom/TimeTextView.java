/*
 * A TextView that counts down hours, minutes and seconds once per second. setTimes loads the
 * starting values, and each call to run removes one second, rewrites the text and posts itself
 * again one second later through the view's queue. setTimes must come before the first run, or the
 * fields start at zero.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

/**
 * 自定义时间转换的TextView
 */
public class TimeTextView extends TextView  implements Runnable {
	private long hours;
	private long minutes;
	private long seconds;
	/**
	 * The array as it was passed to setTimes. tick changes the separate fields and never this
	 * array.
	 */
	private long[] times;
	private boolean running = false;
	
	public TimeTextView(Context context, AttributeSet attrs) {
		super(context,attrs);
		Paint paint = new Paint();
		TypedArray t = context.obtainStyledAttributes(attrs,R.styleable.pos_order_TimeTextView);
		t.recycle();
	}

	/**
	 * Takes one second off, borrowing from minutes and then hours; 1:00:00 becomes 0:59:59. From
	 * 0:00:00 the borrow makes hours negative, so all three fields are clamped back to 0 and the
	 * count stays at zero.
	 */
	private void tick(){		
		if(--seconds < 0){
			seconds = 59;
			minutes--;
			if(minutes<0){
				minutes =59;
				hours--;
				if(hours <0){
					hours = 0;
					minutes = 0;
					seconds = 0;
				}
			}
		}	
	}
	
	public long[] getTimes() {
		return times;
	}

	public boolean isRun() {
		return running;
	}

	public void run() {
		running =true;
		// The tick comes before the text is built, so the first text shown is already one second
		// below the value given to setTimes.
		tick();
		StringBuilder sb = new StringBuilder();
		sb.append(hours).append("小时");
		sb.append(minutes).append("分钟");
		sb.append(seconds).append("秒");
		SpannableString ss = new SpannableString(getResources().getString(R.string.pos_order_mining_sales_order_detail_count_time)+sb);
		// The coloured range is fixed by offsets from both ends of the combined text: it starts at
		// 2 and ends 15 characters before the end. It shifts when the resource text or the digit
		// counts change.
		ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_FF3300)), 2, ss.length()-15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); 
		setText(ss);
		this.setMovementMethod(LinkMovementMethod.getInstance());
		// Each run schedules the next one, so one first post keeps the countdown going.
		postDelayed(this, 1000);
	}

	public void setRun(boolean isR) {
		this.running = isR;
	}

	/**
	 * Expects at least three elements, read as hours, minutes and seconds.
	 */
	public void setTimes(long[] times) {
		this.times = times;
		this.hours = times[0];
		this.minutes = times[1];
		this.seconds = times[2];
	}
	
	public TimeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Paint paint = new Paint();
		TypedArray t = context.obtainStyledAttributes(attrs,R.styleable.pos_order_TimeTextView);
		t.recycle();
	}

	public TimeTextView(Context context) {
		super(context);
	}
}
