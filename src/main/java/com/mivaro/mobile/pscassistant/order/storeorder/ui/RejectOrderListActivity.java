/*
 * Shows a paged list of orders that customers refused, with pull-to-refresh and pull-up loading,
 * asking the presenter for each page and rendering the reply through the adapter. Row taps come
 * back through the two onItemClick callbacks, which either confirm and send a refund, route to
 * another page with the order's fields in a Bundle, or offer to dial the customer. pageIndex is
 * the shared state: refresh paths reset it to 1 before requesting, loading more increments it, and
 * onNotifyRejectList reads it to choose between replacing and appending rows. Returning from the
 * routed page with request code 4096, a finished refund, a retry tap or a countdown that ends with
 * seconds left all reload page one.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityRejectListBinding;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.Utils;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.RejectOrderListAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult;
import com.mivaro.mobile.pscassistant.order.storeorder.constant.StatisticsConfig;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.RejectOrderListPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRejectListView;
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;

import java.util.ArrayList;

/**
 * 顾客拒收提醒
 */
public class RejectOrderListActivity extends SuningLsyBaseActivity<RejectOrderListPresenter, IRejectListView>
        implements IRejectListView, IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView>,
        OnItemClickListener<RejectOrderListResult.RejectOrder>, TimerTextView.CountDownListener {

    /**
     * Set in onCreate before init runs; every view access in this class goes through it, so init
     * must follow setContentView.
     */
    private PosOrderActivityRejectListBinding binding;

    /**
     * Page 1 results replace its rows and later pages are appended to them, as decided in
     * onNotifyRejectList.
     */
    private RejectOrderListAdapter adapter;

    // 空页面的显示
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    // 列表错误页面的显示
    public ObservableField<Boolean> error = new ObservableField<>(false);

    /**
     * Kept from the last reason or customer-info tap so onRequestPermissionsResult can dial it,
     * since the permission callback carries no order.
     */
    private String customerPhone = "";  // 顾客电话(联系顾客)

    /**
     * 1-based page number; onNotifyRejectList compares it with 1 to tell a fresh list from an
     * appended page.
     */
    private int pageIndex = 1;  // 页码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContext hands this activity to the layout binding, so layout expressions can reach
        // its public fields.
        binding = DataBindingUtil.setContentView(this, R.layout.pos_order_activity_reject_list);
        binding.setContext(this);
        init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.detachView(this);
    }

    private void init() {
        // Automatic loading at the bottom is off; more rows load only on an explicit pull-up,
        // which calls onLoad, while pull-down calls onRefresh.
        binding.viewList.setPullAutoLoadEnabled(false);
        binding.viewList.setPullLoadEnabled(true);
        binding.viewList.setPullRefreshEnabled(true);
        binding.viewList.setOnRefreshListener(this);
        binding.viewList.setOnLoadListener(this);
        // 顶部标题栏
        binding.header.tvTitle.setText("顾客拒收提醒");
        binding.header.ivBack.setOnClickListener(this::goBack);
        // 列表
        binding.viewList.getContentView().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.viewList.getContentView().setItemAnimator(null);
        // 设置分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.pos_order_list_h_divider));
        binding.viewList.getContentView().addItemDecoration(itemDecoration);

        adapter = new RejectOrderListAdapter(this, this, this);
        binding.viewList.getContentView().setAdapter(adapter);

        // The only place error is set from the network state; onNotifyRejectList clears it once
        // any page arrives.
        error.set(!isNetworkAvailable());

        binding.productEmpty.tvEmpty.setText("暂无数据");
        binding.productErrorView.tvRefresh.setOnClickListener(this::onRetryClick);

        // The first request always asks for page 1, since pageIndex starts there.
        presenter.obtainRejectList(pageIndex);
    }


    @Override
    public RejectOrderListPresenter createPresenter() {
        return new RejectOrderListPresenter<>(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:Bggjdtaaaa_pgcate:10009_pgtitle:顾客拒收提醒_lsysitetp:dy_lsyshopid_roleid";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4096 is the request code used when routing to the transfer or redelivery page, so coming
        // back from it reloads page 1 whatever the resultCode.
        if (requestCode == 4096) {
            pageIndex = 1;
            presenter.obtainRejectList(pageIndex);
        }
    }

    // 返回
    private void goBack(View v) {
        finish();
    }


    @Override
    public void onLoad(RecyclerView v) {
        // Incremented before the request, so onNotifyRejectList sees the page just asked for and
        // appends, e.g. the first pull-up asks for page 2.
        pageIndex++;
        presenter.obtainRejectList(pageIndex);
    }

    @Override
    public void onRefresh(RecyclerView v) {
        pageIndex = 1;
        presenter.obtainRejectList(pageIndex);
    }


    /**
     * 退货
     */
    private void refundOrder(RejectOrderListResult.RejectOrder rejectOrder, View v) {
        // Records the confirm choice with label "1"; the dialog's cancel button records the same
        // event code with label "2".
        StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "1rnsitl", "1");
        String id = "";
        String orderNo = "";
        String orderItemNo = "";
        // A null order still sends the refund, with all three identifiers as empty strings.
        if (rejectOrder != null) {
            id = rejectOrder.getSerialNo();
            orderNo = rejectOrder.getOmsOrderNo();
            orderItemNo = rejectOrder.getOmsOrderItemNo();
        }
        presenter.refund(id, orderNo, orderItemNo);
    }

    @Override
    public void onNotifyRejectList(RejectOrderListResult rejectOrderListResult) {
        // hasData is true only for a non-null, non-empty list; e.g. page 1 with 0 rows gives
        // completeRefresh(true), completeLoad(false), an empty adapter and empty set to true,
        // while page 3 with 0 rows gives completeRefresh(false) and leaves empty false.
        RejectOrderListResult.RejectData data = rejectOrderListResult == null ? null : rejectOrderListResult.getData();
        boolean hasData = data != null && data.getDataList() != null && !data.getDataList().isEmpty();
        binding.viewList.completeRefresh(1 == pageIndex || hasData);
        binding.viewList.completeLoad(hasData);
        if (1 == pageIndex) {
            adapter.notifyDataSet(data == null ? null : data.getDataList());
        } else {
            adapter.notifyMoreDataSet(data == null ? null : data.getDataList());
        }

        // The empty page can show only for page 1, so an empty later page keeps the rows already
        // loaded.
        empty.set(1 == pageIndex && (data == null || data.getDataList() == null || data.getDataList().isEmpty()));
        error.set(false);
    }

    @Override
    public void onNotifyRefundOrder(BaseRespBean respBean) {
        // The toast text is the server message, or empty for a null reply, and the list reloads
        // from page 1 whether or not the refund succeeded.
        ToastUtil.showMessage(respBean == null ? "" : respBean.getMsg());
        // 刷新列表
        pageIndex = 1;
        presenter.obtainRejectList(pageIndex);
    }

    @Override
    public void onItemClick(View v, RejectOrderListResult.RejectOrder rejectOrder) {
        int id = v.getId();
        if (R.id.item_refund == id) {
            // 退回
            StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "4");
            // Refunds go through a confirmation dialog; only the right button calls refundOrder.
            showDialog(new CustomDialog.Builder().setContentGravity(Gravity.CENTER)
                    .setMessage("退货操作不可撤回，确定继续吗？")
                    .setLeftButton("取消", view -> StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "1rnsitl", "2"))
                    .setRightButton("确定", view -> refundOrder(rejectOrder, view)).create());

        } else if (R.id.item_transfer == id || R.id.item_delivery_again == id) {
            // 转门店配送/重新确认配送
            if (rejectOrder == null) {
                // Both routes need the order's fields, so a null order does nothing.
                return;
            }

            Bundle bundle = new Bundle();
            // The mode string tells the routed page which action to take: "1" for redelivery, "2"
            // for transfer.
            if (R.id.item_delivery_again == id) {
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "2");
                // 重新确认配送
                bundle.putString("modifyRejectOrderMode", "1");
            } else if (R.id.item_transfer == id) {
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "3");
                // 转门店配送
                bundle.putString("modifyRejectOrderMode", "2");
            }
            bundle.putString("id", rejectOrder.getSerialNo());
            bundle.putString("omsOrderNo", rejectOrder.getOmsOrderNo());
            bundle.putString("omsOrderItemCode", rejectOrder.getOmsOrderItemNo());
            // The store code comes from the currently selected store, not from the order.
            bundle.putString("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode());    // 门店编码

            bundle.putString("orderItemCode", rejectOrder.getB2cOrderItemCode());
            bundle.putString("b2bOrderItemCode", rejectOrder.getB2bOrderItemCode());

            bundle.putString("custName", rejectOrder.getCustName());
            bundle.putString("custPhone", rejectOrder.getCustPhone());

            bundle.putString("provinceName", rejectOrder.getProvinceName());
            bundle.putString("provinceCode", rejectOrder.getProvinceCode());
            bundle.putString("cityName", rejectOrder.getCityName());
            bundle.putString("cityCode", rejectOrder.getCityCode());
            bundle.putString("districtName", rejectOrder.getDistrictName());
            bundle.putString("districtCode", rejectOrder.getDistrictCode());
            bundle.putString("townName", rejectOrder.getTownName());
            bundle.putString("townCode", rejectOrder.getTownCode());
            bundle.putString("address", rejectOrder.getAddress());
            // Joined with no separators, in order province, city, district, town, street address.
            bundle.putString("detailAddress", rejectOrder.getProvinceName() + rejectOrder.getCityName() + rejectOrder.getDistrictName() +
                    rejectOrder.getTownName() + rejectOrder.getAddress());

            // Request code 4096 is what onActivityResult matches to refresh after this page
            // closes.
            BridgeFactory.getInstance().getModuleManager().pageRouter(RejectOrderListActivity.this, "18023", bundle, 4096);
        } else if (R.id.item_order_detail == id) {
            // 订单详情
            StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "1");
            Bundle bundle = new Bundle();
            // A null order still opens the detail page, with an empty order code.
            bundle.putString("order_code", rejectOrder == null ? "" : rejectOrder.getOrderCode());
            BridgeFactory.getInstance().getModuleManager().pageRouter(RejectOrderListActivity.this, "18012", bundle);

        } else if (R.id.item_reject_desc == id || R.id.item_customer_info == id) {
            // 拒收原因/顾客信息
            if (R.id.item_reject_desc == id) {
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "5");
            } else if (R.id.item_customer_info == id) {
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "6");
            }
            // Stored even when empty; the dial dialog opens only when the phone is non-empty, with
            // request code 4097, which onRequestPermissionsResult checks.
            customerPhone = rejectOrder == null ? "" : rejectOrder.getCustPhone();
            if (rejectOrder != null && !TextUtils.isEmpty(rejectOrder.getCustPhone())) {
                Utils.showDialDialog(this, "联系顾客", rejectOrder.getCustPhone(), 4097); // 弹出弹框
            }
        }
    }

    @Override
    public void onItemClick(View v, RejectOrderListResult.RejectOrder bean, int position) {
        int id = v.getId();
        // Only taps on the reject image with at least one URL open the viewer.
        if (R.id.item_reject_img == id && bean != null && bean.getImgs() != null && !bean.getImgs().isEmpty()) {
            //查看图片
            ArrayList<String> urls = new ArrayList<>(bean.getImgs());
            Bundle bundle = new Bundle();
            bundle.putInt("selectedIndex", position);
            bundle.putStringArrayList("urls", urls);
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2017", bundle);
        }
    }

    /**
     * Left empty, so failed requests change no view state here.
     */
    @Override
    public void loadError() {
    }


    @Override
    public void noData() {
    }

    // 重试
    private void onRetryClick(View v) {
        pageIndex = 1;
        // Same as a pull-down refresh: resets to page 1 so the reply replaces the list.
        presenter.obtainRejectList(1);
    }

    @Override
    public void onCountDownOver(TimerTextView view) {
        // Skips a null view or a blank seconds string.
        if (view == null || TextUtils.isEmpty(view.getSecond()))
            return;
        // Reloads only when the parsed seconds are positive, e.g. "30" reloads page 1 while "0"
        // does nothing.
        Long countDownSeconds = CommonUtils.parseLongByString(view.getSecond());
        if (countDownSeconds > 0L) {
            pageIndex = 1;
            presenter.obtainRejectList(pageIndex);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 4097 matches the request code passed to showDialDialog; only the first grant result is
        // checked before dialing the stored customerPhone.
        if (4097 == requestCode) {
            // 打电话
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.call(this, customerPhone);
            } else {
                ToastUtil.showMessage("您还未打开拨打电话权限哦");
            }
        }
    }
}
