/*
 * Static helpers for the invoice screens: TextWatcher filters that remove unwanted characters from
 * an EditText as the user types, a builder for PDF file names, and cache directory lookup that
 * prefers the external storage path. The two filter methods share one pattern of work: read the
 * whole text, strip it with a regex, and write it back only when something changed.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.utils;

import android.content.Context;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 工具类
 *
 */
public class OrderInvoiceUtils {

    /**
     * The negated class removes every character outside ASCII letters, digits and the CJK range
     * U+4E00–U+9FA5, including spaces; for example "ab-12 中" becomes "ab12中".
     */
    private static String filterChineseLettersAndDigits(String input) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(input);

        return m.replaceAll("").trim();
    }

    /**
     * Same as above but digits are also removed; for example "a1b-中" becomes "ab中".
     */
    private static String filterChineseAndLetters(String input) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(input);
        return m.replaceAll("").trim();
    }


    public static void inputChineseEnglish(final EditText input) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Filters the whole current text, not just the changed range. setText fires this
            // watcher again, but by then the text already passes the filter, so the equals check
            // stops the loop. The cursor is then moved to the end.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = input.getText().toString();
                String str = OrderInvoiceUtils.filterChineseAndLetters(editable.toString());
                if (!editable.equals(str)) {
                    input.setText(str);
                    //设置新的光标所在位置
                    input.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    public static void inputChineseEnglishNumber(final EditText input) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Same approach as the letters-only watcher, but it keeps digits as well.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = input.getText().toString();
                String str = OrderInvoiceUtils.filterChineseLettersAndDigits(editable.toString());
                if (!editable.equals(str)) {
                    input.setText(str);
                    //设置新的光标所在位置
                    input.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * For example ("123", 2) gives "123_2.pdf", and a null or empty id with 2 gives
     * "tickets_2.pdf".
     */
    public static String getDownLoadPdfFileName(String ticketsInfoUid, int num ) {

        if (TextUtils.isEmpty(ticketsInfoUid)) {
            ticketsInfoUid = "tickets";
        }
        ticketsInfoUid = ticketsInfoUid + "_" + num;
        return ticketsInfoUid + ".pdf";
    }

    public static boolean isExternalStorageRemovable() {
        return true;
    }

    /**
     * Builds <external storage root>/Android/data/<package>/cache/ as a File; the directory is not
     * created here.
     */
    public static File getExternalCacheDir(Context context) {  //获得SD卡缓存目录
        final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
        return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
    }

    /**
     * Since isExternalStorageRemovable returns true, the choice depends only on the mount state:
     * when mounted, the external cache path is used, otherwise context.getCacheDir(). The result
     * is that directory plus a separator and uniqueName, and it is null only if the chosen
     * directory is null.
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        boolean externalStorageAvailable = Environment
                .getExternalStorageState().equals(Environment.MEDIA_MOUNTED);  //判断sd卡是否存在
        final File cacheDir;
        if (externalStorageAvailable || !isExternalStorageRemovable()) {
            cacheDir = getExternalCacheDir(context);
        } else {
            cacheDir = context.getCacheDir();
        }

        final File result;
        if (cacheDir != null)
            result = new File(cacheDir.getPath() + File.separator + uniqueName);
        else
            result = null;
        return result;
    }
}
