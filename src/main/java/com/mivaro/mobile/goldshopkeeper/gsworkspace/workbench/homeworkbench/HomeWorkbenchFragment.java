/*
 * Builds the home workbench screen, which shows up to three grids of function entries (staff,
 * report and monitor) and also starts the token request for the video monitoring SDK. onCreateView
 * inflates the layout, binds the views and calls loadWorkbenchItems. loadWorkbenchItems parses a
 * fixed JSON catalogue, keeps only the entries the user's role permits, pads each grid to an even
 * count and shows or hides each grid. It ends by sending network task 32. onJsonTaskResult handles
 * that response: it stores the access token and initialises TPOpenSDK. onItemClick opens the page
 * for a tapped entry by its code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.homeworkbench;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.hikvision.tpopensdk.base.TPOpenSDK;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.BaseEntranceFragment;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.homeworkbench.bean.GSHomeWorkbenchBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.camera.SupplierTokenRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.monitor.bean.TokenBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 首页 员工管理，查数据 fragment
 */
public class HomeWorkbenchFragment extends BaseEntranceFragment implements AdapterView.OnItemClickListener {
    /**
     * Taken from getActivity() in onCreateView; it is used as the context for the adapters and for
     * page jumps.
     */
    private Context hostContext;
    private GridView gridViewStaff, gridViewReport, gridViewMonitor;
    private TextView titleStaff, titleReport, titleMonitor;

    /**
     * Holds every parsed catalogue entry in JSON order; loadWorkbenchItems reads it by fixed
     * index, so this order must match the permission checks.
     */
    private List<GSHomeWorkbenchBean> allItems = new ArrayList<>();
    /**
     * The three section lists are the adapters' backing data, and onItemClick indexes them with
     * the clicked grid position, so each list must stay the same object its adapter was given.
     */
    private List<GSHomeWorkbenchBean> staffItems = new ArrayList<>();
    private List<GSHomeWorkbenchBean> reportItems = new ArrayList<>();
    private List<GSHomeWorkbenchBean> monitorItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_bench, container, false);
        // This must be set before loadWorkbenchItems runs, because the adapters are built with it.
        hostContext = getActivity();
        initViews(view);
        loadWorkbenchItems();
        return view;
    }

    private void initViews(View view) {
        gridViewStaff = (GridView) view.findViewById(R.id.gridview1);
        gridViewReport = (GridView) view.findViewById(R.id.gridview2);
        gridViewMonitor = (GridView) view.findViewById(R.id.gridview_monitor);
        titleStaff = (TextView) view.findViewById(R.id.tv_workbench_1);
        titleReport = (TextView) view.findViewById(R.id.tv_workbench_2);
        titleMonitor = (TextView) view.findViewById(R.id.tv_workbench_monitor);
        // One listener serves all three grids; onItemClick tells them apart by the grid's view id.
        gridViewStaff.setOnItemClickListener(this);
        gridViewReport.setOnItemClickListener(this);
        gridViewMonitor.setOnItemClickListener(this);
    }

    private void loadWorkbenchItems(){
        String json = "[{\"imgUrl\":\"icon_yuangongguanli\",\"name\":\"员工管理\",\"code\":\"YGGL\",\"content\":\"员工账号设置\"},{\"imgUrl\":\"icon_posguanli\",\"name\":\"POS机管理\",\"code\":\"POSJGL\",\"content\":\"添加或解绑POS机\"},{\"imgUrl\":\"icon_gs_sale_shouyinpeizhi\",\"name\":\"收银配置\",\"code\":\"SYPZ\",\"content\":\"POS机收款方式设置\"},{\"imgUrl\":\"icon_zijinjiankong\",\"name\":\"资金监控\",\"code\":\"ZJJK\",\"content\":\"店内资金流水查询\"},{\"imgUrl\":\"icon_duizhang\",\"name\":\"收款对账\",\"code\":\"SKDZ\",\"content\":\"对账信息查询\"},{\"imgUrl\":\"icon_pingjia\",\"name\":\"评价管理\",\"code\":\"PJGL\",\"content\":\"门店评价统计\"},{\"imgUrl\":\"icon_jinrong\",\"name\":\"金融服务佣金\",\"code\":\"JXYJ\",\"content\":\"捷信分期佣金返利\"},{\"imgUrl\":\"icon_monitor\",\"name\":\"远程巡店\",\"code\":\"YCXD\",\"content\":\"实时查看门店视频\"},{\"imgUrl\":\"icon_super_guide\",\"name\":\"超级导购\",\"code\":\"YHJ\",\"content\":\"超级导购配置\"}]";
        // The indices used below (0 to 8) match the entry order in this string, so reordering or
        // removing an entry silently moves a permission onto a different function.
        allItems.addAll(JSONArray.parseArray(json, GSHomeWorkbenchBean.class));
        // An entry is added only when AuthorityDbHelper returns a minimum role level of 2 or lower
        // for its function key; each check is independent, so any subset of entries can appear.
        if (AuthorityDbHelper.getMinRoleLevel(getActivity(),"FUNCTION_STAFF_MANAGE") <=2){//员工管理
            addIfAbsent(staffItems,allItems.get(0));
        }
        if (AuthorityDbHelper.getMinRoleLevel(getActivity(),"FUNCTION_POS_SELECT") <=2){//POS机管理
            addIfAbsent(staffItems,allItems.get(1));
        }
        if (AuthorityDbHelper.getMinRoleLevel(getActivity(),"FUNCTION_CASHIER_MANAGE") <=2){//收银配置
            addIfAbsent(staffItems,allItems.get(2));
        }
        if (AuthorityDbHelper.getMinRoleLevel(getActivity(),"FUNCTION_DAILY_RECORD")<=2){//资金监控
            addIfAbsent(reportItems,allItems.get(3));
        }
        if (AuthorityDbHelper.getMinRoleLevel(getActivity(),"FUNCTION_RECONCILIATION_OF_FUNDS") <=2){//收款对账
            addIfAbsent(reportItems,allItems.get(4));
        }
        if (AuthorityDbHelper.getMinRoleLevel(getActivity(),"SCORES_SELECT") <=2){//评价管理
            // Unlike its neighbours at index 3 and 4, index 5 goes to the staff grid rather than
            // the report grid.
            addIfAbsent(staffItems,allItems.get(5));
        }
        if (AuthorityDbHelper.getMinRoleLevel(getActivity(),"FUNCTION_FINANCIAL_SERVICES_COMMISSION") <=2){//金融服务佣金
            addIfAbsent(reportItems,allItems.get(6));
        }
        if (AuthorityDbHelper.getMinRoleLevel(getActivity(),"FUNCTION_FINANCIAL_SERVICES_MONITOR") <=2){//远程巡店
            addIfAbsent(monitorItems,allItems.get(7));
        }
        if (AuthorityDbHelper.getMinRoleLevel(getActivity(),"FUNCTION_SUPER_GUIDE") <=2){//超级导购
            addIfAbsent(monitorItems,allItems.get(8));
        }

        //如果是奇数,添加空布局，保持页面美观
        if (staffItems.size() % 2 == 1) {
            // The filler bean has no name, so it draws an empty cell that onItemClick ignores. For
            // example, three staff permissions give three entries, and the filler raises the count
            // to four.
            staffItems.add(new GSHomeWorkbenchBean());
        }
        if (reportItems.size() % 2 == 1) {
            reportItems.add(new GSHomeWorkbenchBean());
        }
        if (monitorItems.size() % 2 == 1) {
            monitorItems.add(new GSHomeWorkbenchBean());
        }

        // A section with no permitted entries is hidden together with its title, so its grid keeps
        // no adapter.
        if (!staffItems.isEmpty()) {
            gridViewStaff.setVisibility(View.VISIBLE);
            titleStaff.setVisibility(View.VISIBLE);
            GSHomeWorkbenchAdapter adapter = new GSHomeWorkbenchAdapter(hostContext, staffItems);
            gridViewStaff.setAdapter(adapter);
        } else {
            gridViewStaff.setVisibility(View.GONE);
            titleStaff.setVisibility(View.GONE);
        }
        if (!reportItems.isEmpty()) {
            gridViewReport.setVisibility(View.VISIBLE);
            titleReport.setVisibility(View.VISIBLE);
            GSHomeWorkbenchAdapter adapter = new GSHomeWorkbenchAdapter(hostContext, reportItems);
            gridViewReport.setAdapter(adapter);
        } else {
            gridViewReport.setVisibility(View.GONE);
            titleReport.setVisibility(View.GONE);
        }
        if (!monitorItems.isEmpty()) {
            gridViewMonitor.setVisibility(View.VISIBLE);
            titleMonitor.setVisibility(View.VISIBLE);
            GSHomeWorkbenchAdapter adapter = new GSHomeWorkbenchAdapter(hostContext, monitorItems);
            gridViewMonitor.setAdapter(adapter);
        } else {
            gridViewMonitor.setVisibility(View.GONE);
            titleMonitor.setVisibility(View.GONE);
        }
        // This runs on every load, whatever the monitor permission check found.
        requestMonitorToken();
    }

    /**
     * Appends only when List.contains, which uses equals, finds no match; otherwise the list is
     * left unchanged.
     */
    private void addIfAbsent(List<GSHomeWorkbenchBean> list, GSHomeWorkbenchBean bean){
        if (!list.contains(bean)) {
            list.add(bean);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The case labels must match the grid ids bound in initViews; a click from any other
        // AdapterView falls through with no effect.
        switch (parent.getId()) {
            case R.id.gridview1:
                // The name check skips the nameless padding cells, so tapping a filler cell does
                // nothing.
                if (GeneralUtils.isNotNull(staffItems.get(position)) &&
                        GeneralUtils.isNotNullOrZeroLenght(staffItems.get(position).getName())){
                    // Navigation is keyed by the entry's page code, which jumpPage knows.
                    GSCommonUtil.jumpPage(hostContext, staffItems.get(position).getCode());
                }
                break;
            case R.id.gridview2:
                if (GeneralUtils.isNotNull(reportItems.get(position)) &&
                        GeneralUtils.isNotNullOrZeroLenght(reportItems.get(position).getName())){
                    GSCommonUtil.jumpPage(hostContext, reportItems.get(position).getCode());
                }
                break;
            case R.id.gridview_monitor:
                if (GeneralUtils.isNotNull(monitorItems.get(position)) &&
                        GeneralUtils.isNotNullOrZeroLenght(monitorItems.get(position).getName())){
                    GSCommonUtil.jumpPage(hostContext, monitorItems.get(position).getCode());
                }
                break;
        }
    }

    @Override
    public String getPagerStatistics() {
        // Returns a fixed page label for statistics.
        return "工作台首页_126";
    }


    /**
     * 获取海康威视accessToken 请求
     */
    public void requestMonitorToken() {
        SupplierTokenRequest request = new SupplierTokenRequest();
        // The id 32 is what onJsonTaskResult switches on to recognise this response, so the two
        // values must change together.
        request.setId(32);
        request.setLoadingType(0);
        executeNetTask(request);
    }

    /**
     * 海康威视sdk初始化
     */
    private void initMonitorSdk(String accessToken){
        // The SDK is initialised with the application instance, so it outlives this fragment. The
        // result is only recorded as a boolean preference, "monitor_init", which is true on
        // success and false on failure along with the failure message.
        TPOpenSDK.initLib(SuningApplication.getInstance(), accessToken, new TPOpenSDK.OnInitResultCallBack() {
            @Override
            public void onSuccess() {
                SuningSP.getInstance().putPreferencesVal("monitor_init",true);
            }

            @Override
            public void onFail(String s) {
                SuningSP.getInstance().putPreferencesVal("monitor_init",false);
            }

        });
    }

    @Override
    public void onJsonTaskResult(SuningJsonTask task, SuningNetResult result) {
        // The base class handles the result first; this override then acts only on task ids it
        // knows.
        super.onJsonTaskResult(task, result);
        if (result == null && task != null) {
            return;
        }
        switch (task.getId()) {
            case 32://获取海康威视accessToken 请求
                // There are three failure paths: a failed request, a code other than "000000", or
                // a null token. The last two show the bean's message, while a failed request
                // passes null. Each one first records the task through StatisticsToolsUtil. A
                // successful result with null data does nothing.
                if (result.isSuccess()) {
                    if (result.getData() != null) {
                        TokenBean tokenBean = (TokenBean) result.getData();
                        if ("000000".equals(tokenBean.getCode())){
                            if (tokenBean.getData() != null){
                                String accessToken = tokenBean.getData();
                                // The token is saved under "monitor_token" before the SDK is
                                // initialised, so it is kept even if initialisation later fails.
                                SuningSP.getInstance().putPreferencesVal("monitor_token",accessToken);
                                initMonitorSdk(accessToken);
                            } else {
                                StatisticsToolsUtil.bizCustomData(task);
                                GSNetBackUtils.showFailedMessage(tokenBean);
                            }
                        } else {
                            StatisticsToolsUtil.bizCustomData(task);
                            GSNetBackUtils.showFailedMessage(tokenBean);
                        }
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
        }
    }
}
