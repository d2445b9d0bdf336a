/*
 * Shows a paged list of the user's courier evaluations on top of BaseListFragment, which supplies
 * mCurPage, the adapter, rvList and the empty and error views. A load starts by resetting the page
 * and calling request, which ends in requestByPresenter. The presenter reports back through the
 * success and failure callbacks. Those callbacks fill or extend the adapter, track totalPages and
 * turn off load-more once the last page is reached. A RefreshOrderListEvent of type 2 restarts the
 * list from the first page, and taps on an evaluation's image grid open a picture viewer.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.event.RefreshOrderListEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.lsy.order.adapter.PersonalLogisticsEvaluationAdapter;
import com.mivaro.mobile.lsy.order.bean.PersonalLogisticsEvaluationRespBean;
import com.mivaro.mobile.lsy.order.presenter.PersonalLogisticsEvaluationPresenter;
import com.mivaro.mobile.lsy.order.view.IPersonalLogisticsEvaluationView;

import java.util.ArrayList;

/**
 * 快递小哥评价列表
 */
public class PersonalLogisticsEvaluationFragment extends BaseListFragment<PersonalLogisticsEvaluationPresenter, IPersonalLogisticsEvaluationView, PersonalLogisticsEvaluationRespBean.DataListRespBean> implements IPersonalLogisticsEvaluationView, BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<PersonalLogisticsEvaluationRespBean.DataListRespBean> {

    /**
     * This is the page count reported by the last successful response. It is compared against
     * mCurPage to decide when load-more stops.
     */
    private int totalPages = 1;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.lsy_order_fragment_personal_logistics_evaluation;
    }

    @Override
    protected BaseRecyclerViewAdapter<PersonalLogisticsEvaluationRespBean.DataListRespBean> getListAdapter(Context context) {
        return new PersonalLogisticsEvaluationAdapter(getSuningActivity());
    }

    @Override
    protected void initData() {
        super.initData();
        // Routes adapter clicks to onRecyclerViewAdapterClick below.
        adapter.setClickListener(this);

        final int spacing = getActivity().getResources().getDimensionPixelSize(R.dimen.public_space_20px);
        rvList.getContentView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets spacing above and below, and every later item only below.
                // The list therefore starts with one gap at the top, and neighbouring items are
                // separated by exactly one gap.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }
        });
        viewNetError.setEmptyMessage(getString(R.string.lsy_order_mining_sales_search_orderlist_no_network));
        viewNetError.setImage(R.drawable.lsy_order_shopping_cart_network_loadfail);
        viewDataEmpty.setEmptyMessage("您暂时还没有做任何评价");
        viewDataEmpty.setImage(R.drawable.lsy_order_icon_empty);

        // Starts from the first page so the success handler replaces the data rather than
        // appending to it.
        resetCurPage();
        request();
    }

    public void onSuningEvent(RefreshOrderListEvent event) {
        // Only event type 2 reloads the list, starting again from page 1; any other type is
        // ignored.
        if (event.getEventType() == 2) {
            resetCurPage();
            request();
        }
    }

    @Override
    public void onRecyclerViewAdapterClick(int groupPosition, int childPosition, int viewType, int id, PersonalLogisticsEvaluationRespBean.DataListRespBean object) {
        // Opens the viewer only for the image grid, only while the fragment is attached, and only
        // when the item has at least one image URL. childPosition is passed as the picture to show
        // first.
        if (id == R.id.gv_evaluation_images) {
            if (getActivity() != null && GeneralUtils.isNotNull(object) && GeneralUtils.isNotNullOrZeroSize(object.getImgUrlList())) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ShowPictureActivity.class);
                intent.putExtra("picPosition", childPosition);
                intent.putStringArrayListExtra("picurls", (ArrayList<String>) object.getImgUrlList());
                startActivity(intent);
            }
        }
    }

    @Override
    public void queryPersonalLogisticsEvaluationListFailure(BaseRespBean object) {
        hideLoadingAnimation();
        // If the first page fails, the network-error view replaces the list. If a later page
        // fails, the page counter is stepped back so the next load-more asks for the same page
        // again, and a message is shown instead.
        if(mCurPage == 1){
            showNetError();
        }else{
            curPageMinusMinus();
            PSCNetBackUtils.showFailedMessage(object);
        }
    }

    @Override
    public void queryPersonalLogisticsEvaluationListSuccess(PersonalLogisticsEvaluationRespBean.DataRespBean object) {
        hideLoadingAnimation();

        // A missing or non-numeric count also throws NumberFormatException here and falls back to
        // 1. In that case load-more is turned off after the current page.
        try {
            totalPages = Integer.parseInt(object.getTotalPageCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            totalPages = 1;
        }
        // Page 1 replaces the adapter data or shows the empty view, while later pages are
        // appended.
        if (mCurPage == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(object.getDataList())) {
                showDataList();
                adapter.setData(object.getDataList());
            } else {
                showDataEmpty();
            }
        } else {
            adapter.addData(object.getDataList());
        }

        // For example, with totalPages 3, load-more stays on after pages 1 and 2 and is turned off
        // once page 3 arrives, because 3 <= 3.
        if (totalPages <= mCurPage) {
            disableLoadMore();
        }

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    protected void requestByPresenter() {
        // Asks for the page held in mCurPage; the result comes back through the success or failure
        // callback.
        presenter.queryPersonalLogisticsEvaluationList(mCurPage);
    }

    @Override
    public PersonalLogisticsEvaluationPresenter createPresenter() {
        return new PersonalLogisticsEvaluationPresenter(this);
    }

    @Override
    public void onRecyclerViewAdapterClick(int groupPosition, int childPosition, int id, PersonalLogisticsEvaluationRespBean.DataListRespBean object) {

    }
}
