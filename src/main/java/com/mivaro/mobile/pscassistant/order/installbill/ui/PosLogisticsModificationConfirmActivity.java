/*
 * Shows the goods affected by a logistics change for merchant-delivered items and leads on to the
 * dispatching-info edit page. initData reads the identifiers passed by the tracking page and calls
 * request, which queries the presenter with the order item numbers and a store code. On a
 * successful, non-empty result, the list is filled, the returned item codes are joined into one
 * comma-separated string, and the modify button is enabled. The modify click forwards the received
 * extras, plus that joined string and a fixed origin marker, to
 * MSTModificationDispatchingInfoActivity. The page finishes when it receives the close-confirm
 * event.
 */
package com.mivaro.mobile.pscassistant.order.installbill.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.installbill.adapter.LogisticsModificationConfirmAdapter;
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticsModificationConfirmRespBean;
import com.mivaro.mobile.pscassistant.order.installbill.presenter.LogisticsModificationConfirmPresenter;
import com.mivaro.mobile.pscassistant.order.installbill.view.ILogisticsModificationConfirmView;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.event.CloseLogisticsModifyConfirmPageEvent;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.BaseListActivity;

import java.util.ArrayList;

/**
 * 物流修改确认页面
 */
public class PosLogisticsModificationConfirmActivity extends BaseListActivity<LogisticsModificationConfirmPresenter, ILogisticsModificationConfirmView, LogisticsModificationConfirmRespBean.OrderDeliveryGoodsItemBean> implements ILogisticsModificationConfirmView, View.OnClickListener {

    private String b2bOrderItemCode;
    private boolean cloudStorage;
    private String omsOrderItemCode;
    private String orderCode;
    private String orderItemCode;
    private TextView modifyButton;
    private String storeCode;
    private String logisticsModifyTime;
    private ArrayList<String> orderItemNos;
    private String orderType = "";
    private String fourPsOrderNo = "";
    private String distributeCode = "";
    private String b2bOrderCode;
    private String logisticsHopeArriveTime;
    /**
     * Not set from the intent; it holds the joined codes of the last successful response, and
     * stays null until one arrives.
     */
    private String b2bOrderItemCodes;


    @Override
    protected RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.pos_order_activity_logistics_modification_confirm;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both pull-to-load and pull-to-refresh are turned off, so the list loads only once,
        // through the request call below.
        rvList.setPullLoadEnabled(false);
        rvList.setPullRefreshEnabled(false);
        if (getIntent() != null) {
            storeCode = getIntent().getStringExtra("constant_store_code");
            orderItemNos = getIntent().getStringArrayListExtra("constant_orderItemNos");
            b2bOrderItemCode = getIntent().getStringExtra("b2b_order_item_code");
            b2bOrderCode = getIntent().getStringExtra("constant_b2b_order_code");
            orderCode = getIntent().getStringExtra("order_code");
            orderItemCode = getIntent().getStringExtra("order_item_code");
            omsOrderItemCode = getIntent().getStringExtra("oms_order_item_code");
            cloudStorage = getIntent().getBooleanExtra("cloud_storage", false);
            logisticsModifyTime = getIntent().getStringExtra("constant_logistics_modify_time");
            logisticsHopeArriveTime = getIntent().getStringExtra("constant_logistics_hope_arrive_time");
            orderType = getIntent().getStringExtra("constant_order_type");
            fourPsOrderNo = getIntent().getStringExtra("constant_fourPsOrderNo");
            distributeCode = getIntent().getStringExtra("constant_distribute_code");
        }
        // Runs after the extras are read, because request depends on storeCode and orderItemNos
        // being set.
        request();
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        modifyButton = findViewById(R.id.tv_modify);
        modifyButton.setOnClickListener(this);
        // Each item gets only a left offset of this size, with no top, right or bottom spacing.
        final int itemSpacing = getResources().getDimensionPixelSize(R.dimen.public_space_20px);
        rvList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(itemSpacing, 0, 0, 0);
            }
        });
    }

    @Override
    protected BaseRecyclerViewAdapter<LogisticsModificationConfirmRespBean.OrderDeliveryGoodsItemBean> getListAdapter(Context context) {
        return new LogisticsModificationConfirmAdapter(context);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_modify) {
            Intent intent = new Intent(this, MSTModificationDispatchingInfoActivity.class);
            intent.putExtra("b2b_order_item_code", b2bOrderItemCode);
            intent.putExtra("order_code", orderCode);
            intent.putExtra("order_item_code", orderItemCode);
            intent.putExtra("oms_order_item_code", omsOrderItemCode);
            intent.putExtra("cloud_storage", cloudStorage);
            intent.putExtra("constant_store_code", storeCode);
            intent.putStringArrayListExtra("constant_orderItemNos", orderItemNos);
            // Adds a fixed origin value that the tracking page never sets when it opens the edit
            // page directly.
            intent.putExtra("constant_logistics_modify_from", "constant_logistics_modify_from_cshop");
            intent.putExtra("constant_logistics_modify_time", logisticsModifyTime);
            intent.putExtra("constant_logistics_hope_arrive_time", logisticsHopeArriveTime);
            // If no successful load has happened, this extra is null.
            intent.putExtra("constant_b2bOrderItemCodes", b2bOrderItemCodes);
            intent.putExtra("constant_order_type", orderType);
            intent.putExtra("constant_fourPsOrderNo", fourPsOrderNo);
            intent.putExtra("constant_distribute_code", distributeCode);
            intent.putExtra("constant_b2b_order_code", b2bOrderCode);
            startActivity(intent);
        }
    }

    @Override
    public void getModifyDeliveryGoodsInfoSuccess(LogisticsModificationConfirmRespBean respBean) {
        hideLoadingAnimation();
        // A null response, or one with empty data, leaves the list and the button state unchanged;
        // only the loading animation is hidden.
        if (respBean != null && GeneralUtils.isNotNullOrZeroSize(respBean.getData())) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < respBean.getData().size(); i++) {
                LogisticsModificationConfirmRespBean.OrderDeliveryGoodsItemBean goodsBean = respBean.getData().get(i);
                if (goodsBean != null) {
                    // The comma is added only once the builder already holds text, so null beans
                    // add no empty slots; for example, items "A", null, "B" give "A,B".
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(goodsBean.getOrderItemCode());
                }
            }
            b2bOrderItemCodes = builder.toString();
            adapter.setData(respBean.getData());
            // The button is enabled only after a non-empty load here; its state before that comes
            // from the layout.
            modifyButton.setEnabled(true);
        }
    }

    @Override
    public void getModifyDeliveryGoodsInfoError(BaseRespBean errorBean) {
        hideLoadingAnimation();
        PSCNetBackUtils.showFailedMessage(errorBean);
    }

    public void onSuningEvent(CloseLogisticsModifyConfirmPageEvent suningEvent) {
        finish();
    }

    @Override
    protected void request() {
        // An empty or missing store code falls back to the logged-in store's id.
        if (TextUtils.isEmpty(storeCode)) {
            storeCode = MSTLoginManager.getStoreID();
        }
        // A missing list is replaced with an empty one, so the presenter is never given null and
        // the modify click forwards an empty list.
        if (orderItemNos == null) {
            orderItemNos = new ArrayList<>();
        }
        presenter.getModifyDeliveryGoodsInfo(orderItemNos, storeCode);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public LogisticsModificationConfirmPresenter createPresenter() {
        return new LogisticsModificationConfirmPresenter(this);
    }
}
