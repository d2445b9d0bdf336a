/*
 * Prints receipts on the terminal's built-in printer by logging into the device service, building
 * an Android View for the receipt, drawing it into a Bitmap and sending that to a new
 * PrinterManager. The public entry points printStoreTicket, newPrintLayout and
 * bindAndPrintAddTaxReceipt call deviceServiceLogin with BUSSINESS_ID and go on only when the
 * status callback reports 0, 2 or 100. The private detail-ticket and new-layout printers hand off
 * to each other from their print-result callbacks. A first pass (printTimes 0) can start a second
 * pass with printTimes 1, and in that chain the service is logged out only after the last
 * successful pass. A non-zero print result becomes a toast through getUnionPrinterError.
 */
package com.mivaro.payment.printer.local;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PrintAdapterNew;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.entity.OrderHeadInfoBean;
import com.mivaro.payment.entity.PaymentInfoBean;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.entity.RoleInfo;
import com.mivaro.payment.entity.SettlementInfoBean;
import com.mivaro.payment.printer.CommonPrinterUtil;
import com.mivaro.payment.printer.PrintReceiptType;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.utils.ToastUtils;
import com.mivaro.payment.utils.TracerUtil;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.printer.OnPrintResultListener;
import com.dorsaza.upos.sdk.printer.PrinterManager;
import com.dorsaza.upos.sdk.system.BaseSystemManager;
import com.dorsaza.upos.sdk.system.OnServiceStatusListener;

import java.util.List;

/**
 * Keeps no per-job fields; each job builds its own views and PrinterManager, and the job's data
 * lives in the final parameters captured by the anonymous callbacks.
 */
public class UnionPrinterUtil {
    /**
     * Volatile so that a thread reading a non-null reference in getInstance sees a fully
     * constructed object under double-checked locking.
     */
    private static volatile UnionPrinterUtil instance;// 单例的唯一引用
    /**
     * Passed unchanged as the business identifier to every deviceServiceLogin call in this class.
     */
    private final String BUSSINESS_ID = "90002038";
    /**
     * Trace tag for every TracerUtil call here; it differs from the class name, so search the logs
     * for this string.
     */
    private final String TAG = "UnionPayPrinterUtil";

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private UnionPrinterUtil() {

    }

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static UnionPrinterUtil getInstance() {
        if (instance == null) {
            synchronized (UnionPrinterUtil.class) {
                if (instance == null) {
                    instance = new UnionPrinterUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 百货详情小票
     */
    private void printDetailStoreTicket(final Context context, final ReceiptOrderBean mReceiptOrderBean, final int printTimes, final boolean isYTAddTax, final String coBusiMem) {
        // Prints the detailed store receipt; printTimes 0 is the first copy and 1 the second. The
        // outer catch only sees exceptions thrown while deviceServiceLogin is being called.
        // Failures during printing are handled inside the callbacks.
        try {
            // The trace text tells which argument was null; the job ends before any login.
            if (context == null || mReceiptOrderBean == null) {
                TracerUtil.trace(TAG, (context == null) ? "百货详情小票打印上下文为空" : "百货详情小票打印数据为空");
                return;
            }
            BaseSystemManager.getInstance().deviceServiceLogin(context, null, BUSSINESS_ID, new OnServiceStatusListener() {
                @Override
                public void onStatus(int status) {
                    TracerUtil.trace(TAG, "百货详情登陆打印服务状态结果: " + status);
                    // Only statuses 0, 2 and 100 count as a usable login; for any other status the
                    // job ends after the trace, with no toast.
                    if (status == 0 || 2 == status || 100 == status) {
                        try {
                            // printTimes and isYTAddTax are passed to the view builder, so the
                            // first and second copies can differ in content.
                            View view = BCPrinterUtil.getInstance().getStoreDetailTicketView(context, printTimes, isYTAddTax, mReceiptOrderBean);
                            if (view == null) {
                                TracerUtil.trace(TAG, "百货详情小票打印视图为空");
                                return;
                            }
                            // The view is never attached to a window, so it has to be laid out
                            // here before loadBitmapFromView draws it. This path passes 10500
                            // where the other single-receipt paths pass 10000.
                            CommonPrinterUtil.getInstance().layoutView(view, 384, 10500);
                            Bitmap bitmap = CommonPrinterUtil.getInstance().loadBitmapFromView(view);
                            // A new PrinterManager is made for each job. initPrinter, setBitmap
                            // and startPrint must run in this order so the bitmap is loaded before
                            // printing starts.
                            PrinterManager printManager = new PrinterManager();
                            printManager.initPrinter();
                            printManager.setBitmap(bitmap);
                            printManager.startPrint(new OnPrintResultListener() {
                                @Override
                                public void onPrintResult(int status_result) {
                                    TracerUtil.trace(TAG, "百货详情小票打印结果: " + status_result + " printTimes: " + printTimes);
                                    if (status_result == 0) {
                                        // Only the first copy decides whether to reprint. The
                                        // second copy (printTimes 1) always falls through to
                                        // logout, so the chain stops at two copies.
                                        if (printTimes == 0) {
                                            // Store shops always get a second detail copy,
                                            // whatever the print_twice setting is.
                                            if (ParamUtil.isStoreShop(context)) {
                                                TracerUtil.trace(TAG, "百货详情小票二次打印");
                                                // This call runs deviceServiceLogin again, because
                                                // printDetailStoreTicket starts with a login. The
                                                // return skips the logout below, so the service
                                                // stays logged in between copies.
                                                UnionPrinterUtil.getInstance().printDetailStoreTicket(context, mReceiptOrderBean, 1, isYTAddTax, coBusiMem);
                                                return;
                                            }
                                            // print_twice is read from the IMClerk preferences and
                                            // defaults to false. When it is set, the second copy
                                            // uses the new-layout template, not the detail view,
                                            // and there is no new login.
                                            boolean isPrintTwice = new PreferencesHelper(context, "IMClerk").getBoolean("print_twice", false);
                                            TracerUtil.trace(TAG, "百货详情小票二次打印标记: " + isPrintTwice);
                                            if (isPrintTwice) {
                                                UnionPrinterUtil.getInstance().printNewLayout(context, mReceiptOrderBean, 1, isYTAddTax, coBusiMem);
                                                return;
                                            }
                                        }
                                        // Logout has its own try, so a logout failure is only
                                        // traced and cannot affect the print result that was
                                        // already reported.
                                        try {
                                            TracerUtil.trace(TAG, "百货详情小票服务登出");
                                            BaseSystemManager.getInstance().deviceServiceLogout();
                                        } catch (Exception e) {
                                            TracerUtil.trace(TAG, "百货详情小票服务登出异常");
                                        }
                                    } else {
                                        // On a non-zero result the user gets a toast. There is no
                                        // retry and no logout on this path.
                                        String printMsg = UnionPrinterUtil.getInstance().getUnionPrinterError(status_result);
                                        ToastUtils.showToast(context, printMsg);
                                    }
                                }
                            });
                        } catch (SdkException e) {
                            // SdkException and CallServiceException from the printer calls are
                            // only traced; the user sees nothing.
                            TracerUtil.trace(TAG, "百货详情小票服务sdk异常");
                        } catch (CallServiceException e) {
                            TracerUtil.trace(TAG, "百货详情小票唤醒服务异常");
                        }
                    }
                }
            });
        } catch (Exception e) {
            TracerUtil.trace(TAG, "百货详情小票服务异常");
        }
    }

    /**
     * 打印新大陆新模版
     */
    private void printNewLayout(final Context context, final ReceiptOrderBean mReceiptOrderBean, final int printTimes, final boolean isYTAddTax, final String coBusiMem) {
        // Prints the new-template receipt without logging in itself. Callers must already hold a
        // login: newPrintLayout gets one first, and printDetailStoreTicket calls this while its
        // login is still active.
        try {
            // printTimes is passed as isMerchant, so the second copy (1) is rendered as the
            // merchant copy.
            View unionView = UnionPrinterUtil.getInstance().getNewPrintView(context, mReceiptOrderBean, printTimes);
            if (unionView == null) {
                TracerUtil.trace(TAG, "新大陆新打印小票视图为空");
                return;
            }
            // Laid out before drawing for the same reason as in the detail ticket, here with
            // 10000.
            CommonPrinterUtil.getInstance().layoutView(unionView, 384, 10000);
            Bitmap bitmap = CommonPrinterUtil.getInstance().loadBitmapFromView(unionView);
            PrinterManager printManager = new PrinterManager();
            printManager.initPrinter();
            printManager.setBitmap(bitmap);
            printManager.startPrint(new OnPrintResultListener() {
                @Override
                public void onPrintResult(int status_result) {
                    TracerUtil.trace(TAG, "新大陆新打印小票结果: " + status_result + " printTimes: " + printTimes);
                    if (status_result == 0) {
                        // For a store shop the first new-layout copy is followed by a
                        // detail-ticket copy, and that path logs in again.
                        if (printTimes == 0) {
                            if (ParamUtil.isStoreShop(context)) {
                                UnionPrinterUtil.getInstance().printDetailStoreTicket(context, mReceiptOrderBean, 1, isYTAddTax, coBusiMem);
                                return;
                            }
                            boolean isPrintTwice = new PreferencesHelper(context, "IMClerk").getBoolean("print_twice", false);
                            TracerUtil.trace(TAG, "新大陆新打印小票次数标记: " + isPrintTwice);
                            if (isPrintTwice) {
                                // The second new-layout copy has printTimes 1, so its own callback
                                // goes straight to logout.
                                UnionPrinterUtil.getInstance().printNewLayout(context, mReceiptOrderBean, 1, isYTAddTax, coBusiMem);
                                return;
                            }
                        }
                        try {
                            // Reached after the last successful copy in the chain, or after a
                            // single copy when no reprint applies.
                            BaseSystemManager.getInstance().deviceServiceLogout();
                            TracerUtil.trace(TAG, "新大陆新打印小票服务登出");
                        } catch (Exception e) {
                            TracerUtil.trace(TAG, "新大陆新打印小票服务登出异常");
                        }
                    } else {
                        // The failed copy is reported by toast and no later copy is printed.
                        String printMsg = UnionPrinterUtil.getInstance().getUnionPrinterError(status_result);
                        ToastUtils.showToast(context, printMsg);
                    }
                }
            });
        } catch (SdkException e) {
            TracerUtil.trace(TAG, "新大陆新打印小票服务sdk异常");
        } catch (CallServiceException e) {
            TracerUtil.trace(TAG, "新大陆新打印小票服务唤醒异常");
        }
    }


    /**
     * 增票信息通知单打印
     */
    public void bindAndPrintAddTaxReceipt(final Context context, final List<String> printData) {
        // Prints one notice job. Each string in printData becomes one view, and the views are
        // stacked into one bitmap that is printed once.
        if (context == null) {
            TracerUtil.trace(TAG, "银联新大陆绑定打印服务上下文为空");
            return;
        }
        // An empty or missing list returns before any login.
        if (CommUtil.isEmpty(printData)) {
            TracerUtil.trace(TAG, "增票通知单打印数据为空");
            return;
        }
        try {
            BaseSystemManager.getInstance().deviceServiceLogin(context, null, BUSSINESS_ID,
                    new OnServiceStatusListener() {
                        @Override
                        public void onStatus(int status) {
                            TracerUtil.trace(TAG, "银联新大陆打印服务状态结果: " + status);
                            // Same accepted login statuses as the receipt paths. Any other status
                            // drops the job after the trace.
                            if (status == 0 || 2 == status || 100 == status) {
                                try {
                                    // Vertical orientation stacks the entries top to bottom in
                                    // list order.
                                    LinearLayout totalLayout = new LinearLayout(context);
                                    totalLayout.setOrientation(LinearLayout.VERTICAL);
                                    for (int i = 0; i < printData.size(); i++) {
                                        String obj = printData.get(i);
                                        // An entry whose view comes back null is traced and
                                        // skipped; the other entries are still printed.
                                        View view = BCPrinterUtil.getInstance().getAddTaxReceiptView(TAG, obj, context);
                                        if (view != null) {
                                            totalLayout.addView(view);
                                        } else {
                                            TracerUtil.trace(TAG, "增票通知单数据视图异常_" + obj);
                                        }
                                    }
                                    // If no entry produced a view, nothing is printed and the
                                    // service stays logged in.
                                    if (totalLayout.getChildCount() > 0) {
                                        // The second value grows with the list size and counts
                                        // skipped entries too. For example, 3 strings give 3 × 700
                                        // = 2100.
                                        CommonPrinterUtil.getInstance().layoutView(totalLayout, 384, printData.size() * 700);
                                        Bitmap bitmap = CommonPrinterUtil.getInstance().loadBitmapFromView(totalLayout);
                                        PrinterManager printManager = new PrinterManager();
                                        printManager.initPrinter();
                                        printManager.setBitmap(bitmap);
                                        printManager.startPrint(new OnPrintResultListener() {
                                            @Override
                                            public void onPrintResult(int status_result) {
                                                TracerUtil.trace(TAG, "增票通知单打印结果:status_result" + status_result);
                                                // Only failures are reported. This path never calls
                                                // deviceServiceLogout; unBindPrinterService is the
                                                // public way to log out.
                                                if (status_result != 0) {
                                                    String printMsg = UnionPrinterUtil.getInstance().getUnionPrinterError(status_result);
                                                    ToastUtils.showToast(context, printMsg);
                                                }
                                            }
                                        });
                                    } else {
                                        TracerUtil.trace(TAG, "增票通知单数据异常无打印视图");
                                    }
                                } catch (SdkException e) {
                                    TracerUtil.trace(TAG, "银联新大陆打印sdk异常");
                                } catch (CallServiceException e) {
                                    TracerUtil.trace(TAG, "银联新大陆打印CallServiceException异常");
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            TracerUtil.trace(TAG, "银联新大陆打印服务登陆异常");
        }
    }

    /**
     * 获取新模版小票打印视图
     */
    public View getNewPrintView(Context context, ReceiptOrderBean mReceiptOrderBean, int isMerchant) {
        // Builds the new-template receipt view from the bean without printing it. isMerchant 1
        // gives the merchant copy, which hides the parts meant for the customer. Returns null when
        // context or bean is null.
        if (context == null || mReceiptOrderBean == null)
            return null;
        // isNetPay picks the payment_print_new_landi_2 layout. It also skips the phone-row
        // handling below and is passed to the item adapter.
        boolean isNetPay = NetPrinterUtil.isDoNewNetPrint(new PreferencesHelper(context, "IMClerk"));
        View payView;
        if (isNetPay) {
            payView = LayoutInflater.from(context).inflate(R.layout.payment_print_new_landi_2, null);
        } else {
            payView = LayoutInflater.from(context).inflate(R.layout.payment_print_new_landi, null);
        }

        /**------------二维码图片-------------*/
        Bitmap qr_bitmap = FunctionUtils.createQRImage(context, mReceiptOrderBean.getOrderHeadInfo().getQrCodeYi());
        ImageView qrImage = payView.findViewById(R.id.qrImage);

        /**--------------logo-----------------*/
        ImageView imgLogo = payView.findViewById(R.id.img_logo);
        // The logo resource is chosen from bizType by CommonPrinterUtil.getImg.
        imgLogo.setImageResource(CommonPrinterUtil.getInstance().getImg(mReceiptOrderBean.getOrderHeadInfo().getBizType()));

        // 业务类型为 7 时调整logo高度
        if (mReceiptOrderBean.getOrderHeadInfo() != null && mReceiptOrderBean.getOrderHeadInfo().getBizType() != null
                && "7".equals(mReceiptOrderBean.getOrderHeadInfo().getBizType())) {
            // The cast requires the logo's parent in both layouts to be a LinearLayout; otherwise
            // it throws ClassCastException. Only bizType "7" gets the fixed height of 120.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgLogo.getLayoutParams();
            params.height = 120;
            imgLogo.setLayoutParams(params);
        }

        // The QR bitmap is made from getQrCodeYi and is set even on the merchant copy, where the
        // image is hidden later.
        qrImage.setImageBitmap(qr_bitmap);
        /**------------条形码图片-------------*/
        ImageView barcodeImage = payView.findViewById(R.id.barcodeImage);
        /**------------UI绑定赋值------------*/
        OrderHeadInfoBean headInfo = mReceiptOrderBean.getOrderHeadInfo();
        SettlementInfoBean settInfo = mReceiptOrderBean.getSettlementInfo();
        // Only the first payment entry fills the main payment row. When the list is empty the row
        // keeps the layout's contents.
        PaymentInfoBean paymentInfo = null;
        if (!CommUtil.isEmpty(mReceiptOrderBean.getPaymentInfo())) {
            paymentInfo = mReceiptOrderBean.getPaymentInfo().get(0);
        }
        // 现金2信息布局
        RelativeLayout xianjinName2RL = payView.findViewById(R.id.xianjinName2RL);
        // A second payment row appears only when there are at least two entries. Entries after the
        // second are not shown in these rows.
        if (!CommUtil.isEmpty(mReceiptOrderBean.getPaymentInfo()) && mReceiptOrderBean.getPaymentInfo().size() > 1) {
            PaymentInfoBean paymentInfo2 = mReceiptOrderBean.getPaymentInfo().get(1);
            xianjinName2RL.setVisibility(View.VISIBLE);
            TextView xianjinName2 = payView.findViewById(R.id.xianjinName2);
            TextView xianjinPriceTV2 = payView.findViewById(R.id.xianjinPriceTV2);
            xianjinName2.setText(paymentInfo2.getPaymentName() + "：");
            xianjinPriceTV2.setText(StringUtil.getDoubleMoney(Double.valueOf(paymentInfo2.getPaymentAmount())));
        }

        // Defaults to an empty string, so the pick-up section stays hidden when headInfo is null.
        String orderSubJe = "";//提货码
        if (headInfo != null) {
            String orderId = headInfo.getOrderCode();
            orderSubJe = headInfo.getPickUpCode();
            // The barcode encodes the order code, or payOrderId when the order code is empty, with
            // 360 and 60 passed to createBarImage.
            barcodeImage.setImageBitmap(FunctionUtils.createBarImage(TextUtils.isEmpty(orderId) ? headInfo.getPayOrderId() : orderId, 360, 60));
        }

        //是否打印提货码
        if (!TextUtils.isEmpty(orderSubJe)) {

            // The pick-up section is shown only for a non-empty code. It uses a taller barcode (80
            // against 60) plus a text label.
            payView.findViewById(R.id.ll_pick_up_code).setVisibility(View.VISIBLE);
            ((ImageView) payView.findViewById(R.id.pick_up_code_iv)).setImageBitmap(FunctionUtils.createBarImage(orderSubJe, 360, 80));
            ((TextView) payView.findViewById(R.id.pick_up_code_tv)).setText("提货码：" + orderSubJe);
        }

        /*---------------门店名称--------------*/
        TextView tv_store_name = payView.findViewById(R.id.storeName);
        RoleInfo mRoleInfo = CacheData.getRoleInfo(context);
        // The store name comes from the cached RoleInfo, or is empty when none is cached.
        tv_store_name.setText(mRoleInfo != null ? mRoleInfo.storeName : "");
        /*---------------订单信息--------------*/
        TextView orderIdTV = payView.findViewById(R.id.orderIdTV);
        TextView lastLineTV = payView.findViewById(R.id.lastLineTV);
        TextView customerTV = payView.findViewById(R.id.customerTV);
        TextView tihuoView = payView.findViewById(R.id.tihuoView);
        TextView time = payView.findViewById(R.id.time);
        TextView shouyinTV = payView.findViewById(R.id.shouyinTV);
        TextView phoneTV = payView.findViewById(R.id.phoneTV);
        // 支付方式标记
        TextView tvCounterPayFlag = payView.findViewById(R.id.tv_counter_pay_flag);
        /*--------------订单费用明细---------------*/
        TextView totalPriceTV = payView.findViewById(R.id.totalPriceTV);
        TextView youhuiPriceTV = payView.findViewById(R.id.youhuiPriceTV);
        RelativeLayout youhuiRL = payView.findViewById(R.id.youhuiRL);
        RelativeLayout yongquanRL = payView.findViewById(R.id.yongquanRL);
        RelativeLayout jifenRL = payView.findViewById(R.id.jifenRL);
        TextView xianjinName = payView.findViewById(R.id.xianjinName);
        TextView xianjinPriceTV = payView.findViewById(R.id.xianjinPriceTV);

        RelativeLayout yunfeiRL = payView.findViewById(R.id.yunfeiRL);
        RelativeLayout fanquanRL = payView.findViewById(R.id.fanquanRL);
        TextView yongquanPriceTV = payView.findViewById(R.id.yongquanPriceTV);
        TextView jifenPriceTV = payView.findViewById(R.id.jifenPriceTV);
        TextView yunfeiPriceTV = payView.findViewById(R.id.yunfeiPriceTV);
        TextView yingfuPriceTV = payView.findViewById(R.id.yingfuPriceTV);
        TextView fanquanPriceTV = payView.findViewById(R.id.fanquanPriceTV);
        TextView tip1 = payView.findViewById(R.id.tip1TV);
        TextView tip2 = payView.findViewById(R.id.tip2TV);
        TextView tip3 = payView.findViewById(R.id.tip3TV);
        // The merchant copy changes the header text and hides the greeting, QR code, barcode,
        // order id, last line and the three tips. Their texts are still set below but stay
        // invisible.
        if (isMerchant == 1) {//商户联
            tihuoView.setText("商户联");
            customerTV.setVisibility(View.GONE);
            qrImage.setVisibility(View.GONE);
            barcodeImage.setVisibility(View.GONE);
            orderIdTV.setVisibility(View.GONE);
            lastLineTV.setVisibility(View.GONE);
            tip1.setVisibility(View.GONE);
            tip2.setVisibility(View.GONE);
            tip3.setVisibility(View.GONE);
        }
        orderIdTV.setText("订单号：" + headInfo.getPayOrderId());
        customerTV.setText(StringUtil.nullToString(headInfo.getKhname()) + ", 您好");
        // Date and time are formatted separately by StringUtil and joined with a space.
        time.setText("订单时间：" + StringUtil.getDate(headInfo.getOrderDate()) + " " + StringUtil.getTime(headInfo.getOrderTime()));
        shouyinTV.setText("收 银 员：" + StringUtil.nullToString(headInfo.getCashierCode()));
        // The phone row is handled only for the non-net layout: hidden when the store phone is
        // empty, otherwise filled in.
        if (!isNetPay) {
            if (TextUtils.isEmpty(headInfo.getStorePhone())) {
                phoneTV.setVisibility(View.GONE);
            } else {
                phoneTV.setText("联系方式：" + StringUtil.nullToString(headInfo.getStorePhone()));
            }
        }

        // 支付来源显示
        if (!TextUtils.isEmpty(headInfo.getPaymentSource())) {
            // The payment-source flag is shown only when a source is present; otherwise it keeps
            // its layout visibility.
            tvCounterPayFlag.setText(headInfo.getPaymentSource());
            tvCounterPayFlag.setVisibility(View.VISIBLE);
        }
        // The total is always written. The optional amount rows below are hidden when their
        // formatted value is exactly "0.00".
        totalPriceTV.setText(StringUtil.getDecimalNum(settInfo.getTotal()));
        // The check compares formatted strings, so it depends on getDecimalNum's output. For
        // example, a discount that formats to "0.00" hides youhuiRL, and any other result is
        // written into youhuiPriceTV.
        if (StringUtil.getDecimalNum(settInfo.getDiscount()).equals("0.00")) {
            youhuiRL.setVisibility(View.GONE);
        } else {
            youhuiPriceTV.setText(StringUtil.getDecimalNum(settInfo.getDiscount()));
        }
        if (StringUtil.getDecimalNum(settInfo.getCoupons()).equals("0.00")) {
            yongquanRL.setVisibility(View.GONE);
        } else {
            yongquanPriceTV.setText(StringUtil.getDecimalNum(settInfo.getCoupons()));
        }
        if (StringUtil.getDecimalNum(settInfo.getPoints()).equals("0.00")) {
            jifenRL.setVisibility(View.GONE);
        } else {
            jifenPriceTV.setText(StringUtil.getDecimalNum(settInfo.getPoints()));
        }
        if (StringUtil.getDecimalNum(settInfo.getTransportPrice()).equals("0.00")) {
            yunfeiRL.setVisibility(View.GONE);
        } else {
            yunfeiPriceTV.setText(StringUtil.getDecimalNum(settInfo.getTransportPrice()));
        }

        // The payable amount is always shown, with no zero check.
        yingfuPriceTV.setText(StringUtil.getDecimalNum(settInfo.getActual()));
        if (paymentInfo != null) {
            xianjinName.setText(paymentInfo.getPaymentName() + "：");
            xianjinPriceTV.setText(StringUtil.getDoubleMoney(Double.valueOf(paymentInfo.getPaymentAmount())));
        }

        // The return-voucher row follows the same "0.00" rule as the other optional amounts.
        if (StringUtil.getDecimalNum(settInfo.getReturnVoucher()).equals("0.00")) {
            fanquanRL.setVisibility(View.GONE);
        } else {
            fanquanPriceTV.setText(StringUtil.getDecimalNum(settInfo.getReturnVoucher()));
        }
        // Only tip1 and tip3 are set; tip2 keeps whatever text the layout gives it.
        tip1.setText(headInfo.getQrCodeYiDescription());
        tip3.setText(headInfo.getElecInvoiceRemark());

        /*---------------店内传票--------------*/
        ListView listView = payView.findViewById(R.id.listview);
        // The adapter gets isMerchant and isNetPay, so the item rows match the chosen layout and
        // copy type.
        PrintAdapterNew adapter = new PrintAdapterNew(context, mReceiptOrderBean, isMerchant, isNetPay);
        listView.setAdapter(adapter);
        // Returned without measuring. Callers must call layoutView before loadBitmapFromView.
        return payView;
    }

    /**
     * 登录打印服务后按新模版打印小票
     */
    public void newPrintLayout(final Context context, final ReceiptOrderBean mReceiptOrderBean, final int printTimes, final boolean isYTAddTax, final String coBusiMem) {
        // Public entry for the new template. It checks the inputs, logs in, then passes the
        // caller's printTimes to printNewLayout, which handles reprinting and logout. Login
        // exceptions are printed to the stack trace, not traced.
        try {
            if (context == null || mReceiptOrderBean == null) {
                TracerUtil.trace(TAG, (context == null) ? "新大陆新打印小票上下文为空" : "新大陆新打印小票数据为空");
                return;
            }
            BaseSystemManager.getInstance().deviceServiceLogin(context, null, BUSSINESS_ID, new OnServiceStatusListener() {
                @Override
                public void onStatus(int status) {
                    TracerUtil.trace(TAG, "新大陆新打印小票服务登陆结果: " + status);
                    if (status == 0 || 2 == status || 100 == status) {
                        UnionPrinterUtil.getInstance().printNewLayout(context, mReceiptOrderBean, printTimes, isYTAddTax, coBusiMem);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按小票类型打印小票
     */
    public void printStoreTicket(Context context, OrderDetailResult.OrderDetail orderDetail, ReceiptOrderBean mReceiptOrderBean, boolean isYTAddTax,
                                 String coBusiMem, PrintReceiptType receiptType) {
        // DETAIL_STORE_TICKET starts the detail chain at printTimes 0 from mReceiptOrderBean.
        // STORE_TICKET prints orderDetail once. Any other type does nothing.
        if (PrintReceiptType.DETAIL_STORE_TICKET == receiptType) {
            getInstance().printDetailStoreTicket(context, mReceiptOrderBean, 0, isYTAddTax, coBusiMem);
        } else if (PrintReceiptType.STORE_TICKET == receiptType) {
            getInstance().printStoreTicket(context, orderDetail);
        }
    }

    /**
     * 解绑打印服务
     */
    public void unBindPrinterService() {
        // Logs out of the device service; a failure is only traced.
        try {
            BaseSystemManager.getInstance().deviceServiceLogout();
        } catch (Exception e) {
            TracerUtil.trace(TAG, " 银联新大陆打印服务解绑异常");
        }
    }

    /**
     * 百货小票
     */
    private void printStoreTicket(final Context context, final OrderDetailResult.OrderDetail orderDetail) {
        // Prints the plain store receipt once, with no second copy. It logs out after a successful
        // print.
        try {
            if (context == null || orderDetail == null) {
                TracerUtil.trace(TAG, (context == null) ? "百货小票打印上下文为空" : "百货小票打印数据为空");
                return;
            }
            BaseSystemManager.getInstance().deviceServiceLogin(context, null, BUSSINESS_ID,
                    new OnServiceStatusListener() {
                        @Override
                        public void onStatus(int status) {
                            TracerUtil.trace(TAG, "百货小票登陆打印服务状态结果: " + status);
                            // Same accepted login statuses as the other paths.
                            if (status == 0 || 2 == status || 100 == status) {
                                View view = BCPrinterUtil.getInstance().getStoreTicketView(context, orderDetail);
                                if (view == null) {
                                    TracerUtil.trace(TAG, "百货小票打印视图为空");
                                    return;
                                }
                                // Laid out before drawing, as in the other receipt paths.
                                CommonPrinterUtil.getInstance().layoutView(view, 384, 10000);
                                Bitmap bitmap = CommonPrinterUtil.getInstance().loadBitmapFromView(view);
                                PrinterManager printManager = new PrinterManager();
                                try {
                                    printManager.initPrinter();
                                    printManager.setBitmap(bitmap);
                                    printManager.startPrint(new OnPrintResultListener() {
                                        @Override
                                        public void onPrintResult(int status_result) {
                                            TracerUtil.trace(TAG, "百货小票打印结果: " + status_result);
                                            // Success logs out right away because this receipt
                                            // never chains into another print.
                                            if (status_result == 0) {
                                                try {
                                                    BaseSystemManager.getInstance().deviceServiceLogout();
                                                } catch (Exception e) {
                                                    TracerUtil.trace(TAG, "百货小票打印服务登出异常");
                                                }
                                            } else {
                                                // A failure is reported by toast and the service
                                                // stays logged in.
                                                String printMsg = UnionPrinterUtil.getInstance().getUnionPrinterError(status_result);
                                                ToastUtils.showToast(context, printMsg);
                                            }
                                        }
                                    });
                                } catch (SdkException e) {
                                    TracerUtil.trace(TAG, "百货小票打印sdk异常");
                                } catch (CallServiceException e) {
                                    TracerUtil.trace(TAG, "百货小票打印唤醒服务异常");
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            TracerUtil.trace(TAG, "百货小票打印异常");
        }
    }

    /**
     * Turns a non-zero print result into the message text shown in the toasts above.
     */
    public String getUnionPrinterError(int statusCode) {
        switch (statusCode) {
            case -1001:
                return "打印失败";
            case -1002:
                return "设置字符串缓冲失败";
            case -1003:
                return "设置图片缓冲失败";
            case -1004:
                return "打印机忙";
            case -1005:
                return "打印机缺纸";
            case -1007:
                return "打印机故障";
            case -1008:
                return "打印机过热";
            case -1009:
                return "打印未完成";
            case -1010:
                return "打印机未装字库";
            case -1011:
                return "数据包过长";
            case -1999:
                return "其他异常错误";
            // Codes not listed, such as -1006, and any positive value all map to this generic
            // message.
            default:
                return "打印机未知错误";
        }
    }
}
