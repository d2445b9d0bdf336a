/*
 * Shows one store's display-sample goods as a ranked list, either by sales or as slow sellers,
 * depending on an intent extra. A single ProtoUpgradeRequestBean holds the store, filter and sort
 * state. The sort bar, the drawer's brand and category picker and the retry button each change or
 * reuse it and ask the presenter to reload, and getProtoOutDataSuccess refills the adapter's list
 * in place. Row actions go out through the presenter and return through the view callbacks: detail
 * expansion is tracked by row position, and resale fetches a count, shows a move dialog, moves the
 * item and then offers to open GSProtoUpgradeActivity. onCreate builds the views and listeners
 * before loadData creates the request bean and sends the first list and category requests.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter.GSProtoOutAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoCategoryItemBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoUpgradeDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.request.ProtoUpgradeRequestBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.presenter.GSProtoOutPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.GSProtoMoveDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.GsProtoSelectLayout;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.IRequestProtoOutView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.ProtoFilterSortView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.ProtoOutPopupWindow;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 出样商品销售/滞销排行.
 */
public class GSProtoOutActivity extends SuningLsyBaseActivity<GSProtoOutPresenter, IRequestProtoOutView>
        implements IRequestProtoOutView, ProtoOutPopupWindow.onFilterItemClickListener {

    private LinearLayout headBackLayout;
    private TextView titleText;
    private ProtoFilterSortView sortView;
    private ListView listView;
    private ImageView chooseImage;
    private DrawerLayout drawerLayout;
    private GsProtoSelectLayout selectLayout;

    /**
     * Brand and category codes from the last drawer confirm, split on commas; handed back to the
     * drawer each time it opens so earlier choices are restored.
     */
    private List<String> selectedBrands = new ArrayList<>();
    private List<String> selectedCategories = new ArrayList<>();
    /**
     * Shared query state. The sort callback and the drawer confirm change it, and retry and
     * moveSuccess resend it as it stands. It is null until loadData runs, so every listener that
     * uses it depends on loadData having run in onCreate.
     */
    private ProtoUpgradeRequestBean requestBean;
    /**
     * The same list instance is held by the adapter, so it is only cleared and refilled, never
     * reassigned; a new list would leave the adapter showing stale rows.
     */
    private List<ProtoUpgradeBean.DataBean> dataList;
    private GSProtoOutAdapter adapter;
    private PSCCart1ErrorView errorView;
    private ProtoOutPopupWindow popupWindow;
    /**
     * Pending detail requests, keyed by row position with the spu code asked for; a later request
     * for the same position overwrites the earlier entry.
     */
    private final SparseArray<String> detailSpuCodes = new SparseArray<>();

    /**
     * Intent extras read in loadData; commodityCode picks the row to scroll to after each
     * successful load.
     */
    private String storeCode;
    private String commodityCode;
    private String sortKey;
    private String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proto_out);
        // The order matters: loadData uses titleText, sortView and the presenter, so the views
        // must be found first.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        headBackLayout = findViewById(R.id.ll_head_back);
        titleText = findViewById(R.id.tv_title);
        sortView = findViewById(R.id.proto_sort_view);
        listView = findViewById(R.id.lv_proto_out);
        chooseImage = findViewById(R.id.iv_choose);
        drawerLayout = findViewById(R.id.drawer_layout);
        selectLayout = findViewById(R.id.ll_select_layout);

        dataList = new ArrayList<>();
        adapter = new GSProtoOutAdapter(GSProtoOutActivity.this, dataList);
        listView.setAdapter(adapter);

        errorView = findViewById(R.id.error_view);
        // Retry resends the current request unchanged, so any filter or sort already chosen is
        // kept.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getProtoOutData(requestBean);
            }
        });

        sortView.setOnSortViewClickListener(new ProtoFilterSortView.OnSortViewClickListener() {
            @Override
            public void onSortSelected(int sortType, String value) {
                // 21: sales quantity, 22: sales money, 23: gross margin
                switch (sortType) {
                    // Each case sets one ordering field and blanks the other two, so only one sort
                    // column goes to the server at a time.
                    case 21:
                        requestBean.setOrderBySalesNum(value);
                        requestBean.setOrderBySalesMoney("");
                        requestBean.setOrderByGrossMargin("");
                        break;
                    case 22:
                        requestBean.setOrderBySalesMoney(value);
                        requestBean.setOrderBySalesNum("");
                        requestBean.setOrderByGrossMargin("");
                        break;
                    case 23:
                        requestBean.setOrderByGrossMargin(value);
                        requestBean.setOrderBySalesNum("");
                        requestBean.setOrderBySalesMoney("");
                        break;
                    default:
                        break;
                }
                presenter.getProtoOutData(requestBean);
            }
        });
    }

    private void initListener() {
        headBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GSProtoOutActivity.this.finish();
            }
        });

        selectLayout.setOnConfirmClick(new GsProtoSelectLayout.OnConfirmClick() {
            @Override
            public void onConfirm(String brandCode, String categoryCode) {
                // Both lists are cleared first so that codes deselected in the drawer do not stay
                // selected. For example, brandCode "a,b" gives ["a","b"], while a null or empty
                // brandCode leaves the list empty and passes that value to the request unchanged.
                selectedBrands.clear();
                selectedCategories.clear();
                drawerLayout.closeDrawer(selectLayout);
                if (GeneralUtils.isNotNullOrZeroLenght(brandCode)) {
                    String[] codes = brandCode.split(",");
                    for (int i = 0; i < codes.length; i++) {
                        selectedBrands.add(codes[i]);
                    }
                }
                // The request gets the raw comma-joined string; the split lists are only used to
                // restore the drawer.
                requestBean.setBrand(brandCode);
                if (GeneralUtils.isNotNullOrZeroLenght(categoryCode)) {
                    String[] codes = categoryCode.split(",");
                    for (int i = 0; i < codes.length; i++) {
                        selectedCategories.add(codes[i]);
                    }
                }
                requestBean.setCategory(categoryCode);
                presenter.getProtoOutData(requestBean);
            }
        });

        chooseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selections are pushed to the drawer only when it opens, so a tap while it is
                // already open changes nothing.
                if (!drawerLayout.isDrawerOpen(selectLayout)) {
                    drawerLayout.openDrawer(selectLayout);
                    selectLayout.setIds(selectedBrands, selectedCategories);
                }
            }
        });
    }

    private void loadData() {
        if (getIntent() != null) {
            storeCode = getIntent().getStringExtra("store_code");
            commodityCode = getIntent().getStringExtra("snCmmdtyCode");
            sortKey = getIntent().getStringExtra("sortKey");
            category = getIntent().getStringExtra("category");
        }

        // Only sortKey "1" gives the sales-ranking title; any other value, null included, gives
        // the slow-selling title.
        if (TextUtils.equals("1", sortKey)) {
            titleText.setText("出样商品销售排行");
        } else {
            titleText.setText("出样商品滞销排行");
        }
        requestBean = new ProtoUpgradeRequestBean();
        // sortKey also becomes the initial sales-quantity ordering, both on the sort bar and in
        // the request, while brand, money and margin start blank.
        sortView.setSaleQuantitySortWay(sortKey);
        requestBean.setOrderBySalesNum(sortKey);
        requestBean.setStoreCode(storeCode);
        requestBean.setCategory(category);
        requestBean.setBrand("");
        requestBean.setOrderBySalesMoney("");
        requestBean.setOrderByGrossMargin("");
        // The list and the drawer's category data are requested separately, and their callbacks
        // can arrive in either order.
        presenter.getProtoOutData(requestBean);
        presenter.getCategorys();
    }

    /**
     * 展示弹窗.
     */
    public void showPop(View view, int x, int y, int offsetY, boolean approveBiz, boolean returnFactory,
                        String status, String tranStatus) {
        // The y offset is offsetY plus this view's height. The popup is placed in the window of
        // headBackLayout at top-right, 50 px in from the right edge, with a width taken from a
        // dimension resource and its height wrapping its content.
        int height = view.getHeight();
        popupWindow = new ProtoOutPopupWindow(this, getResources().getDimensionPixelOffset(R.dimen.public_space_220px), ViewGroup.LayoutParams.WRAP_CONTENT,
                approveBiz, returnFactory, status, tranStatus);
        // The activity gets the popup's item clicks through onFilterItemClickListener.
        popupWindow.setFilterPopupItemClickListener(this);
        popupWindow.showAtLocation(headBackLayout, Gravity.TOP | Gravity.RIGHT, 50, offsetY + height);
    }

    @Override
    public GSProtoOutPresenter createPresenter() {
        return new GSProtoOutPresenter(this);
    }

    /**
     * 退厂申请提示.
     */
    @Override
    public void back() {
        StatisticsToolsUtil.setClickEvent("点击退场申请", "2510102");
        // Both buttons have null listeners, so the dialog only informs the user and starts no
        // request.
        displayDialog(null,
                "请联系您的客户经理，帮您申请免费样机退厂流程。申请后，您可以在“免费样机退厂单”中查看进度",
                "取消", null, "确定", null);
    }

    @Override
    public void getProtoCategoryDataFail() {

    }

    @Override
    public void getProtoCategoryDataSuccess(List<ProtoCategoryItemBean> brands) {
        // The first drawer group is a fixed set of three codes, "1" to "3", built here; the server
        // result goes in as the second group.
        List<ProtoCategoryItemBean> categories = new ArrayList<>();
        ProtoCategoryItemBean category1 = new ProtoCategoryItemBean();
        category1.setCode("1");
        category1.setName("普通样机");
        ProtoCategoryItemBean category2 = new ProtoCategoryItemBean();
        category2.setCode("2");
        category2.setName("免费样机");
        ProtoCategoryItemBean category3 = new ProtoCategoryItemBean();
        category3.setCode("3");
        category3.setName("门店现货");
        categories.add(category1);
        categories.add(category2);
        categories.add(category3);
        selectLayout.setDataList(categories, brands);
    }

    @Override
    public void getProtoOutDataFail() {
        loadError();
    }

    @Override
    public void getProtoOutDataSuccess(List<ProtoUpgradeBean.DataBean> list) {
        // A null or empty result shows the no-data view and leaves the old rows in dataList.
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            errorView.setVisibility(View.GONE);
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
            // Scrolls to the first row whose spu code equals the commodity code from the intent
            // and stops there; with no match the list stays where it is.
            for (int i = 0; i < dataList.size(); i++) {
                if (TextUtils.equals(commodityCode, dataList.get(i).getSpuCode())) {
                    listView.setSelection(i);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        } else {
            noData();
        }
    }

    @Override
    public void loadError() {
        errorView.setStatus(3);
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * 转售处理.
     */
    @Override
    public void move(String skuCode, String num) {
        StatisticsToolsUtil.setClickEvent("点击转售处理", "2510103");
        // First step of resale: the count request's success comes back in getProtoCountSuccess,
        // which opens the move dialog.
        presenter.getProtoCount(storeCode, skuCode, num);
    }

    @Override
    public void moveSuccess() {
        // The list is reloaded at once, whatever button the user picks in the dialog.
        presenter.getProtoOutData(requestBean);
        displayDialog(null, "商品已移入常规库存，是否需要更新出样？",
                "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StatisticsToolsUtil.setClickEvent("点击暂不需要", "2510202");
                    }
                }, "更新出样", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StatisticsToolsUtil.setClickEvent("点击去更新", "2510201");
                        Intent intent = new Intent(GSProtoOutActivity.this, GSProtoUpgradeActivity.class);
                        intent.putExtra("store_code", storeCode);
                        // The upgrade screen gets the brand and category filters as the request
                        // currently holds them.
                        intent.putExtra("brand", requestBean.getBrand());
                        intent.putExtra("category", requestBean.getCategory());
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void moveFailed(BaseRespBean baseRespBean) {
        GSNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void getProtoCountSuccess(final String skuCode, String gSupplyAndName) {
        // gSupplyAndName must hold at least two comma-separated parts: part 0 goes to
        // presenter.move and part 1 is shown as the name. With no comma, temps[1] throws.
        final String[] temps = gSupplyAndName.split(",");
        GSProtoMoveDialog.OnMoveListener moveListener = new GSProtoMoveDialog.OnMoveListener() {
            @Override
            public void move() {
                // Confirming in the dialog sends the move; the result comes back through
                // moveSuccess or moveFailed.
                presenter.move(skuCode, temps[0], storeCode);
            }
        };
        GSProtoMoveDialog.Builder builder = new GSProtoMoveDialog.Builder();
        builder.setOnMoveListener(moveListener);
        builder.setNum(skuCode);
        builder.setName(temps[1]);
        builder.show(getSupportFragmentManager());
    }

    @Override
    public void getProtoCountFail(BaseRespBean baseRespBean) {
        GSNetBackUtils.showFailedMessage(baseRespBean);
    }

    /**
     * 列表查看详情.
     */
    public void getProtoDetail(String spuCode, int position) {
        StatisticsToolsUtil.setClickEvent("点击展开查看详情", "2510101");
        StatisticsToolsUtil.setClickEvent(GSCfg.PROTO_NO_SAMPLE_DETAIL_CLICK);
        // The position is stored so that getProtoDetailDataSuccess can check that the row still
        // holds this spu code.
        detailSpuCodes.put(position, spuCode);
        presenter.getProtoDetailData(storeCode, spuCode, position);
    }

    @Override
    public void getProtoDetailDataFail(BaseRespBean baseRespBean) {
        GSNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void getProtoDetailDataSuccess(List<ProtoUpgradeDetailBean.DataBean> list, int position) {
        // position is the row index given when the detail was requested. The detail is dropped
        // unless that index still holds the same spu code, since the list may have been reloaded.
        String spuCode = detailSpuCodes.get(position);
        detailSpuCodes.remove(position);
        // The size check must come before get(). For example, a request for row 3 that returns
        // after a reload down to two rows is dropped here instead of throwing.
        if (position >= dataList.size() || !TextUtils.equals(spuCode, dataList.get(position).getSpuCode())) {
            return;
        }
        // The details are stored on the row bean, and the adapter is also told about the new list.
        dataList.get(position).setDetailList(list);
        adapter.notifyDetailChanged(list);
    }

    @Override
    public void noData() {
        // Unlike loadError, this shows its own image and text; the retry button still resends the
        // current request.
        errorView.setStatus(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.drawable.psc_not_enter);
        errorView.setErrorContent("暂无数据");
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj115_pgcate:10006_pgtitle:未出样商品销量排行_lsyshopid_roleid_companyid";
    }
}
