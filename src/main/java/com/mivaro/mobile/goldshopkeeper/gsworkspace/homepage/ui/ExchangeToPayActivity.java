/*
 * Shows a full-screen dialog whose text is fetched from the server and whose confirm button routes
 * to another module page. init reads the switch extra to decide whether the close button shows,
 * then requests the copywriter text under task id 82. Returning from the routed page triggers a
 * switch query under task id 81. onNetResult dispatches both replies by task id. The dialog
 * finishes once the switch value it saves is neither "1" nor "2".
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.MyCenterSwitchResp;
import com.mivaro.mobile.goldshopkeeper.base.entrance.task.GetMyCenterSwitchTask;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityExchangeToPayBinding;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.CopywriterResult;
import com.mivaro.mobile.lsy.base.bean.MyCenterSwitchBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.ObtainCopywriterTask;

import java.util.List;

/**
 * @Description: 金豆兑换金额提示，需要根据规则控制展示
 */
public class ExchangeToPayActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private ActivityExchangeToPayBinding binding;
    /**
     * Set only from the intent in init; later switch query results are saved elsewhere and never
     * update this field.
     */
    private String guobuOrderTipSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_exchange_to_pay);
        // The window is stretched to fill the screen after the layout is set, so the dialog
        // content covers the whole activity area.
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
        if (intent != null) {//"1"：强制-不可关闭；"2"：提示性-可关闭
            guobuOrderTipSwitch = intent.getStringExtra("guobuOrderTipSwitch");
            // The close button is hidden only for "1". A null extra, or no intent at all, leaves
            // it visible.
            binding.close.setVisibility("1".equals(guobuOrderTipSwitch) ? View.GONE : View.VISIBLE);
        }
        // Makes this activity the click handler that the layout's binding passes taps to, which is
        // how close and confirm reach onClick.
        binding.setClick(this);

        // This code must equal the one notifyCopywriterResp filters on, or the description text is
        // never replaced.
        obtainCopywriter("hx2.0dzftk");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.confirm:
                Bundle bundle = new Bundle();
                bundle.putString("fromFlag", getString(R.string.lsy_order_mining_sales_tab_not_pay));
                bundle.putString("orderType", "13");
                // The request code 10001 passed here is the one onActivityResult checks, so
                // changing one requires changing the other.
                BridgeFactory.getInstance().getModuleManager().pageRouter(  this, "17001", bundle, 10001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check ignores resultCode, so the switch is re-queried whenever the routed page
        // returns, including a cancelled return.
        if (requestCode == 10001) {//付款结果页返回刷新数据，关闭自身等操作
            obtainPopUpStatus();
        }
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
        // Replies that arrive after finish() has been called are dropped, so no view or state
        // update runs on a closing activity.
        if (isFinishing()) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 81://查询弹窗开关状态
                // A null result, or data of another type, becomes null here, which applySwitchResp
                // treats as a no-op that keeps the dialog open.
                MyCenterSwitchResp resp = result != null ? result.getData() instanceof MyCenterSwitchResp ? (MyCenterSwitchResp) result.getData() : null : null;
                applySwitchResp(resp);
                break;

            /***************************************文案****************************************/
            case 82:
                CopywriterResult copywriterResult = result != null ? result.getData() instanceof CopywriterResult ? (CopywriterResult) result.getData() : null : null;
                notifyCopywriterResp(copywriterResult);
                break;
        }
    }

    private void applySwitchResp(MyCenterSwitchResp bean) {
        MyCenterSwitchBean data = bean == null ? null : bean.getData();
        if (data == null) {
            return;
        }
        // The switch is saved before the visibility decision, so the new value persists even when
        // the dialog stays open. For example, "2" is saved and keeps the dialog, while null or any
        // other value is saved and then finishes it.
        getPSCUserService().saveMyCenterSwitch(data);
        if (!TextUtils.equals("1", data.getGuobuOrderTipSwitch()) && !TextUtils.equals("2", data.getGuobuOrderTipSwitch())) {//无弹窗
           finish();
        }
    }

    /*****************************************文案展示****************************************************/

    public void notifyCopywriterResp(CopywriterResult result) {
        List<CopywriterResult.Copywriter> copywriters = result == null ? null : result.getData();
        // Only the first entry whose code matches and whose content is non-empty is used; break
        // stops the loop, and Html.fromHtml renders the content's markup.
        if(null != copywriters && !copywriters.isEmpty()){
            for (CopywriterResult.Copywriter copywriter : copywriters) {
                if(null != copywriter && TextUtils.equals("hx2.0dzftk", copywriter.getDescriptionCode())
                        && !TextUtils.isEmpty(copywriter.getDescriptionContent())){
                    binding.agreementDesc.setText(Html.fromHtml(copywriter.getDescriptionContent()));
                    break;
                }
            }
        }
    }

    /**
     * 查询协议内容
     * param descriptionCodeList 描述类别code的集合
     */
    public void obtainCopywriter(String... descriptionCodeList) {
        ObtainCopywriterTask popUpTask = new ObtainCopywriterTask(descriptionCodeList);
        popUpTask.setLoadingType(1);
        popUpTask.setId(82);
        executeNetTask(popUpTask);
    }

    /**
     * 查询金豆兑换金额拦截状态，支付成功后重新查询，如果返回的状态关闭，则隐藏当前页面
     */
    public void obtainPopUpStatus(){
        GetMyCenterSwitchTask getMyCenterSwitchTask = new GetMyCenterSwitchTask();
        getMyCenterSwitchTask.setLoadingType(1);
        getMyCenterSwitchTask.setId(81);
        executeNetTask(getMyCenterSwitchTask);
    }
}
