/*
 * Shows a full-screen notice dialog whose title, button text, pop-up type, version and copywriter
 * code all come from intent extras. init fills the fixed texts, hides the close button and
 * requests the notice body under task id 82. Tapping confirm sends ConfirmPopUpStatusTask under id
 * 86, and any reply to it finishes the dialog. onNetResult also handles status replies under id
 * 85, finishing when the server reports the pop-up is not to be shown.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityCommonNoticeConfirmBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.PopUpStatusResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.ConfirmPopUpStatusTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.ObtainPopUpStatusTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.network.ObtainCopywriterTask;

import java.util.List;

/**
 * @Description:公告通用确认弹窗
 */
public class NoticeKnowConfirmActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private ActivityCommonNoticeConfirmBinding binding;
    /**
     * These empty defaults only last until init; getStringExtra returns null for a missing extra,
     * so each field can be null afterwards.
     */
    private String popupWriterTitle = "";
    private String popupConfirmDesc = "";
    private String popupTypeArg = "";
    private String noticeVersionNo = "";
    private String popupWriterNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_common_notice_confirm);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        init();
    }

    @Override
    protected boolean onBackKeyPressed() {
        return true;
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null) {
            popupWriterTitle = intent.getStringExtra("popupWriterTitle");
            popupConfirmDesc = intent.getStringExtra("popupConfirmDesc");
            popupTypeArg = intent.getStringExtra("popupTypeArg");
            noticeVersionNo = intent.getStringExtra("noticeVersionNo");
            popupWriterNo = intent.getStringExtra("popupWriterNo");
            // When an intent is present the close button is hidden regardless of the extras, so
            // leaving normally goes through the confirm request.
            binding.close.setVisibility(View.GONE);
            // A null or empty title becomes an empty string, so the view never shows the text
            // "null".
            binding.agreementTitle.setText(TextUtils.isEmpty(popupWriterTitle) ? "" : popupWriterTitle);
            // The body starts blank and is filled only by notifyCopywriterResp once a matching
            // copywriter entry arrives.
            binding.agreementDesc.setText("");//文案内容查询返回后再展示
            binding.confirm.setText(!TextUtils.isEmpty(popupConfirmDesc) ? popupConfirmDesc : "");
        }
        // Lets long notice text scroll inside the view, and the next line keeps the container's
        // scrollbar permanently visible.
        binding.agreementDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.contentScroller.setScrollbarFadingEnabled(false);//滚动条始终显示
        binding.setClick(this);

        // popupWriterNo is sent as the only requested code and later used as the filter; if the
        // extra was missing it is null here.
        obtainCopywriter(popupWriterNo);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.confirm:
                // Sends the type and version read in init; the dialog stays open until the reply
                // for task id 86 arrives.
                confirmPopUpStatus(popupTypeArg, noticeVersionNo);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (isFinishing()) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 85://查询通用协议、弹窗状态
                // A null result or a payload of another type becomes null, which applyPopUpStatus
                // ignores without closing the dialog.
                PopUpStatusResp resp = result != null ? result.getData() instanceof PopUpStatusResp ? (PopUpStatusResp) result.getData() : null : null;
                applyPopUpStatus(resp);
                break;

            /***************************************文案****************************************/
            case 82:
                CopywriterResult copywriterResult = result != null ? result.getData() instanceof CopywriterResult ? (CopywriterResult) result.getData() : null : null;
                notifyCopywriterResp(copywriterResult);
                break;

            /**************************************协议、弹窗确认阅读****************************************/
            case 86:
                BaseRespBean baseRespBean = result != null ? result.getData() instanceof BaseRespBean ? (BaseRespBean) result.getData() : null : null;
                finishOnConfirmResp(baseRespBean);
                break;

        }
    }

    private void applyPopUpStatus(PopUpStatusResp bean) {

        PopUpStatusResp.PopUpStatusData data = bean == null ? null : bean.getData();
        if (data == null) {
            return;
        }
        // Only an explicit false from isPopUp closes the dialog; true, or missing data, leaves it
        // open.
        if (!data.isPopUp()) {
            finish();
        }
    }

    /**
     * 确认已读处理
     */
    private void finishOnConfirmResp(BaseRespBean bean) {
        // Closes on any reply to the confirm task, including a failed or null one, so the dialog
        // ends whether or not the server accepted the confirmation.
        finish();
    }

    /*****************************************文案展示****************************************************/

    public void notifyCopywriterResp(CopywriterResult result) {
        List<CopywriterResult.Copywriter> copywriters = result == null ? null : result.getData();
        if(null != copywriters && !copywriters.isEmpty()){
            for (CopywriterResult.Copywriter copywriter : copywriters) {
                // There is no break here, so when several entries match, each overwrites the text
                // and the last one is shown. For example, with two matching entries, the second
                // entry's content wins.
                if(null != copywriter && TextUtils.equals(popupWriterNo, copywriter.getDescriptionCode())
                        && !TextUtils.isEmpty(copywriter.getDescriptionContent())){
                    binding.agreementDesc.setText(Html.fromHtml(copywriter.getDescriptionContent()));
                }
            }
        }
    }

    /**
     * 查询协议内容
     * param descriptionCodeList 描述类别code的集合
     */
    public void obtainCopywriter(String... descriptionCodeList) {
        // The result comes back through onNetResult under id 82 and is passed to
        // notifyCopywriterResp.
        ObtainCopywriterTask popUpTask = new ObtainCopywriterTask(descriptionCodeList);
        popUpTask.setLoadingType(1);
        popUpTask.setId(82);
        executeNetTask(popUpTask);
    }

    /**
     * 查询通用协议、弹窗状态
     */
    public void obtainPopUpStatus(String popUpType, String versionNo) {
        ObtainPopUpStatusTask getMyCenterSwitchTask = new ObtainPopUpStatusTask(popUpType, versionNo);
        getMyCenterSwitchTask.setLoadingType(1);
        // Id 85 routes the reply to applyPopUpStatus, which finishes the dialog when the server
        // reports the pop-up is no longer to be shown.
        getMyCenterSwitchTask.setId(85);
        executeNetTask(getMyCenterSwitchTask);
    }

    /**
     * 确认阅读状态
     * @param popUpType
     * @param versionNo
     */
    public void confirmPopUpStatus(String popUpType, String versionNo) {
        ConfirmPopUpStatusTask getMyCenterSwitchTask = new ConfirmPopUpStatusTask(popUpType, versionNo);
        getMyCenterSwitchTask.setLoadingType(1);
        // Id 86 routes the reply to finishOnConfirmResp, which closes the dialog regardless of the
        // response content.
        getMyCenterSwitchTask.setId(86);
        executeNetTask(getMyCenterSwitchTask);
    }
}
