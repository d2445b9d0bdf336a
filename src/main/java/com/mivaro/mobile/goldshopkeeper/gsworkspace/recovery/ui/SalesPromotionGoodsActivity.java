/*
 * Shows a promotion's goods split into category tabs, using the category list and the element
 * description from the launching intent. onCreate reads both extras, finds the views, then binds a
 * scrolling tab indicator to a view pager whose adapter gets the categories and description. When
 * no categories arrived it swaps pager, indicator and divider for an empty layout. The presenter's
 * title callbacks can only lead to that same empty state: a success that carries categories
 * changes nothing on screen. initView must run before initViewPager and showEmptyState, since both
 * use the views it finds.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter.SalesPromotionGoodsTabListViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SalesPromotionGoodsTabTitleRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter.SalesPromotionGoodsTitlePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ISalesPromotionGoodsTitleView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.BaseTabListTextWidthColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionBaseTabTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class SalesPromotionGoodsActivity extends SuningLsyBaseActivity<SalesPromotionGoodsTitlePresenter, ISalesPromotionGoodsTitleView>
        implements IndicatorViewPager.OnIndicatorPageChangeListener, ISalesPromotionGoodsTitleView {

    /**
     * The view fields are filled by initView and read by initViewPager and showEmptyState, so any
     * path that uses them must come after initView.
     */
    private SViewPager viewPager;
    private ScrollIndicatorView indicatorView;
    private View dividerView;
    private LinearLayout emptyLayout;

    private IndicatorViewPager indicatorViewPager;
    private List<SalesPromotionGoodsTabTitleRespBean.Categorie> categories;
    /**
     * Passed unchanged to the pager adapter; it is null when the intent has no such extra.
     */
    private String elementDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_promotion_goods, R.color.pub_color_FFFFFF);
        // Removes the window background drawable, so only the content view's own background is
        // drawn behind the layout.
        getWindow().setBackgroundDrawable(null);
        if (getIntent() != null) {
            elementDesc = getIntent().getStringExtra("constant_element_desc");
            categories = getIntent().getParcelableArrayListExtra("constant_titles_desc");
        }
        // A missing or empty extra becomes an empty list, so the adapter below always gets a
        // non-null list.
        if (GeneralUtils.isNullOrZeroSize(categories)) {
            categories = new ArrayList<>();
        }
        initView();
        initViewPager();
        // Checked again after the pager is built: an empty list still gets a bound adapter, and
        // the views are hidden only afterwards.
        if (GeneralUtils.isNullOrZeroSize(categories)) {
            showEmptyState();
        }
    }

    protected void initView() {
        findViewById(R.id.ll_header_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_header_title)).setText("查看商品");
        viewPager = findViewById(R.id.view_pager);
        indicatorView = findViewById(R.id.indicator);
        dividerView = findViewById(R.id.v_divider);
        emptyLayout = findViewById(R.id.ll_empty);
    }

    protected void initViewPager() {
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // Keeps one page on each side of the current one alive while paging.
        indicatorViewPager.setPageOffscreenLimit(1);
        // Selected and unselected colours are the same, so tab text keeps one colour during page
        // transitions.
        indicatorView.setOnTransitionListener(new OnTransitionBaseTabTextListener()
                .setColor(getResources().getColor(R.color.pub_color_222222),
                        getResources().getColor(R.color.pub_color_222222)));
        // Pixel size handed to the scroll bar below, together with its colour and rounded
        // drawable.
        int width = getResources().getDimensionPixelSize(R.dimen.public_space_7px);
        BaseTabListTextWidthColorBar scrollBar = new BaseTabListTextWidthColorBar(this,
                indicatorView, getResources().getColor(R.color.pub_color_3377FF),
                width, R.drawable.shape_3377ff_r_6);
        indicatorViewPager.setIndicatorScrollBar(scrollBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        // The adapter gets the application context rather than this activity, together with the
        // fragment manager, the categories and the description.
        indicatorViewPager.setAdapter(new SalesPromotionGoodsTabListViewPagerAdapter(getApplicationContext(),
                getSupportFragmentManager(), categories, elementDesc));
    }

    private void changeTabTitleSize(final int position, final boolean selected) {
        indicatorView.getItemView(position);
    }

    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        changeTabTitleSize(preItemPosition, false);
        changeTabTitleSize(currentItemPosition, true);
    }

    @Override
    public SalesPromotionGoodsTitlePresenter createPresenter() {
        return new SalesPromotionGoodsTitlePresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Used both when the intent brings no categories and when the title request fails or returns
     * none; the divider is hidden too, so no lone line is left above the empty layout.
     */
    private void showEmptyState() {
        viewPager.setVisibility(View.GONE);
        indicatorView.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getSalesPromotionGoodsTitleError(BaseRespBean mBaseRespBean) {
        showEmptyState();
    }

    @Override
    public void getSalesPromotionGoodsTitleSuccess(SalesPromotionGoodsTabTitleRespBean.DataBean mResult) {
        // A null result and a result without categories both go down the error path with a null
        // bean, which showEmptyState ignores.
        if (mResult != null) {
            if (!GeneralUtils.isNotNullOrZeroSize(mResult.getCategories())) {
                getSalesPromotionGoodsTitleError(null);
            }
        } else {
            getSalesPromotionGoodsTitleError(null);
        }
    }
}
