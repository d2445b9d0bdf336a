/*
 * Shows one top-level menu entry's categories as a three-column grid under a tab strip that
 * follows scrolling. initData stores the model and menu position. initView then flattens the
 * entry's second-level groups into title rows, each followed by its third-level items, builds one
 * tab per title, and wires up the grid, tabs and banner. Tapping a tab scrolls the grid to that
 * title row, while user scrolling moves the tab highlight; the userScrolling flag keeps the two
 * from driving each other. Clicking an item opens search results chosen by its config type and
 * records statistics.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.LsySearchIntent;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.category.adapter.MultipleCategoryItem;
import com.mivaro.mobile.lsy.cmmdty.search.category.adapter.MultipleCategoryItemQuickAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.CategoryStsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmZsSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.viewpagerIndicator.CategoryScrollIndicatorView;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.viewpagerIndicator.CategoryTabTextColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PSCCategoryFragmentHorizon2 extends AbsCategoryFragment implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    /**
     * Flattened rows in display order; adapter positions index straight into this list, as the
     * span lookup and onItemClick assume.
     */
    private List<MultipleCategoryItem> items;
    private MultipleCategoryItemQuickAdapter categoryAdapter;
    private CategoryScrollIndicatorView tabIndicator;
    /**
     * Holds one name per title row, in the same order, so tab index k matches the k-th title row
     * in items.
     */
    private List<String> tabNames = new ArrayList<>();
    private GridLayoutManager layoutManager;
    /**
     * True while the grid is dragged or settling; set by the scroll listener and read by the tab
     * select listener, so tab changes caused by scrolling don't scroll the grid again.
     */
    private boolean userScrolling = false;

    public static PSCCategoryFragmentHorizon2 newInstance() {
        PSCCategoryFragmentHorizon2 fragment = new PSCCategoryFragmentHorizon2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    int getLayoutResId() {
        return R.layout.lsy_search_category_right_layout_horizon2;
    }

    @Override
    public void initData(PSCCategoryModel mPscCategoryModel, int menuPos) {
        this.mPscCategoryModel = mPscCategoryModel;
        this.menuPos = menuPos;
    }

    /**
     * Keeps each sibling of the given item whose non-empty config type equals configType; for
     * siblings typed "3", "1", "3" and configType "3", the first and third are returned. An item
     * that isn't found yields an empty list.
     */
    private ArrayList<PSCCategoryModel.DataBean.DownCategoryListBean> filterChildrenByConfigType(PSCCategoryModel.DataBean.DownCategoryListBean threeItemBean, String configType) {
        List<PSCCategoryModel.DataBean.DownCategoryListBean> fourItemList = getTwoItemByThreeBean(threeItemBean);
        ArrayList<PSCCategoryModel.DataBean.DownCategoryListBean> fourPureChildList = new ArrayList<>();
        if (GeneralUtils.isNotNullOrZeroSize(fourItemList)) {
            for (int i = 0; i < fourItemList.size(); i++) {
                if (fourItemList.get(i) != null && !TextUtils.isEmpty(fourItemList.get(i).getConfigType())) {
                    if (configType.equals(fourItemList.get(i).getConfigType())) {
                        fourPureChildList.add(fourItemList.get(i));
                    }
                }
            }
        }
        return fourPureChildList;
    }

    /**
     * Returns the sibling list that contains the given third-level item, or null if not found.
     */
    public List<PSCCategoryModel.DataBean.DownCategoryListBean> getTwoItemByThreeBean(PSCCategoryModel.DataBean.DownCategoryListBean threeItemBean) {
        // Matches by reference, not equals, so only the very object held in the model is found;
        // the given item itself is part of the returned list.
        PSCCategoryModel.DataBean menu = getMenuItem(menuPos);
        if (menu == null) {
            return null;
        }
        List<PSCCategoryModel.DataBean.DownCategoryListBean> downCategoryList = menu.getDownCategoryList();
        if (downCategoryList == null) {
            return null;
        }
        for (PSCCategoryModel.DataBean.DownCategoryListBean twoLevel : downCategoryList) {
            if (twoLevel == null || twoLevel.getDownCategoryList() == null) {
                continue;
            }
            for (PSCCategoryModel.DataBean.DownCategoryListBean threeLevel : twoLevel.getDownCategoryList()) {
                if (threeItemBean == threeLevel) {
                    return twoLevel.getDownCategoryList();
                }
            }
        }
        return null;
    }

    /**
     * Cache from tab index to the adapter position of that tab's title row, filled lazily by
     * tabToItemPosition.
     */
    private SparseArray<Integer> firstItemPositions = new SparseArray<>();

    /**
     * Counts title rows with k until k equals the tab index; for items [title A, a1, a2, title B,
     * b1], tab 1 gives position 3, which is then cached. Returns 0 when items is empty or the tab
     * has no title row.
     */
    private int tabToItemPosition(int tabPosition) {
        int itemPosition = 0;
        if (GeneralUtils.isNullOrZeroSize(items)) {
            return itemPosition;
        }
        Integer integer = firstItemPositions.get(tabPosition);
        if (integer != null) {
            itemPosition = integer;
            return itemPosition;
        }
        for (int i = 0, k = 0; i < items.size(); i++) {
            MultipleCategoryItem item = items.get(i);
            // item type 1 marks a title row
            if (item.getItemType() == 1) {
                if (k == tabPosition) {
                    itemPosition = i;
                    firstItemPositions.put(tabPosition, itemPosition);
                    return itemPosition;
                }
                k++;
            }
        }

        return itemPosition;
    }

    /**
     * Skips a group with a null or empty name together with all its children, so tabs and title
     * rows stay one-to-one; a kept group with a null child list still gets its title row and tab.
     */
    private void buildItems() {
        PSCCategoryModel.DataBean menu = getMenuItem(menuPos);
        if (menu == null) {
            return;
        }
        List<PSCCategoryModel.DataBean.DownCategoryListBean> downCategoryList = menu.getDownCategoryList();
        if (downCategoryList == null) {
            return;
        }

        List<MultipleCategoryItem> list = new ArrayList<>();
        MultipleCategoryItem item;
        for (PSCCategoryModel.DataBean.DownCategoryListBean twoLevel : downCategoryList) {
            if (twoLevel == null) {
                continue;
            }
            String foldName = twoLevel.getCategoryName();
            if (GeneralUtils.isNullOrZeroLenght(foldName)) {
                continue;
            }
            item = new MultipleCategoryItem(foldName);
            list.add(item);
            tabNames.add(foldName);
            List<PSCCategoryModel.DataBean.DownCategoryListBean> downCategoryList1 = twoLevel.getDownCategoryList();
            if (downCategoryList1 == null) {
                continue;
            }
            int k = 0;
            for (PSCCategoryModel.DataBean.DownCategoryListBean threeLevel : downCategoryList1) {
                if (threeLevel == null) {
                    continue;
                }
                // ++k counts only non-null children, so each group's items are numbered 1, 2, 3
                // with no gaps; this number later goes into the click statistic.
                item = new MultipleCategoryItem(threeLevel, foldName, ++k);
                list.add(item);
            }
        }

        // Reached only when the menu and its list exist; the early returns leave items unset.
        this.items = list;
    }


    @Override
    protected void initView(View view) {
        // Must run before initTabIndicator and the adapter, which read tabNames and items.
        buildItems();
        recyclerView = view.findViewById(R.id.mian_recy);
        tabIndicator = view.findViewById(R.id.moretab_indicator);
        initTabIndicator();
        categoryAdapter = new MultipleCategoryItemQuickAdapter(items);
        categoryAdapter.setOnItemClickListener(this);
        categoryAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // Each row's own spanSize sets how many of the grid's three columns it covers.
                return items.get(i).spanSize;
            }
        });
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    userScrolling = false;
                } else {
                    userScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolls that happen while the scroll state is dragging or settling update
                // the tab.
                if (userScrolling) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int tabPosition = 0;
                    // Reaching the last row selects the last tab even if its title row never
                    // reaches the top. Otherwise the loop picks the tab whose title row is at or
                    // before the first visible row and before the next tab's title; with title
                    // rows at 0, 4 and 9 and first visible row 6, tab 1 is chosen.
                    if (lastVisibleItemPosition >= items.size() - 1) {
                        tabPosition = tabNames.size() - 1;
                    } else if (firstVisibleItemPosition == tabToItemPosition(tabNames.size() - 1)) {
                        tabPosition = tabNames.size() - 1;
                    } else {
                        for (int i = 0; i < tabNames.size() - 1; i++) {
                            if (firstVisibleItemPosition == tabToItemPosition(i)
                                    || (firstVisibleItemPosition > tabToItemPosition(i)
                                    && firstVisibleItemPosition < tabToItemPosition(i + 1))) {
                                tabPosition = i;
                                break;
                            }
                        }
                    }
                    tabIndicator.setCurrentItem(tabPosition, true);
                }
            }
        });
        recyclerView.setAdapter(categoryAdapter);
        mBannerView = view.findViewById(R.id.banner_view);
        mBannerView.setmBannerViewClickListener(PSCCategoryFragmentHorizon2.this);
        // A plain TextView with a fixed height and background serves as a bottom spacer after the
        // last row.
        TextView footerView = new TextView(getActivity());
        footerView.setHeight(getResources().getDimensionPixelSize(R.dimen.public_space_24px));
        footerView.setBackgroundColor(getResources().getColor(R.color.pub_color_twelev));
        categoryAdapter.addFooterView(footerView);
    }


    private void initTabIndicator() {
        tabIndicator.setOnTransitionListener(new OnTransitionCategoryTabTextlistener().setColor(0xFFFF8A00, 0xFF666666));
        tabIndicator.setScrollBar(new CategoryTabTextColorBar(activity, tabIndicator, 0xFFFF8A00, activity.getResources().getDimensionPixelSize(R.dimen.public_space_4px)));
        tabIndicator.setAdapter(new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return tabNames.size();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_search_category_horizon_tab_top, parent, false);
                }
                TextView textView = (TextView) convertView;
                textView.setText(tabNames.get(position));
                return convertView;
            }

        });
        // A tab selection puts that group's title row at the top of the grid; this is skipped
        // while userScrolling is true, when the scroll listener is the one moving the tab.
        tabIndicator.setOnItemSelectListener((selectItemView, select, preSelect) -> {
            if (!userScrolling) {
                layoutManager.scrollToPositionWithOffset(tabToItemPosition(select), 0);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MultipleCategoryItem item = items.get(position);
        PSCCategoryModel.DataBean.DownCategoryListBean mBean = item.bean;
        if (mBean == null) {
            return;
        }
        String configtype = mBean.getConfigType();
        if (!TextUtils.isEmpty(configtype)) {
            SuningLog.e("搜索类型--------------------" + configtype);
            switch (configtype) {
                case "3":
                    new LsySearchIntent(getActivity()).toSearchResultCategory(EmZsSearchType.TYPE_CATEGORY.name(), mBean, filterChildrenByConfigType(mBean, "3"));
                    break;
                case "1":
                    new LsySearchIntent(getActivity()).toSearchResultCategory(EmZsSearchType.TYPE_KEYWORD.name(), mBean, null);
                    break;
                case "2":
                    new LsySearchIntent(getActivity()).toSearchResultCategory(EmZsSearchType.TYPE_URL.name(), mBean, null);
                    break;
                case "4":
                    new LsySearchIntent(getActivity()).toSearchResultCategory(mBean.getConfigType(), mBean, filterChildrenByConfigType(mBean, "4"));
                    break;
                default:
                    new LsySearchIntent(getActivity()).toSearchResultCategory(EmZsSearchType.TYPE_CATEGORY.name(), mBean, filterChildrenByConfigType(mBean, "3"));
                    break;
            }
        } else {
            new LsySearchIntent(getActivity()).toSearchResultCategory(EmZsSearchType.TYPE_CATEGORY.name(), mBean, filterChildrenByConfigType(mBean, "3"));
        }
        //添加统计
        CategoryStsUtils.stsExposureOrClickEvent(mBean, true);
        // Fills the event pattern with the menu name, 1-based menu position, group title, the
        // item's number within its group, item name, 1-based grid position, config type and config
        // value.
        StsUtils.stsNewClickEvent("prolistPage_list_three_%1$s%2$s_%3$s%4$s_%5$s%6$s@%7$s@%8$s", getMenuName(), String.valueOf(menuPos+1), item.title, String.valueOf(item.twoPos), mBean.getCategoryName(), String.valueOf(position+1), mBean.getConfigType(), mBean.getConfigValue());
    }
}
