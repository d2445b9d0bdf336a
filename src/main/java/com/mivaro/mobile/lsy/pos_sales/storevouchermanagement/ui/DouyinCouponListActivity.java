/*
 * Manages coupon activities in three status tabs, shown in a view pager whose fragments come from
 * DouyinCouponListFragmentAdapter; the screen opens on the middle tab. Header buttons close the
 * screen, start a code scan or open the voucher record page. A scan result leads to a phone
 * prompt, then a confirm dialog, then a verify request. Fragment item clicks reach onItemClick,
 * which opens a detail web page or, after confirmation, sends a registration request. onNetResult
 * routes both network replies by the task id each request set.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui;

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

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.utils.DialogUtil;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.QueryCopywriterTask;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesDouyinCouponListBinding;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.adapter.DouyinCouponListFragmentAdapter;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponListResp;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task.DouyinVerifyCouponTask;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task.SubsidyActivityRegisterTask;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.ui.VoucherRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class DouyinCouponListActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener, OnItemClickListener<DouyinCouponListResp.DouyinCoupon> {

    private LsyPosSalesDouyinCouponListBinding binding;
    private IndicatorViewPager indicatorViewPager;

    private DouyinCouponListFragmentAdapter pagerAdapter;

    /**
     * Sent with the scan page request and matched in onActivityResult to recognise scan results.
     */
    private final int REQUEST_SCAN_COUPON = 4097;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_pos_sales_douyin_coupon_list);
        init();
    }

    private void init() {
        binding.setClick(this);
        binding.header.setClick(this);
        getIntent();
        binding.header.centerTitle.setText("券活动管理");
        binding.header.rightDesc.setVisibility(View.GONE);
        List<String> tabList = new ArrayList<>();
        tabList.add("未开始");
        tabList.add("进行中");
        tabList.add("已结束");

        // This activity is passed as the item listener, so taps inside the fragments' lists arrive
        // in onItemClick.
        pagerAdapter = new DouyinCouponListFragmentAdapter(this, getSupportFragmentManager(), tabList, this);
        //viewpager 与indicator绑定使用  与fragment绑定
        indicatorViewPager = new IndicatorViewPager(binding.indicator, binding.vp);
        indicatorViewPager.setPageOffscreenLimit(0);
        // Index 1 is the middle of the three tabs.
        int selectIndex = 1;//默认进行中
        binding.indicator.setOnTransitionListener(new OnTransitionCategoryTabTextlistener()
                .setColor(ContextCompat.getColor(DouyinCouponListActivity.this, R.color.pub_color_222222), ContextCompat.getColor(DouyinCouponListActivity.this, R.color.pub_color_222222)));
        binding.indicator.setSplitAuto(false);
        ColorBar colorBarTap = new ColorBar(this, ContextCompat.getColor(this, R.color.pub_color_3377FF), getResources().getDimensionPixelSize(R.dimen.public_space_8px));
        colorBarTap.setWidth(getResources().getDimensionPixelSize(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(colorBarTap);
        //为indicator设置监听
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        //设置adapter 给indicator
        indicatorViewPager.setAdapter(pagerAdapter);
        indicatorViewPager.setCurrentItem(selectIndex, false);
        // The opening tab is styled bold here; every later switch is styled in
        // onIndicatorPageChange.
        styleTabItem(selectIndex);
    }

    /**
     * tab item 恢复默认字号和字体
     *
     * @param position
     */
    private void normalTabItem(int position) {
        // Only a tab item that is a TextView is restyled; any other view type is left as it is.
        View tabItemView = binding.indicator.getItemView(position);
        TextView textView = null;
        if (tabItemView instanceof TextView) {
            textView = (TextView) tabItemView;
        }
        if (textView != null) {
            // The normal size is 26px, against 30px for the selected tab, so that switching tabs
            // swaps the two sizes.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * tab item 选中字号与加粗
     *
     * @param position
     */
    private void styleTabItem(int position) {
        View tabItemView = binding.indicator.getItemView(position);
        TextView textView = null;
        if (tabItemView instanceof TextView) {
            textView = (TextView) tabItemView;
        }
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the visible fragment before the scan check below, so the
        // fragment also receives scan results.
        pagerAdapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN_COUPON && data != null) {
            // Codes come from the scan page under the "codelist" key; nothing happens when the
            // list is missing or empty.
            ArrayList<String> codeList = data.getStringArrayListExtra("codelist");
            if (codeList != null && !codeList.isEmpty()) {
                // A phone number is collected first and then shown back in a confirm dialog before
                // anything is sent.
                DialogUtil.stuffTel(this, phone -> showRedeemPhoneDialog(codeList, phone));
            }
        }
    }

    private void showRedeemPhoneDialog(ArrayList<String> codeList, String phone) {
        // Only the confirm button has a listener; cancel just closes the dialog.
        displayDialog("", "兑券手机号:" + phone, false, "取消", null, "#999999", "确定", view -> verifyCouponByPhone(phone, codeList, view), "#3377FF");
    }

    private void verifyCouponByPhone(String phone, ArrayList<String> codeList, View view) {
        // Only the first scanned code is verified; any further codes in the list are ignored.
        verifyCoupon(phone, codeList.get(0));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_action) {
            finish();
        } else if (v.getId() == R.id.scan_for_coupon) {
            Bundle bundle = new Bundle();
            // These keys configure the shared scan page for this request; its result comes back
            // under REQUEST_SCAN_COUPON.
            bundle.putBoolean("handle_by_self", true);
            bundle.putBoolean("onlyScan", true);
            bundle.putString("scan_tip", "请扫描顾客出示的券码");
            new SuningIntent(this).toNewCommonScanPage(REQUEST_SCAN_COUPON, bundle);
        } else if (v.getId() == R.id.coupon_record) {
            Intent intent = new Intent(this, VoucherRecordActivity.class);
            // Uses the same platform extra as the page opened after a successful verification.
            intent.putExtra("douyinPlatform", "1");
            startActivity(intent);
        } else {
            v.getId();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // The new tab is enlarged and bolded, and the previous one goes back to normal style.
        styleTabItem(currentItem);//样式
        normalTabItem(preItem);
    }


    /***
     * 获取网络请求的返回结果
     * @param task
     * @param result
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Replies that arrive after the activity starts finishing, or with a null task or result,
        // are dropped.
        if (isFinishing() || GeneralUtils.isNull(task) || GeneralUtils.isNull(result))
            return;
        int taskId = task.getId();
        switch (taskId) {
            // 37 is the id set in verifyCoupon and 40 the one set in registerSubsidy; id 7 from
            // obtainCopywriter has no case here and falls to default.
            case 37:
                // Data that is not a BaseRespBean becomes null, which the handler reports as a
                // failed redemption.
                notifyCouponVerifyResult(result == null || result.getData() == null || !(result.getData() instanceof BaseRespBean) ? null : (BaseRespBean) result.getData());
                break;
            case 40:
                notifyRegisterSubsidyResult(result == null || result.getData() == null || !(result.getData() instanceof BaseRespBean) ? null : (BaseRespBean) result.getData());
                break;
            default:
                break;
        }
    }

    /***
     * 查询宣传文案
     * @param matchRuleList
     */
    public void obtainCopywriter(String... matchRuleList) {
        QueryCopywriterTask task = new QueryCopywriterTask(matchRuleList);
        task.setLoadingType(1);
        // This id has no matching case in onNetResult.
        task.setId(7);
        executeNetTask(task);
    }

    /***
     * 补贴活动报名
     * @param activityId
     */
    public void registerSubsidy(String activityId) {
        SubsidyActivityRegisterTask paginationTask = new SubsidyActivityRegisterTask(activityId);
        paginationTask.setLoadingType(1);
        paginationTask.setId(40);
        executeNetTask(paginationTask);
    }


    /***
     * 券核销
     * @param phone
     * @param code
     */
    public void verifyCoupon(String phone, String code) {
        DouyinVerifyCouponTask paginationTask = new DouyinVerifyCouponTask(phone, code);
        paginationTask.setLoadingType(1);
        paginationTask.setId(37);
        executeNetTask(paginationTask);
    }

    /**
     * Success shows the server message if there is one and then opens the record page. A server
     * failure shows its message and code on separate lines in a dialog. No data at all gives a
     * generic failure toast.
     */
    private void notifyCouponVerifyResult(BaseRespBean data) {
        if (data != null) {
            if (data.isSuccess()) {
                if (!TextUtils.isEmpty(data.getMsg())) {
                    ToastIconUtils.showSuccessToast(data.getMsg());
                }
                Intent intent = new Intent(this, VoucherRecordActivity.class);
                intent.putExtra("douyinPlatform", "1");
                startActivity(intent);
            } else {
                displayDialog("兑券失败", data.getMsg() + "\n" + data.getCode(), false, "", null, "#333333", "我知道了", null, "#3377FF", true);
            }
        } else {
            ToastUtil.showMessage("兑券失败");
        }
    }

    /**
     * Any non-null reply, successful or not, shows its message and then jumps to the first tab and
     * refreshes both adapters. A null reply does nothing.
     */
    private void notifyRegisterSubsidyResult(BaseRespBean data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getMsg())) {
                ToastUtil.showMessage(data.getMsg());
            }
            // Switching to tab 0 before notifyDataSetChanged means the refreshed pages are rebuilt
            // starting from the first tab.
            indicatorViewPager.setCurrentItem(0, false);
            indicatorViewPager.notifyDataSetChanged();
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View view, DouyinCouponListResp.DouyinCoupon douyinCoupon, int position) {
        // Both the detail arrow and the whole item open the same web page, and a null item is
        // ignored.
        if (view.getId() == R.id.item_to_detail || view.getId() == R.id.item_v) {
            if (douyinCoupon != null) {
                // The page address is built from the base URL, the logged-in store id, the
                // activity id and the coupon template id.
                String detailUrl = SuningUrl.PSC_BASE_SRCFEWSH5
                        + "lsyboss-h5/#/coupon-activity?storeCode=" + MSTLoginManager.getStoreID() + "&activityId=" + douyinCoupon.getActivityId() + "&couponTemplateId=" + douyinCoupon.getCouponTemplateId();
                PageRouterParse.getInstance().gotoDestPage(this, detailUrl);
            }
        } else if (view.getId() == R.id.item_register_status) {
            // Only status "3" offers registration; other statuses ignore the tap.
            if (TextUtils.equals("3", douyinCoupon.getActivityRegisterStatus())) {
                displayDialog("", "报名成功后，门店即可参与活动，具体返利金额以开单为准，确定报名吗？", false, "取消", null, "#999999", "确定", view1 -> confirmRegisterSubsidy(douyinCoupon, view1), "#3377FF");
            }
        }
    }

    private void confirmRegisterSubsidy(DouyinCouponListResp.DouyinCoupon douyinCoupon, View view1) {
        // Sends the registration request for the item captured when the dialog was built; the
        // reply returns through onNetResult under id 40.
        registerSubsidy(douyinCoupon.getActivityId());
    }
}
