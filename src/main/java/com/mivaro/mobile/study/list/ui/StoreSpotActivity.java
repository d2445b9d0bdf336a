/*
 * Shows the store's stock list as a paged, pull-to-refresh list and lets the user filter it by
 * category, brand, a search keyword or a scanned barcode. User actions set the filter fields
 * (searchText, catagroupId, brandCode) and reset pageNum, then call getStcokList, which hands them
 * to the presenter. The presenter answers through the GsStockQueryView callbacks, which fill or
 * append to takeTheirGoodsInfoList, toggle the error view, and undo the pageNum step when a page
 * fails or comes back empty. Category and brand choices are made in popup dialogs built from lists
 * that the category and brand callbacks store, each with a "全部" entry prepended. Item taps either
 * request learning material for a product or open its course detail, depending on the item's
 * button type.
 */
package com.mivaro.mobile.study.list.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.SuningIntent;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.list.adapter.ContentAdapter;
import com.mivaro.mobile.study.list.bean.GsBrandListNewBean;
import com.mivaro.mobile.study.list.bean.GsCategoryListNewBean;
import com.mivaro.mobile.study.list.bean.GsStockQueryNewResp;
import com.mivaro.mobile.study.list.bean.ScanQRResp;
import com.mivaro.mobile.study.list.presenter.GsStockQueryPresenter;
import com.mivaro.mobile.study.list.view.GsStockQueryView;

import java.util.ArrayList;
import java.util.List;

public class StoreSpotActivity extends SuningLsyBaseActivity<GsStockQueryPresenter, GsStockQueryView> implements GsStockQueryView, View.OnClickListener {

    /**
     * Passed to the search page in its bundle under "className".
     */
    private String className = getClass().getSimpleName();
    /**
     * Current keyword or scanned barcode. Empty means no keyword filter; set by the search result
     * and the scan result, and cleared by the cancel icon.
     */
    private String searchText = "";
    /**
     * Code of the selected category. Empty until a category is picked; the "全部" entry supplies
     * whatever code that bean holds.
     */
    private String catagroupId = "";
    /**
     * 1-based page index of the stock query. Refresh and every filter change set it back to 1,
     * load-more adds one, and failures or empty pages after page 1 take it back one step.
     */
    private int pageNum = 1;
    /**
     * Kept as a string because it is sent as a request parameter; showGetInventorySuccess parses
     * it to decide whether another page can exist.
     */
    private String pageSize = "10";
    private RelativeLayout mHeadView;
    private ImageView mIvBack;
    private TextView mTvSearch;
    private ImageView mIvScan;
    private ImageView mIvCancelSearch;
    private RelativeLayout mRlInputSeach;
    private LinearLayout mErrorView;
    private LinearLayout llStockView;
    /**
     * Request codes: SEARCH_TAG goes to the search page as "tag", CODE_TAG to the scanner as
     * "requestCode", and onActivityResult tells the two results apart by these values.
     */
    private int SEARCH_TAG = 1000;
    private int CODE_TAG = 2000;
    private String storeCode;
    private View mTitleLine;
    PullToRefreshRecyclerView recyclerContent;

    private ContentAdapter contentAdapter;

    /**
     * Every row loaded so far, across all pages. Page 1 clears it, later pages append to it, and
     * the whole list is handed to the adapter after each change.
     */
    private List<GsStockQueryNewResp.DataBean.DataListBean> takeTheirGoodsInfoList = new ArrayList<>();

    private Context mContext;
    private int mStockPosition;

    private LinearLayout lnCate;
    private LinearLayout lnBrand;
    private TextView tvStockCate;
    private TextView tvStockBrand;
    private ImageView imArrowCate, imArrowBrand;
    /**
     * Brand choices for the brand dialog. It is replaced by each brand-list response, with a "全部"
     * entry at index 0.
     */
    private List<GsBrandListNewBean.DataBean> gsBrandListNewBeanData = new ArrayList<>();
    private String brandCode = "";
    /**
     * Category response kept for the category dialog. Its first DataBean's property list gets a
     * "全部" entry at index 0.
     */
    private GsCategoryListNewBean categoryListNewBean;
    /**
     * Item last tapped in the list. applyCourseSuccess changes its button type after the apply
     * request succeeds.
     */
    private GsStockQueryNewResp.DataBean.DataListBean clickBean;
    private int pageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_activity_store_spot);
        mContext = StoreSpotActivity.this;
        // Views and the list must exist before any request is sent, because the presenter
        // callbacks write to them.
        initView();
        initList();
        //门店号
        storeCode = CommonUtil.getStoreCode();
        initStockInfo();
        //获取品类
        getCategoryList();
        //获取品牌
        getBrandList("");
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mHeadView = findViewById(R.id.rl_header_view);
        mErrorView = findViewById(R.id.single_pricing_error_view);
        mIvBack = findViewById(R.id.head_iv_back);
        mTvSearch = findViewById(R.id.tv_search);
        mIvScan = findViewById(R.id.iv_scan);
        mIvCancelSearch = findViewById(R.id.cancel_search);
        mRlInputSeach = findViewById(R.id.rl_input_search);
        mTitleLine = findViewById(R.id.view_line);
        lnCate = findViewById(R.id.ln_cate);
        lnBrand = findViewById(R.id.ln_brand);
        tvStockCate = findViewById(R.id.tv_stock_cate);
        tvStockBrand = findViewById(R.id.tv_stock_brand);
        llStockView = findViewById(R.id.ll_stock_view);
        imArrowCate = findViewById(R.id.im_arrow_cate);
        imArrowBrand = findViewById(R.id.im_arrow_brand);

        mIvScan.setOnClickListener(this);
        mIvCancelSearch.setOnClickListener(this);
        mRlInputSeach.setOnClickListener(this);
        lnCate.setOnClickListener(this);
        lnBrand.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
    }

    private void initList() {
        recyclerContent = (PullToRefreshRecyclerView) findViewById(R.id.recycler_content);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The list uses a default vertical LinearLayoutManager.
        recyclerContent.getContentView().setLayoutManager(new LinearLayoutManager(this));
        recyclerContent.setPullRefreshEnabled(true);
        recyclerContent.setPullLoadEnabled(true);
        contentAdapter = new ContentAdapter(this);
        recyclerContent.getContentView().setAdapter(contentAdapter);

        recyclerContent.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(RecyclerView view) {
                // Pull-to-refresh always reloads from page 1, so showGetInventorySuccess replaces
                // the list instead of appending to it.
                pageNum=1;
                getStcokList();
            }
        });
        recyclerContent.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {
            @Override
            public void onLoad(RecyclerView view) {
                // The page is advanced before the request. If the request fails or returns
                // nothing, loadError, noData or the offline branch take it back.
                pageNum++;
                getStcokList();
            }
        });

        contentAdapter.setOnItemClickListener(new ContentAdapter.OnItemClickListener() {
            @Override
            public void onClick(GsStockQueryNewResp.DataBean.DataListBean content) {

                String buttonType = content.getButtonType();
                clickBean = content;

                // Button type "0" sends an apply request for the item's product and distributor,
                // and "2" opens the course detail for its courseId. Any other value, including the
                // "1" that applyCourseSuccess sets, does nothing.
                switch (buttonType) {
                    case "0":
                        //申请学习资料
                        applyCourse(content.getSnCmmdtyCode(), content.getDistributorCode());
                        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STORE_SPOT, "7");
                        break;
                    case "2":
                        //跳转详情
                        new SuningIntent(StoreSpotActivity.this).toCourseDetail(clickBean.getCourseId(),"","","", "", "");
                        StatisticsToolsUtil.setClickEvent(StudyStsCfg.STORE_SPOT, "6");
                        break;
                }
            }
        });

    }

    private void applyCourse(String snCmmdtyCode, String distributorCode) {
        presenter.applyCourse(storeCode, snCmmdtyCode, distributorCode);
    }

    private void getBrandList(String s) {
        // Called with "" on start and with the chosen category's code after a category switch. The
        // answer arrives in getBrandListSuccess.
        presenter.getBrandList(storeCode, s);
    }

    private void getCategoryList() {
        presenter.getCategoryList(storeCode);
    }


    private void initStockInfo() {
        getStcokList();
    }

    private void getStcokList() {
        getInventoryList();
    }

    private void getInventoryList() {
        // When offline, no request is sent and only a toast is shown.
        if (!isNetworkAvailable()) {
            //网络不佳时提示
            ToastUtil.showMessage("网络开小差了,请检查网络");
            // A load-more that could not be sent undoes its page step (for example 3 back to 2)
            // and ends the load-more indicator, so the next pull asks for the same page again.
            if (pageNum > 1) {
                pageNum -= 1;
                recyclerContent.completeLoad(true);
            }
        } else {
            // Sends every current filter together, so a page-2 request keeps the keyword, category
            // and brand used for page 1.
            presenter.getInventoryList(storeCode, searchText, TextUtils.isEmpty(catagroupId) ? "" : catagroupId, TextUtils.isEmpty(brandCode) ? "" : brandCode, "" + pageNum, pageSize);
        }
    }



    @Override
    public void onClick(View v) {
        // Each branch also logs a click event under STORE_SPOT with its own code.
        int id = v.getId();
        if (id == R.id.head_iv_back) {
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STORE_SPOT, "1");
            finish();
        } else if (id == R.id.rl_input_search) {
            Bundle bundle = new Bundle();
            bundle.putString("className", className);
            bundle.putInt("tag", SEARCH_TAG);
            // Opens routed page "2035" with this activity's class name and SEARCH_TAG. The keyword
            // comes back through onActivityResult.
            BridgeFactory.getInstance().getModuleManager().pageRouter(StoreSpotActivity.this, "2035", bundle);
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STORE_SPOT, "2");
        } else if (id == R.id.iv_scan) {
            // Scanning needs the network, because the scanned code is looked up right away through
            // scanQR.
            if (!isNetworkAvailable()) {
                SuningToast.showMessage(this, R.string.net_connetion_error_to_chk);
                return;
            }
            Bundle scanbundle = new Bundle();
            scanbundle.putString("scan_for_discount", "storespot");
            scanbundle.putInt("requestCode", CODE_TAG);
            BridgeFactory.getInstance().getModuleManager().pageRouter(StoreSpotActivity.this, "1015", scanbundle);
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STORE_SPOT, "3");
        } else if (id == R.id.cancel_search) {
            // Clears the keyword, whether typed or scanned, and reloads page 1 with the category
            // and brand filters unchanged.
            mTvSearch.setText("");
            mIvCancelSearch.setVisibility(View.GONE);
            searchText = "";
            pageNum = 1;
            getStcokList();
        } else if (id == R.id.ln_cate) {
            stockCateDialog();
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STORE_SPOT, "4");
        } else if (id == R.id.ln_brand) {
            stockBrandDialog();
            StatisticsToolsUtil.setClickEvent(StudyStsCfg.STORE_SPOT, "5");
        }
    }

    private void stockBrandDialog() {

        // The dialog is given the bottom edge of the filter bar as its vertical position, along
        // with the current brand list (including "全部").
        GsStockBrandDialog gsStockBrandDialog = new GsStockBrandDialog(this, gsBrandListNewBeanData, "", llStockView.getBottom());
        gsStockBrandDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On close the arrow points down again. It is grey while the label still reads
                // "全部…" and blue once a specific brand is chosen.
                if (tvStockBrand.getText().toString().contains("全部")) {
                    imArrowBrand.setImageResource(R.mipmap.lsystudy_stock_query_arrow_down);
                } else {
                    imArrowBrand.setImageResource(R.mipmap.lsystudy_query_arrow_down_blue);
                }
            }
        });
        gsStockBrandDialog.setOnSwitchListener(new GsStockBrandDialog.IOnSwitch() {

            @Override
            public void onSwitch(GsBrandListNewBean.DataBean dataBean) {
                if ("全部".equals(dataBean.getName())) {
                    tvStockBrand.setText("全部品牌");
                    tvStockBrand.setTextColor(getResources().getColor(R.color.pub_color_444444));
                    imArrowBrand.setImageDrawable(getResources().getDrawable(R.mipmap.lsystudy_query_arrow_down));
                } else {
                    tvStockBrand.setText(dataBean.getName());
                    tvStockBrand.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
                    imArrowBrand.setImageDrawable(getResources().getDrawable(R.mipmap.lsystudy_query_arrow_down_blue));
                }

                // Choosing a brand keeps the category and keyword and reloads from page 1.
                brandCode = dataBean.getCode();
                pageNum = 1;
                getStcokList();
            }
        });
        gsStockBrandDialog.show();
        // While the dialog is open the arrow points up, in the same grey or blue colour the
        // label's state dictates.
        if (tvStockBrand.getText().toString().contains("全部")) {
            imArrowBrand.setImageResource(R.mipmap.lsystudy_stock_query_arrow_up);
        } else {
            imArrowBrand.setImageResource(R.mipmap.lsystudy_query_arrow_up_blue);
        }
    }

    private void stockCateDialog() {

        GsStockCateDialog gsStockCateDialog = new GsStockCateDialog(this, categoryListNewBean, "", llStockView.getBottom());
        gsStockCateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (tvStockCate.getText().toString().contains("全部")) {
                    imArrowCate.setImageResource(R.mipmap.lsystudy_stock_query_arrow_down);
                } else {
                    imArrowCate.setImageResource(R.mipmap.lsystudy_query_arrow_down_blue);
                }
            }
        });
        gsStockCateDialog.setOnSwitchListener(new GsStockCateDialog.IOnSwitch() {
            @Override
            public void onSwitch(GsCategoryListNewBean.DataBean.PropertyListBean propertyListBean) {
                if ("全部".equals(propertyListBean.getName())) {
                    tvStockCate.setText("全部品类");
                    tvStockCate.setTextColor(getResources().getColor(R.color.pub_color_444444));
                    imArrowCate.setImageResource(R.mipmap.lsystudy_query_arrow_down);
                } else {
                    tvStockCate.setText(propertyListBean.getName());
                    tvStockCate.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
                    imArrowCate.setImageResource(R.mipmap.lsystudy_query_arrow_down_blue);
                }
                // A new category makes the old brand meaningless. brandCode is cleared before the
                // stock query, and the brand list is refetched for this category;
                // getBrandListSuccess then also resets the brand label.
                catagroupId = propertyListBean.getCode();
                brandCode = "";
                pageNum = 1;
                getBrandList(propertyListBean.getCode());
                getStcokList();
            }
        });
        gsStockCateDialog.show();
        if (tvStockCate.getText().toString().contains("全部")) {
            imArrowCate.setImageResource(R.mipmap.lsystudy_stock_query_arrow_up);
        } else {
            imArrowCate.setImageResource(R.mipmap.lsystudy_query_arrow_up_blue);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result counts only when it comes back under SEARCH_TAG with result code 0x6f.
        if (requestCode == SEARCH_TAG && resultCode == 0x6f) {
            if (data != null) {
                parseAndSetResult(data.getStringExtra("key_word"));
            }
        }
        if (requestCode == CODE_TAG) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> codelist = data.getStringArrayListExtra("codelist");
                if (codelist != null && codelist.size() > 0) {
                    // Only the first scanned code is used. An empty or missing list shows the
                    // no-product toast.
                    String barCode = codelist.get(0);
                    searchText = barCode;
                    mIvCancelSearch.setVisibility(View.VISIBLE);
                    pageNum = 1;
                    // A scan is looked up with scanQR rather than reloading the list. searchText
                    // still holds the barcode, so later list loads filter by it until the cancel
                    // icon clears it.
                    scanQR(storeCode, searchText);

                } else {
                    SuningToast.showMessage(this, "查无此商品");
                }
            }
        }
    }


    private void scanQR(String storeCodes, String barCode) {
        presenter.scanQR(storeCodes, barCode);
    }

    private void parseAndSetResult(String key_word) {
        // An empty keyword leaves the current filter and list alone and only hides the cancel
        // icon.
        if (!TextUtils.isEmpty(key_word)) {
            searchText = key_word;
            pageNum = 1;
            getStcokList();
            mTvSearch.setText(key_word);
            mIvCancelSearch.setVisibility(View.VISIBLE);
        } else {
            mIvCancelSearch.setVisibility(View.GONE);
        }
    }



    @Override
    public void showGetInventorySuccess(GsStockQueryNewResp.DataBean data) {

        // Ends the refresh indicator, whether this answer came from a pull or from a filter
        // change.
        if (recyclerContent!=null){
            recyclerContent.onPullRefreshCompleted();
        }

        mErrorView.setVisibility(View.GONE);
        if (GeneralUtils.isNotNull(data)) {
            List<GsStockQueryNewResp.DataBean.DataListBean> dataList = data.getDataList();
            // On page 1 the list is rebuilt. An empty page shows the error view through noData,
            // and otherwise load-more is allowed only if the page was full: 7 rows against
            // pageSize 10 turns it off, 10 rows leaves it on.
            if (pageNum == 1) {
                takeTheirGoodsInfoList.clear();
                if (GeneralUtils.isNullOrZeroSize(dataList)) {
                    contentAdapter.setDatas(takeTheirGoodsInfoList);
                    noData();
                } else {
                    takeTheirGoodsInfoList.addAll(dataList);
                    if (dataList.size()< Integer.parseInt(pageSize)){
                        recyclerContent.setPullLoadEnabled(false);
                    }else {
                        recyclerContent.setPullLoadEnabled(true);
                    }

                    contentAdapter.setDatas(takeTheirGoodsInfoList);
                    // A new first page starts at the top, not at the old scroll position.
                    recyclerContent.getContentView().scrollToPosition(0);
                }
            } else {
                // For later pages, an empty answer ends loading with false and a non-empty one
                // appends and ends it with true. pageNum keeps the value it advanced to.
                if (GeneralUtils.isNullOrZeroSize(dataList)) {
                    recyclerContent.completeLoad(false);
                } else {
                    takeTheirGoodsInfoList.addAll(dataList);
                    contentAdapter.setDatas(takeTheirGoodsInfoList);
                    recyclerContent.completeLoad(true);
                }
            }
        } else {
            // A null response clears the list. Through noData it shows the error view on page 1,
            // or steps pageNum back on later pages.
            takeTheirGoodsInfoList.clear();
            contentAdapter.setDatas(takeTheirGoodsInfoList);
            noData();
        }
    }

    @Override
    public void applyCourseSuccess() {
        // Changes the tapped item's button type to "1", which the click switch ignores, so the
        // same item cannot be applied for twice. The list is then redrawn and a confirmation
        // dialog with one acknowledge button is shown.
        clickBean.setButtonType("1");
        contentAdapter.notifyDataSetChanged();
        displayDialog("", "学习资料申请已提交，我们会尽\n快补充此商品的学习资料",
                false, "", null, "我知道了",  new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
    }

    @Override
    public void getCategoryListSuccess(GsCategoryListNewBean gsCategoryListNewBean) {
        if (gsCategoryListNewBean != null) {
            categoryListNewBean = gsCategoryListNewBean;
            List<GsCategoryListNewBean.DataBean> data = gsCategoryListNewBean.getData();
            // Adds a "全部" entry to the first category group's property list. The same stored bean
            // is passed to the category dialog.
            List<GsCategoryListNewBean.DataBean.PropertyListBean> propertyList = data.get(0).getPropertyList();
            GsCategoryListNewBean.DataBean.PropertyListBean allCategory = new GsCategoryListNewBean.DataBean.PropertyListBean();
            allCategory.setName("全部");
            propertyList.add(0, allCategory);
        }
    }

    @Override
    public void getBrandListSuccess(GsBrandListNewBean gsBrandListNewBean) {
        if (gsBrandListNewBean != null) {
            // Each brand response replaces the stored list, gets a "全部" entry at index 0, and
            // resets the label and brandCode. A category switch therefore always ends with no
            // brand filter.
            gsBrandListNewBeanData = gsBrandListNewBean.getData();
            GsBrandListNewBean.DataBean allStock = new GsBrandListNewBean.DataBean();
            allStock.setName("全部");
            gsBrandListNewBeanData.add(0, allStock);
            tvStockBrand.setText("全部品牌");
            tvStockBrand.setTextColor(getResources().getColor(R.color.pub_color_444444));
            brandCode = "";
        }
    }

    @Override
    public void loadError() {
        // A failed stock query on page 1 shows the error view. On later pages it undoes the page
        // step and ends load-more, so the same page is asked for again.
        recyclerContent.onPullRefreshCompleted();
        if (pageNum == 1) {
            mErrorView.setVisibility(View.VISIBLE);
        } else if (pageNum > 1) {
            pageNum -= 1;
            recyclerContent.completeLoad(true);
        }
    }

    @Override
    public void noData() {
        // Page 1 with nothing to show reveals the error view. A later page steps pageNum back, for
        // example from 4 to 3.
        if (pageNum == 1) {
            mErrorView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(searchText)) {

            }
        } else if (pageNum > 1) {
            pageNum -= 1;
        }
    }

    @Override
    public void applyCourseFailed() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:AN06IiAAAa_pgcate:10001_pgtitle:门店现货_lsyshopid";
    }

    @Override
    public GsStockQueryPresenter createPresenter() {
        // Builds the presenter bound to this activity as its view.
        return new GsStockQueryPresenter(this);
    }

    @Override
    public void scanSuccess(ScanQRResp resp) {
        if (GeneralUtils.isNotNull(resp)) {
            ScanQRResp.DataBean data = resp.getData();
            String courseId = data.getCourseId();
            // A scanned product without a course opens ScanResultActivity with its name, product
            // code and distributor code. A product with a course goes straight to that course's
            // detail page.
            if (TextUtils.isEmpty(courseId)) {
                Intent intent = new Intent(StoreSpotActivity.this, ScanResultActivity.class);
                intent.putExtra("cmmdtyName", data.getCmmdtyName());
                intent.putExtra("snCmmdtyCode", data.getSnCmmdtyCode());
                intent.putExtra("distributorCode", data.getDistributorCode());
                startActivity(intent);
            }else {
                new SuningIntent(StoreSpotActivity.this).toCourseDetail(courseId,"","","", "", "");
            }
        }
    }

    @Override
    public void scanFailed() {
        ToastUtil.showMessage("查无此商品");
    }


}
