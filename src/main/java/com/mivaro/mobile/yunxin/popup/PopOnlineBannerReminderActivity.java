/*
 * Shows a reminder popup filled from intent extras: title, content, optional image, header
 * background, icon and subtitle. It records an exposure event on creation. The popup closes on a
 * tap of the outer layout, on any release on the message panel, on `onPause`, or when the timer
 * posted in `onResume` fires after `tierStayTime` seconds, or 5 seconds if none is given. A short
 * release on the panel also records a click and opens `NewsListActivity` with the same intent.
 */
package com.mivaro.mobile.yunxin.popup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.NewsListActivity;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.view.common.image.RoundImageView;

/**
 * 上线提醒弹窗
 * 
 */
public class PopOnlineBannerReminderActivity extends SuningBaseActivity {
	protected static final String TAG = "PopOnlineBannerReminderActivity";
	private LinearLayout mPopLinearLayout;
	private LinearLayout mPopMessageLayout;
	private TextView mPopMessageTitle;
	private TextView mPopMessageContent;
	private ImageView mPopIv;
	private String mTargetUrl;
	private String mPointId;
	private RelativeLayout mHotRL;
	private RoundImageView mIconIV;
	private TextView mSubTitleTV;
	private String msgContent;
	private int tierStayTime;
	/**
	 * Set on `ACTION_DOWN` and compared against the `ACTION_UP` position to tell a tap from a
	 * drag.
	 */
	float startX = 0f;
	float startY = 0f;
	/** 定时器 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				finishActivity();
			}
		}
	};

	private void finishActivity() {
		finish();
	}

	@Override
	public void finish() {
		super.finish(true);
		// Passing 0 as the enter animation leaves only the hide-out animation playing on exit.
		overridePendingTransition(0, yunxinAnimHideOut);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_online_banner_reminder);
		mPopLinearLayout = (LinearLayout) findViewById(R.id.pop_message_linear_layout);
		mPopLinearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishActivity();
			}
		});
		mPopMessageLayout = (LinearLayout) findViewById(R.id.pop_message_layout);
		mPopMessageLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					startX = event.getX();
					startY = event.getY();
					break;
				case MotionEvent.ACTION_UP:
					float endX = Math.abs(event.getX() - startX);
					float endY = Math.abs(event.getY() - startY);
					// Closing happens before the tap check, so a tap both finishes this popup and
					// starts the list screen.
					finishActivity();
					// Every release closes the popup. It counts as a tap only when both the vertical
					// and horizontal drags, converted to dip, stay below px2dip(214).
					if (DimenUtils.px2dip(PopOnlineBannerReminderActivity.this, Math.max(endX, endY)) < DimenUtils.px2dip(PopOnlineBannerReminderActivity.this, 214f)) {
						YunXinDepend
								.getInstance()
								.setCustomEvent(
										"comclick",
										"pageid$@$modid$@$eleid$@$tierid$@$targeturl",
										"14300$@$52tb046$@$1$@$" + mPointId + "$@$" + mTargetUrl);
						// The incoming intent is reused with all its extras, and only its target
						// class is changed.
						Intent intent = getIntent();
						intent.setClass(PopOnlineBannerReminderActivity.this, NewsListActivity.class);
						startActivity(intent);
					}
					break;
				case MotionEvent.ACTION_MOVE:
					break;
				}
				// Consuming every event keeps the `ACTION_UP` that follows an `ACTION_DOWN` coming
				// to this listener.
				return true;
			}
		});
		mPopMessageTitle = (TextView) findViewById(R.id.pop_message_title);
		mPopMessageContent = (TextView) findViewById(R.id.pop_message_content);
		mPopIv = (ImageView) findViewById(R.id.img_IV);
		mHotRL = (RelativeLayout) findViewById(R.id.hot_bg);
		mIconIV = (RoundImageView) findViewById(R.id.icon_IV);
		mSubTitleTV = (TextView) findViewById(R.id.pop_message_subtitle);

		Intent intent = getIntent();
		if (intent != null) {
			msgContent = intent.getStringExtra("msgContent");
			mPopMessageTitle.setText(intent.getStringExtra("msgTitle"));
			mPopMessageContent.setText(msgContent);
			mPointId = intent.getStringExtra("pointId");
			mTargetUrl = intent.getStringExtra("targeturl");
			tierStayTime = intent.getIntExtra("tierStayTime", 0);
			if (!TextUtils.isEmpty(intent.getStringExtra("msgImage"))) {
				ViewUtils.setViewVisibility(mPopIv, View.VISIBLE);
				Meteor.with(PopOnlineBannerReminderActivity.this).loadImage(intent.getStringExtra("msgImage"), mPopIv, R.drawable.default_notice_background_small);
			} else {
				ViewUtils.setViewVisibility(mPopIv, View.GONE);
			}
			Meteor.with(PopOnlineBannerReminderActivity.this).loadImage(intent.getStringExtra("tierPromotionStyle"), mHotRL, R.drawable.bg_pop_message_header);
			Meteor.with(PopOnlineBannerReminderActivity.this).loadImage(intent.getStringExtra("icon"), mIconIV, R.drawable.chat_online_reminder_logo);
			// The subtitle is shown only when it is non-empty; otherwise its visibility stays as
			// the layout defines it.
			if (!TextUtils.isEmpty(intent.getStringExtra("subTitle"))) {
				ViewUtils.setViewVisibility(mSubTitleTV, View.VISIBLE);
				mSubTitleTV.setText(intent.getStringExtra("subTitle"));
			}
		} else {
			finishActivity();
		}
		// Also runs after the finish call in the null-intent branch. In that case both ids are
		// null and are concatenated as "null".
		YunXinDepend.getInstance().setCustomEvent("exposure",
				"pageid$@$modid$@$eleid$@$tierid$@$targeturl",
				"14300$@$52tb046$@$1$@$" + mPointId + "$@$" + mTargetUrl);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mHandler.removeCallbacks(null);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Cancelling the timer and closing here means the popup never survives leaving the
		// foreground.
		mHandler.removeMessages(0);
		finishActivity();
	}

	@Override
	public void onResume() {
		super.onResume();
		// A `tierStayTime` of 3 gives 3000 ms; an absent extra reads as 0 and gives the 5000 ms
		// default.
		mHandler.sendEmptyMessageDelayed(0, tierStayTime == 0 ? 5000 : tierStayTime * 1000);
	}

	@Override
	public String getStatisticsTitle() {
		return "云信消息中心/消息下沉/聊天半弹窗";
	}
}
