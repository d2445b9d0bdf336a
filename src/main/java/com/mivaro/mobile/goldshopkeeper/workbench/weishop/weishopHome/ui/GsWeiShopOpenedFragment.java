/*
 * Shows a store's micro-shop home screen: a tab pager plus entry rows for shop info, income
 * detail, receiving account, sharing and an account-not-set prompt. The store and region codes
 * arrive as fragment arguments in initView. The region codes go only to the pager adapter, while
 * storeCode also goes into the status request and every screen this fragment launches. On each
 * onResume, and when either success event reaches onSuningEvent, loadWeiShopOpenState asks the
 * presenter for the store's open status, and showGetListSuccess turns the reply into weiShopOpened
 * and the prompt row's visibility. onClick routes each row to its screen, handing the withdrawal
 * screen the last known open flag.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.ui.GSWeiShopModifyActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.ui.GSWeiShopShareActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.event.GSWeiShopModifySuccessEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.event.GSWeiShopSingleSuccessEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.adapter.GsWeiShopViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopStatusBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter.GsWeiShopAppliedPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.IRequestAppliedView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.GsCommissionDetailBean;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own presenter view, as the click listener for all five rows and as the indicator
 * page-change listener.
 */
public class GsWeiShopOpenedFragment extends SuningLsyBaseFragment<GsWeiShopAppliedPresenter, IRequestAppliedView> implements IRequestAppliedView, View.OnClickListener, IndicatorViewPager.OnIndicatorPageChangeListener {
    /**
     * Read from the mCurStoreCode argument and stays null when no arguments are set.
     */
    private String storeCode;
    private String districtCode;
    private String cityCode;
    /**
     * Starts from the storeStatus argument and is replaced by every non-null status reply.
     */
    private String storeStatus;
    //微店营销开通
    private boolean weiShopOpened;
    private IndicatorViewPager indicatorViewPager;
    private GsWeiShopViewPagerAdapter viewPagerAdapter;
    private LinearLayout receivingAccountLayout;
    private LinearLayout incomeDetailLayout;
    private LinearLayout shareLayout;
    private LinearLayout unsetAccountLayout;
    private LinearLayout weiShopInfoLayout;

    public GsWeiShopOpenedFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_wei_shop_opened, container, false);
        // Must run after inflation, because initView looks up the rows and pager inside this view
        // and reads the arguments the adapter needs.
        initView(view);
        initData();
        return view;
    }

    /**
     * Sends a single storeCode parameter, passed through GSCommonUtil.returnShowString first. This
     * fragment handles the status reply in showGetListSuccess.
     */
    private void loadWeiShopOpenState() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        presenter.getWeiShopIsOpen(params);
    }

    private void initData() {
    }


    /**
     * Arguments are read first because the adapter built at the end takes storeCode, cityCode and
     * districtCode. Without arguments, all three reach the adapter as null.
     */
    private void initView(View view) {
        //get传值
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            storeCode = bundle.getString("mCurStoreCode");
            districtCode = bundle.getString("districtCode");
            cityCode = bundle.getString("cityCode");
            storeStatus = bundle.getString("storeStatus");
            String storeName = bundle.getString("storeName");
            String openTime = bundle.getString("openTime");
        }
        //微店营销开通
        unsetAccountLayout = view.findViewById(R.id.ll_unset_account);
        weiShopInfoLayout = view.findViewById(R.id.ll_wei_shop_info);
        //收入明细
        incomeDetailLayout = view.findViewById(R.id.ll_wei_shop_income_detail);
        //收款账户
        receivingAccountLayout = view.findViewById(R.id.ll_wei_shop_receiving_account);
        //分享
        shareLayout = view.findViewById(R.id.ll_wei_shop_share);

        // All five rows share this fragment as their listener, and onClick tells them apart by
        // view id.
        weiShopInfoLayout.setOnClickListener(this);
        incomeDetailLayout.setOnClickListener(this);
        receivingAccountLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        unsetAccountLayout.setOnClickListener(this);

        SViewPager viewPager = view.findViewById(R.id.goods_pricing_viewpage);
        ScrollIndicatorView indicatorView = view.findViewById(R.id.moretab_indicator);
        indicatorView.setSplitAuto(false);
        // 设置滚动监听
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        //设置ViewPager的缓存界面数
        indicatorViewPager.setPageOffscreenLimit(2);
        // Draws the selected tab text in the 3377FF color and the others in 999999.
        indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_3377FF), getResources().getColor(R.color.pub_color_999999)));
        //设置下划线
        TextWidthColorBar colorBar = new TextWidthColorBar(getActivity(), indicatorView, getResources().getColor(R.color.pub_color_3377FF), 4);
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        // Page changes are routed to onIndicatorPageChange.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);

        // The adapter uses the child fragment manager, so its pages belong to this fragment; the
        // titles come from buildTabTitles.
        viewPagerAdapter = new GsWeiShopViewPagerAdapter(getActivity().getApplicationContext(), getChildFragmentManager(), buildTabTitles(), storeCode, cityCode, districtCode);
        indicatorViewPager.setAdapter(viewPagerAdapter);
        // Opens on the first tab without a scroll animation, then refreshes the indicator.
        indicatorViewPager.setCurrentItem(0, false);
        indicatorViewPager.notifyDataSetChanged();
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {

    }

    @Override
    public void showGetListSuccess(GsWeiShopStatusBean.DataBean dataBean) {
        //店铺申请状态
        if (GeneralUtils.isNotNull(dataBean)) {
            storeStatus = dataBean.getStoreStatus();
            if (TextUtils.equals(storeStatus, "2")) {
                weiShopOpened = true;
            } else {
                weiShopOpened = false;
            }
        } else {
            weiShopOpened = false;
        }
        if (weiShopOpened) {
            //已开通微店营销
            unsetAccountLayout.setVisibility(View.GONE);
        } else {
            //未开通微店营销
            unsetAccountLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getWeiShopDataFail(String errorCode, String errorMsg) {
        loadError();
    }

    @Override
    public void getWeiShopDataSuccess(GsCommissionDetailBean.DataBean dataBean) {
    }


    @Override
    public GsWeiShopAppliedPresenter createPresenter() {
        return new GsWeiShopAppliedPresenter(this);
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsygj099_pgcate:10005_pgtitle:\u5fae\u5e97\u9996\u9875_lsyshopid_roleid_companyid";
    }

    /**
     * Builds the title list handed to the pager adapter, which holds one title from a string
     * resource.
     */
    private ArrayList<String> buildTabTitles() {
        ArrayList<String> linkTabs = new ArrayList<>();
        linkTabs.add(getString(R.string.wei_shop_home_tab1));
        return linkTabs;
    }

    @Override
    public void onIndicatorPageChange(int preItemIndex, int currentItemIndex) {
        if (currentItemIndex == 0) {
            return;
        }
        if (1 == currentItemIndex) {
            return;
        }
        if (getActivity() != null) {
            ((GSWeiShopActivity) getActivity()).onLastTabClick();
        }
    }

    @Override
    public void onClick(View view) {
        // A new intent is made on every click, but only the info and share branches use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_wei_shop_info:
                StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_HOME_PAGE_SHARE_STORE_NAME);
                intent.setClass(getActivity(), GSWeiShopModifyActivity.class);
                intent.putExtra("storeCode", storeCode);
                startActivity(intent);
                break;
            // The not-set prompt and the receiving-account row both open the same bind-pay page.
            case R.id.ll_unset_account:
                openBindPayWebview();
                break;
            case R.id.ll_wei_shop_income_detail:
                openWithdrawal();
                break;
            case R.id.ll_wei_shop_receiving_account:
                openBindPayWebview();
                break;
            case R.id.ll_wei_shop_share:
                StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_HOME_PAGE_SHARE_CLICK);
                intent.setClass(getActivity(), GSWeiShopShareActivity.class);
                intent.putExtra("storeCode", storeCode);
                startActivity(intent);
                break;
        }
    }


    /**
     * Builds the bindPay page address from storeCode through GSCommonUtil.getLWeiXinHtmlUrlNew and
     * opens it in a web view, with "no" as the second toWebview argument.
     */
    private void openBindPayWebview() {
        Map<String, String> mapParams = new HashMap<>();
        Map<String, String> mapTag = new HashMap<>();
        mapParams.put("storeCode", storeCode);
        SuningIntent suningIntent = new SuningIntent(getActivity());
        suningIntent.toWebview(
                GSCommonUtil.getLWeiXinHtmlUrlNew("bindPay", mapParams), "no");
    }

    //提现中心
    private void openWithdrawal() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), GSWithdrawalActivity.class);
        intent.putExtra("storeCode", storeCode);
        // Carries the flag from the last status reply. Before any reply has arrived, it is still
        // false.
        intent.putExtra("isOpenWeiShop", weiShopOpened);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the status is current again after returning from the modify,
        // share, withdrawal or bind-pay screens.
        loadWeiShopOpenState();
    }

    public void onSuningEvent(GSWeiShopSingleSuccessEvent event) {
        // Reloads the open status whenever this event is delivered here.
        loadWeiShopOpenState();
    }

    /**
     * 编辑店铺名称成功后调用
     */
    public void onSuningEvent(GSWeiShopModifySuccessEvent event) {
        loadWeiShopOpenState();
    }
}
