/*
 * Hosts two tabs, "代偿池" and "我的代偿", in an IndicatorViewPager fed by
 * CompensatoryPoolListFragmentAdapter. Switching tabs restyles the two tab labels and refreshes
 * the fragment now shown. Activity results are forwarded to the current fragment, so returning
 * from the repay page reloads its list. The static binding adapters format item fields for the
 * layouts: the loan summary line, price spans, the countdown status text, the first image URL and
 * the price cover layer.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.base.widget.CountdownTimerTextView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.compensatorypool.adapter.CompensatoryPoolListFragmentAdapter;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPool;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityCompensatoryPoolListBinding;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CompensatoryPoolActivity extends SuningLsyBaseActivity
        implements IndicatorViewPager.OnIndicatorPageChangeListener, OnItemClickListener<CompensatoryPool> {

    private CompensatoryPoolListFragmentAdapter fragmentAdapter;
    private LsySalesActivityCompensatoryPoolListBinding viewBinding;

    /**
     * Empty amounts are left out. For example, loan "100", interest "" and fee "5" give "贷款¥100 |
     * 仓储费¥5". When all three are empty, the text is cleared.
     */
    @BindingAdapter(value = {"android:bindLoanAmount", "android:bindInterestAmount", "android:bindStockFeeAmount"})
    public static void bindCompensatoryLoanInfo(AppCompatTextView appCompatTextView,
                                                String loanAmount, String interestAmount,
                                                String stockFeeAmount) {
        List<String> infoList = new ArrayList<>();
        if (!TextUtils.isEmpty(loanAmount)) {
            infoList.add("贷款¥" + loanAmount);
        }
        if (!TextUtils.isEmpty(interestAmount)) {
            infoList.add("利息¥" + interestAmount);
        }
        if (!TextUtils.isEmpty(stockFeeAmount)) {
            infoList.add("仓储费¥" + stockFeeAmount);
        }
        if (!infoList.isEmpty()) {
            appCompatTextView.setText(StringUtils.join(infoList, " | "));
        } else {
            appCompatTextView.setText("");
        }
    }

    /**
     * Builds prefix + "¥" + formatted price, then enlarges the digits between "¥" and the first
     * "." (or the end). For example, formatted "12.5" with no prefix gives "¥12.5", and the span
     * covers indices 1 to 3, "12". The size is 40px for the compensatory price view, 32px for the
     * original price view and 24px otherwise. Only the compensatory price is also bolded, from "¥"
     * to the end.
     */
    @BindingAdapter(value = {"android:bindCompensatoryPrice", "android:bindPricePrefix"})
    public static void bindCompensatoryPrice(AppCompatTextView appCompatTextView,
                                             String price, String pricePrefix) {
        // An empty price clears the text, so no "¥" appears on its own.
        if (TextUtils.isEmpty(price)) {
            appCompatTextView.setText("");
            return;
        }
        StringBuilder priceBuilder = new StringBuilder("");
        if (!TextUtils.isEmpty(pricePrefix)) {
            priceBuilder.append(pricePrefix);
        }
        priceBuilder.append("¥");
        priceBuilder.append(GeneralUtils.clipPrice(GeneralUtils.showPriceFormat2(price)));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceBuilder);
        int fromIndex = priceBuilder.indexOf("¥");
        int toIndex = priceBuilder.indexOf(".");
        toIndex = toIndex >= 0 ? toIndex : priceBuilder.length();
        AbsoluteSizeSpan absoluteSizeSpan = null;
        int viewId = appCompatTextView.getId();
        if (viewId == R.id.item_goods_compensatory_price) {
            absoluteSizeSpan = new AbsoluteSizeSpan(appCompatTextView.getResources().getDimensionPixelSize(R.dimen.public_space_40px));
        } else if (viewId == R.id.item_goods_original_price) {
            absoluteSizeSpan = new AbsoluteSizeSpan(appCompatTextView.getResources().getDimensionPixelSize(R.dimen.public_space_32px));
        } else {
            absoluteSizeSpan = new AbsoluteSizeSpan(appCompatTextView.getResources().getDimensionPixelSize(R.dimen.public_space_24px));
        }
        spannableStringBuilder.setSpan(absoluteSizeSpan, fromIndex + 1, toIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (viewId == R.id.item_goods_compensatory_price) {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), fromIndex, priceBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        appCompatTextView.setText(spannableStringBuilder);
    }


    /**
     * Starts a countdown on every bind, with the duration parsed from countdownDuration. The
     * description obtainer turns the remaining value into whole minutes, rounded up: 125 gives 5
     * leftover seconds, so 2 minutes become 3 and the text is "3" followed by the status
     * description. An empty description gives empty text.
     */
    @BindingAdapter(value = {"android:compensatoryStatus", "android:countdownDuration",
            "android:compensatoryStatusDesc", "android:onCountdownOver"})
    public static void bindCompensatoryStatusDesc(CountdownTimerTextView timerDescView, String status,
                                                  String countdownDuration, String compensatoryStatusDesc,
                                                  CountdownTimerTextView.OnCountdownListener onCountdownListener) {
        timerDescView.setDuration(GeneralUtils.parseLong(countdownDuration))
                .setOnCountdownListener(onCountdownListener)
                .setCountdownDescObtainer(value -> {
                    long secs = value % 60L;
                    long mins = value / 60;
                    mins += (secs > 0) ? 1 : 0;
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(compensatoryStatusDesc)) {
                        stringBuilder.append(mins);
                        stringBuilder.append(compensatoryStatusDesc);
                    } else {
                        stringBuilder.append("");
                    }
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder);
                    // For any status other than "1", the minutes are dropped and only the plain
                    // description is shown, or empty text when it is null.
                    if (!TextUtils.equals("1", status)) {
                        spannableStringBuilder = new SpannableStringBuilder(null == compensatoryStatusDesc ? "" : compensatoryStatusDesc);
                    }
                    return spannableStringBuilder;
                }).start();
    }

    /**
     * The owner string may hold several URLs separated by ";", and only the first is loaded: "a;b"
     * loads "a". When that first part is empty, the whole string is passed instead. The default
     * photo drawable is the placeholder.
     */
    @BindingAdapter(value = {"android:bindImgUrl"})
    public static void bindItemImg(AppCompatImageView appCompatImageView, String owner) {
        String targetUrl = "";
        if (!TextUtils.isEmpty(owner)) {
            String[] urls = owner.split(";");
            if (urls.length > 0) {
                targetUrl = urls[0];
            }
        }
        ImageLoaderUtil.getInstance().displayImage(appCompatImageView.getContext(),
                TextUtils.isEmpty(targetUrl) ? owner : targetUrl,
                appCompatImageView, R.drawable.lsy_base_icon_photo_default);
    }

    @BindingAdapter(value = {"android:bindPriceCoverLayer"})
    public static void bindPriceCoverLayer(AppCompatTextView tips, String isCovered) {
        // Any non-empty value applies the coloured cover layer; an empty value leaves the view
        // untouched.
        if (!TextUtils.isEmpty(isCovered)) {
            WaterMarkUtils.setPriceCoverLayer(tips, ContextCompat.getColor(tips.getContext(), R.color.sales_color_7F3377FF));
        }
    }

    /**
     * The tab titles are fixed here; the fragment adapter receives them along with this activity.
     */
    private void init() {
        viewBinding.setClick(this);
        Intent intent = getIntent();
        List<String> listTab = new ArrayList<String>();
        listTab.add("代偿池");
        listTab.add("我的代偿");
        fragmentAdapter = new CompensatoryPoolListFragmentAdapter(this, getSupportFragmentManager(), listTab, this);

        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(viewBinding.indicator, viewBinding.vp);
        // An offscreen limit of 0 asks the pager to keep as few neighbouring pages built as it
        // allows.
        indicatorViewPager.setPageOffscreenLimit(0);
        // Selected and unselected tabs get the same text colour, so only normalTabItem and
        // styleTabItem tell them apart through size and weight.
        viewBinding.indicator.setOnTransitionListener(new OnTransitionCategoryTabTextlistener()
                .setColor(ContextCompat.getColor(this, R.color.pub_color_222222),
                        ContextCompat.getColor(this, R.color.pub_color_222222)));
        viewBinding.indicator.setSplitAuto(false);
        ColorBar colorBar = new ColorBar(this, ContextCompat.getColor(this, R.color.pub_color_3377FF),
                this.getResources().getDimensionPixelSize(R.dimen.public_space_8px));
        colorBar.setWidth(this.getResources().getDimensionPixelSize(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        indicatorViewPager.setAdapter(fragmentAdapter);

        // The first tab is selected without animation and styled bold directly, so it is
        // highlighted from the start.
        indicatorViewPager.setCurrentItem(0, false);
        styleTabItem(0);
    }

    /**
     * Resets a tab to 26px normal weight; tab views that are not TextViews are left as they are.
     */
    private void normalTabItem(int position) {
        View tabItemView = viewBinding.indicator.getItemView(position);
        if (tabItemView instanceof TextView) {
            TextView tabItem = (TextView) tabItemView;
            if (tabItem != null) {
                tabItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                tabItem.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Marks the selected tab with 30px bold text; tab views that are not TextViews are skipped.
     */
    private void styleTabItem(int position) {
        View tabItemView = viewBinding.indicator.getItemView(position);
        if (tabItemView instanceof TextView) {
            TextView tabItem = (TextView) tabItemView;
            if (tabItem != null) {
                tabItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                tabItem.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the visible list fragment, which reloads for request codes 1000 and
        // 1001.
        Fragment fragment = fragmentAdapter.getCurrentFragment();
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, R.layout.lsy_sales_activity_compensatory_pool_list);
        init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        styleTabItem(currentItem);
        normalTabItem(preItem);
        Fragment fragment = fragmentAdapter.getExitFragment(currentItem);
        if (fragment != null && fragment instanceof CompensatoryListFragment) {
            ((CompensatoryListFragment) fragment).refresh();
        }
    }

    @Override
    public void onItemClick(View view, CompensatoryPool data, int position) {
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }
}
