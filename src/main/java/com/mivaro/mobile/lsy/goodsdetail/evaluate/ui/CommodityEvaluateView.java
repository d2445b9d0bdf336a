/*
 * Shows a product's reviews as a row of title tabs above a pager, with one child review page per
 * tab. Construction inflates the layout, builds a title item and a child page for each title
 * resource, and gives the child list to the pager adapter. setData stores the product and display
 * data. It then either re-selects the stored tab or, on first use, starts a count request; the
 * result fills per-category counts and the good-rate text before the tab is selected. Every page
 * change, whether from a title tap or a tag click inside a child, passes through onTabSelected,
 * which highlights the title, loads that page and notifies the listener.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.LsyGoodsDetailEvaluateDispose;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.utils.LsyActivityCompact;
import com.mivaro.mobile.lsy.goodsdetail.detail.customview.NoScrollViewPager;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.adapter.CommodityEvaVpgAdapter;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.EvaLuateTitleView;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.logical.GoodsDetailEvaluateDispose;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EveLuateToplabel;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EveluateInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.task.GetEvaluateNumberTask;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CommodityEvaluateView extends LinearLayout implements SuningNetTask.OnResultListener{

    /**
     * The number of entries sets how many tabs and child pages are built, and tab i shows the text
     * of titleResIds[i].
     */
    private final int[] titleResIds = {R.string.eval_total_eva,
            R.string.eval_good_eva, R.string.eval_pic_eva};

    /**
     * Indexed by tab position. An empty entry means highlightTab records no click event for that
     * tab, and only the first titleResIds.length entries are read.
     */
    private final String[] clickEvents = {"1210301","1210305","1210302",
            "1210303","1210304","","1221228",""};

    private HorizontalScrollView hscllEvaluatePagetitle;
    public View zanweiView;
    private LinearLayout titleContainer;
    public TextView tvGoodRate;
    private NoScrollViewPager viewPager;

    private CommodityEvaVpgAdapter adapter;
    private PageChangeListener pageListener;
    /**
     * One page per tab, in tab order. The same list backs the pager adapter, so pager positions,
     * titleViews and childViews share indexes.
     */
    private final List<CommodityChildEvaluateView> childViews = new ArrayList<>();
    private LsyGoodsDetailEvaluateDispose lsyDispose;
    private GoodsDetailEvaluateDispose evaluateDispose;
    private List<EvaListItemInfo> listItems;
    private TabChangeListener tabChangeListener;
    private double evaluateScore;
    private List<EveLuateToplabel> toplabels;
    /**
     * Tab to show once the counts are in. It is supplied by setData.
     */
    private int currentTab;
    private ImageView videoIcon;
    /**
     * Review counts by category, in the order bindInfo fills them. Slot i is the count shown on
     * tab i and passed to its page.
     */
    private final int[] counts = new int[8];
    private final ArrayList<EvaLuateTitleView> titleViews = new ArrayList<>();
    private EvaluateProduct product = null;
    /**
     * True after a count result has been bound, and while it is set, setData skips the network
     * request. clearFlag resets it.
     */
    private boolean loaded = false;
    private final Activity activity;
    private String channel;

    // Does not inflate the layout
    public CommodityEvaluateView(Context context, Activity activity){
        super(context);
        this.activity = activity;
    }

    /**
     * Rates from bindInfo go to this dispose, and the zanwei view is hidden.
     */
    public CommodityEvaluateView(Activity activity, GoodsDetailEvaluateDispose dispose){
        super(activity);
        this.activity = activity;
        this.evaluateDispose = dispose;
        initView(false);
    }

    public CommodityEvaluateView(Activity activity, LsyGoodsDetailEvaluateDispose dispose) {
        super(activity);
        this.activity = activity;
        this.lsyDispose = dispose;
        initView(false);
    }

    /**
     * isHome decides whether the zanwei view is shown. No dispose is set, so bindInfo forwards
     * rates to neither dispose.
     */
    public CommodityEvaluateView(SuningLsyBaseActivity activity, boolean isHome) {
        super(activity);
        this.activity = activity;
        initView(isHome);
    }

    /**
     * Runs before the layout is attached and before setupViewPager, which builds its adapter from
     * the childViews filled here. Each title item gets a click listener bound to its own index.
     */
    private void addTitleViews() {
        final int len = titleResIds != null ? titleResIds.length : 0;
        for (int i = 0; i < len; i++) {
            final View titleItem = LayoutInflater.from(activity).inflate(R.layout.pos_commodity_evaluate_title_child_layout, titleContainer, false);
            EvaLuateTitleView titleView = new EvaLuateTitleView();
            titleView.titleBottomLine = (ImageView) titleItem.findViewById(R.id.pagetitle_whole_bottom_line);
            titleView.titleUnMum = (ImageView) titleItem.findViewById(R.id.unread_video);
            if(i == 6){
                videoIcon = titleView.titleUnMum;
            }
            titleView.titleCount = (TextView) titleItem.findViewById(R.id.pagetitle_count_whole);
            titleView.titleName = (TextView) titleItem.findViewById(R.id.pagetitle_whole_name);
            titleView.titleName.setText(activity.getString(titleResIds[i]));
            if(clickEvents != null && clickEvents.length > i){
                titleView.clickEvent = clickEvents[i];
            }
            titleItem.setOnClickListener(new EvaOnClickListener(i));
            titleViews.add(titleView);
            childViews.add(createChildView(i));
        }
    }

    /**
     * Resets every title to 13dp text, grey colour and a hidden underline, then gives the chosen
     * one 15dp, blue text and its underline. An index past the last title leaves all tabs plain
     * and records no click event.
     */
    private void highlightTab(int index) {
        final int len = titleViews != null ? titleViews.size() : 0;
        for (int i = 0; i < len; i++) {
            titleViews.get(i).titleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            titleViews.get(i).titleCount.setTextColor(ContextCompat.getColor(activity, R.color.pub_color_eighteen));
            titleViews.get(i).titleName.setTextColor(ContextCompat.getColor(activity, R.color.pub_color_eighteen));
            titleViews.get(i).titleBottomLine.setVisibility(View.GONE);
        }
        if (titleViews != null && titleViews.size() > index) {
            titleViews.get(index).titleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            titleViews.get(index).titleName.setTextColor(ContextCompat.getColor(activity, R.color.c_1f86ed));
            titleViews.get(index).titleCount.setTextColor(ContextCompat.getColor(activity, R.color.c_1f86ed));
            titleViews.get(index).titleBottomLine.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(titleViews.get(index).clickEvent))
                StatisticsTools.setClickEvent(titleViews.get(index).clickEvent);
        }
    }

    private CommodityChildEvaluateView createChildView(int i) {
        return new CommodityChildEvaluateView(activity, i, channel);
    }

    /**
     * Does nothing while product is null, so no tab gets selected until a product is supplied. Id
     * 1001 is how onResult recognises this task, and the loading view shown here is hidden there.
     */
    private void loadEvaluateNumber() {
        if(product != null){
            GetEvaluateNumberTask task = new GetEvaluateNumberTask();
            task.setParams(product);
            task.setId(1001);
            task.setOnResultListener(this);
            task.execute();
            LsyActivityCompact.showLoadingView(activity);
        }
    }

    /**
     * Page changes, including the setCurrentItem calls made by this class, reach onTabSelected
     * through pageListener.
     */
    private void setupViewPager() {
        adapter = new CommodityEvaVpgAdapter(childViews);
        viewPager.setAdapter(adapter);

        pageListener = new PageChangeListener();
        viewPager.addOnPageChangeListener(pageListener);
    }

    private void initView(boolean isHome) {
        // Inflated without attaching, so it can be added below with explicit match-parent params.
        View view = LayoutInflater.from(activity).inflate(R.layout.pos_commodity_evaluate_main_layout, this, false);

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        hscllEvaluatePagetitle = (HorizontalScrollView) view.findViewById(R.id.hscll_evaluate_pagetitle_whole);
        zanweiView = view.findViewById(R.id.tv_event_zanwei);
        titleContainer = (LinearLayout) view.findViewById(R.id.hscll_evaluate_pagetitle_layout);
        tvGoodRate = (TextView) view.findViewById(R.id.goodRate_tv);
        viewPager = (NoScrollViewPager) view.findViewById(R.id.vpg_evaluate_context);
        viewPager.setNoScroll(true);
        // Title and child views must exist before setupViewPager hands childViews to the adapter.
        addTitleViews();
        addView(view, linearParams);
        setupViewPager();

        if(isHome){
            zanweiView.setVisibility(VISIBLE);
        } else{
            zanweiView.setVisibility(GONE);
        }
    }

    /**
     * Highlights the title, starts the page load, then tells the listener, so the listener runs
     * after the chosen page has been asked to load.
     */
    private void onTabSelected(int index) {
        highlightTab(index);
        loadTab(index);
        if (tabChangeListener != null) {
            tabChangeListener.OnChange(index);
        }
        if(index == 6){
            videoIcon.setVisibility(GONE);
        }
    }

    /**
     * Makes the next setData fetch the counts again and clears each child's flag. A
     * NullPointerException inside a child call ends the loop silently.
     */
    public void clearFlag(){
        loaded = false;
        try {
            for(int i=0,size=childViews.size(); i<size ; i++){
                childViews.get(i).clearFlag();
            }
        }catch (NullPointerException e){

        }
    }

    /**
     * Releases each child's data and drops this view's references to both listeners.
     */
    public void destroy(){
        try {
            for(int i=0,size=childViews.size(); i<size ; i++){
                childViews.get(i).releasData();
            }
        } catch (NullPointerException e){

        }

        pageListener = null;
        tabChangeListener = null;
    }

    /**
     * Jumps straight to the tapped tab without animation, and onTabSelected then runs through the
     * page listener.
     */
    public class EvaOnClickListener implements OnClickListener{

        private int tabIndex = 0;

        public EvaOnClickListener(int index){
            this.tabIndex = index;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(tabIndex,false);
        }
    }

    /**
     * Null info leaves the counts and title numbers as they were, but still forwards null to the
     * dispose and selects the tab.
     */
    private void bindInfo(EveluateInfo info) {
        if (info != null) {
            counts[0] = info.getTotalCount();
            counts[1] = info.getGoodCount();
            counts[2] = info.getOrderShowCount();
            counts[3] = info.getNormalCount();
            counts[4] = info.getBadCount();
            counts[5] = info.getAgainReviewCount();
            counts[6] = info.getSmallVideoCount();
            counts[7] = info.getInstallCount();

            String temp = activity.getResources().getString(R.string.eva_percent);
            // The good rate is a truncated whole percent: 45 good out of 60 total gives 45*100/60
            // = 75. A total of 0 shows 100 rather than dividing by zero.
            String strGoodRate = MessageFormat.format(temp, Integer.valueOf(info.getTotalCount() != 0 ? info.getGoodCount() * 100 / info.getTotalCount() :100));
            tvGoodRate.setText(strGoodRate);

            final int len = titleViews != null ? titleViews.size() : 0;
            for (int i = 0; i < len; i++) {
                EvaLuateTitleView temp1 = titleViews.get(i);
                if (temp1 != null) {
                    if (temp1.titleCount != null) {
                        temp1.titleCount.setText(String.valueOf(counts[i]));
                    }
                }
            }
        }
        // At most one dispose receives the info, and the general one takes precedence.
        if(evaluateDispose != null){
            evaluateDispose.updateRate(info);
        } else if(lsyDispose != null){
            lsyDispose.updateRate(info);
        }

        // Page 0 is where the pager starts, and ViewPager fires no onPageSelected for the page it
        // already shows. So tab 0 is selected directly here, while other tabs are selected through
        // the listener.
        viewPager.setCurrentItem(currentTab,false);
        if(currentTab == 0){
            onTabSelected(currentTab);
        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Results arriving after the activity starts finishing are dropped without touching the
        // views.
        if(activity.isFinishing()){
            return;
        }
        if(task.getId() == 1001) {
            LsyActivityCompact.hideLoadingView(activity);
            if (result.isSuccess()) {
                bindInfo((EveluateInfo) result.getData());
            } else {
                // A failed request still binds a fresh EveluateInfo, so the tab is selected and
                // loaded is set even without counts from the server.
                bindInfo(new EveluateInfo());
            }
            loaded = true;
        }
    }

    /**
     * Ignores indexes with no child page. The child gets the shared title views and a callback for
     * its own tab tags, then its data along with the count for this tab.
     */
    private void loadTab(int tabIndex) {
        if(childViews !=null && childViews.size() > tabIndex){
            childViews.get(tabIndex).initTagFlow(titleViews,tabIndex, new CommodityChildEvaluateView.OnTagClickListener(){
                @Override
                public void onClick(int tab) {
                    // A tag for the tab already shown does nothing. Otherwise a short loading view
                    // (300) appears unless this page is still on its first load. A
                    // channel-specific statistics event is then sent for tabs 0 to 2, and the
                    // pager switches, which reaches onTabSelected.
                    if(tabIndex != tab){
                        if(!childViews.get(tabIndex).isFirstLoad()) {
                            LsyActivityCompact.showMomentLoadingView(activity, 300);
                        }
                        // Only the exact string B2b picks the first set of events. Any other
                        // channel, including null, uses the second set.
                        if("B2b".equals(channel)) {
                            switch (tab) {
                                case 0:
                                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_ALL_EVA);
                                    break;
                                case 1:
                                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_GOOD_EVA);
                                    break;
                                case 2:
                                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_LSY_PIC_EVA);
                                    break;
                            }
                        } else {
                            switch (tab) {
                                case 0:
                                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_ALL_EVA);
                                    break;
                                case 1:
                                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_GOOD_EVA);
                                    break;
                                case 2:
                                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CYDL_XIANHUO_PIC_EVA);
                                    break;
                            }
                        }
                        viewPager.setCurrentItem(tab, false);
                    }
                }
            });
            childViews.get(tabIndex).onLoadView(toplabels, evaluateScore, product,counts[tabIndex],listItems);
        }
    }

    /**
     * Call after a constructor that builds the layout. While loaded is set, only the tab is
     * re-selected with the new data; otherwise the counts are fetched first and the tab is
     * selected when they arrive.
     */
    public void setData(EvaluateProduct product, List<EveLuateToplabel> toplabels
            , double evaluateScore, int currentTab, List<EvaListItemInfo> listItems,String channel){
        this.product = product;
        this.toplabels = toplabels;
        this.evaluateScore = evaluateScore;
        this.currentTab = currentTab;
        this.listItems = listItems;
        this.channel = channel;
        if(loaded){
            viewPager.setCurrentItem(currentTab,false);
            if(currentTab == 0){
                onTabSelected(currentTab);
            }
        }else {
            loadEvaluateNumber();
        }
    }

    /**
     * Receives the index of each newly selected tab, after the tab is highlighted and its page
     * load has begun.
     */
    public interface TabChangeListener{
        void OnChange(int index);
    }

    public void setTabChangeListener(TabChangeListener l){
        tabChangeListener = l;
    }

    /**
     * Acts only on page selection; scroll callbacks are ignored.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener{

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            onTabSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

}
