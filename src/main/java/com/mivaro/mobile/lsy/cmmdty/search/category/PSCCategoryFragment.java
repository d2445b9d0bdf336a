/*
 * Category directory screen. It shows a list of first-level categories, fills a child container
 * with the pane for the selected entry through PSCCategoryFragmentHelper, and offers a search box,
 * a scan button and a back button. initData starts two network tasks, category info with id 11 and
 * hot words with id 0. Both report to onResult, which tells them apart by id, fills the list and
 * opens the first pane, or sets the search hint. Loading starts from onShow. Visitors reload on
 * every show. Logged-in users reload only when the store channel code changes, and they must log
 * in first; if login fails, the user is sent home.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.PSCChannal;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.cmmdty.search.LsySearchIntent;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.category.adapter.PSCCategoryAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;
import com.mivaro.mobile.lsy.cmmdty.search.category.task.PSCCategoryInfoTask;
import com.mivaro.mobile.lsy.cmmdty.search.category.task.PscVisitorCategoryInfoTask;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCHotWordModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetHotWordsTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetVisitorHotWordsTask;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.service.user.LoginListener;

public class PSCCategoryFragment extends SuningLsyBaseFragment implements View.OnClickListener, SuningNetTask.OnResultListener, AdapterView.OnItemClickListener {

    private LayoutInflater layoutInflater;

    private ListView categoryListView;
    private LinearLayout listLayout;//分类
    private LinearLayout errorLayout;
    private TextView refreshText;
    private ImageView backButton;
    private LinearLayout categoryHeadLayout;
    private TextView searchEditText;
    private ImageView scanIcon;
    private RelativeLayout searchEditLayout;

    private PSCCategoryAdapter categoryAdapter;
    private Activity activity;

    private PSCCategoryFragmentHelper helper;

    /**
     * Starts as an empty model and is replaced by each successful category response.
     */
    private PSCCategoryModel categoryModel = new PSCCategoryModel();

    /**
     * Starts null, so the first show for a logged-in user with a non-null channel code always
     * loads data.
     */
    private String channelCode;
    private boolean showBack = false;

    /**
     * Depends on activity from onAttach and layoutInflater from onCreateView, both set before this
     * runs.
     */
    private void initView(View rootView) {
        errorLayout = (LinearLayout) rootView.findViewById(R.id.main_error_ll);
        refreshText = (TextView) rootView.findViewById(R.id.tv_refresh);
        refreshText.setOnClickListener(this);
        searchEditText =  rootView.findViewById(R.id.search_edit_text);
        scanIcon = rootView.findViewById(R.id.iv_scan);
        scanIcon.setOnClickListener(this);
        listLayout = (LinearLayout) rootView.findViewById(R.id.lin_list);
        backButton = (ImageView) rootView.findViewById(R.id.btn_back);
        categoryHeadLayout = (LinearLayout) rootView.findViewById(R.id.category_head_layout);
        searchEditLayout = rootView.findViewById(R.id.search_edit_layout);
        searchEditLayout.setOnClickListener(this);
        // Without arguments or the isShowBack key, showBack stays false and the back button is
        // hidden.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.showBack = bundle.getBoolean("isShowBack");
        }
        if (showBack) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
        backButton.setOnClickListener(this);
        categoryHeadLayout.setOnClickListener(this);
        categoryListView = (ListView) rootView.findViewById(R.id.fast_category_list);
        categoryAdapter = new PSCCategoryAdapter(activity, layoutInflater);
        categoryListView.setAdapter(categoryAdapter);
        categoryListView.setOnItemClickListener(this);
    }

    /**
     * 请求分类数据
     */
    private void requestCategoryInfo() {
        // Without a network only a toast appears; the error and list layouts are left as they are.
        if (isNetworkAvailable()) {
            if (Utils.isVisitor()) {
                SuningNetTask pscCategoryInfoTask = new PscVisitorCategoryInfoTask();
                // The id must match the case 11 branch in onResult, or the response is ignored.
                pscCategoryInfoTask.setId(11);
                pscCategoryInfoTask.setOnResultListener(this);
                pscCategoryInfoTask.execute();
            } else {
                SuningNetTask pscCategoryInfoTask = new PSCCategoryInfoTask();
                pscCategoryInfoTask.setId(11);
                pscCategoryInfoTask.setOnResultListener(this);
                pscCategoryInfoTask.execute();
            }
        } else {
            displayToast(R.string.network_withoutnet);
        }

    }


    private void initGetData() {
        if (isNetworkAvailable()) {
            // A user who is not logged in goes to login first, and the login listener decides
            // whether data loads.
            if (!isLogin()) {
                gotoLogin();
                return;
            }
            initData();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void gotoLogin() {
        gotoLogin(new LoginListener() {
            @Override
            public void onLoginResult(int loginResultCode) {
                SuningLog.d(TAG, "LoginListener( " + loginResultCode + ")");
                // Result code 1 loads the data. Any other result leaves this screen for home.
                if (loginResultCode == 1) {
                    initData();
                } else {
                    LsySearchIntent lsySearchIntent = new LsySearchIntent(activity);
                    lsySearchIntent.toHome();
                }
            }
        });
    }

    public void initData() {

        // The two requests are independent, and each result arrives separately in onResult.
        requestCategoryInfo();
        requestHotWords();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is logged as returning from the scan page.
        if (resultCode == Activity.RESULT_CANCELED) {
            StsUtils.stsClickEvent(BaseSearchStsCfg.CAET_FRAGMENT_SEARCH_SCAN_BACK);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // A new helper is created on every attach, so child pane state from earlier is not reused.
        helper = new PSCCategoryFragmentHelper();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            activity.finish();
        } else if (v.getId() == R.id.search_edit_layout) { // 搜索热词
            LsySearchIntent lsySearchIntent = new LsySearchIntent(activity);
            lsySearchIntent.toSearch();
            StsUtils.stsClickEvent(BaseSearchStsCfg.CAET_FRAGMENT_SEARCH);
        } else if (v.getId() == R.id.tv_refresh) {//刷新
            if (!isNetworkAvailable()) {
                displayToast(getString(R.string.lsy_search_eva_net_error));
            } else {
                initData();
            }
        } else if (v.getId() == R.id.iv_scan) {//扫码
            // Repeated quick taps are ignored, so only one scan page opens.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            if (Utils.isVisitor()) {
                // Visitors are blocked with a toast; others open the scan page, and a cancelled
                // return is handled in onActivityResult.
                ToastUtil.showMessage("无权限使用该功能哦~");
            } else {
                LsySearchIntent lsySearchIntent = new LsySearchIntent(activity);
                lsySearchIntent.toCommonScanPage();
                StsUtils.stsClickEvent(BaseSearchStsCfg.CAET_FRAGMENT_SEARCH_SCAN);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lsy_search_act_psc_category, container, false);
        layoutInflater = LayoutInflater.from(activity);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            super.onHide();
        } else {
            super.onShow();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the selected entry again does nothing, so its pane is not rebuilt and no
        // duplicate click event is logged.
        if (categoryAdapter.getSelectedPosition() == position) {
            return;
        }

        categoryAdapter.setSelectedPosition(position);
        helper.createFragment(getChildFragmentManager(), R.id.framelayout_content, position);
        StsUtils.stsClickEvent(BaseSearchStsCfg.CAET_FRAGMENT_FIRST, categoryAdapter.getItem(position).getCategoryName());
        // The second argument is the 1-based position: the item at position 2 is logged with "3".
        StsUtils.stsNewClickEvent("prolistPage_list_one_%1$s%2$s", categoryAdapter.getItem(position).getCategoryName(), String.valueOf(position + 1));
    }


    @SuppressLint("NewApi")
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Results with no task or no result are dropped.
        if (task == null || result == null) {
            return;
        }

        switch (task.getId()) {
            case 11:
                // A success with data shows the list, selects the first entry and gives the model
                // to the helper before the first pane is created.
                if (result.isSuccess() && result.getData() != null) {
                    errorLayout.setVisibility(View.GONE);
                    listLayout.setVisibility(View.VISIBLE);
                    categoryModel = (PSCCategoryModel) result.getData();
                    categoryAdapter.setData(categoryModel);
                    categoryAdapter.setSelectedPosition(0);
                    helper.setCategoryData(categoryModel);
                    // Creating the child pane needs the child fragment manager, so it is skipped
                    // when the response arrives after the fragment has been detached.
                    if (!isDetached()) {
                        helper.createFragment(getChildFragmentManager(), R.id.framelayout_content, 0);
                    }
                } else {
                    // A failed or empty response shows the error layout, whose refresh text calls
                    // initData again.
                    errorLayout.setVisibility(View.VISIBLE);
                    listLayout.setVisibility(View.GONE);
                }


                break;
            case 0:
                if (result.isSuccess()) {
                    PSCHotWordModel hotModel = (PSCHotWordModel) result.getData();
                    // The hint is used only when the first entry's code is "psc_input" and it has
                    // at least one tag. It becomes the first tag's element name; otherwise the
                    // hint is left as it is.
                    if (hotModel != null && hotModel.getData() != null && hotModel.getData().size() > 0 && "psc_input".equals(hotModel.getData().get(0).getModelFullCode())) {
                        if (hotModel.getData().get(0).getTag()!=null && hotModel.getData ().get ( 0 ).getTag().size()>0){
                            String hotWord = hotModel.getData().get(0).getTag().get(0).getElementName();
                            searchEditText.setHint(hotWord);
                        }
                    }

                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onShow() {
        super.onShow();
        // Visitors reload on every show, or see the error layout when there is no network.
        if (Utils.isVisitor()) {
            if (isNetworkAvailable()) {
                initData();
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.GONE);
            }
        } else {
            PSCChannal.ChannelTempletBean channelInfo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getChannelInfo();
            if (channelInfo != null) {
                String channelCodeChange = channelInfo.getChannelCode();
                // A reload runs only when the code differs from the stored one. Staying on code
                // "A" skips it, and switching to "B" reloads once.
                if (channelCodeChange != null && !channelCodeChange.equals(channelCode)) {
                    //情况下切换了登录的门店或者角色
                    initGetData();
                    // Stored after initGetData returns, even if that call only started the login
                    // flow.
                    channelCode = channelCodeChange;
                }
            }
        }
    }

    public void onSuningEvent(SrcUserEvent srcUserEvent) {
        // Only event type 0 triggers a reload; type 1 and all other types change nothing.
        if (srcUserEvent.getEventType() == 1) {

        } else if (srcUserEvent.getEventType() == 0) {
            initData();
        }
    }


    private void requestHotWords() {
        if (Utils.isVisitor()) {
            SuningNetTask visitorTask = new GetVisitorHotWordsTask();
            // The id must match the case 0 branch in onResult.
            visitorTask.setId(0);
            visitorTask.setOnResultListener(this);
            visitorTask.execute();
        } else {
            SuningNetTask loginTask = new GetHotWordsTask();
            loginTask.setId(0);
            loginTask.setOnResultListener(this);
            loginTask.execute();
        }

    }

    @Override
    public String getPagerStatistics() {
        // Same page string as the one PSCCategoryActivity returns from getStatisticsTitle.
        return "pageid:lsysh0016_pgcate:10006_pgtitle:分类目录页_lsyshopid_roleid";
    }

}
