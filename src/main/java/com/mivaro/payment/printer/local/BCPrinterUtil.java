/*
 * Prints receipts on a thermal printer reached through a bound Android device service:
 * department-store tickets, in summary and detail forms, and tax invoice notices. Each request
 * enters through a bindAndPrint method, which records the request in the singleton's fields. If
 * the printer interface is already held, it prints at once; otherwise it binds the service, and
 * the connection callback fetches the printer and posts ENABLE_PRINT so the handler replays the
 * stored request. Printing inflates a layout, fills it from the order beans, renders it to a
 * bitmap through CommonPrinterUtil and sends it to printBitMap, whose listener reports failures
 * through getBCPrinterError. unBindBCPrinterService releases the binding and clears the stored
 * request state.
 */
package com.mivaro.payment.printer.local;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.aidl.deviceService.AidlDeviceService;
import com.welmenix.aidl.printer.AidlPrinter;
import com.welmenix.aidl.printer.AidlPrinterListener;
import com.google.gson.JsonSyntaxException;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.DetailStoreTicketAdapter;
import com.mivaro.payment.adapter.StoreTicketAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.entity.AddTaxOrderDetail;
import com.mivaro.payment.entity.AddTaxResult;
import com.mivaro.payment.entity.CmmdtyDetailsBean;
import com.mivaro.payment.entity.OrderHeadInfoBean;
import com.mivaro.payment.entity.PaymentInfoBean;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.entity.RoleInfo;
import com.mivaro.payment.entity.SettlementInfoBean;
import com.mivaro.payment.printer.CommonPrinterUtil;
import com.mivaro.payment.printer.PrintReceiptType;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.JsonUtil;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.utils.ToastUtils;
import com.mivaro.payment.utils.TracerUtil;

import java.util.List;

/**
 * 中国银行打印工具类
 */
public class BCPrinterUtil {
    private final String TAG = "BCPrinterUtil";
    /**
     * Message code posted by onServiceConnected; the handler treats it as the signal that the
     * printer interface has just been obtained and the stored request can be printed.
     */
    private final int ENABLE_PRINT = 0;
    /**
     * Both deviceService and aidlPrinter must be non-null before any print runs; the bindAndPrint
     * methods test this pair to choose between printing now and binding first.
     */
    private AidlDeviceService deviceService;
    /**
     * Result of bindService, kept so that unBindBCPrinterService still unbinds after
     * onServiceDisconnected has cleared deviceService.
     */
    private boolean bcServiceBound;
    private AidlPrinter aidlPrinter;
    /**
     * Selects which stored request the handler replays after a connection; it is reset to UNKNOWN
     * on unbind, and with that value the handler matches no branch and prints nothing.
     */
    private PrintReceiptType printReceiptType = PrintReceiptType.UNKNOWN;
    /**
     * Request data saved by bindAndPrintStoreTicket so the handler can print the ticket later;
     * mReprint is also read again by the delayed second copy.
     */
    private boolean mReprint;
    private ReceiptOrderBean receiptOrderBean;
    private OrderDetailResult.OrderDetail orderDetail;
    private String memType;
    private String posOrderStatus;
    /**
     * Copy index for the detail ticket: FIRST_PRINT_TIMES is the first copy, and
     * SECOND_PRINT_TIMES is the counter copy, for which getStoreDetailTicketView relabels the
     * header and hides the QR code and tips.
     */
    public final int FIRST_PRINT_TIMES = 0;
    public final int SECOND_PRINT_TIMES = 1;
    /**
     * Context of the latest bindAndPrint call, used by the handler for the deferred print; the
     * singleton keeps it until another call replaces it.
     */
    private Context context;
    /**
     * Tax notice JSON strings saved by bindAndPrintAddTaxReceipt for the deferred print; the
     * caller's list is held by reference, not copied.
     */
    private List<String> printData;

    /**
     * Created with the no-argument constructor while getInstance builds the singleton, so it runs
     * on the looper of the thread that first created the instance. Besides ENABLE_PRINT, it also
     * runs the delayed second-copy print.
     */
    private Handler payMessageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ENABLE_PRINT:
                    // A pending tax notice takes priority over ticket types; printData is the list
                    // stored by bindAndPrintAddTaxReceipt.
                    if (PrintReceiptType.ADD_TAX == printReceiptType) {
                        BCPrinterUtil.getInstance().printAddTaxReceipt(context, printData);
                        break;
                    }
                    if (PrintReceiptType.DETAIL_STORE_TICKET == printReceiptType || PrintReceiptType.STORE_TICKET == printReceiptType) {
                        if (PrintReceiptType.DETAIL_STORE_TICKET == printReceiptType) {
                            // On this post-connection path, the detail ticket prints only when
                            // posOrderStatus equals "30", and it always starts from the first
                            // copy; the immediate path in bindAndPrintStoreTicket has no status
                            // check.
                            if ("30".equals(posOrderStatus)) {
                                BCPrinterUtil.getInstance().printDetailStoreTicket(context, receiptOrderBean, FIRST_PRINT_TIMES, mReprint, memType);
                            }
                        } else {
                            BCPrinterUtil.getInstance().printStoreTicket(context, orderDetail);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static BCPrinterUtil instance = null;

    private BCPrinterUtil() {

    }

    /**
     * Returns the single shared instance, creating it under the class lock the first time; every
     * print method reaches the stored state through this one object.
     */
    public static BCPrinterUtil getInstance() {
        if (instance == null) {
            synchronized (BCPrinterUtil.class) {
                if (instance == null) {
                    instance = new BCPrinterUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 百货详情小票打印，门店首次打印成功后再打印柜台联
     *
     * @param context
     * @param mReceiptOrderBean
     * @param currentTimes
     * @param mReprint
     * @param memType
     */
    private void printDetailStoreTicket(final Context context, final ReceiptOrderBean mReceiptOrderBean, final int currentTimes, final boolean mReprint, final String memType) {
        // Prints one detail-ticket copy and, on success, may chain the next. A status of 0 from
        // getStatus is the only value treated as ready; any other value is shown as a toast
        // through getBCPrinterError. The view is laid out with 384 and 10000 through
        // CommonPrinterUtil and rendered to a bitmap before printBitMap. Remote exceptions are
        // traced and otherwise dropped.
        try {
            if (null == aidlPrinter || null == deviceService) {
                TracerUtil.trace(TAG, null == aidlPrinter ? "百货详情小票打印机为空" : "百货详情小票打印服务为空");
                return;
            }
            int status = aidlPrinter.getStatus();
            TracerUtil.trace(TAG, "百货详情小票打印机状态 : " + status);
            if (status == 0) {
                View detailSTView = BCPrinterUtil.getInstance().getStoreDetailTicketView(context, currentTimes, mReprint, mReceiptOrderBean);
                if (null == detailSTView) {
                    TracerUtil.trace(TAG, "百货详情小票视图异常");
                    return;
                }
                CommonPrinterUtil.getInstance().layoutView(detailSTView, 384, 10000);
                Bitmap bitmap = CommonPrinterUtil.getInstance().loadBitmapFromView(detailSTView);
                aidlPrinter.printBitMap(0, bitmap, 1200, new AidlPrinterListener.Stub() {
                    @Override
                    public void onError(int error, String s) throws RemoteException {
                        String errInfo = BCPrinterUtil.getInstance().getBCPrinterError(error);
                        ToastUtils.showToast(context, errInfo);
                        TracerUtil.trace(TAG, "百货详情小票打印失败结果 : " + errInfo);
                    }

                    @Override
                    public void onFinish() {
                        // onFinish first advances the paper by 3, then decides whether another
                        // copy is needed.
                        try {
                            aidlPrinter.paperSkip(3);
                            TracerUtil.trace(TAG, "百货详情小票打印成功,printTimes: " + currentTimes);
                            // Only a successful first copy in a store shop triggers the counter
                            // copy, so there are at most two copies: the second call passes
                            // SECOND_PRINT_TIMES and fails this test. An error never schedules
                            // another copy.
                            if (currentTimes == FIRST_PRINT_TIMES && ParamUtil.isStoreShop(context)) {
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        TracerUtil.trace(TAG, "百货详情小票打印成功,再次发起打印");
                                        // The reprint flag is read from the field when the
                                        // runnable runs, not from this call's argument, so a
                                        // bindAndPrintStoreTicket made within the 1000 ms delay
                                        // changes it.
                                        BCPrinterUtil.getInstance().printDetailStoreTicket(context, mReceiptOrderBean, SECOND_PRINT_TIMES, BCPrinterUtil.this.mReprint, memType);
                                    }
                                };
                                // Posting with a 1000 ms delay on payMessageHandler runs the
                                // second print on the handler's looper rather than inside this
                                // listener callback.
                                payMessageHandler.postDelayed(runnable, 1000);
                            }
                        } catch (RemoteException e) {
                            TracerUtil.trace(TAG, "百货详情小票打印远程连接异常");
                        }
                    }
                });
            } else {
                String errInfo = BCPrinterUtil.getInstance().getBCPrinterError(status);
                ToastUtils.showToast(context, errInfo);
            }
        } catch (RemoteException e) {
            TracerUtil.trace(TAG, "百货详情小票打印远程连接异常");
        }
    }

    /**
     * 百货小票打印
     *
     * @param context
     * @param orderDetail
     */
    private void printStoreTicket(Context context, OrderDetailResult.OrderDetail orderDetail) {
        // Follows the same check, render and print sequence as the detail ticket, but always
        // prints a single copy built from OrderDetail; its onFinish only skips paper by 3.
        try {
            if (null == aidlPrinter || null == deviceService) {
                TracerUtil.trace(TAG, null == aidlPrinter ? "百货小票打印机为空" : "百货小票打印服务为空");
                return;
            }
            int status = aidlPrinter.getStatus();
            TracerUtil.trace(TAG, "百货小票打印机状态: " + status);
            if (status == 0) {
                View favorablePaymentV = BCPrinterUtil.getInstance().getStoreTicketView(context, orderDetail);
                if (null == favorablePaymentV) {
                    TracerUtil.trace(TAG, "百货小票打印视图为空");
                    return;
                }
                CommonPrinterUtil.getInstance().layoutView(favorablePaymentV, 384, 10000);
                Bitmap bitmap = CommonPrinterUtil.getInstance().loadBitmapFromView(favorablePaymentV);
                aidlPrinter.printBitMap(0, bitmap, 1200, new AidlPrinterListener.Stub() {
                    @Override
                    public void onError(int error, String s) throws RemoteException {
                        String errInfo = BCPrinterUtil.getInstance().getBCPrinterError(error);
                        ToastUtils.showToast(context, errInfo);
                        TracerUtil.trace(TAG, "百货小票打印失败: " + errInfo);
                    }

                    @Override
                    public void onFinish() {
                        try {
                            aidlPrinter.paperSkip(3);
                            TracerUtil.trace(TAG, "百货小票打印成功");
                        } catch (RemoteException e) {
                            TracerUtil.trace(TAG, "百货小票打印远程连接异常");
                        }
                    }
                });
            } else {
                String errInfo = BCPrinterUtil.getInstance().getBCPrinterError(status);
                ToastUtils.showToast(context, errInfo);
            }
        } catch (RemoteException e) {
            TracerUtil.trace(TAG, "百货小票打印远程连接异常");
        }
    }

    /**
     * 百货小票相关逻辑处理
     *
     * @param context
     */
    public void bindAndPrintStoreTicket(Context context, OrderDetailResult.OrderDetail orderDetail, ReceiptOrderBean receiptOrderBean,
                                        boolean reprint, String memType, String posOrderStatus,
                                        PrintReceiptType printType) {
        // Stores every argument first, so the handler can replay the request if a bind is needed.
        // When connected, DETAIL_STORE_TICKET prints the first copy at once and STORE_TICKET
        // prints the summary; any other type prints nothing.
        this.context = context;
        this.mReprint = reprint;
        this.orderDetail = orderDetail;
        this.receiptOrderBean = receiptOrderBean;
        this.memType = memType;
        this.posOrderStatus = posOrderStatus;
        printReceiptType = printType;
        if (null != deviceService && null != aidlPrinter) {
            if (PrintReceiptType.DETAIL_STORE_TICKET == printType) {
                BCPrinterUtil.getInstance().printDetailStoreTicket(context, receiptOrderBean, FIRST_PRINT_TIMES, reprint, memType);
            } else {
                if (PrintReceiptType.STORE_TICKET == printType) {
                    BCPrinterUtil.getInstance().printStoreTicket(context, orderDetail);
                }
            }
        } else {
            // When not connected, only the binding is started here; the print happens later, when
            // onServiceConnected posts ENABLE_PRINT.
            BCPrinterUtil.getInstance().bindBCPrinterService(context);
        }
    }

    /**
     * 打印增票通知单，未连接打印服务时先绑定服务
     *
     * @param context
     */
    public void bindAndPrintAddTaxReceipt(Context context, List<String> taxInvoiceInfo) {
        // Sets the type to ADD_TAX so the handler picks the tax notice after a bind; when already
        // connected, the notices print immediately.
        this.context = context;
        this.printData = taxInvoiceInfo;
        this.printReceiptType = PrintReceiptType.ADD_TAX;
        if (null != deviceService && null != aidlPrinter) {
            BCPrinterUtil.getInstance().printAddTaxReceipt(context, taxInvoiceInfo);
        } else {
            BCPrinterUtil.getInstance().bindBCPrinterService(context);
        }
    }

    /**
     * 绑定中国银行打印服务
     *
     * @param ctx
     */
    public void bindBCPrinterService(Context ctx) {
        // Binds only when Common.FROM returns 1; otherwise no bind happens and the request the
        // caller stored stays unprinted. The intent names the service by explicit action and
        // package, and BIND_AUTO_CREATE starts the service if it is not running.
        if (null == ctx) {
            TracerUtil.trace(TAG, "中国银行绑定打印服务上下文为空");
            return;
        }
        if (1 == Common.FROM(ctx)) {
            Intent intent = new Intent();
            intent.setAction("com.welmenix.DeviceService");
            intent.setPackage("com.welmenix.spos.service");
            // The returned flag is kept even when false, so unbinding knows whether a binding
            // exists.
            bcServiceBound = ctx.bindService(intent, bcPrinterConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 中国银行打印服务连接处理
     */
    private ServiceConnection bcPrinterConnection = new ServiceConnection() {
        // Converts the binder to AidlDeviceService, then asks it for the printer binder. The
        // ENABLE_PRINT message, delayed 200 ms, lets the handler replay the stored request; if
        // getPrinter throws, no message is posted and the request is not printed.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtil.d(TAG, "onServiceConnected--->");
            TracerUtil.trace(TAG, "中国银行打印服务连接成功");
            deviceService = AidlDeviceService.Stub.asInterface(iBinder);
            TracerUtil.trace(TAG, null == deviceService ? "获取中国银行打印机服务失败" : "获取中国银行打印机服务成功");
            if (null != deviceService) {
                try {
                    aidlPrinter = AidlPrinter.Stub.asInterface(deviceService.getPrinter());
                    payMessageHandler.sendEmptyMessageDelayed(ENABLE_PRINT, 200);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    TracerUtil.trace(TAG, "获取中国银行打印机失败_远程连接异常");
                }
            }
        }

        // Only deviceService is cleared here. Because every print path requires both fields, the
        // next bindAndPrint call binds again, while aidlPrinter keeps its reference until unbind.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtil.d(TAG, "onServiceDisconnected--->");
            deviceService = null;
            TracerUtil.trace(TAG, "中国银行打印服务断开");
        }
    };

    /**
     * 获取增票通知单界面
     */
    public View getAddTaxReceiptView(String TAG, String printData, Context ctx) {
        // Builds one notice view from a JSON string; the TAG parameter shadows the field, and an
        // empty value falls back to the class name. It returns null for a null context, empty
        // data, a null parse result, no detail lines or malformed JSON, and printAddTaxReceipt
        // skips such entries.
        TAG = TextUtils.isEmpty(TAG) ? "BCPrinterUtil" : TAG;
        if (null == ctx || TextUtils.isEmpty(printData)) {
            TracerUtil.trace(TAG, null == ctx ? "增值税取通知单__上下文为空" : "返回数据为空");
            return null;
        }
        try {
            AddTaxResult addTaxResult = JsonUtil.deserialize(printData, AddTaxResult.class);
            if (null == addTaxResult) {
                TracerUtil.trace(TAG, "增值税取通知单__解析返回数据为空");
                return null;
            }
            List<AddTaxOrderDetail> addTaxOrderDetails = addTaxResult.getOrderDetailInfos();
            if (CommUtil.isEmpty(addTaxOrderDetails)) {
                TracerUtil.trace(TAG, "增值税取通知单__商品行数据为空");
                return null;
            }
            // Only the first detail line is printed, even when the notice holds several; each
            // value passes through StringUtil.nullToString before it is inserted into a format
            // string from resources.
            AddTaxOrderDetail addTaxOrderDetail = addTaxOrderDetails.get(0);
            // 加载布局文件
            View addTaxReceiptView = LayoutInflater.from(ctx).inflate(R.layout.payment_addtax_local_print, null);
            ((TextView) addTaxReceiptView.findViewById(R.id.tax_id)).setText(StringUtil.nullToString(addTaxOrderDetail.getTaxId()));
            ((TextView) addTaxReceiptView.findViewById(R.id.sal_org)).setText(String.format(ctx.getString(R.string.payment_sale_org_format), StringUtil.nullToString(addTaxOrderDetail.getSalOrg())));
            ((TextView) addTaxReceiptView.findViewById(R.id.sale_date)).setText(String.format(ctx.getString(R.string.payment_sale_date_formate), StringUtil.nullToString(addTaxOrderDetail.getSaleDate())));
            ((TextView) addTaxReceiptView.findViewById(R.id.sale_store)).setText(String.format(ctx.getString(R.string.payment_sale_store_format), StringUtil.nullToString(addTaxOrderDetail.getStoreCode())));
            ((TextView) addTaxReceiptView.findViewById(R.id.member_cust)).setText(String.format(ctx.getString(R.string.payment_member_cust_format), StringUtil.nullToString(addTaxOrderDetail.getMemberCardId())));
            ((TextView) addTaxReceiptView.findViewById(R.id.pos_order)).setText(String.format(ctx.getString(R.string.payment_pos_order_format), StringUtil.nullToString(addTaxOrderDetail.getPosOrderNo())));
            ((TextView) addTaxReceiptView.findViewById(R.id.oms_order)).setText(String.format(ctx.getString(R.string.payment_oms_order_format), StringUtil.nullToString(addTaxOrderDetail.getOmsOrderNo())));
            ((TextView) addTaxReceiptView.findViewById(R.id.taxpayer_id)).setText(String.format(ctx.getString(R.string.payment_taxpayer_format), StringUtil.nullToString(addTaxOrderDetail.getTaxpayerId())));
            ((TextView) addTaxReceiptView.findViewById(R.id.cmmdty_name)).setText(String.format(ctx.getString(R.string.payment_cmmdty_name_format), StringUtil.nullToString(addTaxOrderDetail.getCmmdtyName())));
            ((TextView) addTaxReceiptView.findViewById(R.id.cmmdty_qty)).setText(String.format(ctx.getString(R.string.payment_sale_qty_format), StringUtil.nullToString(addTaxOrderDetail.getSaleQty())));
            ((TextView) addTaxReceiptView.findViewById(R.id.should_pay)).setText(String.format(ctx.getString(R.string.payment_should_pay_format), StringUtil.nullToString(addTaxOrderDetail.getTotalMoney())));
            ((TextView) addTaxReceiptView.findViewById(R.id.verify_code)).setText(String.format(ctx.getString(R.string.payment_verify_code_format), StringUtil.nullToString(addTaxOrderDetail.getVerifyCode())));
            return addTaxReceiptView;
        } catch (JsonSyntaxException e) {
            TracerUtil.trace(TAG, "增值税取通知单__JsonSyntaxException解析异常");
            return null;
        }
    }

    /**
     * 获取百货详情小票界面
     */
    public View getStoreDetailTicketView(Context context, int printTimes, boolean mReprint, ReceiptOrderBean mReceiptOrderBean) {
        // Fills the detail layout from a ReceiptOrderBean and returns null only when the context
        // or the bean is null. The reprint flag shows the reprint label, and the second copy drops
        // the QR code and the two tip lines.
        if (null == context || null == mReceiptOrderBean) {
            return null;
        }

        View favorablePaymentV = LayoutInflater.from(context).inflate(R.layout.payment_store_ticket_landi_detail, null);
        // QR content is getQrCodeYi, or an empty string when the bean has no head info.
        Bitmap qrImage = FunctionUtils.createQRImage(context, null == mReceiptOrderBean.getOrderHeadInfo() ? "" : mReceiptOrderBean.getOrderHeadInfo().getQrCodeYi());
        ImageView qrImageIV = (ImageView) favorablePaymentV.findViewById(R.id.qrImage);
        qrImageIV.setImageBitmap(qrImage);

        if (mReprint) {
            favorablePaymentV.findViewById(R.id.reprintTV).setVisibility(View.VISIBLE);
        }

        ImageView barcodeImage = (ImageView) favorablePaymentV.findViewById(R.id.barcodeImage);
        OrderHeadInfoBean orderHeadInfoBean = mReceiptOrderBean.getOrderHeadInfo();
        SettlementInfoBean settlementInfoBean = mReceiptOrderBean.getSettlementInfo();
        // The first payment entry fills the main payment row. A second row appears only when the
        // list has more than one entry, and entries after the second are not printed.
        PaymentInfoBean paymentInfoBean = CommUtil.isEmpty(mReceiptOrderBean.getPaymentInfo()) ? null : mReceiptOrderBean.getPaymentInfo().get(0);
        RelativeLayout xianjinName2RL = (RelativeLayout) favorablePaymentV.findViewById(R.id.xianjinName2RL);
        if (null != paymentInfoBean && mReceiptOrderBean.getPaymentInfo().size() > 1) {
            PaymentInfoBean paymentInfoBean2 = mReceiptOrderBean.getPaymentInfo().get(1);
            xianjinName2RL.setVisibility(View.VISIBLE);
            TextView xianjinName2 = (TextView) favorablePaymentV.findViewById(R.id.xianjinName2);
            TextView xianjinPrice2 = (TextView) favorablePaymentV.findViewById(R.id.xianjinPriceTV2);
            xianjinName2.setText(paymentInfoBean2.getPaymentName() + "：");
            xianjinPrice2.setText(StringUtil.getDoubleMoney(Double.valueOf(paymentInfoBean2.getPaymentAmount())));
        }
        // Barcode content prefers the order code and falls back to the pay order id; for example,
        // an empty order code with pay id P1 encodes P1. The bitmap is requested at 270 by 80.
        String barStr = TextUtils.isEmpty(orderHeadInfoBean.getOrderCode()) ?
                orderHeadInfoBean.getPayOrderId() : orderHeadInfoBean.getOrderCode();
        Bitmap barImage = FunctionUtils.createBarImage(barStr, 270, 80);
        barcodeImage.setImageBitmap(barImage);
        // 提货码
        String pickUpCodeStr = orderHeadInfoBean.getPickUpCode();
        // The pick-up code section stays hidden unless a code is present; when shown, it gets its
        // own 360 by 80 barcode plus the code as text.
        if (!TextUtils.isEmpty(pickUpCodeStr)) {
            LinearLayout ll_pick_up_code = (LinearLayout) favorablePaymentV.findViewById(R.id.ll_pick_up_code);
            ll_pick_up_code.setVisibility(View.VISIBLE);
            ImageView pick_up_code_iv = (ImageView) favorablePaymentV.findViewById(R.id.pick_up_code_iv);
            pick_up_code_iv.setImageBitmap(FunctionUtils.createBarImage(pickUpCodeStr, 360, 80));
            TextView pick_up_code_tv = (TextView) favorablePaymentV.findViewById(R.id.pick_up_code_tv);
            pick_up_code_tv.setText("提货码：" + pickUpCodeStr);
        }
        ImageView img_logo = (ImageView) favorablePaymentV.findViewById(R.id.img_logo);
        // The logo is chosen from bizType by CommonPrinterUtil.getImg; for any bizType other than
        // "7", its height is fixed at 100.
        img_logo.setImageResource(CommonPrinterUtil.getInstance().getImg(mReceiptOrderBean.getOrderHeadInfo().getBizType()));
        if (!mReceiptOrderBean.getOrderHeadInfo().getBizType().equals("7")) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img_logo.getLayoutParams();
            params.height = 100;
            img_logo.setLayoutParams(params);
        }
        TextView storeNameTV = (TextView) favorablePaymentV.findViewById(R.id.storeName);
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        storeNameTV.setText(null == roleInfo ? "" : roleInfo.storeName);
        TextView mSupplierTv = (TextView) favorablePaymentV.findViewById(R.id.supplier_name);
        mSupplierTv.setVisibility(View.GONE);
        List<CmmdtyDetailsBean> cmmdtyDetailsBeans = mReceiptOrderBean.getCmmdtyDetails();
        // The supplier line is hidden by default and shown only for out-rent store shops whose
        // first item carries a supplier name.
        if (ParamUtil.isStoreShopOutRent(context) && !CommUtil.isEmpty(cmmdtyDetailsBeans) && !TextUtils.isEmpty(cmmdtyDetailsBeans.get(0).getSupplierName())) {
            mSupplierTv.setVisibility(View.VISIBLE);
            mSupplierTv.setText(StringUtil.nullToString(cmmdtyDetailsBeans.get(0).getSupplierName()));
        }
        TextView orderIdTV = (TextView) favorablePaymentV.findViewById(R.id.orderIdTV);
        TextView lastLineTV = (TextView) favorablePaymentV.findViewById(R.id.lastLineTV);
        TextView customerTV = (TextView) favorablePaymentV.findViewById(R.id.customerTV);
        TextView timeTV = (TextView) favorablePaymentV.findViewById(R.id.time);
        TextView shouyinTV = (TextView) favorablePaymentV.findViewById(R.id.shouyinTV);
        //当前订单、主订单支付来源
        TextView currentSourceView = (TextView) favorablePaymentV.findViewById(R.id.tv_counter_pay_flag);
        TextView totalPriceTV = (TextView) favorablePaymentV.findViewById(R.id.totalPriceTV);
        TextView youhuiPriceTV = (TextView) favorablePaymentV.findViewById(R.id.youhuiPriceTV);
        RelativeLayout youhuiRL = (RelativeLayout) favorablePaymentV.findViewById(R.id.youhuiRL);
        RelativeLayout yongquanRL = (RelativeLayout) favorablePaymentV.findViewById(R.id.yongquanRL);
        RelativeLayout jifenRL = (RelativeLayout) favorablePaymentV.findViewById(R.id.jifenRL);
        RelativeLayout yunfeiRL = (RelativeLayout) favorablePaymentV.findViewById(R.id.yunfeiRL);
        RelativeLayout fanquanRL = (RelativeLayout) favorablePaymentV.findViewById(R.id.fanquanRL);
        TextView yongquanPriceTV = (TextView) favorablePaymentV.findViewById(R.id.yongquanPriceTV);
        TextView jifenPriceTV = (TextView) favorablePaymentV.findViewById(R.id.jifenPriceTV);
        TextView yunfeiPriceTV = (TextView) favorablePaymentV.findViewById(R.id.yunfeiPriceTV);
        TextView yingfuPriceTV = (TextView) favorablePaymentV.findViewById(R.id.yingfuPriceTV);
        TextView xianjinNameTV = (TextView) favorablePaymentV.findViewById(R.id.xianjinName);
        TextView xianjinPriceTV = (TextView) favorablePaymentV.findViewById(R.id.xianjinPriceTV);
        TextView fanquanPriceTV = (TextView) favorablePaymentV.findViewById(R.id.fanquanPriceTV);
        TextView tip1TV = (TextView) favorablePaymentV.findViewById(R.id.tip1TV);
        TextView tip3TV = (TextView) favorablePaymentV.findViewById(R.id.tip3TV);
        TextView tihuoTV = (TextView) favorablePaymentV.findViewById(R.id.tihuoView);
        // The second copy overrides views in the same layout the first copy uses, so both copies
        // come from one inflated template.
        if (printTimes == SECOND_PRINT_TIMES) {
            tihuoTV.setText("柜台联");
            qrImageIV.setVisibility(View.GONE);
            tip1TV.setVisibility(View.GONE);
            tip3TV.setVisibility(View.GONE);
        }
        orderIdTV.setText("订单号：" + orderHeadInfoBean.getPayOrderId());
        // When memType is "h", the member code is omitted: a customer A with code 123 prints
        // "A(123), 您好" otherwise, and "A, 您好" for "h".
        String memberInfoTV = "h".equals(memType) ? "" : "(" + StringUtil.nullToString(orderHeadInfoBean.getMemberCode()) + ")";
        customerTV.setText(StringUtil.nullToString(orderHeadInfoBean.getKhname()) + memberInfoTV + ", 您好");
        timeTV.setText(StringUtil.getDate(orderHeadInfoBean.getOrderDate()) + " " + StringUtil.getTime(orderHeadInfoBean.getOrderTime()));
        shouyinTV.setText("收 银 员：" + StringUtil.nullToString(orderHeadInfoBean.getCashierCode()));
        if (!TextUtils.isEmpty(orderHeadInfoBean.getPaymentSource())) {
            currentSourceView.setText(orderHeadInfoBean.getPaymentSource());
            currentSourceView.setVisibility(View.VISIBLE);
        }
        totalPriceTV.setText(StringUtil.getDecimalNum(settlementInfoBean.getTotal()));
        // Each optional amount row (discount, coupons, points, freight and return voucher) is
        // hidden when its formatted value equals "0.00". The total and payable amounts always
        // print.
        if (StringUtil.getDecimalNum(settlementInfoBean.getDiscount()).equals("0.00")) {
            youhuiRL.setVisibility(View.GONE);
        } else {
            youhuiPriceTV.setText(StringUtil.getDecimalNum(settlementInfoBean.getDiscount()));
        }
        if (StringUtil.getDecimalNum(settlementInfoBean.getCoupons()).equals("0.00")) {
            yongquanRL.setVisibility(View.GONE);
        } else {
            yongquanPriceTV.setText(StringUtil.getDecimalNum(settlementInfoBean.getCoupons()));
        }
        if (StringUtil.getDecimalNum(settlementInfoBean.getPoints()).equals("0.00")) {
            jifenRL.setVisibility(View.GONE);
        } else {
            jifenPriceTV.setText(StringUtil.getDecimalNum(settlementInfoBean.getPoints()));
        }
        if (StringUtil.getDecimalNum(settlementInfoBean.getTransportPrice()).equals("0.00")) {
            yunfeiRL.setVisibility(View.GONE);
        } else {
            yunfeiPriceTV.setText(StringUtil.getDecimalNum(settlementInfoBean.getTransportPrice()));
        }
        yingfuPriceTV.setText(StringUtil.getDecimalNum(settlementInfoBean.getActual()));
        if (null != paymentInfoBean) {
            xianjinNameTV.setText(paymentInfoBean.getPaymentName() + "：");
            xianjinPriceTV.setText(StringUtil.getDoubleMoney(Double.valueOf(paymentInfoBean.getPaymentAmount())));
        }
        // A zero return voucher also hides lastLineTV along with its own row.
        if (StringUtil.getDecimalNum(settlementInfoBean.getReturnVoucher()).equals("0.00")) {
            fanquanRL.setVisibility(View.GONE);
            lastLineTV.setVisibility(View.GONE);
        } else {
            fanquanPriceTV.setText(StringUtil.getDecimalNum(settlementInfoBean.getReturnVoucher()));
        }
        tip1TV.setText(orderHeadInfoBean.getQrCodeYiDescription());
        tip3TV.setText(orderHeadInfoBean.getElecInvoiceRemark());
        ListView listview = (ListView) favorablePaymentV.findViewById(R.id.listview);
        // Item lines come from DetailStoreTicketAdapter over the whole bean; the caller lays the
        // view out before rendering it to a bitmap.
        listview.setAdapter(new DetailStoreTicketAdapter(context, mReceiptOrderBean));
        return favorablePaymentV;
    }


    /**
     * 获取百货小票界面
     */
    public View getStoreTicketView(Context context, OrderDetailResult.OrderDetail orderDetail) {
        // Builds the summary ticket and returns null for a null context or detail. Otherwise it
        // fills the store name, merged order number, time, cashier and amounts, and lists
        // omsOrderBody items through StoreTicketAdapter.
        if (null == context || null == orderDetail) {
            return null;
        }
        View favorablePaymentV = LayoutInflater.from(context).inflate(R.layout.payment_store_ticket_landi, null);
        // The merged order number is the barcode content, drawn at 384 by 80 and set as the
        // ImageView background rather than as its image.
        Bitmap barImage = FunctionUtils.createBarImage(orderDetail.mergeOrderNo, 384, 80);
        ImageView barcodeImage = (ImageView) favorablePaymentV.findViewById(R.id.barcodeImage);
        barcodeImage.setBackground(new BitmapDrawable(context.getResources(), barImage));
        TextView storeNameTV = (TextView) favorablePaymentV.findViewById(R.id.storeName);
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        storeNameTV.setText(null == roleInfo ? "" : roleInfo.storeName);
        TextView orderIdTV = (TextView) favorablePaymentV.findViewById(R.id.orderIdTV);
        orderIdTV.setText("订单号：" + StringUtil.nullToString(orderDetail.mergeOrderNo));
        TextView customerTV = (TextView) favorablePaymentV.findViewById(R.id.customerTV);
        TextView timeTV = (TextView) favorablePaymentV.findViewById(R.id.time);
        TextView shouyinTV = (TextView) favorablePaymentV.findViewById(R.id.shouyinTV);
        TextView totalPriceTV = (TextView) favorablePaymentV.findViewById(R.id.totalPriceTV);
        TextView youhuiPriceTV = (TextView) favorablePaymentV.findViewById(R.id.youhuiPriceTV);
        TextView shouldPayPriceTV = (TextView) favorablePaymentV.findViewById(R.id.shouldPayPriceTV);
        customerTV.setText("顾客, 您好");
        timeTV.setText(StringUtil.nullToString(orderDetail.orderTime));
        shouyinTV.setText("营业员：" + StringUtil.nullToString(orderDetail.cashierId));
        // The amount strings are shown as received, with none of the decimal formatting the detail
        // ticket applies.
        totalPriceTV.setText(orderDetail.orderSaleTotal);
        youhuiPriceTV.setText(orderDetail.couponTotalMoney);
        shouldPayPriceTV.setText(orderDetail.realPayAmount);
        ListView listview = (ListView) favorablePaymentV.findViewById(R.id.listview);
        listview.setAdapter(new StoreTicketAdapter(context, orderDetail.omsOrderBody));
        return favorablePaymentV;
    }

    /**
     * 增票通知单打印
     */
    public void printAddTaxReceipt(final Context ctx, List<String> taxInvoiceInfo) {
        // Prints all notices as one bitmap. With no service or printer, it shows a toast and
        // returns without binding. Empty input is traced and ignored, and a non-zero status is
        // shown as a toast through getBCPrinterError.
        try {
            if (deviceService == null || aidlPrinter == null) {
                ToastUtils.showToast(ctx, "打印机服务已断开,正在重试连接");
                return;
            }
            if (CommUtil.isEmpty(taxInvoiceInfo)) {
                TracerUtil.trace(TAG, "增票通知单打印数据为空");
                return;
            }
            int status = aidlPrinter.getStatus();
            TracerUtil.trace(TAG, "增票通知单打印机状态码: " + status);
            if (status == 0) {
                LinearLayout addTaxReceiptLayout = new LinearLayout(ctx);
                addTaxReceiptLayout.setOrientation(LinearLayout.VERTICAL);
                // Each string is parsed and rendered on its own, so one bad notice does not stop
                // the others from printing.
                for (int i = 0; i < taxInvoiceInfo.size(); i++) {
                    String printData = taxInvoiceInfo.get(i);
                    View addTaxV = BCPrinterUtil.getInstance().getAddTaxReceiptView(TAG, printData, ctx);
                    if (null != addTaxV) {
                        // Each built notice is appended after the ones before it, so a skipped
                        // notice leaves no gap.
                        addTaxReceiptLayout.addView(addTaxV);
                    } else {
                        TracerUtil.trace(TAG, "增票通知单数据视图异常_" + printData);
                    }
                }
                // Nothing prints if every notice failed. The second size given to layoutView is
                // 730 per input string, skipped ones included: 3 strings with one failure still
                // pass 2190, with 384 as the width.
                if (addTaxReceiptLayout.getChildCount() <= 0) {
                    TracerUtil.trace(TAG, "增票通知单数据异常无打印视图");
                    return;
                }
                // 获取高度、宽度
                CommonPrinterUtil.getInstance().layoutView(addTaxReceiptLayout, 384, 730 * taxInvoiceInfo.size());
                // 生成Bitmap
                Bitmap bitmap = CommonPrinterUtil.getInstance().loadBitmapFromView(addTaxReceiptLayout);
                aidlPrinter.printBitMap(0, bitmap, 1200, new AidlPrinterListener.Stub() {
                    @Override
                    public void onError(int error, String s) throws RemoteException {
                        TracerUtil.trace(TAG, "增票通知单打印结果:打印失败");
                        String errInfo = BCPrinterUtil.getInstance().getBCPrinterError(error);
                        ToastUtils.showToast(ctx, errInfo);
                    }

                    @Override
                    public void onFinish() throws RemoteException {
                        // onFinish advances the paper by 3 and traces the success.
                        aidlPrinter.paperSkip(3);
                        TracerUtil.trace(TAG, "增票通知单打印结果:打印成功");
                    }
                });
            } else {
                String errInfo = BCPrinterUtil.getInstance().getBCPrinterError(status);
                ToastUtils.showToast(ctx, errInfo);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            TracerUtil.trace(TAG, "增票通知单打印远程连接异常");
        }
    }

    /**
     * 解绑中国银行打印服务
     *
     * @param ctx
     */
    public void unBindBCPrinterService(Context ctx) {
        // The service is unbound while it is still bound, even after a disconnect. Any exception
        // from unbindService is swallowed so the reset below still runs.
        try {
            if (null != ctx) {
                if (null != deviceService || bcServiceBound) {
                    bcServiceBound = false;
                    ctx.unbindService(bcPrinterConnection);
                    deviceService = null;
                }
            }
        } catch (Exception e) {

        }
        // All request state is reset, so a later connection replays nothing: with printReceiptType
        // set to UNKNOWN, the handler's branches do not match.
        if (null != aidlPrinter) {
            aidlPrinter = null;
        }
        if (!CommUtil.isEmpty(printData)) {
            // Because the list from bindAndPrintAddTaxReceipt was kept by reference, clearing it
            // here also empties the caller's list.
            printData.clear();
        }
        mReprint = false;
        printReceiptType = PrintReceiptType.UNKNOWN;
        receiptOrderBean = null;
        orderDetail = null;
        memType = "";
        posOrderStatus = "";
    }

    /**
     * 中国银行打印机错误信息描述
     *
     * @param error
     * @return
     */
    public String getBCPrinterError(int error) {
        // Maps a status or listener error code to the message shown in toasts. Codes 1 to 6 and
        // 255 have specific texts, and every other code, 0 included, yields the unknown-error
        // message.
        String errorInfo;
        switch (error) {
            case 1:
                errorInfo = "打印数据解析错误";
                break;
            case 2:
                errorInfo = "打印机缺纸";
                break;
            case 3:
                errorInfo = "打印机超温";
                break;
            case 4:
                errorInfo = "打印机繁忙";
                break;
            case 5:
                errorInfo = "打印机硬件错误";
                break;
            case 6:
                errorInfo = "打印机卡纸";
                break;
            case 255:
                errorInfo = "打印机其他错误";
                break;
            default:
                errorInfo = "打印机未知错误";
        }
        return errorInfo;
    }
}
