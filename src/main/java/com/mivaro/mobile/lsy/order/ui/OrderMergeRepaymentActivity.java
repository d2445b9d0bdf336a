/*
 * Lists the repayment groups of an order and pays the chosen group by one of two paths. initData
 * reads the delivery number or b2b order number from the intent, and request() loads the groups;
 * tapping a group's repay button collects all of its b2b order item numbers. For quick-credit
 * groups it requests pay info, hands it to PayAssistant and routes to a module page by the pay
 * result; for other groups it requests cloud repay info and opens a repay web page. itemNos,
 * b2cOrderNo and payInfo are set on the quick-credit path and reused by startPay, the retry dialog
 * and the success route.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.pay.PayAssistant;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.lsy.order.adapter.OrderMergeRepaymentAdapter;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean;
import com.mivaro.mobile.lsy.order.bean.OrderMergeRepaymentRespBean;
import com.mivaro.mobile.lsy.order.bean.QuickCreditPayTailResp;
import com.mivaro.mobile.lsy.order.presenter.OrderMergeRepaymentPresenter;
import com.mivaro.mobile.lsy.order.view.IOrderMergeRepaymentView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OrderMergeRepaymentActivity extends BaseListActivity<OrderMergeRepaymentPresenter, IOrderMergeRepaymentView,
        OrderMergeRepaymentRespBean.OrderMergeRepaymentBean> implements IOrderMergeRepaymentView,
        BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<OrderMergeRepaymentRespBean.OrderMergeRepaymentBean> {

    private String b2bOrderNo;
    private String deliveryNo;
    private View emptyView;
    private AppCompatImageView emptyImage;
    private AppCompatTextView emptyDesc;

    //快捷信用
    private String b2cOrderNo;
    /**
     * Comma-joined item numbers of the group being paid by quick credit, empty until a
     * quick-credit repay is tapped.
     */
    private String itemNos = "";
    /**
     * Pay info from the last quick-credit response, kept so the continue-paying button can restart
     * payment without a new request.
     */
    private String payInfo = "";

    @Override
    protected void initView() {
        super.initView();
        emptyView = findViewById(R.id.empty);
        emptyImage = findViewById(R.id.empty_img);
        emptyDesc = findViewById(R.id.empty_desc);
        findViewById(R.id.ll_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_header_title)).setText("确认还款");
    }

    @Override
    protected void initData() {
        super.initData();
        // Pull-to-load and pull-to-refresh are both off, so the list is loaded once by request().
        rvList.setPullLoadEnabled(false);//设置上拉是否刷新
        rvList.setPullRefreshEnabled(false);
        adapter.setClickListener(this);
        final int spaceSize = getResources().getDimensionPixelSize(R.dimen.public_space_20px);
        rvList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets spaceSize pixels above it and no other offset, which spaces the
                // items apart.
                outRect.set(0, spaceSize, 0, 0);
            }
        });
        if (getIntent() != null) {
            b2bOrderNo = getIntent().getStringExtra("constant_b2bOrderNo");
            deliveryNo = getIntent().getStringExtra("deliveryNo");
        }
        // Runs after the extras are read, because request() picks its call from deliveryNo and
        // b2bOrderNo.
        request();
    }

    @Override
    protected void request() {
        // A non-empty deliveryNo wins and is sent with the customer number; otherwise only
        // b2bOrderNo is sent.
        if (!TextUtils.isEmpty(deliveryNo)) {
            presenter.getFreightOrderMergeRepayDetail(deliveryNo, getPSCUserService().getCustNo());
        } else {
            presenter.getFreightOrderMergeRepayDetail(b2bOrderNo);
        }
    }

    @Override
    public OrderMergeRepaymentPresenter createPresenter() {
        return new OrderMergeRepaymentPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getFreightOrderMergeRepayDetailSuccess(List<OrderMergeRepaymentRespBean.OrderMergeRepaymentBean> orderMergeRepaymentBeanList) {
        // A null or empty list leaves the adapter as it was and shows no empty view.
        if (GeneralUtils.isNotNullOrZeroSize(orderMergeRepaymentBeanList)) {
            adapter.setData(orderMergeRepaymentBeanList);
        }
    }

    @Override
    public void getFreightOrderMergeRepayDetailFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
        rvList.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        emptyImage.setImageResource(R.drawable.lsy_base_empty_three);//设置空结果缺省页图片
        // Without a message, emptyDesc keeps whatever text the layout gives it.
        if (baseRespBean != null && !TextUtils.isEmpty(baseRespBean.getMsg())) {
            emptyDesc.setText(baseRespBean.getMsg());
        }
    }

    @Override
    public void onRecyclerViewAdapterClick(int type, int position, int groupPosition, final OrderMergeRepaymentRespBean.OrderMergeRepaymentBean entity) {
        if (entity == null) {
            return;
        }
        // groupPosition is compared with a view id here, so only taps on the repay button act, and
        // a group without commodity items is ignored.
        if (groupPosition == R.id.tv_to_repay) {
            if (!GeneralUtils.isNotNullOrZeroSize(entity.getCmmdtyItems())) {
                return;
            }
            List<String> list = new ArrayList<>();
            List<OrderMergeRepaymentRespBean.OrderMergeCmmdtyBean> cmmdtyItems = entity.getCmmdtyItems();
            // Flattens the item-number lists of all commodities: lists ["A1","A2"] and ["B1"] give
            // A1, A2, B1, and a null or empty list adds nothing.
            for (int i = 0; i < cmmdtyItems.size(); i++) {
                OrderMergeRepaymentRespBean.OrderMergeCmmdtyBean item = cmmdtyItems.get(i);
                if (GeneralUtils.isNotNullOrZeroSize(item.getB2bOrderItemNoList())) {
                    list.addAll(item.getB2bOrderItemNoList());
                }
            }
            if (entity.isQuickCreditPay()) {
                // Stored in fields because the pay callbacks need them later; for the example
                // above the joined form is "A1,A2,B1".
                itemNos = StringUtils.join(list, ",");
                b2cOrderNo = entity.getB2cOrderNo();
                presenter.confirmQuickCreditRepayInfo(itemNos, "18");
            } else {
                presenter.confirmCloudRepayInfo(list);
            }
        }
    }

    @Override
    public void onRecyclerViewAdapterClick(int type, int position, int groupPosition, int childPosition, OrderMergeRepaymentRespBean.OrderMergeRepaymentBean entity) {

    }

    @Override
    protected BaseRecyclerViewAdapter<OrderMergeRepaymentRespBean.OrderMergeRepaymentBean> getListAdapter(Context mContext) {
        return new OrderMergeRepaymentAdapter(mContext);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager(Context mContext) {
        return new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.lsy_order_activity_order_merge_repayment;
    }

    @Override
    public void confirmCloudRepayInfoSuccess(ConfirmCloudRepayInfoRespBean.ConfirmCloudRepayInfoBean data) {
        if (data != null) {
            openRepayWebpage(data.getB2cOrderNo(), data.getB2cOrderItemNoList());
        }
    }

    @Override
    public void confirmCloudRepayInfoFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    private void openRepayWebpage(String b2cOrderNo, List<String> b2cOrderItemNoList) {
        String url = SuningUrl.LSY_BASE_LOGIN_URL;
        StringBuilder sb = new StringBuilder();
        // The whole query, including the repay base URL, is URL-encoded as UTF-8 and appended to
        // the login base URL as one string.
        sb.append(SuningUrl.LSY_REPAY_URL)
                .append("merchantOrderNo=").append(b2cOrderNo)
                .append("&outOrderNo=").append(GeneralUtils.list2String(b2cOrderItemNoList))
                .append("&repayType=").append("02")
                .append("&returnUrl=").append("https://psclocal.example");
        try {
            String encode = URLEncoder.encode(sb.toString(), "utf-8");
            url = url + encode;
            new LsyOrderSuningIntent(this).toWebview(url);
            // Finishes only after the web view is launched; if encoding or launching throws, the
            // error is logged and this screen stays open.
            finish();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void notifyQuickCreditPayTailResp(QuickCreditPayTailResp resp) {
        // A null response gives an empty message and null pay info, so the generic failure toast
        // is shown.
        String msg = resp == null ? "" : resp.getMsg();
        payInfo = resp == null ? null : resp.getData();
        if (TextUtils.isEmpty(payInfo)) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showMessage(msg);
            } else {
                ToastUtil.showMessage("支付异常，请稍后重试");
            }
            return;
        }
        // Reached only with non-empty payInfo.
        startPay();
    }

    private void startPay() {
        // A new assistant is created on every attempt, including retries from the timeout dialog,
        // and the listener is attached after the hand-off.
        PayAssistant assistant = new PayAssistant(this);
        assistant.turnToyfbSDK(payInfo, this, itemNos);
        assistant.setOnPayResultListener(payResultListener);
    }

    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public void onPayFail(PayAssistant pay, String authorizationCode, String plateId, Object orderNum) {

        }

        @Override
        public boolean onPaySuccess(PayAssistant pay) {
            // The item numbers are passed under both fxOrderNo and key_order_item_nos, together
            // with the b2c order number saved when the repay button was tapped.
            Bundle bundle = new Bundle();
            //key_order_item_nos 订单中需要支付的商品item
            bundle.putString("fxOrderNo", itemNos);
            bundle.putString("b2cOrderNo", b2cOrderNo);
            bundle.putString("key_order_item_nos", itemNos);
            bundle.putString("source_from", "-1");
            bundle.putString("cart4Type", "07");
            bundle.putString("cart2_product_flag", "normal");
            BridgeFactory.getInstance().getModuleManager().pageRouter(OrderMergeRepaymentActivity.this, "1024", bundle);
            finish();
            // The screen is closed before returning false to the assistant.
            return false;
        }

        @Override
        public void onPayFail(PayAssistant pay, String authorizationCode, String orderNum) {
            View.OnClickListener onConfirmListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    routeToPendingOrders();
                }
            };
            // Confirming the alert leads to the page opened by routeToPendingOrders.
            displayAlertMessag("订单支付失败,请前往订单中心-采购管理继续完成支付", "确定", onConfirmListener);
        }

        @Override
        public void onPayCancel(PayAssistant pay) {
            // A cancelled payment gets the same dialog as a timeout, offering to continue or
            // leave.
            showPayTimeoutDialog();
        }
    };

    private void showPayTimeoutDialog() {
        View.OnClickListener onBackListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeToPendingOrders();
            }
        };

        View.OnClickListener onContinueListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPay();
            }
        };

        CustomDialog.Builder builder = new CustomDialog.Builder()
                .setMessage("您的订单超过一定时间未支付将被取消，请尽快完成支付")
                .setLeftButton("继续支付", onContinueListener)
                .setRightButton("离开收银台", onBackListener);
        // Not cancelable, so the user must pick a button: continue reruns startPay with the saved
        // payInfo, and leave goes to routeToPendingOrders.
        builder.setCancelable(false);
        showDialog(builder.create());
    }

    private void routeToPendingOrders() {
        Bundle bundle = new Bundle();
        bundle.putString("fromFlag", "待支付");
        bundle.putString("source_from", "购物车");
        // Routes by page key "1051" with the two extras above, then closes this screen.
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1051", bundle);
        finish();
    }
}
