/*
 * Shows a two-level picker of old device models: a category list and a two-column grid of the
 * selected category's models. The presenter loads the classifications once in onCreate; on success
 * the first category is selected and its models fill the grid. Tapping a category swaps
 * childModels for that category's list, and tapping a model opens the recycling information screen
 * with the model's id. The activity finishes when RESULT_OK comes back for request code 1200.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter.ChooseOldModelAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter.ChooseSecondAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ChooseModelBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter.ChooseOldModelPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.ChooseOldModelView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 选择机型
 */
public class ChooseOldModelActivity extends SuningLsyBaseActivity<ChooseOldModelPresenter, ChooseOldModelView> implements  ChooseOldModelView ,View.OnClickListener, ChooseSecondAdapter.OnItemClickListener {
    
    private RecyclerView secondRecyclerView;
    private ListView categoryList;
    private ChooseOldModelAdapter categoryAdapter;
    private ChooseSecondAdapter secondAdapter;
    private ImageView backButton;
    /**
     * Holds the grid's current list; onItemClick reads it by position, so it must be replaced
     * together with secondAdapter.setData.
     */
    private List<ChooseModelBean.ChildModel> childModels = new ArrayList<>();
    /**
     * Category list from the last successful load; empty until then.
     */
    private List<ChooseModelBean.ClassificationVO> classifications = new ArrayList<>();

    private void initView() {
        backButton = findViewById(R.id.head_iv_back);
        backButton.setOnClickListener(this);
        categoryList = (ListView) findViewById(R.id.fast_category_list);
        categoryAdapter = new ChooseOldModelAdapter(this);
        categoryList.setAdapter(categoryAdapter);
        secondRecyclerView = (RecyclerView) findViewById(R.id.two_recyclerView);
        //创建布局管理
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        //设置布局管理器
        secondRecyclerView.setLayoutManager(gridLayoutManager);
        //创建适配器，并且设置
        secondAdapter = new ChooseSecondAdapter(this, childModels, this);
        //为RecyclerView设置适配器
        secondRecyclerView.setAdapter(secondAdapter);
        // Selecting a category highlights it and shows its models; e.g. tapping position 2 fills
        // the grid with the child models of classifications entry 2.
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatisticsToolsUtil.setClickEvent(GSCfg.CHOOSE_OLD_MODEL_FIRST_CLASS);
                categoryAdapter.setSelectedPosition(position);
                childModels = classifications.get(position).getChildModelList();
                secondAdapter.setData(childModels);
            }
        });
    }

    @Override
    public void getChooseOldModelFailure(BaseRespBean t) {
        PSCNetBackUtils.showFailedMessage(t);
    }

    /**
     * Selects the first category by default, so get(0) needs at least one classification in the
     * response.
     */
    @Override
    public void getChooseOldModelSuccess(ChooseModelBean chooseModelBean) {
        if (chooseModelBean != null){
            classifications = chooseModelBean.getData().getClassificationVOList();
            categoryAdapter.setData(classifications);
            categoryAdapter.setSelectedPosition(0);
            childModels = classifications.get(0).getChildModelList();
            secondAdapter.setData(childModels);
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
    /**
     * Asks the presenter for the classification list; the result arrives in
     * getChooseOldModelSuccess or getChooseOldModelFailure.
     */
    public void initData(){
        presenter.getClassification();
    }

    /**
     * A result of RESULT_OK for request code 1200 closes this picker as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1200){
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_iv_back:
                finish();
                break;
        }
    }

    /**
     * initView must run before initData so both adapters exist when the load result arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_old_model);

        initView();
        initData();
    }

    /**
     * Logs a click statistic and opens the recycling information screen for the tapped model's id.
     */
    @Override
    public void onItemClick(int position) {
        StatisticsToolsUtil.setClickEvent(GSCfg.CHOOSE_OLD_MODEL_SECOND_CLASS);
        RecyclingInformationActivity.startAct(this,childModels.get(position).getId());
    }

    @Override
    public ChooseOldModelPresenter createPresenter() {
        return new ChooseOldModelPresenter(this);
    }
}
