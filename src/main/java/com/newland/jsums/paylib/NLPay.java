/*
 * Gives the calling app two ways to reach a separate payment application. Most operations build an
 * explicit intent to one fixed activity, attach the request under the "data" extra and start it
 * for a result, so the answer arrives later in the caller's onActivityResult, keyed by a request
 * code. The three query operations instead bind to a remote AIDL service, block until it is
 * connected, call it synchronously and return its NLResult. The singleton holds the bound service
 * handle and the lock that hands the connection from the binder callback to the waiting caller.
 */
package com.newland.jsums.paylib;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;

import com.newland.jsums.paylib.model.BalanceRequest;
import com.newland.jsums.paylib.model.CancelRequest;
import com.newland.jsums.paylib.model.ConsumeRequest;
import com.newland.jsums.paylib.model.NLResult;
import com.newland.jsums.paylib.model.NetPayCancelRequest;
import com.newland.jsums.paylib.model.NetPayConsumeRequest;
import com.newland.jsums.paylib.model.NetPayRefundRequest;
import com.newland.jsums.paylib.model.NormalPrintRequest;
import com.newland.jsums.paylib.model.OrderQueryRequest;
import com.newland.jsums.paylib.model.PrintRequest;
import com.newland.jsums.paylib.model.QueryBillInfoRequest;
import com.newland.jsums.paylib.model.QueryPosLogsRequest;
import com.newland.jsums.paylib.model.QuerySettlementRequest;
import com.newland.jsums.paylib.model.ReadPwRequest;
import com.newland.jsums.paylib.model.ReadTrackRequest;
import com.newland.jsums.paylib.model.RefundRequest;
import com.newland.jsums.paylib.model.SettingRequest;
import com.newland.jsums.paylib.model.SyncRequest;
import com.newland.jsums.paylib.model.WechatCancelRequest;
import com.newland.jsums.paylib.model.WechatConsumeRequest;
import com.newland.mpos.jsums.aidl.AidlService;

/**
 * The constructor is private, so getInstance is the only way to obtain one.
 */
public class NLPay {
    /**
     * Monitor shared by bindAidlService, which waits on it, and onServiceConnected, which notifies
     * it once the service handle is set.
     */
    private Object lock = new Object();
    /**
     * Created lazily on the first getInstance call and reused afterwards, so the service binding
     * is shared by every caller.
     */
    private static NLPay instance;
    private static final String TAG = "NLPay";
    /**
     * Null until the binder callback delivers the service, and set back to null on disconnect or
     * after a DeadObjectException so that the next query binds again.
     */
    private AidlService service;

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder mAidlService) {
            // Assigning before notify matters: the waiting loop rechecks this field after waking
            // and would wait again if it were still null.
            NLPay.this.service = AidlService.Stub.asInterface(mAidlService);
            synchronized (NLPay.this.lock) {
                NLPay.this.lock.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the handle is all that happens here; the next query call will see null and
            // go through bindAidlService again.
            NLPay.this.service = null;
        }
    };

    /**
     * Binds only when no service is held, then blocks until onServiceConnected notifies. Android
     * delivers that callback on the main thread, so this must run on a different thread.
     */
    private void bindAidlService(Activity context) {
        // Skips binding entirely when a handle is already held, so after the first connection
        // queries go straight to the remote call.
        if (this.service == null) {
            synchronized (this.lock) {
                // Binds through the application context with an implicit action intent, so the
                // binding is not tied to the passed activity's lifecycle. If bindService reports
                // failure, the method returns without waiting and the handle stays null.
                if (!context.getApplicationContext().bindService(new Intent("com.newland.mypayservice"), this.connection, Context.BIND_AUTO_CREATE)) {
                    return;
                }
                // wait releases the lock, which is what lets onServiceConnected enter its
                // synchronized block. An interrupt is remembered and restored once connected.
                boolean interrupted = false;
                while (this.service == null) {
                    try {
                        this.lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static NLPay getInstance() {
        if (instance == null) {
            instance = new NLPay();
        }
        return instance;
    }

    private NLPay() {
    }

    /**
     * Every launcher method below follows this shape: an explicit intent to the same splash
     * activity, the request as the "data" extra, and a request code that lets onActivityResult
     * tell which operation returned; consume uses 2. These methods return immediately and never
     * touch the bound service.
     */
    public void consume(Activity context, ConsumeRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 2);
    }

    public void cancel(Activity context, CancelRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 3);
    }

    public void normalPrint(Activity context, NormalPrintRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 4);
    }

    /**
     * Uses request code 4, the same as normalPrint, so a result with code 4 may come from either
     * call.
     */
    public void print(Activity context, PrintRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 4);
    }

    public void readPlainTrack(Activity context, ReadTrackRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 5);
    }

    public void refund(Activity context, RefundRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 6);
    }

    public void queryBalance(Activity context, BalanceRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 7);
    }

    public void printSettleInfo(Activity context, QuerySettlementRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 9);
    }

    public void readPlainPasswd(Activity context, ReadPwRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 8);
    }

    public void setting(Activity context, SettingRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 10);
    }

    public void queryPosLogs(Activity context, QueryPosLogsRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 11);
    }

    public void wechatconsume(Activity context, WechatConsumeRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 12);
    }

    public void wechatcancel(Activity context, WechatCancelRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 13);
    }

    /**
     * The network payment operations use codes 25 to 27 rather than continuing on from 13.
     */
    public void netpayconsume(Activity context, NetPayConsumeRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 25);
    }

    public void netpaycancel(Activity context, NetPayCancelRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 26);
    }

    public void netpayrefund(Activity context, NetPayRefundRequest request) {
        Intent intent = new Intent();
        intent.setClassName("com.newland.mpos.jsums.snmd", "com.newland.mpos.jsums.ui.activities.SplashActivity");
        intent.putExtra("data", request);
        context.startActivityForResult(intent, 27);
    }

    /**
     * Blocks in bindAidlService until connected, so it must not run on the main thread either. It
     * then calls the remote query with the request's fields unpacked in the order the interface
     * expects. A DeadObjectException means the remote process died: the handle is cleared and the
     * whole method runs again, which rebinds before retrying. Any other RemoteException propagates
     * to the caller.
     */
    public NLResult queryOrder(Activity activity, OrderQueryRequest orderQueryRequest) throws RemoteException {
        NLResult result = null;
        bindAidlService(activity);
        try {
            result = this.service.queryOrders(orderQueryRequest.getAppAccessKeyId(), orderQueryRequest.getMrchNo(), orderQueryRequest.getExtOrderNo(), orderQueryRequest.getStartIndex(), orderQueryRequest.getPageSize(), orderQueryRequest.getExt01(), orderQueryRequest.getExt02(), orderQueryRequest.getExt03(), orderQueryRequest.getOrderStatus(), orderQueryRequest.getSignature());
        } catch (DeadObjectException e) {
            e.printStackTrace();
            // Without clearing the handle, the retry would skip binding and call the dead binder
            // again.
            this.service = null;
            result = queryOrder(activity, orderQueryRequest);
        }
        return result;
    }

    /**
     * Same bind, call and retry-on-dead-binder flow as queryOrder, passing four of the request's
     * fields.
     */
    public NLResult synchronize(Activity activity, SyncRequest request) throws RemoteException {
        NLResult result = null;
        bindAidlService(activity);
        try {
            result = this.service.synchronize(request.getAppAccessKeyId(), request.getMrchNo(), request.getExtOrderNo(), request.getSignature());
        } catch (DeadObjectException e) {
            e.printStackTrace();
            this.service = null;
            result = synchronize(activity, request);
        }
        return result;
    }

    /**
     * Same flow again, sending the fields synchronize sends plus the request's order number.
     */
    public NLResult queryBillInfo(Activity activity, QueryBillInfoRequest queryBillInfoRequest) throws RemoteException {
        NLResult result = null;
        bindAidlService(activity);
        try {
            result = this.service.queryBillInfo(queryBillInfoRequest.getAppAccessKeyId(), queryBillInfoRequest.getMrchNo(), queryBillInfoRequest.getExtOrderNo(), queryBillInfoRequest.getOrderNo(), queryBillInfoRequest.getSignature());
        } catch (DeadObjectException e) {
            e.printStackTrace();
            this.service = null;
            result = queryBillInfo(activity, queryBillInfoRequest);
        }
        return result;
    }
}
