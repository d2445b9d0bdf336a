/*
 * Shows share-bill poster templates grouped by category, as a strip of tabs linked to a swipeable
 * pager. onCreate inflates the layout, and initView reads the intent extras and connects the tab
 * strip to the pager with a coloured underline bar. showView then installs an empty adapter and
 * asks the presenter for the template categories. The presenter's callbacks either fill the
 * adapter, with an extra "全部" tab placed first, or hide the content and show an error view. A
 * page-change listener makes the selected tab larger and bold and logs each switch.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.SelectShareBillModelViewPagerAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillModelCategoryBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.ISelectModelView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.presenter.SelectModelPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 晒单-选择模板
 */
public class SelectModelActivity extends SuningLsyBaseActivity<SelectModelPresenter, ISelectModelView> implements ISelectModelView, IndicatorViewPager.OnIndicatorPageChangeListener {
    private PSCCart1ErrorView errorView;
    private LinearLayout llContent;
    private ScrollIndicatorView scrollIndicatorView;
    private IndicatorViewPager indicatorViewPager;
    private SelectShareBillModelViewPagerAdapter viewPagerAdapter;
    private String selectId;
    private boolean hasTitleOrDes;//海报是否有标题或描述

    /**
     * The value that means "no data" to setEmptyView; any other int, such as the 0 passed by the
     * failure callbacks, shows the load-failed state.
     */
    private int NO_DATA = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_layout_act_select_model, R.color.white);
        initView();
        showView();
    }

    @Override
    public SelectModelPresenter createPresenter() {
        return new SelectModelPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:bGlJVAAAAA_pgcate:10003_lsysitetp:gj_pgtitle:模板列表页_lsyshopid_roleid_companyid";
    }

    /**
     * getItemView can return null when the position has no tab view yet, and then nothing changes;
     * both states use the same colour, so only text size and weight mark the selection.
     */
    private void changeTabTitleSize(int currentPosition, boolean isSelect) {
        TextView textView = (TextView) scrollIndicatorView.getItemView(currentPosition);
        if (textView != null) {
            if (isSelect) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.color_222222));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(getResources().getColor(R.color.color_222222));
            }
        }
    }

    private void initData() {
        presenter.getTemplateCategory();
    }

    private void initView() {
        // Both extras are kept unchanged and only passed to the adapter when categories arrive; a
        // missing hasTitleOrDes defaults to false.
        selectId = getIntent().getStringExtra("selectId");
        hasTitleOrDes = getIntent().getBooleanExtra("hasTitleOrDes",false);

        SViewPager SViewPager = (SViewPager) findViewById(R.id.coupon_list_viewpage);
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_view);
        findViewById(R.id.ll_head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.tab_main);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, SViewPager);
        indicatorViewPager.setPageOffscreenLimit(0);
        scrollIndicatorView.setOnTransitionListener(new OnTransitionCategoryTabTextlistener()
                .setColor(getResources().getColor(R.color.pub_color_222222),
                        getResources().getColor(R.color.pub_color_222222)));
        scrollIndicatorView.setSplitAuto(false);

        //颜色滚动条
        ColorBar slidBar = new ColorBar(this, getResources().getColor(R.color.pub_color_3377FF),
                (int) getResources().getDimension(R.dimen.public_space_8px));
        // The bar's height comes from the 8px dimension in the constructor, while its width is set
        // here separately from the 30px dimension.
        slidBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(slidBar);
        // Registering the activity itself sends tab switches to onIndicatorPageChange, which
        // restyles the tabs.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
    }

    private void setEmptyView(int i) {
        llContent.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.hideButton();
        if (i == NO_DATA) {
            errorView.setErrorContent("暂无数据");
            errorView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
        } else {
            errorView.setErrorContent("加载失败");
            errorView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_load_error);
        }
    }

    private void showView() {
        // The adapter starts with an empty list so the pager has an adapter before any categories
        // exist; the store ID is taken from the login manager at this point.
        viewPagerAdapter = new SelectShareBillModelViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), new ArrayList<ShareBillModelCategoryBean.ShareBillModelCategory>(), MSTLoginManager.getStoreID());
        indicatorViewPager.setAdapter(viewPagerAdapter);
        initData();
        // Tab 0 is selected and styled right after the request is issued; if tab 0 has no view
        // yet, changeTabTitleSize leaves it unstyled.
        indicatorViewPager.setCurrentItem(0, false); //设置默认被选中的Tab
        changeTabTitleSize(0, true);
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // The previous tab is reset before the new one is enlarged, and a statistics click event
        // is recorded on every switch.
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_TEMPLATE_LIST_SWITCH_CLASS);
    }

    @Override
    public void getCategorySuccess(ShareBillModelCategoryBean bean) {
        // A null bean and an empty data list both lead to the no-data state.
        if (bean != null && GeneralUtils.isNotNullOrZeroSize(bean.data)) {
            llContent.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            List<ShareBillModelCategoryBean.ShareBillModelCategory> data = new ArrayList<>();
            // A made-up category with an empty ID is put first, so two server categories give
            // three tabs with "全部" at position 0.
            ShareBillModelCategoryBean.ShareBillModelCategory temp = new ShareBillModelCategoryBean.ShareBillModelCategory();
            temp.categoryName = "全部";
            temp.categoryId = "";
            data.add(temp);
            data.addAll(bean.data);
            // The list, the preselected template ID and the title flag are all handed to the
            // adapter, which builds the pages from them.
            viewPagerAdapter.setmList(data,selectId,hasTitleOrDes);
        } else {
            setEmptyView(NO_DATA);
        }
    }

    @Override
    public void getCategoryFail() {
        // A failed category request and a load error both show the load-failed image and text,
        // while noData shows the no-data state.
        setEmptyView(0);
    }

    @Override
    public void loadError() {
        setEmptyView(0);
    }

    @Override
    public void noData() {
        setEmptyView(NO_DATA);
    }
}
