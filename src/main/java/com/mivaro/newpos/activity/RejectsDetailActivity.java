/*
 * Shows the detail of a rejected item taken from one of two intent extras: a RejectsParam carrying
 * a Product, or one carrying a RejectsToDoBean. loadData picks the source, then private getters
 * fill the header by reading the product first and falling back to the to-do bean. Next it sets up
 * one of two adapters, the serial-list adapter or the customer-list adapter. Finally batchQryImage
 * builds one image request from whichever list is filled, and its callback writes the returned
 * URLs back onto the rows by index and refreshes the matching adapter.
 */
package com.mivaro.newpos.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.rejects.RejectsCustListDetailAdapter;
import com.mivaro.newpos.adapter.rejects.RejectsDetailAdapter;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.rejects.RejectsDetail;
import com.mivaro.newpos.entity.rejects.RejectsListBean;
import com.mivaro.newpos.entity.rejects.RejectsParam;
import com.mivaro.newpos.entity.rejects.RejectsToDoBean;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拒绝详情界面
 */
public class RejectsDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvProductName;    //商品名称
    private TextView tvProductPrice;    //商品售价
    private TextView tvWaitCode;    //款机号
    private TextView tvPickAddress;    //提货点
    private TextView tvDetailCount;    //详情多少件
    private PullToRefreshListView refreshListView;   //详情列表
    private RejectsDetailAdapter rejectsDetailAdapter;   //拒绝商品详情适配器
    private RejectsCustListDetailAdapter custListDetailAdapter; // 拒绝客户清单列表详情适配器
    /**
     * Set only when the list-detail extra is present; the getters and the adapter choice test it
     * first.
     */
    private Product mProduct;//传过来的商品
    /**
     * Read from the cart extra only when the list-detail extra is absent.
     */
    private RejectsToDoBean rejectsToDoBean;//传过来的客户清单列表详情
    /**
     * Stays null unless the product branch is taken, so batchQryImage can tell which list to use.
     */
    private List<RejectsListBean> serialList;//商品详情集合
    private List<RejectsDetail> rejectsDetails;//客户清单类表详情集合

    @Override
    protected void bindViews() {
        // The right-hand button is shown with a cancel label and, like the left one, closes the
        // screen in onClick.
        TopbarViewTwo top_bar_view = findViewById(R.id.top_bar_view);
        top_bar_view.setTopRightLayoutVisiable(View.VISIBLE);
        top_bar_view.setTopRightText(getString(R.string.cancel));
        top_bar_view.setViewByData(getString(R.string.detail), this);
        tvProductName = findViewById(R.id.tv_product_name);
        tvWaitCode = findViewById(R.id.tv_wait_code);
        tvProductPrice = findViewById(R.id.tv_product_price);
        tvPickAddress = findViewById(R.id.tv_pick_address);
        tvDetailCount = findViewById(R.id.tv_detail_count);
        refreshListView = findViewById(R.id.rejects_ptrlv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_rejects_detail;
    }

    @Override
    protected void setEventListener() {
        // nothing
    }

    @Override
    protected void loadData() {
        RejectsParam rejectsParam = getIntent().getParcelableExtra("pos_rejects_list_detail");
        // A missing list-detail extra means the screen was opened from the cart, so the cart
        // extra's to-do bean is used instead.
        if (rejectsParam != null) {
            mProduct = rejectsParam.getProduct();
        } else {
            rejectsToDoBean = ((RejectsParam) getIntent().getParcelableExtra("pos_rejects_cart_to_list_detail")).getRejectsToDoBean();
        }

        //设置商品名称
        String productName = getCmmdtyName(mProduct, rejectsToDoBean);
        tvProductName.setText(productName);

        //设置待提货号
        String needNo = getNeedNo(mProduct, rejectsToDoBean);
        tvWaitCode.setText(String.format(getString(R.string.pos_wait_code), needNo));

        //设置商品售价
        String needNoPrice = getNeedNoPice(mProduct, rejectsToDoBean);
        tvProductPrice.setText(StringUtil.getDecimalMoney(needNoPrice, this));

        //设置提货点
        String locationDesc = getLocationDesc(mProduct, rejectsToDoBean);
        tvPickAddress.setText(getString(R.string.point_ads) + locationDesc);

        //商品与数量
        int qty = getQty(mProduct, rejectsToDoBean);
        tvDetailCount.setText(String.format(getString(R.string.pos_cmmdty_detail_count), String.valueOf(qty)));

        //设置下拉刷新不可用
        refreshListView.setMode(PullToRefreshBase.Mode.DISABLED);

        // A non-null product selects the serial-list adapter; otherwise the customer-list adapter
        // is shown, possibly with a null list.
        if (mProduct != null) {
            rejectsDetailAdapter = new RejectsDetailAdapter(this);
            refreshListView.setAdapter(rejectsDetailAdapter);
            serialList = (mProduct != null) ? mProduct.getSerialList() : null;
            rejectsDetailAdapter.setRejectsDetailData(serialList);
        } else {
            custListDetailAdapter = new RejectsCustListDetailAdapter(this);
            refreshListView.setAdapter(custListDetailAdapter);
            rejectsDetails = (rejectsToDoBean != null) ? rejectsToDoBean.getBlpDetails() : null;
            custListDetailAdapter.setRejectsDetailData(rejectsDetails);
        }

        // 批量请求图片
        batchQryImage(serialList, rejectsDetails);
    }

    /**
     * The count is the number of serial rows, for example 3 rows give "3"; with no serial rows it
     * falls back to the bean's detail count, and with neither source it is 0.
     */
    private int getQty(Product mProduct, RejectsToDoBean rejectsToDoBean) {
        if (mProduct != null && !CommUtil.isEmpty(mProduct.getSerialList())) {
            return mProduct.getSerialList().size();
        } else if (rejectsToDoBean != null) {
            return rejectsToDoBean.getBlpDetails().size();
        }
        return 0;
    }

    /**
     * Reads the location of the first entry of the first serial row; if that is unavailable, it
     * uses the bean's first detail entry, and null becomes whatever StringUtil.nullToString
     * returns.
     */
    private String getLocationDesc(Product mProduct, RejectsToDoBean rejectsToDoBean) {
        if (mProduct != null && !CommUtil.isEmpty(mProduct.getSerialList())) {
            List<RejectsDetail> rejectsDetails = mProduct.getSerialList().get(0).getBlpList();
            if (!CommUtil.isEmpty(rejectsDetails)) {
                return StringUtil.nullToString(rejectsDetails.get(0).getLocationDesc());
            }
        }

        String locationDesc = "";
        if (rejectsToDoBean != null && !CommUtil.isEmpty(rejectsToDoBean.getBlpDetails())) {
            locationDesc = rejectsToDoBean.getBlpDetails().get(0).getLocationDesc();
        }

        return StringUtil.nullToString(locationDesc);
    }

    /**
     * Unlike the other getters, the raw value is returned without nullToString and is formatted by
     * StringUtil.getDecimalMoney in loadData.
     */
    private String getNeedNoPice(Product mProduct, RejectsToDoBean rejectsToDoBean) {
        String needNoPrice = "";
        if (mProduct != null) {
            needNoPrice = mProduct.getNeedNoPrice();
        } else if (rejectsToDoBean != null) {
            needNoPrice = rejectsToDoBean.getNeedNoPrice();
        }

        return needNoPrice;
    }

    private String getCmmdtyName(Product mProduct, RejectsToDoBean rejectsToDoBean) {
        String productName = "";
        if (mProduct != null) {
            productName = mProduct.getTitle();
        } else if (rejectsToDoBean != null) {
            productName = rejectsToDoBean.getTitle();
        }

        return StringUtil.nullToString(productName);
    }

    private String getNeedNo(Product mProduct, RejectsToDoBean rejectsToDoBean) {
        String needNo = "";
        if (mProduct != null) {
            needNo = mProduct.getNeedNo();
        } else if (rejectsToDoBean != null) {
            needNo = rejectsToDoBean.getNeedNo();
        }

        return StringUtil.nullToString(needNo);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The left and right top-bar buttons both just close the screen.
        if (id == R.id.top_bar_left_layout || id == R.id.top_bar_right_layout) {
            finish();
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * 批量请求图片
     *
     * @param serialList     商品清单
     * @param rejectsDetails 客户清单
     */
    private void batchQryImage(List<RejectsListBean> serialList, List<RejectsDetail> rejectsDetails) {
        // With both lists empty no request is sent, and the rows keep whatever image they already
        // had.
        if (CommUtil.isEmpty(serialList) && CommUtil.isEmpty(rejectsDetails)) {
            return;
        }
        BatchQryImageUrlParams params = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyInfos = new ArrayList<>();
        if (!CommUtil.isEmpty(serialList)) { // 商品清单
            // Each serial row adds exactly one entry, even when its blp list is empty and the code
            // stays "". This keeps request entry i aligned with row i for the callback. For
            // example, rows [A with code X, B with no blp] send [getCommodityCode(X),
            // getCommodityCode("")].
            for (RejectsListBean rejectsListBean : serialList) {
                List<RejectsDetail> productList = rejectsListBean.getBlpList();
                String cmmdtyCode = "";
                String supplierCode = "";
                if (!CommUtil.isEmpty(productList)) {
                    cmmdtyCode = productList.get(0).getProductCode();
                    supplierCode = productList.get(0).getSupplierCode();
                }
                BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyMainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
                cmmdtyMainPicture.cmmdtyCode = ProductController.getInstance().getCommodityCode(cmmdtyCode);
                // An empty or null supplier code is replaced by a fixed default code.
                cmmdtyMainPicture.supplierCode = TextUtils.isEmpty(supplierCode) ? "00000000" : supplierCode;
                cmmdtyInfos.add(cmmdtyMainPicture);
            }
        } else if (!CommUtil.isEmpty(rejectsDetails)) { // 客户清单
            for (RejectsDetail rejectsDetail : rejectsDetails) {
                BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyMainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
                String cmmdtyCode = rejectsDetail.getProductCode();
                cmmdtyMainPicture.cmmdtyCode = ProductController.getInstance().getCommodityCode(cmmdtyCode);
                String supplierCode = rejectsDetail.getSupplierCode();
                cmmdtyMainPicture.supplierCode = TextUtils.isEmpty(supplierCode) ? "00000000" : supplierCode;
                cmmdtyInfos.add(cmmdtyMainPicture);
            }
        }
        params.cmmdtyInfos = cmmdtyInfos;
        // The request asks for picture type "1".
        params.picType = "1";

        // The request and the response go through the ProductController singleton, with this
        // activity passed to the call.
        ProductController.getInstance().batchQueryImageUrl(params, this, new ProductController.BatchQryImageListener() {
            @Override
            public void callback(List<String> imageUrls) {
                // The callback mirrors the request branches and sets URL i on row i, so it relies
                // on the response keeping the request's order and length.
                if (!CommUtil.isEmpty(serialList)) { // 商品清单
                    for (int i = 0; i < serialList.size(); i++) {
                        RejectsListBean rejectsListBean = serialList.get(i);
                        rejectsListBean.setProductImage(imageUrls.get(i));
                    }
                    // The null check guards against a serial list arriving without its adapter;
                    // the refresh redraws rows with their new images.
                    if (rejectsDetailAdapter != null) {
                        rejectsDetailAdapter.notifyDataSetChanged();
                    }
                } else if (!CommUtil.isEmpty(rejectsDetails)) { // 客户清单
                    for (int i = 0; i < rejectsDetails.size(); i++) {
                        RejectsDetail rejectsDetail = rejectsDetails.get(i);
                        rejectsDetail.setProductImage(imageUrls.get(i));
                    }
                    if (custListDetailAdapter != null) {
                        custListDetailAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
