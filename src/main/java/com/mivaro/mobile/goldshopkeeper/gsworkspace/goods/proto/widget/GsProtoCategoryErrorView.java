/*
 * Shows one error panel, inside a list or over a layout, for three failure states, choosing its
 * text, image and retry button from the int passed to setStatus. initView inflates the layout once
 * and wires the retry button, which hands the status stored by setStatus to the
 * OnLoadRetryListener so the caller knows which state to recover from. setStatus stores the status
 * and shows the panel for the three error values, then fills it through the private show*State
 * helpers while default configuration is enabled. Any other value hides the panel. With defaults
 * disabled, setStatus only toggles visibility, and the caller fills the panel through the public
 * setters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * 原型商品分类异常操作View，可以单独使用，如嵌入到ListView一起滚动，或者浮在viewgroup之上
 */

public class GsProtoCategoryErrorView extends FrameLayout {

	/** 正常情况 **/
	public static final int STATUS_NORMAL = 1;
	/**
	 * 没有数据情况
	 */
	public static final int STATUS_NO_DATA = 2;
	/**
	 * 加载失败情况
	 */
	public static final int STATUS_LOAD_FAIL = 3;
	/**
	 * 断网
	 */
	public static final int STATUS_NET_CONNECT_FAIL = 4;

	private TextView errorContent;
	private ImageView errorImage;
	public TextView retryButton;
	private LinearLayout loadFailLayout;
	/**
	 * Last value passed to setStatus and read by the retry click handler; it stays 0 until
	 * setStatus is first called.
	 */
	private int status;
	private OnLoadRetryListener retryListener;
	/**
	 * 是否启用默认操作
	 */
	private boolean defaultConfigEnabled = true;

	public GsProtoCategoryErrorView (Context context) {
		super (context);
		initView (context);
	}

	public GsProtoCategoryErrorView (Context context, AttributeSet attrs) {
		super (context, attrs);
		initView (context);
	}

	public GsProtoCategoryErrorView (Context context, AttributeSet attrs, int defStyleAttr) {
		super (context, attrs, defStyleAttr);
		initView (context);
	}

	private void initView (Context context) {
		// Inflating with this as root attaches the layout to this view, so the lookups below find
		// its children; the public setters and state helpers use the fields set here.
		LayoutInflater.from (context).inflate (R.layout.layout_proto_category_error, this);
		loadFailLayout = (LinearLayout) findViewById (R.id.ll_cart1_load_fail);
		retryButton = (TextView) loadFailLayout.findViewById (R.id.btn_cart1_load_retry);
		errorImage = (ImageView) loadFailLayout.findViewById (R.id.error_img);
		errorContent = (TextView) loadFailLayout.findViewById (R.id.error_content);
		retryButton.setOnClickListener (new OnClickListener() {
			@Override
			public void onClick (View v) {
				if (retryListener != null) {
					retryListener.onLoadRetry (status);
				}
			}
		});
	}

	/**
	 * When defaults are disabled this does nothing, and the text, image and button keep whatever
	 * the caller last set.
	 */
	private void showLoadFailState() {
		if (defaultConfigEnabled) {
			setErrorContent (getContext().getString (R.string.act_cart1_load_fail));
			setRetryButton (getContext().getString (R.string.act_cart1_load_retry));
			showButton();
			setErrorImage (R.drawable.psc_load_error);
		}
	}

	private void showEmptyState() {
		if (defaultConfigEnabled) {
			setErrorContent (getContext().getString (R.string.psc_act_cart1_no_product));
			// Only the empty state hides the retry button. The two failure states show it again.
			retryButton.setVisibility (View.GONE);
			setErrorImage (R.drawable.psc_bg_cart1_empty);
		}
	}

	private void showNetFailState() {
		if (defaultConfigEnabled) {
			setErrorContent (getContext().getString (R.string.act_cart1_net_connect_fail));
			setRetryButton (getContext().getString (R.string.act_cart1_load_retry));
			showButton();
			setErrorImage (R.drawable.psc_load_error);
		}
	}

	public LinearLayout getLoadFailLayout() {
		return loadFailLayout;
	}

	/**
	 * 隐藏重试按钮
	 */
	public void hideButton() {
		retryButton.setVisibility (View.GONE);
	}

	/**
	 * 隐藏View
	 */
	public void hideView (View view) {
		// Checking first avoids a redundant setVisibility call when the view is already gone.
		if (view.getVisibility() != View.GONE) {
			view.setVisibility (View.GONE);
		}
	}

	/**
	 * 是否启用默认操作
	 */
	public void setDefaultConfigEnable (boolean enable) {
		this.defaultConfigEnabled = enable;
	}

	/**
	 * 修改view异常文字
	 */
	public void setErrorContent (String str) {
		if (errorContent != null) {
			errorContent.setText (str);
		}
	}

	public void setErrorContentVisibility (boolean isVisible) {
		if (errorContent != null) {
			if (isVisible) {
				errorContent.setVisibility (View.VISIBLE);
			} else {
				errorContent.setVisibility (View.GONE);
			}
		}
	}

	/**
	 * 修改view异常图标
	 */
	public void setErrorImage (int resourceId) {
		if (errorImage != null) {
			// Sets the drawable as the view's background, not as its image source.
			errorImage.setBackgroundResource (resourceId);
		}
	}

	/**
	 * 设置重试监听
	 */
	public void setOnLoadRetryListener (OnLoadRetryListener listener) {
		this.retryListener = listener;
	}

	/**
	 * 修改view重试按钮文字
	 */
	public void setRetryButton (String str) {
		if (retryButton != null) {
			retryButton.setText (str);
		}
	}

	/**
	 * 根据errorlayout状态显示对应异常
	 */
	public void setStatus (int status) {
		// Stored before the branches, so a retry click reports it even for a status that hides the
		// panel; e.g. setStatus(STATUS_LOAD_FAIL) shows the panel, sets the load-fail text, retry
		// text, button and error image, and a later tap reports 3.
		this.status = status;
		if (status == STATUS_NO_DATA) {
			showView (loadFailLayout);
			showEmptyState();
		} else if (status == STATUS_LOAD_FAIL) {
			showView (loadFailLayout);
			showLoadFailState();
		} else if (status == STATUS_NET_CONNECT_FAIL) {
			showView (loadFailLayout);
			showNetFailState();
		} else {
			hideView (loadFailLayout);
		}
	}

	/**
	 * 显示重试按钮
	 */
	public void showButton() {
		retryButton.setVisibility (View.VISIBLE);
	}

	/**
	 * 显示View
	 */
	public void showView (View view) {
		if (view.getVisibility() != View.VISIBLE) {
			view.setVisibility (View.VISIBLE);
		}
	}

	public interface OnLoadRetryListener {
		void onLoadRetry (int status);
	}
}
