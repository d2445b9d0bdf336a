/*
 * Routes receipt printing to one of several printer back ends, chosen by device checks, and offers
 * helpers for building printable images. Each print call tests NetPrinterUtil.isBCDevice first,
 * then a second device check, and hands its arguments to the matching singleton util.
 * unBindPrinterService releases every back end whichever one was used. layoutView sizes a view off
 * screen so that loadBitmapFromView can then render it, which means the two must be called in that
 * order.
 */
package com.mivaro.payment.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.payment.R;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.printer.local.BCPrinterUtil;
import com.mivaro.payment.printer.local.UnionConnectionPrinterUtil;
import com.mivaro.payment.printer.local.UnionPrinterUtil;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.result.OrderDetailResult;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Description:不同打印设备统一封装类
 */

public class CommonPrinterUtil {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile CommonPrinterUtil instance;

    private CommonPrinterUtil() {

    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
     */
    public static CommonPrinterUtil getInstance() {
        if (instance == null) {
            synchronized (CommonPrinterUtil.class) {
                if (instance == null) {
                    instance = new CommonPrinterUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 获取打印log
     *
     * @param brandCode 品牌代码
     * @return logo资源id，未匹配时返回0
     */
    public int getImg(String brandCode) {
        // Stays 0 for any code not listed, such as "8" or "10", so callers must treat 0 as no
        // logo. brandCode must not be null, because switching on a null String throws.
        int res = 0;
        switch (brandCode) {
            case "1":
                res = R.mipmap.logo_ebuy;
                break;
            case "2":
                res = R.mipmap.logo_jiwu;
                break;
            case "3":
                res = R.mipmap.logo_sufresh;
                break;
            case "4":
                res = R.mipmap.logo_tiyu;
                break;
            case "5":
                res = R.mipmap.logo_small;
                break;
            case "6":
                res = R.mipmap.logo_redbaby;
                break;
            case "7":
                res = R.mipmap.logo_baihuo;
                break;
            case "11":
                res =  R.mipmap.logo_carrefour;
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * 获取打印次数,从本地缓存获取
     */
    public int getPrintTimes(Context context) {
        try {
            String printState = CacheData.getPrintState(context);
            // An empty or missing cached value means one copy. For example, "2" gives 2, while a
            // non-numeric value such as "x" throws, is caught below and also yields 1.
            return Integer.parseInt(TextUtils.isEmpty(printState) ? "1" : printState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Width is forced to exactly width pixels, while height may shrink to the content but not
     * exceed height. The view is then laid out at its measured size from the origin.
     */
    public View layoutView(View v, int width, int height) {
        // 整个View的大小 参数是左上角 和右下角的坐标
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }

    public Bitmap loadBitmapFromView(View view) {
        // Uses the view's current laid-out size, so the view must already have a non-zero size,
        // for example from layoutView. Bitmap.createBitmap rejects a zero width or height.
        int w = view.getWidth();
        int h = view.getHeight();

        // RGB_565 has no alpha channel, so the white fill below shows wherever the view draws
        // nothing.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        WeakReference<Bitmap> weakBitmap = new WeakReference<Bitmap>(bmp);
        Bitmap bitmap = weakBitmap.get();

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);//改变补位部分的颜色

        view.layout(0, 0, w, h);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 打印抬头小票：集团和非集团
     *
     * @param context
     */
    public void printAddTaxReceipt(Context context, List<String> addTaxReceiptList) {
        // A BC device wins. Otherwise only a device whose Build.BRAND is "qcom" prints, and any
        // other device prints nothing.
        if (NetPrinterUtil.isBCDevice(context)) {
            //若是博思得设备
            BCPrinterUtil.getInstance().bindAndPrintAddTaxReceipt(context, addTaxReceiptList);
        } else if (Build.BRAND.equals("qcom")) {
            //如果设备为银联设备

            //银联直连扫描枪两种设备(UMS机型和POMELO机型),都先连接银联打印服务
            UnionPrinterUtil.getInstance().bindAndPrintAddTaxReceipt(context, addTaxReceiptList);
        }
    }

    /**
     * 打印提货小票
     *
     * @param context             上下文
     * @param bean                orderDetailBean
     *                            {@link OrderDetailResult.OrderDetail#memType 参考OrderDetailResult中memType字段说明}
     * @param isReprint           是否补打小票
     * @param checkoutPerformance 这笔订单本次离店的绩效
     * @param printReceiptType    枚举PrintReceiptType，需要打印的类型
     */
    public void printStoreTicket(Context context, OrderDetailResult.OrderDetail bean, ReceiptOrderBean checkoutPerformance, boolean isReprint, PrintReceiptType printReceiptType) {
        // The BC check comes first, then the direct-connected union check, and every other device
        // falls back to UnionPrinterUtil. A null bean is allowed: memType and posOrderStatus
        // become empty strings, and the fallback is not given the order status at all.
        if (NetPrinterUtil.isBCDevice(context)) {
            //若是博思得设备
            BCPrinterUtil.getInstance()
                    .bindAndPrintStoreTicket(context, bean, checkoutPerformance, isReprint, bean == null ? "" : bean.memType, bean != null ? bean.posOrderStatus : "", printReceiptType);
        } else if (NetPrinterUtil.isUnionOfBOCDevice(context)) {
            //银联直连博思得打印机
            UnionConnectionPrinterUtil.getInstance()
                    .bindAndPrintStoreTicket(context, bean, checkoutPerformance, isReprint, bean == null ? "" : bean.memType, bean != null ? bean.posOrderStatus : "", printReceiptType);
        } else {
            UnionPrinterUtil.getInstance().printStoreTicket(context, bean, checkoutPerformance, isReprint, bean != null ? bean.memType : "", printReceiptType);
        }
    }

    /**
     * 解绑定一切可能绑定的服务
     *
     * @param context
     */
    public void unBindPrinterService(Context context) {
        // All three services are unbound unconditionally, so this can run on teardown without
        // knowing which printer was used.
        BCPrinterUtil.getInstance().unBindBCPrinterService(context);
        UnionConnectionPrinterUtil.getInstance().unBindUCPrinterService(context);
        UnionPrinterUtil.getInstance().unBindPrinterService();
    }
}
