/*
 * Shows a half-screen popup that lists the gifts attached to a commodity's promotion, one page per
 * rule level or a single threshold-gift page. setData(String...) stores the query fields, shows
 * loading and sends a request through the processor; its reply comes back through the handler,
 * which builds PresentFragment pages served by the inner pager adapter. The top tab layout and the
 * ViewPager are kept in step in both directions: tapping a tab moves the pager via
 * onSelectedChanged, and a page change updates the tab and title via onPageSelected. activityType
 * is read whenever the title is set, so it must be set before the reply is handled.
 */
package com.mivaro.newpos.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.WrapGiftInfo;
import com.mivaro.newpos.entity.commmodity.GiftDetailInfo;
import com.mivaro.newpos.entity.commmodity.GiftInfo;
import com.mivaro.newpos.entity.commmodity.QueryGiftDetailListData;
import com.mivaro.newpos.entity.commmodity.QueryGiftDetailListParam;
import com.mivaro.newpos.entity.commmodity.QueryGiftDetailListResult;
import com.mivaro.newpos.fragment.PresentFragment;
import com.mivaro.newpos.processor.commoditydetail.QueryGiftDetailListProcessor;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.PresentTopLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 商品详情赠品选择
 */
public class CmmdtyPresentPopWindow extends PopupWindow implements PresentTopLayout.TopLayoutCallBack,
        ViewPager.OnPageChangeListener {

    private View backView;
    private LinearLayout layoutClosed;
    private BaseActivity activity;

    private String commodityCode;
    private String cmmdtyQty;
    private String stdLocatCode;
    private String cityCode;
    private String activityCode;
    private String activityType;
    private String promotionDesc;

    private PresentTopLayout presentTopLayout;
    private ViewPager dataViewPager;

    private QueryGiftDetailListProcessor queryGiftDetailListProcessor;

    private TextView titleTextView;

    private PresentPagerAdapter pagerAdaper;
    private List<PresentFragment> fragmentList;

    private List<GiftDetailInfo> giftDetailInfoList;

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    /**
     * Width fills the screen and height is half the display height in pixels, so a 1920 px tall
     * display gives a 960 px popup; focusable lets the popup take input while shown.
     */
    public CmmdtyPresentPopWindow(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(com.mivaro.newpos.R.layout.activity_present, null);
        initView(contentView);
        setContentView(contentView);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        setAnimationStyle(R.style.PopupWindowAnimation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(height / 2);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable(activity.getResources(), (Bitmap) null));
    }

    /**
     * The processor is created once and bound to the handler, so every reply is delivered to
     * handleMessage on the handler's thread; each call builds a fresh parameter object from the
     * fields stored by setData.
     */
    private void doRequestGiftDetail() {
        if (queryGiftDetailListProcessor == null) {
            queryGiftDetailListProcessor = new QueryGiftDetailListProcessor(handler);
        }
        QueryGiftDetailListParam queryGiftDetailListParam = new QueryGiftDetailListParam(
                cityCode, commodityCode, cmmdtyQty, stdLocatCode, activityCode);
        queryGiftDetailListProcessor.sendRequestByParams(queryGiftDetailListParam);
    }

    private void initView(View view) {
        backView = view.findViewById(R.id.layout_back);
        layoutClosed = (LinearLayout) view.findViewById(R.id.layout_closed);
        layoutClosed.setOnClickListener(onClickListener);
        titleTextView = (TextView) view.findViewById(R.id.textview_title);
        presentTopLayout = (PresentTopLayout) view.findViewById(R.id.present_top_layout);
        dataViewPager = (ViewPager) view.findViewById(R.id.viewpager_present);
        backView.setOnClickListener(onClickListener);
        presentTopLayout.setCallBack(this);
        // Keeps up to three pages on each side of the current one alive, so nearby pages are not
        // torn down and rebuilt while swiping.
        dataViewPager.setOffscreenPageLimit(3);
        dataViewPager.addOnPageChangeListener(this);
        // The adapter adds each page fragment through the activity's FragmentManager, so pages
        // depend on that activity's lifecycle.
        pagerAdaper = new PresentPagerAdapter(activity.getFragmentManager());
        dataViewPager.setAdapter(pagerAdaper);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The back area and the close button both just dismiss the popup.
            if (v.getId() == R.id.layout_back || v.getId() == R.id.layout_closed) {
                dismiss();
            }
        }
    };

    private void sendRequest() {
        activity.displayLoading("");
        doRequestGiftDetail();
    }

    /**
     * Each call replaces the query fields, blanks the title and sends a new request; the pages are
     * rebuilt only when the reply carries a non-empty gift list.
     */
    public void setData(String promotionDesc, String commCode, String quantity, String stdLocationCode,
                        String cityCode, String acCode) {
        this.commodityCode = commCode;
        this.cmmdtyQty = quantity;
        this.stdLocatCode = stdLocationCode;
        this.cityCode = cityCode;
        this.activityCode = acCode;
        this.promotionDesc = promotionDesc;
        titleTextView.setText("");
        sendRequest();
    }

    /**
     * For activityType "06" with loaded data, the title shows the page's maxGivenAmount formatted
     * into pos_num_gift, e.g. "2" gives 2; any other case shows promotionDesc, with null turned to
     * text by nullToString. Any exception, such as an index beyond the list, is caught and
     * ignored, so the previous title stays.
     */
    private void setTitleTextView(int index) {
        try {
            if (!CommUtil.isEmpty(giftDetailInfoList) && "06".equals(activityType)) {
                int num = StringUtil.parseInt(giftDetailInfoList.get(index).getMaxGivenAmount());
                String format = String.format(activity.getString(R.string.pos_num_gift), num + "");
                titleTextView.setText(format);
            } else {
                titleTextView.setText(StringUtil.nullToString(promotionDesc));
            }
        } catch (Exception e) {

        }
    }

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Cancels loading, then passes the result list on only when data, list and
                // contents are all present.
                case 937:
                    activity.cancelLoading();
                    QueryGiftDetailListData dataResult = ((QueryGiftDetailListResult) msg.obj).getData();
                    if (null == dataResult || null == dataResult.getResult() || dataResult.getResult().isEmpty()) {
                        // An empty or missing result returns early and leaves the existing pages
                        // and title as they were.
                        return;
                    }
                    List<GiftDetailInfo> result = dataResult.getResult();
                    setData(result);
                    break;
                // This case only dismisses the loading indicator; no pages are changed.
                case 938:
                    activity.cancelLoading();
                    break;

                default:
                    break;
            }

        }
    };

    /**
     * Rebuilds both lists from scratch on every reply. If the first entry is a threshold entry
     * (isThreshold "1") with gifts, one page is built from its gifts and the method returns;
     * otherwise each of the first five entries becomes a page and tab.
     */
    private void setData(List<GiftDetailInfo> result) {
        giftDetailInfoList = new ArrayList();
        fragmentList = new ArrayList<>();
        if (!CommUtil.isEmpty(result)) {
            List<GiftInfo> thresholdList = new ArrayList();
            GiftDetailInfo thresholdGiftDetailInfo = result.get(0);
            int totalGiftsModelNum = 0;
            int selfGiftNum = 0;
            int giftWithOrderNum = 0;
            //判断是否为门槛赠品，统计门槛赠品数量
            if (TextUtils.equals("1", thresholdGiftDetailInfo.getIsThreshold())
                    && !CommUtil.isEmpty(thresholdGiftDetailInfo.getGiftList())) {
                thresholdList.addAll(thresholdGiftDetailInfo.getGiftList());
                // The threshold total is taken from the first entry's maxGivenAmount, not counted
                // from its gifts.
                totalGiftsModelNum = StringUtil.parseInt(thresholdGiftDetailInfo.getMaxGivenAmount());
                // isOptional "0" counts as a standard gift and "1" as a self-chosen gift; any
                // other value is counted in neither, e.g. values 0,1,1 give giftWithOrderNum 1 and
                // selfGiftNum 2.
                for (GiftInfo giftInfo : thresholdGiftDetailInfo.getGiftList()) {
                    //标准赠品数量
                    if (TextUtils.equals("0", giftInfo.getIsOptional())) {
                        giftWithOrderNum++;
                    }
                    //自选赠品数量
                    if (TextUtils.equals("1", giftInfo.getIsOptional())) {
                        selfGiftNum++;
                    }
                }
            }
            //门槛赠品
            if (!CommUtil.isEmpty(thresholdList)) {
                giftDetailInfoList.add(thresholdGiftDetailInfo);
                sortGiftInfos(thresholdList);
                PresentFragment pf = new PresentFragment();
                WrapGiftInfo wrapGiftInfo = new WrapGiftInfo();
                wrapGiftInfo.setThreshold(true);
                wrapGiftInfo.setSelfGiftNum(selfGiftNum);
                wrapGiftInfo.setGiftWithOrderNum(giftWithOrderNum);
                wrapGiftInfo.setTotalGiftsModelNum(totalGiftsModelNum);
                pf.setData(thresholdList, wrapGiftInfo);
                fragmentList.add(pf);
                pagerAdaper.setData(fragmentList);
                // A threshold page is the only page, so the tab row is hidden.
                presentTopLayout.setVisibility(View.GONE);
                setTitleTextView(0);
                return;
            }
            //非门槛赠品
            //只展示上限5条
            List<GiftDetailInfo> normalList = result.subList(0, Math.min(result.size(), 5));
            giftDetailInfoList.addAll(normalList);
        }
        List<String> ruleLevelList = new ArrayList<>();
        for (GiftDetailInfo giftDetailInfo : giftDetailInfoList) {
            PresentFragment pf = new PresentFragment();
            pf.setData(giftDetailInfo.getGiftList(), null);
            fragmentList.add(pf);
            ruleLevelList.add(giftDetailInfo.getRuleLevel());
        }
        // With zero or one rule level there is nothing to switch between, so tabs are hidden; an
        // empty result leaves the pager with no pages.
        if (ruleLevelList.size() < 2) {
            presentTopLayout.setVisibility(View.GONE);
        } else {
            presentTopLayout.setVisibility(View.VISIBLE);
            presentTopLayout.setData(ruleLevelList);
            presentTopLayout.setSelctedPos(0);
        }
        setTitleTextView(0);
        pagerAdaper.setData(fragmentList);
    }

    //赠品排序
    private void sortGiftInfos(List<GiftInfo> thresholdList) {
        Collections.sort(thresholdList, new Comparator<GiftInfo>() {
            @Override
            public int compare(GiftInfo o1, GiftInfo o2) {
                int s1 = StringUtil.parseInt(o1.getIsOptional());
                int s2 = StringUtil.parseInt(o2.getIsOptional());
                if (s1 < s2) {
                    return -1;
                } else if (s1 == s2) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
    }

    @Override
    public void onSelectedChanged(int pos) {
        dataViewPager.setCurrentItem(pos);
    }

    /**
     * Each page is a fragment's root view: the fragment is added to the FragmentManager on first
     * use and its view is attached to the ViewPager container.
     */
    private class PresentPagerAdapter extends PagerAdapter {

        private FragmentManager mFragmentMgr;
        private List<PresentFragment> fragmentList;

        public PresentPagerAdapter(FragmentManager fragmentMgr) {
            this.mFragmentMgr = fragmentMgr;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object arg2) {
            // Only the view is detached; the fragment stays added, so a later instantiateItem
            // reuses it without a new transaction.
            container.removeView(fragmentList.get(position).getView());
        }

        @Override
        public int getCount() {
            // Before the first setData the list is null, so the pager has no pages.
            return fragmentList != null ? fragmentList.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            Fragment fragment = fragmentList.get(position);
            if (!fragment.isAdded()) { // 如果fragment还没有added
                FragmentTransaction ft = mFragmentMgr.beginTransaction();
                // Every page is added with the same tag, the class's simple name, so the tag
                // cannot tell pages apart.
                ft.add(fragment, fragment.getClass().getSimpleName());
                ft.commitAllowingStateLoss();
				/*
				 * 在用FragmentTransaction.commit()方法提交FragmentTransaction对象后
				 * 会在进程的主线程中，用异步的方式来执行。 如果想要立即执行这个等待中的操作，就要调用这个方法（只能在主线程中调用）。
				 * 要注意的是，所有的回调和相关的行为都会在这个调用中被执行完成，因此要仔细确认这个方法的调用位置。
				 */
                mFragmentMgr.executePendingTransactions();
            }
            // The view is attached only when it exists and has no parent, so a page already in the
            // container is not added twice.
            if (fragment.getView() != null && fragment.getView().getParent() == null) {
                container.addView(fragment.getView()); // 为viewpager增加布局
            }
            return fragment.getView();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }

        /**
         * Keeps the same list object the popup built and refreshes the pager from it.
         */
        public void setData(List<PresentFragment> fList) {
            this.fragmentList = fList;
            notifyDataSetChanged();
        }

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int index) {
        presentTopLayout.setSelctedPos(index);
        setTitleTextView(index);
    }

}
