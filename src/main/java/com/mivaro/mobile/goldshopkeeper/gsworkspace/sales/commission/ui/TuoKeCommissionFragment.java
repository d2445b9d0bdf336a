/*
 * Tab that lists commission entries for a selected month with paging, and opens
 * TuoKeCommissionDetailActivity for a tapped entry. createInstance stores the switch flag in the
 * arguments. onViewCreated binds the views and then runs initData, which reads that flag. When the
 * flag is on, initData requests page 1. When it is off, initData shows an empty placeholder, hides
 * the time and title rows and sends no request. Results come back through the list-view callbacks,
 * which share pageIndex with the refresh and picker listeners.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.TuoKeCommissionAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeCommissionListRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.presenter.GetTuoKeCommissionListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.GSCommissionUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.view.ITuoKeCommissionListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.Date;

/**
 * 拓客佣金tab页
 */
public class TuoKeCommissionFragment extends SuningLsyBaseFragment<GetTuoKeCommissionListPresenter, ITuoKeCommissionListView>
        implements View.OnClickListener, ITuoKeCommissionListView, BaseListAdapter.OnListItemClickListener<TuoKeCommissionListRespBean.TuoKeCommissionItemBean> {

    private TextView selectTimeView;
    private PullToRefreshListView listView;
    private LinearLayout emptyLayout;
    private RelativeLayout timeRangeLayout;
    private LinearLayout titleDescLayout;
    private ImageView emptyImage;
    private TextView emptyText;

    /**
     * Page number starting at 1. Pull-up increases it before requesting, and a failed or empty
     * later page decreases it again so the same page is retried.
     */
    private int pageIndex = 1;
    private TuoKeCommissionAdapter commissionAdapter;
    private TimePickerView timePicker;

    // 拓客功能是否开启
    private boolean switchEnabled = false;

    /**
     * Passes the switch through the arguments Bundle, which the framework keeps when the fragment
     * is recreated.
     */
    public static TuoKeCommissionFragment createInstance(boolean enabled) {
        TuoKeCommissionFragment fragment = new TuoKeCommissionFragment();
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("constant_tuo_ke_switch", enabled);
        fragment.setArguments(mBundle);
        return fragment;
    }

    private void hideEmpty() {
        listView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Returns the label text with hyphens removed, or an empty string when the label is empty.
     * This is the month sent to the presenter.
     */
    private String getSelectedMonth() {
        String time = selectTimeView.getText().toString();
        if (!TextUtils.isEmpty(time)) {
            return time.replace("-", "");
        }
        return "";
    }

    /**
     * Runs after initView has bound the views. It wires the adapter, refresh listeners and month
     * picker, then decides from the switch flag whether to request data.
     */
    private void initData() {
        commissionAdapter = new TuoKeCommissionAdapter(getActivity());
        listView.setAdapter(commissionAdapter);

        // Both directions are enabled until the first response reports the total page count.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex++;
                requestData();
            }
        });

        // Picking a month updates the label and reloads from page 1 for that month.
        timePicker = new TimePickerView(getSuningActivity(), TimePickerView.Type.YEAR_MONTH);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                selectTimeView.setText(GSCommissionUtils.formatDateToShow2(date));
                pageIndex = 1;
                requestData();
            }
        });

        // The initial label text comes from formatDateToHttp(null). This raw text is also what a
        // row tap forwards to the detail page.
        selectTimeView.setText(GSCommissionUtils.formatDateToHttp(null));
        selectTimeView.setOnClickListener(this);
        commissionAdapter.setOnCommonClickListener(this);

        // Missing arguments leave the flag false, which leads to the disabled placeholder.
        if (getArguments() != null) {
            switchEnabled = getArguments().getBoolean("constant_tuo_ke_switch",
                    false);
        }
        if (switchEnabled) {
            requestData();
        } else {
            // The placeholder replaces the list and this method starts no request; the refresh
            // listeners stay attached to the hidden list.
            showEmpty();
            timeRangeLayout.setVisibility(View.GONE);
            titleDescLayout.setVisibility(View.GONE);
            emptyImage.setBackgroundResource(R.drawable.bg_tuo_ke_commission_empty);
            emptyText.setText("功能开发中，敬请期待");
        }
    }

    private void initView(View rootView) {
        selectTimeView = rootView.findViewById(R.id.tv_select_time);
        listView = rootView.findViewById(R.id.list_view);
        emptyLayout = rootView.findViewById(R.id.ll_empty);
        timeRangeLayout = rootView.findViewById(R.id.rl_time);
        titleDescLayout = rootView.findViewById(R.id.ll_list_title_desc);
        emptyImage = rootView.findViewById(R.id.iv_empty);
        emptyText = rootView.findViewById(R.id.tv_empty);
    }

    /**
     * Always uses the current pageIndex and label text, so callers set pageIndex first.
     */
    private void requestData() {
        // 获取拓客佣金list
        presenter.getTuoKeCommissionList(getSelectedMonth(), pageIndex + "");
    }

    private void showEmpty() {
        listView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the refresh indicator and, on a later page, undoes the pull-up increment. Page 1 is
     * never decremented.
     */
    @Override
    public void getTuoKeCommissionListFail(BaseRespBean baseRespBean) {
        listView.onRefreshComplete();
        if (pageIndex > 1) {
            pageIndex--;
        }
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    /**
     * hideEmpty runs first, so an empty later page keeps the existing list visible. Only a null
     * bean or an empty page 1 switches to the empty layout.
     */
    @Override
    public void getTuoKeCommissionListSuccess(TuoKeCommissionListRespBean.TuoKeCommissionListBean bean) {
        listView.onRefreshComplete();
        hideEmpty();
        if (bean != null) {
            // Page 1 replaces the adapter data and later pages append. An empty later page shows
            // the failure message with a null response and steps pageIndex back.
            if (pageIndex == 1) {
                if (GeneralUtils.isNotNullOrZeroSize(bean.getDataList())) {
                    commissionAdapter.setData(bean.getDataList());
                } else {
                    showEmpty();
                }
            } else {
                if (GeneralUtils.isNotNullOrZeroSize(bean.getDataList())) {
                    commissionAdapter.addData(bean.getDataList());
                } else {
                    PSCNetBackUtils.showFailedMessage(null);
                    pageIndex--;
                }
            }

            // Example: with a total page count of 2, page 1 keeps BOTH; on page 2 only pull-down
            // remains, so no page 3 is requested.
            if (GeneralUtils.parseInt(bean.getTotalPageCount()) > pageIndex) {
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_select_time) {
            timePicker.show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tuo_ke_commission, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }


    @Override
    public GetTuoKeCommissionListPresenter createPresenter() {
        return new GetTuoKeCommissionListPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Only a tap on the whole row opens the detail. It passes the label text unchanged as the
     * month, the item's tweeter code, and the list source flag. In the detail page, that flag
     * enables in-place granting and the fixed-month adapter mode.
     */
    @Override
    public void onListItemClick(int position, int viewId, TuoKeCommissionListRespBean.TuoKeCommissionItemBean mData) {
        if (mData == null) {
            return;
        }
        if (viewId == R.id.ll_item_commission) {
            Intent intent = new Intent();
            intent.setClass(getSuningActivity(), TuoKeCommissionDetailActivity.class);
            intent.putExtra("constant_tuo_ke_detail_time", selectTimeView.getText().toString());
            intent.putExtra("constant_tuo_ke_code", mData.getTweeterCode());
            intent.putExtra("constant_tuo_ke_detail_from_flag", "constant_tuo_ke_detail_from_list");
            getSuningActivity().startActivity(intent);

        }
    }
}
