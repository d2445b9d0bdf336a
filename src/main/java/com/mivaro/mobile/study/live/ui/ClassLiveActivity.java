/*
 * Builds the live-course home screen: a banner of the first five featured lives requested from the
 * server, with a dot indicator, above a tab strip whose pages are ClassLiveListFragment instances,
 * one per category. initView wires the views and listeners, then fires the home-page and category
 * requests through the presenter, which answers through the ClassLiveView callbacks (liveHomePage,
 * liveCategory, liveNotice and their error forms). A banner remind click stores the item's isAppt
 * in a field and sends the add-or-cancel request; liveNotice reads that field back to pick the
 * toast and statistics code, then reloads the banner. Each list fragment reads the public
 * appBarLayout to follow the header's collapse.
 */
package com.mivaro.mobile.study.live.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.common.utils.ToastUtil;
import com.mivaro.mobile.study.live.adapter.FragmentPagerItemAdapter;
import com.mivaro.mobile.study.live.bean.LiveCategoryResp;
import com.mivaro.mobile.study.live.bean.LiveHomePageResp;
import com.mivaro.mobile.study.live.customview.TabUtil;
import com.mivaro.mobile.study.live.customview.banner.Banner;
import com.mivaro.mobile.study.live.customview.banner.CustomViewHolderClassLive;
import com.mivaro.mobile.study.live.customview.banner.Transformer;
import com.mivaro.mobile.study.live.customview.banner.listener.OnBannerClickListener;
import com.mivaro.mobile.study.live.customview.banner.listener.OnRemindClickListener;
import com.mivaro.mobile.study.live.presenter.ClassLivePresenter;
import com.mivaro.mobile.study.live.view.ClassLiveView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播主页
 */

public class ClassLiveActivity extends SuningActivity<ClassLivePresenter, ClassLiveView>
                implements View.OnClickListener, ClassLiveView{

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Banner banner;
    /**
     * Tab titles, kept index-aligned with fragments so the pager adapter can hand TabLayout one
     * title per page.
     */
    private ArrayList<String> titleList=new ArrayList<>();
    private ImageView imgBack;
    private Context mContext;
    private LinearLayout indicator;
    /**
     * One dot per banner item, rebuilt by initIndicator and toggled by the banner's page listener.
     */
    private List<ImageView> indicatorImages = new ArrayList<>();
    private int mIndicatorSelectedResId = R.drawable.lsystudy_shape_classlive_banner_select;   //指示器选中图片资源
    private int mIndicatorUnselectedResId = R.drawable.lsystudy_shape_classlive_banner_unselect;  //指示器未选中图片资源
    /**
     * Last raw banner position seen by onPageSelected; it is reduced modulo the item count before
     * use, so it may exceed the list size.
     */
    private int lastPosition = 0;
    /**
     * Current banner items; onPageSelected uses its size for the modulo, so it must be replaced
     * before the banner is restarted.
     */
    private List<LiveHomePageResp.DataBean> arrList=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();
    public AppBarLayout appBarLayout;
    private SwipeRefreshLayout refresh;
    private TextView tvRemind;
    /**
     * Remind state of the banner item last clicked, captured before the request so liveNotice can
     * tell an add from a cancel.
     */
    private String isAppt;
    private LinearLayout lnNolive;
    private RelativeLayout rlBanner;


    private void getCategory() {
        presenter.getCategory();
    }


    /**
     * Asks for page 1 with five items for the customer number from the user service; the result
     * arrives in liveHomePage or liveHomeError.
     */
    private void getLiveHomePage() {
        List<NameValuePair> urlParams = new ArrayList<>();
        urlParams.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
        urlParams.add(new BasicNameValuePair("pageSize", "5"));
        urlParams.add(new BasicNameValuePair("pageNum", "1"));
        presenter.getLiveHomePage(urlParams);
    }


    /**
     * Clears old dots first so a reload after liveNotice does not stack a second set; the first
     * dot starts selected to match the banner's first page.
     */
    private void initIndicator(List<LiveHomePageResp.DataBean> imgUrls) {
        indicatorImages.clear();
        indicator.removeAllViews();

        for (int i = 0; i < imgUrls.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 2;
            params.rightMargin = 2;
            if(i==0){
                imageView.setImageResource(mIndicatorSelectedResId);
            }else{
                imageView.setImageResource(mIndicatorUnselectedResId);
            }
            indicatorImages.add(imageView);
            indicator.addView(imageView,params);
        }
    }

    /**
     * Must run after setContentView, since every field here comes from findViewById on the
     * inflated layout.
     */
    private void initView(){
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout =  (TabLayout) findViewById(R.id.tabLayout);
        banner = findViewById(R.id.banner);
        imgBack = findViewById(R.id.img_back);
        indicator = findViewById(R.id.indicator);
        lnNolive = findViewById(R.id.layout_ll_no_live);
        rlBanner = findViewById(R.id.rl_banner);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each statistics event here shares CLASS_LIVE_LIST_COMMON and is told apart by
                // its code: "1" back, "2" banner click, "3"/"4" remind added/cancelled, "5" tab
                // switch.
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.CLASS_LIVE_LIST_COMMON,"1");//埋点
                finish();
            }
        });
        appBarLayout = (AppBarLayout) findViewById(R.id.appBar);

        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List datas, int position) {
                // The banner hands back the list given to setPages, so each element is a
                // LiveHomePageResp.DataBean and its contId opens the live detail page.
                String contId = ((LiveHomePageResp.DataBean) datas.get(position)).getContId();
                new SuningIntent(ClassLiveActivity.this).toStudyLiveDetail(contId);
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.CLASS_LIVE_LIST_COMMON,"2");
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 还原上一个指示器，选中当前指示器
                ImageView imageViewPage = indicatorImages.get(((position + arrList.size()) % arrList.size()));
                // Positions are wrapped into the item range; for example with 3 items a raw
                // position 4 gives (4+3)%3 = 1, the second dot.
                ImageView imageViewLastPage = indicatorImages.get(((lastPosition + arrList.size()) % arrList.size()));
                imageViewLastPage.setImageResource(mIndicatorUnselectedResId);
                imageViewPage.setImageResource(mIndicatorSelectedResId);
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        banner.setOnRemindListener(new OnRemindClickListener() {
            @Override
            public void onRemindClick(List datas, int position,TextView tvRemind) {
                // Keeps the clicked item's isAppt so the later liveNotice callback, which gets no
                // arguments, knows which action succeeded.
                ClassLiveActivity.this.tvRemind=tvRemind;
                LiveHomePageResp.DataBean dataBean = (LiveHomePageResp.DataBean) datas.get(position);
                String contId = dataBean.getContId();
                isAppt = dataBean.getIsAppt();
                liveNotice(contId,isAppt);
            }
        });


        // Both requests go out from initView at once; their responses fill the banner and the tabs
        // independently.
        getLiveHomePage();
        getCategory();

    }


    /**
     * The type parameter carries the item's current isAppt unchanged, so its present state selects
     * add or cancel on the server.
     */
    private void liveNotice(String constId, String isAppt){
        List<NameValuePair> urlParams = new ArrayList<>();
        urlParams.add(new BasicNameValuePair("contId", constId));
        urlParams.add(new BasicNameValuePair("snCustNum", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum()));
        urlParams.add(new BasicNameValuePair("type", isAppt));
        //0  添加  1  取消
        presenter.liveNotice(urlParams);
    }



    @Override
    public void onClick(View v) {

    }

    @Override
    public ClassLivePresenter createPresenter() {
        return new ClassLivePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout must be set before initView so its findViewById calls find the views.
        setContentView(R.layout.lsystudy_activity_class_live,false);
        initView();
    }

    @Override
    public void liveCategory(LiveCategoryResp liveCategoryResp) {
        // Fragments are cleared even when the response is empty, but titleList only after the
        // emptiness check.
        fragments.clear();
        List<LiveCategoryResp.DataBean> dataBeans = liveCategoryResp.getData();
        if(GeneralUtils.isNullOrZeroSize(dataBeans)){
            return;
        }
        titleList.clear();
        for (int i = 0; i < dataBeans.size(); i++) {
            Fragment fragment=new ClassLiveListFragment();
            Bundle bundle=new Bundle();
            // A null category still gets a fragment, with no categoryId in its arguments and an
            // empty tab title, keeping tabs and pages aligned.
            if (GeneralUtils.isNotNull(dataBeans.get(i))){
                bundle.putString("categoryId",dataBeans.get(i).getCategoryId());
            }
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titleList.add(GeneralUtils.isNotNull(dataBeans.get(i)) ? dataBeans.get(i).getCategoryName() : "");
        }
        FragmentPagerItemAdapter adapter=new FragmentPagerItemAdapter(getSupportFragmentManager(),fragments,titleList);
        viewPager.setAdapter(adapter);
        // Limit equals the category count, so every list page stays alive while swiping between
        // tabs rather than being recreated.
        viewPager.setOffscreenPageLimit(dataBeans.size());
        // Tabs take their labels from the adapter's titleList, so the adapter must be set first.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                StatisticsToolsUtil.setClickEvent(StudyStsCfg.CLASS_LIVE_LIST_COMMON,"5");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        TabUtil.reflex(tabLayout);
    }

    @Override
    public void liveCategoryError() {

    }

    @Override
    public void liveHomePage(LiveHomePageResp liveHomePageResp) {
        Log.e("LiveTag","liveHomePage");
       // A null or empty list shows the no-live layout and hides the banner area.
       if(GeneralUtils.isNullOrZeroSize(liveHomePageResp.getData())){
           lnNolive.setVisibility(View.VISIBLE);
           rlBanner.setVisibility(View.GONE);
           return;
       }
       lnNolive.setVisibility(View.GONE);
        rlBanner.setVisibility(View.VISIBLE);
        // arrList is set before initIndicator and start so the page listener's modulo uses the new
        // item count.
        arrList=liveHomePageResp.getData();
        initIndicator(liveHomePageResp.getData());
        banner.setAutoPlay(true).setBannerAnimation(Transformer.Scale).setBannerStyle(0).setPages(arrList,new CustomViewHolderClassLive()).setLeftView().start();
    }

    @Override
    public void liveHomeError() {
        // A failed request shows the same no-live layout as an empty response.
        lnNolive.setVisibility(View.VISIBLE);
        rlBanner.setVisibility(View.GONE);
    }

    @Override
    public void liveNotice() {
        // "0" meant no reminder before the request, so success means one was added; any other
        // value is treated as a cancel.
        if("0".equals(isAppt)){
            ToastUtil.showMessage(this,"添加开播提醒成功");
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.CLASS_LIVE_LIST_COMMON,"3");
        }else {
            ToastUtil.showMessage(this,"已取消开播提醒");
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.CLASS_LIVE_LIST_COMMON,"4");
        }

        // The banner is reloaded so each item's remind state comes from the server instead of
        // being changed locally.
        getLiveHomePage();
    }

    @Override
    public void liveNoticeError() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page identifier string passed to the statistics layer for this screen.
        return "pageid:AMOPAMaAAA_pgcate:10001_pgtitle:直播列表页_lsyshopid";
    }
}
