/*
 * Shows a paged, pull-to-refresh list of rejected store orders and handles the actions on each
 * row. init sets up the list and adapter and asks the presenter for a page. The presenter answers
 * through onNotifyRejectList, which replaces or appends rows and updates the empty and error
 * flags. The shared pageIndex decides replace versus append, so every path sets it before asking:
 * retry, pull-down, countdown end, refund result and return from the edit page all reset it to 1,
 * and pull-up increments it. Row clicks lead to a refund confirmation, the edit, detail or image
 * pages, or a dial dialog whose permission result dials the stored customerPhone.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderFragmentRejectListStoreCloudBinding;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.Utils;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.RejectStoreCloudAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult.RejectOrder;
import com.mivaro.mobile.pscassistant.order.storeorder.constant.StatisticsConfig;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.RejectStoreCloudFragmentPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRejectListView;
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;

import java.util.ArrayList;
import java.util.List;

public class RejectStoreCloudFragment extends SuningLsyBaseFragment<RejectStoreCloudFragmentPresenter, IRejectListView> implements IRejectListView, IPullAction.OnRefreshListener<RecyclerView>,
        IPullAction.OnLoadListener<RecyclerView>, OnItemClickListener<RejectOrder>, TimerTextView.CountDownListener {

    /**
     * Public so the layout, which receives this fragment through setContext, can observe them;
     * empty marks a first page with no rows, error marks no network.
     */
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    public ObservableField<Boolean> error = new ObservableField<>(false);

    /**
     * One-based page of the last request; onNotifyRejectList reads it to choose between replacing
     * and appending, so it must be set before each call to obtainRejectList.
     */
    private int pageIndex = 1;
    /**
     * Holds the number between showing the dial dialog and the permission result, because
     * onRequestPermissionsResult has no access to the clicked row.
     */
    private String customerPhone = "";

    private PosOrderFragmentRejectListStoreCloudBinding binding;

    /**
     * Set by getInstance and replaced in onCreateView when the host is a RejectOrderListActivity;
     * used to show dialogs and to dial.
     */
    private RejectOrderListActivity activity;
    private RejectStoreCloudAdapter adapter;

    /**
     * Retry button on the error view: the error flag is recomputed from the network state, and a
     * non-null result later clears it.
     */
    private void onRefreshClick(View v) {
        error.set(!isNetworkAvailable());
        pageIndex = 1;
        presenter.obtainRejectList(pageIndex);
    }

    /**
     * Runs from the confirm button of the refund dialog; a null order still calls the presenter,
     * with all three identifiers left as empty strings.
     */
    private void refundOrder(final RejectOrder rejectOrder, View v) {
        StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "1rnsitl", "1");
        String serialNo = "", omsOrderNo = "", omsOrderItemNo = "";
        if (rejectOrder != null) {
            serialNo = rejectOrder.getSerialNo();
            omsOrderNo = rejectOrder.getOmsOrderNo();
            omsOrderItemNo = rejectOrder.getOmsOrderItemNo();
        }
        presenter.refund(serialNo, omsOrderNo, omsOrderItemNo);
    }

    /**
     * The activity is set here and again from the host when the view is created, and is used to
     * show dialogs and place calls.
     */
    public static RejectStoreCloudFragment getInstance(RejectOrderListActivity activity) {
        RejectStoreCloudFragment fragment = new RejectStoreCloudFragment();
        fragment.activity = activity;
        return fragment;
    }

    private void init() {
        // Auto-load is off, so further pages are requested only by the pull-up gesture, which
        // reaches onLoad; pull-down reaches onRefresh.
        binding.viewList.setPullAutoLoadEnabled(false);
        binding.viewList.setPullLoadEnabled(true);
        binding.viewList.setPullRefreshEnabled(true);
        binding.viewList.setOnRefreshListener(this);
        binding.viewList.setOnLoadListener(this);

        binding.viewList.getContentView().setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.viewList.getContentView().setItemAnimator(null);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.pos_order_list_h_divider));
        binding.viewList.getContentView().addItemDecoration(itemDecoration);
        adapter = new RejectStoreCloudAdapter(getContext(), this, this);
        binding.viewList.getContentView().setAdapter(adapter);
        // Set before the first request so the error view shows at once when offline.
        error.set(!isNetworkAvailable());

        binding.productEmpty.tvEmpty.setText("暂无数据");
        binding.productErrorView.tvRefresh.setOnClickListener(this::onRefreshClick);

        // Uses the current pageIndex, which is 1 on a new instance.
        presenter.obtainRejectList(pageIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4096 is the request code given when opening the edit page from a row; coming back
        // reloads page 1 whatever resultCode is.
        if (requestCode == 4096) {
            // 刷新
            pageIndex = 1;
            presenter.obtainRejectList(pageIndex);
        }
    }

    @Override
    public void onCountDownOver(TimerTextView cdv) {
        // Reloads only when the timer's second text parses to a positive number; for "30" the
        // value is 30 and page 1 is reloaded, while "0" or empty text reloads nothing.
        if (null != cdv && !TextUtils.isEmpty(cdv.getSecond()) && CommonUtils.parseLongByString(cdv.getSecond()) > 0) {
            // 刷新
            pageIndex = 1;
            presenter.obtainRejectList(pageIndex);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist and the activity be known before init, which uses both the list
        // views and the presenter.
        binding = DataBindingUtil.inflate(inflater, R.layout.pos_order_fragment_reject_list_store_cloud, container, false);
        binding.setContext(this);
        if (getActivity() instanceof RejectOrderListActivity) {
            activity = (RejectOrderListActivity) getActivity();
        }
        init();
        return binding.getRoot();
    }

    @Override
    public void onNotifyRefundOrder(BaseRespBean respBean) {
        // A null response shows an empty message; the list is reloaded from page 1 whether or not
        // the refund succeeded.
        ToastUtil.showMessage(null == respBean ? "" : respBean.getMsg());
        // 刷新
        pageIndex = 1;
        presenter.obtainRejectList(pageIndex);
    }

    @Override
    public void onNotifyRejectList(RejectOrderListResult listResult) {
        // A null result leaves the error flag as it was.
        if (null != listResult) {
            error.set(false);
        }
        final RejectData data = null == listResult ? null : listResult.getData();
        final List<RejectOrder> rejectOrderList = null == data ? null : data.getDataList();
        // True when this page has at least one row; for example page 3 returning no rows gives
        // completeRefresh(false) and completeLoad(false), while page 1 always passes true to
        // completeRefresh.
        boolean hasMore = null != rejectOrderList && !data.getDataList().isEmpty();
        binding.viewList.completeRefresh(1 == pageIndex || hasMore);
        binding.viewList.completeLoad(hasMore);

        // Page 1 replaces the adapter's rows and later pages append them; a null list is passed
        // through in both cases.
        if (1 == pageIndex) {
            adapter.notifyDataSet(rejectOrderList);
        } else {
            adapter.notifyMoreDataSet(rejectOrderList);
        }

        // Only page 1 can show the empty view; an empty page 2 leaves the earlier rows in place
        // and empty stays false.
        empty.set(1 == pageIndex && (null == data || null == data.getDataList() || data.getDataList().isEmpty()));
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 4097 is the code passed to showDialDialog; only a first result of PERMISSION_GRANTED
        // dials the stored number, and any other outcome, including an empty result array, shows a
        // toast.
        if (4097 == requestCode) {
            if (null != grantResults && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.call(activity, customerPhone);
            } else {
                ToastUtil.showMessage("您还未打开拨打电话权限哦");
            }
        }
    }

    @Override
    public RejectStoreCloudFragmentPresenter createPresenter() {
        return new RejectStoreCloudFragmentPresenter(this);
    }

    @Override
    public void onLoad(RecyclerView v) {
        // Pre-increment, so both the request and the later onNotifyRejectList see the new page
        // number.
        presenter.obtainRejectList(++pageIndex);
    }

    @Override
    public void onRefresh(RecyclerView v) {
        pageIndex = 1;
        presenter.obtainRejectList(pageIndex);
    }

    @Override
    public void onItemClick(View v, RejectOrder rejectOrder) {
        // The adapter reports which child view of the row was tapped; the id picks the action.
        int id = v.getId();
        if (id == R.id.item_refund) {
            // 退货
            StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "4");
            // Refund is irreversible, so it goes through a confirmation dialog: only the right
            // button calls refundOrder, and the left button records a statistics event only.
            activity.showDialog(new CustomDialog.Builder().setContentGravity(Gravity.CENTER)
                    .setMessage("退货操作不可撤回，确定继续吗？")
                    .setLeftButton("取消", v_ -> {
                        StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "1rnsitl", "2");
                    })
                    .setRightButton("确定", v_ -> refundOrder(rejectOrder, v_))
                    .create());
        } else if (id == R.id.item_transfer || id == R.id.item_delivery_again) {
            // 再次送/改为转别家
            if (rejectOrder == null) {
                return;
            }
            Bundle bundle = new Bundle();
            if (id == R.id.item_delivery_again) {
                //再次送
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "2");
                // Mode "1" marks deliver again and "2" marks transfer; the rest of the bundle is
                // the same for both.
                bundle.putString("modifyRejectOrderMode", "1");
            } else if (id == R.id.item_transfer) {
                //改为转外家
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "3");
                bundle.putString("modifyRejectOrderMode", "2");
            }
            //修改退货申请
            bundle.putString("id", rejectOrder.getSerialNo());
            bundle.putString("omsOrderNo", rejectOrder.getOmsOrderNo());
            bundle.putString("omsOrderItemCode", rejectOrder.getOmsOrderItemNo());
            bundle.putString("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode());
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
            // The parts are joined without separators, so province P, city C, district D, town T
            // and address A give PCDTA; a null part is left out.
            bundle.putString("detailAddress", GeneralUtils.dealNull(rejectOrder.getProvinceName()) + GeneralUtils.dealNull(rejectOrder.getCityName()) +
                    GeneralUtils.dealNull(rejectOrder.getDistrictName()) + GeneralUtils.dealNull(rejectOrder.getTownName()) + GeneralUtils.dealNull(rejectOrder.getAddress()));
            // Opened with request code 4096, the code onActivityResult checks before reloading.
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "18023",
                    bundle, 4096);
        } else if (id == R.id.item_order_detail) {
            //订单详情
            StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "1");
            Bundle bundle = new Bundle();
            // Routed with no request code, so returning from the detail page does not reload the
            // list.
            bundle.putString("order_code", null == rejectOrder ? "" : rejectOrder.getOrderCode());
            BridgeFactory.getInstance().getModuleManager().pageRouter(this,
                    "18012", bundle);
        } else if (id == R.id.item_reject_desc || id == R.id.item_customer_info) {
            //查看原因/联系顾客
            if (id == R.id.item_reject_desc) {
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "5");
            } else if (id == R.id.item_customer_info) {
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "6");
            }
            // The statistics events above are recorded even when the dial dialog is then skipped
            // for a missing phone.
            if (rejectOrder == null || TextUtils.isEmpty(rejectOrder.getCustPhone())) {
                return;
            }
            // Stored for onRequestPermissionsResult, since the dial dialog requests permission
            // with code 4097.
            customerPhone = rejectOrder.getCustPhone();
            Utils.showDialDialog(activity, "联系顾客", rejectOrder.getCustPhone(), 4097);
        }
    }

    @Override
    public void onItemClick(View v, RejectOrder rejectOrder, int index) {
        // Only image taps with a non-empty image list open the viewer; index becomes
        // selectedIndex, and the list is copied into an ArrayList because putStringArrayList takes
        // that type.
        if (v.getId() == R.id.item_reject_img && null != rejectOrder && null != rejectOrder.getImgs() && !rejectOrder.getImgs().isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putInt("selectedIndex", index);
            bundle.putStringArrayList("urls", new ArrayList<>(rejectOrder.getImgs()));
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2017", bundle);
        }
    }
}
