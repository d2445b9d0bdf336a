/*
 * Home-page card that shows five member figures. It skips the presenter and runs a
 * GetMemberDetailsTask itself, with request id 145 and the fragment as listener. onResult accepts
 * only a successful MemberDetailsBean for that id and passes its data to showMemberDetails. The
 * icon and the "more" text both call jumpMemberAnalysis, which logs the click and then opens the
 * analysis page.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.cmsdata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.MemberDetailsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.presenter.cmsdata.CMSInventoryAnalysisPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.cmsdata.GetMemberDetailsTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public class CMSMemberAnalysisFragment extends SuningLsyBaseFragment implements SuningNetTask.OnResultListener, PSCIMvpView {
    private TextView yesterdaySaleView;
    private TextView thisMonthSaleView;
    private TextView allMembersView;
    private TextView newYesterdayView;
    private TextView newThisMonthView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_cms_member_analysis_fragment, container, false);
        initView(view);
        // The request is sent after the views are bound, so the result can fill them.
        getData();
        return view;
    }

    private void getData() {
        SuningNetTask getMemberDetailsTask = new GetMemberDetailsTask();
        // Must match the id checked in onResult, or the response is dropped.
        getMemberDetailsTask.setId(145);
        getMemberDetailsTask.setOnResultListener(this);
        getMemberDetailsTask.execute();
    }

    private void jumpMemberAnalysis() {
        // The event is logged before the jump, the reverse of the order used by the other cards.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_WORK_MEMBER_ANALYSIS);
        GSCommonUtil.jumpPage(getActivity(), "HYFX");
    }

    private void initView(View view) {
        ImageView memberDataIV = view.findViewById(R.id.iv_member_data);
        TextView moreTV = view.findViewById(R.id.tv_more);
        yesterdaySaleView = view.findViewById(R.id.tv_item_cms_member_yesterday_sale);
        thisMonthSaleView = view.findViewById(R.id.tv_item_cms_member_this_month_sale);
        allMembersView = view.findViewById(R.id.tv_item_cms_member_all);
        newYesterdayView = view.findViewById(R.id.tv_item_cms_member_new_yesterday);
        newThisMonthView = view.findViewById(R.id.tv_item_cms_member_new_this_month);
        memberDataIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMemberAnalysis();
            }
        });
        moreTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMemberAnalysis();
            }
        });
    }

    private void showMemberDetails(MemberDetailsBean.DataBean data) {
        // A null payload leaves the labels unchanged.
        if (data == null) {
            return;
        }
        yesterdaySaleView.setText(data.getYesterdayPrivateSale());
        thisMonthSaleView.setText(data.getPrivateSaleM());
        // Appending "" turns the value into a string, so setText treats it as text and never as a
        // resource id, whatever numeric type the getter returns.
        allMembersView.setText(data.getSumPrivateMember() + "");
        newYesterdayView.setText(data.getSumYesterdayAddPrivate() + "");
        newThisMonthView.setText(data.getSumPrivateM() + "");
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A null result or task is dropped silently, with no message and no change to the views.
        if (result == null) {
            return;
        }
        if (task == null) {
            return;
        }
        if (task.getId() == 145) {
            // Needs the success flag, a non-null payload and the expected type; any failure leaves
            // the labels untouched and shows nothing.
            if (result.isSuccess() && result.getData() != null && result.getData() instanceof MemberDetailsBean) {
                MemberDetailsBean memberDetailsBean = (MemberDetailsBean) result.getData();
                if (memberDetailsBean == null || memberDetailsBean.getData() == null) {
                    return;
                }
                showMemberDetails(memberDetailsBean.getData());
            }
        }
    }

    @Override
    public CMSInventoryAnalysisPresenter createPresenter() {
        return new CMSInventoryAnalysisPresenter(this);
    }

    /**
     * Empty, so the direct task path above reports no errors on screen.
     */
    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
}
