/*
 * Lists the user's customers ten per page in a pull-to-refresh view, with sorting from a sort bar
 * and filtering through a select dialog, and opens the search, add-customer and customer-detail
 * screens. A single request bean, created on the first load, carries the order type, sort flag,
 * page number and filter fields. Every load path fills it through loadCustomerList and hands it to
 * the presenter, and the view callbacks below take the results. Filter options come from a
 * separate config query kept in selectList, so the dialog can be opened before that query returns.
 * Page 1 results replace the adapter rows and later pages append.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.event.RefreshListEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MSTMyCustomerListRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MSTSelectItemModel;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerConfigBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerInfoBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MySelectBaseItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MySelectIntentionCategoryBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MySelectIntentionTagBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MySelectIntervalItemBean;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.customer.activity.CustomerInfoDetailsActivity;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.adapter.MSTMyCustomerListAdapter;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.presenter.MSTMyCustomerPresenter;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.view.IMyCustomerListView;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.view.MyCustomerSortView;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui.MSTNewAddCustomerActivity;

import java.util.List;

/**
 * 我的客户首页列表（首页/我的客户）
 */
public class MSTMyCustomerListActivity extends SuningLsyBaseActivity<MSTMyCustomerPresenter, IMyCustomerListView> implements IMyCustomerListView,
        View.OnClickListener, MyCustomerSortView.OnSortViewClickListener,
        PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener, MSTMyCustomerListAdapter.OnItemClickListener,
        MSTMyCustomerSelectDialog.OnSelectClickListener{

    private MyCustomerSortView sortView;
    private ImageView backButton;
    private ImageView searchButton;
    private ImageView addButton;
    private PullToRefreshListView listView;
    private View errorView;
    private MSTMyCustomerListAdapter adapter;
    /**
     * Stays null until the first load creates it; getOrderType and getSortCend read the sort state
     * back from it, giving null and ascending while it is missing.
     */
    private MSTMyCustomerListRequestBean requestBean;
    /**
     * Matched in onActivityResult, where the list reloads on return from the add screen whatever
     * the result code.
     */
    private int addCustomerRequestCode = 1;
    private MSTMyCustomerSelectDialog selectDialog;
    /**
     * Null or empty until queryMyCustomerConfigSuccess fills it; sortList checks this to decide
     * whether the config still has to be queried, and the dialog is handed whatever it holds.
     */
    private List<MySelectBaseItemBean> selectList;
    /**
     * Created on the first config result and reused afterwards; reset builds its cleared option
     * list from it.
     */
    private MSTSelectItemModel selectItemModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_mycustomer_list, false);
        initBar(false);
        // Views must be found before listeners are attached and the adapter is set, so the three
        // init calls keep this order.
        initView();
        initListener();
        initData();
    }

    private void initView(){
        sortView = findViewById(R.id.sv_select);
        backButton = findViewById(R.id.iv_back);
        searchButton = findViewById(R.id.iv_search);
        addButton = findViewById(R.id.iv_add);
        listView = findViewById(R.id.ptr_list);
        errorView = findViewById(R.id.v_error);
        selectDialog = new MSTMyCustomerSelectDialog();
    }

    private void initListener(){
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        sortView.setOnSortViewClickListener(this);
        listView.setOnRefreshListener(this);
    }

    /**
     * Also run again on RefreshListEvent, so each call sets a fresh adapter in place of the old
     * one and puts the list back to pull-down-only mode.
     */
    private void initData() {
        adapter = new MSTMyCustomerListAdapter(this);
        adapter.setOnItemClickListener(this);
        listView.getRefreshableView().setAdapter(adapter);
        // Pull-up paging stays off until a response returns a full page of ten rows.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnItemClickListener(this);
        sortView.initViewState();

    }

    private String getOrderType(){
        if(requestBean == null){
            return null;
        }
        return requestBean.getOrderType();
    }

    /**
     * Prepares the shared request bean for either a fresh search or the next page. An empty order
     * type keeps the existing one. A new search restarts at page 1 and sets the flag, "2" for
     * ascending and "1" for descending. Paging keeps the flag and adds one to the page, so page 3
     * becomes 4. The page size is fixed at 10, which getMyCustomerListSuccess relies on when it
     * decides whether more pages may exist.
     */
    private void fillRequestParams(String newOrderType, boolean isAscSort, boolean newSearch){
        if(requestBean == null){
            return;
        }
        if(!TextUtils.isEmpty(newOrderType)){
            requestBean.setOrderType(newOrderType);
        }
        requestBean.setPageSize(10);
        if(newSearch){
            requestBean.setPageNumber(1);
            if(isAscSort){
                requestBean.setOrderFlag("2");
            } else{
                requestBean.setOrderFlag("1");
            }
        } else{
            int pageIndex = requestBean.getPageNumber();
            requestBean.setPageNumber(pageIndex + 1);
        }
    }

    /**
     * Without a network no request is sent: the refresh spinner stops and a paging step is undone,
     * so page 4 set by fillRequestParams goes back to 3 and the next pull-up asks for page 4
     * again.
     */
    private void loadCustomerList(String newOrderType, boolean isAscSort, boolean newSearch){
        if(requestBean == null){
            requestBean = new MSTMyCustomerListRequestBean();
        }
        fillRequestParams(newOrderType, isAscSort, newSearch);
        if(isNetworkAvailable()){
            presenter.getMyCustomerList(requestBean);
        } else{
            listView.onRefreshComplete();
            if(!newSearch){
                requestBean.setPageNumber(requestBean.getPageNumber() - 1);
            }
            displayToast(getString(R.string.lsy_pos_sales_eva_net_error));
        }
    }

    /**
     * A failure here leaves selectList empty, so the next sort retries the query.
     */
    private void loadConfig(){
        if(isNetworkAvailable()){
            presenter.queryMyCustomerConfig();
        } else{
            displayToast(getString(R.string.lsy_pos_sales_eva_net_error));
        }
    }

    /**
     * The empty state and the error state both hide the list and show the same error view; noData
     * and loadError differ only in the path that reaches them.
     */
    private void showEmptyState(){
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    private void showErrorState(){
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    private void showListState(){
        listView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * Hands the current options to the dialog before it is shown or refreshed. If the config has
     * not arrived yet, queryMyCustomerConfigSuccess updates the dialog once it is visible. The
     * confirm listener is set again on each call.
     */
    private void showSelectDialog() {
        if(selectDialog == null){
            return;
        }
        selectDialog.setmFilterData(selectList);
        if(!selectDialog.isAdded()){
            selectDialog.show(getSupportFragmentManager(), selectDialog.getName());
        } else{
            selectDialog.updateSelectedList();
        }
        selectDialog.setOnConfirmClickListener(this);
    }

    /**
     * Called from the sort bar. Order types "1", "2" and "3" each record their own click event and
     * other types record none. Every call starts a new search from page 1 in the given direction,
     * and the filter config is also queried while no options are held.
     */
    @Override
    public void sortList(String orderType, boolean isAscSort) {
        if (!TextUtils.isEmpty(orderType)) {
            if ("1".equals(orderType)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_LATEST_RECORD);
            } else if ("2".equals(orderType)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_PURCHASE_TIME);
            } else if ("3".equals(orderType)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_INTENTION_TOTAL_AMOUNT);
            }
        }
        loadCustomerList(orderType, isAscSort, true);
        if(GeneralUtils.isNullOrZeroSize(selectList)){
            loadConfig();
        }
    }

    @Override
    public void filter() {//筛选
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_SELECT);
        showSelectDialog();
    }

    /**
     * The add screen is opened for a result so that onActivityResult can reload the list when the
     * user comes back; search and back need no result.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {//返回
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_RETURN);
            finish();
        } else if (viewId == R.id.iv_search) {//客户搜索
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_SEARCH);
            Intent intent = new Intent(this, MSTMyCustomerSearchActivity.class);
            startActivity(intent);
        } else if (viewId == R.id.iv_add) {//新增客户
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_ADD_NEW);
            Intent intentAdd = new Intent(this, MSTNewAddCustomerActivity.class);
            startActivityForResult(intentAdd, addCustomerRequestCode);
        }
    }

    /**
     * Ignores a response that arrives before a request bean exists or when the list view is null.
     * Pull-up is enabled only after a full page: 10 rows turn on both directions, while 7 rows
     * mean the end was reached. An empty later page only switches pull-up off and keeps the rows
     * already shown; an empty page 1 shows the empty view.
     */
    @Override
    public void getMyCustomerListSuccess(List<MyCustomerInfoBean.DataBean> dataBeans) {
        if(requestBean == null || listView == null){
            return;
        }
        listView.onRefreshComplete();
        if (GeneralUtils.isNotNullOrZeroSize(dataBeans)) {
            if(adapter == null){
                adapter = new MSTMyCustomerListAdapter(this);
            }
            if(requestBean.getPageNumber() == 1){
                adapter.setData(dataBeans);
            } else{
                adapter.addData(dataBeans);
            }
            if(dataBeans.size() < 10){
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else{
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            showListState();
        }else{
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            if(requestBean.getPageNumber() == 1){
                showEmptyState();
            }
        }
    }

    /**
     * Clears the reused model before building a new option list. The dialog is refreshed in place
     * only while it is attached and not hidden; otherwise the list waits in selectList for the
     * next showSelectDialog.
     */
    @Override
    public void queryMyCustomerConfigSuccess(MyCustomerConfigBean.DataBean data) {
        if(selectItemModel == null){
            selectItemModel = new MSTSelectItemModel();
        }else{
            selectItemModel.clearList();
        }
        selectList = selectItemModel.getMyCustomerSelectList(data);
        if(selectDialog != null && selectDialog.isAdded() && !selectDialog.isHidden()){
            selectDialog.setmFilterData(selectList);
            selectDialog.updateSelectedList();
            selectDialog.setOnConfirmClickListener(this);
        }
    }

    @Override
    public MSTMyCustomerPresenter createPresenter() {
        return new MSTMyCustomerPresenter(this);
    }

    @Override
    public void loadError() {
        showErrorState();
    }

    @Override
    public void noData() {
        showEmptyState();
    }

    /**
     * Pull-down reloads page 1 with the current order type and direction, keeping the filter
     * fields already on the request bean.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        loadCustomerList(getOrderType(), getSortCend(), true);
    }

    /**
     * Reads the direction back from the flag that fillRequestParams wrote. Only "1" means
     * descending, so "2", an empty flag or a missing request bean all give ascending (true).
     */
    public boolean getSortCend() {
        if(requestBean == null || TextUtils.isEmpty(requestBean.getOrderFlag()) ||
                !TextUtils.equals(requestBean.getOrderFlag(), "1")){
            return true;
        }
        return false;
    }

    /**
     * Asks for the next page with the same order and direction; fillRequestParams keeps the flag
     * and only advances the page.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadCustomerList(getOrderType(), getSortCend(), false);
    }

    /**
     * Row taps on the list itself do nothing; the detail screen is opened from the adapter's
     * callback below.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * The item must be non-null, because its getters are called directly to fill the extras.
     */
    @Override
    public void onItemClick(MyCustomerInfoBean.DataBean item, int position) {//客户列表item点击
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_LIST_LIST);
        Intent intent = new Intent();
        intent.putExtra("mobile", item.getCustMobile());
        intent.putExtra("snCustNum", item.getSnCustNum());
        intent.putExtra("custStoreId", item.getCustStoreId());
        intent.putExtra("name", item.getCustName());
        intent.setClass(this, CustomerInfoDetailsActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == addCustomerRequestCode){
            loadCustomerList(getOrderType(), getSortCend(), true);
        }
    }

    /**
     * Runs initData again; the request bean keeps its order, page and filter.
     */
    public void onSuningEvent(RefreshListEvent event) {
        initData();
    }

    /**
     * Called when the dialog's confirm is pressed. Each selected item type writes its own fields
     * onto the request bean. Selected intention tags go to setIntentionTag one at a time in list
     * order, and a range writes a start and end pair. Selected categories are joined by commas, so
     * codes "01" and "03" give "01,03", and no selection gives an empty string. A null or empty
     * list sends no request and leaves the dialog open.
     */
    @Override
    public void onConfirmClickListener(List<MySelectBaseItemBean> list, MSTMyCustomerSelectDialog fragment) {
        if(requestBean == null){
            return;
        }
        // Clears the old filter fields first, so a filter that is now unselected is not sent
        // again. The confirmed filter is kept to be put back if a range is rejected.
        MSTMyCustomerListRequestBean confirmed = new MSTMyCustomerListRequestBean();
        copyFilter(requestBean, confirmed);
        requestBean.clearParams();
        boolean intervalSuccess = true;
        if(GeneralUtils.isNotNullOrZeroSize(list)){
            // Items are still processed after a range fails, so each bad range shows its own
            // message.
            for(int i = 0; i < list.size(); i++){
                MySelectBaseItemBean item = list.get(i);
                if(item instanceof MySelectIntentionTagBean){
                    List<MyCustomerConfigBean.DataBean.IntentionTagBean> selectedTags = ((MySelectIntentionTagBean) item).getIntentionTag();
                    if(GeneralUtils.isNotNullOrZeroSize(selectedTags)){
                        for(int j = 0; j < selectedTags.size(); j++){
                            MyCustomerConfigBean.DataBean.IntentionTagBean tagItem = selectedTags.get(j);
                            if(tagItem != null && tagItem.isSelected()){
                                requestBean.setIntentionTag(tagItem.getCode());
                            }
                        }
                    }
                } else if(item instanceof MySelectIntervalItemBean){
                    String lastItemMin = ((MySelectIntervalItemBean) item).getLowestText();
                    String lastItemMax = ((MySelectIntervalItemBean) item).getHighestText();
                    if(((MySelectIntervalItemBean) item).isTime()){
                        requestBean.setPurchaseTimeStart(lastItemMin);
                        requestBean.setPurchaseTimeEnd(lastItemMax);
                    } else{
                        requestBean.setExpectedAmountDown(lastItemMin);
                        requestBean.setExpectedAmountUp(lastItemMax);
                    }
                    // The bounds are stored before they are checked. Times are compared as text,
                    // amounts as numbers. When a range is rejected, the confirmed filter is put
                    // back, no request is sent and the dialog stays open.
                    if(!TextUtils.isEmpty(lastItemMin) && !TextUtils.isEmpty(lastItemMax)) {
                        // Only a pair with both bounds filled is checked, so a range with one open
                        // bound is accepted. Equal bounds pass, because only a result above zero
                        // rejects.
                        if (compareBounds(lastItemMin, lastItemMax,
                                ((MySelectIntervalItemBean) item).isTime()) > 0) {
                            if(((MySelectIntervalItemBean) item).isTime()){
                                ToastUtil.showMessage(this, getString(R.string.lsy_pos_sales_workplatform_mycustomer_max_date_must_big));
                            } else{
                                ToastUtil.showMessage(this, getString(R.string.lsy_pos_sales_workplatform_mycustomer_max_price_must_big));
                            }
                            intervalSuccess = false;
                        }
                    }
                } else if(item instanceof MySelectIntentionCategoryBean){
                    List<MyCustomerConfigBean.DataBean.IntentionCategoryBean> intentionCategoryBeans = ((MySelectIntentionCategoryBean) item).getIntentionCategory();
                    if(GeneralUtils.isNotNullOrZeroSize(intentionCategoryBeans)){
                        StringBuffer stringBuffer = new StringBuffer();
                        for(int j = 0; j < intentionCategoryBeans.size(); j++){
                            MyCustomerConfigBean.DataBean.IntentionCategoryBean tagItem = intentionCategoryBeans.get(j);
                            if(tagItem == null || !tagItem.isSelected()){
                                continue;
                            }
                            if(!TextUtils.isEmpty(stringBuffer.toString())){
                                stringBuffer.append(",");
                            }
                            stringBuffer.append(tagItem.getCode());
                        }
                        String categoryStr = stringBuffer.toString();
                        requestBean.setIntentionCategory(categoryStr);
                    }
                }
            }
            // On success a new page-1 search runs with the current order and the dialog closes. On
            // failure the ten filter fields are restored from the copy taken before clearing.
            if(intervalSuccess){//校验若成功
                loadCustomerList(getOrderType(), getSortCend(), true);
                if(fragment != null){
                    fragment.dismiss();
                }
            } else{
                copyFilter(confirmed, requestBean);
            }
        }
    }

    /**
     * Copies only the ten filter fields; order type, order flag, page number and page size are not
     * copied.
     */
    private static void copyFilter(MSTMyCustomerListRequestBean from,
            MSTMyCustomerListRequestBean to){
        to.setIntentionTag(from.getIntentionTag());
        to.setPurchaseTimeStart(from.getPurchaseTimeStart());
        to.setPurchaseTimeEnd(from.getPurchaseTimeEnd());
        to.setExpectedAmountDown(from.getExpectedAmountDown());
        to.setExpectedAmountUp(from.getExpectedAmountUp());
        to.setIntentionCategory(from.getIntentionCategory());
        to.setName(from.getName());
        to.setMobile(from.getMobile());
        to.setFollowTimeStart(from.getFollowTimeStart());
        to.setFollowTimeEnd(from.getFollowTimeEnd());
    }

    /**
     * Amounts compare as numbers when both parse: min "100" and max "50" give 1 and are rejected,
     * whereas the text comparison would put "100" before "50". If either amount does not parse,
     * and always for times, the strings are compared character by character. That follows time
     * order only when both use one fixed-width format.
     */
    private static int compareBounds(String min, String max, boolean isTime){
        if(!isTime){
            try{
                return Double.compare(Double.parseDouble(min), Double.parseDouble(max));
            } catch(NumberFormatException e){
                // Falls back to the text comparison below.
            }
        }
        return min.compareTo(max);
    }

    /**
     * Reset needs the model built from the config, so before any config result arrives it only
     * shows the failure toast. Otherwise the cleared options replace selectList and are pushed to
     * the dialog through showSelectDialog.
     */
    @Override
    public void onResetClickListener() {
        if(selectItemModel != null){
            selectList = selectItemModel.clearCustomerSelectList();
            showSelectDialog();
        }else{
            ToastUtil.showMessage(this, getString(R.string.lsy_pos_sales_reset_select_fail));
        }
    }

    @Override
    public void onSelectItemClickListener(int position, View view, MySelectBaseItemBean item) {

    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos01002_pgcate:10009_pgtitle:我的用户列表_lsyshopid_roleid_companyid";
    }

    /**
     * The hardware back key records its own click event before the base class handles it; the
     * on-screen back button records a different event in onClick.
     */
    @Override
    protected boolean onBackKeyPressed() {
        StatisticsToolsUtil.setClickEvent(new String[]{"点击返回"}, "1640101");
        return super.onBackKeyPressed();
    }
}
