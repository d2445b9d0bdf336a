/*
 * Static helpers for the order screens: dialogs that dial or call a phone number, date and price
 * formatting, phone-number extraction, ListView height measurement, and a search-history list. The
 * history list lives in a preference store under the key history_key_words_date.
 * putHistoryKeyWords, getHistoryKeyWordList and delAllHistoryWords all use that key, and it is the
 * only state these methods share. After each put, the list holds at most nine entries, newest
 * first. showDialDialog reaches call only once CALL_PHONE is granted; otherwise it explains why
 * and requests the permission with the caller's request code.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.miningsales.bean.SearchHistoryBean;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 常用工具类
 */
public class Utils {
    /**
     * 显示拨号确认弹窗
     */
    public static void dialDialog(final Context context, final String phoneNumber) {
        // Only the base activity type is accepted because the confirm button later casts the
        // context to it to start the dialer; any other context returns without showing anything.
        if (!(context instanceof SuningLsyBaseActivity)) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.pos_order_alert_dialog);
        dialog.setContentView(R.layout.pos_order_dialog_exit);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        TextView mTvMessage = (TextView) window.findViewById(R.id.tv_content);
        TextView mBtnCancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView mBtnSure = (TextView) window.findViewById(R.id.tv_sure);
        // Shows the number split 3-4-4, e.g. 13812345678 becomes 138-1234-5678; phoneNumber needs
        // at least 11 characters or substring throws, and characters past the eleventh are not
        // shown.
        mTvMessage.setText(phoneNumber.substring(0, 3) + "-" + phoneNumber.substring(3, 7) + "-" + phoneNumber
                .substring(7, 11));
        mTvMessage.getPaint().setFakeBoldText(true);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String cmd = "tel:" + phoneNumber;
                // ACTION_DIAL only opens the dialer with the number filled in, so unlike call() it
                // needs no CALL_PHONE permission.
                String action = Intent.ACTION_DIAL;
                Intent intent = new Intent(action, Uri.parse(cmd));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((SuningLsyBaseActivity) context).startActivity(intent);
            }
        });
        // The width and height are applied to the window after the content is set, so the
        // bottom-anchored dialog spans the full width and fits its content's height.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * 格式化时间
     */
    public static String formatDate(Date date) {
        // A new SimpleDateFormat is built on each call because that class is not thread-safe; the
        // output uses the device default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 格式化金额
     *
     * @return eg：￥100.00
     */
    public static String formatPrice(Context context, String strPrice) {
        if (TextUtils.isEmpty(strPrice)) {
            return "";
        }

        DecimalFormat bigDecimal;
        try {
            bigDecimal = new DecimalFormat("0.00");
            // This first format is a trial run: if it throws, the raw input string is returned
            // unchanged instead of a prefixed value.
            bigDecimal.format(GeneralUtils.parseDouble(strPrice));
        } catch (Exception e) {
            return strPrice;
        }
        // Prepends the currency string resource to the value with exactly two decimals, e.g. "5"
        // gives the prefix followed by 5.00 and 12.345 gives 12.34 under DecimalFormat's default
        // half-even rounding.
        return new StringBuilder(context.getResources().getString(R.string.pos_order_global_yuan)).append(bigDecimal.format
                (GeneralUtils.parseDouble(strPrice))).toString();
    }

    /**
     * 获取历史搜索词
     */
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordList() {
        ArrayList<SearchHistoryBean> tempKeyWords = null;

        try {
            // Returns null if the read or the cast throws, so callers must check for null; the
            // unchecked cast only checks for an ArrayList, not its element type.
            tempKeyWords = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj("history_key_words_date");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempKeyWords;
    }

    /**
     * 获取符合某个字符串从一数组中的该次出现的开始位置与结束位置的数
     * 用一数组返回 start与end
     */
    public static int[] getPosition(String date, String keyString) {
        int list[];
        // Finds only the first occurrence and returns {start, end} with end exclusive, e.g.
        // "abcabc" with key "bc" gives {1, 3}; an absent key gives null and an empty key gives {0,
        // 0}.
        int index = date.indexOf(keyString);
        if (index != -1) {
            list = new int[]{index, index + keyString.length()};
            return list;
        }
        return null;
    }

    /**
     * 提取电话号码
     */
    public static String getTelnum(String str) {

        if (TextUtils.isEmpty(str) || str.length() <= 0)
            return null;
        // Matches a 1 or 861 prefix, then 3, 4, 5, 7 or 8, then nine digits; find() takes the
        // first match anywhere in the text, e.g. "tel:13812345678" yields 13812345678.
        Pattern pattern = Pattern.compile("(1|861)(3|4|5|7|8)\\d{9}$*");
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    public static int getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        // Without an adapter there are no rows, so the height is 0.
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0;

        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Every row is created through the adapter with no recycled view, so cost grows with
            // the item count; UNSPECIFIED lets each row report its natural height without wrapping
            // to the list's width.
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));


            totalHeight += mView.getMeasuredHeight();

        }
        // Adds one divider per gap between rows, e.g. 5 rows with 2px dividers add 8px; Math.max
        // keeps an empty adapter from adding a negative amount. The list's own padding is not
        // included.
        totalHeight += listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1);
        return totalHeight;
    }


    /**
     * 将字符串类型转换为date类型
     */
    public static Date parseToDate(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Returns null on parse failure as well as on empty input; parse is lenient by default
            // and reads only from the start of the text, so trailing text after the date is
            // ignored.
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 存储历史商品搜索词
     */
    public static void putHistoryKeyWords(SearchHistoryBean searchHistoryBean) {
        if (searchHistoryBean == null || TextUtils.isEmpty(searchHistoryBean.getHistoryName())) {
            return;
        }
        ArrayList<SearchHistoryBean> tempKeyWords = null;

        try {
            tempKeyWords = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj("history_key_words_date");

            // A stored entry with the same name is removed first, so a repeated search moves to
            // the front instead of appearing twice; the break relies on there being at most one
            // such entry, which this method maintains.
            if (tempKeyWords != null && tempKeyWords.size() != 0) {
                for (Iterator<SearchHistoryBean> iterator = tempKeyWords.iterator(); iterator.hasNext(); ) {
                    SearchHistoryBean next = iterator.next();
                    if (searchHistoryBean.getHistoryName().equals(next.getHistoryName())) {
                        iterator.remove();
                        break;
                    }
                }
            } else {
                tempKeyWords = new ArrayList<>();
            }

            // The newest entry goes to index 0. Since one entry is added per call, dropping a
            // single tail entry keeps the list at nine, e.g. ten entries after the insert lose the
            // oldest.
            tempKeyWords.add(0, searchHistoryBean);
            if (tempKeyWords.size() > 9) {
                tempKeyWords.remove(tempKeyWords.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SuningSP.getInstance().putPreferencesObj("history_key_words_date", tempKeyWords);
    }

    public static void delAllHistoryWords() {
        // History is cleared by overwriting the stored list with an empty one under the same key.
        ArrayList<SearchHistoryBean> tempKeyWords = new ArrayList<>();
        SuningSP.getInstance().putPreferencesObj("history_key_words_date", tempKeyWords);
    }

    /**
     * 显示拨打电话警示窗
     */
    public static void showDialDialog(final SuningLsyBaseActivity activity, final String title, final String content, final int requestCode) {
        // No dialog is shown for a finishing activity or for empty content; content is both the
        // displayed text and the number that is called.
        if (activity.isFinishing() || TextUtils.isEmpty(content)) {
            return;
        }

        //显示警告窗
        final Dialog dialog = new Dialog(activity, R.style.pos_order_alert_dialog);
        dialog.setContentView(R.layout.pos_order_call_phone_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER | Gravity.BOTTOM);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        TextView mTvMessage = (TextView) window.findViewById(R.id.tv_content);
        TextView mBtnCancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView mBtnSure = (TextView) window.findViewById(R.id.tv_sure);
        // When title is empty, the layout's own title text is kept.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        mTvMessage.setText(content);
        mTvMessage.getPaint().setFakeBoldText(true);
        mBtnCancel.setOnClickListener(v -> dialog.dismiss());
        mBtnSure.setOnClickListener(v -> {
            dialog.dismiss();
            // Permission is checked when the button is tapped, not when the dialog opens. If it is
            // missing, an explanation dialog's button requests CALL_PHONE with requestCode, and
            // the call is not retried here, so the activity must handle the permission result
            // itself.
            if (ContextCompat.checkSelfPermission(activity,
                    android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                String message = "直接拨打电话需要授权系统电话操作权限";
                activity.displayDialog(null, message, null, null, "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{android.Manifest.permission.CALL_PHONE},
                                requestCode);
                    }
                });
            } else {
                call(activity, content);
            }
        });
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * 拨打电话
     */
    public static void call(final Activity activity, String phoneNumber) {
        if (activity.isFinishing() || TextUtils.isEmpty(phoneNumber)) {
            return;
        }

        try {
            // ACTION_CALL places the call directly and needs CALL_PHONE; a missing permission or
            // no handler for the intent throws, and the catch turns that into a toast instead of a
            // crash.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage("此设备不支持拨号功能");
        }
    }
}
