/*
 * Shows one store's key rectification items for a chosen month as a paged pull-to-refresh list,
 * together with a contact person's name and masked company phone. initView wires the row adapter
 * and the refresh and scroll listeners, then starts the first list load and the contact lookup.
 * Every list request goes through getData, which reads the shared pageNum, hasMore and yearMonth
 * fields. The presenter answers through the RectificationCheckListView callbacks, which append or
 * replace adapter rows, switch between the list, empty and network-error views, and stop the
 * refresh indicator. Picking a month in the lazily built picker rewrites yearMonth and restarts
 * paging from page 1.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomPopWindow;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.MyDateUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.adapter.KeyRectificationTitleAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.RectificationCheckListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.SlicePersonBean;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.presenter.RectificationCheckListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.utils.CentralImageSpan;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.utils.MyClickableSpan;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.utils.OnClickableListener;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view.InspectionExampleDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view.RectificationCheckListView;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @title 重点整改F
 */
public class KeyRectificationFragment extends SuningLsyBaseFragment<RectificationCheckListPresenter, RectificationCheckListView> implements RectificationCheckListView,View.OnClickListener{
    private RelativeLayout tipsLayout;
    private TextView phoneTipsView;
    private LinearLayout dateLayout;
    private TextView dateText;
    private PullToRefreshDeleteListView listView;
    private EmptyOrErrorViewNewPurchase errorView;
    private OptionsPickerView datePicker;
    /**
     * Picker wheel data, where years[i] and months[i] describe the same year, so the two lists
     * must stay index-aligned.
     */
    private List<String> years = new ArrayList<>();
    private List<List<String>> months = new ArrayList<>();
    /**
     * Selected year and month as plain digits without the 年 or 月 suffix, e.g. "3" rather than
     * "03".
     */
    private String year;
    private String month;
    private int currentYear = 0;
    private int currentMonth = 0;
    /**
     * 1-based page index sent as pageNum; the scroll listener bumps it, and a refresh or a month
     * pick resets it to 1.
     */
    private int pageNum = 1;
    /**
     * Cleared once the current page equals totalPageCount; while it is false, getData sends
     * nothing.
     */
    private boolean hasMore = true;
    private KeyRectificationTitleAdapter titleAdapter;
    /**
     * Both start empty so refreshPersonPhone hides the contact line until getSlicePersonSuccess
     * fills them.
     */
    private String personName = "";
    private String companyPhone = "";
    private CustomPopWindow popWindow;
    private View popView;
    private TextView popPhoneText;		//弹框电话
    private TextView popCallText;		//弹框呼叫
    private TextView popCancelText;	//弹框取消
    /**
     * Month key sent as "time": the year followed by a two-digit month, e.g. the year plus "03"
     * for March.
     */
    private String yearMonth = "";
    /**
     * 获取重点整改列表
     */
    private void getData(){
        // Without network the refresh indicator is stopped first, otherwise a pull-down would keep
        // spinning, and the network-error view replaces the list.
        if (!isNetworkAvailable()) {
            if (listView != null) {
                listView.onRefreshComplete();
            }
            showNetError();
            return;
        }
        // hasMore is checked after the network test, so an offline attempt still shows the error
        // view even on the last page.
        if (!hasMore){
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        // Each request carries the current store's code, the year-month key, the page index and a
        // fixed page size of 10.
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        params.add(new BasicNameValuePair("time", yearMonth));
        params.add(new BasicNameValuePair("pageNum", ""+pageNum));
        params.add(new BasicNameValuePair("pageSize", "10"));
        presenter.getRectificationCheckList(params);
    }

    private void initView(View view){
        tipsLayout = (RelativeLayout) view.findViewById(R.id.rl_tips);
        phoneTipsView = (TextView) view.findViewById(R.id.tv_tips_phone);
        dateLayout = (LinearLayout) view.findViewById(R.id.ll_date);
        dateText = (TextView) view.findViewById(R.id.tv_date);
        listView = (PullToRefreshDeleteListView) view.findViewById(R.id.lv_list);
        errorView = (EmptyOrErrorViewNewPurchase) view.findViewById(R.id.v_error);

        initDateOptions();
        // Row callbacks: tapping an inspection item opens its example dialog, and tapping a
        // picture opens a viewer at that picture.
        titleAdapter = new KeyRectificationTitleAdapter(getActivity(), new KeyRectificationTitleAdapter.OnMyClickListener() {
            @Override
            public void onMyClick(RectificationCheckListBean.DataBean.DataListBean.RectificationContentsBean rectificationContentsBean) {
                showInspectionExample(rectificationContentsBean.getInspectionDetailId());
            }

            @Override
            public void onMyClickPic(RectificationCheckListBean.DataBean.DataListBean.RectificationContentsBean rectificationContentsBean,int pos) {
                Bundle bundle = new Bundle();
                //当前选中的图片
                bundle.putInt("selectedIndex",pos);
                //图片地址集合
                bundle.putStringArrayList("urls",(ArrayList<String>) rectificationContentsBean.getImgUrlList());
                // The selected index and URL list travel in the bundle for route "3100"; the
                // ArrayList cast needs getImgUrlList to return an ArrayList, otherwise it throws
                // ClassCastException.
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "3100", bundle);
            }
        });
        listView.getRefreshableView().setAdapter(titleAdapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<DeleteItemListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
                // A pull-down restarts from page 1 and re-enables hasMore, so getData is not
                // blocked by an earlier last page and the success callback clears the old rows.
                pageNum = 1;
                hasMore = true;
                getData();
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page is requested only when scrolling stops with the adapter's last
                // item visible; with 10 rows that is position 9, which equals count 10 minus 1.
                if (listView.getRefreshableView().getLastVisiblePosition() == (listView.getRefreshableView().getAdapter().getCount()-1) && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    pageNum ++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // The label shows the current month at once; setSelectedDate then rewrites it in
        // year年month月 form.
        dateText.setText(MyDateUtil.getThisMonth());
        dateLayout.setOnClickListener(this);

        // Initialises year, month and yearMonth from today and already calls getData; the posted
        // runnable below calls getData again once it runs on the UI thread.
        setSelectedDate(new Date());
        dateLayout.post(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        });
        // The contact lookup is independent of the list request and renders through
        // getSlicePersonSuccess.
        loadSlicePerson();
    }

    /**
     * 加载时间表
     */
    private void initDateOptions() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // year and month are only defaulted when empty, so a selection made earlier survives a
        // rebuilt view.
        if (TextUtils.isEmpty(year)){
            year = "" + currentYear;
        }
        // Calendar.MONTH is zero-based, hence the +1 to get 1 to 12.
        currentMonth = calendar.get(Calendar.MONTH)+1;
        if (TextUtils.isEmpty(month)){
            month = "" + currentMonth;
        }

        // The picker offers the years from 2020 up to the current one. Each entry keeps its "年"
        // suffix, which the picker and the default-position lookup both rely on. Both lists are
        // cleared first, because they outlive a recreated view.
        years.clear();
        months.clear();
        for (int y = 2020; y <= currentYear; y++) {
            years.add(y + "年");
        }

        // The first year, at index 0 of years, offers only November and December.
        List<String> list0 = new ArrayList<>();
        list0.add("11月");
        list0.add("12月");
        months.add(list0);
        // Each remaining year, including the current one, gets all twelve months; the loop runs
        // years.size()-1 times, so months ends up the same length as years.
        for (int i = 0; i < years.size()-1; i++) {
            List<String> list = new ArrayList<>();
            for (int j = 1; j <= 12; j++) {
                list.add(j+"月");
            }
            months.add(list);
        }
    }

    /**
     * 空白页面
     */
    private void showEmptyView(){
        // Hides the list and reuses errorView with the no-result image; with the retry button
        // hidden, recovery comes from a later successful load, e.g. after picking another month.
        errorView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        errorView.getErrorImage().setImageResource(R.drawable.gs_icon_purchase_search_no_result);
        errorView.getErrorContent().setText("门店本月表现很棒，暂无重点整改内容！\n继续保持哦～");
        errorView.getErrorContent().setTextColor(Color.parseColor("#333333"));
        // The size is given in raw pixels, not sp, so it does not follow the user's font scale.
        errorView.getErrorContent().setTextSize(TypedValue.COMPLEX_UNIT_PX,28.0F);
        errorView.getErrorContent().setLineSpacing(getResources().getDimension(R.dimen.public_space_26px),1);
        errorView.getErrorContent().getPaint().setFakeBoldText(true);
        errorView.getErrorContent().setGravity(Gravity.CENTER);
        errorView.getRetryButton().setVisibility(View.GONE);
    }

    /**
     * 没网的页面
     */
    private void showNetError(){
        // Styled like showEmptyView but with the network icon and message; rows already loaded
        // stay in the adapter and are only hidden.
        errorView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        errorView.getErrorImage().setImageResource(R.drawable.icon_net_error);
        errorView.getErrorContent().setText(R.string.network_withoutnet);
        errorView.getErrorContent().setTextColor(Color.parseColor("#333333"));
        errorView.getErrorContent().setTextSize(TypedValue.COMPLEX_UNIT_PX,28.0F);
        errorView.getErrorContent().setLineSpacing(getResources().getDimension(R.dimen.public_space_26px),1);
        errorView.getErrorContent().getPaint().setFakeBoldText(true);
        errorView.getErrorContent().setGravity(Gravity.CENTER);
        errorView.getRetryButton().setVisibility(View.GONE);
    }

    /**
     * 设置时间
     * @param date
     */
    private void setSelectedDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The local month below shadows the field, so the field is assigned through this.month.
        year = ""+calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH)+1;
        dateText.setText(year + "年" + month + "月");
        this.month = ""+month;
        // Months below 10 get a leading zero, so month 3 yields the year plus "03" and month 11
        // yields the year plus "11".
        if (month<10){
            yearMonth = year+"0"+month;
        }else {
            yearMonth = year+""+month;
        }
        // Unlike the picker path, this does not reset pageNum or hasMore before loading.
        getData();
    }

    /**
     * 获取当前人的名字与电话
     */
    private void loadSlicePerson(){
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        // Only the store code is sent; the answer arrives in getSlicePersonSuccess.
        nameValuePairList.add(new BasicNameValuePair("storeCode",String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        presenter.getSlicePerson(nameValuePairList);
    }

    /**
     * 刷新人的信息
     */
    private void refreshPersonPhone() {
        String shortPhone = companyPhone;
        // An 11-character phone keeps its first 3 and last 4 characters around "****" (indexes 0
        // to 2 and 7 to 10); any other length is shown unchanged.
        if (!TextUtils.isEmpty(companyPhone) && companyPhone.length() == 11) {
            shortPhone = companyPhone.substring(0, 3) + "****" + companyPhone.substring(7, 11);
        }
        SpannableString spannableString = null;
        if (TextUtils.isEmpty(shortPhone)) {
            // With no phone but a usable name, the line reads the name plus a no-company-number
            // note; the literal string "null" counts as no name, and with no name the view is
            // hidden.
            if (!TextUtils.isEmpty(personName) && !"null".equals(personName)) {
                spannableString = new SpannableString(personName + "  暂无公司号");
            }
        } else {
            if (!TextUtils.isEmpty(personName) && !"null".equals(personName)) {
                // The text is name, space, phone, space, comma; the comma is the character that
                // the icon and click spans cover.
                spannableString = new SpannableString(personName + " " + shortPhone + " ,");
                MyClickableSpan clickableSpan = new MyClickableSpan(new OnClickableListener() {
                    @Override
                    public void onClick(String text) {
                        showCallPopup();
                    }
                }, companyPhone);

                Drawable drawable = getResources().getDrawable(R.drawable.icon_phone_blue_no_bg);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                //指定具体某处增加Spanned
                CentralImageSpan imageSpan = new CentralImageSpan(drawable);
                // The span starts at name length + 1 + phone length + 1, one past the trailing
                // space, and the masked phone has the same length as companyPhone, so it lands on
                // the comma; for a 2-character name and an 11-digit phone the text has length 16
                // and the span covers index 15 only.
                spannableString.setSpan(imageSpan, personName.length() + 1 + companyPhone.length() + 1, personName.length() + 1 + companyPhone.length() + 1 + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // The clickable span shares that range, so tapping the icon opens the call popup
                // with the full number.
                spannableString.setSpan(clickableSpan, personName.length() + 1 + companyPhone.length() + 1, personName.length() + 1 + companyPhone.length() + 1 + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what lets a TextView deliver taps to ClickableSpans.
                phoneTipsView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if (spannableString != null) {
            phoneTipsView.setText(spannableString);
            phoneTipsView.setVisibility(View.VISIBLE);
        } else {
            phoneTipsView.setVisibility(View.GONE);
        }
    }

    /**
     * 展示时间选择的器
     */
    private void showDatePicker(){
        // The picker is built once and reused; its wheels and default position are set only here,
        // so later openings start from the wheel's last position.
        if (datePicker == null){
            datePicker = new OptionsPickerView.Builder(getSuningActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (years.size()>options1 && months.size()>options1 && months.get(options1).size()>options2){
                        // Both values drop their one-character 年 or 月 suffix, e.g. "11月" becomes
                        // "11".
                        year = years.get(options1).substring(0,years.get(options1).length()-1);
                        month = months.get(options1).get(options2).substring(0,months.get(options1).get(options2).length()-1);
                        dateText.setText(year + "年" + month + "月");
                        // A one-digit month is zero-padded, so "3" gives the year plus "03".
                        if (month.length() == 1){
                            yearMonth = year+"0"+month;
                        }else {
                            yearMonth = year+month;
                        }
                        // A new month restarts paging; the success callback then clears the old
                        // rows because pageNum is 1.
                        pageNum = 1;
                        hasMore = true;
                        getData();
                    }

                }
            }).setLayoutRes(R.layout.item_wheel_date, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                    TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Finish hands the wheel selection back through returnData before
                            // closing; cancel closes without selecting.
                            datePicker.returnData();
                            datePicker.dismiss();
                        }
                    });

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            datePicker.dismiss();
                        }
                    });
                }
            }).isDialog(false).build();

            //设置可滚动选择的时间列表
            datePicker.setPicker(years, months);
            //设置默认位置
            int indexYear = years.indexOf(year+"年");
            // The stored year must match an entry including its 年 suffix; if none matches, the
            // wheels keep their default position.
            if (indexYear >= 0) {
                int indexMonth = months.get(indexYear).indexOf(month+"月");
                datePicker.setSelectOptions(indexYear, indexMonth);
            }
        }
        datePicker.show();
    }

    /**
     * 点击巡检细则项
     * @param inspectionDetailId
     */
    private void showInspectionExample(String inspectionDetailId){
        InspectionExampleDialog dialog = new InspectionExampleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("inspectionDetailId",inspectionDetailId);
        dialog.setArguments(bundle);
        // The detail id goes in as a fragment argument, and showing through the child fragment
        // manager ties the dialog to this fragment's lifecycle.
        dialog.show(getChildFragmentManager(),InspectionExampleDialog.class.getSimpleName());
    }

    /**
     * 展示电话联系弹框
     */
    private void showCallPopup(){
        // Nothing opens without a company number.
        if (TextUtils.isEmpty(companyPhone)){
            return;
        }
        // The popup view and its cancel handler are created once and reused on later taps.
        if (popView == null){
            popView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_item_evaluate_manage,null);
            popPhoneText = popView.findViewById(R.id.tv_popup_item_evaluate_manage_phone);
            popCallText = popView.findViewById(R.id.tv_popup_item_evaluate_manage_call);
            popCancelText = popView.findViewById(R.id.tv_popup_item_evaluate_manage_cancel);
            popCancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popWindow != null){
                        popWindow.dismiss();
                    }
                }
            });
        }
        if (popWindow == null){
            popWindow = new CustomPopWindow(popView,getActivity());
        }
        if (popPhoneText != null){
            popPhoneText.setText(companyPhone);
        }
        if (popCallText != null){
            // The call handler reads companyPhone at tap time, so it dials the full number, not
            // the masked text.
            popCallText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popWindow != null){
                        popWindow.dismiss();
                    }
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + companyPhone);
                    intent.setData(data);
                    startActivity(intent);
                }
            });
        }
        popWindow.show();
    }

    @Override
    public RectificationCheckListPresenter createPresenter() {
        // The presenter gets this fragment as its RectificationCheckListView to deliver callbacks.
        return new RectificationCheckListPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.lsy_apptools_fragment_key_rectification, container, false);
        // initView already sends requests through presenter, so the presenter must exist before
        // onCreateView runs.
        initView(mView);
        return mView;
    }

    @Override
    public void getRectificationCheckListSuccess(RectificationCheckListBean.DataBean dataBean) {
        listView.onRefreshComplete();
        // totalPageCount arrives as a string; when it equals pageNum, e.g. "3" on page 3, hasMore
        // turns false and later scroll ends send nothing, while a non-numeric value makes parseInt
        // throw.
        String maxPageNum = dataBean.getTotalPageCount();
        if (!TextUtils.isEmpty(maxPageNum)){
            if (pageNum == Integer.parseInt(maxPageNum)){
                hasMore = false;
            }
        }
        // A null or empty list shows the empty view, and the empty check comes before the
        // visibility changes, so the list stays hidden.
        if (dataBean.getDataList() != null){
            if (dataBean.getDataList().size() == 0){
                showEmptyView();
                return;
            }
            errorView.setVisibility(View.GONE);
            tipsLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            // Page 1 replaces the rows, and later pages append to them.
            if (pageNum == 1){
                titleAdapter.getList().clear();
            }
            titleAdapter.getList().addAll(dataBean.getDataList());
            titleAdapter.notifyDataSetChanged();
        }else {
            showEmptyView();
        }
    }

    @Override
    public void loadError() {
        // Any presenter load error is shown with the network-error view.
        showNetError();
    }

    @Override
    public void noData() {
        showEmptyView();
    }

    @Override
    public void getSlicePersonSuccess(SlicePersonBean.DataBean dataBean) {
        // Either value may be empty or the literal "null"; refreshPersonPhone handles both cases.
        personName = dataBean.getPersonName();
        companyPhone = dataBean.getCompanyPhone();
        refreshPersonPhone();
    }

    @Override
    public void getListNoData() {
        // The null check covers a callback that arrives before initView has bound the list.
        if (listView != null) {
            listView.onRefreshComplete();
        }
        showEmptyView();
    }

    @Override
    public void getListFailed(String errorMsg) {
        // A failed page stops the refresh indicator and steps pageNum back so the same page is
        // requested again; rows already shown stay visible.
        if (listView != null) {
            listView.onRefreshComplete();
        }
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the date row is registered with this listener; any other id is ignored.
        switch (v.getId()) {
            case R.id.ll_date:
                showDatePicker();
                break;
            default:
                break;
        }
    }
}
