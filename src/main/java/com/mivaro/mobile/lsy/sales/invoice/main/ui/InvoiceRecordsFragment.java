/*
 * Hosts six invoice-record pages behind a scrollable tab strip with a colored underline bar, and
 * opens on a tab index fixed at creation. The page fragments and their titles are built in
 * matching order when the view is created. The titles of the previous and the newly selected tab
 * are restyled on each page change. A GoInvoiceRecordsEvent jumps to another page only when its
 * position falls inside the page list.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.sales.common.view.viewpagerindicator.UnderLineColorBar;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.InvoiceTabAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.event.GoInvoiceRecordsEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Lsy开票记录fragment类
 */
public class InvoiceRecordsFragment extends SuningLsyBaseFragment
        implements IndicatorViewPager.OnIndicatorPageChangeListener {
    private ScrollIndicatorView indicatorView;
    private SViewPager viewPager;
    private InvoiceTabAdapter tabAdapter;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Index-aligned with the tab titles built in initView, so position n in the pager shows the
     * fragment at index n here.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at 0 and is replaced by the value stored by createInstance, if arguments exist,
     * before the pager is positioned.
     */
    private int tabIndex = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_sales_fragment_invoice_records, container, false);
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
    }

    /**
     * 滚动到某个tab
     *
     * @param event
     */
    public void onSuningEvent(GoInvoiceRecordsEvent event) {
        // Positions outside the page list are ignored: with six pages, 0 to 5 switch pages, while
        // -1 or 6 do nothing. The switch is made without a smooth scroll.
        if (event != null && event.getPos() >= 0 && event.getPos() < fragments.size()) {
            this.indicatorViewPager.setCurrentItem(event.getPos(), false);
        }
    }

    /**
     * 修改tab标题大小
     */
    private void changeTabTitleSize(int position, boolean isSmall) {
        // Skips quietly when the strip has no view for this position or the view lacks a tv_title
        // text.
        View tabView = indicatorView.getItemView(position);
        if (tabView != null) {
            TextView textView = tabView.findViewById(R.id.tv_title);
            if (textView != null) {
                // When isSmall is true, the title gets the 30px dimension and a bold face; when
                // false, it gets the 24px dimension and a normal face.
                if (isSmall) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Stores the starting tab under constant_tab_index; initView reads it back, falling back to 0.
     */
    public static InvoiceRecordsFragment createInstance(int tabIndex) {
        InvoiceRecordsFragment fragment = new InvoiceRecordsFragment();
        Bundle args = new Bundle();
        args.putInt("constant_tab_index", tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView(View view) {
        this.indicatorView = view.findViewById(R.id.scroll_indicator_view);
        this.viewPager = view.findViewById(R.id.view_pager);
        this.indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        this.indicatorViewPager.setPageOffscreenLimit(2);

        // Both colors passed to the transition listener are the same resource, so a title's color
        // stays the same whether its tab is selected or not.
        indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().
                getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));

        UnderLineColorBar goodListColorBar = new UnderLineColorBar(getSuningActivity(), indicatorView, getResources().getColor(R.color.pub_color_3377FF), getResources().getDimensionPixelSize(R.dimen.public_space_8px), R.drawable.lsy_sales_shape_3377ff_r_6);
        this.indicatorViewPager.setIndicatorScrollBar(goodListColorBar);
        this.indicatorViewPager.setOnIndicatorPageChangeListener(this);
        List<String> tabNames = new ArrayList<>();
        tabNames.add("\u81ea\u8425\u5546\u54c1");
        tabNames.add("\u5e73\u53f0\u5546\u6237\u5546\u54c1");
        tabNames.add("\u81ea\u8425\u5546\u54c1\u7269\u6d41\u8d39");
        tabNames.add("POS\u4f63\u91d1");
        tabNames.add("\u95e8\u5e97\u4e91\u4ed3\u7269\u6d41\u8d39");
        tabNames.add("\u6708\u7ed3\u4ed3\u50a8\u8d39");
        // Clearing first keeps the list at six pages when the view is created again, instead of
        // adding six more each time.
        this.fragments.clear();
        this.fragments.add(new PSCInvoiceOrderMainRecordFragment());
        this.fragments.add(new CShopInvoiceRecordFragment());
        this.fragments.add(new FreightInvoiceRecordFragment());
        this.fragments.add(new PlatformMaintenanceCommissionRecordFragment());
        this.fragments.add(new PSCShopCloudLogisticsRecordFragment());
        this.fragments.add(new MonthlySettlementStorageFeeRecordFragment());
        // On API 17 and above, the pages belong to this fragment's child fragment manager; below
        // that, they belong to the activity's manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            tabAdapter = new InvoiceTabAdapter(getChildFragmentManager(), tabNames, fragments, getSuningActivity());
        } else {
            tabAdapter = new InvoiceTabAdapter(getActivity().getSupportFragmentManager(), tabNames, fragments, getSuningActivity());
        }
        this.indicatorViewPager.setAdapter(tabAdapter);
        if (getArguments() != null) {

            tabIndex = getArguments().getInt("constant_tab_index", 0);
        }

        // An index outside the adapter's range is not checked here, unlike in the event handler;
        // the tab is selected without animation.
        this.indicatorViewPager.setCurrentItem(tabIndex, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

}
