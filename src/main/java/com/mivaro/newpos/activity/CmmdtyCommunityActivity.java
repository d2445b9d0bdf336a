/*
 * Shows a product's community page: a header with the product image and name, then one tab and
 * fragment per content label fetched from the server, led by a "全部" tab that is always present.
 * bindViews must run before loadData, because loadData reads the product code and name that
 * bindViews takes from the launching Intent. qryLabel's callback calls loadFragments on success
 * and on failure, and that method builds the tabs, the pager and the custom tab views in a fixed
 * order. The upload button fetches a publish URL and opens it in a web view, and the top-right
 * button opens the user's own community page.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.community.YMGResultUtil;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.fragment.CmmdtyCommunityFragment;
import com.mivaro.newpos.processor.cmmdtycommunity.QryContentLabelParam;
import com.mivaro.newpos.processor.cmmdtycommunity.QryRedirectUrlParam;
import com.mivaro.newpos.view.DLPagerAdapter;
import com.mivaro.newpos.view.TopbarView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商品社区主页
 *
 */
public class CmmdtyCommunityActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_goods_img;// 商品图标
    private TextView tv_goods_name;// 商品名称

    /**
     * Index-aligned with mFragments: pager position i shows mFragments.get(i) under the title
     * mTabs.get(i).
     */
    private List<String> mTabs;// tab title
    private List<BaseFragment> mFragments;// fragment 列表
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Both come from Intent extras and are null when the caller left them out, in which case the
     * header text shows the word null.
     */
    private String cmmdtyCode;
    private String cmmdtyName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void bindViews() {
        TopbarView topbarView = (TopbarView) findViewById(R.id.top_bar_view);
        topbarView.setViewByData("商品社区", this);
        topbarView.setTopRightImage(R.drawable.pos_top_me);
        topbarView.setRightLayoutVisible();
        topbarView.getRightLayout().setOnClickListener(this);
        iv_goods_img = (ImageView) findViewById(R.id.iv_goods_img);
        tv_goods_name = (TextView) findViewById(R.id.tv_goods_name);
        mTabLayout = (TabLayout) findViewById(R.id.tab);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        Intent intent = getIntent();
        cmmdtyCode = intent.getStringExtra("cmmdtyCode");
        cmmdtyName = intent.getStringExtra("cmmdtyName");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cmmdty_community;
    }

    @Override
    protected void loadData() {
        ProductController.getInstance().batchQryImage(this, cmmdtyCode, "00000000", "1", iv_goods_img);
        // Puts the code in brackets before the name, so code 123 and name Tea become "[123]Tea".
        tv_goods_name.setText(String.format("[%s]%s", cmmdtyCode, cmmdtyName));
        qryLabel();
    }

    @Override
    protected void setEventListener() {
        findViewById(R.id.ivUpload).setOnClickListener(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * 加载Fragment页面
     */
    private void loadFragments(List<String> labels) {
        // Inserts at index 0 of the caller's list, so "全部" is always the first tab and a failed or
        // empty label query still yields one tab.
        labels.add(0, "全部");
        mFragments = new ArrayList<>();
        mTabs = new ArrayList<>();
        for (String label : labels) {
            mTabs.add(label);
            mFragments.add(CmmdtyCommunityFragment.newInstance(this, label, "", cmmdtyCode, cmmdtyName));
        }
        // The listener restyles tabs on selection changes, but it only affects tabs that already
        // carry a custom view.
        initListener();
        mTabLayout.setupWithViewPager(mViewPager);
        DLPagerAdapter pagerAdapter = new DLPagerAdapter(getFragmentManager(), mFragments);
        // Setting the adapter after setupWithViewPager lets the TabLayout build its tabs from the
        // adapter, and that must happen before setTabStyle() can find them with getTabAt.
        mViewPager.setAdapter(pagerAdapter);
        // Keeps every page alive, so switching tabs does not rebuild fragments; with many labels,
        // all of their fragments stay in memory.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // Custom views are installed after the first tab is already selected, so the listener
        // never styled it; the next call restyles tab 0 by hand.
        setTabStyle();
        // 默认选中第一个
        setTabStyle(mTabLayout.getTabAt(0), true);
    }

    private void initListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // Returns silently for a missing tab or for one without a custom view, such as a tab that
        // existed before setTabStyle() installed views.
        if (tab == null) {
            return;
        }
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        TextView textView = (TextView) view.findViewById(R.id.tab_title);
        View indicator = view.findViewById(R.id.view_indicator);
        // Selected tabs get 16 sp bold text and a visible indicator; unselected ones drop back to
        // 14 sp regular text with the indicator removed from layout.
        if (isSelected) {
            textView.setTextSize(16);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            indicator.setVisibility(View.VISIBLE);
        } else {
            textView.setTextSize(14);
            textView.setTypeface(Typeface.DEFAULT);
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * 设置TabLayout样式
     */
    private void setTabStyle() {
        // mTabs matches the adapter's page count because both were built from the same label list;
        // an index with no tab is skipped.
        for (int i = 0; i < mTabs.size(); i++) {
            // Each tab gets its own freshly inflated view; with a null parent, the root's layout
            // attributes from the XML are not applied.
            View view = LayoutInflater.from(this).inflate(R.layout.pos_tab_community, null);
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(view);
                TextView textView = (TextView) view.findViewById(R.id.tab_title);
                textView.setTextColor(getResources().getColor(R.color.common_text_color));
                textView.setText(mTabs.get(i));
                view.findViewById(R.id.view_indicator).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 查询商品标签（一级分类）
     */
    private void qryLabel() {
        // Shows a loading indicator that both callbacks dismiss before doing anything else.
        displayLoading("");
        QryContentLabelParam qryContentLabelParam = new QryContentLabelParam();
        OkHttpManager.getInstance().httpCall(qryContentLabelParam, new JsonCallBack<CommonResult<String>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String id) {
                cancelLoading();
                showError(id);
                loadFragments(new ArrayList<String>());
            }

            @Override
            public void onSuccess(CommonResult<String> result, Call call, Response response) {
                cancelLoading();
                if (YMGResultUtil.isSuccess(result) && !TextUtils.isEmpty(result.data)) {
                    List<String> labels = new ArrayList<>();
                    // Labels arrive as one comma-separated string: "A,B" gives tabs 全部, A, B;
                    // split drops trailing empty pieces, but "A,,B" yields a tab with an empty
                    // title.
                    String[] itemArray = result.data.split(",");
                    for (String item : itemArray) {
                        labels.add(item);
                    }
                    loadFragments(labels);
                } else {
                    showError(YMGResultUtil.getErrorMsg(CmmdtyCommunityActivity.this, result));
                    // Falls back to the single "全部" tab so the page still shows content when the
                    // labels cannot be read.
                    loadFragments(new ArrayList<String>());
                }
            }
        }, true);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.top_bar_left_layout) {
            finish();
            // Replaces the default exit transition with a slide; it is called right after finish()
            // so it applies to this closing screen.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (vId == R.id.top_bar_right_layout) {// 个人中心
            startActivity(new Intent(this, CmmdtyCommunityMyActivity.class));
        } else if (vId == R.id.ivUpload) {// 发图文
            qryRedirectUrl();
        }
    }

    /**
     * 查询图文发布的URL地址
     */
    private void qryRedirectUrl() {
        displayLoading("");
        QryRedirectUrlParam qryRedirectUrlParam = new QryRedirectUrlParam();
        // The publish URL is requested for the product shown on this page.
        qryRedirectUrlParam.productCode = cmmdtyCode;
        OkHttpManager.getInstance().httpCall(qryRedirectUrlParam, new JsonCallBack<CommonResult<String>>(this) {

            @Override
            public void onError(Call call, Response response, Exception e, String id) {
                cancelLoading();
                showError(id);
            }

            @Override
            public void onSuccess(CommonResult<String> result, Call call, Response response) {
                cancelLoading();
                if (YMGResultUtil.isSuccess(result) && !TextUtils.isEmpty(result.data)) {
                    // Opens the returned URL directly; a failed or empty result only shows an
                    // error and leaves the user on this page.
                    PosWebViewActivity.jumpToWebViewActivity(CmmdtyCommunityActivity.this, result.data, false);
                } else {
                    showError(YMGResultUtil.getErrorMsg(CmmdtyCommunityActivity.this, result));
                }
            }
        }, true);
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is created; this screen issues its requests directly through OkHttpManager.
        return null;
    }
}
