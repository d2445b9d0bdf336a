/*
 * Lists the current store's assistance activities in a paged, pull-to-refresh list. Each item
 * offers join info, share and stop actions, and a create button appears only for role codes "0"
 * and "1". The shared pageNum drives the paging: refreshData resets it to 1, onLoadMoreList
 * increments it, and getHelpActivityList replaces the list when pageNum is 1 or less and appends
 * otherwise. The static isRefreshListNotify field lets another screen ask for a reload. Its
 * callback is registered in setUpCode and removed in onDestroy. actBean remembers which item's
 * join info was requested, so the reply can pass that item's status to the dialog.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.adapter.HelpActAdapter;
import com.mivaro.mobile.lsy.pos_sales.activities.base.IView;
import com.mivaro.mobile.lsy.pos_sales.activities.base.SuningBasePermissionsActivity;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.ActivityJoinInfoBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActListBean;
import com.mivaro.mobile.lsy.pos_sales.activities.iview.IHelpActView;
import com.mivaro.mobile.lsy.pos_sales.activities.presenter.HelpActPresenter;
import com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.HelpActController;
import com.mivaro.mobile.lsy.pos_sales.activities.util.SpaceItemDecoration;
import com.mivaro.mobile.lsy.pos_sales.activities.widget.HelpShareDialog;
import com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesHelpActItemBottonView;
import com.mivaro.mobile.lsy.pos_sales.activities.widget.ParticipationDialog;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityHelpActBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * HelpAct View Activity
 *
 */
public class HelpActActivity extends SuningBasePermissionsActivity<HelpActPresenter, IHelpActView> implements IView, IHelpActView {

    //binding
    private LsyPosSalesActivityHelpActBinding binding;
    //controller
    private HelpActController helpActController;
    //门店编码
    private String storeCode;
    //adpter
    private HelpActAdapter helpActAdapter;
    //recyclerView
    private RecyclerView mRecyckerView;
    //默认从第一页开始
    private int pageNum = 1;
    //分页数据
    HelpActListBean.HelpActListVo helpActListVo = null;
    //刷新列表
    public static ObservableField<Boolean> isRefreshListNotify = new ObservableField<>(false);
    private boolean isStartRefresh = true;
    /**
     * Kept in a field so that onDestroy can remove the same callback instance from the static
     * observable, which outlives this activity.
     */
    private Observable.OnPropertyChangedCallback refreshListCallback;
    //是否显示加载视图
    public ObservableField<Boolean> isShowView = new ObservableField<>(false);
    //加载错误
    public ObservableField<Boolean> isFaildView = new ObservableField<>(false);
    //当前点击项
    private HelpActBean actBean = null;

    @Override
    public void setUpInit() {
        // The store code is fixed once at setup and reused for every list, join-info, stop and
        // share request in this screen.
        storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        helpActAdapter = new HelpActAdapter(this,null);
        mRecyckerView = binding.mRecyckerView.getContentView();
        mRecyckerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyckerView.setAdapter(helpActAdapter);
        mRecyckerView.addItemDecoration(new SpaceItemDecoration(-1,-1,18,-1));
        // Pull-to-refresh starts enabled, but load-more stays off until the first page arrives in
        // getHelpActivityList.
        binding.mRecyckerView.setPullRefreshEnabled(true);
        binding.mRecyckerView.setPullLoadEnabled(false);
        binding.mRecyckerView.setPullAutoLoadEnabled(false);
        // The first fetch passes true, while a user's pull-to-refresh passes false through
        // onRefreshList.
        refreshData(true);
        binding.mRecyckerView.setOnRefreshListener(this::onRefreshList);
        binding.mRecyckerView.setOnLoadListener(this::onLoadMoreList);
        helpActAdapter.setOnItemBottonClickListener(new LsyPosSalesHelpActItemBottonView.OnItemBottonClickListener() {
            @Override
            public void onJoinInfo(HelpActBean bean) {
                if(GeneralUtils.isNull(bean)){
                    return;
                }
                // The tapped item is stored before the request, because getActivityJoinInfo reads
                // its status when the reply arrives.
                actBean = bean;
                presenter.getActivityJoinInfo(bean.getActivityId(),storeCode);
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_VIEW_PARTICIPATION,bean.getActivityId(),"");
            }

            @Override
            public void onShareActivity(HelpActBean bean) {
                if(GeneralUtils.isNull(bean)){
                    return;
                }
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_SHARING_ACTIVITIES,bean.getActivityId(),"");
                HelpShareDialog.showDialog(
                        HelpActActivity.this,bean.getActivityId(),
                        storeCode,bean.getActivityType(),
                        HelpShareDialog.HelpShareType.HelpShareList);
            }

            @Override
            public void onStopActivity(HelpActBean bean) {
                if(GeneralUtils.isNull(bean)){
                    return;
                }
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_STOP_ACTIVITIES,bean.getActivityId(),"");
                // Asks for confirmation first. Cancel only logs a click event, and confirm goes to
                // confirmStopActivity, which asks the presenter to stop the activity.
                displayDialog("",getResources().getString(R.string.lsy_pos_sales_help_activities_stop_act),
                        true,getResources().getString(R.string.lsy_pos_sales_app_dialog_cancel),
                        view -> {
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_STOP_ACTIVITIES_CANEL,bean.getActivityId(),"");
                        },getResources().getString(R.string.lsy_pos_sales_confirm),
                        view -> confirmStopActivity(bean,view));
            }

            private void confirmStopActivity(HelpActBean bean,View view){
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_STOP_ACTIVITIES_SURE,bean.getActivityId(),"");
                // When the stop succeeds, the presenter calls onStopActivity, which shows a toast
                // and reloads from page 1.
                presenter.onStopActivity(bean.getActivityId(),storeCode);
            }
        });
        helpActAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onHelpActItemClick(baseQuickAdapter,view,i));

    }

    /**
     *列表项点击事件
     * @param baseQuickAdapter BaseQuickAdapter
     * @param view View
     * @param i int
     * */
    private void onHelpActItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List<HelpActBean> datas = helpActAdapter.getData();
        // Only an empty or null list is guarded; the tapped position i is used directly as an
        // index into the adapter's data.
        if(GeneralUtils.isNotNullOrZeroSize(datas)){
            HelpActBean bean = datas.get(i);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_VIEW_DETAILS,bean.getActivityId(),"");
            AssistanceDetailActActivity.startAct(this,storeCode,bean.getActivityId(),bean.getActivityType());
        }
    }


    /**
     * 刷新列表
     *
     * @param adapter RecyclerView
     */
    private void onRefreshList(RecyclerView adapter) {
        refreshData(false);
    }


    /**
     * 加载下一页
     *
     * @param adapter RecyclerView
     */
    private void onLoadMoreList(RecyclerView adapter) {
        // Before any page has loaded, helpActListVo is null and a load-more gesture does nothing.
        if(GeneralUtils.isNotNull(helpActListVo)){
            // For example, with a total of 3 pages and pageNum at 2, page 3 is requested; at
            // pageNum 3 the toast is shown and the load spinner is stopped instead.
            if(helpActListVo.getTotalPageCount()>pageNum){
                // pageNum is raised before the request, so if the request fails, loadError sees
                // pageNum > 1 and treats it as a failed load-more.
                pageNum=pageNum+1;
                //加载下一页
                presenter.getHelpList(storeCode,pageNum,false);
            }else{
                ToastUtil.showMessage("抱歉，没有更多数据了");
                binding.mRecyckerView.onPullLoadCompleted();
            }
        }
    }
    @Override
    public void setUpCode() {
        helpActAdapter.setEmptyView(R.layout.lsy_pos_sales_help_act_empety,binding.mRecyckerView);
        binding.actButtonBtn.setOnClickListener(this::openNewAssistanceAct);
        //是刷新列表
        refreshListCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshData(true);
            }
        };
        // The static observable fires this callback when another screen changes the value, and the
        // callback reloads page 1 as a first fetch.
        isRefreshListNotify.addOnPropertyChangedCallback(refreshListCallback);
        //角色权限
        String roleId = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMaxRoleCode();
        // Putting the literal first makes a null role code fall to the else branch, which hides
        // the button.
        if("0".equals(roleId)||"1".equals(roleId)){
            binding.actButtonLayout.setVisibility(View.VISIBLE);
        }else{
            binding.actButtonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData() {
        // Marks the list as shown and not failed, turns load-more off, and adds a freshly inflated
        // footer. A later page-1 result removes that footer again through removeAllFooterView.
        isShowView.set(true);
        isFaildView.set(false);
        binding.mRecyckerView.setPullLoadEnabled(false);
        binding.mRecyckerView.onPullLoadCompleted();
        helpActAdapter.addFooterView(loadMoreView());
        helpActAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadError() {
        isShowView.set(false);
        isFaildView.set(true);
        List<HelpActBean> datas = helpActAdapter.getData();
        // Empties the adapter's own list and then hands that same empty list back, so the visible
        // items are cleared.
        datas.clear();
        helpActAdapter.replaceData(datas);
        // A pageNum above 1 means a load-more failed, so that spinner is stopped and load-more is
        // disabled; otherwise the pull-to-refresh spinner is stopped. pageNum itself is not rolled
        // back.
        if (pageNum > 1) {
            binding.mRecyckerView.setPullLoadEnabled(false);
            binding.mRecyckerView.onPullLoadCompleted();
        } else {
            binding.mRecyckerView.onPullRefreshCompleted();
        }
    }

    @Override
    public void onResetRespone(View view) {
        // A retry from the error layout restarts at page 1 as a first fetch.
        refreshData(true);
    }

    /**
     * Description: 设置尾部布局
     *
     * @return View
     */
    @NotNull
    private View loadMoreView() {
        // The footer is inflated with no parent, so each call returns a new, unattached view.
        View mLoadMoreView = LayoutInflater.from(this).inflate(
                R.layout.lsy_pos_sales_bind_help_load_footer_layout, null);
        return mLoadMoreView;
    }

    @Override
    public void onStopActivity(BaseRespBean respBean) {
        ToastUtil.showMessage(getString(R.string.lsy_pos_sales_help_activities_activity_stop));
        refreshData(true);
    }

    @Override
    public void getActivityJoinInfo(ActivityJoinInfoBean bean) {
        // The dialog opens only when an item was tapped first. The item's status is concatenated
        // into a string, so a status of 2 becomes "2".
        if(GeneralUtils.isNotNull(actBean)){
            ParticipationDialog
                    .showDialog(this,bean,actBean.getActivityStatus()+"");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_pos_sales_activity_help_act);
        // The controller and binding variables are set before setUpInit and setUpCode, which use
        // the binding's list view and buttons.
        helpActController = new HelpActController(this);
        binding.setController(helpActController);
        binding.setMContext(this);
        binding.errerLayoutView.setMContext(this);
        setContentView(binding.getRoot());
        setUpInit();
        setUpCode();
    }

    @Override
    public HelpActPresenter createPresenter() {
        return new HelpActPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Removing the callback here stops the static observable from calling refreshData on an
        // activity that has been destroyed.
        isRefreshListNotify.removeOnPropertyChangedCallback(refreshListCallback);
        super.onDestroy();
    }

    /**
     * 打开创建新协助页面
     * @param view
     * */
    private void openNewAssistanceAct(View view) {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_NEW_ACTIVITY);
        startActivity(new Intent(this, NewAssistanceActActivity.class));
    }

    /**
     * 获取协助活动列表
     *
     * @param helpActListVo 分页实体Vo
     */
    @Override
    public void getHelpActivityList(HelpActListBean.HelpActListVo helpActListVo) {
        // A null page re-submits the adapter's current data and returns early, without changing
        // the flags or stopping any spinner.
        if(GeneralUtils.isNull(helpActListVo)){
            List<HelpActBean> datas = helpActAdapter.getData();
            helpActAdapter.replaceData(datas);
            return;
        }
        // Kept so that onLoadMoreList can compare pageNum with this page's total page count.
        this.helpActListVo = helpActListVo;
        List<HelpActBean> datas = helpActListVo.getDataList();
        //加载更多
        binding.mRecyckerView.setPullLoadEnabled(true);
        isShowView.set(true);
        isFaildView.set(false);
        // Page 1 replaces the data, ends the refresh spinner and clears footers left by noData. A
        // later page appends its items and ends the load-more spinner.
        if (pageNum<=1) {
            helpActAdapter.replaceData(datas);
            binding.mRecyckerView.onPullRefreshCompleted();
            helpActAdapter.removeAllFooterView();
            helpActAdapter.notifyDataSetChanged();
        } else {
            helpActAdapter.addData(datas);
            binding.mRecyckerView.onPullLoadCompleted();
        }
    }

    /**
     * 刷新数据
     *
     * @param isFirsFetch boolean
     */
    @Override
    public void refreshData(boolean isFirsFetch) {
        // Resets paging so the result replaces the list rather than appending to it; for example,
        // after pages 1 to 3 have loaded, a refresh requests page 1 again.
        if(pageNum>1){
            pageNum = 1;
        }
        presenter.getHelpList(storeCode,pageNum,isFirsFetch);
    }
}
