/*
 * Static helpers for the sales screens: window and dialog tweaks, request-parameter building,
 * yyyy-MM-dd dates, yuan prices, resource and device lookups, ListView height measurement and a
 * search-history store. The history helpers share one persisted list per key in SuningSP.
 * putHistoryKeyWords reads the list under the bean's search pre-key, updates it and writes it
 * back. getHistoryKeyWordList reads that same key, and delAllHistoryWords overwrites it with an
 * empty list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.bean.SearchHistoryBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SaleCommonUtil {
    
    //最多存储的历史记录数量
    private static final int MAX_SAVE_HISTORY = 9;
    
    /**
     * Sets the alpha of the whole window through its layout attributes; the change takes effect
     * only because the edited LayoutParams are passed back with setAttributes. A bgAlpha of 1.0 is
     * fully opaque and 0.0 fully transparent.
     */
    public static void backgroundAlpha(Window window,float bgAlpha){

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }
    
    /**
     * 装载网络请求参数
     *
     * @param valuePairs
     * @param nKey
     * @param nValue
     */
    public static void createReqParam(List<NameValuePair> valuePairs, String nKey, String nValue) {
        // Adds to valuePairs in place, and only when both key and value pass
        // GeneralUtils.isNotNullOrZeroLenght, so callers can pass optional fields without checking
        // them and absent ones are left out of the request.
        if(GeneralUtils.isNotNullOrZeroLenght(nKey)&&GeneralUtils.isNotNullOrZeroLenght(nValue)){
            valuePairs.add(new BasicNameValuePair(nKey,nValue));
        }
    }
    
    /**
     * 删除历史词
     * @param searchKey 保存到sp中的key
     */
    public static void delAllHistoryWords(String searchKey){
        // Writes an empty list under searchKey instead of removing the entry, so the key still
        // holds a list, just with no entries.
        ArrayList<SearchHistoryBean> searchHistoryList = new ArrayList<>();
        SuningSP.getInstance().putPreferencesObj(searchKey, searchHistoryList);
    }

    
    /**
     * 拨打电话
     * @param phone 电话号码
     */
    public static void dialDialog(final Context context,final String phone){

        // The confirm button later casts context to SuningLsyBaseActivity to start the dialer, so
        // any other context returns before a dialog is built.
        if(!(context instanceof SuningLsyBaseActivity)){
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.alert_dialog);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);/*设置控件的位置*/
        TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) window.findViewById(R.id.tv_sure);
        // Precondition: phone has at least 11 characters, shown as groups of 3, 4 and 4 joined by
        // hyphens (characters 0-2, 3-6, 7-10). The unsplit string is what gets dialed. Shorter
        // input makes substring throw StringIndexOutOfBoundsException.
        tv_content.setText(phone.substring(0, 3) + "-" + phone.substring(3, 7) + "-" + phone.substring(7, 11));
        TextPaint paint = tv_content.getPaint();
        paint.setFakeBoldText(true);//加粗
        //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确认
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((SuningLsyBaseActivity)context).startActivity(intent);
            }
        });

        // Stretches the bottom-anchored dialog to full window width with content height; the
        // edited params apply because they are passed back through setAttributes before show.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Uses the same pattern as parseToDate, so the output parses back to the same day. A new
     * SimpleDateFormat per call means no instance of that non-thread-safe class is shared.
     */
    public static String formatDate(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    
    /**
     * Empty or null price yields "". If parsing or formatting throws, the raw input comes back
     * without the yuan prefix. Otherwise the value gets two decimals and the global_yuan prefix:
     * "12.5" becomes prefix + "12.50".
     */
    public static String formatPrice(Context context, String price){
        DecimalFormat df = new DecimalFormat("0.00");
        if(TextUtils.isEmpty(price)){
            return "";
        }
        String formatPrice = "";
        try {
            formatPrice = df.format(GeneralUtils.getParseDoubleString(price));
        } catch (Exception e) {
            return price;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(context.getResources().getString(R.string.global_yuan)).append(formatPrice);
        return sb.toString();
    }
    
    /**
     * 获取历史记录
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<SearchHistoryBean> getHistoryKeyWordList(String searchKey){
        ArrayList<SearchHistoryBean> searchHistoryList  = null;
        try {
            // Unchecked cast of whatever SuningSP holds under searchKey. Any exception is printed
            // and null is returned, so callers must handle null as well as an empty list.
            searchHistoryList  = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj(searchKey);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return searchHistoryList;
    }

    //获取子串在字符串中的位置[int[]{start,end}]
    public static int[] getPosition(String sstr, String delimiter){
        // Start is inclusive and end exclusive for the first occurrence: "ab-cd" with "-" gives
        // {2, 3}. The result is null when the delimiter is absent.
        int index = sstr.indexOf(delimiter);
        if(index != -1){
            return new int[]{index, index + delimiter.length()};
        }else{
            return null;
        }
    }
    
    public static Resources getResources(){
        return SuningApplication.getInstance().getResources();
    }
    /**
     * 获取状态栏的高度
     * @return
     */
    public static int getStatusBarHeight(){
        int statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimension by name; when no identifier is found
        // (id 0), the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(
                    resourceId);
        }

        return statusBarHeight;
    }
    
    public static String[] getStringArray(int id){
        return getResources().getStringArray(id);
    }

    //获取手机系统model
    public static String getSystemModel(){
        return Build.MODEL;
    }

    //获取手机系统版本
    public static String getSystemVersion(){
        return Build.VERSION.RELEASE;
    }

    //获取电话号码
    public static String getTelnum(String telnum){
        // Finds a prefix 1 or 861, then one digit from 3, 4, 5, 7 or 8, then nine more digits,
        // anywhere in telnum. Only the first match is returned because the loop breaks after one
        // find; empty input or no match returns null.
        String telRegex = "(1|861)(3|4|5|7|8)\\d{9}$*";//获取电话号码的正则表达式
        String name = null;
        if( TextUtils.isEmpty(telnum) == false && telnum.length() > 0){
            Pattern r = Pattern.compile(telRegex);
            Matcher mc = r.matcher(telnum);
            while (mc.find()) {
                name = mc.group();
                break;
            }
        }
        return name;
    }
    
    //计算listview 全部item 的总高度
    public static int getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        // Dividers sit only between rows, so count-1 of them are added: 3 rows of 100px with a 2px
        // divider give 304, and an empty adapter gives 0.
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Each row is inflated fresh and measured with UNSPECIFIED specs, giving its natural
            // height regardless of the ListView's size.
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        return totalHeight
                + (listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1));
    }

    
    /**
     * 把String转换成date类型
     * @param time
     * @return
     */
    public static Date parseToDate(String time){
        // Empty input returns null. Text that does not start with a yyyy-MM-dd date also returns
        // null, after the ParseException is printed.
        if(TextUtils.isEmpty(time)){
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    
    /**
     * 保存历史记录
     * @param historyBean
     */
    @SuppressWarnings("unchecked")
    public static void putHistoryKeyWords(SearchHistoryBean historyBean){
        // Null beans and beans with empty names are ignored, since the name is the key used to
        // find duplicates.
        if(historyBean != null && !TextUtils.isEmpty(historyBean.getHistoryName())){
            ArrayList<SearchHistoryBean> searchHistoryList = null;
            try {
                searchHistoryList = (ArrayList<SearchHistoryBean>) SuningSP.getInstance().getPreferencesObj(historyBean.getSearchPreKey());
                if(searchHistoryList == null || searchHistoryList.size() == 0){
                    searchHistoryList = new ArrayList<>();
                }
                // Removes at most one entry with the same name, so searching a word again moves it
                // to the front instead of duplicating it.
                for (Iterator<SearchHistoryBean> iterator = searchHistoryList.iterator(); iterator.hasNext();) {
                    SearchHistoryBean keyWordBean = iterator.next();
                    if(historyBean.getHistoryName().equals(keyWordBean.getHistoryName())){
                        iterator.remove();
                        break;
                    }
                }
                searchHistoryList.add(0, historyBean);
                // Adding at the front makes the list one longer. A full list of 9 plus a new name
                // becomes 10, and the last, oldest entry is dropped.
                if(searchHistoryList.size() > MAX_SAVE_HISTORY){
                    searchHistoryList.remove(searchHistoryList.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Written back under the same search pre-key that getHistoryKeyWordList reads.
            SuningSP.getInstance().putPreferencesObj(historyBean.getSearchPreKey(), searchHistoryList);
        }
    }




    
}
