/*
 * Bottom-sheet dialog that pages through a goods list from a network task, lets the user tick
 * items, and reports the ticked keys on confirm. onCreateView wires the views and requests page 1.
 * Each load reuses one task with id 23, and onResult either replaces (page 1) or appends to (later
 * pages) the goodsList that the adapter shows. Scrolling to the bottom while idle asks for the
 * next page, gated by the loading and allLoaded flags and by the server's totalPages. The confirm
 * button reads the adapter's checked map, passes it to the OnConfirm listener, then dismisses.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter.CouponRuleGoodsListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.task.GSCouponRuleGoodsListTask;
import com.mivaro.mobile.lsy.base.customview.bottomsheet.BottomSheetDialogFragment;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 优惠券-抵用券-使用规则-适用商品
 */
public class CouponRuleSelectGoodsDialog extends BottomSheetDialogFragment implements AdapterView.OnItemClickListener, SuningNetTask.OnResultListener {

    /**
     * pageNum is 1-based. totalPages is 10 only until the first response replaces it with the
     * server's page count.
     */
    int totalPages = 10, pageNum = 1;
    PullToRefreshListView goodsListView;
    PSCCart1ErrorView errorView;
    TextView confirmButton;
    ImageView closeButton;
    CouponRuleGoodsListAdapter goodsAdapter;
    private List<GSCouponGoodsListResp.CouponGoodsBean> goodsList = new ArrayList<>();
    /**
     * Handed to the adapter at construction. Its keys are what confirm joins into the id string.
     */
    Map<String, Integer> checkedMap = new HashMap<>();
    int selectedCount;// 已选Sku数量
    private String selectedIds;// 已选Sku
    private OnConfirm confirmListener;
    private boolean allLoaded = false;
    /**
     * Set while a page request is in flight and cleared at the start of onResult, so the scroll
     * listener cannot start a second request meanwhile.
     */
    private boolean loading = false;
    private GSCouponRuleGoodsListTask goodsListTask;

    private void initData() {
        // The task is created lazily and then reused, with later calls changing only its page
        // parameter. Its id 23 is the value onResult matches on.
        if (goodsListTask == null) {
            goodsListTask = new GSCouponRuleGoodsListTask(pageNum + "");
            goodsListTask.setId(23);
            goodsListTask.setOnResultListener(this);
        } else {
            goodsListTask.setPageNum(pageNum + "");
        }
        if (!allLoaded) {
            loading = true;
            goodsListTask.execute();
        }
    }

    private void initView(View view) {
        closeButton = view.findViewById(R.id.iv_close);
        goodsListView = view.findViewById(R.id.goods_list);
        errorView = view.findViewById(R.id.error_view);
        confirmButton = view.findViewById(R.id.tv_confirm);
        errorView.setErrorContentVisibility(false);
        goodsListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        getDialog().setCanceledOnTouchOutside(true);
        goodsAdapter = new CouponRuleGoodsListAdapter(getActivity(), goodsList, checkedMap);
        goodsListView.getRefreshableView().setAdapter(goodsAdapter);
        goodsListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads only when the list comes to rest with its last row visible, more pages
                // remain and nothing is loading. Example: with totalPages 3 and pageNum 2, pageNum
                // becomes 3 and page 3 is requested.
                if (goodsListView.getRefreshableView().getLastVisiblePosition() == (goodsListView.getRefreshableView().getAdapter().getCount() - 1) && scrollState == SCROLL_STATE_IDLE) {
                    if (totalPages > pageNum && !loading) {
                        pageNum += 1;
                        initData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every key is followed by a comma, so keys A and B give "A,B," in the map's
                // iteration order. An empty map gives "" and a count of 0.
                Map<String, Integer> checkMap = goodsAdapter.getCheckedMap();
                StringBuilder selectedIds = new StringBuilder();
                if (checkMap != null && checkMap.size() > 0) {
                    for (String skuId : checkMap.keySet()) {
                        selectedIds.append(skuId + ",");
                    }
                }
                // confirmListener is called without a null check, so setOnConfirm has to be called
                // before the user can press confirm.
                checkedMap = checkMap;
                CouponRuleSelectGoodsDialog.this.selectedIds = selectedIds.toString();
                selectedCount = checkedMap.size();
                confirmListener.confirm(selectedCount, CouponRuleSelectGoodsDialog.this.selectedIds, checkedMap);
                dismiss();
            }
        });

    }

    /**
     * Sets the height on the container found by the design_bottom_sheet id. Does nothing while
     * getDialog() returns null.
     */
    private void setDialogHeight(int dialogHeight) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = dialogHeight;
            dialog.setCancelable(true);
        }
    }

    /**
     * Handles an empty or failed page. On page 1 it replaces the list with the error view (status
     * 2, button hidden). On a later page it rolls pageNum back so the next bottom scroll asks for
     * the same page again; for example, a failed page 3 leaves pageNum at 2.
     */
    public void noData() {
        if (pageNum == 1) {
            goodsListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.hideButton();
        } else {
            pageNum -= 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_coupon_rule_select_goods, container, false);
        // The views and the adapter are created before the first request because onResult writes
        // into them.
        initView(layout);
        initData();
        return layout;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        if (task == null || result == null) {
            return;
        }
        int taskId = task.getId();
        if (taskId == 23) { // 商品列表
            // Cleared before any failure check, so every outcome, noData included, allows the next
            // scroll-triggered load.
            loading = false;
            if (goodsListView.isRefreshing()) {
                goodsListView.onRefreshComplete();
            }
            if (result == null || !result.isSuccess() || result.getData() == null) {
                noData();
                return;
            }
            GSCouponGoodsListResp resp = (GSCouponGoodsListResp) result.getData();
            if (!GeneralUtils.isNotNull(resp)) {
                noData();
                return;
            }
            GSCouponGoodsListResp.DataBean dataBean = resp.getData();
            if (dataBean != null) {
                goodsListView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                totalPages = StringUtil.parseIntByString(dataBean.getTotalPageCount());
                if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
                    // Page 1 replaces the list contents and later pages append to it. The adapter
                    // keeps the same list object in both cases.
                    if (pageNum == 1) {
                        goodsList.clear();
                        goodsList.addAll(dataBean.getDataList());
                        goodsAdapter.notifyDataSetChanged();
                    } else {
                        goodsList.addAll(dataBean.getDataList());
                        goodsAdapter.notifyDataSetChanged();
                    }
                } else {
                    noData();
                }
                // On the last page, allLoaded stops initData from running the task and DISABLED
                // turns off the pull-from-end gesture.
                if (pageNum == totalPages) {
                    allLoaded = true;
                    goodsListView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
            } else {
                noData();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet takes 60% of the display height, so 1920 px gives 1152.
        int height = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.6);
        setDialogHeight(height);
    }

    public void setOnConfirm(OnConfirm confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirm {
        /**
         * Receives the number of checked entries, their keys each followed by a comma, and the
         * checked map itself.
         */
        void confirm(int selectedCount, String selectedIds, Map<String, Integer> checkedMap);
    }
}
