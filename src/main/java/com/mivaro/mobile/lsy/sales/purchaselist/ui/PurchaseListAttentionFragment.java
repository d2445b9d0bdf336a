/*
 * Hosts four tab pages in a pager with a scrolling indicator, and keeps the host activity informed
 * of which tab is current. onCreateView builds the indicator, adapter and pager in initView, then
 * selects the starting tab from the "fragment_index" argument that newInstance stores. Each
 * indicator change writes the tab index into PurchaseListActivity's typeAttention and type fields,
 * logs a click statistic for tabs 1 to 3, and posts a SearchEditEvent carrying that index. The
 * view callbacks overridden here have empty bodies, so presenter results reaching this fragment
 * change nothing on screen.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.AttentionGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.CollectionStoreBean;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.sales.attention.presenter.AttentionListPresenter;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.sales.purchaselist.adapter.PSCPurchaseListFragmentAdapter;
import com.mivaro.mobile.lsy.sales.purchaselist.event.SearchEditEvent;
import com.mivaro.mobile.lsy.sales.purchaselist.view.CcOnTransitionTextListener;
import com.mivaro.mobile.lsy.sales.purchaselist.view.IPurchaseListAttentionView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class PurchaseListAttentionFragment extends SuningLsyBaseFragment<AttentionListPresenter, IPurchaseListAttentionView>
        implements IPurchaseListAttentionView, ViewPager.OnPageChangeListener, IndicatorViewPager.OnIndicatorPageChangeListener {
    private ScrollIndicatorView indicatorView;
    private ViewPager viewPager;
    /**
     * Joins indicatorView and viewPager; it is created in initView, so it is null until
     * onCreateView has run.
     */
    protected IndicatorViewPager mIndicatorViewPager;
    private PSCPurchaseListFragmentAdapter pagerAdapter;

    /**
     * Wires the indicator to the pager and picks the first tab. It reads getArguments() without a
     * null check, so the fragment must come from newInstance or otherwise carry arguments.
     */
    private void initView(View view) {
        indicatorView = view.findViewById(R.id.lsy_sales_purchase_attention_indicator);
        viewPager = view.findViewById(R.id.lsy_sales_purchase_attention_vp);
        // Pages are added to this fragment's child manager: their loading dialog shows in the
        // activity's manager while the pager commits them.
        pagerAdapter = new PSCPurchaseListFragmentAdapter(
                getChildFragmentManager(), getTabNames(),getActivity());
        mIndicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        mIndicatorViewPager.setPageOffscreenLimit(3);
        // Both colour arguments are the same resource, so tab titles change only between the two
        // text-size dimensions, never in colour.
        indicatorView.setOnTransitionListener(new CcOnTransitionTextListener().setSizeId(getActivity(), R.dimen.public_text_size_30px, R.dimen.public_text_size_26px)
                .setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        // The bar is built with the colour and the 8px dimension, then given the 30px dimension as
        // its width; both pixel sizes are cast to int, which drops any fraction.
        ColorBar colorBar = new ColorBar(getActivity(), getResources().getColor(R.color.pub_color_4B92F5),
                (int) getResources().getDimension(R.dimen.public_space_8px));
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        colorBar.setBackgroundResource(R.drawable.lsy_sales_indcator_bg);
        mIndicatorViewPager.setIndicatorScrollBar(colorBar);
        mIndicatorViewPager.setOnIndicatorPageChangeListener(this);
        mIndicatorViewPager.setAdapter(pagerAdapter);

        // A missing argument falls back to tab 2, and indices above 3 also map to 2. For example,
        // 5 becomes 2, while 0 to 3 pass through unchanged.
        int index = getArguments().getInt("fragment_index", 2);
        int position = index > 3 ? 2 : index;
        // Set only after setAdapter, so the chosen position refers to a page the adapter already
        // supplies.
        mIndicatorViewPager.setCurrentItem(position, false);
        mIndicatorViewPager.notifyDataSetChanged();
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Any int is stored as is; values above 3 are replaced only later, in initView.
     */
    public static PurchaseListAttentionFragment newInstance(int index){
        PurchaseListAttentionFragment fragment=new PurchaseListAttentionFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("fragment_index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads typeAttention back from the host, so it must run after onIndicatorPageChange has
     * written it. The cast fails unless the host is a PurchaseListActivity.
     */
    private void postEvent() {
        EventBusProvider.postEvent(new SearchEditEvent(((PurchaseListActivity) getActivity()).typeAttention));
    }

    @Override
    public void showAttentionGoodsList(AttentionGoodsBean.DataBean mData) {

    }

    @Override
    public void showShopCartNumber(PSCShopCartNumResp resp) {
    }

    @Override
    public void showShopCartNumberError(String errorMessage) {

    }

    @Override
    public void showArrivalNoticeList(ArrivalNoticeGoodsBean.DataBean mData) {

    }

    @Override
    public void showCollectionStoreList(CollectionStoreBean.DataBean mData) {

    }

    @Override
    public void cancelAttentionListResponse(boolean isSuccess) {

    }

    @Override
    public void cancelNoticeListResponse(boolean isSuccess) {

    }


    /**
     * Tab titles in page order. Their indices 0 to 3 match the cases in onIndicatorPageChange and
     * the cap of 3 in initView. Being protected, it may be overridden to supply other titles.
     */
    protected List<String> getTabNames() {
        List<String> list = new ArrayList<>();
        list.add("降价通知");
        list.add("到货通知");
        list.add("商品关注");
        list.add("店铺关注");
        return list;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.lsy_sales_fragment_purchase_list_attention, container, false);
        setSatelliteMenuVisible(false);
        initView(mView);
        return mView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Routes hide and show transitions to the base class's onHide and onShow hooks.
        if(hidden){
            onHide();
        } else {
            onShow();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Only indices 0 to 3 change typeAttention, and tab 0 logs no statistic. Any other index
        // leaves the previous value, which is still copied into type and posted.
        switch (currentItem) {
            case 0:
                ((PurchaseListActivity) getActivity()).typeAttention = 0;
                break;
            case 1:
                ((PurchaseListActivity) getActivity()).typeAttention = 1;
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_ATTENTION_NOTICE);
                break;
            case 2:
                ((PurchaseListActivity) getActivity()).typeAttention = 2;
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_ATTENTION_GOODS);
                break;
            case 3:
                ((PurchaseListActivity) getActivity()).typeAttention = 3;
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_ATTENTION_SHOP);
                break;
        }
        ((PurchaseListActivity) getActivity()).type = ((PurchaseListActivity) getActivity()).typeAttention;
        postEvent();
    }

    /**
     * Presenter results arriving through these callbacks are ignored here.
     */
    @Override
    public void getBrandListFail() {}
    @Override
    public void getBrandListSuccess(List<GoodsCategoryBean.DataBean> listResp, int page) {}
    @Override
    public void getCategoryFail(BaseRespBean baseRespBean) {}
    @Override
    public void getCategorySuccess(List<GoodsCategoryBean.DataBean> data) {}
    @Override
    public void isDeleteArrivalNoticeGoods(boolean isDelete) {}
    @Override
    public void isDeleteAttentionGoods(boolean isDelete) {}
    @Override
    public void isDeleteCollectionStore(boolean isDelete) {}
    @Override
    public void loadError() {}
    @Override
    public void noData() {}
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The presenter gets this fragment as its view, so its callbacks land in the empty methods
     * above.
     */
    @Override
    public AttentionListPresenter createPresenter() {
        return new AttentionListPresenter(this);
    }

}
