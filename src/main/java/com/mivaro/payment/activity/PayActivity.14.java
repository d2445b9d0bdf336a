package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.control.MPOSController;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.UnionMakeupDialog;
import com.mivaro.payment.dialog.UnionPayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.VerifyCouponDialog;
import com.mivaro.payment.entity.Receipt;
import com.mivaro.payment.printer.CommonPrinterUtil;
import com.mivaro.payment.printer.PrintReceiptType;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.processor.RefreshEppUrlProcessor;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.utils.PayUtils;
import java.util.TimerTask;

public class PayActivity extends BaseActivity implements View.OnClickListener, UnionPayDialog.OnPayAmtInputListener,
        PayAdapter.OnUnionVoidClickListener, UnionMakeupDialog.OnUnionRecordListener,
        VerifyCodeDialog.OnVerifySuccessListener, VerifyCouponDialog.OnVerifyCouponSuccessListener,
        PayAdapter.OnPrintClickListener, NetPrintTask, PayUtils.RedBabyPayInterface,
        CancelPayDialog.CancelDialogListener, PayUtils.CopySuccessListener, PayUtils.PayDealListener,
        PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener {
    @SuppressLint("HandlerLeak")
    private Handler mHandler;
    private boolean flag_RollQry;//false订单处理完，true进入轮询查询状态

    private RefreshEppUrlProcessor mRefreshProcessor;
    private String posMergeId;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    protected IBasePresenter createPresenter() {
        // There is no presenter for this screen.
        return null;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }


    /**
     * Runs the bill query off the UI thread. The task returns nothing; results reach the screen
     * only through mHandler.
     */
    private class PrintReceiptTask extends AsyncTask<Receipt, Integer, Void> {

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background query starts, and cancelLoading in
            // onPostExecute closes it.
            displayLoading(getString(R.string.search_ing));
        }

        @Override
        protected Void doInBackground(Receipt... params) {
            // Only the first receipt is used, so executing with no argument throws.
            MPOSController.getInstance().queryBill(PayActivity.this,
                    params[0], mHandler);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            cancelLoading();
        }
    }


    /**
     * Runs on a timer thread, not the UI thread. Results are posted back through mHandler.
     */
    private class RefreshEppUrlTimerTask extends TimerTask {
        @Override
        public void run() {
            if (mRefreshProcessor == null) {
                // Built once, on the first tick, even when polling is off. Later ticks reuse it.
                mRefreshProcessor = new RefreshEppUrlProcessor(mHandler);
            }
            // Nothing is sent unless polling is on, so a tick after the order is done does
            // nothing.
            if (flag_RollQry) {
                mRefreshProcessor.sendRequest(posMergeId);
            }
        }
    }

    private void printStoreTicket(OrderDetailResult.OrderDetail orderDetail) {

        CommonPrinterUtil.getInstance().printStoreTicket(this, orderDetail, null, false, PrintReceiptType.STORE_TICKET);
    }
}
