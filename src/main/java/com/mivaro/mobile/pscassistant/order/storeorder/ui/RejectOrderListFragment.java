/*
 * A fragment that shows a paged, pull-to-refresh list of rejected orders and turns taps on list
 * items into refunds, delivery or transfer edits, order detail views, image viewing or a call to
 * the customer. Every load, whether initial, pull-to-refresh, load-more, retry, timer expiry,
 * refund result or return from the edit page, sets the shared pageIndex and calls
 * presenter.obtainRejectList. The presenter answers through onNotifyRejectList, which reads
 * pageIndex to decide whether to replace or append rows. The host activity must be known before
 * item clicks arrive, either from getInstance or from the fallback in onCreateView.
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
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderFragmentRejectListBinding;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.Utils;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.RejectOrderListAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult;
import com.mivaro.mobile.pscassistant.order.storeorder.constant.StatisticsConfig;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.TimerTextView;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.RejectOrderListFragmentPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRejectListView;
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;

import java.util.ArrayList;
import java.util.List;

public class RejectOrderListFragment extends SuningLsyBaseFragment<RejectOrderListFragmentPresenter, IRejectListView>
    implements IRejectListView,
    IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView>,
    OnItemClickListener<RejectOrderListResult.RejectOrder>, TimerTextView.CountDownListener {

    /**
     * Assigned in onCreateView before init runs, so init and the list callback can rely on it
     * being non-null.
     */
    private PosOrderFragmentRejectListBinding binding;

    private RejectOrderListAdapter adapter;

    /**
     * Becomes true only when page 1 comes back with a missing or empty list; it is recomputed on
     * every list response.
     */
    public ObservableField<Boolean> empty = new ObservableField<>(false);

    /**
     * Mirrors isNetworkAvailable; it is set once in init and again on every list response.
     */
    public ObservableField<Boolean> error = new ObservableField<>(false);

    /**
     * Keeps the customer number chosen in onItemClick so that onRequestPermissionsResult can still
     * dial it after the permission prompt returns.
     */
    private String phone = "";

    /**
     * Used to show the refund dialog, the dial dialog and to place the call, so onItemClick
     * depends on it being set.
     */
    private RejectOrderListActivity activity;

    /**
     * Takes a View only so it fits the click-listener method reference set in init; the view
     * itself is ignored.
     */
    private void reloadFirstPage(View view) {
        pageIndex = 1;
        presenter.obtainRejectList(pageIndex);
    }

    /**
     * Runs from the dialog's confirm button; a null bean still sends a refund request, with three
     * empty strings.
     */
    private void refundOrder(RejectOrderListResult.RejectOrder bean, View v) {
        StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "1rnsitl", "1");
        String id = "";
        String omsOrderNo = "";
        String omsOrderItemCode = "";
        if (bean != null) {
            id = bean.getSerialNo();
            omsOrderNo = bean.getOmsOrderNo();
            omsOrderItemCode = bean.getOmsOrderItemNo();
        }
        presenter.refund(id, omsOrderNo, omsOrderItemCode);
    }

    /**
     * Java concatenation turns null into the text "null", so each address part passes through here
     * first.
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public static RejectOrderListFragment getInstance(RejectOrderListActivity activity) {
        RejectOrderListFragment fragment = new RejectOrderListFragment();
        fragment.activity = activity;
        return fragment;
    }

    /**
     * One-based and shared by every loader; onLoad increments it, and every other path resets it
     * to 1 before requesting.
     */
    private int pageIndex = 1;

    private void init() {
        // Automatic loading at the bottom is off, so the next page loads only through a manual
        // pull.
        binding.viewList.setPullAutoLoadEnabled(false);
        binding.viewList.setPullLoadEnabled(true);
        binding.viewList.setPullRefreshEnabled(true);
        binding.viewList.setOnRefreshListener(this);
        binding.viewList.setOnLoadListener(this);
        binding.viewList.getContentView().setLayoutManager(new LinearLayoutManager(this.getContext(),
            LinearLayoutManager.VERTICAL, false));
        binding.viewList.getContentView().setItemAnimator(null);
        DividerItemDecoration dividerItemDecoration =
            new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.pos_order_list_h_divider));
        binding.viewList.getContentView().addItemDecoration(dividerItemDecoration);
        adapter = new RejectOrderListAdapter(this.getContext(), this, this);
        binding.viewList.getContentView().setAdapter(adapter);
        // Set before the first request so the error state is correct even before any response
        // arrives.
        error.set(!isNetworkAvailable());
        binding.productEmpty.tvEmpty.setText("暂无数据");
        binding.productErrorView.tvRefresh.setOnClickListener(this::reloadFirstPage);
        presenter.obtainRejectList(pageIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4096 is the request code that onItemClick passes to pageRouter for delivery or transfer
        // edits, so returning from that page reloads page 1 whatever the resultCode.
        if (requestCode == 4096) {
            pageIndex = 1;
            presenter.obtainRejectList(pageIndex);
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void onCountDownOver(TimerTextView view) {
        // A refresh happens only when the timer's second text is non-empty and parses above zero;
        // a null view or an empty text does nothing.
        if (view != null && !TextUtils.isEmpty(view.getSecond()) && CommonUtils.parseLongByString(view.getSecond()) > 0) {
            pageIndex = 1;
            presenter.obtainRejectList(pageIndex);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.pos_order_fragment_reject_list, container, false);
        binding.setContext(this);
        // getInstance may have set activity already; otherwise the attached activity is used, but
        // only if it has the expected type.
        if (activity == null && getActivity() instanceof RejectOrderListActivity) {
            activity = (RejectOrderListActivity) getActivity();
        }
        init();
        return binding.getRoot();
    }

    @Override
    public void onNotifyRefundOrder(BaseRespBean result) {
        // A null result shows an empty toast, and the list is still reloaded from page 1.
        ToastUtil.showMessage(result == null ? "" : result.getMsg());
        //刷新页面
        pageIndex = 1;
        presenter.obtainRejectList(pageIndex);
    }

    @Override
    public void onNotifyRejectList(RejectOrderListResult result) {
        error.set(!isNetworkAvailable());
        RejectOrderListResult.RejectData data = result == null ? null : result.getData();
        List<RejectOrderListResult.RejectOrder> list = data == null ? null : data.getDataList();
        // append is true only for a non-null, non-empty page; for example, page 3 returning zero
        // rows gives false.
        boolean append = list == null || data.getDataList().isEmpty() ? false : true;
        // On page 1 the refresh is always completed with true; on later pages it takes the same
        // value as append.
        binding.viewList.completeRefresh(1 == pageIndex ? true : append);
        binding.viewList.completeLoad(append);
        if (1 == pageIndex) {
            // Page 1 replaces the adapter contents, and any other page is appended. The current
            // pageIndex is read here, not the page that was requested.
            adapter.notifyDataSet(list);
        } else {
            adapter.notifyMoreDataSet(list);
        }
        // An empty later page leaves empty false, so rows that are already loaded stay visible.
        empty.set(1 == pageIndex && (data == null || (data.getDataList() == null || data.getDataList().isEmpty())) ? true : false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        // 4097 is the request code handed to showDialDialog, so this only handles the
        // call-permission result and dials the stored phone when the first result is granted.
        if (4097 == requestCode) {
            if (grantResults != null && grantResults.length > 0 && PackageManager.PERMISSION_GRANTED == grantResults[0]) {
                Utils.call(activity, phone);
            } else {
                ToastUtil.showMessage("您还未打开拨打电话权限哦");
            }
        }
    }

    @Override
    public RejectOrderListFragmentPresenter createPresenter() {
        return new RejectOrderListFragmentPresenter(this);
    }

    @Override
    public void onLoad(RecyclerView view) {
        // The counter moves forward before the request is sent, so the response is treated as an
        // append.
        pageIndex += 1;
        presenter.obtainRejectList(pageIndex);
    }

    @Override
    public void onRefresh(RecyclerView view) {
        pageIndex = 1;
        presenter.obtainRejectList(pageIndex);
    }

    @Override
    public void onItemClick(View view, RejectOrderListResult.RejectOrder bean) {
        // Dispatches on the id of the clicked child view; each branch logs its own statistics
        // event before acting.
        int viewid = view.getId();
        if (R.id.item_refund == viewid) {//退货
            StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "4");
            // The refund runs only from the right button; the left button just logs a statistics
            // event.
            activity.showDialog(new CustomDialog.Builder().setContentGravity(Gravity.CENTER).setMessage("退货操作不可撤回，确定继续吗？")
                .setLeftButton("取消", view1 -> {
                    StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "1rnsitl", "2");
                }).setRightButton("确定", view1 -> refundOrder(bean, view1)).create());

        } else if (R.id.item_transfer == viewid || R.id.item_delivery_again == viewid) {//送货/调拨
            // The edit page needs the order fields, so a null bean ends the click here. The refund
            // and detail branches handle null differently.
            if (bean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The mode string tells the target page whether this is a delivery edit ("1") or a
            // transfer ("2").
            if (R.id.item_delivery_again == viewid) {
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "2");
                bundle.putString("modifyRejectOrderMode", "1");    //送货
            } else if (R.id.item_transfer == viewid) {
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "3");
                bundle.putString("modifyRejectOrderMode", "2");     //调拨
            }
            bundle.putString("id", bean.getSerialNo());
            bundle.putString("omsOrderNo", bean.getOmsOrderNo());
            bundle.putString("omsOrderItemCode", bean.getOmsOrderItemNo());
            bundle.putString("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode());
            bundle.putString("orderItemCode", bean.getB2cOrderItemCode());
            bundle.putString("b2bOrderItemCode", bean.getB2bOrderItemCode());
            bundle.putString("custName", bean.getCustName());
            bundle.putString("custPhone", bean.getCustPhone());
            bundle.putString("provinceName", bean.getProvinceName());
            bundle.putString("provinceCode", bean.getProvinceCode());
            bundle.putString("cityName", bean.getCityName());
            bundle.putString("cityCode", bean.getCityCode());
            bundle.putString("districtName", bean.getDistrictName());
            bundle.putString("districtCode", bean.getDistrictCode());
            bundle.putString("townName", bean.getTownName());
            bundle.putString("townCode", bean.getTownCode());
            bundle.putString("address", bean.getAddress());
            // Joins the non-null address parts with no separator; for example, province "P", a
            // null city, and address "A" give "PA".
            bundle.putString("detailAddress", orEmpty(bean.getProvinceName()) + orEmpty(bean.getCityName()) +
                orEmpty(bean.getDistrictName()) + orEmpty(bean.getTownName()) + orEmpty(bean.getAddress()));
            // Passing request code 4096 makes onActivityResult reload page 1 when the edit page
            // returns.
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "18023",
                bundle, 4096);
        } else if (R.id.item_order_detail == viewid) {
            StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "1");
            Bundle bundle = new Bundle();
            // A null bean still opens the detail page, with an empty order code.
            bundle.putString("order_code", bean == null ? "" : bean.getOrderCode());
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "18012", bundle);
        } else if (R.id.item_reject_desc == viewid || R.id.item_customer_info == viewid) {
            if (R.id.item_reject_desc == viewid) {
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "5");
            } else if (R.id.item_customer_info == viewid) {
                StsUtils.stsClickEvent(StatisticsConfig.REJECT_ORDER_LIST, "0cts8l9", "6");
            }
            // Without a phone number there is nothing to dial, so no dialog is shown.
            if (bean == null || TextUtils.isEmpty(bean.getCustPhone())) {
                return;
            }
            // Stored before the dialog appears, because a permission prompt may interrupt it and
            // dialing then happens in onRequestPermissionsResult.
            phone = bean.getCustPhone();
            //电话弹窗
            Utils.showDialDialog(activity, "联系顾客", bean.getCustPhone(),
                4097);
        }
    }

    @Override
    public void onItemClick(View view, RejectOrderListResult.RejectOrder bean, int index) {
        int viewid = view.getId();
        if (R.id.item_reject_img == viewid) {//驳回原因图片
            if (bean == null || bean.getImgs() == null || bean.getImgs().isEmpty()) {
                return;
            }
            // Copied into a new ArrayList, which makes the cast below valid for
            // putStringArrayList; selectedIndex tells the viewer which image to show first.
            List<String> imgs = new ArrayList<>(bean.getImgs());
            Bundle bundle = new Bundle();
            bundle.putInt("selectedIndex", index);
            bundle.putStringArrayList("urls", (ArrayList<String>) imgs);
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2017", bundle);
        }
    }
}
