/*
 * Shows a product's reviews as a row of tappable tabs above a ViewPager that cannot be swiped,
 * with one CommodityChildEvaluateView page per tab. A caller passes product and list data to
 * setData. On first use that starts a GetEvaluateNumberTask, and onResult hands the per-category
 * counts to bindEvaluateInfo, which fills the tab counts and the good-rate text and then jumps to
 * the requested page. A page can be selected by a tab tap, by a tag click inside a child or by a
 * jump from code, and each of these goes through selectPage, which restyles the tabs, loads that
 * child with the stored data and notifies the TabChangeListener. dataLoaded decides whether
 * setData fetches the counts again, and clearFlag resets it.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.ui;

import android.content.Context;
import android.graphics.Color;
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
import com.mivaro.mobile.lsy.base.customview.NoScrollViewPager;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfg;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.adapter.CommodityEvaVpgAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.customview.EvaLuateTitleView;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.logical.GoodsDetailEvaluateDispose;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveLuateToplabel;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.task.GetEvaluateNumberTask;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CommodityEvaluateView extends LinearLayout implements SuningNetTask.OnResultListener {
    /**
     * String resources for the tab titles; the array's length sets how many tabs and child pages
     * initTitles builds.
     */
    private final int[] titleResIds = {R.string.cydl_eval_total_eva,
            R.string.cydl_eval_good_eva, R.string.cydl_eval_pic_eva};

    /**
     * Statistics event codes indexed by tab position; an empty entry means selecting that tab logs
     * nothing, and initTitles reads only as many entries as there are titles.
     */
    private final String[] clickEvents = {"1210301", "1210305", "1210302", "1210303", "1210304", "", "1221228", ""};

    private final SuningLsyBaseActivity activity;
    /**
     * Review counts by category, filled by bindEvaluateInfo in the order total, good, order-show,
     * normal, bad, again-review, small-video, install; tab i shows counts[i].
     */
    private final int[] counts = new int[8];
    /**
     * Tab holders in tab order; each index matches the page at the same index in childViews.
     */
    private final ArrayList<EvaLuateTitleView> titleViews = new ArrayList<EvaLuateTitleView>();
    private EvaluateProduct product = null;
    private double score;
    private List<EveLuateToplabel> topLabels;
    /**
     * Page to show once the counts are bound; set by setData.
     */
    private int position;
    private List<EvaListItemInfo> listItems;
    private final List<CommodityChildEvaluateView> childViews = new ArrayList<CommodityChildEvaluateView>();
    private CommodityEvaVpgAdapter adapter;
    private PageChangeListener pageChangeListener;
    private NoScrollViewPager viewPager;

    private LinearLayout tabContainer;
    public TextView tvGoodRate;
    public View zanweiView;
    private TabChangeListener tabChangeListener;
    private ImageView videoTipView;
    /**
     * True once a count request has returned, whether it succeeded or failed; while true, setData
     * skips the network and only switches pages.
     */
    private boolean dataLoaded = false;
    /**
     * Receives the counts through updateRate; only the first constructor sets it.
     */
    private GoodsDetailEvaluateDispose evaluateDispose;

    /**
     * Builds the full layout with the zanwei view hidden.
     */
    public CommodityEvaluateView(SuningLsyBaseActivity activity, GoodsDetailEvaluateDispose evaluateDispose) {
        super(activity);
        this.activity = activity;
        this.evaluateDispose = evaluateDispose;
        initView(false);
    }

    /**
     * Inflates no layout, so with this constructor the tab, pager and text view fields stay null.
     */
    public CommodityEvaluateView(Context context, SuningLsyBaseActivity activity) {
        super(context);
        this.activity = activity;
    }

    /**
     * When isGroupDetail is true the zanwei view is shown; this constructor sets no
     * evaluateDispose.
     */
    public CommodityEvaluateView(SuningLsyBaseActivity activity,boolean isGroupDetail) {
        super(activity);
        this.activity = activity;
        initView(isGroupDetail);
    }

    /**
     * Inflates one tab per title resource into tabContainer, each with a fixed width taken from
     * EBuyViManager for 130.0, and creates the child page at the same index so tab i and page i
     * stay paired. It must run before initPager, which hands childViews to the adapter.
     */
    private void initTitles() {
        int titles = titleResIds != null ? titleResIds.length : 0;
        for (int i = 0; i < titles; i++) {
            // The view is not attached to the root here because it is added below with explicit
            // LayoutParams.
            View view = LayoutInflater.from(activity).inflate(R.layout.cydl_commodity_evaluate_title_child_layout, tabContainer, false);
            EvaLuateTitleView titleView = new EvaLuateTitleView();
            titleView.titleBottomLine = (ImageView) view.findViewById(R.id.pagetitle_whole_bottom_line);
            titleView.titleUnMum = (ImageView) view.findViewById(R.id.unread_video);
            if (i == 6) {
                videoTipView = titleView.titleUnMum;
            }
            titleView.titleCount = (TextView) view.findViewById(R.id.pagetitle_count_whole);
            titleView.titleName = (TextView) view.findViewById(R.id.pagetitle_whole_name);
            titleView.titleName.setText(activity.getString(titleResIds[i]));

            if (clickEvents != null && clickEvents.length > i) {
                titleView.clickEvent = clickEvents[i];
            }
            // Each listener keeps its own index, so a tap jumps the pager to that tab.
            view.setOnClickListener(new EvaOnClickListener(i));
            titleViews.add(titleView);

            childViews.add(createChildView(i));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) EBuyViManager.getManager(activity).getViDimens(130.0), ViewGroup.LayoutParams.WRAP_CONTENT);
            tabContainer.addView(view, layoutParams);
        }
    }

    /**
     * Resets every tab to the unselected look (13dip grey, no underline), then gives
     * selectPosition 15dip blue text and its underline. The selected tab's statistics event fires
     * here, so a selection made from code is logged as well as a tap. A position out of range
     * leaves every tab unselected.
     */
    private void updateTitleStyle(int selectPosition) {
        int size = titleViews != null ? titleViews.size() : 0;
        for (int i = 0; i < size; i++) {
            titleViews.get(i).titleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            titleViews.get(i).titleCount.setTextColor(ContextCompat.getColor(activity, R.color.pub_color_eighteen));
            titleViews.get(i).titleName.setTextColor(ContextCompat.getColor(activity, R.color.pub_color_eighteen));
            titleViews.get(i).titleBottomLine.setVisibility(GONE);
        }

        if (titleViews != null && titleViews.size() > selectPosition) {
            titleViews.get(selectPosition).titleName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            titleViews.get(selectPosition).titleName.setTextColor(Color.parseColor("#1f86ed"));
            titleViews.get(selectPosition).titleCount.setTextColor(Color.parseColor("#1f86ed"));
            titleViews.get(selectPosition).titleBottomLine.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(titleViews.get(selectPosition).clickEvent)) {
                StatisticsTools.setClickEvent(titleViews.get(selectPosition).clickEvent);
            }
        }
    }

    private CommodityChildEvaluateView createChildView(int index) {
        CommodityChildEvaluateView view = new CommodityChildEvaluateView(activity, index);
        return view;
    }

    /**
     * Does nothing until setData has stored a product. onResult matches request id 1001 to send
     * the reply to bindEvaluateInfo, and it hides the loading view shown here.
     */
    private void requestEvaluateNumber() {
        if (product != null) {
            GetEvaluateNumberTask getEvaluateNumberTask = new GetEvaluateNumberTask();
            getEvaluateNumberTask.setParams(product);
            getEvaluateNumberTask.setId(1001);
            getEvaluateNumberTask.setLoadingType(1);
            getEvaluateNumberTask.setOnResultListener(this);
            getEvaluateNumberTask.execute();
            activity.showLoadingView(true);
        }

    }


    /**
     * Registers the listener that sends each page change to selectPage.
     */
    private void initPager() {
        adapter = new CommodityEvaVpgAdapter(childViews);
        viewPager.setAdapter(adapter);
        pageChangeListener = new PageChangeListener();
        viewPager.addOnPageChangeListener(pageChangeListener);
    }


    /**
     * Inflates the main layout and finds the tab row, the good-rate text, the zanwei view and the
     * pager. Tabs are built before the adapter because the adapter takes the child list that
     * initTitles fills.
     */
    private void initView(boolean isGroupDetail) {
        View view = LayoutInflater.from(activity).inflate(R.layout.cydl_commodity_evaluate_main_layout, this, false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.hscll_evaluate_pagetitle_whole);
        zanweiView = view.findViewById(R.id.tv_event_zanwei);
        tabContainer = (LinearLayout) view.findViewById(R.id.hscll_evaluate_pagetitle_layout);
        tvGoodRate = (TextView) view.findViewById(R.id.goodRate_tv);
        viewPager = (NoScrollViewPager) view.findViewById(R.id.vpg_evaluate_context);
        //不可滑动
        viewPager.setScroll(false);
        initTitles();
        addView(view, layoutParams);

        initPager();

        if(isGroupDetail){
            zanweiView.setVisibility(View.VISIBLE);
        }else {
            zanweiView.setVisibility(View.GONE);
        }

    }

    /**
     * The common path for each page change: restyle the tabs, give the child its data, then notify
     * the listener.
     */
    private void selectPage(int postion) {
        updateTitleStyle(postion);

        loadChild(postion);
        if (tabChangeListener != null) tabChangeListener.OnChange(postion);

      if(postion == 6) videoTipView.setVisibility(View.GONE);
    }


    /**
     * Copies the eight counts, writes the good rate and puts counts[i] on tab i. If data is null
     * this is skipped, but null is still passed to updateRate and the pager still moves.
     */
    private void bindEvaluateInfo(EveluateInfo data) {
        if (data != null) {
            counts[0] = data.getTotalCount();
            counts[1] = data.getGoodCount();
            counts[2] = data.getOrderShowCount();
            counts[3] = data.getNormalCount();
            counts[4] = data.getBadCount();
            counts[5] = data.getAgainReviewCount();
            counts[6] = data.getSmallVideoCount();
            counts[7] = data.getInstallCount();
            // Integer percent of good over total, truncated: 45 of 50 gives 90 and 2 of 3 gives
            // 66. A total of 0 shows 100.
            String goodRateString = MessageFormat.format(activity.getResources().getString(R.string.cydl_eva_percent), (data.getTotalCount() != 0) ? data.getGoodCount() * 100 / data.getTotalCount() : 100);
            tvGoodRate.setText(goodRateString);
            int size = titleViews != null ? titleViews.size() : 0;
            for (int i = 0; i < size; i++) {
                EvaLuateTitleView titleView = titleViews.get(i);
                if (titleView != null && titleView.titleCount != null)
                    titleView.titleCount.setText(String.valueOf(counts[i]));
            }
        }
        evaluateDispose.updateRate(data);
        // ViewPager reports no page change when the item is already current, and a fresh pager is
        // on 0, so page 0 is selected by hand below.
        viewPager.setCurrentItem(position, false);
        if (position == 0) {
            selectPage(position);
        }
    }

    /**
     * Only onPageSelected is used; the scroll callbacks are left empty because the pager cannot be
     * swiped.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int postion) {
            selectPage(postion);
        }

    }

    /**
     * Wires the child at postion to the tab holders and to a tag-click callback, then loads it
     * with the stored labels, score, product, that tab's count and the list items. An index
     * outside childViews does nothing.
     */
    private void loadChild(int postion) {
        if (childViews != null && childViews.size() > postion) {
            childViews.get(postion).initTagFlow(titleViews, postion, new CommodityChildEvaluateView.OnTagClickListener() {
                @Override
                public void onClick(final int index) {
                    // A tag for the page already shown does nothing; otherwise the pager jump
                    // below leads to selectPage for the new page.
                    if (postion != index) {
                        // The brief loading overlay is shown only when the current child is not on
                        // its first load.
                        if (!childViews.get(postion).isFirstLoad()) {
                            activity.showMomentLoadingView(300);
                        }
                        // Only tags 1 and 2 log a statistics event, with the product code and shop
                        // id, and only when a product is set.
                        switch (index) {
                            case 1:
                                if (product != null)
                                    StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CHOICE_GOOD_RATE_EVA, new String[]{product.productCode, product.shopId});
                                break;
                            case 2:
                                if (product != null)
                                    StsUtils.setClickEvent(CydlStsCfg.CMMDTY_DETAIL_CHOICE_PIC_EVA, new String[]{product.productCode, product.shopId});
                                break;

                        }

                        viewPager.setCurrentItem(index, false);
                    }
                }
            });
            childViews.get(postion).onLoadView(topLabels, score, product, counts[postion], listItems);
        }
    }


    /**
     * Bound per tab in initTitles; a tap moves the pager without animation, and the page listener
     * does the rest.
     */
    public class EvaOnClickListener implements View.OnClickListener {
        private int titleIndex = 0;

        public EvaOnClickListener(int index) {
            this.titleIndex = index;
        }

        public void onClick(View v) {
            viewPager.setCurrentItem(titleIndex, false);
        }

    }


    /**
     * Marks the counts as stale so the next setData fetches them again, and resets each child's
     * flag. A NullPointerException raised in the loop is swallowed.
     */
    public void clearFlag() {
        dataLoaded = false;
        try {
            for (int i = 0, size = childViews.size(); i < size; i++) {
                childViews.get(i).clearFlag();
            }
        } catch (NullPointerException e) {

        }

    }

    /**
     * Releases each child's data, ignoring a NullPointerException, and then clears both listener
     * fields.
     */
    public void destroy() {
        try {
            for (int i = 0, size = childViews.size(); i < size; i++) {
                childViews.get(i).releasData();
            }
        } catch (NullPointerException e) {

        }
        pageChangeListener = null;
        tabChangeListener = null;
    }

    /**
     * Called with the new page index after each selection, once the child has been loaded.
     */
    public interface TabChangeListener {
        void OnChange(int position);
    }

    /**
     * Ignores replies once the activity is finishing. For request 1001 a failed call binds an
     * empty EveluateInfo, so the tabs and good rate are still filled, and either outcome sets
     * dataLoaded.
     */
    @Override
    public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
        if (activity.isFinishing())
            return;
        if (suningNetTask.getId() == 1001) {
            activity.hideLoadingView();
            if (suningNetResult.isSuccess()) {
                bindEvaluateInfo((EveluateInfo) suningNetResult.getData());
            } else {
                bindEvaluateInfo(new EveluateInfo());
            }
            dataLoaded = true;
        }
    }

    /**
     * Stores the data that loadChild hands to each child. The first call, or the first after
     * clearFlag, fetches the counts and leaves the page switch to bindEvaluateInfo. Later calls
     * switch pages directly, and page 0 is selected by hand for the same ViewPager reason as in
     * bindEvaluateInfo.
     */
    public void setData(EvaluateProduct model, List<EveLuateToplabel> topLabels, double score, int position, List<EvaListItemInfo> listItems) {
        this.product = model;
        this.topLabels = topLabels;
        this.score = score;
        this.position = position;
        this.listItems = listItems;
        if (dataLoaded) {
            viewPager.setCurrentItem(position, false);
            if (position == 0) {
                selectPage(position);
            }
        } else {
            requestEvaluateNumber();
        }
    }

    /**
     * Replaces any earlier listener; destroy clears it.
     */
    public void setTabChangeListener(TabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }
}
