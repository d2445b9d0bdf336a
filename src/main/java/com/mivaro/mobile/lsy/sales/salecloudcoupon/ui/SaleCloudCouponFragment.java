/*
 * Shows a store's retail cloud coupons as a horizontal strip of status tabs above a paged coupon
 * list, with a manage mode for deleting coupons in batches. On create, initView builds one shared
 * request and requestDataList asks the presenter for the status tabs and their counts. That
 * callback fills the tabs and asks for page 1 of the list, and getSaleCloudCouponDataSuccess
 * either replaces or appends the rows. Tab clicks, pull-to-refresh and load-more all change
 * pageNumber and status on the same request before calling the presenter. A successful delete ends
 * selection and reloads starting from the status counts.
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.BaseListFragment;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.sales.rebate.event.RebateStoreEvent;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.adapter.SaleCloudCouponAdapter;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.adapter.SaleCloudCouponStatusAdapter;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponModel;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponRequest;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponStatusAndCountModel;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.presenter.SaleCloudCouponFragmentPresenter;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.view.SaleCloudCouponView;

import java.util.ArrayList;
import java.util.List;

public class SaleCloudCouponFragment extends BaseListFragment<SaleCloudCouponFragmentPresenter, SaleCloudCouponView, SaleCloudCouponModel.DataListBean> implements SaleCloudCouponView, IPullAction.OnLoadListener<RecyclerView>, CommonListAdapter.OnCommonListItemClickListener<SaleCloudCouponModel.DataListBean>, SaleCloudCouponAdapter.UpdateDeleteCount {
    View rootView;
    private RecyclerView recyclerView;
    List<SaleCloudCouponStatusAndCountModel.DataBean> statusList;
    SaleCloudCouponAdapter couponAdapter;
    private SaleCloudCouponStatusAdapter statusAdapter;
    private String storeCode;
    /**
     * One-based page being shown. Page 1 replaces the list and later pages append to it. A failed
     * or empty load past page 1 steps it back by one.
     */
    int pageNumber = 1;
    /**
     * Status of the current tab, "2" by default. Only under "2" are the manage button and batch
     * delete offered.
     */
    String status = "2";
    private Context context;
    /**
     * Parsed from each list response. onLoadMore stops asking for pages once pageNumber reaches
     * this value.
     */
    private int totalPages = 1;
    private LinearLayout deleteBar;
    private LinearLayout manageLayout;
    private TextView cancelView;
    private TextView deleteView;
    private TextView manageTab;
    private ImageView manageIcon;
    private String merchantCustNo;
    /**
     * Shared by every list fetch and rebuilt by each initView call, so it is null until initView
     * has run.
     */
    private SaleCloudCouponRequest request;
    /**
     * True while the manage button can be tapped, which means no checkboxes are shown. False while
     * the user is selecting coupons for batch delete.
     */
    private boolean manageMode = true;

    /**
     * Needs the views found by initView, so it must be called after it. Calling setOnClickListener
     * again replaces the earlier listeners, so running this again on a store switch does not stack
     * them.
     */
    private void initListener() {
        manageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection mode is entered only from the normal state, and only while the "2" tab
                // is active. A second tap while selecting does nothing.
                if (manageMode && "2".equals(status)) {
                    manageTab.setTextColor(getActivity().getResources().getColor(R.color.color_cccccc));
                    manageIcon.setImageResource(R.mipmap.lsy_sales_cloud_manager_enable);
                    manageLayout.setBackground(null);
                    manageMode = false;
                    deleteBar.setVisibility(View.VISIBLE);
                    // Resets the adapter's position to -1 and turns off long-click while
                    // checkboxes are visible, so the two ways of deleting are not active at once.
                    couponAdapter.setPos(-1);
                    couponAdapter.setCanOnLongClick(false);
                    couponAdapter.setCheckVisiable(true);
                }
            }
        });

        // Undoes the styling and adapter flags that the manage button set, which makes the manage
        // button tappable again.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteBar.setVisibility(View.GONE);
                manageIcon.setImageResource(R.mipmap.lsy_sales_cloud_manager);
                manageTab.setTextColor(getActivity().getResources().getColor(R.color.pub_color_666666));
                manageLayout.setBackgroundResource(R.drawable.lsy_sales_bg_sale_cloud_coupon_status_normal);
                couponAdapter.setCheckVisiable(false);
                couponAdapter.setCanOnLongClick(true);
                manageMode = true;
            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomizeDialog("确定删除零售云券？", "删除后可以在“已删除”中恢复", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the adapter's selected identifiers as one value, with the same
                        // "4" argument that the single-coupon delete in onClickDelete uses.
                        String voucherNoItemNos = couponAdapter.getVoucherNoItemNos();
                        presenter.deletSaleCloudCoupon(voucherNoItemNos, "4");
                    }
                });
            }
        });
    }



    /***
     *门店切换
     * @param id
     * @param storeInfo
     * @param isInit
     */
    private void handleStoreEvent(String id, StoreInfo storeInfo, Boolean isInit) {
        // Acts only on the "event_store_id" event when store info is present and isInit is false.
        // It then repeats the setup from onCreateView for the new store code. The new request
        // keeps the current pageNumber and status.
        if (!TextUtils.isEmpty(id) && "event_store_id".equals(id) && storeInfo != null && !isInit) {
            storeCode = storeInfo.getStoreCode();
            initView(rootView, null);
            initAdapter();
            if (isNetworkAvailable()) {
                initData();
                requestDataList();
            } else {
                displayToast(R.string.lsy_sales_network_withoutnet);
            }
            initListener();
        }
    }

    /**
     * The position indexes both statusList and the tab adapter. This resets to page 1 and fetches
     * only the list, so the tab counts are not reloaded.
     */
    private void onStatusItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (statusList != null && statusList.size() > 0) {
            status = statusList.get(position).getVoucherStatus();
            pageNumber = 1;
            request.setPageNumber("" + pageNumber);
            request.setStatus(status);
            statusAdapter.setCurItem(position);
            couponAdapter.setCurrent(position);
            presenter.getCouponUsageData(request);
            // Going back to "2" restores whichever mode was active. Any other tab hides the delete
            // bar and the manage button; getSaleCloudCouponDataSuccess shows the manage button
            // again only on page 1 under "2".
            if ("2".equals(status)) {
                if (!manageMode) {
                    deleteBar.setVisibility(View.VISIBLE);
                    couponAdapter.setCheckVisiable(true);
                } else {
                    deleteBar.setVisibility(View.GONE);
                    couponAdapter.setCheckVisiable(false);
                }
            } else {
                deleteBar.setVisibility(View.GONE);
                manageLayout.setVisibility(View.GONE);
                couponAdapter.setCheckVisiable(false);
            }

            // Click statistics are sent only for the "4" and "5" tabs.
            if ("4".equals(status)) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.LSY_COUPON_HAS_USE);
            } else if ("5".equals(status)) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.LSY_COUPON_HAS_EXPIRED);
            }

        }
    }

    /**
     * The store code is written straight to the field rather than through the fragment's arguments
     * Bundle.
     */
    public static SaleCloudCouponFragment newInstance(String storeCode) {
        SaleCloudCouponFragment fragment = new SaleCloudCouponFragment();
        fragment.storeCode = storeCode;
        return fragment;
    }

    /**
     * Builds a two-button confirm dialog from a custom layout. The content is set after show(),
     * because an AlertDialog installs its own layout when it is first shown and would replace
     * content set earlier. A transparent window background lets the layout's own shape show, and
     * the width comes from a dimension resource.
     */
    private void showCustomizeDialog(String title, String content, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_sales_delete_coupon, null);
        dialog.show();
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            dialogWindow.setAttributes(params);
        }

        TextView titleView = view.findViewById(R.id.tv_dialog_customize_title);
        TextView contentView = view.findViewById(R.id.tv_dialog_customize_content);
        TextView leftView = view.findViewById(R.id.tv_dialog_customize_left);
        TextView rightView = view.findViewById(R.id.tv_dialog_customize_right);

        // An empty or null title or content hides its TextView rather than leaving a blank line.
        if (TextUtils.isEmpty(title)){
            titleView.setVisibility(View.GONE);
        }else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        if (TextUtils.isEmpty(content)){
            contentView.setVisibility(View.GONE);
        }else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        }

        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button runs its optional listener first, then closes the dialog. A null
                // listener just dismisses it.
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null){
                    rightListener.onClick(v);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    @Override
    public void deleteSaleCloudCouponFail(String errorMsg) {
        ToastUtil.showMessage(getActivity(), errorMsg);
    }

    /**
     * Clears the adapter's selection and resets the delete label to "删除(0)" in its disabled style.
     * Under "2" it also leaves selection mode. requestDataList then reloads the status counts, and
     * their callback fetches page 1, so both the tab counts and the list are refreshed.
     */
    @Override
    public void deleteSaleCloudCouponSuccess(String successMsg) {
        ToastUtil.showMessage(getActivity(), successMsg);
        couponAdapter.setPos(-1);
        couponAdapter.clearMap();
        couponAdapter.setCheckVisiable(false);
        deleteView.setText("删除(0)");
        deleteView.setEnabled(false);
        deleteView.setTextColor(getResources().getColor(R.color.color_cccccc));

        if ("2".equals(status)){
            deleteBar.setVisibility(View.GONE);
            couponAdapter.setCanOnLongClick(true);
            manageIcon.setImageResource(R.mipmap.lsy_sales_cloud_manager);
            manageLayout.setBackgroundResource(R.drawable.lsy_sales_bg_sale_cloud_coupon_status_normal);
            manageTab.setTextColor(getActivity().getResources().getColor(R.color.pub_color_666666));
            manageMode = true;
        }

        pageNumber = 1;
        request.setPageNumber("" + pageNumber);
        requestDataList();
    }

    @Override
    protected CommonListAdapter getListAdapter(Context context) {
        // The base list calls this to get its adapter. The fragment registers itself so it
        // receives selected-count changes in upDateCount.
        couponAdapter = new SaleCloudCouponAdapter(getActivity());
        couponAdapter.setUpdateDeleteCount(this);
        return couponAdapter;
    }

    /**
     * An empty page 1 hides the manage button and shows the empty view, while an empty later page
     * changes nothing. For example, with totalPageCount "3" and pageNumber 2, the rows are
     * appended and only one more onLoadMore fetch will follow.
     */
    @Override
    public void getSaleCloudCouponDataSuccess(SaleCloudCouponModel.DataBean dataBean) {
        hideErrorLayout();
        totalPages = StringUtil.parseIntByString(dataBean.getTotalPageCount());
        if (dataBean.getDataList() == null || dataBean.getDataList().size() == 0) {
            if (pageNumber == 1) {
                manageLayout.setVisibility(View.GONE);
                showEmptyData();
                emptyView.setEmptyMessage("暂无优惠券信息");
            }
        } else {
            if (pageNumber == 1) {
                if ("2".equals(status)){
                    manageLayout.setVisibility(View.VISIBLE);
                }
                couponAdapter.setDataList(dataBean.getDataList());
            } else {
                couponAdapter.addDataList(dataBean.getDataList());
            }
            // The item click listener is registered again on every non-empty response.
            couponAdapter.setOnCommonListItemClickListener(this);
        }
    }

    @Override
    public void getSaleCloudCouponStatusAndCountFail() {
        recyclerView.setVisibility(View.GONE);
        showEmptyData();
        emptyView.setEmptyMessage("暂无优惠券信息");
    }

    /**
     * Stores the tabs for onStatusItemClick and starts a page-1 fetch for the current status. An
     * empty or null list hides the tab strip and shows the empty message.
     */
    @Override
    public void getSaleCloudCouponStatusAndCountSuccess(List<SaleCloudCouponStatusAndCountModel.DataBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            statusList = dataList;
            recyclerView.setVisibility(View.VISIBLE);
            statusAdapter.setNewData(dataList);

            pageNumber = 1;
            request.setPageNumber("" + pageNumber);
            request.setStatus(status);
            presenter.getCouponUsageData(request);
        } else {
            recyclerView.setVisibility(View.GONE);
            showEmptyData();
            emptyView.setEmptyMessage("暂无优惠券信息");
        }
    }

    /**
     * The status adapter is created once and reused after a store switch, keeping the tabs it
     * already holds until new counts arrive. Its click listener is set again on every call.
     */
    public void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        if (statusAdapter == null) {
            statusAdapter = new SaleCloudCouponStatusAdapter(getActivity(), R.layout.lsy_sales_item_sale_cloud_status, new ArrayList<SaleCloudCouponStatusAndCountModel.DataBean>());
        }
        recyclerView.setAdapter(statusAdapter);
        statusAdapter.setOnItemClickListener((adapter, view, position) -> onStatusItemClick(adapter, view, position));
    }

    /**
     * Reads the merchant number used by the list request, the status request and the detail
     * screen. It builds the request with a page size of "10" from the current store, page and
     * status. It also removes the dividers on the base list view.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        merchantCustNo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo();
        recyclerView = view.findViewById(R.id.recyclerView);
        deleteBar = view.findViewById(R.id.ll_delete);
        manageLayout = view.findViewById(R.id.ll_manager);
        manageIcon = view.findViewById(R.id.iv_manager);
        cancelView = view.findViewById(R.id.tv_cancel);
        deleteView = view.findViewById(R.id.tv_delete);
        manageTab = view.findViewById(R.id.tv_manager);

        request = new SaleCloudCouponRequest();
        request.setPageSize("10");
        request.setPageNumber("" + pageNumber);
        request.setStoreCode(storeCode);
        request.setStatus(status);
        request.setMemberId(merchantCustNo);

        lvList.getRefreshableView().setDivider(null);
        lvList.getRefreshableView().setDividerHeight(0);
    }

    /**
     * A failure on page 1 shows the retry layout. On a later page the refresh indicator stops and
     * pageNumber goes back by one, so the next load-more asks for the same page again. For
     * example, if page 3 fails, pageNumber goes back to 2 and the next onLoadMore requests 3
     * again.
     */
    @Override
    public void loadError() {
        if (pageNumber == 1) {
            showRequestErrorLayout();
        } else {
            completeRefresh();
            pageNumber--;
        }
    }

    /**
     * Follows the same rule as loadError, but shows the empty view instead of the error layout
     * when page 1 has no data.
     */
    @Override
    public void noData() {
        if (pageNumber == 1) {
            showEmptyData();
        } else {
            completeRefresh();
            pageNumber--;
        }
    }

    /**
     * Called by the adapter to delete a single coupon. Cancelling runs refreshPos on the adapter
     * before the dialog closes.
     */
    @Override
    public void onClickDelete(String voucherNo) {
        showCustomizeDialog("确定删除零售云券？", "删除后可以在“已删除”中恢复", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponAdapter.refreshPos();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.deletSaleCloudCoupon(voucherNo, "4");
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.lsy_sales_fragment_sale_cloud_coupon, container, false);
        if (!isLogin()) {
            gotoLogin();
            getActivity().finish();
        } else {
            context = getActivity();
            initView(rootView, null);
            initAdapter();

            if (isNetworkAvailable()) {
                initData();
                requestDataList();
            } else {
                displayToast(R.string.lsy_sales_network_withoutnet);
            }
            initListener();
        }
        return rootView;
    }

    /**
     * Does nothing once the last known page is loaded. For example, with pageNumber 3 and
     * totalPages 3, no request is made.
     */
    @Override
    protected void onLoadMore() {
        if (pageNumber < totalPages) {
            pageNumber++;
            request.setPageNumber("" + pageNumber);
            presenter.getCouponUsageData(request);
        }
    }

    /**
     * Reloads only page 1 of the list under the current tab. The tab counts are not fetched again.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageNumber = 1;
        request.setPageNumber("" + pageNumber);
        presenter.getCouponUsageData(request);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    }

    /**
     * Resets to page 1 before handing off to the base class's requestFromNet.
     */
    @Override
    protected void onRetryRefresh() {
        pageNumber = 1;
        request.setPageNumber("" + pageNumber);
        requestFromNet();
    }

    /**
     * Passes the event's id, store info and init flag to handleStoreEvent.
     */
    public void onSuningEvent(RebateStoreEvent event) {
        handleStoreEvent(event.getId(), event.getStoreInfo(), event.isInit());
    }

    /**
     * Goes through the same presenter delete call as a normal delete, but with "5" instead of "4".
     */
    @Override
    public void refuse(String voucherNo) {
        presenter.deletSaleCloudCoupon(voucherNo, "5");
    }



    /**
     * Only the status counts are requested here. The list fetch follows from
     * getSaleCloudCouponStatusAndCountSuccess.
     */
    @Override
    protected void requestDataList() {
        presenter.getCouponUsageStatusAndCount(merchantCustNo, storeCode);
    }

    /**
     * Shows the selected count in the delete label, such as "删除(3)". The button is enabled and
     * white only when the count is above zero.
     */
    @Override
    public void upDateCount(int count) {
        deleteView.setText("删除(" + count + ")");
        if (count > 0) {
            deleteView.setEnabled(true);
            deleteView.setTextColor(getResources().getColor(R.color.white));
        } else {
            deleteView.setEnabled(false);
            deleteView.setTextColor(getResources().getColor(R.color.color_cccccc));
        }
    }

    /**
     * List interaction goes through onCommonListItemClick and the adapter callbacks instead, so
     * these listener methods are left empty.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Returns false so the long press is not consumed here.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    @Override
    public void onLoad(RecyclerView view) {

    }

    @Override
    public SaleCloudCouponFragmentPresenter createPresenter() {
        return new SaleCloudCouponFragmentPresenter(this);
    }

    /**
     * Opens the coupon detail screen with the row's voucher number and detail number plus the
     * merchant number read in initView.
     */
    @Override
    public void onCommonListItemClick(int position, int viewType, SaleCloudCouponModel.DataListBean dataListBean) {
        SaleCloudCouponDetailActivity.startSaleCloudCouponDetailActivity(getActivity(), dataListBean.getVoucherNo(),merchantCustNo,dataListBean.getDetailNo());
    }


}
