/*
 * Shows a whole-order refund screen built from a CarrefourRefoundParam passed in the launching
 * Intent. loadData flattens the refund result into one line item per order, fills in the amount
 * and payment method, and chooses the confirm button label. When more than six items exist the
 * list starts collapsed. Tapping the expand row flips mIsClose and rebuilds the adapter's display
 * mode through getShowType. Confirming hands the stored refund result, parameter and payment code
 * to ActualReturnUtil, so loadData must have run first; the top bar back area and the system back
 * key both go through one reused confirmation dialog.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.CarrefourMoreRefundAdapter;
import com.mivaro.newpos.entity.CarrefourRefoundParam;
import com.mivaro.newpos.entity.OrderInfoItemBean;
import com.mivaro.newpos.entity.OrderItemBeans;
import com.mivaro.newpos.entity.PayDetailBean;
import com.mivaro.newpos.entity.QryCreateRefundOrderResult;
import com.mivaro.newpos.utils.ActualReturnUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.utils.PayUtils;

import java.util.ArrayList;
import java.util.List;

public class CarrefourMoreRefundActivity extends BaseActivity implements View.OnClickListener{

    private RecyclerView recyclerView;//订单列表
    private CarrefourMoreRefundAdapter carrefourMoreRefundAdapter;
    private TextView tvFunction;    //展开更多商品
    private ImageView iVArrow;  //展开更多的箭头
    private TextView refundAmount;  //退款金额
    private TextView payKinds;  //支付方式
    private TextView confirmRefund; //确认退款
    private RelativeLayout rlRoot;
    /**
     * Holds only the first item of each order that has any items; it is null when the result has
     * no orders, and every expand or collapse reads it again.
     */
    private List<OrderItemBeans> itemBeans;//所有的订单集合

    /**
     * True means collapsed; it starts true, so the first tap on the expand row expands the list.
     */
    private boolean mIsClose = true;//展开更多的文字的状态
    private CarrefourRefoundParam carrefourRefoundParam;
    private QryCreateRefundOrderResult refundOrderResult;
    /**
     * Code of the first payment detail, left empty when there is none; it is passed on to
     * ActualReturnUtil when the refund is confirmed.
     */
    private String payCode = "";
    /**
     * Created on the first back request and reused afterwards; onDestroy dismisses it.
     */
    private CommonDialog backDialog;
    private boolean needManualRefund;//是否需手动退货

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_carrefour_more_refound;
    }

    @Override
    protected void bindViews() {
        ((TopbarView) findViewById(R.id.top_bar_view)).setViewByData(getString(R.string.pos_carrefour_refund), this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        rlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        tvFunction = (TextView) findViewById(R.id.tv_function);
        iVArrow = (ImageView) findViewById(R.id.iv_arrow);
        refundAmount = (TextView) findViewById(R.id.refund_amount);
        payKinds = (TextView) findViewById(R.id.pay_kinds);
        confirmRefund = (TextView) findViewById(R.id.confirm_refund);
        confirmRefund.setOnClickListener(this);
    }

    @Override
    protected void setEventListener() {
        rlRoot.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        carrefourMoreRefundAdapter= new CarrefourMoreRefundAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(carrefourMoreRefundAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        Intent intent = getIntent();
        carrefourRefoundParam = intent.getParcelableExtra("pos_carrefour_refound_param");
        // Each stage falls back to null when the extra or the result is missing, so the screen
        // still renders, with empty values.
        refundOrderResult = carrefourRefoundParam == null ? null : carrefourRefoundParam.getRefundOrderResult();
        List<OrderInfoItemBean> beans = refundOrderResult == null ? null : refundOrderResult.getOrderInfoItemLists();
        itemBeans = null;
        // An order with an empty item list contributes nothing, so this list can be shorter than
        // the number of orders.
        if(!CommUtil.isEmpty(beans)){
            itemBeans = new ArrayList<>();
            for (OrderInfoItemBean bean : beans) {
                List<OrderItemBeans> orderItemLists = bean.getOrderItemLists();
                if(!CommUtil.isEmpty(orderItemLists)){
                    itemBeans.add(orderItemLists.get(0));
                }
            }
        }

        //判断下展开更多的文字
        boolean show = !(CommUtil.isEmpty(itemBeans) || itemBeans.size() <= 6);
        rlRoot.setVisibility(show ? View.VISIBLE : View.GONE);
        carrefourMoreRefundAdapter.setMoreRefundData(getShowType(false,itemBeans),itemBeans);

        // A null result and an empty amount both display as 0.00 through the money formatter.
        String amount = refundOrderResult == null ? "0.00" : refundOrderResult.getRefundAmount();
        refundAmount.setText(StringUtil.getDecimalMoneyWithoutSpace(TextUtils.isEmpty(amount) ? "0.00" : amount, this));

        List<PayDetailBean> payDetailBeans = refundOrderResult == null ? null : refundOrderResult.getPayDetailLists();
        String payName = "";
        payCode = "";
        if (!CommUtil.isEmpty(payDetailBeans)) {
            // Only the first payment detail is read; a null first entry leaves both the name and
            // the code empty.
            PayDetailBean bean = payDetailBeans.get(0);
            if (bean != null) {
                payName = bean.getPayName();
                payCode = bean.getPayCode();
            }
        }
        payKinds.setText(StringUtil.nullToString(payName));
        PayUtils.getInstance().hasCardPay(payCode);
        // Here the manual-refund flag only switches the button label; the confirm handler passes
        // payCode on, not the flag.
        needManualRefund = ActualReturnUtil.getInstance().needManualRefund(payCode);
        confirmRefund.setText(needManualRefund ? getString(R.string.pos_apply_manual_refund) : getString(R.string.pos_carrefour_refund));
    }

    /**
     * Flips the collapsed state, updates the label and arrow, then rebuilds the adapter with
     * !mIsClose as isOpen, so the display mode matches the new state.
     */
    private void showExpandClose(){
        if(mIsClose){
//            展开
           mIsClose = false;
           tvFunction.setText(R.string.print_item_hide);
           iVArrow.setImageResource(R.drawable.up_arrow_ico);
        }else{
//            关闭
           mIsClose = true;
           tvFunction.setText(R.string.expand);
           iVArrow.setImageResource(R.drawable.down_arrow_ico);
        }
        carrefourMoreRefundAdapter.setMoreRefundData(getShowType(!mIsClose,itemBeans),itemBeans);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id==R.id.top_bar_left_layout){
            onBack();
        }else if(id==R.id.rl_root){
//            处理隐藏布局
            showExpandClose();
        }else if(id==R.id.confirm_refund){
            // Submits the whole-order refund with the result, parameter and payment code captured
            // in loadData.
            ActualReturnUtil.getInstance().retWholeOrderEffect(this,refundOrderResult,carrefourRefoundParam, payCode);
        }
    }

    /**
     * Chooses the adapter's display mode: NONE for a null or empty list, SHOW_ALL for up to six
     * items, and for more than six SHOW_PART unless isOpen, so 7 items collapsed give SHOW_PART
     * and 7 items open give SHOW_ALL.
     */
    public CarrefourMoreRefundAdapter.ShowType getShowType(boolean isOpen, List<OrderItemBeans> itemBeans) {
        if(!CommUtil.isEmpty(itemBeans)){
            if(itemBeans.size()>6){
                if(!isOpen){
                    return CarrefourMoreRefundAdapter.ShowType.SHOW_PART;
                }else {
                    return CarrefourMoreRefundAdapter.ShowType.SHOW_ALL;
                }
            }else {
                return CarrefourMoreRefundAdapter.ShowType.SHOW_ALL;
            }
        }else {
            return CarrefourMoreRefundAdapter.ShowType.NONE;
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is created; all of this screen's logic runs in the activity itself.
        return null;
    }


    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the state ActualReturnUtil holds for this screen, and dismisses the dialog so
        // it does not outlive the activity.
        ActualReturnUtil.getInstance().onDestroy();
        if (backDialog != null) {
            backDialog.dismiss();
        }
    }

    /**
     * Builds the dialog once, then re-attaches both button listeners on every call: the negative
     * button closes this screen, and the positive one only dismisses the dialog so the refund can
     * continue.
     */
    private void onBack() {
        if (backDialog == null) {
            String title = getString(R.string.payment_confirm_back);
            String content = getString(R.string.payment_back_not_return);
            String negative = getString(R.string.payment_back);
            String positive = getString(R.string.payment_continue_return);
            backDialog = new CommonDialog(this,title,content,negative, positive);
        }
        backDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        backDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backDialog != null) {
                    backDialog.dismiss();
                }
            }
        });
        backDialog.show();
    }
}
