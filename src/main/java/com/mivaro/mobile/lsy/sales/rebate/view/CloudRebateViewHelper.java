/*
 * Holds the widgets of the cloud rebate record screen, looked up once from a supplied root view,
 * and toggles which of three tab underlines is shown. The constructor runs every lookup, so the
 * root must already contain the layout's ids. Callers then use the public fields directly and call
 * tabView when the selected tab changes.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;

/**
 * Desc:   云补返记录
 *
 */

public class CloudRebateViewHelper {

    /**
     * Root that every lookup in initViews searches; findViewById returns null for any id the root
     * lacks.
     */
    public View view;
    public Context mContext;
    //云补返记录
    public PullToRefreshListView vPullToRefreshListView;
    public LinearLayout mEmptyView;
    public View mViewLineAll;
    public View mViewLineIn;
    public View mViewLineOut;
    public TextView tvMenuAll;
    public TextView tvMenuIn;
    public TextView tvMenuOut;
    public TextView tvMenuTime;
    public RelativeLayout rlMenuAll;
    public RelativeLayout rlMenuIn;
    public RelativeLayout rlMenuOut;
    public RelativeLayout rlMenuTime;
    public ImageView mIvPop;

    public CloudRebateViewHelper(View view, Context mContext) {
        this.view = view;
        this.mContext = mContext;
        initViews();
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        // Each cast assumes the id is bound to the stated widget type in the layout; a mismatch
        // throws ClassCastException here, during construction.
        vPullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.cloud_rebate_list);//云补返记录
        mEmptyView = (LinearLayout) view.findViewById(R.id.ll_nodata_layout);//无数据布局
        mViewLineAll = view.findViewById(R.id.view_line_all);//全部横线
        mViewLineIn = view.findViewById(R.id.view_line_in);//已入账横线
        mViewLineOut = view.findViewById(R.id.view_line_out);//即将出账横线
        tvMenuAll = (TextView) view.findViewById(R.id.tv_menu_all);//全部
        tvMenuIn = (TextView) view.findViewById(R.id.tv_menu_in);//已入账
        tvMenuOut = (TextView) view.findViewById(R.id.tv_menu_out);//即将出账
        tvMenuTime = (TextView) view.findViewById(R.id.tv_menu_time);//时间
        rlMenuAll = (RelativeLayout) view.findViewById(R.id.rl_menu_all);//全部
        rlMenuIn = (RelativeLayout) view.findViewById(R.id.rl_menu_in);//已入账
        rlMenuOut = (RelativeLayout) view.findViewById(R.id.rl_menu_out);//即将出账
        rlMenuTime = (RelativeLayout) view.findViewById(R.id.rl_menu_time);//时间
        mIvPop = (ImageView) view.findViewById(R.id.iv_pop);//pop图标
    }

    /**
     * switch each Tab layout style.
     */
    public void tabView(String type) {
        switch (type) {
            case "1":
                mViewLineAll.setVisibility(View.VISIBLE);
                mViewLineIn.setVisibility(View.INVISIBLE);
                mViewLineOut.setVisibility(View.INVISIBLE);
                break;
            case "2":
                mViewLineAll.setVisibility(View.INVISIBLE);
                mViewLineIn.setVisibility(View.VISIBLE);
                mViewLineOut.setVisibility(View.INVISIBLE);
                break;
            case "3":
                mViewLineAll.setVisibility(View.INVISIBLE);
                mViewLineIn.setVisibility(View.INVISIBLE);
                mViewLineOut.setVisibility(View.VISIBLE);
                break;
        }
    }
}
