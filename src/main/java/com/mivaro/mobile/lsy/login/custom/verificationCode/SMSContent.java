/*
 * Watches the SMS provider and, while enabled, copies a six-digit code from the newest unread
 * inbox message into the given EditText. The owning activity registers and unregisters the
 * observer with onActivityCreate and onActivityDestroy. onVFTCodeRequestReuslt(true) opens the
 * gate after a code request. onToLogin or a false call closes it, and both clear the field.
 */
package com.mivaro.mobile.lsy.login.custom.verificationCode;

import android.app.Activity;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.BaseColumns;
import android.widget.EditText;

import com.mivaro.mobile.lsy.login.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信内容监听器，等VFT等验证码短信自动填入验证码。
 * 
 */
public class SMSContent extends ContentObserver {

	private static final Uri SMS_INBOX_URI = Uri.parse("content://sms/inbox");
	private static final Uri SMS_URI = Uri.parse("content://sms/");

	private Activity mmActivity;
	/**
	 * 是否禁用读取短信，false——禁止使用，true——允许使用
	 */
	private boolean mmLoadEnabled;
	/**
	 * 验证码输入框
	 */
	private EditText mmEditText;

	public SMSContent(Handler handler, Activity activity, EditText editText) {
		super(handler);
		mmActivity = activity;
		mmLoadEnabled = false;
		mmEditText = editText;
	}

	/**
	 * CreateActivity onCreate 调用
	 */
	public void onActivityCreate() {
		// Passing true also reports changes under child URIs of the SMS root, such as individual
		// message rows.
		mmActivity.getContentResolver().registerContentObserver(SMS_URI, true, this);
	}

	/**
	 * CreateActivity onDestroy 调用
	 */
	public void onActivityDestroy() {
		mmActivity.getContentResolver().unregisterContentObserver(this);
	}

	@Override
	public void onChange(final boolean selfChange) {
		super.onChange(selfChange);

		if (mmEditText != null && mmLoadEnabled == true) {
			String[] projection = new String[] { BaseColumns._ID, "address", "body", "read" };
			String select = "read=?";
			String[] selectionArgs = { "0" };
			String order = BaseColumns._ID + " desc";
			Cursor csr = null;
			try {
				// Unread inbox rows come back newest first by _id, so only the most recent unread
				// message is examined. A failed query counts as no result.
				csr = mmActivity.managedQuery(SMS_INBOX_URI, projection, select, selectionArgs, order);
			} catch (Exception e) {
				csr = null;
			}
			if (csr == null) {
				return;
			}

			if (csr.moveToFirst()) { // must check the resultset

				// check sms filter
				String strbody = csr.getString(csr.getColumnIndex("body"));
				String smsPattern = mmActivity.getString(R.string.act_cart2_vtf_sms_pattern);
				if (strbody != null && strbody.contains(smsPattern)) {
					// regex
					Pattern p = Pattern.compile("(?<![0-9])([0-9]{6})(?![0-9])");
					Matcher m = p.matcher(strbody);
					if (m.find()) {
						mmEditText.setText(m.group());

						ContentValues values = new ContentValues();
						values.put("read", "1"); // 修改短信为以读
						try {
							// Marking the message read keeps it out of the read=0 query on later
							// changes; its _id comes from column 0 of the projection. A failed
							// update is ignored and the filled code stays.
							mmActivity.getContentResolver().update(SMS_INBOX_URI, values, "_id=?", new String[] { String.valueOf(csr.getInt(0)) });
						} catch (Exception ignore) {
						}

					}
				}
			}
		}

	}

	/**
	 * 前往登录等使用，手动处理验证码、开关监听
	 */
	public void onToLogin() {
		onVFTCodeRequestReuslt(false);
	}

	/**
	 * VFT 验证码返回，控制短信读取开关。
	 * 
	 * @param enable
	 *            true——允许读取短信， false——禁止读取短信
	 */
	public void onVFTCodeRequestReuslt(boolean enable) {
		mmLoadEnabled = enable;
		if (mmEditText != null)
			mmEditText.setText("");
	}
}
