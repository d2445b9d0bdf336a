/*
 * Shows express companies grouped by the pinyin initial of their names, with a header that sticks
 * to the top and a letter side bar, and hands the chosen company's name and code back to the
 * caller. onCreate binds the views, then asks the presenter for the list. showGetListSuccess
 * appends the company and common lists to the fields, and rebuildList turns them into one sorted
 * list for the adapter. The SectionIndexer methods map a row to the character code of its sort
 * letter and back; the scroll listener uses them to keep the header text and position right. A
 * choice comes either from the adapter's click callback or from an ExpressEvent posted by the
 * search screen, and both paths end in returnResult.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.ui;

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
import com.mivaro.mobile.goldshopkeeper.common.custom.view.SideBar;
import com.mivaro.mobile.goldshopkeeper.common.utils.CharacterParser;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.adapter.ExpressListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.ExpressBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.ExpressRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.event.ExpressEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.presenter.GetExpressListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.utils.PinyinComparator;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.view.GetExpressListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description: 选择物流公司
 */
public class ChooseExpressActivity extends SuningLsyBaseActivity<GetExpressListPresenter, GetExpressListView>
        implements SectionIndexer, GetExpressListView, ExpressListAdapter.OnItemClickShow {
    /**
     * go to 搜索
     */
    private RelativeLayout searchLayout;
    /**
     * 快递列表
     */
    private ListView expressListView;
    /**
     * 列表全部数据
     */
    private List<ExpressBean> expressList;
    /**
     * Created in initView while expressList is still null; real rows arrive later through
     * updateListView in rebuildList.
     */
    private ExpressListAdapter expressAdapter;
    /**
     * 分组显示数据的布局
     */
    private LinearLayout titleLayout;
    /**
     * 分组显示首字母
     */
    private TextView catalogText;
    /**
     * 根据拼音来排列
     */
    private CharacterParser characterParser;
    /**
     * Orders the rebuilt list so that rows of the same initial sit together, which the section
     * lookups depend on.
     */
    private PinyinComparator pinyinComparator;
    /**
     * 根据拼音转换成组的首字母
     */
    private SideBar sideBar;
    /**
     * 显示右侧字母的提示文字展示
     */
    private TextView dialogText;
    /**
     * 上次滑动时第一个可见项的位置
     */
    private int lastScrollPosition = -1;
    /**
     * 公司快递
     */
    private List<ExpressBean> companyExpressList = new ArrayList<>();
    /**
     * 常用快递
     */
    private List<ExpressBean> commonExpressList = new ArrayList<>();
    /**
     * 错误/无数据页面
     */
    private PSCCart1ErrorView mErrorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs before initData so the adapter and error view exist before the presenter
        // can call back with data.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_express, true);
        setHeaderTitle(getString(R.string.choose_express_title));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    private void initData() {
        // Also used as the retry action of the error page.
        presenter.getExpressList();
    }

    private void initView() {
        titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        catalogText = (TextView) findViewById(R.id.title_layout_catalog);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_input_search);
        mErrorView = (PSCCart1ErrorView) this.findViewById(R.id.error_merge_invoice_view);
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen is started without asking for a result; its choice comes back
                // as an ExpressEvent, handled in onSuningEvent.
                Intent searchIntent = new Intent(ChooseExpressActivity.this, ExpressSearchActivity.class);
                startActivity(searchIntent);
            }
        });
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialogText = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialogText);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = expressAdapter.getPositionForSection(s.charAt(0));
                // Touching "常用" scrolls to the top. The later check can still move the list if the
                // adapter finds a position for that character.
                if (TextUtils.equals("常用", s)) {
                    expressListView.setSelection(0);
                }
                if (position != -1) {
                    expressListView.setSelection(position);
                }
            }
        });
        expressListView = (ListView) findViewById(R.id.country_lvcountry);
        expressAdapter = new ExpressListAdapter(this, expressList, this);
        expressListView.setAdapter(expressAdapter);
        expressListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Both values are the character codes of sort letters, or -1 past the end.
                // nextSecPosition equals firstVisibleItem + 1 exactly when the row below the top
                // one starts a new group, which is when the header has to be pushed up.
                int section = getSectionForPosition(firstVisibleItem);
                int nextSection = getSectionForPosition(firstVisibleItem + 1);
                int nextSecPosition = getPositionForSection(+nextSection);
                // The header margin and text are reset only when the top row changes. An entry
                // whose sort letter is "0" shows its name instead of the letter.
                if (firstVisibleItem != lastScrollPosition) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    if (GeneralUtils.isNotNullOrZeroSize(expressList)) {
                        catalogText.setText(TextUtils.equals(expressList.get(getPositionForSection(section)).getSortLetters(), "0") ? expressList.get(getPositionForSection(section)).getExpressName() : expressList
                                .get(getPositionForSection(section)).getSortLetters());
                    }
                }
                if (nextSecPosition == firstVisibleItem + 1) {
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayout.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                        // The header slides up as the next group's first row reaches it. With a
                        // header 40 px tall and a top-row bottom of 25, the top margin becomes
                        // -15. Once the bottom is back at or below the header height, the margin
                        // is restored to 0, and only if it was moved.
                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            titleLayout.setLayoutParams(params);
                        } else {
                            if (params.topMargin != 0) {
                                params.topMargin = 0;
                                titleLayout.setLayoutParams(params);
                            }
                        }
                    }
                }
                // Remembered so the next callback can tell whether the top row changed.
                lastScrollPosition = firstVisibleItem;
            }
        });
    }

    @Override
    public GetExpressListPresenter createPresenter() {
        return new GetExpressListPresenter(this);
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Returns the code of the first character of the row's sort letter, for example "S" gives
        // 83. It returns -1 for an empty list, a position past the end, or a row or letter that is
        // null.
        if (GeneralUtils.isNotNullOrZeroSize(expressList) && position < expressList.size()) {
            if (expressList.get(position) != null && expressList.get(position).getSortLetters() != null) {
                return expressList.get(position).getSortLetters().charAt(0);
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        // No section array is offered; jumps go through the position lookups instead.
        return null;
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // Linear scan that returns the first row whose upper-cased sort letter starts with the
        // given code, or -1 if none does. The scroll listener calls it up to three times per
        // scroll event.
        if (GeneralUtils.isNotNullOrZeroSize(expressList)) {
            for (int i = 0; i < expressList.size(); i++) {
                if (expressList.get(i) != null) {
                    String sortStr = expressList.get(i).getSortLetters();
                    if (sortStr.toUpperCase().charAt(0) == section) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 快递列表初始化
     */
    @Override
    public void showGetListSuccess(ExpressRespBean.DataBean data) {
        // The list is shown if either the common or the company list has entries; only when both
        // are empty or data is null does the no-data page appear.
        if (data != null && (GeneralUtils.isNotNullOrZeroSize(data.getCommonExpressList())
                || GeneralUtils.isNotNullOrZeroSize(data.getExpressCompanyList()))) {
            mErrorView.setVisibility(View.GONE);
            if (GeneralUtils.isNotNullOrZeroSize(data.getExpressCompanyList())) {
                companyExpressList.addAll(data.getExpressCompanyList());
            }
            if (GeneralUtils.isNotNullOrZeroSize(data.getCommonExpressList())) {
                commonExpressList.addAll(data.getCommonExpressList());
            }
            rebuildList();
        } else {
            noData();
        }
    }

    @Override
    public void onItemClickShow(String name, String code) {
        returnResult(name, code);
    }

    public void onSuningEvent(ExpressEvent event) {
        switch (event.getType()) {
            // Only a choice made on the search screen is acted on; every other event type is
            // ignored.
            case ExpressEvent.GET_SEARCH_RESULT_CHOOSE:
                returnResult(event.getName(), event.getCode());
            default:
                break;
        }
    }

    /**
     * Only company entries become rows, each copied into a fresh ExpressBean with a sort letter
     * taken from the first pinyin character. A name whose pinyin starts "shunfeng" gets "S", and a
     * first character outside A-Z gets "#". Null entries are skipped. The common list is not
     * turned into rows; it is passed to the adapter as a whole.
     */
    private void rebuildList() {
        List<ExpressBean> expressBeanList = new ArrayList<>();
        for (int i = 0; i < companyExpressList.size(); i++) {
            if (companyExpressList.get(i) != null) {
                ExpressBean expressBean = new ExpressBean("", "");
                expressBean.setExpressName(companyExpressList.get(i).getExpressName());
                expressBean.setExpressNo(companyExpressList.get(i).getExpressNo());
                String pinyin = characterParser.getSelling(companyExpressList.get(i).getExpressName());
                String sortString = pinyin.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    expressBean.setSortLetters(sortString.toUpperCase());
                } else {
                    expressBean.setSortLetters("#");
                }

                expressBeanList.add(expressBean);
            }
        }
        if (GeneralUtils.isNotNullOrZeroSize(commonExpressList)) {
            // A single header row is placed first when common entries exist, and the pinned header
            // text is preset so it is right before any scrolling happens.
            expressBeanList.add(0, new ExpressBean(getString(R.string.choose_express_hot_tip_), "0"));
            catalogText.setText(getString(R.string.choose_express_hot_tip_));
        }
        // The field points to the same list that is then sorted, so the section lookups see the
        // sorted order.
        expressList = expressBeanList;
        Collections.sort(expressBeanList, pinyinComparator);
        expressAdapter.updateListView(expressList, commonExpressList);
    }

    /**
     * 返回选择结果并关闭页面
     */
    private void returnResult(String name, String code) {
        // The caller reads the choice from the "express_code" and "express_name" extras with
        // RESULT_OK, and this screen closes.
        Intent intent = new Intent();
        intent.putExtra("express_code", code);
        intent.putExtra("express_name", name);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void noData() {
        // Status 2 with the not-found message and no button, so this state offers no retry.
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setStatus(2);
        mErrorView.setErrorContent("没有找到符合条件的快递公司");
        mErrorView.hideButton();
    }

    @Override
    public void loadError() {
        // Status 3 with a retry button whose listener re-requests the list. The listener is set
        // again on every error.
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setStatus(3);
        mErrorView.setErrorContent("系统异常");
        mErrorView.setRetryButton("重试");
        mErrorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }
}
