/*
 * Prints four kinds of receipt (add-tax notices, detail store tickets, store tickets and
 * sale-balance tickets) as 384-pixel-wide bitmaps on a printer reached through a bound Android
 * device service. One shared instance keeps the pending job in fields. The entry points store the
 * job, then print at once if the service and printer are already held, or else bind the service.
 * When the connection callback obtains the printer, it posts ENABLE_PRINT after 200 ms, and the
 * handler replays the stored job according to its PrintReceiptType. Each print method checks
 * printer status, renders a view to a bitmap, queues it and starts printing; completion callbacks
 * may schedule extra copies, and unBindUCPrinterService releases the service and resets all job
 * state.
 */
package com.mivaro.payment.printer.local;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;

import com.newland.aidl.deviceService.AidlDeviceService;
import com.newland.aidl.printer.AidlPrinter;
import com.newland.aidl.printer.AidlPrinterListener;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.printer.CommonPrinterUtil;
import com.mivaro.payment.printer.PrintReceiptType;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.ToastUtils;
import com.mivaro.payment.utils.TracerUtil;

import java.util.List;

public class UnionConnectionPrinterUtil {

    private final String TAG = UnionConnectionPrinterUtil.class.getSimpleName();
    /**
     * Message code that onServiceConnected sends to payMessageHandler once the printer proxy is
     * obtained; it is the only code the handler acts on.
     */
    private final int ENABLE_PRINT = 0x00;
    /**
     * This field and the ones below through context hold the job saved by the last entry point, so
     * the handler can replay it after binding finishes; unBindUCPrinterService resets them.
     */
    private View saleBalanceView;
    private List<String> printData;
    private boolean mReprint;
    private String memType;
    private String posOrderStatus;
    /**
     * Selects which job the handler replays; UNKNOWN matches no branch, so a connection made with
     * no saved job prints nothing.
     */
    private PrintReceiptType printReceiptType = PrintReceiptType.UNKNOWN;
    /**
     * Direct printing needs both proxies to be non-null. deviceService is set on connect and
     * cleared on disconnect and on unbind, while aidlPrinter is cleared only on unbind.
     */
    private AidlDeviceService deviceService;
    private AidlPrinter aidlPrinter;
    private ReceiptOrderBean receiptOrderBean;
    private OrderDetailResult.OrderDetail orderDetail;
    private Context context;
    /**
     * Copy markers passed as printTimes to the detail-ticket view: FIRST_PRINT_TIMES marks the
     * first copy and SECOND_PRINT_TIMES marks any repeat.
     */
    public final int FIRST_PRINT_TIMES = 0;
    public final int SECOND_PRINT_TIMES = 1;
    private int ucPrintTimes = SECOND_PRINT_TIMES;


    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile UnionConnectionPrinterUtil instance;

    private UnionConnectionPrinterUtil() {
    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static UnionConnectionPrinterUtil getInstance() {
        if (instance == null) {
            synchronized (UnionConnectionPrinterUtil.class) {
                if (instance == null) {
                    instance = new UnionConnectionPrinterUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * created the instance; it receives the delayed ENABLE_PRINT and the copy runnables posted
     * from onFinish.
     */
    private Handler payMessageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ENABLE_PRINT:
                    // Reads the saved fields at delivery time, so whichever job was saved last
                    // within the 200 ms delay is the one printed.
                    if (PrintReceiptType.ADD_TAX == printReceiptType) {
                        UnionConnectionPrinterUtil.getInstance().printAddTaxReceipt(context, printData);
                    } else if (PrintReceiptType.DETAIL_STORE_TICKET == printReceiptType || PrintReceiptType.STORE_TICKET == printReceiptType) {
                        if (PrintReceiptType.DETAIL_STORE_TICKET == printReceiptType) {
                            // After binding, a detail ticket is replayed only when the saved
                            // posOrderStatus is "30"; any other status leaves it unprinted. The
                            // direct path in bindAndPrintStoreTicket does not test this status.
                            if ("30".equals(posOrderStatus)) {
                                UnionConnectionPrinterUtil.getInstance().printDetailStoreTicket(context, receiptOrderBean, FIRST_PRINT_TIMES, mReprint, memType);
                            }
                        } else {
                            UnionConnectionPrinterUtil.getInstance().printStoreTicket(context, orderDetail);
                        }
                    } else if (PrintReceiptType.SALE_BALANCE == printReceiptType) {
                        // Re-enters the public entry point with the saved view; it reassigns the
                        // same fields and, now that the printer is held, prints.
                        UnionConnectionPrinterUtil.getInstance().printSaleBalanceTicket(context, saleBalanceView);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 绑定银联服务和打印服务连接服务进行打印
     */
    public void bindAndPrintAddTaxReceipt(Context context, List<String> printData) {
        // The job is saved before the connection check so the handler can replay it if a bind is
        // needed; the list is kept by reference.
        this.context = context;
        this.printData = printData;
        printReceiptType = PrintReceiptType.ADD_TAX;
        if (deviceService != null && aidlPrinter != null) {
            getInstance().printAddTaxReceipt(context, printData);
        } else {
            getInstance().bindUCPrinterService(context);
        }
    }

    /**
     * 绑定银联服务和打印服务连接服务进行打印
     */
    public void bindAndPrintStoreTicket(Context context, OrderDetailResult.OrderDetail orderDetail, ReceiptOrderBean
            receiptOrderBean, boolean mReprint, String memType, String posOrderStatus, PrintReceiptType printReceiptType) {
        // Resetting ucPrintTimes gives every new ticket job a fresh copy count. When already
        // connected, the type picks the method directly, and a type other than the two ticket
        // types prints nothing.
        this.context = context;
        this.mReprint = mReprint;
        this.orderDetail = orderDetail;
        this.receiptOrderBean = receiptOrderBean;
        this.memType = memType;
        this.posOrderStatus = posOrderStatus;
        this.printReceiptType = printReceiptType;
        ucPrintTimes = SECOND_PRINT_TIMES;
        if (deviceService != null && aidlPrinter != null) {
            if (PrintReceiptType.DETAIL_STORE_TICKET == printReceiptType) {
                getInstance().printDetailStoreTicket(context, receiptOrderBean, FIRST_PRINT_TIMES, mReprint, memType);
            } else if (PrintReceiptType.STORE_TICKET == printReceiptType) {
                getInstance().printStoreTicket(context, orderDetail);
            }
        } else {
            getInstance().bindUCPrinterService(context);
        }
    }

    /**
     * 绑定银联定制版打印服务
     */
    public void bindUCPrinterService(Context context) {
        // With a null context nothing is bound, so the saved job stays pending until a later call
        // succeeds.
        if (context == null) {
            TracerUtil.trace(TAG, "银联直连绑定打印服务上下文为空");
            return;
        }
        // Binds only when Common.FROM(context) returns 1; otherwise no connection is made and the
        // saved job is never replayed by the handler.
        if (Common.FROM(context) == 1) {
            //绑定aidl服务
            Intent intent = new Intent();
            // Setting the package makes the intent explicit, which bindService requires.
            intent.setAction("com.newland.DeviceService");
            intent.setPackage("com.newland.mtype.service");
            // BIND_AUTO_CREATE starts the service if needed; every bind uses the same
            // ucServiceConnection, so the connection callbacks always update this instance.
            context.bindService(intent, ucServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * 服务连接回调
     */
    private ServiceConnection ucServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LogUtil.d(TAG, "onServiceConnected--->");
            TracerUtil.trace(TAG, "银联直连打印服务连接成功");
            // asInterface wraps the raw binder in a typed proxy for the remote device service.
            deviceService = AidlDeviceService.Stub.asInterface(service);
            TracerUtil.trace(TAG, (deviceService == null) ? "获取银联直连打印机服务失败" : "获取银联直连打印机服务成功");
            if (deviceService != null) {
                try {
                    // getPrinter is itself a remote call. If it throws, aidlPrinter keeps its old
                    // value and no ENABLE_PRINT is sent, so the saved job is not printed.
                    aidlPrinter = AidlPrinter.Stub.asInterface(deviceService.getPrinter());
                    payMessageHandler.sendEmptyMessageDelayed(ENABLE_PRINT, 200);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    TracerUtil.trace(TAG, "获取银联直连打印机失败_远程连接异常");
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtil.d(TAG, "onServiceDisconnected--->");
            // Only the service proxy is dropped; because the entry points test both proxies, the
            // next print call rebinds instead of using the stale printer.
            deviceService = null;
            TracerUtil.trace(TAG, "银联直连打印服务断开");
        }
    };

    /**
     * Public so the handler can call it. It uses only its arguments and the held printer, never
     * the saved job fields.
     */
    public void printAddTaxReceipt(Context context, List<String> printData) {
        try {
            if (deviceService == null || aidlPrinter == null) {
                ToastUtils.showToast(context, "打印机服务已断开,正在重试连接");
                return;
            }
            if (CommUtil.isEmpty(printData)) {
                TracerUtil.trace(TAG, "增票通知单打印数据为空");
                return;
            }
            // Status 0 means ready to print; any other code is turned into a message by
            // getPrinterError and shown, and nothing is queued.
            int status = aidlPrinter.getStatus();
            TracerUtil.trace(TAG, "增票通知单打印机状态码: " + status);
            if (status == 0) {
                LinearLayout mSumLayout = new LinearLayout(context);
                mSumLayout.setOrientation(LinearLayout.VERTICAL);
                // Each entry becomes one stacked view; entries whose view cannot be built are
                // traced and skipped rather than aborting the notice.
                for (int i = 0; i < printData.size(); i++) {
                    String addTaxReceipt = printData.get(i);
                    View addTaxView = BCPrinterUtil.getInstance().getAddTaxReceiptView(TAG, addTaxReceipt, context);
                    if (addTaxView == null) {
                        TracerUtil.trace(TAG, "增票通知单数据视图异常_" + addTaxReceipt);
                        continue;
                    }
                    mSumLayout.addView(addTaxView);
                }
                // Returns without printing when every entry failed, so an empty bitmap is never
                // sent.
                if (mSumLayout.getChildCount() <= 0) {
                    TracerUtil.trace(TAG, "增票通知单数据异常无打印视图");
                    return;
                }
                // Lays out at width 384 with 730 px of height reserved per entry; for example,
                // three entries give a height bound of 3 × 730 = 2190.
                CommonPrinterUtil.getInstance().layoutView(mSumLayout, 384, printData.size() * 730);
                Bitmap bitmap = CommonPrinterUtil.getInstance().loadBitmapFromView(mSumLayout);
                // The bundle width matches the layout width, while the height comes from the
                // rendered bitmap rather than the layout bound.
                Bundle bundle = new Bundle();
                //设置绘图参数 bitmap的宽度
                bundle.putInt("width", 384);
                //设置绘图参数 bitmap的高度
                bundle.putInt("height", bitmap.getHeight());
                //添加图片打印任务
                aidlPrinter.addPicture(bundle, bitmap);
                // startPrinter runs the queued picture; success or failure arrives later through
                // this listener, not as a return value.
                aidlPrinter.startPrinter(new AidlPrinterListener.Stub() {
                    @Override
                    public void onError(int error, String message) {
                        TracerUtil.trace(TAG, "增票通知单打印结果:打印失败");
                        String pError = UnionConnectionPrinterUtil.getInstance().getPrinterError(error);
                        ToastUtils.showToast(context, pError);
                    }

                    @Override
                    public void onFinish() throws RemoteException {
                        // Feeds three steps of paper after a successful print.
                        aidlPrinter.paperSkip(3);
                        TracerUtil.trace(TAG, "增票通知单打印结果:打印成功");
                    }
                });
            } else {
                ToastUtils.showToast(context, getInstance().getPrinterError(status));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            TracerUtil.trace(TAG, "增票通知单打印远程连接异常");
        }
    }

    /**
     * 利用银联服务打印外租详情小票
     *
     * @param context
     * @param receiptOrderBean
     * @param printTimes
     */
    private void printDetailStoreTicket(Context context, ReceiptOrderBean receiptOrderBean, int printTimes, boolean reprint, String memType) {
        try {
            //开始打印外租详情小票
            if (aidlPrinter == null || deviceService == null) {
                TracerUtil.trace(TAG, aidlPrinter == null ? "外租详情小票打印机为空" : "外租详情小票打印服务为空");
                return;
            }
            // The repeat copies go through this same status check, so a printer that is busy or
            // out of paper ends the series with a toast.
            int status = aidlPrinter.getStatus();
            TracerUtil.trace(TAG, "外租详情小票打印机状态 : " + status);
            if (status == 0) {
                View storeDetailTicketView = BCPrinterUtil.getInstance().getStoreDetailTicketView(context, printTimes, reprint, receiptOrderBean);
                if (storeDetailTicketView == null) {
                    TracerUtil.trace(TAG, "外租详情小票视图异常");
                    return;
                }
                // 10000 is a generous height bound for the layout; the printed height is the
                // rendered bitmap's actual height.
                CommonPrinterUtil.getInstance().layoutView(storeDetailTicketView, 384, 10000);
                Bitmap bitmap = CommonPrinterUtil.getInstance().loadBitmapFromView(storeDetailTicketView);
                Bundle bundle = new Bundle();
                //设置绘图参数 bitmap的宽度
                bundle.putInt("width", 384);
                //设置绘图参数 bitmap的高度
                bundle.putInt("height", bitmap.getHeight());
                //添加图片打印任务
                aidlPrinter.addPicture(bundle, bitmap);
                aidlPrinter.startPrinter(new AidlPrinterListener.Stub() {
                    @Override
                    public void onError(int error, String message) {
                        String pError = UnionConnectionPrinterUtil.getInstance().getPrinterError(error);
                        ToastUtils.showToast(context, pError);
                        TracerUtil.trace(TAG, "外租详情小票打印失败结果 : " + pError);
                    }

                    @Override
                    public void onFinish() {
                        try {
                            aidlPrinter.paperSkip(3);
                            // In the repeat-copy mode, the return below skips the store-shop rule,
                            // and copies stop once the shared counter reaches getPrintTimes.
                            if (ParamUtil.isCarrefourOutRent(context)) {
                                int maxPrintTimes = CommonPrinterUtil.getInstance().getPrintTimes(context);
                                // The copy counter is shared by this method and printStoreTicket,
                                // starts at SECOND_PRINT_TIMES and is reset by each new job in
                                // bindAndPrintStoreTicket and by unBindUCPrinterService. With
                                // getPrintTimes returning 3, the counter goes 1 to 2 to 3, so the
                                // ticket prints three times in all.
                                if (ucPrintTimes < maxPrintTimes) {
                                    ucPrintTimes++;
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            TracerUtil.trace(TAG, "外租详情小票打印成功,再次发起打印次数" + ucPrintTimes);
                                            UnionConnectionPrinterUtil.getInstance().printDetailStoreTicket(context,
                                                    receiptOrderBean, SECOND_PRINT_TIMES, mReprint, memType);
                                        }
                                    };
                                    // Waits one second between copies; the runnable runs on
                                    // payMessageHandler's thread and passes SECOND_PRINT_TIMES, so
                                    // every repeat is marked as a copy.
                                    payMessageHandler.postDelayed(runnable, 1000);
                                }
                                return;
                            }
                            TracerUtil.trace(TAG, "外租详情小票打印成功,printTimes: " + printTimes);
                            // Outside the repeat-copy mode, a store shop gets exactly one extra
                            // copy: the repeat passes SECOND_PRINT_TIMES, so its own onFinish
                            // schedules nothing further.
                            if (printTimes == FIRST_PRINT_TIMES && ParamUtil.isStoreShop(context)) {
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        TracerUtil.trace(TAG, "外租详情小票打印成功,再次发起打印");
                                        UnionConnectionPrinterUtil.getInstance().printDetailStoreTicket(context,
                                                receiptOrderBean, SECOND_PRINT_TIMES, mReprint, memType);
                                    }
                                };
                                payMessageHandler.postDelayed(runnable, 1000);
                            }
                        } catch (RemoteException e) {
                            TracerUtil.trace(TAG, "外租详情小票打印远程连接异常");
                        }
                    }
                });
            } else {
                ToastUtils.showToast(context, getInstance().getPrinterError(status));
            }
        } catch (RemoteException e) {
            TracerUtil.trace(TAG, "外租详情小票打印远程连接异常");
        }
    }

    /**
     * 利用银联服务打印外租小票
     *
     * @param context
     * @param orderDetail
     */
    private void printStoreTicket(Context context, OrderDetailResult.OrderDetail orderDetail) {
        try {
            if (aidlPrinter == null || deviceService == null) {
                TracerUtil.trace(TAG, aidlPrinter == null ? "外租小票打印机为空" : "外租小票打印服务为空");
                return;
            }
            int status = aidlPrinter.getStatus();
            TracerUtil.trace(TAG, "外租小票打印机状态: " + status);
            if (status == 0) {
                View storeTicketView = BCPrinterUtil.getInstance().getStoreTicketView(context, orderDetail);
                if (storeTicketView == null) {
                    TracerUtil.trace(TAG, "外租小票打印视图为空");
                    return;
                }
                CommonPrinterUtil.getInstance().layoutView(storeTicketView, 384, 10000);
                Bitmap bitmap = CommonPrinterUtil.getInstance().loadBitmapFromView(storeTicketView);
                Bundle bundle = new Bundle();
                //设置绘图参数 bitmap的宽度
                bundle.putInt("width", 384);
                //设置绘图参数 bitmap的高度
                bundle.putInt("height", bitmap.getHeight());
                //添加图片打印任务
                aidlPrinter.addPicture(bundle, bitmap);
                aidlPrinter.startPrinter(new AidlPrinterListener.Stub() {
                    @Override
                    public void onError(int error, String message) {
                        String pError = UnionConnectionPrinterUtil.getInstance().getPrinterError(error);
                        ToastUtils.showToast(context, pError);
                        TracerUtil.trace(TAG, "外租小票打印失败: " + pError);
                    }

                    @Override
                    public void onFinish() {
                        try {
                            aidlPrinter.paperSkip(3);
                            TracerUtil.trace(TAG, "外租小票打印成功");
                            if (ParamUtil.isCarrefourOutRent(context)) {
                                int printTimes = CommonPrinterUtil.getInstance().getPrintTimes(context);
                                // With getPrintTimes returning 2 and the counter at 1 after the
                                // first copy, one repeat is scheduled and the counter becomes 2,
                                // so the repeat's onFinish stops the series.
                                if (ucPrintTimes < printTimes) {
                                    ucPrintTimes++;
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            TracerUtil.trace(TAG, "外租详情小票打印成功,再次发起打印次数" + ucPrintTimes);
                                            UnionConnectionPrinterUtil.getInstance().printStoreTicket(context, orderDetail);
                                        }
                                    };
                                    payMessageHandler.postDelayed(runnable, 1000);
                                }
                            }
                        } catch (RemoteException e) {
                            TracerUtil.trace(TAG, "外租小票打印远程连接异常");
                        }
                    }
                });
            } else {
                ToastUtils.showToast(context, getInstance().getPrinterError(status));
            }
        } catch (RemoteException e) {
            TracerUtil.trace(TAG, "外租小票打印远程连接异常");
        }
    }


    /**
     * Unlike the other print methods, this one saves its own job and binds when not connected, so
     * the handler's later call back into it repeats these checks and prints.
     */
    public void printSaleBalanceTicket(Context context, View saleBalanceView) {
        this.saleBalanceView = saleBalanceView;
        this.context = context;
        printReceiptType = PrintReceiptType.SALE_BALANCE;
        if (deviceService != null && aidlPrinter != null) {
            try {
                int status = aidlPrinter.getStatus();
                TracerUtil.trace(TAG, "销售统计小票打印机状态 : " + status);
                if (status == 0) {
                    // The null view is checked only once the printer reports ready; with a bad
                    // status the error toast is shown instead.
                    if (saleBalanceView == null) {
                        TracerUtil.trace(TAG, "销售统计小票视图异常");
                        return;
                    }
                    CommonPrinterUtil.getInstance().layoutView(saleBalanceView, 384, 10000);
                    Bitmap bitmap = CommonPrinterUtil.getInstance().loadBitmapFromView(saleBalanceView);
                    Bundle bundle = new Bundle();
                    //设置绘图参数 bitmap的宽度
                    bundle.putInt("width", 384);
                    //设置绘图参数 bitmap的高度
                    bundle.putInt("height", bitmap.getHeight());
                    //添加图片打印任务
                    aidlPrinter.addPicture(bundle, bitmap);
                    aidlPrinter.startPrinter(new AidlPrinterListener.Stub() {
                        @Override
                        public void onError(int error, String message) {
                            String pError = UnionConnectionPrinterUtil.getInstance().getPrinterError(error);
                            ToastUtils.showToast(context, pError);
                            TracerUtil.trace(TAG, "销售统计小票打印失败结果 : " + pError);
                        }

                        @Override
                        public void onFinish() {
                            try {
                                aidlPrinter.paperSkip(3);
                                TracerUtil.trace(TAG, "销售统计小票打印成功");
                            } catch (RemoteException e) {
                                TracerUtil.trace(TAG, "销售统计小票打印远程连接异常");
                            }
                        }
                    });
                } else {
                    ToastUtils.showToast(context, getInstance().getPrinterError(status));
                }
            } catch (RemoteException e) {
                // A remote failure here is only printed to the stack trace, with no trace entry or
                // toast.
                e.printStackTrace();
            }
        } else {
            getInstance().bindUCPrinterService(context);
        }
    }

    /**
     * 取消绑定服务
     */
    public void unBindUCPrinterService(Context context) {
        // The exception is ignored because unbinding a connection that was never bound throws; the
        // job state below is reset either way.
        try {
            // Unbinds whenever a context is given, also after a disconnect or before the
            // connection callback. If nothing was bound, the exception is ignored.
            if (context != null) {
                context.unbindService(ucServiceConnection);
                deviceService = null;
            }
        } catch (Exception e) {

        }
        if (aidlPrinter != null) {
            aidlPrinter = null;
        }
        // Clears the caller's list in place, since the field holds the same reference that was
        // passed to bindAndPrintAddTaxReceipt.
        if (!CommUtil.isEmpty(printData)) {
            printData.clear();
        }
        mReprint = false;
        // With the type back to UNKNOWN, a later connection that has no new job saved prints
        // nothing.
        printReceiptType = PrintReceiptType.UNKNOWN;
        receiptOrderBean = null;
        orderDetail = null;
        memType = "";
        posOrderStatus = "";
        // Restores the counter's starting value so the next ticket job counts its copies from
        // scratch.
        ucPrintTimes = SECOND_PRINT_TIMES;
        saleBalanceView = null;
    }


    /**
     * Used for both getStatus codes and onError codes. Codes 1, 2 and 3 map to out of paper,
     * overheating and busy; any other code, 0 included, gives the generic error text.
     */
    public String getPrinterError(int error) {
        String pError = "";
        switch (error) {
            case 2:
                pError = "超温";
                break;
            case 3:
                pError = "打印机忙";
                break;
            case 1:
                pError = "缺纸";
                break;
            default:
                pError = "其他错误";
                break;
        }
        return pError;
    }


}
