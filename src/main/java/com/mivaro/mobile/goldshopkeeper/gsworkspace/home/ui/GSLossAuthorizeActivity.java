package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter.GSLossAuthAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.LossAuth.LossAuthBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.common.GSHomeConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.presenter.GSLossAuthorizePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.GSLossAuthorizeView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.event.RefreshWaitAuditModifiedListEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

/**
 * 亏损授权申请页面: the goods of one apply that would sell below cost, with agree/disagree.
 */
public class GSLossAuthorizeActivity extends SuningLsyBaseActivity<GSLossAuthorizePresenter, GSLossAuthorizeView> implements View.OnClickListener, GSLossAuthorizeView {

    private TextView applyUserText;
    private TextView applyTimeText;
    private ImageView applyStatusImage;
    private LinearLayout agreeButtonLayout;
    private PSCCart1ErrorView errorView;
    private GSLossAuthAdapter adapter;

    private String applyId;
    private LossAuthBean lossAuthBean;
    private String submittedResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_loss_authorize, true);
        setHeaderTitle(R.string.gs_home_loss_authorize_title);
        setHeaderBackVisible(true);
        setHeaderBackActionImageResource(R.drawable.super_guide_auth_login_back_icon);
        setSatelliteMenuVisible(false);
        initView();
        // The scan/push text carries the apply id as its first "_" part.
        String[] data = GSCommonUtil.adIdSplitByPush(getIntent().getStringExtra(GSPriceAuthorizeActivity.DATA_FROM_FIRST_PAGE_SCAN));
        if (data.length > 0) {
            applyId = data[0];
        }
        presenter.getApplyInfo(applyId);
    }

    @Override
    public GSLossAuthorizePresenter createPresenter() {
        return new GSLossAuthorizePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return getString(R.string.gs_home_loss_authorize_title);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    private void initView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_loss_authorize);
        applyUserText = (TextView) findViewById(R.id.tv_apply_user);
        applyTimeText = (TextView) findViewById(R.id.tv_apply_time);
        applyStatusImage = (ImageView) findViewById(R.id.img_apply_status);
        agreeButtonLayout = (LinearLayout) findViewById(R.id.ll_is_agree_button);
        errorView = (PSCCart1ErrorView) findViewById(R.id.no_right);
        findViewById(R.id.tv_authorize_agree).setOnClickListener(this);
        findViewById(R.id.tv_authorize_disagree).setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GSLossAuthAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getApplyInfoSuccess(LossAuthBean bean) {
        errorView.setVisibility(View.GONE);
        lossAuthBean = bean;
        if (GeneralUtils.isNotNullOrZeroSize(bean.getDistributorList())) {
            adapter.setData(bean.getDistributorList());
        }
        applyUserText.setText(bean.getApplyUserName());
        applyTimeText.setText(bean.getApplyTime());
        bindAuthStatus(bean.getAuthStatus());
    }

    @Override
    public void getApplyInfoFail(String msg) {
        errorView.retryButton.setVisibility(View.GONE);
        errorView.setStatus(3);
        errorView.setErrorImage(R.drawable.gs_price_authorize_error);
        if (GeneralUtils.isNotNullOrZeroLenght(msg)) {
            errorView.setErrorContent(msg);
        } else {
            errorView.setErrorContent("服务器连接异常");
        }
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * "1" authorised, "2" rejected, "-1" cancelled show a stamp; any other status keeps the buttons.
     */
    private void bindAuthStatus(String authStatus) {
        int stamp;
        if ("1".equals(authStatus)) {
            stamp = R.mipmap.gs_authorized;
        } else if ("2".equals(authStatus)) {
            stamp = R.mipmap.gs_dismissal;
        } else if ("-1".equals(authStatus)) {
            stamp = R.mipmap.gs_cancelled;
        } else {
            applyStatusImage.setVisibility(View.GONE);
            agreeButtonLayout.setVisibility(View.VISIBLE);
            return;
        }
        applyStatusImage.setBackgroundResource(stamp);
        applyStatusImage.setVisibility(View.VISIBLE);
        agreeButtonLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Nothing is sent before the apply details have loaded.
        if (GeneralUtils.isNull(lossAuthBean)) {
            return;
        }
        if (view.getId() == R.id.tv_authorize_agree) {
            submittedResult = GSHomeConstants.APPLY_PRICE_AGREE;
        } else if (view.getId() == R.id.tv_authorize_disagree) {
            submittedResult = GSHomeConstants.APPLY_PRICE_DISAGREE;
        } else {
            return;
        }
        presenter.submitAuthorizeResult(applyId, submittedResult);
    }

    @Override
    public void submitApplySuccess() {
        SuningApplication.getInstance().postEvent(new RefreshWaitAuditModifiedListEvent());
        // The submitted decision becomes the shown status: agree -> authorised, disagree -> rejected.
        bindAuthStatus(submittedResult);
    }

    @Override
    public void submitApplyFail(String msg) {
        if (GeneralUtils.isNotNullOrZeroLenght(msg)) {
            ToastUtil.showMessage(msg);
        } else {
            ToastUtil.showMessage(getString(R.string.gs_home_authorize_fail));
        }
    }
}
