/*
 * Shows one inspection report: the inspection id from the intent is sent as a single name-value
 * parameter to the presenter, and getInspectionReportSuccess fills the store header, score circle,
 * a collapsible list of rectification items and an expandable list of report items. The adapters
 * are created empty in initView and their lists are replaced when data arrives. With no network at
 * start, or when loadError is called, the content scroll view is hidden behind a styled error
 * view. onClick handles the back button and expands or collapses the rectification list, using the
 * header view's selected state as the expanded flag.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.adapter.InspectionRectificationAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.adapter.InspectionReportExpandableAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionReportDetailBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionReportDetailBean.DataBean.InspectionRectificationContents;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionReportDetailBean.DataBean.InspectionReportItemRespVOS;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionReportDetailBean.DataBean.InspectionReportItemRespVOS.InspectionItemDetailVOS;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.SlicePersonBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.presenter.InspectionReportDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view.CircleGradeView;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view.InspectionReportDetailView;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.customview.ExpandableListViewForScrollView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检报告
 */
public class InspectionReportActivity extends SuningLsyBaseActivity<InspectionReportDetailPresenter, InspectionReportDetailView> implements InspectionReportDetailView, View.OnClickListener {
    private TextView shopNameTv;
    private TextView shopAddressTv;
    private TextView peopleTv;
    private TextView timeTv;
    private CircleGradeView gradeView;
    private RelativeLayout goodLayout;
    private RelativeLayout importRectificationLayout;
    private TextView numTv;
    private ImageView importantArrowIv;
    private LinearLayout resultLayout;
    private View importRectificationView;
    private ListViewForScrollView rectificationList;
    private ExpandableListViewForScrollView reportList;
    private InspectionReportExpandableAdapter reportAdapter;
    private InspectionRectificationAdapter rectificationAdapter;
    /**
     * Latest rectification items from the response, copied into rectificationAdapter's list.
     */
    private List<InspectionRectificationContents> rectificationContents;
    /**
     * Latest report items from the response, copied into reportAdapter's list.
     */
    private List<InspectionReportItemRespVOS> reportItems;
    private EmptyOrErrorViewNewPurchase errorView;
    private ScrollView scrollView;
    /**
     * Starts empty, so the request parameter is still built when there is no intent.
     */
    private String inspectionId = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.lsy_apptools_activity_inspection_report, R.color.pub_color_FFFFFF);

        // Views and adapters must exist before initData starts loading.
        initView();
        initData();
    }

    @Override
    public InspectionReportDetailPresenter createPresenter() {
        return new InspectionReportDetailPresenter(this);
    }

    @Override
    public void getSlicePersonSuccess(SlicePersonBean.DataBean dataBean) {

    }

    @Override
    public void getListNoData() {

    }

    @Override
    public void getListFailed(String errorMsg) {

    }

    private void initView() {
        ImageView backView = (ImageView) findViewById(R.id.iv_item_tool_bar_back);
        TextView titleView = (TextView) findViewById(R.id.tv_item_tool_bar_title);
        shopNameTv = (TextView) findViewById(R.id.tv_shop_name);
        shopAddressTv = (TextView) findViewById(R.id.tv_shop_address);
        peopleTv = (TextView) findViewById(R.id.tv_people);
        timeTv = (TextView) findViewById(R.id.tv_time);
        gradeView = (CircleGradeView) findViewById(R.id.cv);
        goodLayout = (RelativeLayout) findViewById(R.id.rl_good);
        importRectificationLayout = (RelativeLayout) findViewById(R.id.rl_import_rectification);
        importantArrowIv = (ImageView) findViewById(R.id.iv_important_show_detail);
        resultLayout = (LinearLayout) findViewById(R.id.ll_result);
        reportList = (ExpandableListViewForScrollView) findViewById(R.id.elv);
        numTv = (TextView) findViewById(R.id.tv_num);
        importRectificationView = findViewById(R.id.view_import_rectification);
        rectificationList = (ListViewForScrollView) findViewById(R.id.lv);
        errorView = (EmptyOrErrorViewNewPurchase) findViewById(R.id.v_error);
        scrollView = (ScrollView) findViewById(R.id.sv);

        // Both adapters are attached empty; getInspectionReportSuccess later replaces their
        // contents.
        rectificationAdapter = new InspectionRectificationAdapter();
        rectificationList.setAdapter(rectificationAdapter);

        reportAdapter = new InspectionReportExpandableAdapter(InspectionReportActivity.this, new InspectionReportExpandableAdapter.OnMyClickListener() {
            @Override
            public void onMyClickPic(InspectionItemDetailVOS item, int position) {
                // A picture tap passes the tapped position and the item's image URLs, under keys
                // selectedIndex and urls, to the module router; the cast requires
                // getInspectionImgList to return an ArrayList.
                Bundle bundle=new Bundle();
                bundle.putInt("selectedIndex",position);
                bundle.putStringArrayList("urls", (ArrayList<String>) item.getInspectionImgList());
                BridgeFactory.getInstance().getModuleManager().pageRouter(InspectionReportActivity.this,
                        "3100", bundle);
            }
        });
        reportList.setAdapter(reportAdapter);
        //设置圆圈的字体大小
        gradeView.setNumTextSize(getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
        //设置圆圈下面字的字体大小
        gradeView.setTitleTextSize(getResources().getDimensionPixelSize(R.dimen.public_text_size_22px));
        titleView.setText(R.string.inspection_report);

        backView.setOnClickListener(this);
        importRectificationView.setOnClickListener(this);

        //判断有无网络
        if (!isNetworkAvailable()) {
            showNetError();
        }
    }

    private void initData() {

        Intent intent = getIntent();
        if(intent!= null){
            // A missing extra returns null, which replaces the empty default.
            inspectionId = intent.getStringExtra("inspectionId");
            SuningLog.d("---zzz-------inspectionId = " + inspectionId);
        }

        loadInspectionReport();
    }

    private void loadInspectionReport(){
        List<NameValuePair> params = new ArrayList<>();
        // The inspection id is the only request parameter.
        params.add(new BasicNameValuePair("inspectionId", inspectionId));
        presenter.getInspectionReportDetails(params);
    }

    /**
     * Swaps the content for the error view with network-error image and text; the retry button is
     * hidden, so this view offers no retry.
     */
    private void showNetError() {
        errorView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        errorView.getErrorImage().setImageResource(R.drawable.icon_net_error);
        errorView.getErrorContent().setText(R.string.network_withoutnet);
        errorView.getErrorContent().setTextColor(Color.parseColor("#333333"));
        // 28 is in raw pixels, unlike the other sizes here, which come from dimension resources.
        errorView.getErrorContent().setTextSize(TypedValue.COMPLEX_UNIT_PX, 28);      //设置字体大小
        errorView.getErrorContent().setLineSpacing(getResources().getDimension(R.dimen.public_space_26px), 1f);   //设置行间距
        errorView.getErrorContent().getPaint().setFakeBoldText(true);
        errorView.getErrorContent().setGravity(Gravity.CENTER);
        errorView.getRetryButton().setVisibility(View.GONE);
    }

    @Override
    public void noData() {
    }

    @Override
    public void loadError() {
        // Any load error reuses the no-network screen.
        showNetError();
    }

    /**
     * 巡检报告
     */
    @Override
    public void getInspectionReportSuccess(InspectionReportDetailBean.DataBean dataBean) {
        // Makes the scroll view visible again, which showNetError hides.
        scrollView.setVisibility(View.VISIBLE);
        shopNameTv.setText(dataBean.getStoreName());
        shopAddressTv.setText(dataBean.getStoreAddress());
        peopleTv.setText("巡检人员: " + dataBean.getInspectionPersonName() + "(" + dataBean.getInspectionPersonNo() + ")");
        timeTv.setText("巡店时间: " + dataBean.getInspectionTime());
        gradeView.setProgress(dataBean.getScoreRate());
        gradeView.setVisibility(View.VISIBLE);

        //第一个list
        rectificationContents = dataBean.getInspectionRectificationContents();
        // A non-empty list hides the all-good layout, replaces the adapter contents and shows the
        // section expanded; three items show "3" as the count.
        if (rectificationContents != null && rectificationContents.size() > 0 ) {
            goodLayout.setVisibility(View.GONE);
            rectificationAdapter.getList().clear();
            rectificationAdapter.getList().addAll(rectificationContents);
            rectificationAdapter.notifyDataSetChanged();
            // Selected means expanded; onClick reads this flag to toggle the list.
            importRectificationView.setSelected(true);
            rectificationList.setVisibility(View.VISIBLE);
            numTv.setText(rectificationContents.size() + "");

            importRectificationLayout.setVisibility(View.VISIBLE);
        } else {
            goodLayout.setVisibility(View.VISIBLE);
            importRectificationLayout.setVisibility(View.GONE);
        }

        //第二个list
        reportItems = dataBean.getInspectionReportItemRespVOS();
        // Only null hides the results section; an empty list still shows it, with no rows.
        if (dataBean.getInspectionReportItemRespVOS() != null ) {

            resultLayout.setVisibility(View.VISIBLE);
            reportAdapter.getListBeans().clear();
            reportAdapter.getListBeans().addAll(reportItems);
            reportAdapter.notifyDataSetChanged();
        } else {
            resultLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_tool_bar_back://返回
                finish();
                break;

            // Flips the selected flag, the list visibility and the arrow together, so the three
            // always agree.
            case R.id.view_import_rectification://展开/收起
                if (importRectificationView.isSelected()) {
                    importRectificationView.setSelected(false);
                    rectificationList.setVisibility(View.GONE);
                    importantArrowIv.setImageResource(R.drawable.icon_arrow_down);
                } else {
                    importRectificationView.setSelected(true);
                    rectificationList.setVisibility(View.VISIBLE);
                    importantArrowIv.setImageResource(R.drawable.icon_arrow_up);
                }
                break;
        }
    }
}
