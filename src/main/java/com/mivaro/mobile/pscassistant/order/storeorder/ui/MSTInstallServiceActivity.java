/*
 * Shows the installation progress of one service order as a vertical list of dated steps. onCreate
 * reads "serviceType" and "serviceOrderCode" from the intent, builds the views, and asks the
 * presenter for the service info. The presenter replies through onGetInstallServiceInfoSuccess or
 * onGetInstallServiceInfoFail. A missing key or a failure puts the error view in status 3, and an
 * empty reply puts it in status 2. The error view's retry callback re-runs the same load.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.InstallServiceInfoResult;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.StatusInfo;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.InstallServiceContract;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.MSTLoadErrorView;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.StepInfoView;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.InstallServicePresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class MSTInstallServiceActivity extends SuningLsyBaseActivity<InstallServicePresenterImpl, InstallServiceContract.InstallServiceView>
        implements InstallServiceContract.InstallServiceView {

    private StepInfoView stepInfoView;
    private MSTLoadErrorView loadErrorView;
    private String serviceType;
    private String serviceOrderCode;

    private void initData() {
        // Both fields stay null if the intent carries no extras, which loadInstallServiceInfo then
        // turns into the error state.
        if (getIntent() != null) {
            serviceType = getIntent().getStringExtra("serviceType");
            serviceOrderCode = getIntent().getStringExtra("serviceOrderCode");
        }
    }

    private void initView() {
        setContentView(R.layout.pos_order_install_service_layout, true);
        setHeaderTitle("安装服务");
        setSatelliteMenuVisible(false);
        stepInfoView = (StepInfoView) findViewById(R.id.install_info_view);
        loadErrorView = (MSTLoadErrorView) findViewById(R.id.error_view);
        loadErrorView.setDefaultConfigEnable(false);
        loadErrorView.setErrorContent("暂无安装信息");
        loadErrorView.setErrorImage(R.drawable.pos_order_no_install_service_info);
        // Initial error view status, set before any load starts.
        loadErrorView.setStatus(1);
        loadErrorView.setOnLoadRetryListener(new MSTLoadErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int errorType) {
                // Retry goes through the same key check, so without keys it simply returns to
                // status 3.
                loadInstallServiceInfo();
            }
        });
    }

    private void loadInstallServiceInfo() {
        // If either key is missing, no request is made and the error view shows status 3 at once.
        if (TextUtils.isEmpty(serviceOrderCode) || TextUtils.isEmpty(serviceType)) {
            loadErrorView.setStatus(3);
            return;
        }
        presenter.getInstallServiceInfo(serviceOrderCode, serviceType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        // Must follow initView, since both the early-exit path and the presenter callbacks use
        // loadErrorView and stepInfoView.
        loadInstallServiceInfo();
    }

    @Override
    public void onGetInstallServiceInfoFail(int errorCode, String errorMsg) {
        loadErrorView.setStatus(3);
    }

    @Override
    public void onGetInstallServiceInfoSuccess(List<InstallServiceInfoResult.InstallServiceInfo> installServiceInfo) {
        // A null or empty list shows status 2 instead of an empty step list.
        if (GeneralUtils.isNotNullOrZeroSize(installServiceInfo)) {
            int size = installServiceInfo.size();
            List<StatusInfo> statusInfos = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                InstallServiceInfoResult.InstallServiceInfo info = installServiceInfo.get(i);
                // Each step gets a one-line list holding only its state text; null entries are
                // skipped, so there can be fewer steps than list items.
                List<CharSequence> infos = new ArrayList<>();
                if (info != null) {
                    infos.add(info.getServiceInfoState());
                    statusInfos.add(new StatusInfo(info.getServiceInfoTime(), infos));
                }
            }
            // The error view status is not changed here.
            stepInfoView.setDataAdapter(statusInfos);
        } else {
            loadErrorView.setStatus(2);
        }
    }

    @Override
    public InstallServicePresenterImpl createPresenter() {
        // The presenter is built with this activity as its view, which is where the success and
        // failure callbacks arrive.
        return new InstallServicePresenterImpl(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
}
