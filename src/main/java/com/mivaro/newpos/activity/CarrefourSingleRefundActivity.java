/*
 * Shows a single-item refund screen from the CarrefourRefoundParam in the launching Intent.
 * showData reads only the first order, its first item and its first payment detail. It stores the
 * original order, the refund order and the payment detail in fields, and fills in the product,
 * order number, amount and payment text. The confirm click passes those stored fields to
 * ActualReturnUtil.retOrderEffect, so it relies on showData having run in loadData; a hint appears
 * only for a card payment code, and the button label changes when a manual refund is needed.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.CarrefourRefoundParam;
import com.mivaro.newpos.entity.OrderInfoItemBean;
import com.mivaro.newpos.entity.OrderItemBeans;
import com.mivaro.newpos.entity.OriginalOrderInfoBean;
import com.mivaro.newpos.entity.PayDetailBean;
import com.mivaro.newpos.entity.QryCreateRefundOrderResult;
import com.mivaro.newpos.entity.RefundOrderInfoBean;
import com.mivaro.newpos.utils.ActualReturnUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.utils.PayUtils;

import java.util.List;

public class CarrefourSingleRefundActivity extends BaseActivity implements View.OnClickListener {

    private ImageView icBack;//返回键
    private TextView confirmRefund;//确定退款
    private CarrefourRefoundParam carrefourRefoundParam;
    private TextView cmmdtyInfo;//商品信息
    private TextView orderNo;//订单编号
    private TextView orderRefundAmount;//退款金额
    private TextView payKinds;//支付方式
    private OriginalOrderInfoBean originalOrderInfoBean;
    private RefundOrderInfoBean refundOrderInfoBean;
    private PayDetailBean payDetailBean;
    /**
     * Merge number of the refund result, empty when the result is null; it is passed through at
     * confirmation.
     */
    private String newMergeNo;
    private String payCode;
    private TextView carrefourRefundHint;
    private boolean needManualRefund;//是否需手动退货


    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_carrefour_refound;
    }

    @Override
    protected void bindViews() {
        icBack = (ImageView) findViewById(R.id.ic_back);
        confirmRefund = (TextView) findViewById(R.id.confirm_refund);
        cmmdtyInfo = (TextView) findViewById(R.id.cmmdty_info);
        orderNo = (TextView) findViewById(R.id.order_no);
        orderRefundAmount = (TextView) findViewById(R.id.order_refund_amount);
        payKinds = (TextView) findViewById(R.id.pay_kinds);
        carrefourRefundHint = (TextView) findViewById(R.id.carrefour_refund_hint);
    }

    @Override
    protected void setEventListener() {
        icBack.setOnClickListener(this);
        confirmRefund.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        carrefourRefoundParam = intent.getParcelableExtra("pos_carrefour_refound_param");
        QryCreateRefundOrderResult refundOrderResult = carrefourRefoundParam == null ? null : carrefourRefoundParam.getRefundOrderResult();
        showData(refundOrderResult);
    }

    private void showData(QryCreateRefundOrderResult refundOrderResult) {
        // The fields are reset to null first, so any part missing from the result stays null
        // instead of keeping an older value.
        newMergeNo = refundOrderResult == null ? "" : refundOrderResult.getNewMergeNo();
        List<OrderItemBeans> beans = null;
        payDetailBean = null;
        originalOrderInfoBean = null;
        refundOrderInfoBean = null;
        if(null!=refundOrderResult){
            List<OrderInfoItemBean> orderInfoItemBeans = refundOrderResult.getOrderInfoItemLists();
            if(!CommonUtil.isEmpty(orderInfoItemBeans)){
               // Only the first order is read; later orders in the list are ignored.
               OrderInfoItemBean bean =  orderInfoItemBeans.get(0);
               if(null!=bean){
                   originalOrderInfoBean = bean.getOriginalOrderInfo();
                   beans = bean.getOrderItemLists();
                   refundOrderInfoBean = bean.getRefundOrderInfo();
                   List<PayDetailBean> payDetails = bean.getPayDetailLists();
                   if(!CommonUtil.isEmpty(payDetails)){
                       payDetailBean = payDetails.get(0);
                   }
               }
            }
        }
        String name = "";
        OrderItemBeans orderItemBeans = null;
        if (!CommonUtil.isEmpty(beans)) {
           orderItemBeans = beans.get(0);
            if(null!=orderItemBeans){
                // Builds the label as the code in brackets followed by the name, so code 1001 and
                // name Milk give [1001]Milk; an empty code or name is simply left out.
                StringBuffer nameStr = new StringBuffer();
                if(!TextUtils.isEmpty(orderItemBeans.getCmmdtyCode())){
                    nameStr.append("[").append(orderItemBeans.getCmmdtyCode()).append("]");
                }
                if(!TextUtils.isEmpty(orderItemBeans.getCmmdtyName())){
                    nameStr.append(orderItemBeans.getCmmdtyName());
                }
                name = nameStr.toString();
            }
        }
        cmmdtyInfo.setText(name);
        orderNo.setText(originalOrderInfoBean==null?"":StringUtil.nullToString(originalOrderInfoBean.getPosOrderId()));
        Typeface dinTypeFace = FunctionUtils.getDinTypeFace(CarrefourSingleRefundActivity.this);
        orderRefundAmount.setTypeface(dinTypeFace);
        // The amount comes from the first item's own refund amount; a missing item or an empty
        // amount shows empty text instead of 0.00.
        orderRefundAmount.setText(orderItemBeans==null || TextUtils.isEmpty(orderItemBeans.getRefundAmount())?"":StringUtil.getDecimalMoneyWithoutSpace(orderItemBeans.getRefundAmount(), CarrefourSingleRefundActivity.this));
        payKinds.setText(payDetailBean==null?"":StringUtil.nullToString(payDetailBean.getPayName()));
        // A missing payment detail gives an empty code, and that empty code is then used for both
        // the card check and the manual-refund check.
        payCode = payDetailBean!=null?StringUtil.nullToString(payDetailBean.getPayCode()) : "";
        // The refund hint is visible only when hasCardPay reports true for this code.
        boolean isThirdCardPaySuccess = PayUtils.getInstance().hasCardPay(payCode);
        carrefourRefundHint.setVisibility(isThirdCardPaySuccess?View.VISIBLE:View.GONE);
        needManualRefund = ActualReturnUtil.getInstance().needManualRefund(payCode);
        confirmRefund.setText(needManualRefund ? getString(R.string.pos_apply_manual_refund) : getString(R.string.pos_carrefour_refund));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ic_back) {
            // Back closes the screen at once, without asking for confirmation.
            finish();
        } else if (id == R.id.confirm_refund) {
            // Sends the fields captured in showData; any of them may be null or empty if the
            // result lacked that part.
            ActualReturnUtil.getInstance().retOrderEffect(this, payDetailBean, originalOrderInfoBean, refundOrderInfoBean, newMergeNo, payCode, carrefourRefoundParam);
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the state ActualReturnUtil holds for this screen after the base class teardown.
        ActualReturnUtil.getInstance().onDestroy();
    }
}
