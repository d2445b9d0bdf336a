package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.icbc.smartpos.transservice.aidl.ITransService;
import com.icbc.smartpos.transservice.aidl.TransHandler;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.EppQRCodeDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.processor.OrderDetailProcessor;
import com.mivaro.payment.processor.QueryOrderShareSwitchProcessor;
import com.mivaro.payment.processor.QueryShareDetailProcessor;
import com.mivaro.payment.processor.StagePayQrCodeInfoReq;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.QueryShareDetailResult;
import com.mivaro.payment.utils.ParamUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.QrUtils;
import com.mivaro.payment.utils.StringUtil;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener,
        VerifyCodeDialog.OnVerifySuccessListener, NetPrintTask, PayUtils.RedBabyPayInterface,
        CancelPayDialog.CancelDialogListener, PayAdapter.OnUnionVoidClickListener, PayAdapter.OnPrintClickListener,
        PayUtils.CopySuccessListener, PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener,
        PayUtils.OperateSaveEnergyListener {

    public ITransService itransService;
    private String orderId;
    String responseCode;
    String responseMessage;
    String transAmount;
    String batchNo;
    String transRefNo;
    String posTrace;
    String oldTraceNo;
    String transCardNo;
    String cardName;
    String terminalNo;
    String merchantNo;
    String billType;
    String merchantName;
    String trans_Time;
    String authorNo;
    private String printRefNo;
    private String refundDate;
    boolean isSuccessful;
    private boolean ICBC_CARD_DEBUG;
    String transType;
    private String refundAmt;
    private String memInCardNo;
    private OrderDetailResult.OrderDetail orderDetail;
    private String posMergeId;
    private OrderDetailResult orderDetailResult;
    private String superTotalAmt, quota, paidType;
    private boolean isFirstGetQRCode;
    private String urlInfo;
    private EppQRCodeDialog mEppDialog;
    private boolean flag_firstRoll;
    private boolean flag_RollQry;
    private int rollCount;

    private Bitmap mBitmap;
    private int orignalScreenBrightness;
    private boolean isAutoLight;
    private TextView payReturnTv, superDesTextView;
    private Dialog dialog;
    private ImageView cloudStoreCode;
    private RelativeLayout mPaySuccessLayout, mParentLayout, superRl,rlSaveEnergy;
    private TextView save_energy_amout;
    private String toReceiveAmt;

    private String requestType;

    private PayUtils.PayPollingListener pollingListener;
    private ServiceConnection connection;

    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    /**
     * Restores the screen to automatic brightness mode, or to the level saved in
     * orignalScreenBrightness.
     */
    private void resetLight() {
        if (isAutoLight) {
            try {
                // Any failure to re-enable automatic mode is ignored and brightness is left as it
                // is.
                android.provider.Settings.System.putInt(getContentResolver(),
                        android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            } catch (Exception localException) {
            }
        } else {
            setScreenBritness(orignalScreenBrightness);
        }
    }

    /**
     * 设置屏幕亮度，最低为50
     */
    private void setScreenBritness(int brightness) {
        // Brightness never goes below 50 on the 0-255 scale. The window value is a fraction of
        // 255, so 50 gives about 0.196 and 255 gives 1.0.
        if (brightness <= 50) {
            brightness = 50;
        }
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.screenBrightness = brightness / 255.0F;
        getWindow().setAttributes(attributes);
        // The window brightness has already been applied, so a failed write to the system setting
        // still leaves this screen at the requested level.
        try {
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightness);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示二维码错误信息
     */
    private void showQrCodeError(String retMsg) {
        resetLight();
        stopRefresh();
        // The dialog is built only once, so its dismiss and retry listeners are attached only on
        // first creation.
        if (mEppDialog == null) {
            mEppDialog = new EppQRCodeDialog(this, toReceiveAmt, 0);
            mEppDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Dismissing the dialog ends polling: the roll flag and counter are reset so
                    // the next open starts fresh.
                    flag_RollQry = false;
                    rollCount = 0;
                    stopRefresh();
                    mEppDialog.cancelAnim();
                }
            });
            mEppDialog.setRequestQRCodeData(new EppQRCodeDialog.RequestQRCodeData() {
                @Override
                public void getData() {
                    // The retry button in the dialog restarts QR code polling.
                    startRefresh();
                }
            });
        }
        // The title and first-roll flags are set only when the dialog is newly shown. If
        // flag_payType is neither 1 nor 2, the title stays unchanged.
        if (!mEppDialog.isShowing()) {
            mEppDialog.show();
            flag_firstRoll = true;
            isFirstGetQRCode = false;
            if (flag_payType == 1) {
                mEppDialog.setTitleTV(getString(R.string.yifubao_pay));
            } else if (flag_payType == 2) {
                mEppDialog.setTitleTV(getString(R.string.zhifubao_pay));
            }
        }
        // The loading animation is stopped and the error is shown whether the dialog was just
        // opened or already visible.
        mEppDialog.cancelAnim();
        mEppDialog.showErrLayout(retMsg);
    }

    private void refreshEnergySubsidy() {
        // The energy row is shown only for a subsidy above zero. A null result or a zero amount
        // hides it.
        if (orderDetailResult!=null && 0.0 < StringUtil.toDouble(orderDetailResult.energySubsidiesAmount)) {
            rlSaveEnergy.setVisibility(View.VISIBLE);
            save_energy_amout.setText(getString(R.string.use_discount_tip));
            save_energy_amout.setTextColor(getResources().getColor(R.color.common_light_grey));
            save_energy_amout.setTypeface(PayUtils.getDinTypeFace(this));
        } else {
            rlSaveEnergy.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新返点积分信息
     */
    private void refreshReturnPoint() {
        if (orderDetailResult != null) {
            // The cast drops the fractional part, so "12.9" points shows as 12. If
            // orderDetailResult is null, the return line keeps its previous state.
            int point = (int) StringUtil.toDouble(orderDetailResult.returnPoint);
            int voucher = (int) StringUtil.toDouble(orderDetailResult.returnVoucher);
            StringBuilder s = new StringBuilder();
            if (point > 0 && voucher > 0) {
                s.append(getString(R.string.renturn_can)).append(String.format(getString(R.string.return_point), point))
                        .append("+").append(String.format(getString(R.string.return_voucher), voucher));
                payReturnTv.setVisibility(View.VISIBLE);
                payReturnTv.setText(s.toString());
            } else if (point > 0 && voucher <= 0) {
                s.append(getString(R.string.renturn_can)).append(String.format(getString(R.string.return_point), point));
                payReturnTv.setVisibility(View.VISIBLE);
                payReturnTv.setText(s.toString());
            } else if (point <= 0 && voucher > 0) {
                s.append(getString(R.string.renturn_can)).append(String.format(getString(R.string.return_voucher), voucher));
                payReturnTv.setVisibility(View.VISIBLE);
                payReturnTv.setText(s.toString());
            } else {
                payReturnTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 超惠卡折是否显示
     */
    private void refreshSuperView() {
        // Both values must be positive for the row to show. The amount returned is the smaller of
        // the two, for example 300 and 200 give 200.
        int intFromPercentStr = StringUtil.toInt(StringUtil.getIntQtyFromString(superTotalAmt));
        int intFromYuanStr = StringUtil.toInt(StringUtil.getIntQtyFromString(quota));
        if (intFromPercentStr <= 0 || intFromYuanStr <= 0) {
            superRl.setVisibility(View.GONE);
        } else {
            superRl.setVisibility(View.VISIBLE);
            // 不超过额度
            int returnSuper = intFromPercentStr > intFromYuanStr ? intFromYuanStr : intFromPercentStr;
            String oldMemberDiscount;
            if (!"F2000030".equals(paidType)) {
                oldMemberDiscount = String.format(getString(R.string.join_super), returnSuper);
            } else {
                // For this paid type the amount is also shown in yuan, so 250 becomes 2.5 before
                // formatting.
                String yuan = StringUtil.getDecimalMoney(returnSuper / 100.0, this);
                oldMemberDiscount = String.format(getString(R.string.super_hint2), returnSuper, yuan);
            }
            superDesTextView.setText(oldMemberDiscount);
        }
    }

    private void refreshXGZHQrCode(boolean isSuccess) {

            // A 150x150 code with a transparent background is drawn only on success. On failure
            // the previous image stays.
            if (isSuccess) {
                Bitmap bitmap = QrUtils.createQRImage(urlInfo, 150, 150, Color.TRANSPARENT);
                cloudStoreCode.setImageBitmap(bitmap);
            }
    }

    /**
     * 查询工行交易记录重打印用
     */
    private void queryRecord() {
        Bundle appParams = new Bundle();
        // APP_NAME and AIDL_VER identify this app to the transaction service. The old reference
        // and order number select the transaction to query.
        appParams.putString("APP_NAME","店+云POS");
        appParams.putString("AIDL_VER","V1.0.2");

        Bundle oldRefBundle = new Bundle();

        oldRefBundle.putString("OLD_REF_NO", printRefNo);//交易流水号
        oldRefBundle.putString("OLD_EXT_ORDER_NO",orderId);//订单号

        // 调用Stub方法,IPC请求
        TransHandler.Stub mCallBack = new TransHandler.Stub() {
            @Override
            public void onFinish(final Bundle baseResult, final Bundle transResult, final Bundle extraInfo) {
                // UI操作需切换到主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // transType is set to MULTI_PURCHASE on every callback, before the result
                        // is checked, so a later reprint uses that type even when this query
                        // failed.
                        transType = "MULTI_PURCHASE";
                        // Only RESULT 1 ends the callback with a toast. Any other value goes on to
                        // read the original transaction's bundles.
                        if(baseResult.getLong("RESULT")==1){
                            displayErrorToast(baseResult.getString("DESCRIPTION"));
                            return;
                        }
                        String oldTransType = transResult.getString("OLD_TRANS_TYPE");
                        Bundle oldTransResult = transResult.getBundle("OLD_TRANS_RESULT");
                        Bundle oldBaseResult= transResult.getBundle("OLD_BASE_RESULT");
                        Bundle oldExtraInfo= transResult.getBundle("OLD_EXTRA_INFO");
                        Bundle oldTransData= transResult.getBundle("OLD_TRANS_DATA");
                        if (oldTransData!=null){
                            oldTraceNo=oldTransData.getString("OLD_REF_NO");
                        }

                        // OLD_TRANS_TYPE must be present here. Types other than MULTI_PURCHASE,
                        // POS_VOID and REFUND only update oldTraceNo.
                        if (oldTransType.equals("MULTI_PURCHASE")) {
                            billType="HBSY";
                            merchantNo=oldBaseResult.getString("CUST_NO");
                            merchantName=oldBaseResult.getString("CUST_NAME");
                            terminalNo=oldBaseResult.getString("TERM_NO");
                            trans_Time=oldBaseResult.getString("TRANS_TIME");
                            if (oldTransResult!=null){
                                // AMOUNT arrives in cents and is stored as a yuan string through
                                // double division, so 1234 becomes "12.34" and 1200 becomes
                                // "12.0".
                                transAmount=String.valueOf(oldTransResult.getLong("AMOUNT") / 100.0);
                                posTrace=oldTransResult.getString("REF_NO");
                                transRefNo=oldTransResult.getString("TRACE_NO");
                                authorNo=oldTransResult.getString("AUTH_ID");
                                batchNo=oldTransResult.getString("TRACE_NO");
                            }
                            else{
                                posTrace="";
                            }
                            if (oldExtraInfo==null){
                                transCardNo="";
                                cardName="";
                            }else {
                                // The full PAN is preferred. The masked SHILDED_PAN is used when
                                // PAN is empty or absent.
                                transCardNo=TextUtils.isEmpty(oldExtraInfo.getString("PAN"))?
                                        oldExtraInfo.getString("SHILDED_PAN"):oldExtraInfo.getString("PAN");
                                cardName=oldExtraInfo.getString("CARD_ISSUER");
                            }
                            // The original payment counts as successful only when its RESULT is 0.
                            // responseCode keeps the numeric code as text.
                            isSuccessful=oldBaseResult.getLong("RESULT")==0;
                            responseCode= oldBaseResult.getLong("RESULT")+"";
                            responseMessage=oldBaseResult.getString("DESCRIPTION");

                            // With ICBC_CARD_DEBUG set, a dialog that cannot be cancelled asks for
                            // a network switch before checkICBCPay runs. Pressing cancel dismisses
                            // it without checking.
                            if (ICBC_CARD_DEBUG == true) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(PaySuccessActivity.this);
                                builder.setTitle(getString(R.string.net_change));
                                builder.setMessage(getString(R.string.please_change_innnet));
                                builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.setPositiveButton(getString(R.string.change_sucess), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        displayLoading("");
                                        requestType = "04";
                                        checkICBCPay(PaySuccessActivity.this,posMergeId,memInCardNo,orderDetail.realPayAmount,ParamUtil.getSystemSource(PaySuccessActivity.this), transAmount);
                                    }
                                });
                                dialog = builder.create();
                                dialog.setCancelable(false);
                                dialog.show();
                            } else {
                                displayLoading("");
                                requestType = "04";
                                checkICBCPay(PaySuccessActivity.this,posMergeId,memInCardNo,orderDetail.realPayAmount,ParamUtil.getSystemSource(PaySuccessActivity.this), transAmount);
                            }
                        }else if(oldTransType.equals("POS_VOID")||oldTransType.equals("REFUND")){
                            // Voids and refunds are reported back through noticeICBCbackoutResult
                            // instead of checkICBCPay, and they use the SETP bill type.
                            billType="SETP";
                            if (ICBC_CARD_DEBUG == true) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(PaySuccessActivity.this);
                                builder.setTitle(getString(R.string.net_change));
                                builder.setMessage(getString(R.string.please_change_innnet));
                                builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.setPositiveButton(getString(R.string.change_sucess), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The refund fields are read only after the user confirms,
                                        // so cancelling leaves trans_Time, refundDate, cardName
                                        // and authorNo unchanged.
                                        trans_Time=oldBaseResult.getString("TRANS_TIME");
                                        refundDate=trans_Time;
                                        String refundMsg;
                                        if (oldExtraInfo==null){
                                            refundMsg="";
                                        }else {
                                            cardName=oldExtraInfo.getString("CARD_ISSUER");
                                            refundMsg=TextUtils.isEmpty(oldExtraInfo.getString("PAN"))?
                                                    oldExtraInfo.getString("SHILDED_PAN"):oldExtraInfo.getString("PAN");
                                        }
                                        if (oldTransResult!=null){
                                            authorNo=oldTransResult.getString("AUTH_ID");
                                        }
                                        dialog.dismiss();
                                        // 返回工行退款结果
                                        noticeICBCbackoutResult((oldBaseResult.getLong("RESULT")==0),oldBaseResult.getString("CUST_NO"), oldBaseResult.getString("TERM_NO"),
                                                (oldBaseResult.getLong("RESULT")==0 ? oldTransResult.getString("TRACE_NO") : ""), refundMsg,
                                                (oldBaseResult.getLong("RESULT")==0 ? oldTransResult.getString("REF_NO") : ""), refundAmt, oldBaseResult.getLong("RESULT")+"",
                                                (oldBaseResult.getLong("RESULT")==0 ? "交易成功" : "交易失败"));

                                    }
                                });
                                dialog = builder.create();
                                dialog.setCancelable(false);
                                dialog.show();
                            } else {
                                trans_Time=oldBaseResult.getString("TRANS_TIME");
                                refundDate=trans_Time;
                                String refundMsg;
                                if (oldExtraInfo==null){
                                    refundMsg="";
                                }else {
                                    cardName=oldExtraInfo.getString("CARD_ISSUER");
                                    refundMsg=TextUtils.isEmpty(oldExtraInfo.getString("PAN"))?
                                            oldExtraInfo.getString("SHILDED_PAN"):oldExtraInfo.getString("PAN");
                                }
                                if (oldTransResult!=null){
                                    authorNo=oldTransResult.getString("AUTH_ID");
                                }
                                // 返回工行退款结果
                                noticeICBCbackoutResult((oldBaseResult.getLong("RESULT")==0),oldBaseResult.getString("CUST_NO"), oldBaseResult.getString("TERM_NO"),
                                        (oldBaseResult.getLong("RESULT")==0 ? oldTransResult.getString("TRACE_NO") : ""), refundMsg,
                                        (oldBaseResult.getLong("RESULT")==0 ? oldTransResult.getString("REF_NO") : ""), refundAmt, oldBaseResult.getLong("RESULT")+"",
                                        (oldBaseResult.getLong("RESULT")==0 ? "交易成功" : "交易失败"));
                            }
                        }
                    }
                });
            }
        };

        // 调用AIDL接口
        try {
            // itransService must already be bound. Any failure, including a missing service, is
            // shown as a toast with the exception message.
            itransService.startTrans(transType, appParams, oldRefBundle, mCallBack);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.show_exception)+e.getLocalizedMessage());
        }
    }

    /**
     * 重打印票据
     */
    private void reprintTicket(){
        // A reprint needs only the original reference number, and it uses the current transType.
        Bundle appParams = new Bundle();
        appParams.putString("APP_NAME", "店+云POS");
        appParams.putString("AIDL_VER", "V1.0.2");

        Bundle oldRefBundle = new Bundle();
        oldRefBundle.putString("OLD_REF_NO", printRefNo);

        trans(transType,appParams,oldRefBundle);
    }

    /**
     * 查询订单分享开关
     */
    private void requestOrderShareSwitch() {
        // The result comes back through mHandler.
        new QueryOrderShareSwitchProcessor(mHandler).sendRequest(ParamUtil.getStoreCode(this));
    }

    /**
     * 查询订单详情
     */
    private void requestPayDetail(boolean showLoading) {
        if (showLoading) {
            displayLoading("");
        }
        // Detail results arrive through mHandler. Pass false to refresh without the loading
        // indicator.
        new OrderDetailProcessor(mHandler).sendRequest(memInCardNo, orderId, posMergeId, urlInfo);
    }

    /**
     * 查询扫码支付二维码信息
     */
    private void requestScanPay(String payMode) {
        StagePayQrCodeInfoReq stagePayQrCodeInfoReq = PayUtils.getInstance()
                .getStagePayQrCodeInfoReq(this, posMergeId, memInCardNo, payMode, toReceiveAmt);
        PayUtils.getInstance().qryPayQrInfo(this, stagePayQrCodeInfoReq, pollingListener);
    }

    /**
     * 查询分享内容
     */
    private void requestShareDetail() {
        // Nothing is requested until the order detail has loaded. The processor takes card number,
        // merged order, then commodity code, in that order.
        if (orderDetail != null) {
            displayLoading("");
            QueryShareDetailProcessor processor = new QueryShareDetailProcessor(mHandler);
            String[] params = new String[3];
            params[0] = orderDetail.memInCardNo;
            params[1] = orderDetail.newMergeOrder;
            params[2] = PayUtils.getInstance().getCommodityCode(orderDetail);
            processor.sendRequest(params);
        }
    }

    /**
     * 开启新打印且网络打印机开关打开时使用网络打印
     */
    private void selectPrintModule() {
        // Both the new-print flag and the net printer switch must be on. Otherwise nothing is
        // printed from here.
        if (mHelper.getBoolean("enable_print_new", false) && CacheData.getNetPrinterSwitch(this)) {
            netPrint();
        }
    }

    private void showPrepare() {
        // The success screen is hidden and brightness restored before the mart layout is shown.
        mPaySuccessLayout.setVisibility(View.GONE);
        mParentLayout.setClickable(true);
        resetLight();
        showMartLayout();
    }

    /**
     * 下载商品图片后分享到微信
     */
    private void showShareInfo(final QueryShareDetailResult.QueryShareDetailData shareDetailData) {
        final String title = getString(R.string.has_order_sum) + shareDetailData.payAmount + "元";
        // A single item gets a space, while several items get " 等" before the count. For example,
        // body "Tea" with quantity 3 gives "Tea 等3" plus the goods unit.
        final String description = new StringBuilder().append(shareDetailData.body)
                .append("1".equals(shareDetailData.quantity) ? " " : " 等")
                .append(shareDetailData.quantity).append(getString(R.string.order_unit_goods)).toString();
        String goodsPicture = shareDetailData.goodsPicture;
        new AsyncTask<String, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(String... urls) {
                // Any download or decode failure yields null. Sharing then still runs without a
                // picture.
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    return mBitmap;
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // mBitmap is finally set on the main thread from the task result, so a failed
                // download clears it.
                mBitmap = bitmap;
                authWeixin(true, shareDetailData.url, description, title);
            }
        }.execute(new String[]{goodsPicture});
    }
}
