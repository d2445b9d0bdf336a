/*
 * Caches the widgets of the supplier rebate screen: the pull-to-refresh list, the empty view, the
 * supplier header and a four-entry menu. Three of the menu entries have an underline view. The
 * constructor looks up everything from the activity's layout, so it must run after setContentView.
 * tabView then moves the underline among the three tabbed entries according to a string code.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.rebate.ui.SupplierRrebateActivity;

/**
 * @desc : 商家返利 help类
 */
public class SupplierRebateViewHelper {

    public Context mContext;
    public SupplierRrebateActivity mActivity;
    public PullToRefreshListView vPullToRefreshListView;
    public CustomsEmptyView mEmptyView;
    public TextView tvSupplierName, tvSupplierAmount;
    /**
     * Underlines for the all, in and out tabs; exactly one is meant to be visible after tabView
     * runs with a known code.
     */
    public View mViewLineAll,mViewLineIn,mViewLineOut;
    public TextView tvMenuAll,tvMenuIn,tvMenuOut,tvMenuTime;

    /**
     * Tap targets for the menu entries; the time entry has no underline, and ivPop sits beside it.
     */
    public RelativeLayout rlMenuAll,rlMenuIn,rlMenuOut,rlMenuTime;
    public ImageView ivPop;

    public SupplierRebateViewHelper(SupplierRrebateActivity activity, Context context) {
        mActivity = activity;
        mContext = context;
        initView();
    }

    private void initView() {
        vPullToRefreshListView = mActivity.findViewById(R.id.supplier_rebate_list);
        mEmptyView = mActivity.findViewById(R.id.empty_view);
        tvSupplierName = mActivity.findViewById(R.id.supplier_name_tv);
        tvSupplierAmount = mActivity.findViewById(R.id.supplier_rebate_amount_tv);

        mViewLineAll = mActivity.findViewById(R.id.view_line_all);
        mViewLineIn = mActivity.findViewById(R.id.view_line_in);
        mViewLineOut = mActivity.findViewById(R.id.view_line_out);

        tvMenuAll = mActivity.findViewById(R.id.tv_menu_all);
        tvMenuIn = mActivity.findViewById(R.id.tv_menu_in);
        tvMenuOut = mActivity.findViewById(R.id.tv_menu_out);
        tvMenuTime = mActivity.findViewById(R.id.tv_menu_time);

        rlMenuAll = mActivity.findViewById(R.id.rl_menu_all);
        rlMenuIn = mActivity.findViewById(R.id.rl_menu_in);
        rlMenuOut = mActivity.findViewById(R.id.rl_menu_out);
        rlMenuTime = mActivity.findViewById(R.id.rl_menu_time);
        ivPop=mActivity.findViewById(R.id.iv_pop);


    }

    /**
     * 切换返利tab展示样式
     *
     * @param s tab 标识："0"、"1"、"4"
     */
    public void tabView(String s) {
        // Switching on a String throws NullPointerException for null; any code other than "0", "1"
        // or "4" leaves the underlines unchanged. For example, tabView("4") shows only
        // mViewLineOut.
        switch (s){
            case "0":
                mViewLineAll.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps each underline's space, so the tab row does not
                // shift when the selection changes.
                mViewLineIn.setVisibility(View.INVISIBLE);
                mViewLineOut.setVisibility(View.INVISIBLE);
                break;
            case "1":
                mViewLineAll.setVisibility(View.INVISIBLE);
                mViewLineIn.setVisibility(View.VISIBLE);
                mViewLineOut.setVisibility(View.INVISIBLE);
                break;
            case "4":
                mViewLineAll.setVisibility(View.INVISIBLE);
                mViewLineIn.setVisibility(View.INVISIBLE);
                mViewLineOut.setVisibility(View.VISIBLE);
                break;
        }
    }
}
