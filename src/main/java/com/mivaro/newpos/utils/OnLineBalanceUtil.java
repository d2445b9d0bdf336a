/*
 * Helper for the online checkout screen. It shows or hides the VAT invoice sections of an
 * OnLineBalanceBinding according to the member's VAT status, and turns settlement-submit error
 * codes into a blocking dialog or a toast and then into navigation. It also opens the
 * delivery-time, install-time, self-pick-site, subsidy and VAT-description pop-ups, and builds the
 * intents for the remark, coupon, invoice, address and checkout pages. One shared instance caches
 * every dialog and pop-up window it creates and reuses them on later calls until onDestroy
 * dismisses and drops them. Submit errors take two steps: dealSubmitUIError shows the dialog with
 * the caller's click listener, and dealSubmitErrorSkip dismisses that dialog and acts on the same
 * error code.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.EditProductRemarkActivity;
import com.mivaro.newpos.activity.InputMemberActivity;
import com.mivaro.newpos.activity.OnLineBalanceActivity;
import com.mivaro.newpos.activity.OnLineInvoiceInfoActivity;
import com.mivaro.newpos.activity.OrderManageActivity;
import com.mivaro.newpos.activity.SelectCouponsActivity;
import com.mivaro.newpos.activity.SelectResPointActivity;
import com.mivaro.newpos.bindings.OnLineBalanceBinding;
import com.mivaro.newpos.control.OnLineBalanceController;
import com.mivaro.newpos.entity.OnlineSaveCloudDiamondResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.VATInfoResult;
import com.mivaro.newpos.entity.online.AddressInfoVo;
import com.mivaro.newpos.entity.online.settleCartVo.OnLineSaveCouponInfoResult;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoVo;
import com.mivaro.newpos.entity.online.settleCartVo.ShowSettleCartResult;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.OnLineInstallInfoPopupWindow;
import com.mivaro.newpos.view.OnLinePsInfoPopupWindow;
import com.mivaro.newpos.view.dialog.EnerySubsidyIntroduceDialog;
import com.mivaro.newpos.view.dialog.VATDescriptionDialog;
import com.mivaro.newpos.views.BalanceView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.PayUtils;

/**
 * 线上结算页面跳转
 *
 */
public class OnLineBalanceUtil {
    /**
     * The single shared instance. Because every caller gets this object, the dialog and pop-up
     * fields below are shared by all screens that use it.
     */
    private static OnLineBalanceUtil onLineBalanceUtil;
    private OnLinePsInfoPopupWindow onLinePsInfoPopupWindow;//配送信息弹窗
    private OnLineInstallInfoPopupWindow onLineInstallInfoPopupWindow;//安装信息弹窗
    /**
     * Submit-failure dialog. dealSubmitUIError builds it and fills it, dealSubmitErrorSkip
     * dismisses it, and onDestroy clears it.
     */
    private CommonDialog commonDialog;
    private CommonDialog selectResPointDialog;//选择自提站点
    private EnerySubsidyIntroduceDialog subsidyIntroduceDialog;//补贴说明弹窗
    private VATDescriptionDialog vatDescriptionDialog;//VAT优惠说明弹窗

    /**
     * Private so that instances come only from getInstance.
     */
    private OnLineBalanceUtil() {

    }

    /**
     * Creates the instance lazily on first call, checking again inside the class lock so that two
     * threads racing on the first call do not both construct one. Every later call returns the
     * same object.
     */
    public static OnLineBalanceUtil getInstance() {
        if (onLineBalanceUtil == null) {
            synchronized (OnLineBalanceUtil.class) {
                if (onLineBalanceUtil == null) {
                    onLineBalanceUtil = new OnLineBalanceUtil();
                }
            }
        }
        return onLineBalanceUtil;
    }

    /**
     * Returns str unchanged when it has text. When it is null or empty, returns the activity's
     * pos_vat_no_data string instead, so the invoice fields never show a blank value.
     */
    private String getText(BaseActivity activity,String str){
        if(TextUtils.isEmpty(str)){
            return activity.getString(R.string.pos_vat_no_data);
        }
        return str;
    }

    /**
     * 根据VAT状态，组装VAT页面数据
     */
    public void checkVATStatusAndShow(OnLineBalanceBinding onLineBalanceBinding, QryMemberResult.MemberInfo memberInfo){
        // A missing VAT result or missing invoiceInfo also counts as not verified. So the else
        // branch only runs when the result and its invoiceInfo are both present and the status is
        // not one of the two codes checked in isVATNotVerify.
        if(isVATNotVerify(onLineBalanceBinding.mVatInfoResult)){//未验证
            showNotVerifyLayout(onLineBalanceBinding,memberInfo,onLineBalanceBinding.mActivity);
        }else{//已验证
            // The raw status string is passed through unchanged for mVATStatusView to render. It
            // falls back to an empty string if invoiceInfo is null.
            String vatState = onLineBalanceBinding.mVatInfoResult.invoiceInfo!=null
                    ? onLineBalanceBinding.mVatInfoResult.invoiceInfo.vatQlfctStat : "";
            // The binding's activity is passed as the BalanceView listener for the status item.
            showVerifyStatusLayout(onLineBalanceBinding,memberInfo,vatState,onLineBalanceBinding.mActivity);
        }
    }

    /**
     * 订单结算校验失败，弹框确定后跳转页面
     */
    public void dealSubmitErrorSkip(BaseActivity baseActivity, String errorCode, TextView textView,
                                    OnLineSaveCouponInfoResult onLineSaveCouponInfoResult,
                                    OnlineSaveCloudDiamondResult onlineSaveCloudDiamondResult){
        // A null activity means nothing to navigate from, so the method returns without touching
        // the cached dialog.
        if(baseActivity==null) return;
        // The submit-failure dialog is dismissed first for every error code, including codes that
        // match none of the branches below.
        if(commonDialog!=null){
            commonDialog.dismiss();
        }

        // For this code the caller's TextView is clicked programmatically, so whatever click
        // handler it carries runs again. Nothing happens if the view is null.
        if("nsfcsf.cart2.003".equals(errorCode)){
            if(textView!=null){
                textView.performClick();
            }
        }else if("nsfcsf.cart2.004".equals(errorCode)){//退出当前页面
            baseActivity.finish();
        }else if("nsfcsf.cart2.005".equals(errorCode)
                ||"nsfcsf.cart2.006".equals(errorCode)){//跳转到订单列表
            // Clears the activity stack down to the home activity before deciding whether to open
            // the order list.
            PayUtils.getInstance().popAllExceptHomeActivity(baseActivity);

            // The cloud-diamond quantity counts only when it is non-empty and parses to a value
            // above zero. For example, "0" or an empty string gives false and "5" gives true.
            boolean hasCloudDiamond = (onlineSaveCloudDiamondResult!=null
                    && !TextUtils.isEmpty(onlineSaveCloudDiamondResult.getIntegralQuantity())
                    && StringUtil.parseInt(onlineSaveCloudDiamondResult.getIntegralQuantity())>0);
            // The order list opens only when saved coupons exist or the cloud-diamond quantity is
            // positive. Otherwise the method ends after the stack has already been popped.
            if((onLineSaveCouponInfoResult!=null && !CommonUtil.isEmpty(onLineSaveCouponInfoResult.getSavedCouponVoList()))
                    ||hasCloudDiamond){
                PluginIntent toOrderList = new PluginIntent(baseActivity, OrderManageActivity.class.getName());
                // The order list opens with tab_index 1 and from 2. The receiving activity reads
                // these extras.
                toOrderList.putExtra("tab_index",1);
                toOrderList.putExtra("from",2);
                baseActivity.openActivity(toOrderList);
                baseActivity.overridePendingTransition(com.mivaro.payment.R.anim.silde_in_right,
                        com.mivaro.payment.R.anim.slide_out_left);
            }
        }
    }

    /**
     * 订单结算校验失败
     */
    public void dealSubmitUIError(BaseActivity baseActivity, View.OnClickListener listener, String errorCode, String errorMsg){
        if(baseActivity==null) return;
        // Only these four codes get the blocking dialog. Any other code falls through to a toast
        // with the raw message.
        if("nsfcsf.cart2.003".equals(errorCode)
                ||"nsfcsf.cart2.004".equals(errorCode)
                ||"nsfcsf.cart2.005".equals(errorCode)
                ||"nsfcsf.cart2.006".equals(errorCode)){
            // The dialog is built once, with the failure title, and cannot be cancelled by Back or
            // by touching outside it. The user has to press the positive button, which runs the
            // caller's listener.
            if(commonDialog==null){
                commonDialog = new CommonDialog(baseActivity,baseActivity.getString(R.string.pos_submit_order_fail), "", "");
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
            }

            // The message and button text are rewritten on every call, because the cached dialog
            // may still hold the text of an earlier error.
            TextView describeView = commonDialog.getDescribeView();
            if(describeView!=null){
                describeView.setText(StringUtil.nullToString(errorMsg));
            }
            Button positiveBtn = commonDialog.getPositiveButton();
            // The retry label is the default. It applies to nsfcsf.cart2.003; codes 004, 005 and
            // 006 replace it with the shop-cart or order-list label below.
            String btnStr = baseActivity.getString(R.string.pos_retry);
            if("nsfcsf.cart2.004".equals(errorCode)){
                btnStr = baseActivity.getString(R.string.pos_go_shop_cart);//前往购物车
            }else if("nsfcsf.cart2.005".equals(errorCode)
                    ||"nsfcsf.cart2.006".equals(errorCode)){
                btnStr = baseActivity.getString(R.string.pos_go_order_list);//前往订单列表
            }
            positiveBtn.setText(btnStr);
            // The listener is replaced on each call, so only the most recent caller's handler
            // responds to the button.
            positiveBtn.setOnClickListener(listener);
            // Showing a dialog for a finishing activity is skipped. The dialog is still left
            // configured for the next call.
            if(!baseActivity.isFinishing()){
                commonDialog.show();
            }
        }else{
            baseActivity.displayErrorToast(errorMsg);
        }
    }

    /**
     * 时间处理
     */
    public String getTimeByValue(Context context, String time) {
        String timeAfter = time;
        // Null or empty input, or a null context, returns the input unchanged.
        if (!TextUtils.isEmpty(time) && null != context) {
            String[] timeArr = timeAfter.split("-");
            // Values with fewer than four dash-separated parts are returned unchanged, before any
            // suffix handling.
            if (timeArr.length < 4) {
                return time;
            }
            // The last two characters are dropped and replaced by a space and a localized
            // period-of-day label. For example, "x-y-z-2" has length 7, so index is 5 and the
            // result is "x-y-z" plus a space plus the morning2 string.
            int index = timeAfter.length() - 2;
            // Only a final digit of 1 to 4 is converted. Any other last character leaves the
            // string as it was, dash and all.
            if (timeAfter.endsWith("1")) {
                timeAfter = timeAfter.substring(0, index) + " " + context.getString(R.string.all_day2);
            } else if (timeAfter.endsWith("2")) {
                timeAfter = timeAfter.substring(0, index) + " " + context.getString(R.string.morning2);
            } else if (timeAfter.endsWith("3")) {
                timeAfter = timeAfter.substring(0, index) + " " + context.getString(R.string.afternoon2);
            } else if (timeAfter.endsWith("4")) {
                timeAfter = timeAfter.substring(0, index) + " " + context.getString(R.string.night2);
            }
        }
        return timeAfter;
    }

    /**
     * 隐藏VAT布局
     */
    public void hideVATLayout(OnLineBalanceBinding onLineBalanceBinding){
        // Hides the not-verified item, the status item, the expand/collapse control and the VAT
        // description. The invoice title and company blocks are left as they are.
        onLineBalanceBinding.mVATNotVerifyView.setVisibility(View.GONE);
        onLineBalanceBinding.mVATStatusView.setVisibility(View.GONE);
        onLineBalanceBinding.mOpenCloseView.setVisibility(View.GONE);
        onLineBalanceBinding.mTvVatDescription.setVisibility(View.GONE);
    }

    /**
     * VAT状态是否未确认
     */
    public boolean isVATNotVerify(VATInfoResult vatInfoResult){
        // Null safety is built in: a null result or null invoiceInfo returns true. Otherwise the
        // method is true only when vatQlfctStat equals one of the two literal codes.
        return vatInfoResult==null || vatInfoResult.invoiceInfo==null
                || "234000000000".equals(vatInfoResult.invoiceInfo.vatQlfctStat)
                || "234000000010".equals(vatInfoResult.invoiceInfo.vatQlfctStat);
    }

    /**
     * The cached dialogs and windows were each built with the activity that was current on their
     * first use. Dismissing and nulling all six lets the next call build fresh ones for whatever
     * activity is current. The singleton itself is kept.
     */
    public void onDestroy() {
        if(commonDialog!=null){
            commonDialog.dismiss();
            commonDialog = null;
        }

        if(onLinePsInfoPopupWindow!=null){
            onLinePsInfoPopupWindow.dismiss();
            onLinePsInfoPopupWindow = null;
        }

        if(onLineInstallInfoPopupWindow!=null){
            onLineInstallInfoPopupWindow.dismiss();
            onLineInstallInfoPopupWindow = null;
        }

        if(selectResPointDialog!=null){
            selectResPointDialog.dismiss();
            selectResPointDialog = null;
        }

        if(subsidyIntroduceDialog!=null){
            subsidyIntroduceDialog.dismiss();
            subsidyIntroduceDialog = null;
        }

        if(vatDescriptionDialog!=null){
            vatDescriptionDialog.dismiss();
            vatDescriptionDialog = null;
        }
    }

    /**
     * 选择自提站点
     */
    public void selectResPoint(final BaseActivity baseActivity,final QryMemberResult.MemberInfo memberInfo,
                               final ShowSettleCartResult showSettleCartResult,
                               final SettleCartDisplayInfoVo settleCartDisplayInfoVo){
        if(baseActivity==null) {
            return;
        }

        // The tip dialog is built only once, with cancel and confirm buttons.
        if(selectResPointDialog==null){
            //提示弹框，确定去选择自提站点
            selectResPointDialog = new CommonDialog(baseActivity,
                    baseActivity.getResources().getString(R.string.dialog_tip),
                    baseActivity.getResources().getString(R.string.res_self_pick_tip),
                    baseActivity.getResources().getString(R.string.cancel),
                    baseActivity.getResources().getString(R.string.sure));
        }

        Button positiveButton = selectResPointDialog.getPositiveButton();
        // The click listener is replaced on every call, so the captured member, cart result and
        // display info are always those of the latest call.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectResPointDialog.dismiss();

                // SelectResPointActivity gets the member, the cart result and the display info
                // under their simple class names. Each is added only when non-null, together with
                // a fixed marker extra.
                PluginIntent toMyResPoint = new PluginIntent(baseActivity, SelectResPointActivity.class.getName());
                if (memberInfo != null) {
                    toMyResPoint.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);
                }
                toMyResPoint.putExtra("online_to_select_res_point",
                        "online_to_select_res_point");
                if(showSettleCartResult!=null){
                    toMyResPoint.putExtra(ShowSettleCartResult.class.getSimpleName(),
                            showSettleCartResult);
                }

                if(settleCartDisplayInfoVo!=null){
                    toMyResPoint.putExtra(SettleCartDisplayInfoVo.class.getSimpleName(),
                            settleCartDisplayInfoVo);
                }
                // Opened for result with request code 1, so the calling activity's result handler
                // must match this code.
                baseActivity.openActivityForResult(toMyResPoint, 1);
                baseActivity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
            }
        });

        if(!baseActivity.isFinishing()){
            selectResPointDialog.show();
        }
    }

    /**
     * 选择安装时间
     */
    public void showInstallTimePop(BaseActivity baseActivity, SettleCartDisplayInfoVo
            displayInfoVo,OnLineInstallInfoPopupWindow.InstallInfoListener installInfoListener){
        if(baseActivity==null) {
            return;
        }

        // The pop-up and its listener are set only when the window is first created. A listener
        // passed in a later call is ignored until onDestroy clears the field.
        if(onLineInstallInfoPopupWindow ==null){
            onLineInstallInfoPopupWindow = new OnLineInstallInfoPopupWindow(baseActivity);
            onLineInstallInfoPopupWindow.setListener(installInfoListener);
        }
        // The install data is refreshed on every call, even when the window is reused.
        onLineInstallInfoPopupWindow.setInstallData(displayInfoVo);
        Window window = baseActivity.getWindow();
        // The pop-up is anchored to the activity's decor view. It is skipped when there is no
        // window or the activity is finishing.
        if(window!=null && !baseActivity.isFinishing()){
            onLineInstallInfoPopupWindow.show(window.getDecorView());
        }
    }

    /**
     * 显示节能补贴说明
     */
    public void showEnergySubsidyIntroduceDialog(BaseActivity baseActivity){
        if(baseActivity==null) {
            return;
        }

        // The dialog is created once, and its description is switched to the "01" variant before
        // every show.
        if(subsidyIntroduceDialog==null){
            subsidyIntroduceDialog = new EnerySubsidyIntroduceDialog(baseActivity);
        }
        subsidyIntroduceDialog.switchEnergySubsidyDes("01");
        if(!baseActivity.isFinishing()) {
            subsidyIntroduceDialog.show();
        }
    }

    /**
     * 选择配送时间
     */
    public void showArrivalTimePop(BaseActivity baseActivity, SettleCartDisplayInfoVo
            infoVo, OnLineBalanceController.ModifyAddressTimeInfo modifyAddressTimeInfo,
                                   OnLinePsInfoPopupWindow.ArrivalInfoListener arrivalInfoListener){
        if(baseActivity ==null) {
            return;
        }

        // As with the install pop-up, only the listener given when this window is first created is
        // kept.
        if(onLinePsInfoPopupWindow==null){
            onLinePsInfoPopupWindow = new OnLinePsInfoPopupWindow(baseActivity);
            onLinePsInfoPopupWindow.setListener(arrivalInfoListener);
        }
        // The delivery data and the address/time modification info are pushed to the window on
        // every call before it is shown.
        onLinePsInfoPopupWindow.setPsInfoData(infoVo,modifyAddressTimeInfo);

        Window window = baseActivity.getWindow();
        if(window!=null && !baseActivity.isFinishing()){
            onLinePsInfoPopupWindow.show(window.getDecorView());
        }
    }

    /**
     * 显示VAT状态item,VAT未验证状态
     */
    public void showNotVerifyLayout(OnLineBalanceBinding onLineBalanceBinding,
                                    QryMemberResult.MemberInfo memberInfo, BalanceView balanceView) {
        // Shows only the not-verified item and hides the status item.
        onLineBalanceBinding.mVATNotVerifyView.setVisibility(View.VISIBLE);
        onLineBalanceBinding.mVATStatusView.setVisibility(View.GONE);

        //VAT状态未验证，隐藏发票抬头，发票公司基本信息布局，展开图标，抬头说明文案
        onLineBalanceBinding.mRlInvoiceTitle.setVisibility(View.GONE);
        onLineBalanceBinding.mRlInvoiceNo.setVisibility(View.GONE);
        onLineBalanceBinding.mLlCompanyInvoice.setVisibility(View.GONE);
        onLineBalanceBinding.mOpenCloseView.setVisibility(View.GONE);
        onLineBalanceBinding.mTvVatDescription.setVisibility(View.GONE);

        onLineBalanceBinding.mVATNotVerifyView.setBalanceViewListener(balanceView);
        // With no member, an empty card number is passed to the item.
        String cardNumber = memberInfo != null ? memberInfo.custNum : "";
        onLineBalanceBinding.mVATNotVerifyView.setData(onLineBalanceBinding.mActivity,cardNumber,false, "01");
    }

    /**
     * VAT状态
     */
    public void showVerifyStatusLayout(OnLineBalanceBinding onLineBalanceBinding,
                                       QryMemberResult.MemberInfo memberInfo,String vatState,
                                       BalanceView balanceView){
        // Shows the status item and the invoice-related rows.
        onLineBalanceBinding.mVATNotVerifyView.setVisibility(View.GONE);
        onLineBalanceBinding.mVATStatusView.setVisibility(View.VISIBLE);//已展示该item

        // mLlCompanyInvoice is not made visible here. Its visibility is handed to mOpenCloseView,
        // which expands and collapses it.
        onLineBalanceBinding.mOpenCloseView.setVisibility(View.VISIBLE);
        onLineBalanceBinding.mRlInvoiceTitle.setVisibility(View.VISIBLE);
        onLineBalanceBinding.mLlOtherFour.setVisibility(View.VISIBLE);
        onLineBalanceBinding.mTvVatDescription.setVisibility(View.VISIBLE);

        onLineBalanceBinding.mVATStatusView.setBalanceViewListener(balanceView);
        String cardNumber = memberInfo != null ? memberInfo.custNum : "";
        // The empty card-number fallback for a null member is the same as in showNotVerifyLayout.
        onLineBalanceBinding.mVATStatusView.setData(onLineBalanceBinding.mActivity,cardNumber,vatState,false, "01");

        //设置发票展开，收起控制
        onLineBalanceBinding.mOpenCloseView.setControlledView(onLineBalanceBinding.mLlCompanyInvoice);

        // The six invoice fields are filled only when invoiceInfo exists; otherwise they keep
        // whatever text they already had. Each empty value is shown through getText as the no-data
        // string.
        if(onLineBalanceBinding.mVatInfoResult!=null && onLineBalanceBinding.mVatInfoResult.invoiceInfo!=null){
            String organizationName = onLineBalanceBinding.mVatInfoResult.invoiceInfo.orgName;
            String taxPayerNumber = onLineBalanceBinding.mVatInfoResult.invoiceInfo.certNo;
            String registrationAddress = onLineBalanceBinding.mVatInfoResult.invoiceInfo.orgAddr;
            String registrationPhone = onLineBalanceBinding.mVatInfoResult.invoiceInfo.orgTel;
            String bankName = onLineBalanceBinding.mVatInfoResult.invoiceInfo.bankName;
            String bankAccount = onLineBalanceBinding.mVatInfoResult.invoiceInfo.bankDepositAcnt;

            OnLineBalanceUtil onLineBalanceUtil = getInstance();

            onLineBalanceBinding.mEtInvoiceTitle.setText(onLineBalanceUtil.getText(onLineBalanceBinding.mActivity,organizationName));
            onLineBalanceBinding.mEtTaxPayerNo.setText(onLineBalanceUtil.getText(onLineBalanceBinding.mActivity,taxPayerNumber));
            onLineBalanceBinding.mEtRegisterAddr.setText(onLineBalanceUtil.getText(onLineBalanceBinding.mActivity,registrationAddress));
            onLineBalanceBinding.mEtRegisterPhone.setText(onLineBalanceUtil.getText(onLineBalanceBinding.mActivity,registrationPhone));
            onLineBalanceBinding.mEtBank.setText(onLineBalanceUtil.getText(onLineBalanceBinding.mActivity,bankName));
            onLineBalanceBinding.mEtBankAccount.setText(onLineBalanceUtil.getText(onLineBalanceBinding.mActivity,bankAccount));
        }
    }

    /**
     * 显示优惠说明弹窗
     */
    public void showVATDescriptionDialog(OnLineBalanceBinding onLineBalanceBinding) {
        // Returns quietly when there is no binding or no activity to attach the dialog to.
        if (onLineBalanceBinding == null || onLineBalanceBinding.mActivity == null) {
            return;
        }
        // The dialog is built with the first activity seen and reused until onDestroy clears it.
        if (vatDescriptionDialog == null) {
            vatDescriptionDialog = new VATDescriptionDialog(onLineBalanceBinding.mActivity);
        }
        if (!onLineBalanceBinding.mActivity.isFinishing()) {
            vatDescriptionDialog.show();
        }
    }

    /**
     * 跳转到修改商品备注页面
     */
    public void toModifyRemark(BaseActivity baseActivity,QryMemberResult.MemberInfo memberInfo,
                               ShowSettleCartResult showSettleCartResult, SettleCartDisplayInfoVo settleCartDisplayInfoVo){
        if(baseActivity==null) return;

        // EditProductRemarkActivity gets the display info, member and cart result, each only if
        // non-null, plus a fixed marker extra.
        PluginIntent toEdit = new PluginIntent(baseActivity, EditProductRemarkActivity.class.getName());
        if(settleCartDisplayInfoVo!=null){
            toEdit.putExtra(SettleCartDisplayInfoVo.class.getSimpleName(), settleCartDisplayInfoVo);
        }
        if (memberInfo != null) {
            toEdit.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);
        }
        if(showSettleCartResult!=null){
            toEdit.putExtra(ShowSettleCartResult.class.getSimpleName(), showSettleCartResult);
        }
        toEdit.putExtra("to_edit_remark_info","to_edit_remark_info");
        // Request code 6 identifies this result for the calling activity.
        baseActivity.openActivityForResult(toEdit, 6);
        baseActivity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }

    /**
     * 跳转到选择优惠券页面
     */
    public void toSelectCouponInfoPage(BaseActivity baseActivity,QryMemberResult.MemberInfo memberInfo,
                                       ShowSettleCartResult showSettleCartResult){
        // Unlike the PluginIntent helpers, this builds a plain Intent and starts it directly. A
        // fixed marker extra tells SelectCouponsActivity where it was opened from.
        Intent intent = new Intent(baseActivity, SelectCouponsActivity.class);
        intent.putExtra("online_balance_coupon_str",
                "online_balance_coupon_str");
        if(showSettleCartResult!=null){
            intent.putExtra(ShowSettleCartResult.class.getSimpleName(),showSettleCartResult);
        }
        if (memberInfo != null)
            intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);
        // Request code 4117 identifies the coupon result.
        baseActivity.startActivityForResult(intent, 4117);
    }

    /**
     * 跳转到选择或者修改发票信息页面
     */
    public void toInvoiceInfoPage(BaseActivity baseActivity,
                                  QryMemberResult.MemberInfo memberInfo,
                                  ShowSettleCartResult showSettleCartResult){
        // The cart result and member are attached only when non-null.
        Intent intent = new Intent(baseActivity, OnLineInvoiceInfoActivity.class);
        if(showSettleCartResult!=null){
            intent.putExtra(ShowSettleCartResult.class.getSimpleName(),
                    showSettleCartResult);
        }
        if (memberInfo != null)
            intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);
        // Request code 4116 identifies the invoice result.
        baseActivity.startActivityForResult(intent, 4116);
    }

    /**
     * 选择收货地址
     */
    public void toSelectAddress(BaseActivity baseActivity,QryMemberResult.MemberInfo memberInfo,
                              ShowSettleCartResult showSettleCartResult){
        if(baseActivity==null) return;
        PluginIntent intent = new PluginIntent(baseActivity, InputMemberActivity.class.getName());
        if (memberInfo != null) {
            intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);
        }
        // The cart's display address is converted by OnLineShopCarUtil.transForm into the
        // OrderResult.AddressInfo type the address page expects. It is added only when both the
        // cart result and its address exist.
        if(showSettleCartResult!=null && showSettleCartResult.getSettleCartDisplayAddr()!=null){
            AddressInfoVo infoVo = showSettleCartResult.getSettleCartDisplayAddr();
            OrderResult.AddressInfo addressInfo
                    = OnLineShopCarUtil.transForm(infoVo);
            intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), addressInfo);
        }

        // A new, empty Product is sent that carries only the EBUY_PRICE price source.
        Product product = new Product();
        product.setPriceSource(Product.PRICE_SOURCE.EBUY_PRICE);
        intent.putExtra(Product.class.getSimpleName(), product);

        // address_flag 2 is read by InputMemberActivity. The result comes back under request code
        // 4118.
        intent.putExtra("address_flag", 2);
        baseActivity.openActivityForResult(intent, 4118);
    }

    /**
     * 跳转到线上结算页面
     */
    public void toOnLineBalancePage(BaseActivity baseActivity,ShowSettleCartResult showSettleCartResult,
                              QryMemberResult.MemberInfo memberInfo){
        Intent toOnLineBalance = new Intent(baseActivity, OnLineBalanceActivity.class);
        // The member extra is put even when null, unlike the other navigation methods.
        toOnLineBalance.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);
        if(showSettleCartResult!=null){
            try{
                // The cart result is sent as a JSON string made by Gson, not as the object itself.
                // The receiving page must parse that string back into a ShowSettleCartResult.
                Gson gson = new Gson();
                String showSettleCartShelfStrList = gson.toJson(showSettleCartResult);
                toOnLineBalance.putExtra(ShowSettleCartResult.class.getSimpleName(),
                        showSettleCartShelfStrList);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        baseActivity.startActivity(toOnLineBalance);
    }
}
