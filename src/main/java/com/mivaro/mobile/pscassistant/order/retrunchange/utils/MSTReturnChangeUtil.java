/*
 * Static helpers for the return and refund screens: price formatting, merging stock lists without
 * duplicates, joining product spec values, turning pay-type, review-state and reason codes into
 * localized strings, and building bottom-anchored refund dialogs. goToRefund shows a two-step
 * dialog (pick a refund way, then confirm), while goToCashRefund opens straight at the confirm
 * step. Both pass the chosen item and the given order codes to IRefundPayListener.refundPay, if a
 * listener is set. toRefundResultActivity wraps one refund item in a RefundOnlineReqBean and
 * starts RefundResultActivity with it. The class keeps no state, so every method works only on its
 * arguments and the Context.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.retrunchange.adapter.RefundWayAdapter;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundOnlineReqBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundWayRespBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.model.IRefundPayListener;
import com.mivaro.mobile.pscassistant.order.retrunchange.ui.RefundResultActivity;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTInStockBean;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTOutStockBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.ProductProperty;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class MSTReturnChangeUtil {
    /**
     * 格式化价格
     */
    public static String formatPrice2(String price) {
        // Null or empty input gives "0.00" instead of throwing, and so does any text BigDecimal
        // cannot parse once the ¥ is gone, for example "abc".
        if (!TextUtils.isEmpty(price)) {
            // 去掉¥符号，否则无法解析
            if (price.contains("¥")) {
                // replace strips every ¥ in the string, not only a leading one, so "¥12.5" becomes
                // "12.5" before parsing.
                price = price.replace("¥", "");
            }
            try {
                // HALF_UP to two places: "12.345" gives "12.35", "7" gives "7.00", and "-1.005"
                // gives "-1.01", because halves round away from zero.
                BigDecimal bigDecimal = new BigDecimal(price)
                        .setScale(2, RoundingMode.HALF_UP);
                return bigDecimal.toString();
            } catch (Exception e) {
                return "0.00";
            }

        } else {
            return "0.00";
        }
    }

    /**
     * 把currentList中orgList没有的数据加入orgList
     */
    public static List<MSTInStockBean> cutInRepeat(List<MSTInStockBean> orgList, List<MSTInStockBean> currentList) {
        // orgList is changed in place and the same reference is returned. contains relies on
        // MSTInStockBean.equals, so what counts as a duplicate depends on that method. A repeat
        // inside currentList is added only once, because the first copy is already in orgList when
        // the second is checked.
        for (MSTInStockBean item : currentList) {
            if (!orgList.contains(item)) {
                orgList.add(item);
            }
        }
        return orgList;
    }

    /**
     * 把currentList中orgList没有的数据加入orgList
     */
    public static List<MSTOutStockBean> cutOutRepeat(List<MSTOutStockBean> orgList, List<MSTOutStockBean> currentList) {
        // Same merge as cutInRepeat, for out-stock beans: orgList is changed in place, and
        // duplicates are judged by MSTOutStockBean.equals.
        for (MSTOutStockBean item : currentList) {
            if (!orgList.contains(item)) {
                orgList.add(item);
            }
        }
        return orgList;
    }

    /**
     * 格式化规格
     */
    public static String formatListToString(List<ProductProperty> list) {
        StringBuffer ruleFlagString = new StringBuffer();

        // Values are joined with "  |  " between them and nothing after the last one, so [red, XL]
        // gives "red  |  XL", a single item gives "red", and an empty list gives "". A null value
        // is appended as the text "null" by the string concatenation.
        for (int i = 0; i < list.size(); i++) {
            if (list.size() > 1 && i != list.size() - 1) {
                ruleFlagString.append(list.get(i).getValue() + "  |  ");
            } else {
                ruleFlagString.append(list.get(i).getValue() + "");
            }
        }
        return ruleFlagString.toString();
    }

    //退款
    public static void goToRefund(final Context context, List<RefundWayRespBean.RefundWayItemBean> data,
                                  final IRefundPayListener listener, int screenWidth, int screenHeight, final String orderCode,
                                  final String origOrderCode, final String refundPrice, final String refundRemark) {
        // With no refund ways there is nothing to choose, so no dialog is shown and the listener
        // is never called.
        if (GeneralUtils.isNullOrZeroSize((data))) {
            return;
        }

        // The selection defaults to index 0. The loop does not break, so the last entry with code
        // UNIONPAY wins: codes [CASH, UNIONPAY, WECHAT] select 1.
        int selectedPositon = 0;
        for (int i = 0; i < data.size(); i++) {
            RefundWayRespBean.RefundWayItemBean bean = data.get(i);
            if (bean != null && TextUtils.equals("UNIONPAY", bean.getRefundTypeCode())) {
                selectedPositon = i;
            }
        }

        final Dialog dialog = new Dialog(context, R.style.pos_order_MyDialogStyleBottom);
        View dialogContentView = LayoutInflater.from(context).inflate(R.layout.pos_order_dialog_refund, null);
        final TextView title = (TextView) dialogContentView.findViewById(R.id.tv_title);
        ImageView close = (ImageView) dialogContentView.findViewById(R.id.iv_close);
        final ListView lv_refund_way = (ListView) dialogContentView.findViewById(R.id.lv);
        final TextView confirm = (TextView) dialogContentView.findViewById(R.id.tv_deal);
        final LinearLayout llRefundDetail = (LinearLayout) dialogContentView.findViewById(R.id.ll_refund_detail);
        final TextView tvRefundPrice = (TextView) dialogContentView.findViewById(R.id.tv_refund_price);
        final TextView tvSelectedRefundWay = (TextView) dialogContentView.findViewById(R.id.tv_selected_refund_way);

        title.setText("选择退款方式");

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The adapter keeps the selected index, and the confirm handler reads it back later to
        // pick the entry from data.
        final RefundWayAdapter adapter = new RefundWayAdapter(context);
        lv_refund_way.setAdapter(adapter);
        adapter.setData(data);
        adapter.setSelectedPosition(selectedPositon);
        confirm.setText("下一步");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list's visibility works as the step flag. While it is visible, the first tap
                // shows the chosen way's amount and name, hides the list and shows the detail
                // panel. The next tap therefore takes the else branch and submits.
                if (lv_refund_way.getVisibility() == View.VISIBLE) {
                    RefundWayRespBean.RefundWayItemBean bean = data.get(adapter.getSelectedPosition());
                    title.setText("退款");
                    confirm.setText("确认退款");
                    // The amount shown comes from the chosen way's refundAmount, formatted to two
                    // places ("5" shows as "¥5.00"). The refundPrice argument is not shown here;
                    // it is only passed on to the listener.
                    final String refundWay = "¥" + MSTReturnChangeUtil.formatPrice2(bean.getRefundAmount());
                    tvRefundPrice.setText(refundWay);
                    tvSelectedRefundWay.setText("退款方式: " + bean.getRefundTypeName());
                    lv_refund_way.setVisibility(View.GONE);
                    llRefundDetail.setVisibility(View.VISIBLE);
                } else {
                    RefundWayRespBean.RefundWayItemBean bean = data.get(adapter.getSelectedPosition());
                    // The dialog is dismissed before the callback, so the listener can open other
                    // UI without this sheet on top.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.refundPay(bean, orderCode, origOrderCode, refundPrice, refundRemark);
                    }
                }
            }
        });

        // Back press and touches outside also close the dialog, and neither path calls the
        // listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogContentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = screenWidth; // 宽度
        double heightRatio = 1.0;
        double heightCoefficient = 1.0;
        // Both factors are 1.0, so the height is half the screen height, cut to an int: 1920 gives
        // 960, and 1921 also gives 960.
        lp.height = (int) (screenHeight * heightCoefficient * heightRatio / 2.0); // 高度
        // Full width, bottom gravity and the bottom animation make the dialog appear as a sheet
        // rising from the screen's bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.pos_order_AnimBottom);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Uses the same layout as goToRefund for an already chosen refund item. The selection step is
     * skipped, and one tap on confirm calls refundPay with data.
     */
    public static void goToCashRefund(final Context context, final RefundWayRespBean.RefundWayItemBean data,
                                      final IRefundPayListener listener, int screenWidth, int screenHeight, final String orderCode,
                                      final String origOrderCode, final String refundPrice, final String refundRemark) {

        final Dialog dialog = new Dialog(context, R.style.pos_order_MyDialogStyleBottom);
        View dialogContentView = LayoutInflater.from(context).inflate(R.layout.pos_order_dialog_refund, null);
        final TextView title = (TextView) dialogContentView.findViewById(R.id.tv_title);
        ImageView close = (ImageView) dialogContentView.findViewById(R.id.iv_close);
        final ListView lv_refund_way = (ListView) dialogContentView.findViewById(R.id.lv);
        final TextView confirm = (TextView) dialogContentView.findViewById(R.id.tv_deal);
        final LinearLayout llRefundDetail = (LinearLayout) dialogContentView.findViewById(R.id.ll_refund_detail);
        final TextView tvRefundPrice = (TextView) dialogContentView.findViewById(R.id.tv_refund_price);
        final TextView tvSelectedRefundWay = (TextView) dialogContentView.findViewById(R.id.tv_selected_refund_way);

        title.setText("退款");
        confirm.setText("确认退款");

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Hiding the list and showing the detail panel at the start puts the dialog straight into
        // the confirm state that goToRefund reaches after its first tap.
        lv_refund_way.setVisibility(View.GONE);
        llRefundDetail.setVisibility(View.VISIBLE);
        // The shown amount is data's refundAmount after formatPrice2, so unparsable or empty
        // amounts show as "¥0.00".
        final String refundWay = "¥" + MSTReturnChangeUtil.formatPrice2(data.getRefundAmount());
        tvRefundPrice.setText(refundWay);
        tvSelectedRefundWay.setText("退款方式: " + data.getRefundTypeName());
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, as in goToRefund, and then the listener gets the
                // fixed item with the order codes, price and remark given by the caller.
                dialog.dismiss();
                if (listener != null) {
                    listener.refundPay(data, orderCode, origOrderCode, refundPrice, refundRemark);
                }
            }
        });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogContentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = screenWidth; // 宽度
        double heightRatio = 1.0;
        double heightCoefficient = 1.0;
        // The height is half the screen height, the same sizing as goToRefund.
        lp.height = (int) (screenHeight * heightCoefficient * heightRatio / 2.0); // 高度
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.pos_order_AnimBottom);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    //支付方式
    public static String returnPayType(Context context, String payTypeCode) {
        // Maps string codes "1" to "5" to pay-type labels. Unknown codes, null and empty input all
        // give "". Code "6" is not mapped here, unlike returnPayType_.
        if (GeneralUtils.isNotNullOrZeroLenght(payTypeCode)) {
            switch (payTypeCode) {
                case "5":
                    return context.getString(R.string.pos_order_pay_type_wechat);
                case "2":
                    return context.getString(R.string.pos_order_pay_type_alipay);
                case "4":
                    return context.getString(R.string.pos_order_return_pay_type_unionpay);
                case "3":
                    return context.getString(R.string.pos_order_pay_type_epay);
                case "1":
                    return context.getString(R.string.pos_order_pay_type_cash);
            }
        }
        return "";
    }

    //支付方式
    public static String returnPayType_(Context context, String payTypeCode) {
        // Same codes as returnPayType, plus "6", but resolved to the order-state string resources
        // whose names end in an underscore.
        if (GeneralUtils.isNotNullOrZeroLenght(payTypeCode)) {
            switch (payTypeCode) {
                case "5":
                    return context.getString(R.string.pos_order_order_state_pay_wx_);
                case "2":
                    return context.getString(R.string.pos_order_order_state_pay_alipay_);
                case "4":
                    return context.getString(R.string.pos_order_order_state_pay_card_);
                case "3":
                    return context.getString(R.string.pos_order_order_state_pay_epay_);
                case "1":
                    return context.getString(R.string.pos_order_order_state_pay_cash_);
                case "6":
                    return context.getString(R.string.pos_order_order_state_pay_jx_);
            }
        }
        return "";
    }

    //审核状态
    public static String returnReviewState(Context context, String State) {
        // Review states "0", "1", "-1" and "-2" map to wait, success, fail and cancel labels; any
        // other value gives "".
        if (GeneralUtils.isNotNullOrZeroLenght(State)) {
            switch (State) {
                case "0":
                    return context.getString(R.string.pos_order_verify_wait);
                case "1":
                    return context.getString(R.string.pos_order_return_verify_success);
                case "-1":
                    return context.getString(R.string.pos_order_return_verify_fail);
                case "-2":
                    return context.getString(R.string.pos_order_verify_cancel);
            }
        }
        return "";
    }

    //返回默认数据
    public static String returnShowString(String target) {
        // Turns values rejected by GeneralUtils.isNotNullOrZeroLenght into "", so callers can
        // compare or display the result without null checks.
        if (GeneralUtils.isNotNullOrZeroLenght(target)) {

            return target;
        } else
            return "";
    }

    //是否影响销售
    public static String showIsAffectSalesValue(Context context, String target) {
        String realValue = "";
        // "1" maps to the not-affect label and "2" to the influence label; anything else, null
        // included, stays "".
        if ("1".equals(returnShowString(target))) {
            realValue = context.getString(R.string.pos_order_not_affect);
        } else if ("2".equals(returnShowString(target))) {
            realValue = context.getString(R.string.pos_order_influence);
        }
        return realValue;
    }

    //退货退款经办人数据
    public static String showOperatorValue(String value1, String value2) {
        String realOperatorValue = "";
        // Both empty gives "". Only value1 gives "op". Only value2 gives "(007)". Both give
        // "op(007)".
        if (TextUtils.isEmpty(value1) && TextUtils.isEmpty(value2)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        if (ObjectUtils.isNotEmpty(value1)) {
            result.append(returnShowString(value1));
        }
        if (ObjectUtils.isNotEmpty(value2)) {
            result.append("(");
            result.append(returnShowString(value2));
            result.append(")");
        }
        realOperatorValue = result.toString();

        return realOperatorValue;
    }

    public static String showReason(Context context, String target) {
        String realValue = "";

        // Only "1" selects the quality reason. Every other value, null and empty included, shows
        // the other-reason label, so this never returns "".
        if ("1".equals(returnShowString(target))) {
            realValue = context.getString(R.string.pos_order_return_change_quality_reason);
        } else {
            realValue = context.getString(R.string.pos_order_return_change_other);
        }
        return realValue;
    }

    public static String showStringByPayState(Context context, int payState) {
        String payWay = "";
        // Integer pay states 1 to 6 map to the order-state labels without the underscore suffix;
        // any other number gives "".
        switch (payState) {
            case 5:
                payWay = returnShowString(context.getString(R.string.pos_order_order_state_pay_wx));
                break;
            case 2:
                payWay = returnShowString(context.getString(R.string.pos_order_order_state_pay_alipay));
                break;
            case 6:
                payWay = returnShowString(context.getString(R.string.pos_order_order_state_pay_jx));
                break;
            case 4:
                payWay = returnShowString(context.getString(R.string.pos_order_order_state_pay_card));
                break;
            case 3:
                payWay = returnShowString(context.getString(R.string.pos_order_order_state_pay_epay));
                break;
            case 1:
                payWay = returnShowString(context.getString(R.string.pos_order_order_state_pay_cash));
                break;
            default:
                break;
        }
        return payWay;
    }

    public static String showStringByPayState_(Context context, int payState) {
        String payWay = "";
        // Same numbering as showStringByPayState, but it uses the underscore-suffixed resources,
        // the same set as returnPayType_.
        switch (payState) {
            case 1:
                payWay = returnShowString(context.getString(R.string.pos_order_order_state_pay_cash_));
                break;
            case 2:
                payWay = returnShowString(context.getString(R.string.pos_order_order_state_pay_alipay_));
                break;
            case 3:
                payWay = returnShowString(context.getString(R.string.pos_order_order_state_pay_epay_));
                break;
            case 4:
                payWay = returnShowString(context.getString(R.string.pos_order_order_state_pay_card_));
                break;
            case 5:
                payWay = returnShowString(context.getString(R.string.pos_order_order_state_pay_wx_));
                break;
            case 6:
                payWay = returnShowString(context.getString(R.string.pos_order_order_state_pay_jx_));
                break;

            default:
                break;
        }
        return payWay;
    }

    public static void toRefundResultActivity(RefundWayRespBean.RefundWayItemBean bean, final String orderCode,
                                              final String origOrderCode, final String refundPrice, final String refundRemark,
                                              final Context context, final String order_code) {
        // The request always carries exactly one RefundInfo, built from the chosen way's type code
        // and amount.
        List<RefundOnlineReqBean.RefundInfo> list = new ArrayList<>();
        RefundOnlineReqBean.RefundInfo refundInfo = new RefundOnlineReqBean.RefundInfo();
        refundInfo.setPayTypeCode(bean.getRefundTypeCode());
        refundInfo.setRefundAmount(bean.getRefundAmount());
        list.add(refundInfo);

        final RefundOnlineReqBean refundReq = new RefundOnlineReqBean();
        // The store code comes from the login session, and the trade origin is always "UNIONPOS"
        // whatever refund way was chosen.
        refundReq.setStoreCode(MSTLoginManager.getStoreID());
        refundReq.setOrderCode(orderCode);
        refundReq.setOrigOrderCode(origOrderCode);//原订单
        refundReq.setTradeOriginal("UNIONPOS");
        refundReq.setRefundInfos(list);

        // Passing refundReq through putExtra requires RefundOnlineReqBean to be Serializable or
        // Parcelable. The extra keys must match the ones RefundResultActivity reads. refundPrice
        // and order_code travel as separate extras, apart from the request bean.
        Intent intent = new Intent(context, RefundResultActivity.class);
        intent.putExtra("constant_to_refund_bean", refundReq);
        intent.putExtra("constant_refund_price", refundPrice);
        intent.putExtra("order_code", order_code);
        context.startActivity(intent);
    }

}
