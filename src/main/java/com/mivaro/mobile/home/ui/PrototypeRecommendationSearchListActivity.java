/*
 * Shows prototype-recommendation search results as tabs, one page per category returned. onCreate
 * binds views in initView, then initData reads the current store code and any search word and hint
 * from the Intent, wires the search box, and asks the presenter for the category list. Searches
 * from the keyboard's search action or the search button make the same presenter call with the
 * trimmed box text. The presenter answers through the view callbacks. A non-empty category list
 * rebuilds the fragments, titles and pager adapter, while failure, error, no data or an empty list
 * show the empty area and hide the content.
 */
package com.mivaro.mobile.home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.PrototypeRecommendationTopTabPagerAdapter;
import com.mivaro.mobile.home.bean.PrototypeRecommendationTypeRespBean;
import com.mivaro.mobile.home.ui.presenter.PrototypeRecommendationSearchListPresenter;
import com.mivaro.mobile.home.ui.view.IPrototypeRecommendationSearchListView;
import com.mivaro.mobile.home.view.ClearEditText;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.home.view.tablayout.OnTransitionCourseTabTextListener;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

public class PrototypeRecommendationSearchListActivity extends SuningLsyBaseActivity<PrototypeRecommendationSearchListPresenter, IPrototypeRecommendationSearchListView>
        implements IPrototypeRecommendationSearchListView

{
    private ClearEditText searchEdit;
    private ImageView backButton;
    private TextView searchButton;
    private ScrollIndicatorView tabIndicator;
    private IndicatorViewPager indicatorViewPager;
    private ViewPager viewPager;
    private PrototypeRecommendationTopTabPagerAdapter topTabPagerAdapter;
    private Context activityContext;
    private LinearLayout emptyArea;
    private LinearLayout contentLayout;
    /**
     * Code of the current store, read once in initData. It stays null when no store is set and is
     * passed as is to every request and page.
     */
    private String storeCode;
    /**
     * Last keyword sent. It is updated before each search, so the pages built from a response
     * receive the current word.
     */
    private String searchWord;
    /**
     * Pages and titles are parallel lists, cleared and refilled together so that index i of each
     * belongs to the same category.
     */
    List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_home_activity_home_prototype_recommendation_search_list, R.color.pub_color_FFFFFF);
        //软键盘弹出时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        activityContext = this;
        // initView must run first because initData writes to the search box and button that it
        // looks up.
        initView();
        initData();
    }

    @Override
    public PrototypeRecommendationSearchListPresenter createPresenter()
    {
        return new PrototypeRecommendationSearchListPresenter(this);
    }


    /**
     * Restyles one tab's title: bold at the 30px size for the selected tab, normal at 26px
     * otherwise. A tab whose view or title text view is not found is skipped.
     */
    private void changeTabTitleSize(int position, boolean isBold)
    {
        View tabItem = tabIndicator.getItemView(position);
        if (tabItem != null)
        {
            TextView tv = tabItem.findViewById(R.id.tv_title);
            if (tv != null)
            {
                if (isBold)
                {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else
                {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    private void initData()
    {

        StoreInfo currStoreInfo = AddressUtil.getCurrentStoreInfo();
        if (currStoreInfo != null)
        {
            storeCode = currStoreInfo.getStoreCode();
        }

        if (getIntent() != null)
        {
            searchWord = getIntent().getStringExtra("constant_search_word");
            if (!TextUtils.isEmpty(searchWord))
            {
                // The word is set before the text watcher is attached below, so no change callback
                // runs. The clear icon is set here by hand, and the search button stays hidden
                // until the user edits the text.
                searchEdit.setText(searchWord);
                searchEdit.setSelection(searchWord.length());
                searchEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.lsy_home_cancel_search, 0);
                searchButton.setVisibility(View.GONE);
            }
            String hint = getIntent().getStringExtra("home_prototype_recommendation_key_word_hint");
            if (!TextUtils.isEmpty(hint))
            {
                searchEdit.setHint(hint);
            }
        }
        // Focuses the box at once so the keyboard can open for typing; the window resizes around
        // it as set in onCreate.
        searchEdit.setFocusable(true);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();

        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    //搜索
                    searchWord = searchEdit.getText().toString().trim();
                    presenter.getPrototypeRecommendationType(storeCode, searchWord);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the request.
                return false;
            }
        });
        searchEdit.setClickListener(new ClearEditText.OnRightClickListener()
        {
            @Override
            public void onCLickLister()
            {
                //点击清除
                searchButton.setVisibility(View.GONE);
            }
        });
        searchEdit.setTextWatcher(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Non-empty text shows the clear icon on the right and the search button. Empty
                // text puts the search icon back on the left and hides the button.
                if (!TextUtils.isEmpty(s))
                {
                    searchEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.lsy_home_cancel_search, 0);
                    searchButton.setVisibility(View.VISIBLE);
                } else
                {
                    searchEdit.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.lsy_home_icon_search_list, 0, 0, 0);
                    searchButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        // Initial request; searchWord is null or the Intent's word at this point.
        presenter.getPrototypeRecommendationType(storeCode, searchWord);
    }

    private void initView()
    {
        searchEdit = findViewById(R.id.search_view);
        searchButton = findViewById(R.id.go_search);
        backButton = findViewById(R.id.btn_super_market_back);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                PrototypeRecommendationSearchListActivity.this.finish();
            }
        });
        viewPager = findViewById(R.id.viewPager);
        tabIndicator = (ScrollIndicatorView) findViewById(R.id.tab_main);
        emptyArea = findViewById(R.id.ll_empty_area);
        contentLayout = findViewById(R.id.ll_content);
        indicatorViewPager = new IndicatorViewPager(tabIndicator, viewPager);
        // Keeps up to three pages on each side of the current one alive.
        indicatorViewPager.setPageOffscreenLimit(3);

        // Selected and unselected colors are the same dark gray, so selection shows only through
        // changeTabTitleSize and the color bar.
        tabIndicator.setOnTransitionListener(new OnTransitionCourseTabTextListener()
                .setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        tabIndicator.setSplitAuto(false);
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.pub_color_222222), (int) getResources().getDimension(R.dimen.public_space_8px));
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        colorBar.setBackgroundResource(R.drawable.lsy_home_shape_3377ff_r_6);
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        // On a page change the previous tab returns to normal style and the new one becomes bold.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener()
        {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem)
            {
                changeTabTitleSize(preItem, false);
                changeTabTitleSize(currentItem, true);
            }
        });
        // The header action opens the search history screen.
        setHeaderActionTitle(R.layout.lsy_home_prototype_recommendation_action, "", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //搜索记录
                Intent intent = new Intent(activityContext, PrototypeRecommendationSearchHistoryActivity.class);
                startActivity(intent);
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //搜索
                searchWord = searchEdit.getText().toString().trim();
                presenter.getPrototypeRecommendationType(storeCode, searchWord);
            }
        });
    }


    @Override
    public void getPrototypeRecommendationTypeFail()
    {
        emptyArea.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void getPrototypeRecommendationTypeSuccess(PrototypeRecommendationTypeRespBean data)
    {
        // Only a response with one or more categories shows content; an empty or missing list
        // falls through to the empty area.
        if (data != null && data.data.rankCmmdtyList != null && data.data.rankCmmdtyList.size() > 0)
        {
            emptyArea.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            tabTitles.clear();
            fragments.clear();
            for (int i = 0; i < data.data.rankCmmdtyList.size(); i++)
            {
                // Each page gets the store code, that category's buCode and the current
                // searchWord; the category's tabName is the matching title.
                fragments.add(PrototypeRecommendationFragment.newInstance(storeCode, data.data.rankCmmdtyList.get(i).buCode, searchWord));
                tabTitles.add(data.data.rankCmmdtyList.get(i).tabName);
            }

            // A new adapter is built for each response so the pager shows the refilled lists.
            topTabPagerAdapter = new PrototypeRecommendationTopTabPagerAdapter(getSupportFragmentManager(), this, tabTitles, fragments);
            indicatorViewPager.setAdapter(topTabPagerAdapter);
        } else
        {
            emptyArea.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadError()
    {
        emptyArea.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void noData()
    {
        emptyArea.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
    }
}
