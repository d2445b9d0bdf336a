/*
 * A row of four sort tabs that builds itself from its own layout and makes each tab container
 * clickable. A click enlarges the chosen tab's label, shows only that tab's indicator view, and
 * then passes a sort-code string to an optional listener. The highlight index 0 to 3 follows the
 * order in which the default, sale, price-ascending and price-descending views are passed to
 * setTabTextView and setTabView. Each constructor runs initView before addListener, because
 * addListener uses the containers that initView looks up.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class SearchSortView extends LinearLayout implements View.OnClickListener {

    /**
     * These sort codes go to the listener as strings, so a receiver compares text. For example, a
     * click on the sale tab delivers "1".
     */
    public static final String DEFAULT_SORT = "0";
    public static final String SALE_DESC = "1";
    public static final String PRICE_ASC = "2";
    public static final String PRICE_DESC = "3";

    private RelativeLayout rlDefault;
    private TextView tvDefault;
    private View viewDefault;
    private RelativeLayout rlSale;
    private TextView tvSale;
    private View viewSale;
    private RelativeLayout rlPriceAsc;
    private TextView tvPriceAsc;
    private View viewPriceAsc;
    private RelativeLayout rlPriceDesc;
    private TextView tvPriceDesc;
    private View viewPriceDesc;
    private SearchViewListener searchViewListener;


    public SearchSortView(Context context) {
        super(context);
        initView(context);
        addListener();
    }

    public SearchSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        addListener();
    }

    private void addListener() {
        rlDefault.setOnClickListener(this);
        rlSale.setOnClickListener(this);
        rlPriceAsc.setOnClickListener(this);
        rlPriceDesc.setOnClickListener(this);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated children to this view, so the
        // findViewById calls below can find them. If an id is missing, its field stays null and
        // addListener will throw.
        LayoutInflater.from(context).inflate(R.layout.pos_search_sort_layout, this);
        rlDefault = (RelativeLayout) findViewById(R.id.rl_default);
        tvDefault = (TextView) findViewById(R.id.tv_default);
        viewDefault = findViewById(R.id.view_default);
        rlSale = (RelativeLayout) findViewById(R.id.rl_sale);
        tvSale = (TextView) findViewById(R.id.tv_sale);
        viewSale = findViewById(R.id.view_sale);
        rlPriceAsc = (RelativeLayout) findViewById(R.id.rl_price_asc);
        tvPriceAsc = (TextView) findViewById(R.id.tv_price_asc);
        viewPriceAsc = findViewById(R.id.view_price_asc);
        rlPriceDesc = (RelativeLayout) findViewById(R.id.rl_price_desc);
        tvPriceDesc = (TextView) findViewById(R.id.tv_price_desc);
        viewPriceDesc = findViewById(R.id.view_price_desc);


    }

    @Override
    public void onClick(View view) {
        // Branches on the clicked container's id. A click on any other view changes nothing and
        // calls no listener.
        int id = view.getId();
        if (id==R.id.rl_default){
            // Index 0 is tvDefault's position in the argument list, so the default tab gets 16sp
            // and the other three get 14sp.
            setTabTextView(0, tvDefault, tvSale, tvPriceAsc, tvPriceDesc);
            setTabView(0, viewDefault, viewSale, viewPriceAsc, viewPriceDesc);
            // The listener is optional. Highlighting still happens when none is set.
            if (searchViewListener!=null){
                searchViewListener.onSearchSortType(DEFAULT_SORT);
            }
        }else if (id==R.id.rl_sale){
            setTabTextView(1, tvDefault, tvSale, tvPriceAsc, tvPriceDesc);
            setTabView(1, viewDefault, viewSale, viewPriceAsc, viewPriceDesc);
            if (searchViewListener!=null){
                searchViewListener.onSearchSortType(SALE_DESC);
            }
        }else if (id==R.id.rl_price_asc){
            setTabTextView(2, tvDefault, tvSale, tvPriceAsc, tvPriceDesc);
            setTabView(2, viewDefault, viewSale, viewPriceAsc, viewPriceDesc);
            if (searchViewListener!=null){
                searchViewListener.onSearchSortType(PRICE_ASC);
            }
        }else if (id==R.id.rl_price_desc){
            setTabTextView(3, tvDefault, tvSale, tvPriceAsc, tvPriceDesc);
            setTabView(3, viewDefault, viewSale, viewPriceAsc, viewPriceDesc);
            if (searchViewListener!=null){
                searchViewListener.onSearchSortType(PRICE_DESC);
            }
        }
    }


    /**
     * Takes a View visibility constant. Hiding the sale tab keeps its index 1 in the highlight
     * argument lists, so the other tabs keep their indexes.
     */
    public void setRlSaleVisibility(int visibility) {
        rlSale.setVisibility(visibility);
    }

    public void setSearchViewListener(SearchViewListener searchViewListener) {
        this.searchViewListener = searchViewListener;
    }

    public interface SearchViewListener {
        void onSearchSortType(String searchSortType);
    }

    /**
     * 设置textview
     * 选中未选中
     * pos 选中 ；其它为未选中
     */
    public void setTabTextView(int pos, TextView... textViews) {
        // Null or empty varargs do nothing. Otherwise the view at index pos gets 16sp and every
        // other view gets 14sp. A pos outside 0 to length-1, such as -1, leaves them all at 14sp.
        if (textViews != null && textViews.length > 0) {
            for (int i = 0; i < textViews.length; i++) {
                if (pos == i) {
                    //选中
                    textViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else {
                    //未选中
                    textViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                }
            }
        }
    }

    /**
     * 设置tabview
     * 选中未选中
     * pos 选中 ；其它为未选中
     */
    public void setTabView(int pos, View... views) {
        // The unchosen views become INVISIBLE rather than GONE, so they keep their space and the
        // tab labels do not shift when the selection moves.
        if (views != null && views.length > 0) {
            for (int i = 0; i < views.length; i++) {
                if (pos == i) {
                    //选中
                    views[i].setVisibility(View.VISIBLE);
                } else {
                    //未选中
                    views[i].setVisibility(View.INVISIBLE);

                }
            }
        }
    }


}
