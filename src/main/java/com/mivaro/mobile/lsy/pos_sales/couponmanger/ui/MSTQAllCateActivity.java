/*
 * Shows a two-pane category picker: the left list holds the first-level categories, and the right
 * list shows the second-level groups, with their third-level items, of whichever first-level entry
 * is selected. The category tree comes in through the launching intent and is changed in place by
 * the check and select methods. It goes back as the activity result when the confirm view is
 * tapped. selectedIndex links the two panes and is the first-level index that the check methods
 * write through. Entry 0 of the tree acts as a select-all holder: its first third-level item
 * mirrors whether every item in the other categories is selected.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.adapter.PSCOneLevelClassifyAdapter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.adapter.TwoLevelClassifyAdapter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CategoryListBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter.AllCatePresenter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.IRequestAllCateView;

import java.io.Serializable;
import java.util.List;

/**
 * 分类列表界面
 */
public class MSTQAllCateActivity extends SuningLsyBaseActivity<AllCatePresenter, IRequestAllCateView> implements
         View.OnClickListener,
        IRequestAllCateView,AdapterView.OnItemClickListener {

    private Context context;
    private LinearLayout headBackLayout;
    private TextView sureView;
    private ListView categoryListView;
    private ListView itemListView;
    private LayoutInflater inflater;
    private TwoLevelClassifyAdapter twoLevelAdapter;
    private PSCOneLevelClassifyAdapter oneLevelAdapter;

    private List<CategoryListBean.DataBean> categoryList;
    private String storeCode;//门店code
    /**
     * Index into categoryList of the first-level category whose children the right-hand list
     * shows; checkSelect2 and checkSelect3 edit only that category.
     */
    private int selectedIndex;//选中
    private String defaultType = "all";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_act_all_cate, R.color.white);
        context = this;
        inflater = LayoutInflater.from(this);
        // initView must run first, because initData pushes data into the two adapters that
        // initView creates.
        initView();
        initData();
    }


    @Override
    public AllCatePresenter createPresenter() {
        return new AllCatePresenter(this);
    }




    /**
     * 初始化数据
     */
    private void initData() {


        storeCode = getIntent().getStringExtra("storeCode");
        TextUtils.isEmpty(storeCode);

        // The code expects a non-null list with at least one category, because index 0 is read
        // without a check below.
        categoryList = (List<CategoryListBean.DataBean>) getIntent().getSerializableExtra("all_category");
        oneLevelAdapter.setData(categoryList);
        // Finds the first category already marked selected, so reopening the picker restores the
        // previous pane; a later selected entry is ignored.
        boolean temp = false;
        for (int i = 0; i < categoryList.size(); i++) {
            if (categoryList.get(i).isSelected()) {
                temp = true;
                selectedIndex = i;
                break;
            }
        }
        if (temp) {
            categoryList.get(selectedIndex).setSelected(true);
            twoLevelAdapter.setData(categoryList.get(selectedIndex).getDownGroupList());

        } else {
            categoryList.get(0).setSelected(true);
            twoLevelAdapter.setData(categoryList.get(0).getDownGroupList());
        }


    }

    /**
     * 初始化视图
     */
    private void initView() {
        headBackLayout = findViewById(R.id.ll_head_back);
        sureView = findViewById(R.id.tv_sure);
        categoryListView = findViewById(R.id.workbench_fast_category_list);
        oneLevelAdapter = new PSCOneLevelClassifyAdapter(context,inflater);
        categoryListView.setAdapter(oneLevelAdapter);

        itemListView = findViewById(R.id.workbench_fast_list);
        twoLevelAdapter = new TwoLevelClassifyAdapter(context,inflater,defaultType);
        itemListView.setAdapter(twoLevelAdapter);

        headBackLayout.setOnClickListener(this);
        sureView.setOnClickListener(this);
        categoryListView.setOnItemClickListener(this);
        // A touch below the header and the category list closes the picker. For example, with a
        // 100 px header and an 800 px list, a touch at y=902 gives 902-800-100=2, which is over 1,
        // so the activity finishes. Returning false leaves the event unconsumed.
        getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getY() - categoryListView.getHeight() - headBackLayout.getHeight() > 1) {
                    MSTQAllCateActivity.this.finish();
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Recomputes the select-all flag from categories 1 onward (index 0 is the holder itself). Any
     * unselected third-level item turns the flag false, and the result is written into the first
     * third-level item of category 0.
     */
    private void updateSelectAllState() {
        boolean flag = true;
        for (int i = 1; i < categoryList.size(); i++) {
            for (int j = 0; j < categoryList.get(i).getDownGroupList().size(); j++) {
                for (int k = 0; k < categoryList.get(i).getDownGroupList().get(j).getDownGroupList().size(); k++) {
                    if (!categoryList.get(i).getDownGroupList().get(j).getDownGroupList().get(k).isSelected()) {
                        flag = false;
                        break;
                    }
                }
            }
        }
        categoryList.get(0).getDownGroupList().get(0).getDownGroupList().get(0).setSelected(flag);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_head_back) {
            finish();
        } else if (v.getId() == R.id.tv_sure) {
          submitSelection();
        }
    }

    private void submitSelection() {
        //确认按钮点击回调
        //信息回传
        Intent intent = new Intent();
        // Sends the edited tree back under the same key it arrived with, so the caller reads it
        // the same way it sent it.
        intent.putExtra("all_category", (Serializable) categoryList);

        // Result code 1 is what the caller sees on confirm; leaving through the back layout or an
        // outside touch sets no result.
        setResult(1, intent);


        finish();
    }

    @Override
    public void loadError() {


    }

    @Override
    public void getCategoryListSuccess(CategoryListBean result) {
    }

    /**
     * Checking a second-level group copies isChecked to the group and to every one of its
     * third-level items in the current category, then refreshes the select-all holder.
     */
    public void checkSelect2(int parentPosition, boolean isChecked) {
        categoryList.get(selectedIndex).getDownGroupList().get(parentPosition).setSelected(isChecked);
        for (int i = 0; i < categoryList.get(selectedIndex).getDownGroupList().get(parentPosition).getDownGroupList().size(); i++) {
            categoryList.get(selectedIndex).getDownGroupList().get(parentPosition).getDownGroupList().get(i).setSelected(isChecked);
        }
        updateSelectAllState();
    }

    /**
     * Sets one third-level item, then recomputes its parent group as selected only when all its
     * children are. For example, with 3 children and 2 checked, the group ends unchecked.
     */
    public void checkSelect3(int i, int j, boolean isChecked) {
        categoryList.get(selectedIndex).getDownGroupList().get(i).getDownGroupList().get(j).setSelected(isChecked);

        boolean allChecked = true;
        for (int index = 0; index < categoryList.get(selectedIndex).getDownGroupList().get(i).getDownGroupList().size(); index++) {
            if (!categoryList.get(selectedIndex).getDownGroupList().get(i).getDownGroupList().get(index).isSelected()) {
                allChecked = false;
                break;
            }
        }
        categoryList.get(selectedIndex).getDownGroupList().get(i).setSelected(allChecked);
        updateSelectAllState();

        // Re-sets the adapter data so the group's recomputed state shows; a null or empty group
        // list is skipped.
        List<CategoryListBean.DataBean.DownGroupListBeanX> downGroupListBeanList = categoryList.get(selectedIndex).getDownGroupList();
        if (GeneralUtils.isNotNullOrZeroSize(downGroupListBeanList)) {
            twoLevelAdapter.setData(downGroupListBeanList);
        }
    }

    /**
     * Moves the left-pane highlight and selectedIndex together and leaves exactly one category
     * flagged selected, which is the flag initData looks for next time.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (GeneralUtils.isNotNullOrZeroSize(categoryList)) {
            oneLevelAdapter.setSelectedPosition(position);
            selectedIndex = position;
            for (int i = 0; i < categoryList.size(); i++) {
                categoryList.get(i).setSelected(false);
            }
            categoryList.get(position).setSelected(true);
            twoLevelAdapter.setData(categoryList.get(position).getDownGroupList());
        }
    }

    /**
     * The loops start at index 0, so the select-all holder is set along with every group and item;
     * the adapters are not refreshed here.
     */
    public void selectAll3(boolean isChecked) {
        for (int i = 0; i < categoryList.size(); i++) {
            for (int j = 0; j < categoryList.get(i).getDownGroupList().size(); j++) {
                categoryList.get(i).getDownGroupList().get(j).setSelected(isChecked);
                for (int k = 0; k < categoryList.get(i).getDownGroupList().get(j).getDownGroupList().size(); k++) {
                    categoryList.get(i).getDownGroupList().get(j).getDownGroupList().get(k).setSelected(isChecked);
                }
            }
        }
    }

    @Override
    public void noData() {

    }
}
