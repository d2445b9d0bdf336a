/*
 * Hosts two invoice pages in a ViewPager, with two tab labels and an indicator line that slides
 * under the selected tab. newInstance stores a boolean argument that initData reads, so the
 * fragment must be created through it or getArguments returns nothing. A false value opens the
 * second page first. Tab taps move the pager, and the page-change listener animates the indicator
 * by half the screen width.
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
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.PSCInvoiceMainPagerAdapter;

import java.util.ArrayList;

/***
 * 发票服务主界面
 */
public class PSCInvoiceServiceMainFragment extends SuningLsyBaseFragment {

    private TextView listTab;
    private TextView recordTab;
    private View tabLine;
    private boolean isFirst;
    private Animation indicatorAnimation;
    private Context context;

    ViewPager viewPager;
    PSCInvoiceMainPagerAdapter pagerAdapter;

    public PSCInvoiceServiceMainFragment() {

    }

    /**
     * The boolean is saved in the arguments under "isFirst" and read back in initData.
     */
    public static PSCInvoiceServiceMainFragment newInstance(boolean isStart) {
        PSCInvoiceServiceMainFragment fragment = new PSCInvoiceServiceMainFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirst", isStart);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void init(View view){
        tabLine = view.findViewById(R.id.view_line_tab);
        listTab = (TextView)view.findViewById(R.id.tv_invoice_list);
        recordTab = (TextView)view.findViewById(R.id.tv_invoice_record);
        viewPager = (ViewPager)view.findViewById(R.id.invoice_main_viewpager);
    }

    /**
     * The list order fixes the page indexes the tabs use: the list page is 0 and the record page
     * is 1.
     */
    private void initData() {
        isFirst = getArguments().getBoolean("isFirst");
        listTab.setOnClickListener(new View.OnClickListener() {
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

        ArrayList<SuningLsyBaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(new PSCInvoiceServiceMainListFragment());
        fragmentList.add(new PSCInvoiceServiceMainRecordFragment());

        // On API 17 and later the pages are managed by the child fragment manager; below that, by
        // the activity's manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            pagerAdapter = new PSCInvoiceMainPagerAdapter(context, getChildFragmentManager(), fragmentList);
        } else {
            pagerAdapter = new PSCInvoiceMainPagerAdapter(context, getActivity().getSupportFragmentManager(), fragmentList);
        }
        PageChangeListener pageChangeListener = new PageChangeListener();

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);

        // The listener is attached before switching pages, so moving to page 1 also goes through
        // onPageSelected.
        if (!isFirst) {
            viewPager.setCurrentItem(1);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragment_invoice_ordermain, container, false);
        context = getActivity();
        init(view);
        initData();
        return view;
    }

    /**
     * Only page selection is handled; scroll progress and state changes are ignored.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The indicator moves by half the screen width. On a 1080-pixel screen, selecting page
            // 1 slides it from 0 to 540, and fillAfter keeps it there after the 150 ms animation.
            int offset = GeneralUtils.getScreenDisplay(context).widthPixels / 2;
            switch (position) {
                case 0:
                    indicatorAnimation = new TranslateAnimation(offset, 0, 0, 0);
                    break;
                case 1:
                    indicatorAnimation = new TranslateAnimation(0, offset, 0, 0);
                    break;
            }
            indicatorAnimation.setDuration(150);
            indicatorAnimation.setFillAfter(true);
            tabLine.startAnimation(indicatorAnimation);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
