/*
 * Hosts the store manager recommendation screen: a tab strip over a ViewPager of categories, plus
 * a pop-up category grid and an add-product button. onCreate wires the views, then asks the
 * presenter for categories. The presenter answers through generateCategoryList, which picks the
 * tags of the "dysyml" floor model into categoryList and attaches the pager adapter, indicator and
 * grid. The tab strip and the grid stay in step through the current index: a page change restyles
 * tabs and marks the grid, and a grid tap moves the pager. The add button and the category getters
 * read the same index against categoryList, so list order must match tab order.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter.StoreManagerRecFragmentAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.StoreManagerRecCategoryBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.presenter.StoreManagerRecActivityPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.StoreManagerRecActivityRequestView;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.StoreManagerRecCategoryView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 货品推荐配置（店长推荐）
 */

public class StoreManagerRecActivity extends SuningLsyBaseActivity<StoreManagerRecActivityPresenter,StoreManagerRecActivityRequestView>
        implements IndicatorViewPager.OnIndicatorPageChangeListener , StoreManagerRecCategoryView.OnItemClickListener
        , StoreManagerRecActivityRequestView {
    private ScrollIndicatorView indicatorView;
    private ViewPager contentPager;
    private View moreCategoryLayout;
    private StoreManagerRecCategoryView categoryView;
    private ImageView moreButton;
    private TextView addProductView;
    /**
     * Shared by the pager adapter, the category grid and the two getters, so an index here is the
     * same as a tab or page index. It starts empty and is only appended to in
     * generateCategoryList.
     */
    private List<StoreManagerRecCategoryBean.DataBean> categoryList = new ArrayList<>();

    /**
     * Restores the unselected tab look (26px, normal weight). Each lookup is null-checked, so the
     * call does nothing when the indicator, the tab view or its label is missing.
     */
    private void setIndicatorItemNormal(int position) {
        if (indicatorView != null) {
            View view1 = indicatorView.getItemView(position);
            if (view1 != null) {
                TextView view = view1.findViewById(R.id.tv_evaluate_manage_indicator);
                if(view != null){
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }

            }
        }
    }

    /**
     * Counterpart of setIndicatorItemNormal for the selected tab: 30px and bold, with the same
     * null guards.
     */
    private void setIndicatorItemBold(int position) {
        if (indicatorView != null) {
            View view1 = indicatorView.getItemView(position);
            if (view1 != null) {
                TextView view = view1.findViewById(R.id.tv_evaluate_manage_indicator);
                if(view != null){
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    /**
     * Needs initView to have run first, because generateCategoryList, the view callback that
     * builds the tabs, uses moreButton, addProductView, indicatorView and the other fields
     * initView sets.
     */
    private void initData() {
        presenter.getCategoryList();
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_BACK_REC);
                finish();
            }
        });


        indicatorView = (ScrollIndicatorView) findViewById(R.id.siv);
        indicatorView.setSplitAuto(false);

        contentPager = (ViewPager) findViewById(R.id.content);
        moreCategoryLayout = findViewById(R.id.more_category_cl);
        categoryView = (StoreManagerRecCategoryView) findViewById(R.id.smrcv);
        moreButton = (ImageView) findViewById(R.id.more);

        moreButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The more button toggles the grid panel and swaps its icon between the open and
                // close drawables.
                if (moreCategoryLayout.getVisibility() == View.VISIBLE) {
                    moreCategoryLayout.setVisibility(View.GONE);
                    moreButton.setImageResource(R.drawable.icon_category_more);
                } else {
                    // Before the panel is shown, the grid is marked with the tab currently open,
                    // so it never shows a stale selection.
                    categoryView.setSelected(indicatorView.getCurrentItem());
                    moreCategoryLayout.setVisibility(View.VISIBLE);
                    moreButton.setImageResource(R.drawable.icon_category_close);
                }
            }
        });

        findViewById(R.id.bottom_black_mask).setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View view, MotionEvent event) {
                // Any touch that starts on the dark mask closes the panel.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    moreButton.setImageResource(R.drawable.icon_category_more);
                    moreCategoryLayout.setVisibility(View.GONE);
                }
                // Returning true consumes every touch on the mask, so views beneath it get no
                // events while the panel is open.
                return true;
            }
        });

        addProductView = (TextView) findViewById(R.id.add_rec_pro);
        addProductView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_ADD_PRO);

                Intent intent = new Intent(StoreManagerRecActivity.this, SMRSearchActivity.class);
                Bundle bundle = new Bundle();
                // "0" marks that the search screen is not being opened from the model selection
                // screen.
                bundle.putString("store_manager_is_from_selection" /* 是否是从型号选择界面进入 */, "0");
                // Code and name come from the open tab and are empty strings when there is no
                // valid tab.
                bundle.putString("store_manager_category_code", getCategoryCode());
                bundle.putString("store_manager_category_name", getCategoryName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        findViewById(R.id.iv_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_TIPS);
                String sureStr = getResources().getString(R.string.app_dialog_confirm);
                String title = getResources().getString(R.string.store_manager_recommend_config_info);
                String descContent = getResources().getString(R.string.store_manager_recommend_config_info_desc);
                // Shows a dialog with only a confirm button, carrying the title and description
                // strings.
                displayDialog(title, descContent, null, null, sureStr, null);
            }
        });
    }

    /**
     * Maps the indicator's current index onto categoryList. It returns "" when the indicator is
     * null, the index is -1, the list is empty or the index is past the end. With 3 categories,
     * index 1 gives the second bean's code and index 5 gives "".
     */
    private String getCategoryCode() {
        if (indicatorView == null) {
            return "";
        }
        int currentItem = indicatorView.getCurrentItem();
        String categoryCode = "";
        if (-1 != currentItem) {
            if (categoryList != null && !categoryList.isEmpty()) {
                if (currentItem < categoryList.size()) {
                    categoryCode = categoryList.get(currentItem).getCode();
                }
            }
        }

        return categoryCode;
    }

    /**
     * Same lookup as getCategoryCode, returning the bean's name instead of its code.
     */
    private String getCategoryName() {
        if (indicatorView == null) {
            return "";
        }
        int currentItem = indicatorView.getCurrentItem();

        String categoryName = "";

        if (-1 != currentItem) {
            if (categoryList != null && !categoryList.isEmpty()) {
                if (currentItem < categoryList.size()) {
                    categoryName = categoryList.get(currentItem).getName();
                }
            }
        }

        return categoryName;
    }

    @Override
    public void generateCategoryList(List<PSCFloorModelNew.DataBean> dataBeans) {
        if (dataBeans == null) {
            return;
        }

        // Scans the floor models for the first one whose full code is "dysyml" and whose tag list
        // is non-empty. The break below means only that model's tags are used, even if later
        // models also match.
        if(GeneralUtils.isNotNullOrZeroSize(dataBeans)) {
            for(int i = 0; i < dataBeans.size(); i++) {
                PSCFloorModelNew.DataBean modelMode = dataBeans.get(i);
                if(modelMode != null && "dysyml".equals(modelMode.getModelFullCode())
                        && GeneralUtils.isNotNullOrZeroSize(modelMode.getTag())) {
                    List<PSCFloorModelNew.DataBean.TagBean> dataList = modelMode.getTag();
                    for (PSCFloorModelNew.DataBean.TagBean rowBean : dataList) {
                        // Tags with an empty element description are skipped and never become
                        // categories.
                        if (rowBean.getElementDesc().isEmpty()) {
                            continue;
                        }
                        // Each kept tag becomes a category bean built from its trick point,
                        // element name and element description, in that order.
                        categoryList.add(new StoreManagerRecCategoryBean.DataBean(rowBean.getTrickPoint(), rowBean.getElementName(), rowBean.getElementDesc()));
                    }
                    break;
                }

            }
        }

        // With no categories, no adapter is attached and the more and add buttons keep their
        // layout visibility.
        if (categoryList.isEmpty()) {
            return;
        }

        moreButton.setVisibility(View.VISIBLE);
        addProductView.setVisibility(View.VISIBLE);

        final StoreManagerRecFragmentAdapter adapter = new StoreManagerRecFragmentAdapter(getSupportFragmentManager(), categoryList, this);

        // The underline bar is 8px thick, in the 4B92F5 colour, and its width is set to 30px.
        ColorBar barView = new ColorBar(this, getResources().getColor(R.color.pub_color_4B92F5), (int) (getResources().getDimension(R.dimen.public_space_8px)));
        int widthBar = (int) getResources().getDimension(R.dimen.public_space_30px);
        barView.setWidth(widthBar);

        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicatorView, contentPager);
        indicatorViewPager.setPageOffscreenLimit(0);
        indicatorViewPager.setIndicatorScrollBar(barView);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        // The adapter is set last, after the scroll bar and page listener are in place.
        indicatorViewPager.setAdapter(adapter);

        LinearLayout indicatorParentView = indicatorView.getFixedIndicatorView();
        // Keeps the tab strip's other paddings and adds 10px to its bottom padding.
        indicatorView.getFixedIndicatorView().setPadding(indicatorParentView.getPaddingLeft(), indicatorParentView.getPaddingTop(), indicatorParentView.getPaddingRight(),
                indicatorParentView.getPaddingBottom() + 10);


        // The grid gets the same list the adapter got, so positions agree, and this activity
        // handles its clicks.
        categoryView.setData(categoryList, this);
        // A ViewPager starts on item 0, so the first tab is styled bold here to match.
        setIndicatorItemBold(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_apptools_activity_store_manager_rec, R.color.pub_color_FFFFFF);
        setSatelliteMenuVisible(false);
        // initView must come before initData, since the data callback uses the fields initView
        // assigns.
        initView();
        initData();
        // Removes the window background, so only the layout's own backgrounds are drawn.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        // The new tab is made bold and the previous one normal, then the grid is marked with the
        // new position.
        setIndicatorItemBold(currentItemPosition);
        setIndicatorItemNormal(preItemPosition);

        categoryView.setSelected(currentItemPosition);
    }

    @Override
    public void onTagItemClick(int index, StoreManagerRecCategoryBean.DataBean objectBeans) {
        moreCategoryLayout.setVisibility(View.GONE);
        moreButton.setImageResource(R.drawable.icon_category_more);
        contentPager.setCurrentItem(index);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public StoreManagerRecActivityPresenter createPresenter() {
        return new StoreManagerRecActivityPresenter(this);
    }
}
