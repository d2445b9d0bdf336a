/*
 * Looks up the advance list screen's views from the given activity once, when it is built, and
 * keeps them in public fields for the activity to use. It also sets the empty view's message and
 * image, and switches which of three tab underlines is visible. It must be created after the
 * activity's content view is set: initViews calls findViewById on the activity and then uses the
 * empty view it returns.
 */
package com.mivaro.mobile.user.advance.utils;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.advance.ui.AdvanceListActivity;
import com.mivaro.mobile.user.receipt.view.CustomsEmptyView;
import com.mivaro.mobile.user.base.widget.pulltorefresh.PullToRefreshListView;

public class AdvanceViewHelper {

    public AdvanceListActivity mActivity;

    public Context mContext;

    public PullToRefreshListView vPullToRefreshListView;

    public TextView tvSupplierName;

    public TextView tvSupplierAmount;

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

    public CustomsEmptyView mEmptyView;

    public AdvanceViewHelper(AdvanceListActivity activity, Context context) {
        this.mActivity = activity;
        this.mContext = context;
        // initViews runs inside the constructor, so all the looked-up fields are filled before the
        // helper is handed back to the caller.
        initViews();
    }

    private void initViews() {

        // Each lookup is cast straight to the widget type, so the layout's view with that id must
        // be of that class or a ClassCastException is thrown here.
        vPullToRefreshListView = (PullToRefreshListView) mActivity.findViewById(R.id.supplier_rebate_list);

        mEmptyView = (CustomsEmptyView) mActivity.findViewById(R.id.empty_view);

        tvSupplierName = (TextView) mActivity.findViewById(R.id.supplier_name_tv);

        tvSupplierAmount = (TextView) mActivity.findViewById(R.id.supplier_rebate_amount_tv);

        mViewLineAll = mActivity.findViewById(R.id.view_line_all);

        mViewLineIn = mActivity.findViewById(R.id.view_line_in);

        mViewLineOut = mActivity.findViewById(R.id.view_line_out);

        tvMenuAll = (TextView) mActivity.findViewById(R.id.tv_menu_all);

        tvMenuIn = (TextView) mActivity.findViewById(R.id.tv_menu_in);

        tvMenuOut = (TextView) mActivity.findViewById(R.id.tv_menu_out);

        rlMenuAll = (RelativeLayout) mActivity.findViewById(R.id.rl_menu_all);

        rlMenuIn = (RelativeLayout) mActivity.findViewById(R.id.rl_menu_in);

        rlMenuOut = (RelativeLayout) mActivity.findViewById(R.id.rl_menu_out);

        // The empty view's message and image are set once here; later state changes on this screen
        // do not reset them through this helper.
        mEmptyView.setEmptyMessage(mActivity.getString(R.string.user_advance_empty));

        mEmptyView.setImage(R.drawable.user_bg_advance_empty);
    }

    /**
     * 设置tab 下划线
     */
    public void tabView(String mark) {
        // Mark "0" selects the All underline, "1" the In underline and "2" the Out underline; any
        // other string leaves all three as they were, and a null mark throws NullPointerException
        // from the String switch. Hidden lines use INVISIBLE, so they still take up their layout
        // space.
        switch (mark) {
            case "0":
                mViewLineAll.setVisibility(View.VISIBLE);
                mViewLineIn.setVisibility(View.INVISIBLE);
                mViewLineOut.setVisibility(View.INVISIBLE);
                break;
            case "1":
                mViewLineAll.setVisibility(View.INVISIBLE);
                mViewLineIn.setVisibility(View.VISIBLE);
                mViewLineOut.setVisibility(View.INVISIBLE);
                break;
            case "2":
                mViewLineAll.setVisibility(View.INVISIBLE);
                mViewLineIn.setVisibility(View.INVISIBLE);
                mViewLineOut.setVisibility(View.VISIBLE);
                break;
        }
    }
}
