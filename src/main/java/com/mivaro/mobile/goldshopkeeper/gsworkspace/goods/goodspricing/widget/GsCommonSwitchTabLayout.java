/*
 * Shows two tappable tabs, goods pricing and abnormal orders, inflated from one layout into this
 * LinearLayout. The selected tab gets blue text and a visible indicator bar, and the other gets
 * grey text and a hidden bar. Taps on either tab and outside calls both go through changeCurrTab,
 * which ignores a repeat of the current tab, repaints through setCurrentTab and then notifies the
 * registered OnTabChangeListen. A red-dot image on the abnormal-order tab is shown or hidden only
 * through updateAbnormalDotState.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;

public class GsCommonSwitchTabLayout extends LinearLayout implements View.OnClickListener{

    public static final int TAB_GOODS_PRICING = 0; // 商品定价
    public static final int TAB_ABNORMAL_ORDER = 1; // 异常订单

    private Context context;
    private RelativeLayout tabGoodPricingLayout;
    private RelativeLayout abnormalOrderTabLayout;
    private TextView goodPricingText;
    private TextView abnormalOrderText;
    private View goodPricingIndicator;
    private View abnormalOrderIndicator;


    private ImageView abnormalDotImage;
    /**
     * Starts at 0, equal to TAB_GOODS_PRICING, without setCurrentTab having run, so the first look
     * of the tabs comes from the inflated layout and an early changeCurrTab(TAB_GOODS_PRICING)
     * returns without repainting or notifying.
     */
    private int currentTab;
    private OnTabChangeListen tabChangeListener;


    public GsCommonSwitchTabLayout(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public GsCommonSwitchTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public GsCommonSwitchTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews(){
        // Inflating with this as root attaches the layout's views directly under this
        // LinearLayout, so the findViewById calls below search that attached tree.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_gs_common_switch_tab,this);
        tabGoodPricingLayout = view.findViewById(R.id.ll_tab_good_pricing);
        goodPricingText = view.findViewById(R.id.tv_good_pricing);
        goodPricingIndicator = view.findViewById(R.id.v_good_pricing);
        abnormalOrderTabLayout = view.findViewById(R.id.ll_tab_abnormal_order);
        abnormalOrderText = view.findViewById(R.id.tv_abnormal_order);
        abnormalOrderIndicator = view.findViewById(R.id.v_abnormal_order);
        abnormalDotImage = view.findViewById(R.id.iv_tab_dot_abnormal);

        tabGoodPricingLayout.setOnClickListener(this);
        abnormalOrderTabLayout.setOnClickListener(this);

    }

    private void setCurrentTab(int tab){
        currentTab = tab;
        // Only 0 selects the pricing tab; any other value, not just TAB_ABNORMAL_ORDER, takes the
        // abnormal-order branch.
        if (currentTab == TAB_GOODS_PRICING){
            highlightTabTexts(goodPricingText,abnormalOrderText);
            toggleIndicators(goodPricingIndicator,abnormalOrderIndicator);
        }else {
            highlightTabTexts(abnormalOrderText,goodPricingText);
            toggleIndicators(abnormalOrderIndicator,goodPricingIndicator);
        }
    }

    private void highlightTabTexts(TextView currentTab, TextView otherTab){
        currentTab.setTextColor(context.getResources().getColor(R.color.pub_color_4B92F5));
        otherTab.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
    }

    private void toggleIndicators(View showView, View hideView){
        showView.setVisibility(VISIBLE);
        hideView.setVisibility(GONE);
    }


    public void changeCurrTab(int newTab) {
        // Skipping an unchanged tab keeps the listener from firing again, for example when the
        // already selected tab is tapped a second time.
        if(newTab == currentTab) {
            return;
        }
        setCurrentTab(newTab);
        // The listener runs after the colours and indicators are updated, and only if one has been
        // set through setOnTabChangeListen.
        if(tabChangeListener != null) {
            tabChangeListener.onTabChange(newTab);
        }

    }

    public OnTabChangeListen getOnTabChangeListen(){
        return tabChangeListener;
    }


    @Override
  public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_tab_good_pricing:
                changeCurrTab(TAB_GOODS_PRICING);
                break;
            case R.id.ll_tab_abnormal_order:
                changeCurrTab(TAB_ABNORMAL_ORDER);
        }
  }

    public void setOnTabChangeListen(OnTabChangeListen tabChangeListen){
        this.tabChangeListener = tabChangeListen;
    }

    public void updateAbnormalDotState(boolean show){
        abnormalDotImage.setVisibility(show ? VISIBLE: GONE);
    }

    public interface OnTabChangeListen{
        void onTabChange(int changedTab);
    }
}
