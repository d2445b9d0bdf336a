/*
 * Bottom-sheet dialog that lists goods page by page, lets the user check them, and hands the
 * checked ids to a listener on confirm. onCreateView builds the views and asks for page 1.
 * onResult receives each page and either replaces or extends the list behind the adapter. A scroll
 * listener asks for the next page when the list comes to rest at its last item. The fields
 * pageNum, loading, allLoaded and totalPageCount are shared by the scroll listener, initData,
 * onResult and noData, and setOnConfirm is expected to be called before confirm is tapped.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.dialog;

import android.app.Activity;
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
import com.mivaro.mobile.lsy.base.customview.bottomsheet.BottomSheetDialogFragment;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.adapter.CouponRuleGoodsListAdapter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponGoodsListResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.task.CouponRuleGoodsListTask;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择商品dialog
 */
public class CouponRuleSelectGoodsDialog extends BottomSheetDialogFragment implements AdapterView.OnItemClickListener, SuningNetTask.OnResultListener {
    ImageView closeButton;// 关闭按钮
    PullToRefreshListView goodsListView;// 商品列表
    PSCCart1ErrorView errorView;// 缺省页
    TextView confirmButton;// 确定
    CouponRuleGoodsListAdapter goodsAdapter;// 商品列表adapter
    private OnConfirm confirmListener;// 确定监听
    private String checkedIds;// 选中的ids
    int checkedCount;// 选中数量

    /**
     * Set once the page equal to totalPageCount has arrived; from then on initData sends no
     * request.
     */
    private boolean allLoaded = false;// 全部数据是否加载完成，true的时候不再请求任务
    /**
     * Set just before a request runs and cleared when onResult handles it, so a second scroll
     * cannot start an overlapping page load.
     */
    private boolean loading = false;// 商品列表请求中，true的时候不再翻页
    /**
     * Starting guess only; every successful response overwrites it with the server's page count.
     */
    int totalPageCount = 10;// 全部分页
    int pageNum = 1;// 加载第一页数据
    private List<CouponGoodsListResp.CouponGoodsBean> goodsList = new ArrayList<>();
    /**
     * Shared with the adapter, which records the checked goods; on confirm it is replaced by the
     * adapter's map.
     */
    Map<String,Integer> checkedMap =new HashMap<>();// 选中的商品集合
    private CouponRuleGoodsListTask goodsListTask;// 商品列表任务

    public void setOnConfirm(OnConfirm onConfirm) {
        confirmListener = onConfirm;
    }

    public interface OnConfirm {
        void confirm(int goodCount, String goodIds, Map<String, Integer> checkMap);
    }

    /**
     * Builds the task on the first call and reuses it with the new page number on later calls.
     */
    private void initData() {
        if (goodsListTask == null) {
            goodsListTask = new CouponRuleGoodsListTask(pageNum + "");
            // onResult handles only results whose task id is 23.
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
        // Only pulling from the end is allowed, which matches the load-more paging.
        goodsListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        getDialog().setCanceledOnTouchOutside(true);

        // The adapter reads goodsList directly, so onResult updates the list in place and then
        // calls notifyDataSetChanged.
        goodsAdapter = new CouponRuleGoodsListAdapter(getActivity(), goodsList, checkedMap);
        goodsListView.getRefreshableView().setAdapter(goodsAdapter);
        goodsListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Holds only when scrolling stops with the last row visible, e.g. 20 rows and last
                // visible position 19.
                if (goodsListView.getRefreshableView().getLastVisiblePosition() == goodsListView.getRefreshableView().getAdapter().getCount() - 1 &&
                        scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 滚到最后一个了
                    if (totalPageCount > pageNum && !loading) {
                        // The page is advanced before the request so onResult and noData know
                        // which page is meant; noData steps it back on failure.
                        pageNum++;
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
                // Ids are joined in the map's key order, each followed by a comma, e.g. "a,b,".
                Map<String, Integer> checkedGoodsMap = goodsAdapter.getCheckedMap();
                StringBuilder ids = new StringBuilder();
                if (checkedGoodsMap != null && checkedGoodsMap.size() > 0) {
                    for (String key : checkedGoodsMap.keySet()) {
                        ids.append(key + ",");
                    }
                }
                checkedMap = checkedGoodsMap;
                checkedIds = ids.toString();
                checkedCount = checkedGoodsMap.size();
                confirmListener.confirm(checkedCount, checkedIds, checkedGoodsMap);
                dismiss();
            }
        });
    }

    /**
     * Runs from onStart, once the dialog exists. It keeps the dialog cancelable.
     */
    private void setDialogHeight(int height) {
        Dialog d = getDialog();
        if (d != null) {
            View bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams bottomSheetLayoutParams = bottomSheet.getLayoutParams();
            bottomSheetLayoutParams.height = height;
            d.setCancelable(true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * A failure on page 1 hides the list and shows the error view; a failure on a later page
     * undoes the pageNum increment so the next scroll retries that page, and shows a toast.
     */
    public void noData() {
        if (pageNum == 1) {
            goodsListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.hideButton();
        } else {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.lsy_pos_sales_search_load_more_failed));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_pos_sales_dialog_coupon_rule_select_goods, container, false);
        initView(view);
        initData();
        return view;
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        if (task==null||result==null) return;
        if (task.getId() == 23) {
            // Cleared for failed results as well, so a later scroll can try again.
            loading = false;
            if (goodsListView.isRefreshing()) {
                goodsListView.onRefreshComplete();
            }
            if (result == null || !result.isSuccess() || result.getData() == null) {
                noData();
                return;
            }
            CouponGoodsListResp goodsListResp = (CouponGoodsListResp) result.getData();
            if (GeneralUtils.isNotNull(goodsListResp)) {
                CouponGoodsListResp.DataBean data = goodsListResp.getData();
                if (data != null) {
                    goodsListView.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);

                    // Parsed from the response text; from here on it bounds paging in the scroll
                    // listener.
                    totalPageCount = com.mivaro.mobile.lsy.base.util.GeneralUtils.parseInt(data.getTotalPageCount());
                    if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
                        // Page 1 replaces whatever the list held, while later pages are appended.
                        if (pageNum == 1) {
                            goodsList.clear();
                            goodsList.addAll(data.getDataList());
                            goodsAdapter.notifyDataSetChanged();
                        } else {
                            goodsList.addAll(data.getDataList());
                            goodsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A page that comes back with no items is treated as a failure.
                        noData();
                    }

                    // Once the last page arrives, e.g. page 3 of 3, paging stops both here and in
                    // the scroll check, since totalPageCount > pageNum no longer holds.
                    if (pageNum == totalPageCount) {
                        // 全部加载完成，不再请求数据
                        allLoaded = true;
                        goodsListView.setMode(PullToRefreshBase.Mode.DISABLED);
                    }
                } else {
                    noData();
                }
            } else {
                noData();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        // The sheet is sized to 60% of the display height, e.g. 1920 px gives 1152.
        int displayHeight = (int) (activity.getWindowManager().getDefaultDisplay()
                .getHeight() * 0.6);
        setDialogHeight(displayHeight);
    }
}
