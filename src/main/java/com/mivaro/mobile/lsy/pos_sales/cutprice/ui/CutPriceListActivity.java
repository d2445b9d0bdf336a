/*
 * Shows cut-price events in a three-tab pager (not started, in progress, ended), opens on the
 * middle tab, and handles the actions from each tab's list items in onItemClick. Those actions
 * open detail or edit pages through the BridgeFactory page router, confirm stops through
 * CommonDialog, or open share and analysis pages. When a page opened with request code 1 or 2
 * returns, onActivityResult passes the result on to the visible fragment, which reloads its first
 * page. The header's help icon calls obtainCopywriter, whose task id 7 is matched in onNetResult
 * before showMatching text in a dialog.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CopywriterResult;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.StsConf;
import com.mivaro.mobile.lsy.pos_sales.common.utils.DialogUtil;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceListFragmentAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceListResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.QueryCopywriterTask;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.CommonDialog;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityCutPriceListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 砍价活动列表
 */
public class CutPriceListActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener, OnItemClickListener<CutPriceListResp.CutPriceEvent> {

    /**
     * Set in onCreate before init runs; init and every handler read the views through it.
     */
    private LsyPosSalesActivityCutPriceListBinding binding;
    /**
     * Created in init; its getCurrentFragment is how onActivityResult and onStopConfirmed reach
     * the tab on screen.
     */
    private CutPriceListFragmentAdapter pagerAdapter;

    /**
     * Must run after the binding is set, because it dereferences it throughout.
     */
    private void init() {
        // Both the root and the header binding send clicks to onClick, which dispatches on the
        // left_action, add_item and right_desc ids.
        binding.setClick(this);
        binding.header.setClick(this);

        getIntent();
        binding.header.centerTitle.setText("砍价活动");

        binding.header.rightDesc.setVisibility(View.VISIBLE);
        // Puts the question-tip icon at the right end of rightDesc; tapping it leads to
        // obtainCopywriter in onClick.
        binding.header.rightDesc.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.lsy_pos_sales_question_tip), null);

        // The order matters: index 0 is not started, 1 in progress, 2 ended. The switch in
        // onIndicatorPageChange and the default index 1 below both rely on it.
        List<String> titles = new ArrayList<>();
        titles.add("未开始");
        titles.add("进行中");
        titles.add("已结束");

        // 标题
        pagerAdapter = new CutPriceListFragmentAdapter(this, getSupportFragmentManager(), titles, this);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(binding.indicator, binding.vp);
        indicatorViewPager.setPageOffscreenLimit(0);
        // Selected and unselected tabs get the same colour, so they differ only by the size and
        // weight that styleTabItem and normalTabItem apply.
        binding.indicator.setOnTransitionListener(new OnTransitionCategoryTabTextlistener().setColor(ContextCompat.getColor(this, R.color.pub_color_222222), ContextCompat.getColor(this, R.color.pub_color_222222)));
        binding.indicator.setSplitAuto(false);
        ColorBar colorBar = new ColorBar(this, ContextCompat.getColor(this, R.color.pub_color_3377FF), getResources().getDimensionPixelSize(R.dimen.public_space_8px));
        // The bar under the selected tab gets a fixed width taken from the 30px dimension, rather
        // than the width of the tab.
        colorBar.setWidth(getResources().getDimensionPixelSize(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        // Registered before setCurrentItem, so later tab switches restyle tabs and report events
        // through onIndicatorPageChange.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        indicatorViewPager.setAdapter(pagerAdapter);

        //默认选中“进行中”
        indicatorViewPager.setCurrentItem(1, false);
        // Styled directly so the default tab starts large and bold without waiting for a
        // page-change callback.
        styleTabItem(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the fragment on screen receives the result. For request codes 1 and 2 it resets to
        // page 1 and reloads.
        Fragment f = pagerAdapter.getCurrentFragment();
        f.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public String getStatisticsTitle() {
        // A fixed descriptor string returned as is.
        return "pageid:bG2niGaaaA_pgcate:10009_pgtitle:砍价活动_lsysitetp:dy_lsyshopid_roleid";
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.left_action) {
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST,"bG2niGaaaA02","bG2niGaaaA0203");
            finish();
        } else if(v.getId() == R.id.add_item){
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST,"bG2niGaaaA02","bG2niGaaaA0202");
            Bundle mBundle = new Bundle();
            mBundle.putString("ARGS_ACTION_FLAG", "1");
            BridgeFactory.getInstance().getModuleManager().pageRouter(CutPriceListActivity.this, "21019", mBundle, 1);
        } else if(v.getId() == R.id.right_desc){
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST,"bG2niGaaaA02","bG2niGaaaA0201");
            // The same code is searched for in showCutPriceDescDialog when the reply arrives.
            obtainCopywriter("KJHD0001");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_pos_sales_activity_cut_price_list);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Enlarges the newly selected tab, resets the previous one, then reports a click event whose
     * id depends on the new index (0, 1 or 2).
     */
    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        styleTabItem(currentItemPosition);
        normalTabItem(preItemPosition);

        switch (currentItemPosition){
            case 0:
                StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST,"bG2niGaaaA01","bG2niGaaaA0101");
                break;
            case 1:
                StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST,"bG2niGaaaA01","bG2niGaaaA0102");
                break;
            case 2:
                StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST,"bG2niGaaaA01","bG2niGaaaA0103");
                break;
        }
    }

    /**
     * Counterpart of styleTabItem: restores the 26px size and normal weight. Views that are not a
     * TextView are left alone.
     */
    private void normalTabItem(int index) {
        View b = binding.indicator.getItemView(index);
        if (b instanceof TextView) {
            TextView textView = (TextView) b;
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Results are ignored once the activity is finishing or when the task or result is null.
     * Otherwise they are dispatched by the task id set before execution.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        if (isFinishing()) {
            return;
        }
        if (GeneralUtils.isNull(task)) {
            return;
        }
        if (GeneralUtils.isNull(result)) {
            return;
        }

        switch (task.getId()) {
            // Id 7 is the one assigned in obtainCopywriter.
            case 7:
                // The data is cast only when it really is a CopywriterResult. Otherwise null is
                // passed, which showCutPriceDescDialog ignores.
                CopywriterResult copywriterResult = result != null && result.getData()!= null && result.getData() instanceof CopywriterResult ? (CopywriterResult) result.getData() : null;
                showCutPriceDescDialog(copywriterResult);
                break;
            default:
                break;
        }
    }

    /**
     * Runs only from the stop dialog's confirm listener. The stop request goes through the visible
     * fragment's presenter, and if that fragment is not a CutPriceListFragment nothing is sent.
     */
    private void onStopConfirmed(CutPriceListResp.CutPriceEvent data) {
        StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST,"bG2niGaaaA04","bG2niGaaaA0401");
        Fragment f = pagerAdapter.getCurrentFragment();
        if (f instanceof CutPriceListFragment) {
            ((CutPriceListFragment) f).stopCutPrice(data.getActivityId(), data.getActivityAscription());
        }
    }

    @Override
    public void onItemClick(View view, CutPriceListResp.CutPriceEvent data, int position) {
        // Tapping the detail link or the whole row opens page "21019" with flag "0" and the event
        // id. No request code is passed, so returning does not reload the list.
        if(view.getId() == R.id.item_to_detail || view.getId() == R.id.item){
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST,"bG2niGaaaA03","bG2niGaaaA0301");
            Bundle mBundle = new Bundle();
            mBundle.putString("ARGS_ACTION_FLAG", "0");
            mBundle.putString("ARGS_DETAIL_ID", data.getActivityId());
            BridgeFactory.getInstance().getModuleManager().pageRouter(CutPriceListActivity.this, "21019", mBundle);
        } else if(view.getId() == R.id.item_modify){
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST,"bG2niGaaaA03","bG2niGaaaA0302");
            Bundle mBundle = new Bundle();
            // When the status is "2", a toast says the event has ended and the page opens with
            // flag "0" instead of "2". In both cases request code 2 makes the tab reload on
            // return.
            if(TextUtils.equals("2", data.getActivityStatus())){
                ToastUtil.showMessage("活动已结束");
                mBundle.putString("ARGS_ACTION_FLAG", "0");
            } else {
                mBundle.putString("ARGS_ACTION_FLAG", "2");
            }
            mBundle.putString("ARGS_DETAIL_ID", data.getActivityId());
            mBundle.putString("ARGS_DETAIL_STATUS", data.getActivityStatus());
            BridgeFactory.getInstance().getModuleManager().pageRouter(CutPriceListActivity.this, "21019", mBundle, 2);
        } else if(view.getId() == R.id.item_stop){
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST,"bG2niGaaaA03","bG2niGaaaA0303");
            // Stop: shows a confirmation dialog. Dismissing it reports its own event, and
            // confirming calls onStopConfirmed with the tapped item.
            CommonDialog dialog = new CommonDialog();

            Bundle arguments = new Bundle();
            arguments.putString("content", "确定要终止活动？终止活动后用户将无法继续砍价活动");
            dialog.setArguments(arguments);
            dialog.show(this.getSupportFragmentManager(), CommonDialog.class.getSimpleName());
            dialog.setDismissListener(() -> {
                StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST,"bG2niGaaaA04","bG2niGaaaA0402");
            });
            dialog.setListener(() -> {
                onStopConfirmed(data);
            });
        } else if(view.getId() == R.id.item_share){
            // Share opens BargainingCommoditiesActivity with the event's id, time and title; this
            // branch reports no click event.
            BargainingCommoditiesActivity.startAct(this, data.getActivityId(), data.getActivityTime(), data.getActivityTitle());
        } else if(view.getId() == R.id.item_census){
            StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST,"bG2niGaaaA03","bG2niGaaaA0304");
            // For example, id "A1" and store "S9" give the base URL +
            // "lsyboss-h5/#/activity-analysis?activityId=A1&storeCode=S9". The values are appended
            // as they are.
            String url = new StringBuilder(SuningUrl.PSC_BASE_SRCFEWSH5).append("lsyboss-h5/#/")
                    .append("activity-analysis")
                    .append("?").append("activityId=").append(data.getActivityId())
                    .append("&").append("storeCode=").append(AddressUtil.getCurrentStoreInfo().getStoreCode())
                    .toString();
            SuningIntent.toWebView(this, url, true, false, true);
        }
    }

    /**
     * Does nothing when the list is null or empty. Null entries are skipped, and only the first
     * entry with code KJHD0001 is shown, titled "activity description". If no entry matches, no
     * dialog appears.
     */
    private void showCutPriceDescDialog(CopywriterResult result) {
        if (result == null || result.getData() == null || result.getData().isEmpty()) {
            return;
        }
        for(CopywriterResult.Copywriter data : result.getData()){
            if(data == null){
                continue;
            }
            if(TextUtils.equals("KJHD0001", data.getDescriptionCode())){
                DialogUtil.showDialog(this,"活动说明",data.getDescriptionContent());
                break;
            }
        }
    }

    /**
     * 选中字体放大
     */
    private void styleTabItem(int currentItemPosition) {
        // Sets the selected tab to the 30px size in bold. Views that are not a TextView are left
        // alone.
        View b = binding.indicator.getItemView(currentItemPosition);
        if (b instanceof TextView) {
            TextView textView = (TextView) b;
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    /**
     * 查询砍价活动描述
     */
    public void obtainCopywriter(String... descriptionCodes) {
        // Id 7 ties the reply to the case in onNetResult, and loading type 1 is passed on to the
        // task as is.
        QueryCopywriterTask copywriterTask = new QueryCopywriterTask(descriptionCodes);
        copywriterTask.setLoadingType(1);
        copywriterTask.setId(7);
        executeNetTask(copywriterTask);
    }
}
