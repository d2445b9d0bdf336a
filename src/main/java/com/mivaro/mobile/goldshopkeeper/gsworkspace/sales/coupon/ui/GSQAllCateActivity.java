/*
 * Lets the user pick product categories in a two-pane picker and returns the edited tree to the
 * caller. The tree arrives as the serialized "all_category" extra. The left list shows the top
 * level. The right list shows the second-level entries, with their third-level children, of the
 * row selectedPosition points at. Selection lives in the beans' own selected flags, so
 * checkSelect2, checkSelect3 and selectAll3 edit the same list the sure button returns.
 * updateSelectAllState keeps a marker entry under the first category in step after each change.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsCategoryListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter.GSTwoLevelClassifyAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter.PSCOneLevelClassifyAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter.GSAllCatePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.IRequestAllCateView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.io.Serializable;
import java.util.List;

public class GSQAllCateActivity extends SuningLsyBaseActivity<GSAllCatePresenter, IRequestAllCateView> implements View.OnClickListener, IRequestAllCateView, AdapterView.OnItemClickListener {

    private ListView categoryListView;
    private PSCOneLevelClassifyAdapter oneLevelAdapter;
    private ListView goodsListView;
    private final String categoryType = "all";
    private GSTwoLevelClassifyAdapter twoLevelAdapter;
    /**
     * The tree received from the caller; every selection change is written into these beans, and
     * this same list object is what gets returned on confirm.
     */
    private List<GsCategoryListBean.DataBean> allCategories;
    private LinearLayout headBackLayout;
    private TextView sureView;
    private LayoutInflater layoutInflater;
    private Context context;
    private String storeCode;
    /**
     * Index of the top-level row whose children fill the right pane; checkSelect2 and checkSelect3
     * resolve their positions against this row, so it must match what the right adapter is
     * showing.
     */
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_cate, R.color.white);
        // context and layoutInflater must be set before initView builds both adapters from them,
        // and initView must run before initData fills those adapters.
        context = this;
        layoutInflater = LayoutInflater.from(this);
        initView();
        initData();
    }

    private void initData() {
        storeCode = getIntent().getStringExtra("storeCode");
//        进入页面后，选中的状态默认为上一个页面传递过来的类别数据，如果未选中任何品类，默认第一个被选中
        boolean isSelected = false;
        // The extra must hold a non-empty list, because the fallback branch below reads index 0
        // without a size check.
        allCategories = (List<GsCategoryListBean.DataBean>) getIntent().getSerializableExtra("all_category");
        oneLevelAdapter.setData(allCategories);
        // Takes the first top-level row already flagged as selected, so flags on rows 2 and 4 give
        // selectedPosition 2; with none flagged, selectedPosition keeps its default 0 and row 0 is
        // marked instead.
        for (int i = 0; i < allCategories.size(); i++) {
            if (allCategories.get(i).isSelected()) {
                selectedPosition = i;
                isSelected = true;
                break;
            }
        }
        if (isSelected) {
            allCategories.get(selectedPosition).setSelected(true);
            twoLevelAdapter.setData(allCategories.get(selectedPosition).getDownGroupList());
        } else {
            allCategories.get(0).setSelected(true);
            twoLevelAdapter.setData(allCategories.get(0).getDownGroupList());
        }
    }

    private void initView() {
        headBackLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        sureView = (TextView) findViewById(R.id.tv_sure);
        categoryListView = (ListView) findViewById(R.id.workbench_fast_category_list);
        oneLevelAdapter = new PSCOneLevelClassifyAdapter(context, layoutInflater);
        categoryListView.setAdapter(oneLevelAdapter);

        goodsListView = (ListView) findViewById(R.id.workbench_fast_list);
        twoLevelAdapter = new GSTwoLevelClassifyAdapter(context, layoutInflater, categoryType);
        goodsListView.setAdapter(twoLevelAdapter);

        headBackLayout.setOnClickListener(this);
        sureView.setOnClickListener(this);
        categoryListView.setOnItemClickListener(this);

//        点击空白处可关闭Activity
        getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Closes the screen when the touch is more than one pixel below the header plus
                // the category list: with a 100 px header and an 800 px list, y=902 gives 2 and
                // finishes, y=901 gives 1 and does not. Returning false leaves the event
                // unconsumed.
                if (event.getY() - categoryListView.getHeight() - headBackLayout.getHeight() > 1) {
                    finish();
                }
                return false;
            }
        });
    }

    @Override
    public GSAllCatePresenter createPresenter() {
        return new GSAllCatePresenter(this);
    }

    @Override
    public void getCategoryListSuccess(GsCategoryListBean gsCategoryListBean) {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clears every top-level flag before setting the clicked one so only one row is marked,
        // and moves selectedPosition so later checkSelect calls address the newly shown children.
        if (GeneralUtils.isNotNullOrZeroSize(allCategories)) {
            oneLevelAdapter.setSelectedPosition(position);
            selectedPosition = position;
            for (int i = 0; i < allCategories.size(); i++) {
                allCategories.get(i).setSelected(false);
            }
            allCategories.get(position).setSelected(true);
            twoLevelAdapter.setData(allCategories.get(position).getDownGroupList());
        }
    }

    /**
     * 选中点击商品类别下方的二级三级商品品类
     *
     * @param position
     * @param isSelected
     */
    public void checkSelect2(int position, boolean isSelected) {
        // Marks a second-level entry and copies the same state onto all of its third-level
        // children; the right adapter is not given new data here.
        allCategories.get(selectedPosition).getDownGroupList().get(position).setSelected(isSelected);
        for (int i = 0; i < allCategories.get(selectedPosition).getDownGroupList().get(position).getDownGroupList().size(); i++) {
            allCategories.get(selectedPosition).getDownGroupList().get(position).getDownGroupList().get(i).setSelected(isSelected);
        }
        updateSelectAllState();
    }

    /**
     * 选中点击商品类别下方的三级级三级商品品类
     *
     * @param position
     * @param childPosition
     * @param isSelected
     */
    public void checkSelect3(int position, int childPosition, boolean isSelected) {
        allCategories.get(selectedPosition).getDownGroupList().get(position).getDownGroupList().get(childPosition).setSelected(isSelected);
        // The parent becomes selected only when every child is: with three children of which two
        // are selected, the loop stops at the first unselected one and the parent is cleared.
        boolean isSelectAll = true;
        for (int i = 0; i < allCategories.get(selectedPosition).getDownGroupList().get(position).getDownGroupList().size(); i++) {
            if (!allCategories.get(selectedPosition).getDownGroupList().get(position).getDownGroupList().get(i).isSelected()) {
                isSelectAll = false;
                break;
            }
        }
        allCategories.get(selectedPosition).getDownGroupList().get(position).setSelected(isSelectAll);
        updateSelectAllState();
        // Hands the current row's children back to the right adapter so the new flags are redrawn;
        // a null or empty list is skipped.
        List<GsCategoryListBean.DataBean.DownGroupListBeanX> category = allCategories.get(selectedPosition).getDownGroupList();
        if (GeneralUtils.isNotNullOrZeroSize(category)) {
            twoLevelAdapter.setData(category);
        }
    }

    /**
     * 选中时，如果选中的分类数量等于所有三级分类的数量，则选中全部
     */
    private void updateSelectAllState() {
        boolean isSelectAll = true;
        // Starts at index 1, leaving the first category out of the check because its first
        // grandchild stores the result. The break only leaves the innermost loop, but nothing sets
        // the flag back to true, so the outcome is unchanged.
        for (int i = 1; i < allCategories.size(); i++) {
            for (int j = 0; j < allCategories.get(i).getDownGroupList().size(); j++) {
                for (int k = 0; k < allCategories.get(i).getDownGroupList().get(j).getDownGroupList().size(); k++) {
                    if (!allCategories.get(i).getDownGroupList().get(j).getDownGroupList().get(k).isSelected()) {
                        isSelectAll = false;
                        break;
                    }
                }
            }
        }
        // Requires the first category to have at least one child that itself has a child, or this
        // read fails with an index error.
        allCategories.get(0).getDownGroupList().get(0).getDownGroupList().get(0).setSelected(isSelectAll);
    }

    /**
     * 全选商品品类
     *
     * @param isSelected
     */
    public void selectAll3(boolean isSelected) {
        // Covers every category including index 0, so the marker entry is set along with the rest;
        // only second- and third-level flags change, top-level flags stay as they were.
        for (int i = 0; i < allCategories.size(); i++) {
            for (int j = 0; j < allCategories.get(i).getDownGroupList().size(); j++) {
                allCategories.get(i).getDownGroupList().get(j).setSelected(isSelected);
                for (int k = 0; k < allCategories.get(i).getDownGroupList().get(j).getDownGroupList().size(); k++) {
                    allCategories.get(i).getDownGroupList().get(j).getDownGroupList().get(k).setSelected(isSelected);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_head_back:
                finish();
                break;
            case R.id.tv_sure:
                returnSelectedCategories();
                break;
        }
    }

    private void returnSelectedCategories() {
        Intent i = new Intent();
        i.putExtra("all_category", (Serializable) allCategories);
        // The result code is 1, not RESULT_OK, so the caller must compare against 1 to read the
        // returned list.
        setResult(1, i);
        finish();
    }
}
