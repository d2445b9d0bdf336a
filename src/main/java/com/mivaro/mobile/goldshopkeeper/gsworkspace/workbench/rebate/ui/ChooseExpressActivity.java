/*
 * Lets the user pick an express company from a list grouped by letter, and returns the choice to
 * the calling activity. onCreate builds the views and asks ExpressDetailPresenter for data. The
 * presenter answers through showExpressData, onLoadError or showEmptyState. showExpressData
 * appends the response to companyList and commonList. updateExpressList then turns these into
 * sortedExpress, the sorted rows that the adapter, the side bar and the scroll listener all index
 * through getSectionForPosition and getPositionForSection. A tap on a row, or an ExpressEvent of
 * TYPE_FIRST, closes the screen with the chosen name and number as its result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.ui;

import android.app.Activity;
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

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.SideBar;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.CharacterParser;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.adapter.ExpressListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.ExpressRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.event.ExpressEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.presenter.ExpressDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.util.ExpressComparator;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.view.ExpressView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择快递公司
 */

public class ChooseExpressActivity extends SuningActivity implements SectionIndexer, ExpressListAdapter.OnExpressClickListener, ExpressView {

    private SideBar sideBar;
    private TextView dialogText;
    private ExpressListAdapter adapter;
    private ListView expressListView;

    private LinearLayout titleLayout;
    private TextView titleCatalog;
    private RelativeLayout searchLayout;

    private CharacterParser characterParser;
    /**
     * Rows currently shown, rebuilt by updateExpressList; null until the first response with data
     * arrives.
     */
    private List<ExpressBean> sortedExpress;
    private ExpressComparator comparator;
    /**
     * First visible row seen by the previous onScroll call; starting at -1 makes the first
     * callback always set the floating title.
     */
    private int lastFirstVisible = -1;
    private PSCCart1ErrorView errorView;
    /**
     * Raw lists from the responses. They only grow: each response with data appends to them, and
     * the rows are rebuilt from their whole content.
     */
    private List<ExpressBean> companyList = new ArrayList<>();
    private List<ExpressBean> commonList = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        // loadData casts this presenter to ExpressDetailPresenter, so the two must stay in step.
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_express, true);
        setHeaderTitle(getString(R.string.choose_express_title));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initViews();
        // The data callbacks use errorView, titleCatalog and adapter, which initViews assigns, so
        // it runs before the request.
        loadData();
    }

    private void loadData() {
        ((ExpressDetailPresenter) presenter).loadExpressDetail();
    }

    private void initViews() {
        titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        titleCatalog = (TextView) findViewById(R.id.title_layout_catalog);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_input_search);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_merge_invoice_view);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseExpressActivity.this, ExpressSearchActivity.class);
                startActivity(intent);
            }
        });
        characterParser = CharacterParser.getInstance();
        comparator = new ExpressComparator();
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialogText = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialogText);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.SideBarListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Finds the first row whose sort letter starts with the touched character. Company
                // rows carry only A–Z or #, so the 常用 entry matches none of them and only the jump
                // to the top applies.
                int section = adapter.getPositionForSection(letter.charAt(0));
                if (TextUtils.equals("常用", letter)) {
                    expressListView.setSelection(0);
                }
                if (section != -1) {
                    expressListView.setSelection(section);
                }
            }
        });
        expressListView = (ListView) findViewById(R.id.country_lvcountry);
        // sortedExpress is still null here; rows reach the adapter later through updateListView.
        adapter = new ExpressListAdapter(this, sortedExpress, this);
        expressListView.setAdapter(adapter);
        expressListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Sections are the char codes of sort letters, e.g. 'C' is 67. nextSectionPosition
                // equals firstVisibleItem + 1 only when a new letter group starts right below the
                // top row.
                int section = getSectionForPosition(firstVisibleItem);
                int nextSection = getSectionForPosition(firstVisibleItem + 1);
                int nextSectionPosition = getPositionForSection(nextSection);
                // Only when the top row changes: clear any push offset and show the current
                // group's letter, or the row's name if its letter is "0".
                if (firstVisibleItem != lastFirstVisible) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    if (GeneralUtils.isNotNullOrZeroSize(sortedExpress)) {
                        String _sort = TextUtils.equals(sortedExpress.get(getPositionForSection(section)).getSortLetters(), "0") ?
                                sortedExpress.get(getPositionForSection(section)).getExpressName() : sortedExpress.get(getPositionForSection(section)).getSortLetters();
                        titleCatalog.setText(_sort);
                    }
                }
                // 下一分组的标题顶上来时，把当前悬浮标题往上推
                if (nextSectionPosition == firstVisibleItem + 1) {
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayout.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams _params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                        // Example: the title is 60 px high and the top row's bottom is at 40 px,
                        // so topMargin becomes -20 and the title slides up by the overlap.
                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            _params.topMargin = (int) pushedDistance;
                            titleLayout.setLayoutParams(_params);
                        } else {
                            // Resets only when needed, avoiding a layout request on every scroll
                            // event.
                            if (_params.topMargin != 0) {
                                _params.topMargin = 0;
                                titleLayout.setLayoutParams(_params);
                            }
                        }
                    }
                }
                lastFirstVisible = firstVisibleItem;
            }
        });
    }

    /**
     * Copies each non-null company into a new bean whose sort letter is the first pinyin character
     * in upper case, e.g. 'S'. Anything outside A–Z becomes '#'.
     */
    private void updateExpressList() {
        List<ExpressBean> expressBeanList = new ArrayList<>();
        for (int i = 0; i < companyList.size(); i++) {
            if (companyList.get(i) != null) {
                ExpressBean brandBean = new ExpressBean("", "");
                brandBean.setExpressName(companyList.get(i).getExpressName());
                brandBean.setExpressNo(companyList.get(i).getExpressNo());
                String pinyin = characterParser.getSelling(companyList.get(i).getExpressName());
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    brandBean.setSortLetters(sortString.toUpperCase());
                } else {
                    brandBean.setSortLetters("#");
                }
                expressBeanList.add(brandBean);
            }
        }
        if (GeneralUtils.isNotNullOrZeroSize(commonList)) {
            // When there are frequently used companies, a header bean built from the string
            // resource is inserted at index 0 before sorting, and its text primes the floating
            // title.
            ExpressBean commonBean = new ExpressBean(getString(R.string.choose_express_hot_tip_), "0");
            expressBeanList.add(0, commonBean);
            titleCatalog.setText(getString(R.string.choose_express_hot_tip_));
        }
        sortedExpress = expressBeanList;
        // Collections.sort is stable, so companies sharing a letter keep their server order;
        // ExpressComparator places '#' rows after the letter rows.
        Collections.sort(sortedExpress, comparator);
        adapter.updateListView(sortedExpress, commonList);
    }


    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns -1 when the list is empty, when the position is past the end, or when the row or
        // its letter is null.
        if (GeneralUtils.isNotNullOrZeroSize(sortedExpress) && position < sortedExpress.size()
                && sortedExpress.get(position) != null
                && sortedExpress.get(position).getSortLetters() != null) {
            // Returns the letter's char code, e.g. 'B' gives 66, which getPositionForSection
            // matches against.
            return sortedExpress.get(position).getSortLetters().charAt(0);
        }

        return -1;
    }

    @Override
    public int getPositionForSection(int section) {
        if (GeneralUtils.isNotNullOrZeroSize(sortedExpress)) {
            // Linear scan for the first row whose upper-cased first letter equals the code.
            // Because the list is sorted, that row is the top of its group. Returns -1 when
            // nothing matches.
            for (int i = 0; i < sortedExpress.size(); i++) {
                if (sortedExpress.get(i) == null) {
                    continue;
                }
                String sortStr = sortedExpress.get(i).getSortLetters();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
        }
        return -1;
    }

    public ExpressDetailPresenter newPresenter() {
        return new ExpressDetailPresenter(this);
    }

    @Override
    public void onExpressClick(String expressName, String expressNo) {
        returnResult(expressName, expressNo);
    }

    /**
     * Events of any other type are ignored.
     */
    public void onSuningEvent(ExpressEvent event) {
        if (event.getType() == ExpressEvent.TYPE_FIRST) {
            returnResult(event.getExpressName(), event.getExpressNo());
        }
    }

    /**
     * Puts the number under express_code and the name under express_name, sets RESULT_OK and
     * closes the screen.
     */
    private void returnResult(String expressName, String expressNo) {
        Intent intent = new Intent();
        intent.putExtra("express_code", expressNo);
        intent.putExtra("express_name", expressName);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showExpressData(ExpressRespBean.DataBean dataBean) {
        // Data is shown if either list has entries; a null bean or two empty lists falls through
        // to the empty state.
        if (dataBean != null && (GeneralUtils.isNotNullOrZeroSize(dataBean.getCommonExpressList())
                || GeneralUtils.isNotNullOrZeroSize(dataBean.getExpressCompanyList()))) {
            errorView.setVisibility(View.GONE);
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getExpressCompanyList())) {
                companyList.addAll(dataBean.getExpressCompanyList());
            }
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getCommonExpressList())) {
                commonList.addAll(dataBean.getCommonExpressList());
            }
            updateExpressList();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onLoadError() {
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(3);
        errorView.setErrorMessage("系统异常");
        errorView.setButtonText("重试");
        // Retry reruns the same request through loadData.
        errorView.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
    }

    @Override
    public void showEmptyState() {
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(2);
        errorView.setErrorMessage("没有找到符合条件的快递公司");
        errorView.show();
    }
}
