package com.mivaro.payment.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.R;
import com.mivaro.payment.activity.NewPayActivity;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.CancelRiskPayDialog;
import com.mivaro.payment.dialog.CloudQrCodePayDialog;
import com.mivaro.payment.dialog.CloudQrCodePayDialog2;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.dialog.JhshPayOfflineDialog;
import com.mivaro.payment.dialog.MoreMenuPopupWindow;
import com.mivaro.payment.dialog.RecordFailDialog;
import com.mivaro.payment.dialog.ScanAuthorizeDialog;
import com.mivaro.payment.dialog.ShowPayPopupWindow;
import com.mivaro.payment.dialog.WxShareDialog;
import com.mivaro.payment.entity.BaseResultT2;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.SubmitMergeData;
import com.mivaro.payment.entity.WrapCashPay;
import com.mivaro.payment.entity.WrapMoreMenu;
import com.mivaro.payment.processor.SendDyVerifyCodeReq;
import com.mivaro.payment.processor.interf.SendDyVerifyListener;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.QueryShareDetailResult;
import com.mivaro.payment.view.LastInputEditText;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 支付工具类
 */

public class PayUtils {

    // 现金支付弹窗
    public Dialog showCashPayDialog(Dialog nowCashDialog, BaseActivity mBaseActivity, TextView payAmountTV, Handler mHandler, final OrderDetailResult.OrderDetail orderDetail, String payAmount) {

        // The dialog is 80% of the screen width, so a 1080 px wide screen gives an 864 px dialog.
        final Dialog cashDialog = new Dialog(mBaseActivity, R.style.Dialog2);
        cashDialog.setContentView(R.layout.dialog_cash_pay);

        Window window = cashDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (mBaseActivity.getResources().getDisplayMetrics().widthPixels * 0.8);
        cashDialog.getWindow().setAttributes(lp);

        // Back and outside taps do not close the dialog; only the cancel and confirm buttons
        // dismiss it.
        cashDialog.setCancelable(false);
        final TextView total_ammountTV = cashDialog.findViewById(R.id.total_ammountTV);
        total_ammountTV.setText(payAmountTV.getText());
        total_ammountTV.setTypeface(PayUtils.getDinTypeFace(mBaseActivity));

        final TextView returnCashTV = cashDialog.findViewById(R.id.returnCashTV);
        returnCashTV.setTypeface(PayUtils.getDinTypeFace(mBaseActivity));

        Button cancelBtn = cashDialog.findViewById(R.id.cancelBtn);
        Button okBtn = cashDialog.findViewById(R.id.okBtn);
        final LastInputEditText editText = cashDialog.findViewById(R.id.editText);
        editText.setText(payAmountTV.getText());
        editText.setTypeface(PayUtils.getDinTypeFace(mBaseActivity));
        editText.setHighlightColor(mBaseActivity.getResources().getColor(R.color.myColorAccent));

        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                cashDialog.dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty field is rejected here, before any parsing of the amount.
                if (editText.getText().toString().equals("")) {
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.input_pay_money));
                    return;
                }
                // The field text carries a currency prefix: "¥ " (2 chars) outside the HK store
                // and "HK$ " (4 chars) in it, so "¥ 50.00" parses as 50.00. The tendered amount
                // must be at least payAmount.
                if (!ChineseChangeUtil.isHKStore(mBaseActivity) &&
                        Float.parseFloat(payAmount) > Float.parseFloat(editText.getText().toString().substring(2))) {
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.pay_money_bz));
                    return;
                }
                if (ChineseChangeUtil.isHKStore(mBaseActivity) &&
                        Float.parseFloat(payAmount) > Float.parseFloat(editText.getText().toString().substring(4))) {
                    mBaseActivity.displayErrorToast(mBaseActivity.getString(R.string.pay_money_bz));
                    return;
                }
                // The order's real pay amount is set to payAmount, not to the tendered amount; the
                // change is only displayed.
                cashDialog.dismiss();
                PayUtils.getInstance().setCashRealPayAmount(payAmount);
                WrapCashPay cashPay = new WrapCashPay();
                cashPay.setCoupon(false);
                orderDetail.realPayAmount = payAmount;
                cashPay.setOrderDetail(orderDetail);

                PayUtils.getInstance().goCashPay(mBaseActivity, mHandler, cashPay);
            }
        });

        TextWatcher watcher = new TextWatcher() {

            private String mBeforeText;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A snapshot of the text before each edit, used to undo a keystroke that adds a
                // third decimal digit.
                mBeforeText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A 10-char value with no dot is cut to 9 chars, so "¥ 12345678" becomes "¥
                // 1234567" (at most 7 integer digits). setText runs this watcher again with the
                // new text.
                if (s != null && s.length() == 10
                        && !s.toString().contains(".")) {
                    editText.setText(s.toString().substring(0, 9));
                }
                // When only the prefix is left after deleting, the field is cleared and the change
                // shows 0.00.
                if (s.toString().equals("¥ ") || s.toString().equals("HK$ ")) {
                    editText.setText("");
                    returnCashTV.setText(mBaseActivity.getString(R.string.pay_price_unit) + " " + "0.00");
                    return;
                }

                // The first typed character gets the unit prefix put in front; a leading "."
                // becomes "0.".
                if (s.toString().length() == 1) {
                    if (s.toString().equals(".")) {
                        editText.setText(mBaseActivity.getString(R.string.pay_price_unit) + " " + "0.");
                    } else {
                        editText.setText(mBaseActivity.getString(R.string.pay_price_unit) + " " + s.toString());
                    }
                }
                String temp = s.toString();

                // 小数超过两位时恢复为修改前的文本
                if (s.toString().contains(".")
                        && temp.substring(temp.indexOf(".")).length() == 4) {

                    editText.setText(mBeforeText);
                }
                // A bare dot or a prefix followed by "0." counts as zero tendered.
                if (temp.equals(".") || temp.equals("¥ 0.") || temp.equals("HK$ 0.")) {
                    temp = "0";
                } else if (temp.contains("\u00a5")) {
                    String amount = temp.substring(2);
                    if (s.length() == 10
                            && !s.toString().contains(".")) {
                        amount = temp.substring(2, 9);
                    }
                    temp = amount;
                } else if (temp.contains("HK$")) {
                    temp = temp.substring(4);
                } else if (temp.equals("")) {
                    temp = "0";
                }
                // In this pass s may still hold a third decimal, so it is dropped for the
                // calculation, e.g. "12.345" becomes "12.34".
                if (temp.contains(".")
                        && temp.substring(temp.indexOf(".") + 1).length() == 3) {

                    temp = temp.substring(0, temp.length() - 1);
                }
                // If the tendered amount does not exceed the total, the change is 0.00. The total
                // text is parsed with the same prefix lengths as the field.
                if (!ChineseChangeUtil.isHKStore(mBaseActivity) &&
                        Double.parseDouble(total_ammountTV.getText().toString().substring(2)) >= Double.parseDouble(temp)) {
                    returnCashTV.setText(mBaseActivity.getString(R.string.pay_price_unit) + " " + "0.00");
                    return;
                }
                if (ChineseChangeUtil.isHKStore(mBaseActivity) &&
                        Double.parseDouble(total_ammountTV.getText().toString().substring(4)) >= Double.parseDouble(temp)) {
                    returnCashTV.setText(mBaseActivity.getString(R.string.pay_price_unit) + " " + "0.00");
                    return;
                }
                if (ChineseChangeUtil.isHKStore(mBaseActivity)) {
                    // Change is tendered minus total with two decimals: 100 tendered against 86.5
                    // gives "13.50".
                    DecimalFormat df = new DecimalFormat("#0.00");
                    returnCashTV.setText(mBaseActivity.getString(R.string.pay_price_unit) + " " + df.format(Double.parseDouble(temp) - Double.parseDouble(total_ammountTV.getText().toString().substring(4))));

                } else {
                    DecimalFormat df = new DecimalFormat("#0.00");
                    returnCashTV.setText(mBaseActivity.getString(R.string.pay_price_unit) + " " + df.format(Double.parseDouble(temp) - Double.parseDouble(total_ammountTV.getText().toString().substring(2))));

                }


            }
        };
        editText.addTextChangedListener(watcher);

        cashDialog.show();
        // Posted so the keyboard request runs after the dialog is shown and the field is attached.
        editText.post(new Runnable() {
            public void run() {
                ((InputMethodManager) mBaseActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
            }
        });

        PayUtils.getInstance().selectText(mBaseActivity, cancelBtn, editText);

        return cashDialog;
    }

    private CancelRiskPayDialog cancelRiskPayDialog;        // 风险等级弹窗
    private ScanAuthorizeDialog scanAuthorizeDialog;        // 禁单风险解除弹窗
    private String cashRealPayAmount;        // 现金支付 实收
    private String authorizeStaffId;            // 刷码授权工号

    /**
     * The dialogs are dismissed and nulled, so the next show builds new ones. The amount and staff
     * id are reset to "".
     */
    public void resetRiskLevelDialog() {
        if (cancelRiskPayDialog != null) {
            cancelRiskPayDialog.dismiss();
            cancelRiskPayDialog = null;
        }
        if (scanAuthorizeDialog != null) {
            scanAuthorizeDialog.dismiss();
            scanAuthorizeDialog = null;
        }

        cashRealPayAmount = "";
        authorizeStaffId = "";
    }

    /**
     * Card-roll state goes back to its start: swingCardPay false, firstSwingCardRoll true, start
     * time 0.
     */
    public void resetSwingCardRoll() {
        PayUtils.getInstance().swingCardPay = false;
        PayUtils.getInstance().firstSwingCardRoll = true;
        PayUtils.getInstance().swingCardRollStartTime = 0;
    }

    /**
     * 全选eidttext文本
     *
     * @param context
     * @param nextButton
     * @param editText
     */
    public void selectText(BaseActivity context, Button nextButton, final EditText editText) {
        // Any null argument makes this a no-op.
        if (context == null) {
            return;
        }
        if (nextButton == null) {
            return;
        }
        if (editText == null) {
            return;
        }

        int[] locations = new int[2];
        nextButton.getLocationOnScreen(locations);

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // 如果Y点坐标小于屏幕高度一半，使用延迟选中（等待键盘弹出完成后输入框坐标上移）
        if (locations[1] < (dm.heightPixels / 2)) {
            nextButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 先选中文字，激活软键盘输入
                    editText.setText(editText.getText().toString());
                    //再将输入框文字全选
                    editText.selectAll();
                }
            }, 150);
        }
    }

    /**
     * 发送验证码
     *
     * @param mBaseActivity
     * @param loginId
     * @param listener
     */
    public void sendDyVerifyCode(final BaseActivity mBaseActivity, String loginId,
                                 final SendDyVerifyListener listener) {
        // Nothing is sent for a finishing activity, so no loading view is shown on it.
        if (mBaseActivity == null || mBaseActivity.isFinishing()) {
            return;
        }

        // Loading is cancelled in both callbacks. Each calls super first, then the listener if one
        // is given.
        mBaseActivity.displayLoading("");
        SendDyVerifyCodeReq req = new SendDyVerifyCodeReq();
        req.setUsername(loginId);
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT2<Object>>(mBaseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errCode) {
                super.onError(call, response, e, errCode);
                mBaseActivity.cancelLoading();
                if (listener != null) {
                    listener.sendDyVerifyError(errCode);
                }
            }

            @Override
            public void onSuccess(BaseResultT2<Object> t, Call call, Response response) {
                super.onSuccess(t, call, response);
                mBaseActivity.cancelLoading();
                if (listener != null) {
                    listener.sendDyVerifySuccess(t);
                }
            }
        });
    }

    public void setAuthorizeStaffId(String authorizeStaffId) {
        this.authorizeStaffId = authorizeStaffId;
    }

    public void setCashRealPayAmount(String cashRealPayAmount) {
        this.cashRealPayAmount = cashRealPayAmount;
    }

    /**
     * 设置线下支付弹窗的扫码结果
     *
     * @param scanCode
     */
    public void setJhshOfflineScanCode(String scanCode){
        // The scan code is dropped unless the offline dialog exists and is showing.
        if (mJhshPayOfflineDialog != null && mJhshPayOfflineDialog.isShowing()){
            mJhshPayOfflineDialog.setScanCode(scanCode);
        }
    }

    /**
     * 设置合并支付码缓存列表
     *
     * @param mMispreferencesHelper
     * @param isPartnerOrder
     * @param lstMergeCode
     */
    public void setMergePayList(PreferencesHelper mMispreferencesHelper, boolean isPartnerOrder, List<String> lstMergeCode) {
        // 合并支付

        if (mMispreferencesHelper == null || lstMergeCode == null) {
            // Partner orders get no merge codes. The list is appended to, not cleared, so repeated
            // calls add the codes again.
            return;
        }
        if (isPartnerOrder) {
            return;
        }
        String mergePayCode = mMispreferencesHelper
                .getString("merge_pay_code", "");
        // 多个合并支付码以分号分隔
        if (!TextUtils.isEmpty(mergePayCode)) {
            // Codes are ";"-separated. "A;B" adds A and B; split drops trailing empties ("A;B;"
            // gives two) but keeps a leading empty string (";A" gives "" and A).
            if (!mergePayCode.contains(";")) {
                lstMergeCode.add(mergePayCode);
            } else {
                String[] mergeCodeArray = mergePayCode.split(";");
                lstMergeCode.addAll(Arrays.asList(mergeCodeArray));
            }
        }
    }

    /**
     * 将可刷卡的支付编码加入支付分类集合
     *
     * @param infoList
     * @param payFlagKeys
     * @param scanPaySwitch
     * @param mergeOrderData
     * @param orderSource
     */
    public void setPayType(List<OrderDetailResult.PayInfo> infoList, Set<String> payFlagKeys, boolean scanPaySwitch,
                           SubmitMergeData mergeOrderData, String orderSource) {
        if (CommUtil.isEmpty(infoList) || payFlagKeys == null) {
            return;
        }

        // Without merge data, isCounterPay is false and no code is added.
        String counterPay = "";
        if (mergeOrderData != null) {
            counterPay = mergeOrderData.getIsCounterPay();
        }
        boolean isCounterPay = "Y".equals(counterPay);
        for (OrderDetailResult.PayInfo item : infoList) {
            String payCode = item.payCode;
            // A code is added only for counter pay "Y", a card-payable code, orderSource other
            // than "80" and scanPaySwitch on.
            if (isCounterPay && PayUtils.getInstance().hasCardPay(payCode) && !"80".equals(orderSource)) {
                if (scanPaySwitch && !payFlagKeys.contains(payCode)) {
                    payFlagKeys.add(payCode);
                }
            }
        }
    }

    /**
     * 是否显示红包
     *
     * @param context
     * @param orderRealPayAmount
     * @return
     */
    public boolean showRedPacket(Context context, String orderRealPayAmount, boolean isScanPay, boolean isMergePay) {
        // 红包交易开关
        boolean isCloseSwitch = false;
        // The red packet shows only when all five conditions below hold.
        if (CacheData.getRedPacketTradingSwitch(context)) {
            isCloseSwitch = true;
        }
        // 非港版版本
        boolean isNotHK = !ChineseChangeUtil.isHKStore(context);

        boolean isRealPay = false;
        // Null, empty or zero amounts give false; a non-numeric string throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(orderRealPayAmount) && Double.parseDouble(orderRealPayAmount) > 0) {
            isRealPay = true;
        }

        return isCloseSwitch && isRealPay && isNotHK && isScanPay && isMergePay;
    }

    /**
     * 是否显示7228支付
     *
     * @param cardPayList  卡支付
     * @param orderSource
     * @param payCode      支付id
     * @param isScanPay    是否扫码支付
     * @param isMergePay   是否合并支付
     * @return
     */
    public boolean showJhshPay(List<String> cardPayList, String orderSource, String payCode, boolean isScanPay, boolean isMergePay) {

        // 7228 is offered only for scan pay, non-merge, orderSource other than "80", and a
        // non-null card list that lacks 7228. A null list gives false.
        if (isScanPay && !isMergePay && !"80".equals(orderSource)
                && cardPayList != null && !cardPayList.contains("7228")) {
            return "7228".equals(payCode);
        } else {
            return false;
        }
    }

    /**
     * 是否显示支付宝支付
     *
     * @param cardPayList  卡支付
     * @param orderSource
     * @param payCode      支付id
     * @param isScanPay    是否扫码支付
     * @param isMergePay   是否合并支付
     * @return
     */
    public boolean showAliPay(List<String> cardPayList, String orderSource, String payCode, boolean isScanPay, boolean isMergePay) {

        // Same rule as showJhshPay, applied to 4248.
        if (isScanPay && !isMergePay && !"80".equals(orderSource)
                && cardPayList != null && !cardPayList.contains("4248")) {
            return "4248".equals(payCode);
        } else {
            return false;
        }
    }

    /**
     * 是否显示4268合并支付
     *
     * @param cardPayList  卡支付
     * @param orderSource
     * @param payCode      支付id
     * @param isScanPay    是否扫码支付
     * @param isMergePay   是否合并支付
     * @return
     */
    public boolean showICBCMerge(List<String> cardPayList, String orderSource, String payCode, boolean isScanPay, boolean isMergePay) {

        // Same rule as showJhshPay, applied to 4268.
        if (isScanPay && !isMergePay && !"80".equals(orderSource)
                && cardPayList != null && !cardPayList.contains("4268")) {
            return "4268".equals(payCode);
        } else {
            return false;
        }
    }

    /**
     * 是否显示现金支付
     *
     * @param orderSource
     * @return
     */
    public boolean showCash(String orderSource, String payCode, boolean isScanPay, boolean isPreOrder) {

        // 现金支付-1001

        if (isScanPay && !"80".equals(orderSource) && !isPreOrder) {

            // Cash is offered only for scan pay, orderSource other than "80" and non-pre-orders.
            return "1001".equals(payCode);

        } else {
            return false;
        }
    }

    /**
     * 按记录状态提示操作成功
     *
     * @param status
     * @param activity
     */
    public void showCancelRecordSuccess(String status, BaseActivity activity) {
        if (activity == null || TextUtils.isEmpty(status)) {
            return;
        }
        // Only 02, 04 and 03 show a toast; any other status shows nothing.
        if ("02".equals(status)) {
            activity.displaySuccessToast(activity.getString(R.string.cancel_pay_success));
        } else if ("04".equals(status)) {
            activity.displaySuccessToast(activity.getString(R.string.bu_success));
        } else if ("03".equals(status)) {
            activity.displaySuccessToast(activity.getString(R.string.payment_refund_success));
        }
    }

    /**
     * 显示更多菜单弹窗
     */
    public void showMoreMenuPop(BaseActivity activity, View moreView, WrapMoreMenu wrapMoreMenu,
                                MoreMenuPopupWindow.MoreMenuListener listener) {

        // One popup is created and reused. The listener is replaced on every call, and a null
        // wrapMoreMenu keeps the previous visibility.
        if (menuPopupWindow == null) {
            menuPopupWindow = new MoreMenuPopupWindow(activity);
        }

        menuPopupWindow.setMoreMenuListener(listener);

        if (wrapMoreMenu != null) {
            menuPopupWindow.setMoreMenuVisibility(wrapMoreMenu);
        }


        menuPopupWindow.showAsDropDown(moreView);
    }

    // 二维码支付
    private CloudQrCodePayDialog cloudQrCodePayDialog;
    private CloudQrCodePayDialog2 cloudQrCodePayDialog2;

    /**
     * 显示分享详情弹窗
     *
     * @param payType
     */
    public void showNewShareDialog(BaseActivity activity, final QueryShareDetailResult.QueryShareDetailData shareDetailData, String entityCode, String payType, SubmitMergeData mergeData, String title, String desc) {
        WxShareDialog wxShareDialog = new WxShareDialog(activity);
        wxShareDialog.setRedPacketInfo(title, desc);
        wxShareDialog.setData(shareDetailData, entityCode, payType, mergeData);

        // The dialog is built in every case but is not shown when all four conditions hold.
        if (activity instanceof NewPayActivity
                && CacheData.getSOTOSwitch(activity)
                && CacheData.getFXYGSwitch(activity)
                && Common.FROM(activity) == 2) {
            // 此场景下不显示分享弹窗
        } else {
            wxShareDialog.show();

        }
    }

    /**
     * 显示二维码支付弹窗
     *
     * @param activity
     * @param reload
     */
    public void showCloudQrCodePay(BaseActivity activity, OrderDetailResult.OrderDetail orderDetail,
                                   CloudQrCodePayDialog.CloudQrCodePayListener reload) {
        if (activity == null) {
            return;
        }

        // The dialog is created once. Only the first call's listener is kept; later reload
        // arguments are ignored.
        if (cloudQrCodePayDialog == null) {
            cloudQrCodePayDialog = new CloudQrCodePayDialog(activity);
            cloudQrCodePayDialog.setCloudQrCodePayListener(reload);

        }
        cloudQrCodePayDialog.dealCloudQrCode(activity, orderDetail);
        cloudQrCodePayDialog.show();
    }

    /**
     * 显示二维码支付弹窗
     *
     * @param activity
     * @param reload
     */
    public void showCloudQrCodePay2(BaseActivity activity, boolean isPreOrder, String orderSource, String ebsNo,
                                    boolean isMergeSubmit,
                                    CloudQrCodePayDialog2.CloudQrCodePayListener reload) {
        if (activity == null) {
            return;
        }

        // As in showCloudQrCodePay: created once, and the first listener is kept.
        if (cloudQrCodePayDialog2 == null) {
            cloudQrCodePayDialog2 = new CloudQrCodePayDialog2(activity);
            cloudQrCodePayDialog2.setCloudQrCodePayListener(reload);

        }
        cloudQrCodePayDialog2.dealCloudQrCode(activity, isPreOrder, orderSource, ebsNo, isMergeSubmit);
        cloudQrCodePayDialog2.show();


    }

    private MoreMenuPopupWindow menuPopupWindow;
    private RecordFailDialog recordFailDialog;        // 记录失败弹窗
    private ShowPayPopupWindow showPayPopupWindow;
    private CommonDialog commonDialog;
    private JhshPayOfflineDialog mJhshPayOfflineDialog;
    private boolean showRedPacket;        // 展示红包


    public interface SelectShowPayListener {
        void selectShowPay(PayItem payment);
    }

    public void showPayPop(final BaseActivity mBaseActivity, final SelectShowPayListener selectShowPayListener,
                           PayItem defaultPayItem, List<PayItem> showPayInfos, String orderSource) {

        if (mBaseActivity == null) {
            return;
        }

        // An empty pay list shows a toast instead of the popup.
        if (CommUtil.isEmpty(showPayInfos)) {
            mBaseActivity.showToast(mBaseActivity.getString(R.string.payment_not_support_pay));
            return;
        }

        // The popup and its listener are created once, so selections go to the listener from the
        // first call.
        if (showPayPopupWindow == null) {
            showPayPopupWindow = new ShowPayPopupWindow(mBaseActivity);
            showPayPopupWindow.setShowPayListener(new ShowPayPopupWindow.ShowPayListener() {
                @Override
                public void selectShowPay(PayItem payItem) {
                    // With no listener, picking an item leaves the popup open.
                    if (selectShowPayListener != null) {
                        if (showPayPopupWindow != null) {
                            showPayPopupWindow.dismiss();
                        }
                        selectShowPayListener.selectShowPay(payItem);
                    }
                }

                @Override
                public void closeShowPay() {
                    if (showPayPopupWindow != null) {
                        showPayPopupWindow.dismiss();
                    }
                }
            });
        }

        showPayPopupWindow.setSupportPayInfos(defaultPayItem, showPayInfos, orderSource);
        showPayPopupWindow.show(mBaseActivity.getWindow().getDecorView());
    }

    /**
     * 显示记录失败弹窗
     *
     * @param context
     */
    public void showRecordFailDialog(final Context context) {
        if (context == null) {
            return;
        }
        // 收银机：判断后台开关是否打开,不打开只提示异常信息
        if (context instanceof BaseActivity && !CacheData.getMisDetailSwitch(context)) {
            ((BaseActivity) context).displayErrorToast(context.getString(R.string.cannot_record_tip_error));
            return;
        }

        // The dialog is reused, but its listener is rebound on every call so the current context
        // is used.
        if (recordFailDialog == null) {
            recordFailDialog = new RecordFailDialog(context);
        }
        recordFailDialog.setRecordFailListener(new RecordFailDialog.RecordFailListener() {
            @Override
            public void dismissDialog() {
                if (recordFailDialog != null) {
                    recordFailDialog.dismiss();
                }
            }

            @Override
            public void goRecord() {
                if (recordFailDialog != null) {
                    recordFailDialog.dismiss();
                }
                // Only an Activity context opens QueryMissActivity; other contexts just dismiss.
                if (context instanceof Activity) {
                    context.startActivity(new PluginIntent(context, "com.mivaro.newpos.activity.QueryMissActivity"));
                }
            }
        });
        recordFailDialog.show();
    }

    /**
     * 显示订单异常
     *
     * @param baseActivity
     * @param fromCar2
     */
    public void showOrderException(final BaseActivity baseActivity, final boolean fromCar2) {
        if (baseActivity == null) {
            return;
        }

        // The dialog and its texts are built with the first activity passed in. The click listener
        // is rebound each time so fromCar2 and baseActivity are current.
        if (commonDialog == null) {
            final String title = baseActivity.getString(R.string.payment_order_exception);
            String content = baseActivity.getString(R.string.payment_order_exception_content);
            String confirm = baseActivity.getString(R.string.payment_deal_order_exception);

            commonDialog = new CommonDialog(baseActivity, title, content, confirm);
            commonDialog.setCanceledOnTouchOutside(true);
        }
        commonDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fromCar2 clears the stack except home and opens order management at tab 5 with
                // from=2. Otherwise a local broadcast is sent and this activity finishes.
                if (fromCar2) {
                    PayUtils.getInstance().popAllExceptHomeActivity(baseActivity);
                    PluginIntent intent = new PluginIntent(baseActivity, "com.mivaro.newpos.activity.OrderManageActivity");
                    intent.putExtra("tab_index", 5);
                    intent.putExtra("from", 2);
                    baseActivity.openActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("intent.action.POS_ORDER_EXCEPTION_TO_ORDER_LIST");
                    LocalBroadcastManager.getInstance(baseActivity).sendBroadcast(intent);
                    baseActivity.finish();
                }
            }
        });

        commonDialog.show();
    }

    public void setShowRedPacket(boolean showRedPacket) {
        this.showRedPacket = showRedPacket;
    }

    public void setType(BaseActivity mBaseActivity, OrderDetailResult.PayInfo payInfo) {
        if (mBaseActivity == null) {
            return;
        }
        if (payInfo == null) {
            return;
        }
        mBaseActivity.flag_payType = getPayTypeFlag(payInfo.payCode);
    }
}
