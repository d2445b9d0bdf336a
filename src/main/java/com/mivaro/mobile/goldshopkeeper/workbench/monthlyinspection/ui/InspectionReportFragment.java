/*
 * Shows the current store's monthly inspection reports as a paged list, above which sits a tip
 * line with the area supervisor's phone number. When the view is created it asks the presenter for
 * page one of the reports and for the supervisor info, and the presenter answers through the
 * InspectionReportView callbacks below. Paging state lives in pageNum and hasMore:
 * pull-to-refresh, the retry button and a FillCommentEvent reset them to page one, scrolling to
 * the last row advances them, and failures step pageNum back. Page one replaces the adapter's rows
 * and later pages append. Empty and offline states hide the list behind emptyErrorView.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomPopWindow;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.adapter.InspectionReportAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.FillCommentEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.InspectionReportListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.SlicePersonBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.presenter.InspectionReportPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.utils.CentralImageSpan;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.utils.MyClickableSpan;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.utils.OnClickableListener;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view.InspectionReportView;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 月度巡检-巡店报告-列表
 */
public class InspectionReportFragment extends SuningLsyBaseFragment<InspectionReportPresenter,InspectionReportView>
                implements InspectionReportView{

    private TextView tipsPhoneView;
    private EmptyOrErrorViewNewPurchase emptyErrorView;
    private PullToRefreshDeleteListView refreshListView;
    private InspectionReportAdapter adapter;
    /**
     * One-based number of the page last requested, sent with a fixed page size of 10.
     */
    private int pageNum = 1;
    /**
     * Turns false once the loaded page equals the server's total page count; while it is false,
     * getData sends no request.
     */
    private boolean hasMore = true;

    //拨打电话弹窗
    private CustomPopWindow popWindow;
    /**
     * Popup content, inflated on the first showPhonePopup and reused afterwards, together with the
     * three text views below.
     */
    private View popupView;
    //手机号
    private TextView phoneText;
    //取消
    private TextView cancelText;
    //呼叫
    private TextView callText;
    /**
     * Set by getSlicePersonSuccess. Both start empty, and the tip text is only built once the
     * supervisor info arrives.
     */
    private String personName = "";
    private String companyPhone = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_apptools_fragment_inspection_report,container,false);
        initView(view);
        return view;
    }


    @Override
    public InspectionReportPresenter createPresenter() {
        return new InspectionReportPresenter(this);
    }

    /**
     * Requests the current pageNum for the current store. When offline, it stops the refresh
     * spinner, steps pageNum back (never below 1) and shows the network error view instead of
     * calling the presenter.
     */
    private void getData(){
        if (!isNetworkAvailable()) {
            if (refreshListView != null) {
                refreshListView.onRefreshComplete();
            }
            if (pageNum > 1) pageNum--;
            showNetError();
            return;
        }
        // The offline check runs before this guard, so the error view still appears after the last
        // page. Otherwise no request is sent once paging has ended.
        if (!hasMore) return;
        List<NameValuePair> params=new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode",String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        params.add(new BasicNameValuePair("pageNum",pageNum+""));
        params.add(new BasicNameValuePair("pageSize","10"));
        presenter.getInspectionReport(params);
    }

    /**
     * 获取片区负责人的信息
     */
    private void requestSlicePerson(){
        List<NameValuePair> params=new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode",String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        presenter.getSlicePerson(params);
    }

    private void initView(View view) {
        tipsPhoneView = (TextView) view.findViewById(R.id.tv_tips_phone);
        emptyErrorView = (EmptyOrErrorViewNewPurchase) view.findViewById(R.id.v_error);
        refreshListView = (PullToRefreshDeleteListView) view.findViewById(R.id.lv_list);
        // Tapping a report opens its detail screen, keyed by inspectionId. Tapping evaluate opens
        // the comment screen with the inspector's name and the inspection id.
        adapter = new InspectionReportAdapter(new InspectionReportAdapter.OnClickedListener() {
            @Override
            public void onReportClicked(String recordId) {
                Intent intent = new Intent(getActivity(),InspectionReportActivity.class);
                intent.putExtra("inspectionId",recordId);
                getActivity().startActivity(intent);
            }

            @Override
            public void onEvaluateClicked(InspectionReportListBean.DataBean.DataListBean bean) {
                SuningIntent suningIntent = new SuningIntent(getActivity());
                suningIntent.toFillCommentActivity(bean.getInspectionPersonName(),bean.getInspectionId());
            }

        });
        refreshListView.getRefreshableView().setAdapter(adapter);

        //上拉下拉刷新的监听
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<DeleteItemListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
                // Paging is reset before getData because the hasMore guard would otherwise block a
                // refresh once the last page was reached.
                pageNum = 1;
                hasMore = true;
                getData();
            }
        });

        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling stops with the final row visible; with 10 rows loaded,
                // that is position 9. The page is advanced before the call, and getData steps it
                // back if the device is offline.
                if ((refreshListView.getRefreshableView().getLastVisiblePosition() == refreshListView.getRefreshableView().getAdapter().getCount() - 1) && scrollState == SCROLL_STATE_IDLE) {
                    pageNum++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

        });
        // Both requests go out together, so the list and the tip text fill in independently as
        // their callbacks arrive.
        getData();
        requestSlicePerson();
    }

    /**
     * Builds the tip line from personName and companyPhone. An 11-digit phone is masked to its
     * first 3 and last 4 digits, so 13812345678 becomes 138****5678; other lengths are shown as
     * is. Without a phone, the line says there is no company number. With a phone, a clickable
     * phone icon is added. If the name is empty or the literal "null", the text is left unchanged.
     */
    private void updateReportText() {
        String phone = companyPhone;
        String phoneStr;
        if(phone!=null&&phone.length()==11){
            phoneStr = phone.substring(0,3)+"****"+phone.substring(7,11);
        }else{
            phoneStr = phone;
        }
        SpannableString spannableString = null;
        if(TextUtils.isEmpty(phoneStr)){
            if (!TextUtils.isEmpty(personName)&&!"null".equals(personName)) {
                spannableString = new SpannableString("以下月度例行巡检报告中，对于不合格项请尽快整改！如有异议，请联系片区负责人\n" + personName + " 暂无公司号 ");
            }
        }else{
            if (!TextUtils.isEmpty(personName)&&!"null".equals(personName)){
                spannableString = new SpannableString("以下月度例行巡检报告中，对于不合格项请尽快整改！如有异议，请联系片区负责人\n" + personName+" "+phoneStr+" ,");
                MyClickableSpan myClickableSpan = new MyClickableSpan(new OnClickableListener() {
                    @Override
                    public void onClick(String s) {
                        showPhonePopup();
                    }
                },companyPhone);
                Drawable drawablePhone = getResources().getDrawable(R.drawable.icon_phone_blue_no_bg);
                drawablePhone.setBounds(0, 0, drawablePhone.getMinimumWidth(), drawablePhone.getMinimumHeight());
                CentralImageSpan cihPhone = new CentralImageSpan(drawablePhone);
                // 38 is the length of the fixed tip text before the person's name
                int indexPhone = personName.length()+38+1+companyPhone.length()+1;
                spannableString.setSpan(cihPhone, indexPhone, indexPhone + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The clickable span shares the icon's range, so tapping the icon opens the call
                // popup. The LinkMovementMethod set next is what lets the TextView pass taps to
                // spans.
                spannableString.setSpan(myClickableSpan, indexPhone, indexPhone + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tipsPhoneView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if (spannableString != null) {
            tipsPhoneView.setText(spannableString);
        }
    }

    /**
     * 弹出电话窗口
     */
    private void showPhonePopup(){
        // The popup shows the full, unmasked number, and does nothing when there is none.
        if (TextUtils.isEmpty(companyPhone)) return;
        if (popupView == null) {
            popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_item_evaluate_manage, null);
            phoneText = (TextView) popupView.findViewById(R.id.tv_popup_item_evaluate_manage_phone); //电话
            callText = (TextView) popupView.findViewById(R.id.tv_popup_item_evaluate_manage_call); //呼叫
            cancelText = (TextView) popupView.findViewById(R.id.tv_popup_item_evaluate_manage_cancel); //取消
            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                }
            });
        }
        if (popWindow==null){
            popWindow = new CustomPopWindow(popupView,getActivity());
        }
        if (phoneText != null) {
            phoneText.setText(companyPhone);
        }
        if (callText != null) {
            // The call listener is set again on every show, so it dials the current companyPhone.
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            callText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popWindow != null) {
                        popWindow.dismiss();
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + companyPhone));
                    startActivity(intent);
                }
            });
        }
        popWindow.show();
    }

    /**
     * Hides the list and shows the no-inspection message with a retry button. It is used for an
     * empty page, a null result list and the no-data callbacks.
     */
    private void showEmptyView() {
        emptyErrorView.setVisibility(View.VISIBLE);
        refreshListView.setVisibility(View.GONE);
        emptyErrorView.getErrorImage().setImageResource(R.drawable.gs_icon_purchase_no_result);
        emptyErrorView.getErrorContent().setText("片区负责人暂未前往门店巡检！");
        emptyErrorView.getErrorContent().setTextColor(Color.parseColor("#333333"));
        emptyErrorView.getErrorContent().setTextSize(TypedValue.COMPLEX_UNIT_PX, 28);
        emptyErrorView.getErrorContent().getPaint().setFakeBoldText(true);
        emptyErrorView.getErrorContent().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        showRetryButton();
    }

    /**
     * 无网状态下的显示页面
     */
    private  void showNetError() {
        emptyErrorView.setVisibility(View.VISIBLE);
        refreshListView.setVisibility(View.GONE);
        emptyErrorView.getErrorImage().setImageResource(R.drawable.icon_net_error);
        emptyErrorView.getErrorContent().setText(R.string.network_withoutnet);
        emptyErrorView.getErrorContent().setTextColor(Color.parseColor("#333333"));
        emptyErrorView.getErrorContent().setTextSize(TypedValue.COMPLEX_UNIT_PX, 28);
        emptyErrorView.getErrorContent().setLineSpacing(getResources().getDimension(R.dimen.public_space_26px), (float) 1.0);
        emptyErrorView.getErrorContent().getPaint().setFakeBoldText(true);//设置字体为粗体
        emptyErrorView.getErrorContent().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        showRetryButton();
    }

    /**
     * The list is hidden behind the empty or error view, so pull-to-refresh is out of reach. The
     * retry button reloads from page 1 instead.
     */
    private void showRetryButton() {
        emptyErrorView.getRetryButton().setVisibility(View.VISIBLE);
        emptyErrorView.getRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                hasMore = true;
                getData();
            }
        });
    }

    @Override
    public void getInspectionReportSuccess(InspectionReportListBean.DataBean dataBean) {
        refreshListView.onRefreshComplete();
        // The last page is found by equality with the server's page count string, so pageNum 3
        // with "3" ends paging. A non-empty count is parsed with Integer.parseInt.
        if (!TextUtils.isEmpty(dataBean.getTotalPageCount())&&pageNum==Integer.parseInt(dataBean.getTotalPageCount())){
            hasMore = false;
        }
        if (dataBean.getResultObject() != null){
            // An empty result shows the empty view, whichever page was requested.
            if (dataBean.getResultObject().size()==0){
                showEmptyView();
            }else{
                emptyErrorView.setVisibility(View.GONE);
                refreshListView.setVisibility(View.VISIBLE);
                // Page one replaces what is shown, so a refresh or reload does not duplicate rows;
                // later pages append to it.
                if (pageNum==1){
                    adapter.getList().clear();
                }
                adapter.getList().addAll(dataBean.getResultObject());
                adapter.notifyDataSetChanged();
            }
        }else{
            showEmptyView();
        }
    }

    @Override
    public void getListFailed(String code) {
        // A failure stops the refresh indicator and steps back to the last loaded page. The list
        // already loaded stays visible.
        if (null != refreshListView) {
            refreshListView.onRefreshComplete();
        }
        if (pageNum > 1) pageNum--;
    }

    @Override
    public void getListNoData() {
        if (null != refreshListView) {
            refreshListView.onRefreshComplete();
        }
        showEmptyView();
    }

    /**
     * A load error reported by the presenter uses the same view and retry button as being offline.
     */
    @Override
    public void loadError() {
        showNetError();
    }

    @Override
    public void noData() {
        showEmptyView();
    }

    @Override
    public void getSlicePersonSuccess(SlicePersonBean.DataBean dataBean) {
        // Stores the supervisor info before rebuilding the tip text, since updateReportText reads
        // only these two fields.
        personName = dataBean.getPersonName();
        companyPhone = dataBean.getCompanyPhone();
        updateReportText();

    }

    /**
     * Receiving a FillCommentEvent reloads the whole list from page one. hasMore is reset so that
     * getData does not skip the request.
     */
    public void onSuningEvent(FillCommentEvent fillCommentEvent){
        pageNum = 1;
        hasMore = true;
        getData();
    }


}
