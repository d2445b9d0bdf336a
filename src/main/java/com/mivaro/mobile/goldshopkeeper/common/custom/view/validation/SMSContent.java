/*
 * Watches the SMS provider and, while a code request is pending, fills an EditText with the
 * verification code from the newest unread inbox message. onActivityCreate and onActivityDestroy
 * register and unregister the observer. onVFTCodeRequestReuslt(true) arms it and clears the field,
 * and onToLogin disarms it. On each change, if the newest unread body contains the pattern string
 * resource, the first standalone six-digit number goes into the field. That message is then marked
 * read so it is not picked again.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.validation;

import android.app.Activity;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.widget.EditText;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 监听短信收件箱，读取验证码并自动填充
 */
public class SMSContent extends ContentObserver {

    private static final Uri inboxUri = Uri.parse("content://sms/inbox");
    private static final Uri smsUri = Uri.parse("content://sms/");
    private Activity activity;
    private boolean requestPending;
    private EditText codeEditText;

    public SMSContent(Handler handler, Activity activity, EditText editText) {
        super(handler);
        this.activity = activity;
        requestPending = false;
        this.codeEditText = editText;
    }

    public void onActivityCreate() {
        // Observing the parent sms URI with descendants included means a change anywhere under it
        // triggers onChange, not only changes to the inbox.
        activity.getContentResolver().registerContentObserver(smsUri, true, this);
    }

    public void onActivityDestroy() {
        activity.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Changes are ignored unless a request is pending, so unrelated messages never overwrite
        // the field.
        if (codeEditText == null || !requestPending) {
            return;
        }

        String[] projections = {"_id", "address", "body", "read"};
        String where = "read=?";
        String[] args = {"0"};
        String orderBy = "_id desc";// 倒序，先显示最后接收的信息

        Cursor smsCursor = null;
        try {
            smsCursor = activity.managedQuery(inboxUri, projections, where, args, orderBy);
        } catch (Exception e) {
        }

        // SMS message body
        String body;

        if (smsCursor == null)
            return;

        // 获取ContentProvider提供的相关的短信数据如：sms表
        if (smsCursor.moveToFirst()) {
            String patternString = activity.getString(R.string.act_cart2_vtf_sms_pattern);

            body = smsCursor.getString(smsCursor.getColumnIndex("body"));

            // 匹配短信内容，获取validcode并自动填充
            if(body.contains(patternString)){
                // The lookarounds reject digits on either side. So "code 1234567" gives no match,
                // while "code 123456." yields 123456.
                Pattern pattern = Pattern.compile("(?<![0-9])([0-9]{6})(?![0-9])");
                Matcher m = pattern.matcher(body);
                if (m.find()) {
                    codeEditText.setText(m.group());
                    ContentValues values = new ContentValues();
                    values.put("read", "1");
                    // Column 0 is _id, the first entry in projections.
                    activity.getContentResolver().update(inboxUri, values, "_id=?", new String[]{String.valueOf(smsCursor.getInt(0))});
                }
            }


        }
    }

    public void onToLogin() {
        onVFTCodeRequestReuslt(false);
    }

    public void onVFTCodeRequestReuslt(boolean flag) {
        requestPending = flag;
        if (null != codeEditText) {
            codeEditText.setText("");
        }
    }
}
