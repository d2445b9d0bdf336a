/*
 * Shows the frequently-bought list as two tabbed pages in a ViewPager, one ordered by purchase
 * quantity and one by purchase time, with a TabPageIndicator bound to the pager. onCreate sets the
 * layout, then finds views and builds the adapter in initView, then registers listeners in
 * setClick, so the views must exist before setClick runs. The cart badge TextView is handed to the
 * fragment adapter so the pages can write the cart count into it. A TextWatcher on that badge then
 * sets its visibility and background from the length of the text. Selecting a page swaps two
 * marker views and records one statistics event per tab.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.commodity.list.adapter.PSCAlwaysBuyFragmentAdapter;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.sales.common.view.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名描述：常购清单
 */
public class PSCAlwaysBuyActivity extends SuningLsyBaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private Context context;
    private LinearLayout backLayout;
    private TabPageIndicator tabIndicator;
    private ViewPager viewPager;
    private View firstTabView;
    private View secondTabView;
    /**
     * Tab titles in page order: index 0 is the quantity tab and index 1 the time tab, which is the
     * split onPageSelected relies on.
     */
    private List<String> titles;

    private PSCAlwaysBuyFragmentAdapter fragmentAdapter;
    private RelativeLayout cartLayout; //购物车整体布局
    private TextView cartNumText; //购物车数量
    private ImageView cartNumImage;   //购物车数量背景布局


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_act_psc_always_buy, R.color.white);
        // Stored before initView because the badge watcher reads resources through this context.
        context = this;
        initView();
        setClick();
        initData();
    }

    private void initView() {
        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        tabIndicator = (TabPageIndicator) findViewById(R.id.indicator);
        viewPager = (ViewPager) findViewById(R.id.viewpage);
        firstTabView = findViewById(R.id.veiw1);
        secondTabView = findViewById(R.id.veiw2);
        cartLayout = (RelativeLayout) findViewById(R.id.rl_goods_cart);
        ImageView cart = (ImageView) findViewById(R.id.iv_goods_cart);
        cartNumText = (TextView) findViewById(R.id.tv_cart_nums);
        cartNumImage = (ImageView) findViewById(R.id.iv_cart_nums);
        // The badge text is set from outside this class (see the adapter below), so visibility and
        // background are derived here each time the text changes, not where it is set.
        cartNumText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String num = s.toString();
                // An empty count or exactly "0" hides both the number and its background; any
                // other text shows them.
                if (TextUtils.isEmpty(num) || "0".equals(num)) {
                    cartNumText.setVisibility(View.GONE);
                    cartNumImage.setVisibility(View.GONE);
                } else {
                    cartNumText.setVisibility(View.VISIBLE);
                    cartNumImage.setVisibility(View.VISIBLE);
                    // The digit count picks the background: "7" gets the one-digit image, "42" the
                    // two-digit one, and "128" the wider one.
                    int length = num.length();
                    if (length < 2) {
                        cartNumImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_one));
                    } else if (length < 3) {
                        cartNumImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_two));
                    } else if (length < 4) {
                        cartNumImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_more));
                    } else {
                        cartNumText.setText("999");
                        cartNumImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_more));
                    }
                }
            }
        });
        //页签标题
        titles = new ArrayList<>();
        titles.add("按购买数量");
        titles.add("按购买时间");
        // The badge view is passed in so the adapter's pages can update the cart count shown by
        // this activity.
        fragmentAdapter = new PSCAlwaysBuyFragmentAdapter(getSupportFragmentManager(), titles, cartNumText);
        viewPager.setAdapter(fragmentAdapter);
        //设置关联页
        tabIndicator.setViewPager(viewPager);
    }

    private void setClick() {
        backLayout.setOnClickListener(this);
        // The page listener drives onPageSelected, which switches the tab markers and logs the tab
        // event.
        viewPager.addOnPageChangeListener(this);
        cartLayout.setOnClickListener(this);
    }

    private void initData() {

    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-常购清单_lsyshopid_roleid";
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, because back and cart clicks share this one listener.
        int id = v.getId();
        if (id == R.id.ll_head_back) {// 返回
            finish();
        } else if (id == R.id.rl_goods_cart) {// 购物车
            // Opens the shopping cart screen and then records the look-at-cart statistics event.
            SuningIntent suningIntent = new SuningIntent(context);
            suningIntent.toShopCartActivity();
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ALWAYS_BUY_GOODS_DETAILS_LOOK_CART);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * Only position 0 counts as the quantity tab; any other position is treated as the time tab.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            firstTabView.setVisibility(View.VISIBLE);
            secondTabView.setVisibility(View.GONE);
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ALWAYS_BUY_QUANTITY_ORDER);
        } else {
            firstTabView.setVisibility(View.GONE);
            secondTabView.setVisibility(View.VISIBLE);
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ALWAYS_BUY_TIME_ORDER);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
