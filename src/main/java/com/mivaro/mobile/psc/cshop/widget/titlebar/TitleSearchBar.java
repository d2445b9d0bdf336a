/*
 * Wraps the search title bar of the hosting activity. Views are looked up by id in the activity's
 * current content, styled with the light icon set, and then exposed through setters for listeners,
 * enabled state, visibility and a light or dark scheme. Callers pick between the editable search
 * field and the plain text version with setShowEditOrText.
 */
package com.mivaro.mobile.psc.cshop.widget.titlebar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.psc.cshop.R;

public class TitleSearchBar {
    private ImageView menuIcon;
    private ImageView classifyIcon;
    private ImageView backButton;
    private ImageView cartIcon;
    public EditText editSearch;
    public TextView textSearch;
    private LinearLayout titleBackground;
    private LinearLayout classifyView;
    private LinearLayout menuView;
    private LinearLayout cartLayout;
    public RelativeLayout searchView;
    private View rootView;
    private Activity activity;
    private boolean showCart;
    /**
     * Lookups go through activity.findViewById, so the activity's layout must already be set and
     * contain every id used in initViews. A missing id leaves a null field, and the later
     * setImageResource or setter calls then throw NullPointerException.
     */
    @SuppressLint("InflateParams")
    public TitleSearchBar(Activity activity,boolean showCart) {
        this.activity = activity;
        this.showCart = showCart;
        rootView = LayoutInflater.from(activity).inflate(R.layout.cshop_view_search_title, null);
        initViews();
    }

    private void initViews() {
        backButton = (ImageView) activity.findViewById(R.id.img_btn_search_back);
        classifyView = (LinearLayout) activity.findViewById(R.id.view_classify);//点击进入分类页面
        editSearch = (EditText) activity.findViewById(R.id.search_edit);//使用输入框
        textSearch = (TextView) activity.findViewById(R.id.search_src_text);//使用文本控件
        searchView = (RelativeLayout) activity.findViewById(R.id.view_search_layout);
        menuView = (LinearLayout) activity.findViewById(R.id.btn_menu_view);
        titleBackground = (LinearLayout) activity.findViewById(R.id.background_search_title);
        classifyIcon = (ImageView) activity.findViewById(R.id.btn_classify);
        menuIcon = (ImageView) activity.findViewById(R.id.btn_menu);

        cartLayout = (LinearLayout) activity.findViewById(R.id.layout_cart);
        // showCart is fixed for the bar's lifetime; this is the only place the cart layout is
        // shown or hidden.
        if (showCart) {
            cartLayout.setVisibility(View.VISIBLE);
        } else {
            cartLayout.setVisibility(View.GONE);
        }
        cartIcon = (ImageView) activity.findViewById(R.id.iv_cart);

        // The first icon set and search background match the light branch of setBackground, over a
        // translucent title background that stays until setBackground replaces it with a color.
        menuIcon.setImageResource(R.drawable.cshop_ic_menu_white);
        classifyIcon.setImageResource(R.drawable.cshop_ic_classify_white);
        backButton.setImageResource(R.drawable.cshop_ic_back_white);
        cartIcon.setImageResource(R.drawable.cshop_ic_top_cart);
        searchView.setBackgroundResource(R.drawable.cshop_bg_search_edittext);
        titleBackground.setBackgroundResource(R.drawable.cshop_translucent_background2);

    }

    /**
     * 获取编辑框，使用输入框用这个方法
     *
     * @return
     */
    public EditText getSearchEdit() {
        return editSearch;
    }

    /**
     * The back button and cart keep their state; only search, classify and menu change.
     */
    public void isEnabled(boolean enabled) {
        searchView.setEnabled(enabled);
        classifyView.setEnabled(enabled);
        menuView.setEnabled(enabled);
    }

    public void isShowMenu(boolean isShow) {
        if (isShow) {
            menuView.setVisibility(View.VISIBLE);
        } else {
            menuView.setVisibility(View.GONE);
        }
    }

    public void setBackListener(View.OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    /**
     * isLight true picks the white icons and the first search background, and false picks the
     * black icons and the second background; the color is applied in both cases.
     */
    public void setBackground(int color, boolean isLight) {
        titleBackground.setBackgroundColor(color);
        if (isLight) {
            menuIcon.setImageResource(R.drawable.cshop_ic_menu_white);
            classifyIcon.setImageResource(R.drawable.cshop_ic_classify_white);
            backButton.setImageResource(R.drawable.cshop_ic_back_white);
            searchView.setBackgroundResource(R.drawable.cshop_bg_search_edittext);
            cartIcon.setImageResource(R.drawable.cshop_ic_top_cart);
        } else {
            menuIcon.setImageResource(R.drawable.cshop_ic_menu_black);
            classifyIcon.setImageResource(R.drawable.cshop_ic_classify);
            backButton.setImageResource(R.drawable.cshop_ic_back_black);
            cartIcon.setImageResource(R.drawable.cshop_ic_top_cart_black);
            searchView.setBackgroundResource(R.drawable.cshop_bg_search_edittext_second);
        }
    }

    public void setCartListener(View.OnClickListener listener) {
        if(cartLayout!=null) {
            cartLayout.setOnClickListener(listener);
        }
    }

    public void setClassifyListener(View.OnClickListener listener) {
        classifyView.setOnClickListener(listener);
    }

    public void setMenuListener(View.OnClickListener listener) {
        menuView.setOnClickListener(listener);
    }

    /**
     * 在可输入编辑框和文本控件之间切换显示
     */
    public void setShowEditOrText(boolean isShowEdit) {
        // After each call exactly one of the two search views is visible; getSearchEdit returns
        // the edit field in either state.
        if (isShowEdit) {
            editSearch.setVisibility(View.VISIBLE);
            textSearch.setVisibility(View.GONE);
        } else {
            editSearch.setVisibility(View.GONE);
            textSearch.setVisibility(View.VISIBLE);
        }
    }

    public void setTextSearchListener(View.OnClickListener listener) {
        // The listener goes on the whole search container, not on textSearch itself.
        searchView.setOnClickListener(listener);
    }

}
