/*
 * Shows express companies as an alphabetical list with a sidebar index and a floating group
 * header, and returns the chosen company to the caller. onCreate binds the views and asks
 * GetExpressListPresenter for the data. showGetListSuccess stores the companies, and
 * refreshExpressList turns them into sorted rows with sort letters for the adapter. expressList is
 * shared by the sidebar, the scroll listener and the SectionIndexer methods, which map a row to
 * its letter and back. Both a tap and an ExpressEvent from the search screen end in
 * returnSelectedExpress.
 */
package com.mivaro.mobile.user.chooseexpress.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.SideBar;
import com.mivaro.mobile.user.chooseexpress.adapter.ExpressListAdapter;
import com.mivaro.mobile.user.chooseexpress.bean.ExpressBean;
import com.mivaro.mobile.user.chooseexpress.bean.ExpressRespBean;
import com.mivaro.mobile.user.chooseexpress.event.ExpressEvent;
import com.mivaro.mobile.user.chooseexpress.presenter.GetExpressListPresenter;
import com.mivaro.mobile.user.chooseexpress.utils.PinyinComparator;
import com.mivaro.mobile.user.chooseexpress.view.GetExpressListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.CharacterParser;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择快递
 */
public class ChooseExpressActivity extends SuningLsyBaseActivity<GetExpressListPresenter, GetExpressListView>
        implements SectionIndexer, GetExpressListView, ExpressListAdapter.OnItemClickShow {

    /**
     * 显示字母的TextView
     */
    private TextView dialogText;
    /**
     * Created in initView while expressList is still null; rows arrive later through
     * updateListView.
     */
    private ExpressListAdapter adapter;
    private ListView expressListView;
    private SideBar sideBar;
    private PSCCart1ErrorView errorView;

    private LinearLayout titleLayout;
    private TextView catalogText;

    /**
     * 上一个firstVisibleItem
     */
    private int lastScrollPosition = -1;

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;

    /**
     * Rows in display order, rebuilt by refreshExpressList. It is null until the first successful
     * load, and the index-based methods below check for that.
     */
    private List<ExpressBean> expressList;
    /**
     * Raw companies from the server; showGetListSuccess appends to it.
     */
    private List<ExpressBean> expressCompanyList = new ArrayList<>();
    /**
     * Common companies from the server. When this list is non-empty, a header row with sort letter
     * "0" is added, and the list itself is also handed to the adapter.
     */
    private List<ExpressBean> commonExpressList = new ArrayList<>();
    private RelativeLayout searchInputLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_choose_express, true);
        setHeaderTitle(getString(R.string.user_choose_express_title));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);

        // initView must run before initData, because the response handlers use errorView,
        // catalogText and the adapter created there.
        initView();
        initData();
    }

    private void initData() {
        // 请求快递列表
        presenter.getExpressList();
    }

    private void initView() {
        titleLayout = (LinearLayout) this.findViewById(R.id.title_layout);
        catalogText = (TextView) this.findViewById(R.id.title_layout_catalog);

        searchInputLayout = (RelativeLayout) findViewById(R.id.rl_input_search);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_merge_invoice_view);

        searchInputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen reports its choice through an ExpressEvent rather than an
                // activity result, so it is started without a request code.
                Intent intent = new Intent(ChooseExpressActivity.this, ExpressSearchActivity.class);
                startActivity(intent);
            }
        });

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialogText = (TextView) findViewById(R.id.dialog);
        // The sidebar shows the letter being touched in this TextView.
        sideBar.setTextView(dialogText);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // The "常用" entry has no single letter, so it scrolls to the first row. The
                // position lookup above can still move the list afterwards if it finds a match.
                if (TextUtils.equals("常用", s)) {
                    expressListView.setSelection(0);
                }
                // -1 means no row starts with the touched letter, so the list stays where it is.
                if (position != -1) {
                    expressListView.setSelection(position);
                }
            }
        });

        expressListView = (ListView) findViewById(R.id.country_lvcountry);
        // expressList is null at this point; the adapter is filled later by refreshExpressList.
        adapter = new ExpressListAdapter(this, expressList, this);
        expressListView.setAdapter(adapter);
        expressListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // section and nextSecPosition are first characters of sort letters as ints (for
                // example 'B' is 66), or -1. nextSection is the index of the first row that
                // carries the next row's letter.
                int section = getSectionForPosition(firstVisibleItem);
                int nextSecPosition = getSectionForPosition(firstVisibleItem + 1);
                int nextSection = getPositionForSection(nextSecPosition);
                // 排除最上头悬浮状态
                if (firstVisibleItem != lastScrollPosition) {
                    // When a different row reaches the top, the header returns to its resting
                    // place and its text is set to that row's group.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    if (GeneralUtils.isNotNullOrZeroSize(expressList)) {
                        String letter = expressList.get(getPositionForSection(section)).getSortLetters();
                        // A row with sort letter "0" is the common-express header row, so its name
                        // is shown instead of the letter.
                        catalogText.setText(TextUtils.equals(letter, "0") ?
                                expressList.get(getPositionForSection(section)).getExpressName() :
                                expressList.get(getPositionForSection(section)).getSortLetters());
                    }
                }
                // This holds only when the next row starts a new letter group, so the header has
                // to be pushed up by the last row of the outgoing group.
                if (nextSection == firstVisibleItem + 1) {
                    View childView = view.getChildAt(0);
                    // 滑动到最上面的时候为空
                    if (childView != null) {
                        int titleHeight = titleLayout.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                        // Example: a header height of 60 and a first child bottom of 40 give
                        // topMargin -20, sliding the header up as the next group arrives.
                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            layoutParams.topMargin = (int) pushedDistance;
                            titleLayout.setLayoutParams(layoutParams);
                        } else { // 清除在向下滑倒最上方时margin不为0的问题。
                            if (layoutParams.topMargin != 0) {
                                layoutParams.topMargin = 0;
                                titleLayout.setLayoutParams(layoutParams);
                            }
                        }
                    }
                }
                // Remembered so that the header is only reset and retitled when the first visible
                // row changes.
                lastScrollPosition = firstVisibleItem;
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        });

    }


    /**
     * 刷新快递公司列表
     */
    private void refreshExpressList() {
        //1、给list赋值（获取的列表项）
        List<ExpressBean> beanList = new ArrayList<>();
        // Null entries are skipped. Each company is copied into a new bean, so expressCompanyList
        // itself never gets sort letters.
        for (int i = 0; i < expressCompanyList.size(); i++) {
            if (expressCompanyList.get(i) != null) {
                ExpressBean bean = new ExpressBean("", "");
                bean.setExpressName(expressCompanyList.get(i).getExpressName());
                bean.setExpressNo(expressCompanyList.get(i).getExpressNo());
                //汉字转换成拼音
                String pinyin = characterParser.getSelling(expressCompanyList.get(i).getExpressName());
                // Assumes the converted pinyin is non-empty, because substring(0, 1) on an empty
                // string throws.
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    bean.setSortLetters(sortString.toUpperCase());

                } else {
                    bean.setSortLetters("#");
                }
                beanList.add(bean);
            }
        }
        // 常用快递特殊处理
        if (GeneralUtils.isNotNullOrZeroSize(commonExpressList)) {
            // The common-express row gets sort letter "0" and the tip text, and the header shows
            // that tip. PinyinComparator decides where the row ends up after sorting.
            beanList.add(0, new ExpressBean(getString(R.string.user_choose_express_hot_tip_), "0"));
            catalogText.setText(getString(R.string.user_choose_express_hot_tip_));
        }
        //2、赋值
        expressList = beanList;
        //3、数据排序
        Collections.sort(beanList, pinyinComparator);
        // The adapter receives both the sorted rows and the common list.
        adapter.updateListView(expressList, commonExpressList);
    }

    /**
     * 返回选择的对象
     */
    private void returnSelectedExpress(String name, String code) {
        // The caller receives RESULT_OK with the code under express_code and the name under
        // express_name, and then this screen closes.
        Intent intent = new Intent();
        intent.putExtra("express_code", code);
        intent.putExtra("express_name", name);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public Object[] getSections() {
        // No section objects are provided; this class only uses the two position mappings below.
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // A linear scan that returns the first row whose sort letter starts with the given char.
        // For example, 'C' returns the index of the first C row, and -1 comes back if there is
        // none or the list is empty.
        if (GeneralUtils.isNotNullOrZeroSize(expressList)) {

            for (int i = 0; i < expressList.size(); i++) {
                if (expressList.get(i) == null) {
                    continue;
                }
                String sortStr = expressList.get(i).getSortLetters();
                // Every non-null row needs a non-empty sort letter here; refreshExpressList always
                // sets one ("0", "#" or A–Z).
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Out-of-range positions, including firstVisibleItem + 1 past the last row, return -1
        // instead of throwing.
        if (!GeneralUtils.isNotNullOrZeroSize(expressList) || position < 0 || position >= expressList.size()
                || expressList.get(position) == null
                || expressList.get(position).getSortLetters() == null) {
            return -1;
        }
        // Returns the char code, for example 65 for "A", which getPositionForSection compares
        // against.
        return expressList.get(position).getSortLetters().charAt(0);
    }

    @Override
    public void showGetListSuccess(ExpressRespBean.DataBean dataBean) {
        // "No data" means both lists are missing or empty; either one alone is enough to show the
        // list.
        if (dataBean == null || (!GeneralUtils.isNotNullOrZeroSize(dataBean.getCommonExpressList())
                && !GeneralUtils.isNotNullOrZeroSize(dataBean.getExpressCompanyList()))) {
            // 无数据
            noData();
        } else {
            // 有数据
            errorView.setVisibility(View.GONE);
            // 表数据存值
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getExpressCompanyList())) {
                // Appends rather than replaces, so both lists grow with each successful response.
                expressCompanyList.addAll(dataBean.getExpressCompanyList());
            }
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getCommonExpressList())) {
                commonExpressList.addAll(dataBean.getCommonExpressList());
            }
            refreshExpressList();
        }
    }

    @Override
    public void loadError() {
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent("系统异常");
        errorView.setRetryButton("重试");
        // The retry button reruns initData, which sends the same list request again.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void noData() {
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorContent("没有找到符合条件的快递公司");
        // An empty result offers no retry, unlike loadError.
        errorView.hideButton();
    }

    @Override
    public void onItemClickShow(String country, String countryUNP) {
        // country is passed as the name and countryUNP as the code.
        returnSelectedExpress(country, countryUNP);
    }

    /**
     * 快递公司搜索列表选择事件
     *
     * @param event
     */
    public void onSuningEvent(ExpressEvent event) {
        // Only selection events are acted on. The search screen posts one when a result is tapped
        // and then finishes, so this screen returns that choice to its own caller.
        if (event.getType() == ExpressEvent.GET_SEARCH_RESULT_CHOOSE) {
            returnSelectedExpress(event.getName(), event.getCode());
        }
    }

    @Override
    public GetExpressListPresenter createPresenter() {
        // The presenter receives this activity for its repository.
        return new GetExpressListPresenter(this);
    }
}
