/*
 * Popup menu for the product detail page with entries for limit bonus, feedback, home, search and
 * cyfx, each forwarded to an onFilterItemClickListener. The inflating constructors hide entries
 * according to string flags. Any click forwards to the listener when one is set, then dismisses
 * the popup. The flag checks in the constructors touch the view fields right after super returns;
 * if a field is still null, the exception is caught and printed.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.ui;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.BasePopupWindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.goodsdetail.R;

/**
 * 详情页弹框
 */
public class ProductDetailPopupWindow extends BasePopupWindow implements View.OnClickListener{

    private TextView seeLimitBonusText;
    private TextView feedBackText;
    private TextView cyfxText;
    private View line4View;
    private View line5View;
    /**
     * Null until setFilterPopupItemClickListener is called; clicks before then only dismiss the
     * popup.
     */
    private onFilterItemClickListener filterItemClickListener;
    private String priceFlag;
    private TextView homeText,searchText;

    public ProductDetailPopupWindow(Context context) {
        // Passes only the context to the base class; no layout inflation or flag handling happens
        // here.
        super(context);
    }

    @Override
    public void init() {

    }

    @Override
    public void initEvents() {
        seeLimitBonusText.setOnClickListener(this);
        feedBackText.setOnClickListener(this);
        homeText.setOnClickListener(this);
        searchText.setOnClickListener(this);
        cyfxText.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        // line4View is the divider hidden together with the limit bonus entry, and line5View the
        // one hidden together with the cyfx entry.
        seeLimitBonusText = (TextView) findViewById(R.id.tv_see_limit_bonus);
        line4View = findViewById(R.id.iv_line_4);

        feedBackText = (TextView)findViewById(R.id.tv_feed_back);
        homeText =  (TextView)findViewById(R.id.tv_home);
        searchText =  (TextView)findViewById(R.id.tv_search);
        cyfxText = (TextView) findViewById(R.id.tv_cyfx);
        line5View = findViewById(R.id.iv_line_5);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_see_limit_bonus) {
            if (filterItemClickListener != null) {
                filterItemClickListener.onSeeLimitBonusClick();
            }
        } else if (id == R.id.tv_feed_back) {
            if (filterItemClickListener != null) {
                filterItemClickListener.onFeedBack();
            }
        }else if (id == R.id.tv_home) {
            if (filterItemClickListener != null) {
                filterItemClickListener.onHome();
            }
        }else if (id == R.id.tv_search) {
            if (filterItemClickListener != null) {
                filterItemClickListener.onSearch();
            }
        }else if (id == R.id.tv_cyfx) {
            if (filterItemClickListener != null) {
                filterItemClickListener.onCyfx();
            }
        }
        // Dismisses after every click on this popup, including ids not handled above and clicks
        // made with no listener set.
        this.dismiss();
    }

    public void setFilterPopupItemClickListener(onFilterItemClickListener filterItemClickListener) {
        this.filterItemClickListener = filterItemClickListener;
    }

    public interface onFilterItemClickListener{
        void onSeeLimitBonusClick();
        void onFeedBack();
        void onHome();
        void onSearch();
        void onCyfx();
    }

    public ProductDetailPopupWindow(Context context, int width, int height,String priceFlag,String lineFlag) {
        // Inflates the menu layout with a null parent and uses the given width and height for the
        // popup window.
        super(LayoutInflater.from(context).inflate(R.layout.pos_see_limit_price, null), width, height);
        this.setAnimationStyle(R.style.Popup_Animation_Alpha);
        this.priceFlag = priceFlag;

        // Any exception while hiding entries, including one from a null view, is printed; the
        // remaining checks are skipped and the constructor still returns.
        try {
            // "1" hides the limit bonus entry and its divider; any other value, including null,
            // keeps them.
            if ("1".equals(priceFlag)) {
                seeLimitBonusText.setVisibility(View.GONE);
                line4View.setVisibility(View.GONE);
            }
            // Only "1" keeps the cyfx entry; null or any other value hides it together with its
            // divider.
            if(!"1".equals(lineFlag)){
                line5View.setVisibility(View.GONE);
                cyfxText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same as the five-argument constructor, plus a flag that hides the home and search entries.
     */
    public ProductDetailPopupWindow(Context context, int width, int height,String priceFlag,String lineFlag, String flag) {
        super(LayoutInflater.from(context).inflate(R.layout.pos_see_limit_price, null), width, height);
        this.setAnimationStyle(R.style.Popup_Animation_Alpha);
        this.priceFlag = priceFlag;

        try {
            if ("1".equals(priceFlag)) {
                seeLimitBonusText.setVisibility(View.GONE);
                line4View.setVisibility(View.GONE);
            }
            if(!"1".equals(lineFlag)){
                line5View.setVisibility(View.GONE);
                cyfxText.setVisibility(View.GONE);
            }
            // TextUtils.equals accepts a null flag, and in that case home and search stay visible.
            if (TextUtils.equals("1",flag)){
                homeText.setVisibility(View.GONE);
                searchText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
