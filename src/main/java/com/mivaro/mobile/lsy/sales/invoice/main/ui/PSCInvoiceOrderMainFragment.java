/*
 * Shows a ViewPager with two pages, a list fragment and a record fragment. Two tab labels jump
 * between the pages, and a tab line slides under them as the page changes. The isFirst argument
 * set by newInstance picks the start page: false opens page 1. Each page selection also writes the
 * page index into the static InvoiceMainConstants.INVOICE_ORDER_TAG, which the hosting activity's
 * search icon reads. onCreateView runs init before initData, because initData attaches listeners
 * to the views that init finds.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.PSCInvoiceMainPagerAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;

import java.util.ArrayList;

public class PSCInvoiceOrderMainFragment extends SuningLsyBaseFragment {

    ViewPager viewPager;
    PSCInvoiceMainPagerAdapter pagerAdapter;
    private View tabLineView;
    private Animation indicatorAnimation;
    private Context context;
    private TextView orderListTab;
    private TextView recordTab;
    private boolean isFirst;

    private void init(View v) {
        tabLineView = v.findViewById(R.id.view_line_tab);
        orderListTab = (TextView) v.findViewById(R.id.tv_invoice_list);
        recordTab = (TextView) v.findViewById(R.id.tv_invoice_record);
        viewPager = (ViewPager) v.findViewById(R.id.invoice_main_viewpager);
    }

    private void initData() {
        Bundle args = getArguments();
        // The arguments exist only when the fragment comes from newInstance. A fragment built with
        // the plain constructor would have null arguments, and this call would throw.
        isFirst = args.getBoolean("isFirst");
        orderListTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        recordTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
        ArrayList<SuningLsyBaseFragment> fgs = new ArrayList<>();
        fgs.add(new PSCInvoiceOrderMainListFragment());
        fgs.add(new PSCInvoiceOrderMainRecordFragment());
        // Child fragment managers exist from API 17 onward. On older versions, the pages are
        // attached through the activity's fragment manager instead.
        if (Build.VERSION.SDK_INT >= 17) {
            pagerAdapter = new PSCInvoiceMainPagerAdapter(context, getChildFragmentManager(), fgs);
        } else {
            pagerAdapter = new PSCInvoiceMainPagerAdapter(context, getActivity().getSupportFragmentManager(), fgs);
        }
        PageChangeListener pageChListener = new PageChangeListener();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(pageChListener);
        // This call runs after the adapter and listener are set, so moving from page 0 to page 1
        // goes through onPageSelected. That sets INVOICE_ORDER_TAG to 1 and slides the line. When
        // isFirst is true, no selection event fires for the initial page 0.
        if (!isFirst) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Stores isFirst in the arguments bundle, so initData can read it back when the view is
     * created.
     */
    public static PSCInvoiceOrderMainFragment newInstance(boolean isFirst) {
        PSCInvoiceOrderMainFragment fragment = new PSCInvoiceOrderMainFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFirst", isFirst);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lsy_sales_fragment_invoice_ordermain, container, false);
        context = getActivity();
        init(rootView);
        initData();
        return rootView;
    }

    /**
     * Reacts only to page selection. Scroll progress and scroll state are ignored, so the line
     * moves only after a page is chosen.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Each tab covers half the screen width. On a 1080-pixel screen, halfScreen is 540:
            // page 1 moves the line from x 0 to 540, and page 0 moves it from 540 back to 0.
            // setFillAfter keeps the line drawn at the end position, because the animation does
            // not change the view's layout position.
            int screen = GeneralUtils.getScreenDisplay(context).widthPixels;
            int halfScreen = screen / 2;
            switch (arg0) {
                case 0:
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_CAN_OPEN);
                    InvoiceMainConstants.INVOICE_ORDER_TAG = 0;
                    indicatorAnimation = new TranslateAnimation(halfScreen, 0, 0, 0);
                    break;
                case 1:
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_OPEN_RECORDER);
                    InvoiceMainConstants.INVOICE_ORDER_TAG = 1;
                    indicatorAnimation = new TranslateAnimation(0, halfScreen, 0, 0);
                    break;
            }
            indicatorAnimation.setDuration(150);
            indicatorAnimation.setFillAfter(true);
            tabLineView.startAnimation(indicatorAnimation);
        }

    }
}
