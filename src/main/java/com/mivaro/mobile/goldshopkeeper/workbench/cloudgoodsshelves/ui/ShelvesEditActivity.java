/*
 * Edits one prize entry (name, win rate in percent, picture style and, for style 0, a store
 * coupon) and returns the edited values to the caller through setResult. Starting values come from
 * the launch intent, while the picture choices are configured only after getExhibitionRuleSuccess
 * forwards its url to the presenter's CMS query and getCmsSuccess receives the tag list. With
 * style 0 selected, coupon pages for the current store are requested through the presenter, and
 * getStoreListSuccess or getStoreListFailed then fills couponList or shows the error view. The
 * listeners and callbacks all share pageNum, totalPageCount, couponList, selectedIndex and
 * couponNo, and after each change updateSaveButtonState decides again whether saving is allowed.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.adapter.StoreListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.ConfigureBean;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.presenter.ShelvesEditPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.utils.RateInputFilter;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view.ShelvesEditLayout;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view.ShelvesEditView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.StoreListResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 云货架-编辑页面
 */

public class ShelvesEditActivity extends SuningLsyBaseActivity<ShelvesEditPresenter, ShelvesEditView>
        implements View.OnClickListener, ShelvesEditView {

    private ImageView backButton;
    private TextView titleView;
    private EditText nameEdit, rateEdit;
    private TextView saveButton;
    private ShelvesEditLayout editLayout;
    private PSCCart1ErrorView errorView;
    private PullToRefreshListView listView;
    private StoreListAdapter adapter;
    /**
     * -1 until the layout reports a choice, and while it stays -1 saving is disabled; 0 is the
     * style that shows the coupon list and requires a coupon.
     */
    private int selectionPic = -1;//配置的爆款图id
    /**
     * One-based page to request next; the scroll listener raises it, and it is stepped back when
     * it would pass totalPageCount or when a later page fails or comes back empty.
     */
    private int pageNum = 1;//页码
    private int totalPageCount = 1;//总页数
    /**
     * Index into couponList, not an adapter position; -1 means no coupon has been picked on the
     * loaded pages.
     */
    private int selectedIndex = -1;//已经选择的优惠券position
    private String pageSize = "10";
    /**
     * Codes passed to showRequestErrorLayout to tell a failed request from an empty first page.
     */
    private int listErrorPage = 0;
    private int listEmptyPage = 1;
    /**
     * The same list object is handed to the adapter when it is created, so it is always changed in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<CouponBean> couponList = new ArrayList<>();
    private String giftNo;//礼品编号，保存时原样返回
    private String giftImgUrl;//云货架爆款图标url
    private String couponNo;//选中的优惠券模板id
    /**
     * Read from the intent with -1 as default and sent back unchanged in the result, so the caller
     * can tell which entry was edited.
     */
    private int position;//当前编辑的position

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelves_edit, R.color.pub_color_FFFFFF);
        // The views must be looked up first, because initListener and initData both use them.
        initView();
        initListener();
        // Runs after the watchers are in place, so text filled in from the intent triggers them
        // and updates the save button.
        initData();
    }

    @Override
    public ShelvesEditPresenter createPresenter() {
        return new ShelvesEditPresenter(this);
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.iv_item_tool_bar_back);
        titleView = (TextView) findViewById(R.id.tv_item_tool_bar_title);
        nameEdit = (EditText) findViewById(R.id.et_name);
        rateEdit = (EditText) findViewById(R.id.et_rate);
        saveButton = (TextView) findViewById(R.id.tv_save);
        editLayout = (ShelvesEditLayout) findViewById(R.id.edit_layout);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_view);
        listView = (PullToRefreshListView) findViewById(R.id.mining_sales_order_list);
        // Only pull-down refresh is enabled; later pages are loaded by the scroll listener instead
        // of pull-up.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        errorView.setVisibility(View.GONE);
        errorView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
    }

    private void initData() {
        titleView.setText("编辑");
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        adapter = new StoreListAdapter(this, couponList);
        listView.getRefreshableView().setAdapter(adapter);

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButtonState();
            }
        });

        // The watcher below also rewrites the text: after the filter, it runs on each change and
        // may call setText, which re-enters it, but the shortened results ("0", "0.", two digits)
        // match none of its branches, so the recursion ends.
        rateEdit.setFilters(new InputFilter[]{new RateInputFilter()});
        rateEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //第一位输入0时，第二位只能输入小数点；没有小数点时最多两位
                if (s.toString().startsWith("0") && start == 1 && !"0.".equals(s.toString())) {
                    rateEdit.setText("0");
                    rateEdit.setSelection(rateEdit.getText().length());
                } else if (s.toString().startsWith(".") && start == 1) {
                    rateEdit.setText("0.");
                    rateEdit.setSelection(rateEdit.getText().length());
                } else if ((s.toString().length() == 3) && (!s.toString().contains("."))) {
                    rateEdit.setText(s.toString().substring(0, 2));
                    rateEdit.setSelection(rateEdit.getText().length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButtonState();
            }
        });

        //爆款图样式选择
        editLayout.setOnMyClickListener(() -> updateSelectionState());
        // Starts the chain that ends in getCmsSuccess, which sets up the picture styles.
        loadExhibitionRule();

        Intent intent = getIntent();
        if (intent != null) {
            giftNo = intent.getStringExtra("giftNo");
            String giftName = intent.getStringExtra("giftName");
            giftImgUrl = intent.getStringExtra("giftImgUrl");
            couponNo = intent.getStringExtra("couponNo");
            String pro = intent.getStringExtra("probability");
            position = intent.getIntExtra("position", -1);
            if (giftName != null) {
                nameEdit.setText(giftName);
            }
            if (pro != null) {
                rateEdit.setText(pro);
            }

            if (giftImgUrl != null) {
                // The picture styles may not be configured yet at this point; getCmsSuccess
                // applies giftImgUrl again once they are, and may request the coupon list a second
                // time.
                editLayout.setSelection(giftImgUrl);
            }

            selectionPic = editLayout.getSelectionPic();
            if (selectionPic == 0) {
                listView.setVisibility(View.VISIBLE);
                requestCouponList();
            }
            updateSaveButtonState();
        }
    }


    private void initListener() {

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Going back to page 1 makes getStoreListSuccess replace the list instead of
                // appending to it.
                pageNum = 1;
                requestCouponList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });


        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling stops with the last row visible, e.g. with pageNum 2
                // and totalPageCount 2, the count rises to 3, is rolled back to 2, and nothing is
                // requested.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 &&
                        scrollState == SCROLL_STATE_IDLE) {
                    pageNum++;
                    if (pageNum > totalPageCount) {
                        pageNum--;
                        return;
                    }
                    requestCouponList();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions reported here are one ahead of couponList indexes, so the first
                // coupon, reported as 1, maps to index 0.
                selectedIndex = position - 1;//选中
                adapter.singleChoose(selectedIndex);
                if (couponList != null && couponList.size() > selectedIndex) {
                    couponNo = couponList.get(selectedIndex).getCouponTemplateId();
                    adapter.setCurrentCouponNo(couponNo);
                }
                updateSaveButtonState();
            }
        });
    }

    /**
     * 选择状态变化了
     */
    private void updateSelectionState() {
        // Style 0 shows the list and requests the page held in pageNum; any other style hides the
        // list and the error view but keeps couponNo, which then no longer affects the save
        // button.
        selectionPic = editLayout.getSelectionPic();
        if (selectionPic == 0) {
            listView.setVisibility(View.VISIBLE);
            requestCouponList();
        } else {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
        }
        updateSaveButtonState();
    }

    /**
     * 获取云货架爆款列表--配置信息
     */
    private void loadExhibitionRule() {
        presenter.queryExhibitionRule();
    }


    /**
     * 获取店铺优惠券列表
     */
    private void requestCouponList() {
        // With no network, a refresh spinner already running is ended through refreshHandler after
        // 100 ms, and no request is sent.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(R.string.lsy_pos_sales_mining_sales_search_orderlist_no_network);
            if (listView.isRefreshing()) {
                refreshHandler.sendEmptyMessageDelayed(1, 100);
            }
            return;
        }
        // The store code comes from the current store; couponStatus and queryType are fixed
        // filters sent as given.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        params.add(new BasicNameValuePair("couponStatus", "1"));
        params.add(new BasicNameValuePair("pageNum", "" + pageNum));
        params.add(new BasicNameValuePair("pageSize", pageSize));
        params.add(new BasicNameValuePair("queryType", "1"));
        presenter.getCouponList(params);
    }


    /**
     * 处理错误与空数据
     * page 0代表错误 1代表空数据
     */
    private void showRequestErrorLayout(int page) {
        // Only a first-page failure or empty result changes the screen; on a later page, pageNum
        // is stepped back so the next scroll to the bottom asks for the same page again, e.g. page
        // 3 fails, pageNum returns to 2, and the next scroll requests 3.
        if (pageNum == 1) {
            if (page == listErrorPage) {
                errorView.setErrorContent(getText(R.string.lsy_pos_sales_coupon_list_error).toString());
                // Retrying always restarts from the first page.
                errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
                    @Override
                    public void onLoadRetry(int page) {
                        pageNum = 1;
                        requestCouponList();
                    }
                });
            } else {
                errorView.setErrorContent(getText(R.string.lsy_pos_sales_coupon_list_empty_starting).toString());
                // An empty list offers no retry button, only the message.
                errorView.hideButton();
            }

            errorView.setVisibility(View.VISIBLE);
            listView.onRefreshComplete();
            couponList.clear();
            adapter.notifyDataSetChanged();
        } else {
            pageNum = pageNum - 1;
        }
    }

    /**
     * The checks run in order, and the first one that fails disables saving: name, rate, a chosen
     * picture, then a coupon id when the style is 0.
     */
    private void updateSaveButtonState() {
        //必填
        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            saveButton.setEnabled(false);
            return;
        }

        if (TextUtils.isEmpty(rateEdit.getText().toString())) {
            saveButton.setEnabled(false);
            return;
        }

        if (selectionPic == -1) {
            saveButton.setEnabled(false);
            return;
        }

        // 爆款图赠送的优惠券必须选择
        if (selectionPic == 0 && TextUtils.isEmpty(couponNo)) {
            saveButton.setEnabled(false);
            return;
        }
        saveButton.setEnabled(true);
    }

    private void saveAndFinish() {
        float p = 0;
        try {
            // Turns the entered percent into a fraction rounded half-up to four places, e.g.
            // "12.5" gives 0.125; text that cannot be parsed leaves p at 0.
            p = new BigDecimal(Float.parseFloat(rateEdit.getText().toString())).divide(new BigDecimal("100"), 4, BigDecimal.ROUND_HALF_UP).floatValue();
        } catch (Exception e) {
        }
        // Rejects zero, negative and unparseable rates with a toast, and the activity stays open.
        if (p - 0.0f < 0.00000001) {
            com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage("中奖概率不能为0");
            return;
        }

        // Style 0 needs a coupon picked from, or found on, a loaded page; a couponNo that only
        // came from the intent is not enough.
        if (selectionPic == 0 && selectedIndex == -1) {
            com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage("请选择一张优惠券");
            return;
        }
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_SHELVES_EDIT_CLICK_SAVE);
        Intent intent = new Intent();
        intent.putExtra("giftNo", giftNo);
        intent.putExtra("giftName", nameEdit.getText().toString());
        intent.putExtra("giftImgUrl", editLayout.getGiftImgUrl());
        // The rate is returned as the fraction computed above, not the percent shown in the field.
        intent.putExtra("probability", String.valueOf(p));
        intent.putExtra("position", position);
        // The coupon id is taken from the list entry at selectedIndex and is sent only for style
        // 0; otherwise the extra is left out.
        if (selectionPic == 0 && couponList != null && couponList.size() > selectedIndex) {
            intent.putExtra("couponNo", couponList.get(selectedIndex).getCouponTemplateId());
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_tool_bar_back:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_SHELVES_EDIT_CLICK_RETURN);
                finish();
                break;
            case R.id.tv_save:
                saveAndFinish();
                break;
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }


    @Override
    public void getExhibitionRuleSuccess(String url) {
        // Forwards the url from the exhibition rule to the CMS query; its answer arrives in
        // getCmsSuccess.
        presenter.queryCmsData(url);
    }

    @Override
    public void getStoreListSuccess(StoreListResp pagerBean) {
        listView.onRefreshComplete();
        // tempBean holds the coupon matching couponNo if this page contains it.
        CouponBean tempBean = null;
        List<CouponBean> temp = null;
        if (GeneralUtils.isNotNull(pagerBean)) {
            temp = pagerBean.getDataList();
            totalPageCount = pagerBean.getTotalPageCount();
        }

        if (GeneralUtils.isNotNullOrZeroSize(temp)) {
            for (CouponBean bean : temp) {
                bean.setStoreCode(String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode()));
                bean.setStoreName(AddressUtil.getCurrentStoreInfo().getStoreName());
            }
            // 已选中的优惠券排到最前面
            for (int i = 0; i < temp.size(); i++) {
                if (couponNo != null && couponNo.equals(temp.get(i).getCouponTemplateId())) {
                    tempBean = temp.get(i);
                    temp.remove(tempBean);
                }
            }
            if (tempBean != null) {
                temp.add(0, tempBean);
            }

            // The first page replaces the list, and any later page is appended after the entries
            // already loaded.
            if (pageNum == 1) {
                errorView.setVisibility(View.GONE);
                couponList.clear();
                couponList.addAll(temp);
                if (!TextUtils.isEmpty(couponNo)) {
                    adapter.setCurrentCouponNo(couponNo);
                } else {
                    adapter.notifyDataSetChanged();
                }

                listView.onRefreshComplete();
            } else {
                couponList.addAll(temp);
                adapter.notifyDataSetChanged();
            }
            // When a page holds the selected coupon, selectedIndex points at it, the first slot of
            // that page. A reloaded first page without it clears the old index.
            if (tempBean != null) {
                // For example, a second page of 10 appended to 10 rows gives 20 - 10 = 10.
                selectedIndex = couponList.size() - temp.size();
            } else if (pageNum == 1) {
                selectedIndex = -1;
            }
            //判断是否是最后一页
            if (pageNum == pagerBean.getTotalPageCount()) {
                couponList.get(couponList.size() - 1).setLast(true);
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            // A null response or an empty page counts as empty data rather than an error.
            showRequestErrorLayout(listEmptyPage);
        }
    }

    @Override
    public void getStoreListFailed(String errorMessage) {
        showRequestErrorLayout(listErrorPage);
    }


    @Override
    public void getCmsSuccess(ConfigureBean.Data data) {
        // Requires more than five tags; tags 1 to 5 are used and tag 0 is ignored, and each
        // picture url is the tag's domain followed by its picUrl.
        if (GeneralUtils.isNotNull(data.getApp_yhjzp()) && GeneralUtils.isNotNullOrZeroSize(data.getApp_yhjzp().getTag()) && data.getApp_yhjzp().getTag().size() > 5) {
            List<ConfigureBean.Tag> tagList = data.getApp_yhjzp().getTag();
            String scratchIcon = tagList.get(1).getDomain() + tagList.get(1).getPicUrl();
            String scratchBg = tagList.get(2).getDomain() + tagList.get(2).getPicUrl();
            String blowupIcon = tagList.get(3).getDomain() + tagList.get(3).getPicUrl();
            String blowupBg = tagList.get(4).getDomain() + tagList.get(4).getPicUrl();
            String bulletBg = tagList.get(5).getDomain() + tagList.get(5).getPicUrl();

            editLayout.setConfigPic(getApplicationContext(), scratchIcon, scratchBg, blowupIcon, blowupBg, bulletBg);
            // Applies the style from the intent again now that the pictures exist, so selectionPic
            // can change from -1 here.
            editLayout.setSelection(giftImgUrl);
            selectionPic = editLayout.getSelectionPic();
            if (selectionPic == 0) {
                listView.setVisibility(View.VISIBLE);
                requestCouponList();
            }
        }
    }

    /**
     * Ends the pull-to-refresh spinner for any message it receives; requestCouponList is the only
     * code that sends one.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            listView.onRefreshComplete();
        }
    };

    @Override
    public String getStatisticsTitle() {
        // A fixed string returned as is; nothing in it is computed.
        return "pageid:Bg3juEAaaa_pgcate:10001_pgtitle:云货架爆款列表页_lsyshopid_roleid";
    }

}
