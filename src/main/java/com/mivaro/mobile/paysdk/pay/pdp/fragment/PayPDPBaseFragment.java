/*
 * Builds a shared bottom-sheet shell for the PDP fragments. onCreateView inflates a common layout
 * and binds its title bar, divider line and content frame. It then inflates the subclass layout
 * named by setContentView into that frame, and only after that calls initChildView and
 * initChildData. Subclasses can therefore use the inherited fields and find their own views from
 * rootView inside both hooks.
 */
package com.mivaro.mobile.paysdk.pay.pdp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.newFragment.NewPayBaseFragment;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;

public abstract class PayPDPBaseFragment extends NewPayBaseFragment {

    /**
     * Set to this instance in onCreate, before any view exists.
     */
    protected NewPayBaseFragment currentFragment;
    protected View rootView;
    protected FrameLayout pdpSheetLayout;

    protected SheetPayTitleBar pdpSheetTitleBar;
    protected View titleLine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentFragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent view; the fragment framework attaches the returned view.
        rootView = inflater.inflate(R.layout.sheet_pay_pdp_fragment, null);
        interceptViewClickListener(rootView);
        initView(rootView);
        View payChooseLayout = inflater.inflate(setContentView(), null);
        // Depends on initView above having bound pdpSheetLayout.
        pdpSheetLayout.addView(payChooseLayout);
        // The child hooks run after the subclass layout is inserted, so lookups on rootView reach
        // its views.
        initChildView(rootView);
        initChildData();
        return rootView;
    }

    private void initView(View rootView) {
        pdpSheetTitleBar = (SheetPayTitleBar) getView(rootView, R.id.sheet_pay_pdp_titlebar);
        titleLine = getView(rootView, R.id.titleLine);
        pdpSheetLayout = (FrameLayout) getView(rootView, R.id.paysdk_pdp_sheet_layout);
    }

    public abstract int setContentView();

    protected abstract void initChildData();

    protected abstract void initChildView(View rootView);
}
