/*
 * Shows a prototype recommendation screen: a tab strip over a ViewPager with one
 * PrototypeRecommendationFragment per category, plus a rules link and an empty state. onCreate
 * builds the views and reads the current store code, then initData asks the presenter for the
 * category list and for the rules description. The presenter answers through the
 * IPrototypeRecommendationView callbacks. A non-empty category list builds the fragments, titles
 * and pager adapter, while an empty or failed response shows the empty layout. The rules text,
 * once received, is bound to the rule layout's click, which opens a dialog; the header action
 * opens the search history screen.
 */
package com.mivaro.mobile.home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.PrototypeRecommendationTopTabPagerAdapter;
import com.mivaro.mobile.home.bean.DescriptionRespBean;
import com.mivaro.mobile.home.bean.PrototypeRecommendationTypeRespBean;
import com.mivaro.mobile.home.dialog.PrototypeRecommendationRuleDialog;
import com.mivaro.mobile.home.ui.presenter.PrototypeRecommendationPresenter;
import com.mivaro.mobile.home.ui.view.IPrototypeRecommendationView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.home.view.tablayout.OnTransitionCourseTabTextListener;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

public class PrototypeRecommendationActivity extends SuningLsyBaseActivity<PrototypeRecommendationPresenter, IPrototypeRecommendationView> implements IPrototypeRecommendationView {

    /**
     * Kept in step with tabTitles: entry i of each comes from the same category, and both are
     * handed to the pager adapter.
     */
    List<Fragment> fragments = new ArrayList<>();
    private ScrollIndicatorView tabIndicator;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Stays null when there is no current store info, and is then passed as null to the presenter
     * and every fragment.
     */
    private String storeCode;
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ViewPager viewPager;
    private LinearLayout ruleLayout;
    private LinearLayout emptyLayout;
    private LinearLayout contentLayout;
    private PrototypeRecommendationTopTabPagerAdapter pagerAdapter;
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_home_activity_home_prototype_recommendation, true);
        setHeaderTitle("样机专区");
        context = this;
        // initView must run first, because it reads storeCode and creates the views that the
        // presenter callbacks update.
        initView();
        initData();
    }

    private void showRuleDialog(String descriptionContent, View view) {
        PrototypeRecommendationRuleDialog ruleDialog = new PrototypeRecommendationRuleDialog();
        // The dialog receives a "content" argument only for non-empty text; otherwise it is shown
        // with no arguments.
        if (!descriptionContent.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("content", descriptionContent);
            ruleDialog.setArguments(bundle);
        }
        ruleDialog.show(getSupportFragmentManager(), PrototypeRecommendationRuleDialog.class.getSimpleName());
    }

    @Override
    public PrototypeRecommendationPresenter createPresenter() {
        return new PrototypeRecommendationPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * 改变tab大小监听
     */
    private void changeTabTitleSize(int position, boolean bigText) {

        // getItemView can return null for a position with no built view, and then nothing changes.
        View tabItemView = tabIndicator.getItemView(position);
        if (tabItemView != null) {
            TextView textView = (TextView) tabItemView.findViewById(R.id.tv_title);
            if (textView != null) {
                if (bigText) {
                    // The selected tab uses the 30px dimension in bold and the others use 26px in
                    // normal weight, both applied as raw pixel sizes.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * 初始化view
     */
    public void initView() {
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            storeCode = storeInfo.getStoreCode();
        }
        viewPager = findViewById(R.id.viewPager);
        tabIndicator = findViewById(R.id.tab_main);
        ruleLayout = findViewById(R.id.ll_rule);
        emptyLayout = findViewById(R.id.ll_empty_area);
        contentLayout = findViewById(R.id.ll_content);

        indicatorViewPager = new IndicatorViewPager(tabIndicator, viewPager);
        // Passes 3 as the pager's offscreen page limit.
        indicatorViewPager.setPageOffscreenLimit(3);

        // Both transition colours are the same, so tab colour never changes; selection is shown
        // only through size and weight in changeTabTitleSize.
        tabIndicator.setOnTransitionListener(new OnTransitionCourseTabTextListener().setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        tabIndicator.setSplitAuto(false);
        float lineHeight = getResources().getDimension(R.dimen.public_space_8px);
        int lineColor = getResources().getColor(R.color.pub_color_222222);
        // The underline height and width come from the 8px and 30px dimensions, truncated to int.
        ColorBar re = new ColorBar(this, lineColor, (int) lineHeight);
        float width = getResources().getDimension(R.dimen.public_space_30px);
        re.setWidth((int) width);
        re.setBackgroundResource(R.drawable.lsy_home_shape_3377ff_r_6);
        indicatorViewPager.setIndicatorScrollBar(re);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // The previous tab shrinks first, then the new one is enlarged.
                changeTabTitleSize(preItem, false);
                changeTabTitleSize(currentItem, true);
            }
        });


        setHeaderActionTitle(R.layout.lsy_home_prototype_recommendation_action, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PrototypeRecommendationSearchHistoryActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The second argument is passed as an empty string.
        presenter.getPrototypeRecommendationType(storeCode, "");
        List<NameValuePair> valuePairs = new ArrayList<>();
        // Requests one description code; getDescriptionsSuccess uses only the first entry
        // returned.
        valuePairs.add(new BasicNameValuePair("descriptionCodeList", "WALSYSJY0009"));
        valuePairs.add(new BasicNameValuePair("terminal", "1"));
        presenter.getDescriptions(valuePairs);
    }


    @Override
    public void getPrototypeRecommendationTypeSuccess(PrototypeRecommendationTypeRespBean respBean) {
        if (respBean != null && respBean.data != null && respBean.data.rankCmmdtyList != null
                && respBean.data.rankCmmdtyList.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            tabTitles.clear();
            // Fragments and titles are added in the same pass, so tab i matches page i. For
            // example, two categories give two fragments, each with its buCode, and two tab names.
            for (int i = 0; i < respBean.data.rankCmmdtyList.size(); i++) {
                fragments.add(PrototypeRecommendationFragment.newInstance(storeCode, respBean.data.rankCmmdtyList.get(i).buCode, ""));
                tabTitles.add(respBean.data.rankCmmdtyList.get(i).tabName);
            }
            pagerAdapter = new PrototypeRecommendationTopTabPagerAdapter(getSupportFragmentManager(),
                    PrototypeRecommendationActivity.this, tabTitles, fragments);
            // The adapter is built and attached only when the list has at least one category.
            indicatorViewPager.setAdapter(pagerAdapter);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void getPrototypeRecommendationTypeFail() {
        // Failure shows the same layout as an empty category list.
        emptyLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void getDescriptionsSuccess(DescriptionRespBean respBean) {
        // If no description comes back, the rule layout gets no click listener and tapping it does
        // nothing.
        if (respBean.getData() != null && respBean.getData().size() > 0) {
            DescriptionRespBean.ActivityDescriptionBean bean = respBean.getData().get(0);
            if (bean != null) {
                String descriptionContent = bean.getDescriptionContent();
                // The listener captures this text; a later success replaces it with a new one.
                ruleLayout.setOnClickListener(view -> {
                    showRuleDialog(descriptionContent, view);
                });
            }
        }
    }

    @Override
    public void getDescriptionsFail() {

    }
}
