/*
 * Small static helpers: a list deep copy by serialization, statistics click reporters that swallow
 * exceptions, null-to-empty string conversion, fixed version values, stream-to-bytes reading, and
 * intent launchers for a web view screen and the phone dialer. None keeps state.
 */
package com.mivaro.mobile.psc.cshop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mivaro.mobile.psc.cshop.widget.ebuy.config.ConfigManage;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class CommonUtils {
    /**
     * 深复制数组
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static <T> List<T> deepCopy(List<T > src) throws IOException, ClassNotFoundException {

        // The copy is a Java serialization round trip, so the list and every element must be
        // Serializable or writeObject throws NotSerializableException; nested objects are copied
        // too, not shared.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());

        ObjectInputStream in = new ObjectInputStream(byteIn);
        @SuppressWarnings("unchecked")
        List<T> dest = (List<T>) in.readObject();

        return dest;
    }

    public static void fourClickEvent(String eventCode, String eventLabel, String eventId) {
        try {
            // The last two SPM arguments are passed empty, and any exception is printed rather
            // than thrown, so a failed report never interrupts the caller.
            StatisticsTools.setSPMClick(eventCode, eventLabel, eventId, "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getNotNullString(String origin) {
        return origin == null ? "" : origin;
    }

    public static int getASVersionCode() {
        return 1;
    }

    public static String getASVersionName() {
        return "2.1.6";
    }

    public static byte[] toByteArray(InputStream input)
            throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // Reads in 4096-byte chunks until read returns -1; the input stream is left open, so the
        // caller still owns and closes it.
        byte[] buffer = new byte[4096];
        int n = 0;
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
        }

        return output.toByteArray();
    }

    public static void sevenClickEvent(final String channel, final String key,
                                       final String eventId, String limitNum, final String type,
                                       final String modelName) {
        try {
            StatisticsTools.setSPMClick(channel, key, eventId, limitNum, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openWebView(Context context, String url) {// 打开网页
        Intent intent = new Intent();
        // String.valueOf turns a null url into the text "null", so the extra is never null; the
        // target class name comes from ConfigManage inside this app's package.
        intent.putExtra("background", String.valueOf(url));
        intent.setClassName(context.getPackageName(), ConfigManage.WEBVIEW_CLASS_NAME);
        context.startActivity(intent);
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Activity context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }
}
