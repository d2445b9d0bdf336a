/*
 * Shows six invoice lists as swipeable pages under a scrolling tab strip, and marks the selected
 * tab by its title size and weight. onViewCreated calls initView, which pairs the indicator with
 * the pager, sets the underline bar and registers this fragment as the page-change listener. It
 * then builds the tab titles and the page fragments in matching order and hands both to the
 * adapter. After that, each page change calls onIndicatorPageChange, which restyles the old and
 * new tab titles through changeTabTitleSize.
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

import java.util.ArrayList;
import java.util.List;

public class InvoiceOpenFragment extends SuningLsyBaseFragment implements IndicatorViewPager.OnIndicatorPageChangeListener {
    private IndicatorViewPager indicatorViewPager;
    private ScrollIndicatorView indicatorView;
    private SViewPager viewPager;
    private InvoiceTabAdapter tabAdapter;

    /**
     * Page fragments, index for index with the titles built in initView; initView clears the list
     * before filling it, so a re-created view never ends up with twelve pages.
     */
    private List<Fragment> fragments=new ArrayList<>();

    /**
     * Finds the indicator's item view at position and its tv_title, then applies either the
     * selected style (30px, bold) or the normal style (24px, regular); if the item view or title
     * is missing, nothing changes.
     */
    private void changeTabTitleSize(int position,boolean isSelect) {
        View view=indicatorView.getItemView(position);
        if(view!=null){
            TextView textView=view.findViewById(R.id.tv_title);
            if(textView!=null){
                if(isSelect){
                    // COMPLEX_UNIT_PX is needed because getDimensionPixelSize already returns
                    // pixels; the default unit would scale the value a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }else{
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    private void initView(View view) {
        indicatorView = view.findViewById(R.id.scroll_indicator_view);
        viewPager = view.findViewById(R.id.view_pager);
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        //设置viewpager两侧缓存的页数
        indicatorViewPager.setPageOffscreenLimit(2);

        //设置indicator滚动监听
        indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));


        //设置indicator的滚动条样式
        int barWidth = getResources().getDimensionPixelSize(R.dimen.public_space_8px);
        // The underline width comes from the 8px dimension and is drawn in the blue colour with
        // the rounded drawable.
        UnderLineColorBar scrollBar = new UnderLineColorBar(getSuningActivity(), indicatorView, getResources().getColor(R.color.pub_color_3377FF), barWidth,R.drawable.lsy_sales_shape_3377ff_r_6);
        indicatorViewPager.setIndicatorScrollBar(scrollBar);

        // Without this registration, onIndicatorPageChange never runs and the titles keep their
        // initial style.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);

        // Title i labels fragment i, so a new tab must be added to both lists at the same
        // position.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("自营商品");
        tabTitles.add("平台商户商品");
        tabTitles.add("自营商品物流费");
        tabTitles.add("POS佣金");
        tabTitles.add("门店云仓物流费");
        tabTitles.add("月结仓储费");
        fragments.clear();
        fragments.add(new PSCInvoiceOrderMainListFragment());
        fragments.add(new CShopInvoiceListFragment());
        fragments.add(new FreightInvoiceListFragment());
        fragments.add(new PlatformMaintenanceCommissionFragment());
        fragments.add(new PSCShopCloudLogisticsFragment());
        fragments.add(new MonthlySettlementStorageFeeFragment());
        // From API 17 the pages go to the child manager, which ties them to this fragment; on
        // older versions the hosting activity's manager is used.
        if (Build.VERSION.SDK_INT>=17){
            tabAdapter=new InvoiceTabAdapter(getChildFragmentManager(),tabTitles,fragments,getSuningActivity());
        }else {
            tabAdapter=new InvoiceTabAdapter(getActivity().getSupportFragmentManager(),tabTitles,fragments,getSuningActivity());
        }
        // The adapter is attached last, after the scroll bar, listener and offscreen limit are
        // set.
        indicatorViewPager.setAdapter(tabAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragment_invoice_open, container, false);
        return view;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        changeTabTitleSize(preItem,false);
        changeTabTitleSize(currentItem,true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

}
