/*
 * Shows one customer's details as four swipeable tabs and lets staff call the customer, add a
 * follow-up record or update the customer's data. onCreate reads the mobile, customer number,
 * store id and name from the launching intent and stores the mobile and customer number in
 * preferences until onDestroy. It then builds the tab indicator and adapter. A call goes through a
 * permission check (code 33), a confirm dialog and an ACTION_CALL started with code 2; callPending
 * lets onActivityResult open the dial-result page when that call screen returns. A follow-up
 * record (code 1) that comes back with RESULT_OK switches to the follow-up tab.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView;
import com.mivaro.mobile.lsy.pos_sales.customer.adapter.CustomerInfoDetailsAdapter;
import com.mivaro.mobile.lsy.pos_sales.customer.widget.viewpageIndicator.LongTextWidthColorBar;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui.MSTNewAddCustomerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户详情
 */
public class CustomerInfoDetailsActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    /**
     * Created in initView and given its adapter in initData, and onActivityResult uses it to
     * change tab, so initView must run before both.
     */
    private IndicatorViewPager indicatorViewPager;
    private LinearLayout     llNewRecord;
    private LinearLayout     llDial;
    /**
     * These empty defaults are overwritten in onCreate by the intent extras, which are null when
     * an extra is missing; the checks below use TextUtils.isEmpty, which treats null and empty
     * alike.
     */
    private String mobile="";
    private String snCustNum="";
    private String custStoreId="";
    private String customerName="";
    /**
     * Set when the call intent is launched and cleared in onActivityResult before the dial-result
     * page opens, so each confirmed call opens that page at most once.
     */
    private boolean callPending=false;
    /**
     * Built by dialPhone and read again in onRequestPermissionsResult, so the grant path depends
     * on dialPhone having run first.
     */
    private StringBuilder dialMessage;


    /**
     * Tab titles go in the order 0 detail, 1 equity, 2 follow-up, 3 consumption; the statistics
     * switch in initView and setCurrentItem(2) in onActivityResult depend on this order.
     */
    private void initData() {
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.lsy_pos_sales_info_details));
        list.add(getResources().getString(R.string.lsy_pos_sales_customer_equity));
        list.add(getResources().getString(R.string.lsy_pos_sales_followup_info));
        list.add(getResources().getString(R.string.lsy_pos_sales_consumption_records));
        CustomerInfoDetailsAdapter customerInfoDetailsAdapter = new CustomerInfoDetailsAdapter(getApplicationContext(), getSupportFragmentManager(), list);
        // The mobile must already be set here, which is why onCreate reads the extras before
        // calling initData.
        customerInfoDetailsAdapter.setMobile(mobile);
        indicatorViewPager.setAdapter(customerInfoDetailsAdapter);
    }

    private void initView() {
        ScrollIndicatorView scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.indicator_customer_info_details);
        SViewPager sViewPager = (SViewPager) findViewById(R.id.vp_customer_info_details);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, sViewPager);
        indicatorViewPager.setPageOffscreenLimit(1);
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_FF7B2B), getResources().getColor(R.color.pub_color_999999)));
        LongTextWidthColorBar longTextWidthColorBar = new LongTextWidthColorBar(this, scrollIndicatorView, getResources().getColor(R.color.pub_color_FF7B2B), 4);
        indicatorViewPager.setIndicatorScrollBar(longTextWidthColorBar);
        // The listener already on the indicator is captured so the replacement can call it first;
        // replacing it without chaining would drop that handling and keep only the statistics.
        final Indicator.OnItemSelectedListener previousListener = scrollIndicatorView.getOnItemSelectListener();
        scrollIndicatorView.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {

            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                if(previousListener != null){
                    previousListener.onItemSelected(selectItemView, select, preSelect);
                }
                String[] staticIds = null;
                // Maps the selected tab index to its click-statistics ids; an index outside 0 to 3
                // leaves staticIds null, so no event is sent.
                switch (select) {
                    case 0:
                        staticIds = NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_DETAIL;
                        break;
                    case 1:
                        staticIds = NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_COUPON;
                        break;
                    case 2:
                        staticIds = NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_FOLLOW;
                        break;
                    case 3:
                        staticIds = NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_FRAGMENT_ORDER;
                        break;
                    default:
                        break;
                }
                if(staticIds != null){
                    StatisticsToolsUtil.setClickEvent(staticIds);//客详点击fragment
                }
            }
        });

        llNewRecord = (LinearLayout) findViewById(R.id.ll_new_record);
        llNewRecord.setOnClickListener(this);
        llDial = (LinearLayout) findViewById(R.id.ll_dial);
        llDial.setOnClickListener(this);
    }

    /**
     * Builds the dialog text as name, a space, then the mobile, using the default-name string when
     * the name is null or empty. When the mobile is empty nothing further happens. Without
     * CALL_PHONE permission, an explanatory dialog appears first and its button requests the
     * permission with code 33; with the permission, the confirm dialog opens directly.
     */
    private void dialPhone() {
        dialMessage = new StringBuilder();
        dialMessage.append(TextUtils.isEmpty(customerName) ? getResources().getString(R.string.lsy_pos_sales_default_customer_name) : customerName);
        dialMessage.append(" ");
        dialMessage.append(mobile);
        if (!TextUtils.isEmpty(mobile)) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
//获取权限之前提示
               displayDialog(null,"直接拨打电话需要授权系统电话操作权限",null,null, "我知道了",new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // 没有获取到权限，做特殊处理
                       ActivityCompat.requestPermissions(CustomerInfoDetailsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 33);
                   }
               });
            } else {
                telDialog(this, mobile, dialMessage.toString(), getResources().getString(R.string.lsy_pos_sales_cancel), getResources().getString(R.string.lsy_pos_sales_dial), "");
            }

        }
    }

    /**
     * Opens the dial-result page with recordType "1" and the same customer ids the follow-up page
     * gets; its only caller is onActivityResult after the call screen returns.
     */
    private void openDialResultRecord() {
        Intent intent = new Intent();
        intent.setClass(CustomerInfoDetailsActivity.this, DialResultRecordActivity.class);  //拨打结果记录
        intent.putExtra("storeCode", MSTLoginManager.getStoreID());     //门店
        intent.putExtra("recordType", "1");      //记录类型 1：拨打记录
        intent.putExtra("mobile", mobile); //手机号
        intent.putExtra("snCustNum", snCustNum); //苏宁客户中心编号
        intent.putExtra("custStoreId", custStoreId);  //发展的代营店编号
        startActivity(intent);
    }

    /**
     * Does nothing without a mobile, since the mobile is the only data passed to the edit page.
     */
    private void openAddCustomer() {
        if (!TextUtils.isEmpty(mobile)) {
            Intent intent = new Intent();
            intent.putExtra("customer_info_details_mobile", mobile);
            intent.setClass(this, MSTNewAddCustomerActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Started for result with code 1, which onActivityResult matches in order to switch to the
     * follow-up tab; recordType "2" tells it apart from the dial record's "1".
     */
    private void openNewRecord() {  //新增记录
        Intent intent = new Intent(this, NewRecordActivity.class);
        intent.putExtra("storeCode", MSTLoginManager.getStoreID()); //门店
        intent.putExtra("recordType", "2");      //记录类型 2：跟进记录
        intent.putExtra("mobile", mobile);  //手机号
        intent.putExtra("snCustNum", snCustNum); //苏宁客户中心编号
        intent.putExtra("custStoreId", custStoreId); //发展的代营店编号
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the new-record page (code 1) moves to tab 2, the follow-up tab, with
        // animation. Any other result code for request 2, while callPending is set, means the call
        // screen has returned, because only telDialog makes that request. A RESULT_OK for request
        // 2 takes the first branch and opens nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                indicatorViewPager.setCurrentItem(2, true);
            }
        } else if (requestCode == 2 && callPending) {
            // 拨号界面返回后记录拨打结果
            callPending = false;
            openDialResultRecord();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_new_record) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_ADD_NEW);//客详点击新增记录
            openNewRecord();
        } else if (id == R.id.ll_dial) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_DIAL);//客详点击拨打
            dialPhone();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mobile=getIntent().getStringExtra("mobile");
        snCustNum=getIntent().getStringExtra("snCustNum");
        custStoreId=getIntent().getStringExtra("custStoreId");
        customerName=getIntent().getStringExtra("name");
        // Stored under fixed keys for the lifetime of this screen; onDestroy removes them again.
        SuningSP.getInstance().putPreferencesVal("customer_info_details_mobile", mobile);
        SuningSP.getInstance().putPreferencesVal("customer_info_details_snCustNum", snCustNum);
        // The layout is set before the header action and initView look up their views, because
        // those lookups need the inflated layout.
        setContentView(R.layout.lsy_pos_sales_activity_customer_info_details,true);
        setHeaderTitle(R.string.lsy_pos_sales_customer_info_details);
        setSatelliteMenuVisible(false);
        setSatelliteMenuMarkVisible(false);
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_RETURN);//客详点击返回
                finish();
            }
        });
        ViewGroup llActions=(ViewGroup)findViewById(R.id.ll_actions);
        // Inflated without a parent and then added with explicit wrap-width, match-height params,
        // so the params given to addView are the ones that apply.
        TextView tvAction= (TextView)LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_view_header_action_text,null);
        llActions.addView(tvAction,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT));
        tvAction.setText(R.string.lsy_pos_sales_update_info);
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_UPDATE);//客详点击更新资料
                openAddCustomer();
            }
        });
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the two keys written in onCreate, plus a custStoreId key.
        SuningSP.getInstance().removeSP("customer_info_details_custStoreId");
        SuningSP.getInstance().removeSP("customer_info_details_snCustNum");
        SuningSP.getInstance().removeSP("customer_info_details_mobile");
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 33 is the call-permission request from dialPhone; once granted, the confirm dialog
        // opens with the text dialPhone built. A denial or an empty result array, as when the
        // request is interrupted, does nothing.
        if (33 == requestCode ) {
            if (grantResults.length > 0&&grantResults[0]==PackageManager.PERMISSION_GRANTED) {

                telDialog(this, mobile, dialMessage.toString(), getResources().getString(R.string.lsy_pos_sales_cancel), getResources().getString(R.string.lsy_pos_sales_dial), "");
            }
        }
    }
    /**
     * Confirming dismisses the dialog, starts an ACTION_CALL to tel: plus the mobile with code 2
     * and sets callPending, so the result that comes back opens the dial-result page. Cancelling
     * only dismisses it.
     */
    public void telDialog(Context context, final String mobile, String content, String cancel, String sure, String cancelButtonTextColor) {
        final Dialog dialog = new Dialog(context, R.style.lsy_pos_sales_alert_dialog_style);
        dialog.setContentView(R.layout.lsy_pos_sales_dialog_alert);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The attribute object is fetched here, then given full width and content height and
        // written back with setAttributes just before show.
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER_VERTICAL|Gravity.CLIP_HORIZONTAL);
        TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
        LinearLayout llCancel = (LinearLayout) window.findViewById(R.id.ll_cancel);
        LinearLayout llSure = (LinearLayout) window.findViewById(R.id.ll_sure);
        TextView tvCancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) window.findViewById(R.id.tv_sure);
        tvContent.setText(content);
        tvCancel.setText(cancel);
        tvSure.setText(sure);
        tvSure.setTextColor(context.getResources().getColor(R.color.pub_color_FF7C33));
        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        llSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String phoneNoString = mobile;
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNoString));
                startActivityForResult(intent, 2);
                // Set after the launch; the result can only arrive later on the main thread, so
                // onActivityResult still sees it as true.
                callPending = true;
            }
        });
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }
}
