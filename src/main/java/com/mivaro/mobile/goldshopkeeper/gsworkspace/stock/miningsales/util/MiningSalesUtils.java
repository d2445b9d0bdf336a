/*
 * Static helpers for a sales screen: ListView sizing, price text, phone-number extraction and a
 * bottom dial dialog, plus window and system-resource lookups. The ListView helpers build every
 * adapter row without recycling and sum their unconstrained heights plus dividers. One helper
 * returns that sum and the other writes it into the list's layout params. The resource helpers all
 * read from the application singleton's Resources rather than from a passed Context.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MiningSalesUtils {

	/**
	 * 获取listview内容的高度
	 */
	public static int getListViewContentHeight(ListView listView) {
		// Stays 0 when there is no adapter; for example, three 40px rows with a 1px divider give
		// 120 + 2 = 122.
		int contentHeight = 0;
		ListAdapter adapter = listView.getAdapter();
		if (adapter != null) {
			// 计算childView执行measure()后的总高度
			for (int i = 0; i < adapter.getCount(); i++) {
				View childView = adapter.getView(i, null, listView);
				childView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
						View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				contentHeight += childView.getMeasuredHeight();
			}
			// 加上分隔线(Divider)的高度
			contentHeight += listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
		}
		return contentHeight;
	}

	/**
	 * 格式化价格
	 */
	public static String formatPrice(Context context, String price) {
		String result = "";
		if (TextUtils.isEmpty(price)) {
			result = "";
		} else {
			// "12.5" becomes "12.50", then gets the global_yuan string in front; null or empty
			// input gives "".
			DecimalFormat format = new DecimalFormat("0.00");
			try {
				result = format.format(Double.parseDouble(price));
			} catch (Exception ex) {
				// Non-numeric text is returned as given, without the currency prefix.
				result = price;
				return result;
			}

			result = new StringBuilder(context.getResources().getString(R.string.global_yuan)).append(result)
					.toString();
		}
		return result;
	}

	/**
	 * Returns null for empty input or no match; "call 13812345678 now" yields "13812345678".
	 */
	public static String extractPhoneNumber(String str) {
		String result = null;
		if (!TextUtils.isEmpty(str)) {
			if (str.length() > 0) {
				Pattern pattern = Pattern.compile("(1|861)(3|4|5|7|8)\\d{9}$*");
				Matcher matcher = pattern.matcher(str);
				if (matcher.find()) {
					result = matcher.group();
				}
			}
		}
		return result;
	}

	/**
	 * 返回指定子串在母串中的范围
	 */
	public static int[] indexOfRange(String str, String subString) {
		// The end is exclusive, so "abcde" and "cd" give [2, 4]; a missing substring gives null.
		int[] result = null;
		int index = str.indexOf(subString);
		if (index != -1) {
			result = new int[2];
			result[0] = index;
			result[1] = index + subString.length();
		}
		return result;
	}

	public static void showCallDialog(final Context context, final String phone) {
		// Any other Context type makes this a no-op.
		if (context instanceof SuningActivity) {
			final Dialog dialog = new Dialog(context, R.style.alert_dialog);
			dialog.setContentView(R.layout.dialog_exit);
			dialog.setCanceledOnTouchOutside(true);
			Window window = dialog.getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();
			window.setGravity(Gravity.BOTTOM);
			TextView textContent = (TextView) window.findViewById(R.id.tv_content);
			TextView cancelBtn = (TextView) window.findViewById(R.id.tv_cancel);
			TextView callBtn = (TextView) window.findViewById(R.id.tv_sure);
			// Needs at least 11 characters or substring throws; "13812345678" shows as
			// "138-1234-5678".
			textContent.setText(phone.substring(0, 3) + "-" + phone.substring(3, 7) + "-" + phone.substring(7, 11));
			textContent.getPaint().setFakeBoldText(true);
			cancelBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			callBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					StringBuffer buf = new StringBuffer();
					buf.append(phone);
					String number = buf.toString();
					// ACTION_DIAL only opens the dialer with the number filled in and does not
					// place the call.
					Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + number));
					phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					((SuningActivity) context).startActivity(phoneIntent);
				}
			});
			// Width and height are set after show-related setup but before setAttributes, so the
			// dialog spans the screen width at the bottom.
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			window.setAttributes(lp);
			dialog.show();
		}
	}

	public static String[] getStringArray2(int res) {
		Resources resources = getAppResources();
		return resources.getStringArray(res);
	}

	public static Resources getAppResources() {
		return SuningApplication.getInstance().getResources();
	}

	public static int getStatusBarHeight() {
		Resources resources = getAppResources();
		// Looks up the platform's own dimen; when it is not found the height stays 0.
		int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
		int height = 0;
		if (resourceId > 0) {
			height = getAppResources().getDimensionPixelSize(resourceId);
		}
		return height;
	}

	public static void setWindowAlpha(Window window, float alpha) {
		WindowManager.LayoutParams lp = window.getAttributes();
		// Applies to the whole window, from 0 (transparent) to 1 (opaque).
		lp.alpha = alpha;
		window.setAttributes(lp);
	}

	public static void setListViewContentHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter != null) {
			int count = adapter.getCount();
			int height = 0;
			for (int i = 0; i < count; i++) {
				View item = adapter.getView(i, null, listView);
				// 计算子项View 的宽高
				item.measure(0, 0);
				// 统计所有子项的总高度
				height += item.getMeasuredHeight();
			}
			// Assumes the ListView already has layout params; the fixed height lets it show every
			// row inside a scrolling parent.
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			// listView.getDividerHeight()获取子项间分隔符占用的高度
			// params.height最后得到整个ListView完整显示需要的高度
			params.height = height + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
			listView.setLayoutParams(params);
		}
	}
}
