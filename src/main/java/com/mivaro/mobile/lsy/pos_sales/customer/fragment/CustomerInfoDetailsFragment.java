/*
 * Shows one customer's profile and purchase-intention details for the current store, keyed by the
 * mobile number passed in through newInstance. onCreate reads the number from the arguments,
 * onViewCreated builds the query (store code plus mobile), and onResume, pull-to-refresh and the
 * retry button each send that query through the presenter. The presenter answers with
 * loadCustomerInfoSuccess or loadCustomerInfoFailure: success fills the header, store details and
 * two intention lists, then decides whether to show the intention block or the no-intention
 * layout. The bind methods and that final decision share the hasIntention and totalAmount fields,
 * so they must run in the order loadCustomerInfoSuccess calls them. A separate toggle switches the
 * phone number between full and masked forms.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerInfoResp;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshScrollView;
import com.mivaro.mobile.lsy.pos_sales.customer.adapter.IntendedPurchaseInfoAdapter;
import com.mivaro.mobile.lsy.pos_sales.customer.presenter.CustomerInfoDetailsPresenter;
import com.mivaro.mobile.lsy.pos_sales.customer.utils.CustomerNameFilter;
import com.mivaro.mobile.lsy.pos_sales.customer.view.ICustomerInfoDetailsMvpView;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui.MSTNewAddCustomerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户详情页 -- 用户资料详情片段
 */

public class CustomerInfoDetailsFragment extends SuningLsyBaseFragment<CustomerInfoDetailsPresenter, ICustomerInfoDetailsMvpView>
        implements View.OnClickListener, ICustomerInfoDetailsMvpView{

    /** 头像 */
    private HeaderImageView customerIcon;
    /** 名字 */
    private TextView customerName;
    /** 名字过长，显示的点 */
    private TextView nameDot;
    /** 意向大小标签 */
    private TextView intentionDesc;
    /** 隐藏或显示电话号码按钮 */
    private ImageView showHidePhoneIcon;
    /** 电话号码 */
    private TextView phoneNum;
    /** 性别年龄 */
    private TextView genderAge;
    /** 客户来源布局 */
    private LinearLayout customerSourceLayout;
    /** 客户来源 */
    private TextView customerSource;
    /** 购物时间布局 */
    private LinearLayout purchaseTimeLayout;
    /** 购物时间 */
    private TextView purchaseTime;
    /** 意向总金额布局 */
    private LinearLayout intentionTotalMoneyLayout;
    /** 意向总金额 */
    private TextView intentionTotalMoney;
    /** 意向类型列表 */
    private ListView intentionCategoryList;
    /** 意向商品标签 */
    private TextView intentionGoodsText;
    /** 意向商品列表 */
    private ListView intentionGoodsList;
    /** 添加意向控件 */
    private TextView addIntentionText;
    /** 备注 */
    private TextView noteText;

    /**
     * Holds all normal content; showContent and showNetError swap it with netErrorLayout so
     * exactly one of the two is visible.
     */
    private PullToRefreshScrollView pullToRefreshScrollView;
    /** 网络错误控件 */
    private LinearLayout netErrorLayout;
    /** 重新加载 */
    private Button requestAgainButton;
    /** 无意向时显示 */
    private LinearLayout noIntentionLayout;
    /** 客户电话号码 */
    private String mobile = "";
    /** 手机号是否可见 */
    private boolean phoneVisible = false;
    /** 是否有意向 */
    private boolean hasIntention = false;
    /** 适配器 */
    private IntendedPurchaseInfoAdapter categoryAdapter, goodsAdapter;
    /** 意向总金额 */
    private String totalAmount = null;
    /** 所选门店id*/
    private String custStoreId;
    /** 参数 */
    List<NameValuePair> queryParams = new ArrayList<>();

    /**
     * 显示正常布局
     */
    private void showContent() {
        // Called at the start of every successful load, so a retry after an error brings the
        // content back.
        pullToRefreshScrollView.setVisibility(View.VISIBLE);
        netErrorLayout.setVisibility(View.GONE);
    }

    /**
     * 请求数据
     */
    private void initData() {
        // When offline, the presenter is not called at all and only the error layout is shown.
        if(!isNetworkAvailable()){
            showNetError();
            return;
        }
        // Uses the parameters built in onViewCreated; the same list is reused for every refresh
        // and retry.
        presenter.queryCustomerInfo(queryParams);
    }

    /**
     * 初始化控件
     * @param view
     */
    private void initView(View view, Bundle savedInstanceState) {
        pullToRefreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.pull_to_refresh_scroll_customer_details);
        // A pull on the scroll view re-runs the same query; the indicator is stopped in
        // loadCustomerInfoSuccess or loadCustomerInfoFailure.
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initData();
            }
        });
        customerIcon = view.findViewById(R.id.iv_customer_icon);
        customerName = view.findViewById(R.id.tv_customer_name);
        // TextView filters also apply to setText, so the name is passed through
        // CustomerNameFilter(14) when it is displayed; bindBaseInfo depends on this to detect a
        // shortened name.
        customerName.setFilters(new InputFilter[]{new CustomerNameFilter(14)});
        nameDot = view.findViewById(R.id.tv_name_dot);
        intentionDesc = view.findViewById(R.id.tv_intention_desc);
        showHidePhoneIcon = view.findViewById(R.id.iv_show_hide_phonenum);
        showHidePhoneIcon.setOnClickListener(this);
        phoneNum = view.findViewById(R.id.tv_phone_num);
        genderAge = view.findViewById(R.id.tv_gender_age);
        customerSource = view.findViewById(R.id.tv_customer_source);
        customerSourceLayout = view.findViewById(R.id.ll_customer_source);
        purchaseTimeLayout = view.findViewById(R.id.ll_purchase_time);
        purchaseTime = view.findViewById(R.id.tv_purchase_time);
        intentionTotalMoneyLayout = view.findViewById(R.id.ll_intention_total_money);
        intentionTotalMoney = view.findViewById(R.id.tv_intention_total_money);

        intentionCategoryList = view.findViewById(R.id.lv_intention_category);
        // Both lists use the same adapter type, created empty; categories are later fed as
        // setData(list, null) and goods as setData(null, list).
        categoryAdapter = new IntendedPurchaseInfoAdapter(getSuningActivity().getApplicationContext(), null, null);
        intentionCategoryList.setAdapter(categoryAdapter);
        intentionGoodsText = view.findViewById(R.id.tv_intention_goods_text);
        intentionGoodsList = view.findViewById(R.id.lv_intention_goods);
        goodsAdapter = new IntendedPurchaseInfoAdapter(getSuningActivity().getApplicationContext(), null, null);
        intentionGoodsList.setAdapter(goodsAdapter);

        addIntentionText = view.findViewById(R.id.tv_add_intention);
        addIntentionText.setOnClickListener(this);
        LinearLayout noteLayout = view.findViewById(R.id.ll_note);
        noteText = view.findViewById(R.id.tv_note);
        noIntentionLayout = view.findViewById(R.id.ll_no_intention);
        netErrorLayout = view.findViewById(R.id.ll_net_error);
        requestAgainButton =  view.findViewById(R.id.btn_request_again);
        requestAgainButton.setOnClickListener(this);

        // Sets the full, unmasked number and measures it with an unspecified size. The width is
        // then fixed to that measurement so the view does not resize when the toggle switches to
        // the masked form.
        phoneNum.setText(mobile);
        phoneNum.measure(0, 0);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) phoneNum.getLayoutParams();
        layoutParams.width = phoneNum.getMeasuredWidth();
        phoneNum.setLayoutParams(layoutParams);

        // phoneVisible starts false, so the number is first shown masked.
        updatePhoneDisplay(phoneVisible);
    }

    /**
     * 绑定头部信息
     */
    private void bindBaseInfo(CustomerInfoResp.CustBaseInfoVO baseInfoVO){
        if(baseInfoVO != null){
            // Without a URL no image is requested and the icon keeps whatever it showed before.
            if (!TextUtils.isEmpty(baseInfoVO.getCustHeadImgUrl())) {
                ImageLoaderUtil.getInstance().displayImage(getActivity(), baseInfoVO.getCustHeadImgUrl(), customerIcon);
            }
            if (!TextUtils.isEmpty(baseInfoVO.getName())) {
                customerName.setText(baseInfoVO.getName());
                // The view holds the filtered text. If the filter shortened the name, the stored
                // text no longer equals the original and the trailing dot is shown.
                if(baseInfoVO.getName().equals(customerName.getText())){
                    nameDot.setVisibility(View.GONE);
                }else{
                    nameDot.setVisibility(View.VISIBLE);
                }
            } else {
                nameDot.setVisibility(View.GONE);
                customerName.setText(getResources().getString(R.string.lsy_pos_sales_default_customer_name));
            }

            String customerNameStr = (String) customerName.getText();
            StringBuilder stringBuilder = new StringBuilder();
            // Joins sex and age with a slash only when both exist. For example, sex "M" and age
            // "30" give "M/30", age alone gives "30", and neither gives an empty string.
            if(!TextUtils.isEmpty(baseInfoVO.getSexText())){
                stringBuilder.append(baseInfoVO.getSexText());
            }
            if(!TextUtils.isEmpty(baseInfoVO.getAgeText())){
                if(stringBuilder.length() > 0){
                    stringBuilder.append("/");
                }
                stringBuilder.append(baseInfoVO.getAgeText());
            }
            genderAge.setText(stringBuilder.toString());

            if (!TextUtils.isEmpty(baseInfoVO.getCustSourceText())) {
                customerSourceLayout.setVisibility(View.VISIBLE);
                customerSource.setText(baseInfoVO.getCustSourceText());
            } else {
                // INVISIBLE rather than GONE keeps the row's space in the layout.
                customerSourceLayout.setVisibility(View.INVISIBLE);
            }
            if(!TextUtils.isEmpty(baseInfoVO.getSnCustNum())){
                baseInfoVO.getSnCustNum();
            }
        }
    }

    /**
     * 意向列表
     */
    private void bindCategoryList(List<CustomerInfoResp.IntentionCategoryVO> list){
        // A non-empty list marks the customer as having intention. An empty or null list only
        // hides the view; it never clears the flag, which loadCustomerInfoSuccess resets before
        // binding.
        if(list != null && list.size() != 0){
            hasIntention = true;
            intentionCategoryList.setVisibility(View.VISIBLE);
            categoryAdapter.setData(list, null);
        }else{
            intentionCategoryList.setVisibility(View.GONE);
        }
    }

    /**
     * 商品列表
     * @param list
     */
    private void bindGoodsList(List<CustomerInfoResp.IntentionGoodsVO> list){
        // The goods heading and list are shown or hidden together, and a non-empty list sets
        // hasIntention.
        if(list != null && list.size() != 0){
            hasIntention = true;
            intentionGoodsList.setVisibility(View.VISIBLE);
            intentionGoodsText.setVisibility(View.VISIBLE);
            goodsAdapter.setData(null, list);
        }else{
            intentionGoodsList.setVisibility(View.GONE);
            intentionGoodsText.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定标签、时间、意向总金额、备注
     * @param storeVO
     */
    private void bindStoreInfo(CustomerInfoResp.CustStoreVO storeVO){
        if(storeVO != null){
            // The tag is shown only when both its text and its code are present. Otherwise it is
            // made INVISIBLE so the header layout keeps its spacing.
            if (!TextUtils.isEmpty(storeVO.getIntentionTagText()) && !TextUtils.isEmpty(storeVO.getIntentionTag())) {
                //意向标签文字
                intentionDesc.setText(storeVO.getIntentionTagText());
                intentionDesc.setVisibility(View.VISIBLE);
                // The code is trimmed before comparing, so " 0" also selects the intention
                // background. Any other code gets the no-intention background.
                if("0".equals(storeVO.getIntentionTag().trim())){
                    //有意向标签
                    intentionDesc.setBackgroundResource(R.drawable.lsy_pos_sales_shape_customer_intention_desc);
                }else{
                    //无意向标签
                    intentionDesc.setBackgroundResource(R.drawable.lsy_pos_sales_shape_customer_no_intention_desc);
                }
            } else {
                //无标签
                intentionDesc.setVisibility(View.INVISIBLE);
            }

            //购物时间范围
            StringBuilder purchaseTimeBuilder = new StringBuilder();
            // Builds "earliest <to> latest", adding the connector only when both ends exist. For
            // example, earliest A and latest B give "A" + to + "B", while only latest B gives "B".
            if(!TextUtils.isEmpty(storeVO.getEarliestPurchaseTime())){
                purchaseTimeBuilder.append(storeVO.getEarliestPurchaseTime());
            }
            if(!TextUtils.isEmpty(storeVO.getLatestPurchaseTime())){
                if(purchaseTimeBuilder.length()>0){
                    purchaseTimeBuilder.append(getSuningActivity().getResources().getString(R.string.lsy_pos_sales_to));
                }
                purchaseTimeBuilder.append(storeVO.getLatestPurchaseTime());
            }
            String timeRangeStr = purchaseTimeBuilder.toString();
            // Any non-empty time range counts as intention.
            if(!TextUtils.isEmpty(timeRangeStr)){
                hasIntention = true;
                purchaseTimeLayout.setVisibility(View.VISIBLE);
                purchaseTime.setText(timeRangeStr);
            }else{
                purchaseTimeLayout.setVisibility(View.GONE);
            }

            //意向购物总金额
            totalAmount = storeVO.getIntentionTotalAmount();

            //备注
            if(!TextUtils.isEmpty(storeVO.getRemark())){
                // A non-empty remark counts as intention; otherwise the note shows the "none"
                // string.
                hasIntention = true;
                noteText.setText(storeVO.getRemark());
            }else{
                noteText.setText(R.string.lsy_pos_sales_none);
            }
            /* 门店id */
            custStoreId = storeVO.getCustStoreId();
            // Writes the store id to preferences under a fixed key, replacing any earlier value.
            // When storeVO is null nothing is written and the old value stays.
            SuningSP.getInstance().putPreferencesVal("customer_info_details_custStoreId", custStoreId);
        }
    }

    /**
     * 显示网络错误布局
     */
    private void showNetError() {
        // Shown by initData when offline and by loadCustomerInfoFailure on any error code.
        pullToRefreshScrollView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 构造
     * @param phoneNum
     * @return
     */
    public static SuningLsyBaseFragment newInstance(String phoneNum){
        // The number goes into the fragment arguments under "mobile", which onCreate reads back.
        // Arguments are kept by the framework when the fragment is recreated.
        CustomerInfoDetailsFragment fragment = new CustomerInfoDetailsFragment();
        Bundle data = new Bundle();
        data.putString("mobile", phoneNum);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * 更新手机号显示
     * @param isShow
     */
    private void updatePhoneDisplay(boolean isShow){
        // A null or empty number hides both the toggle icon and the number view.
        if(TextUtils.isEmpty(mobile)){
            showHidePhoneIcon.setVisibility(View.GONE);
            phoneNum.setVisibility(View.GONE);
        }else{
            showHidePhoneIcon.setVisibility(View.VISIBLE);
            phoneNum.setVisibility(View.VISIBLE);
            Drawable drawable = null;
            // The icon reflects the state passed in: the show icon when the full number is
            // displayed, the hidden icon when it is masked.
            if (isShow){
                drawable = getSuningActivity().getResources().getDrawable(R.mipmap.lsy_pos_sales_show_status);
            }else{
                drawable = getSuningActivity().getResources().getDrawable(R.drawable.login_icon_hidden);
            }
            showHidePhoneIcon.setImageDrawable(drawable);
            // This local shadows the field, so the field always keeps the full number and later
            // toggles can mask or unmask it again.
            String mobile = getPhoneNum(this.mobile, isShow);
            phoneNum.setText(mobile);
        }
    }

    /**
     * 进入到根据意向添加用户界面
     */
    private void gotoAddIntention(){
        // Without a number nothing happens. With one, the number is handed to the add-customer
        // screen under "customer_info_details_mobile".
        if(!TextUtils.isEmpty(mobile)){
            Intent intent = new Intent();
            intent.putExtra("customer_info_details_mobile", mobile);
            intent.setClass(getSuningActivity(), MSTNewAddCustomerActivity.class);
            getSuningActivity().startActivity(intent);
        }
    }

    /**
     * Returns the number unchanged when isShow is true or when isPhone rejects it. Otherwise it
     * replaces the characters at indexes 3 to 6 inclusive with '*'. For example, "12345678901", if
     * accepted, becomes "123****8901", which keeps the same length as the original.
     */
    protected String getPhoneNum(String phoneNum, boolean isShow){
        if(isShow){
            return  phoneNum;
        }else{
            if(SuningTextUtil.isPhone(phoneNum)){
                StringBuilder builder = new StringBuilder();
                for(int i = 0; i < phoneNum.length(); i++){
                    if(i>=3 && i<=6){
                        builder.append("*");
                    }else{
                        builder.append(phoneNum.charAt(i));
                    }
                }
                return builder.toString();
            }else{
                return phoneNum;
            }
        }
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsypos01004_pgcate:10009_pgtitle:\u7528\u6237\u8be6\u60c5-\u8d44\u6599\u8be6\u60c5_lsyshopid_roleid_companyid";
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public CustomerInfoDetailsPresenter createPresenter() {
        // The presenter receives this fragment as its view and reports back through the load
        // callbacks.
        return new CustomerInfoDetailsPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle dataBundle = getArguments();
        // Read here, before any view exists, so initView can measure the number and onViewCreated
        // can put it in the query.
        mobile = dataBundle.getString("mobile");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.lsy_pos_sales_fragment_customer_info_details, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment comes to the foreground, including when the user returns
        // from the add-intention screen.
        initData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        // onResume runs after onViewCreated, so these parameters are in place before the first
        // query. They are replaced each time onViewCreated runs.
        queryParams.clear();
        // The store code is taken from the login manager at view-creation time, not at each
        // request.
        queryParams.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        queryParams.add(new BasicNameValuePair("mobile",mobile));
    }

    @Override
    public void loadCustomerInfoFailure(int errorCode, String msg) {
        // Stops the refresh indicator first, so a failed pull does not keep spinning.
        pullToRefreshScrollView.onRefreshComplete();
        showNetError();
    }

    @Override
    public void loadCustomerInfoSuccess(CustomerInfoResp.CustAndStoreInfoVO custAndStoreInfoVO) {
        // Clears the state from any previous load so that stale intention data cannot carry over
        // into this one.
        showContent();
        pullToRefreshScrollView.onRefreshComplete();
        hasIntention = false;
        totalAmount = null;
        // A null response binds nothing, and the decision below then falls through to the
        // no-intention layout.
        if(custAndStoreInfoVO != null){
            bindBaseInfo(custAndStoreInfoVO.getCustBaseInfo());
            if(custAndStoreInfoVO.getCustStoreInfo() != null){
                bindStoreInfo(custAndStoreInfoVO.getCustStoreInfo().getCustStore());
                bindCategoryList(custAndStoreInfoVO.getCustStoreInfo().getIntentionCategoryList());
                bindGoodsList(custAndStoreInfoVO.getCustStoreInfo().getIntentionGoodsList());
            }
        }
        // An empty or unparseable amount is treated as 0.
        float totalAmountF = 0;
        if(!TextUtils.isEmpty(totalAmount)){
            try{
                totalAmountF = Float.parseFloat(totalAmount);
            }catch (NumberFormatException e){
                totalAmountF = 0;
            }
        }
        // Any list, time range or remark bound above already decides "intention". Otherwise the
        // amount alone decides: for example, "0.00" or "abc" give no intention, while "199.5"
        // gives intention.
        if(hasIntention){
            //已有意向信息，保持有意向

        }else if(TextUtils.isEmpty(totalAmount) || totalAmountF == 0){
            //无意向
            hasIntention = false;
        }else{
            //有意向
            hasIntention = true;
        }

        if(hasIntention){
            noIntentionLayout.setVisibility(View.GONE);
            // The amount row depends only on the string being non-empty. An intention found
            // through a list therefore still shows an amount of "0" as the currency prefix
            // followed by "0", using the raw string.
            if(!TextUtils.isEmpty(totalAmount)){
                intentionTotalMoneyLayout.setVisibility(View.VISIBLE);
                intentionTotalMoney.setText(getResources().getString(R.string.lsy_pos_sales_global_yuan) + totalAmount);
            }else{
                intentionTotalMoneyLayout.setVisibility(View.GONE);
            }
        }else{
            intentionTotalMoneyLayout.setVisibility(View.GONE);
            noIntentionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Logs the click statistic, flips the visibility state, then redraws the icon and number
        // for the new state.
        if (viewId == R.id.iv_show_hide_phonenum) {//显示或隐藏用户手机号码
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_CUSTOMER_INFO_DETAILS_SHOW_MOBILE);
            phoneVisible = !phoneVisible;
            updatePhoneDisplay(phoneVisible);
        } else if (viewId == R.id.tv_add_intention) {//添加意向
            gotoAddIntention();
        } else if (viewId == R.id.btn_request_again) {
            // Retry goes through initData, so it shows the error layout again at once if the
            // device is still offline.
            initData();
        }
    }

}
