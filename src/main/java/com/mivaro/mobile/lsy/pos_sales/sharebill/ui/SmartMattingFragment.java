/*
 * Shows a tabbed list of share-bill templates, with one tab per category tag, backed by a view
 * pager whose adapter receives the categories once the presenter responds. onCreateView runs
 * initView, which reads the fragment arguments and wires the tab strip to the pager. It then runs
 * showView, which installs an empty adapter and asks the presenter for the template categories.
 * The presenter answers through getCategorySuccess, which builds the tab list and hands it to the
 * adapter with the launch arguments, or through getCategoryFail, loadError or noData, which swap
 * the content for an error view. Page changes restyle the old and new tabs and record a statistics
 * click event.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.SingleSelectShareBillModelViewPagerAdapter;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SingleTemplateCategoryBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.iview.SmartMattingView;
import com.mivaro.mobile.lsy.pos_sales.sharebill.presenter.SmartMattingPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选模板列表页
 */

public class SmartMattingFragment extends SuningLsyBaseFragment<SmartMattingPresenter, SmartMattingView> implements SmartMattingView, IndicatorViewPager.OnIndicatorPageChangeListener {
    private LinearLayout llContent;
    private RelativeLayout rlHead;
    private ScrollIndicatorView scrollIndicatorView;
    private PSCCart1ErrorView errorView;
    private IndicatorViewPager indicatorViewPager;

    /**
     * Tag groups from the latest successful category response: bigTageInfo is passed to the
     * adapter, and smallTageInfo supplies the tabs after the fixed first tab. Both are only
     * assigned, never cleared, so a group absent from a later response keeps its earlier value.
     */
    SingleTemplateCategoryBean.TageInfo smallTageInfo;
    SingleTemplateCategoryBean.TageInfo bigTageInfo;
    /**
     * Launch arguments read in initView and forwarded unchanged to the adapter in
     * getCategorySuccess.
     */
    private String selectId;
    private int selectType,type;
    private boolean hasTitleOrDes;
    /**
     * Marker passed to setEmptyView for the no-data state; any other value, such as the 0 used on
     * failure, selects the load-failure state.
     */
    private int NO_DATA = 1;
    private SingleSelectShareBillModelViewPagerAdapter adapter;

    /**
     * 改变TabText的大小
     */
    private void changeTabTitleSize(int position, boolean isSmall) {
        // The selected tab gets the 30px bold style and the others the 26px normal style, both in
        // the same colour; sizes are raw pixels read from dimension resources. A position with no
        // item view yields null and is skipped.
        TextView textView = (TextView) scrollIndicatorView.getItemView(position);
        if (textView != null) {
            if (isSmall) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.color_222222));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(getResources().getColor(R.color.color_222222));
            }
        }
    }

    private void initData() {
        presenter.getTemplateCategory();
    }


    private void initView(View view) {
        Bundle arguments = getArguments();
        // getArguments must be non-null here; missing int keys read as 0, a missing selectId as
        // null, and hasTitleOrDes defaults to false.
        selectId = arguments.getString("selectId");
        selectType = arguments.getInt("selectType");
        type = arguments.getInt("type");
        hasTitleOrDes = arguments.getBoolean("hasTitleOrDes",false);
        SViewPager viewpage = view.findViewById(R.id.coupon_list_viewpage);
        llContent = view.findViewById(R.id.ll_content);
        rlHead = view.findViewById(R.id.rl_head);
        errorView = view.findViewById(R.id.error_view);
        // The header is hidden here and is never shown again in this class.
        rlHead.setVisibility(View.GONE);
        scrollIndicatorView = view.findViewById(R.id.tab_main);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewpage);
        indicatorViewPager.setPageOffscreenLimit(0);
        scrollIndicatorView.setOnTransitionListener(new OnTransitionCategoryTabTextlistener().setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        scrollIndicatorView.setSplitAuto(false);

        // Indicator under the selected tab: a bar 8px high and 30px wide.
        ColorBar colorBar = new ColorBar(getActivity(), getResources().getColor(R.color.pub_color_3377FF), (int) getResources().getDimension(R.dimen.public_space_8px));
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        // Registers this fragment so that onIndicatorPageChange restyles the tabs on every page
        // switch.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
    }

    @Override
    public SmartMattingPresenter createPresenter() {
        return new SmartMattingPresenter(this);
    }

    /**
     * Hides the content area, shows the error view without its button, and picks the message and
     * image from type.
     */
    private void setEmptyView(int type) {
        llContent.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.hideButton();
        if (type == NO_DATA) {
            errorView.setErrorContent("暂无数据");
            errorView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
        } else {
            errorView.setErrorContent("加载失败");
            errorView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_load_error);

        }

    }

    private void showView() {
        // The adapter starts with an empty list and the current store ID. It is assigned before
        // initData so that getCategorySuccess always finds it, even if the presenter answers at
        // once.
        adapter = new SingleSelectShareBillModelViewPagerAdapter(getActivity(), getChildFragmentManager(), new ArrayList<>(), MSTLoginManager.getStoreID());
        indicatorViewPager.setAdapter(adapter);
        initData();
        indicatorViewPager.setCurrentItem(0, false);
        // While the adapter is still empty there may be no tab view yet; the null check in
        // changeTabTitleSize then skips this call.
        changeTabTitleSize(0, true);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_pos_sales_layout_act_select_model, container, false);
        // initView must run first, because showView uses indicatorViewPager, which initView
        // creates.
        initView(view);
        showView();
        return view;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Unstyles the tab being left before styling the new one, then logs the category click.
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_SINGLE_SELECT_MODEL_CATEGORY);
    }

    @Override
    public void getCategoryFail() {
        // Both getCategoryFail and loadError pass 0, which differs from NO_DATA and so shows the
        // load-failure state.
        setEmptyView(0);
    }

    @Override
    public void getCategorySuccess(SingleTemplateCategoryBean result) {
        // Any missing level of the response, or a null or empty tagInfo list, counts as no data.
        if (result == null || result.data == null || result.data.templateVo == null || !GeneralUtils.isNotNullOrZeroSize(result.data.templateVo.tagInfo)) {
            setEmptyView(NO_DATA);
            return;
        }
        // Scans every tag group. If a type code appears twice the later group wins, and groups
        // with other codes are ignored.
        for (int i = 0; i < result.data.templateVo.tagInfo.size(); i++) {
            if ("LSTemplateType".equals(result.data.templateVo.tagInfo.get(i).tagTypeCode)) {
                bigTageInfo = result.data.templateVo.tagInfo.get(i);
            }else if ("LSActivity".equals(result.data.templateVo.tagInfo.get(i).tagTypeCode)) {
                smallTageInfo = result.data.templateVo.tagInfo.get(i);
            }
        }
        // The tab list always starts with a synthetic tag that has an empty code, so two activity
        // tags give three tabs.
        List<SingleTemplateCategoryBean.Tag> list = new ArrayList<>();
        SingleTemplateCategoryBean.Tag tag = new SingleTemplateCategoryBean.Tag();
        tag.tagName = "全部";
        tag.tagCode = "";
        list.add(tag);
        if (smallTageInfo != null) {
            list.addAll(smallTageInfo.tagList);
        }
        adapter.setmList(list,selectType,type,selectId,hasTitleOrDes,bigTageInfo);
    }

    @Override
    public void loadError() {
        setEmptyView(0);
    }

    @Override
    public void noData() {
        setEmptyView(NO_DATA);
    }
}
