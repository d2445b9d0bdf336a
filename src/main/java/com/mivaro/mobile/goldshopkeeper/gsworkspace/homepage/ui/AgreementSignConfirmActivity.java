/*
 * Shows an agreement-signing prompt sized to the full window and centred, with its title, message,
 * link and close flag taken from intent extras. Confirm routes to page "1001" with the link. When
 * that page returns, onActivityResult queries the pop-up status for "WarehouseFee". The reply
 * comes back through onNetResult under task id 81 and closes this page when isPopUp is false. The
 * task ids set in the obtain methods are the values onNetResult switches on, so the two must stay
 * in step.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityAgreementSignConfirmBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.PopUpStatusResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task.QueryPopUpStatusTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.ObtainCopywriterTask;

import java.util.List;

/**
 * 协议签章确认页
 */
public class AgreementSignConfirmActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private ActivityAgreementSignConfirmBinding binding;

    /**
     * These fields start as empty strings but are overwritten with null when the intent lacks the
     * matching extra.
     */
    private String closeFlag = "";

    private String linkUrl = "";
    private String title = "";
    private String message = "";
    /**
     * Passed to the router on confirm and checked in onActivityResult to recognise the return from
     * that page.
     */
    private static final int REQUEST_CODE_1001 = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agreement_sign_confirm);

        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow()
                .getAttributes().gravity = Gravity.CENTER;

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding so the destroyed activity's views are no longer referenced.
        binding = null;
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Returns true for every back key press; what that means for closing the page is decided
        // by the base class.
        return true;
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null) {
            closeFlag = intent.getStringExtra("closeFlagStoreCloudSign");
            linkUrl = intent.getStringExtra("linkStoreCloudSign");
            title = intent.getStringExtra("titleStoreCloudSign");
            message = intent.getStringExtra("msgStoreCloudSign");

            // Only the exact string "1" hides the close button; a missing extra (null) or any
            // other value keeps it visible.
            binding.close.setVisibility(TextUtils.equals("1", closeFlag) ? View.GONE : View.VISIBLE);
            binding.agreementTitle.setText(title);
            binding.agreementDesc.setText(message);
        }
        // Set even when the intent is null, so the confirm and close buttons still reach onClick.
        binding.setClick(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm) {
            Bundle bundle = new Bundle();
            bundle.putString("background", linkUrl);
            bundle.putBoolean("notUseCache", true);
            bundle.putBoolean("isShowTitle", false);
            bundle.putBoolean("IS_SHOW_STATUS", true);
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1001", bundle, REQUEST_CODE_1001);
        } else if (id == R.id.close) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancelled page, triggers the status query; resultCode and
        // data are not examined.
        if (REQUEST_CODE_1001 == requestCode) {
            obtainPopUpStatus("WarehouseFee");
        }
    }

    private void handlePopUpStatus(PopUpStatusResp statusResp) {
        PopUpStatusResp.PopUpStatusData data = statusResp == null ?
                null : statusResp.getData();
        // A missing response or missing data leaves the page open; only an explicit isPopUp of
        // false closes it.
        if (data == null) return;
        if (!data.isPopUp()) {
            finish();
        }
    }

    public void notifyCopywriterResp(CopywriterResult copywriterResult) {
        List<CopywriterResult.Copywriter> list = copywriterResult == null ?
                null : copywriterResult.getData();
        if (list == null || list.isEmpty()) return;
        for (CopywriterResult.Copywriter copywriter : list) {
            if (copywriter == null) continue;
            if (TextUtils.equals("", copywriter.getDescriptionCode())) {

            }
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results that arrive while the activity is finishing are ignored, so a closing page is
        // not updated.
        if (isFinishing()) return;
        switch (task.getId()) {
            case 81:
                handlePopUpStatus(result != null && result.getData() != null
                        && result.getData() instanceof PopUpStatusResp ?
                        (PopUpStatusResp) result.getData() : null);
                break;
            case 82:
                notifyCopywriterResp(result != null && result.getData() != null
                        && result.getData() instanceof CopywriterResult ?
                        (CopywriterResult) result.getData() : null);
                break;
            default:
                break;
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    /**
     * 拉取弹窗状态
     */
    public void obtainPopUpStatus(String popupCode) {
        QueryPopUpStatusTask task = new QueryPopUpStatusTask(popupCode);
        task.setLoadingType(1);
        task.setId(81);
        executeNetTask(task);
    }

    /**
     * 拉取文案描述信息
     */
    public void obtainCopywriter(String... code) {
        ObtainCopywriterTask task = new ObtainCopywriterTask(code);

        task.setLoadingType(1);
        task.setId(82);
        executeNetTask(task);
    }

}
