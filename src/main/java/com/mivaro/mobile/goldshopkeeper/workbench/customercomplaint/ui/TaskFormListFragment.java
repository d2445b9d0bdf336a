/*
 * Top-level task form screen with three tabs and service type 1, adding a search bar to the base
 * fragment. Tapping the bar opens a search screen with REQ_SEARCH_CODE. Its result sets the
 * keyword text and calls initData, which rebuilds every tab with that keyword. The cancel icon
 * clears the keyword and rebuilds the same way, and it is shown only while a non-empty keyword is
 * set.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.presenter.TaskFormListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view.ITaskFormListView;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskFormListFragment extends FormListBaseFragment<TaskFormListPresenter, ITaskFormListView> implements ITaskFormListView {
    /**
     * Request code sent with the search screen and matched in onActivityResult.
     */
    public static final int REQ_SEARCH_CODE = 1;
    public static final String SEARCH_KEY = "TASK_FORM_LIST";

    public static TaskFormListFragment newInstance() {
        Bundle args = new Bundle();
        TaskFormListFragment fragment = new TaskFormListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<HashMap<String, String>> getAdapterData(int itemNumber1, int itemNumber2, int itemNumber3) {
        List<HashMap<String, String>> datas = new ArrayList<>();
        if(isDetached()) {
            return datas;
        }
        HashMap<String, String> tab1 = new HashMap<>();
        tab1.put("TITLE_NAME", constructTabTitle(getString(R.string.gs_task_form_todo), itemNumber1));
        tab1.put("BUSINESS_TYPE", "01");
        datas.add(tab1);
        HashMap<String, String> tab2 = new HashMap<>();
        tab2.put("TITLE_NAME", constructTabTitle(getString(R.string.gs_task_form_customer_service_processing), itemNumber2));
        tab2.put("BUSINESS_TYPE", "02");
        datas.add(tab2);
        HashMap<String, String> tab3 = new HashMap<>();
        tab3.put("TITLE_NAME", constructTabTitle(getString(R.string.gs_task_form_end_of_store), itemNumber3));
        tab3.put("BUSINESS_TYPE", "03");
        datas.add(tab3);
        return datas;
    }

    @Override
    protected int getServiceType() {
        // Only markers with id 1 update this screen's tab counts.
        return 1;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both the search bar and the cancel icon route to onClick below.
        mSearchViewLl.setOnClickListener(this);
        mCancelIv.setOnClickListener(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mSearchViewLl = (LinearLayout) view.findViewById(R.id.ll_search_view);
        mSearchTv = (TextView) view.findViewById(R.id.tv_search);
        mCancelIv = (ImageView) view.findViewById(R.id.cancel_search);
        // Makes the search bar visible; only this subclass finds and wires up these views.
        mSearchViewLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this screen's search request with result code 111. Any other result gets
        // only the super call.
        if(requestCode == REQ_SEARCH_CODE && resultCode == 111) {
            String keyWord = data.getStringExtra("key_word");
            // A keyword that is non-null and non-empty shows the cancel icon and is trimmed, so "
            // abc " becomes "abc". A null or empty keyword hides the icon. The text is set in both
            // cases.
            if(GeneralUtils.isNotNullOrZeroLenght(keyWord)) {
                mCancelIv.setVisibility(View.VISIBLE);
                keyWord = keyWord.trim();
            } else {
                mCancelIv.setVisibility(View.GONE);
            }
            mSearchTv.setText(keyWord);
            // Rebuilds the adapter so every tab takes the new keyword. Tab counts fall back to
            // zero until the next matching marker arrives.
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.cancel_search) {
            // The text must be cleared before initData so that getKeyWord returns "" for the
            // rebuild.
            mSearchTv.setText("");
            mCancelIv.setVisibility(View.GONE);
            initData();
        } else if (id == R.id.ll_search_view) {
            // Passes the current keyword, this class's simple name, a hint string and
            // REQ_SEARCH_CODE, so the result comes back through onActivityResult. A click
            // statistic is then recorded.
            new SuningIntent(getActivity()).toGsSearch(this, mSearchTv.getText().toString(), getClass().getSimpleName(), getString(R.string.gs_input_customer_phonenum_or_name), REQ_SEARCH_CODE);
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_CUSTOMER_COMPLAINT_LIST_CLICK_SEARCH);
        }
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Only prints the page change to standard output and changes no state.
        System.out.println("preItem = [" + preItem + "], currentItem = [" + currentItem + "]");
    }

    @Override
    public TaskFormListPresenter createPresenter() {
        return new TaskFormListPresenter(this);
    }
}
