/*
 * Renders one child product row under a shelf item: its 1-based index, normalised code and name,
 * price, and stock location with local and other-store counts. setData starts the work and caches
 * results on the ChildProduct itself (price, inventoryFlag, inventoryMsgMap), so a later bind of
 * the same object redraws without a network call. When Common.JMS_SEARCH_TYPE is "jms_zt", the
 * price comes from a store price query. Otherwise an offline price query runs and, once a price is
 * found, chains into an offline stock query. Because the view can be rebound before a reply
 * arrives, the subPartNumber is stored as a tag on the price and location views, and callbacks
 * check it before drawing.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.ChildProduct;
import com.mivaro.newpos.entity.OfflinePriceResult;
import com.mivaro.newpos.entity.OfflineStoreHouseSourceResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.processor.QueryOfflinePriceProcessor;
import com.mivaro.newpos.processor.interf.OfflineInventoryListener;
import com.mivaro.newpos.processor.interf.QrySeniorStorePriceListener;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.utils.UIUtils;
import com.mivaro.payment.utils.FontUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChildProductView extends LinearLayout {
    /**
     * Stored in ChildProduct.price to record that a query ran and found no price; an empty price
     * means not yet queried.
     */
    private final String NO_PRICE = "no_price";

    private Context context;
    private LinearLayout llLocation;

    private TextView numTv;
    private TextView nameTv;
    private TextView priceTv;
    private TextView inventoryTv;
    /**
     * Request object for the stock query, created once per view and reused; the price callback
     * overwrites its commodity, supplier and standard location codes.
     */
    private Product createProduct;
    private TextView tvLocationStoreStock;
    private TextView tvStoreStock;
    private View childLine;

    public ChildProductView(Context context) {
        super(context);
        init(context);

    }

    public ChildProductView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChildProductView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Blanks all three stock texts so a reused row shows no counts from an earlier product.
     */
    private void clearInventory() {
        inventoryTv.setText("");
        tvStoreStock.setText("");
        tvLocationStoreStock.setText("");
    }

    /**
     * All three constructors end here, inflating the row layout into this view and caching its
     * child views.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.pos_item_pos_shelf_child_product, this, true);
        numTv = (TextView) findViewById(R.id.tv_num);
        nameTv = (TextView) findViewById(R.id.tv_child_name);
        priceTv = (TextView) findViewById(R.id.tv_child_price);
        llLocation = (LinearLayout) findViewById(R.id.ll_location);
         tvLocationStoreStock = (TextView) findViewById(R.id.tv_location_store_stock);
         tvStoreStock = (TextView) findViewById(R.id.tv_store_stock);
         inventoryTv = (TextView) findViewById(R.id.tv_location);
        childLine = findViewById(R.id.child_line);
    }
    public void setChildLineVisible(int t){
        childLine.setVisibility(t);
    }
    /**
     * The location text is always shown. Passing true hides both stock counts, which happens only
     * with the failure message; passing false shows them beside the location.
     */
    private void showInventoryView(boolean show) {
        UIUtils.showWidget(inventoryTv, true);
        if (show) {
            UIUtils.showWidget(tvLocationStoreStock, false);
            UIUtils.showWidget(tvStoreStock, false);
        } else {
            UIUtils.showWidget(tvLocationStoreStock, true);
            UIUtils.showWidget(tvStoreStock, true);
        }
    }

    /**
     * 有价格的情况
     *
     * @param price
     */
    private void updateHasPriceUI(String price) {
        priceTv.setText(StringUtil.getDecimalMoney(price, context));
        priceTv.setTextColor(context.getResources().getColor(R.color.price));
    }

    /**
     * inventoryFlag 0 is set on a failed stock query, 1 on success, and -1 when a retry is
     * requested. 0 shows the failure text, which a tap on the row retries; -1 hides the row.
     */
    private void updateInventory(ChildProduct product) {
        // Any other flag, such as 1 after a successful query, falls to default and draws the
        // stored map below; 0 and -1 return early.
        switch (product.inventoryFlag) {
            case 0:
                llLocation.setVisibility(VISIBLE);
                showInventoryView(true);
                inventoryTv.setText(context.getString(R.string.query_kc_fail));
                return;
            case -1:
                llLocation.setVisibility(GONE);
                return;
            default:
                llLocation.setVisibility(VISIBLE);
                break;
        }
        // Map keys as read here: "4" carries a query error, "2" the stock location, "3" a fallback
        // place name, "0" the local count and "1" the other-store count.
        HashMap<String, String> msgMap = product.inventoryMsgMap;
        //查询库存异常
        String inventoryException = "";
        if (msgMap != null && !msgMap.isEmpty()) {
            inventoryException = msgMap.get("4");

        }
        if (!TextUtils.isEmpty(inventoryException)) {
            showInventoryView(true);
            inventoryTv.setText(context.getString(R.string.query_kc_fail));
            return;
        }

        //库存地点
        String inventoryLocatDesc = "";
        if (msgMap != null && !msgMap.isEmpty()) {
            inventoryLocatDesc = msgMap.get("2");
        }
        // When "2" is empty or contains the out-of-stock text, "3" is used instead. If that is
        // also empty, the out-of-stock text itself becomes the location.
        if (TextUtils.isEmpty(inventoryLocatDesc) || inventoryLocatDesc.contains(context.getString(R.string.goods_wuhuo))) {
            //存放地点名称
            if (msgMap != null && !msgMap.isEmpty()) {
                inventoryLocatDesc = msgMap.get("3");
            }
            if (TextUtils.isEmpty(inventoryLocatDesc)) {
                inventoryLocatDesc = context.getString(R.string.goods_wuhuo);
            }
        }

        showInventoryView(false);
        //本案库存量
        String localStoreInventory = "0";
        if (msgMap != null && !msgMap.isEmpty()) {
            localStoreInventory = msgMap.get("0");
        }
        // Missing counts default to "0": a map holding only "2" shows that location with zero
        // local and zero other-store stock.
        if (TextUtils.isEmpty(localStoreInventory)) {
            localStoreInventory = "0";
        }

        //异地库存量
        String otherStoreInventory = "0";
        if (msgMap != null && !msgMap.isEmpty()) {
            otherStoreInventory = msgMap.get("1");
        }
        if (TextUtils.isEmpty(otherStoreInventory)) {
            otherStoreInventory = "0";
        }

        ProductUtil.getInstance().dealLocalStoreInventoryStyle(context, localStoreInventory, tvLocationStoreStock);
        // The other-store label is built from the inventoryLocatCode held on this view's shared
        // request object.
        String storeCode = ProductUtil.getInventoryStoreCode(createProduct.inventoryLocatCode);
        ProductUtil.getInstance().dealOtherStoreInventoryStyle(context, storeCode, otherStoreInventory, tvStoreStock);
        inventoryTv.setText(String.format(context.getString(R.string.pos_goods_stock3), inventoryLocatDesc));
    }

    /**
     * Clears the stock texts and shows the not-for-sale text in a muted colour in place of a
     * price.
     */
    private void updateNoPriceUI() {
        clearInventory();
        priceTv.setText(context.getString(R.string.search_no_sale));
        priceTv.setTextColor(context.getResources().getColor(R.color.edit_line_nor));

    }

    public void setData(final int position, final ChildProduct product) {
        if (product == null) {
            return;
        }
        if (createProduct == null) {
            createProduct = new Product();
        }
        // Position 0 is shown as "1".
        numTv.setText((position + 1) + "");
        final String subPartNumber = ProductController.getInstance().getNormalCode(product.subPartNumber);
        nameTv.setText(String.format("     [%s] %s", subPartNumber, product.subPartName));


        // The tags mark which product this view currently shows, letting callbacks from earlier
        // binds recognise and drop stale results.
        llLocation.setTag(product.subPartNumber);
        Typeface typeface = FontUtil.getInstance().getDinTypeFace(context);
        priceTv.setTypeface(typeface);
        priceTv.setTag(product.subPartNumber);

        llLocation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断点击了刷新库存
                if (TextUtils.isEmpty(product.price) || NO_PRICE.equals(product.price)) {
                    return;
                }
                // Only a failed stock query (flag 0) with a known price is retried. The price is
                // emptied and the flag set to -1, then setData runs again, finds no cached price
                // and issues a fresh price query, which leads to a fresh stock query if a price is
                // found.
                if (product.inventoryFlag == 0) {  //点击重新刷新
                    product.price = "";
                    product.inventoryFlag = -1;
                    clearInventory();
                    setData(position, product);
                }
            }
        });
        /**
         * jms_zt 类型按门店价格查询
         */
        if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
            // This path stores nothing on the ChildProduct and queries no stock, so each bind
            // issues a new price request for the single normalised code.
            List<Product> prdlist = new ArrayList<>();
            Product queryProduct = new Product();
            queryProduct.setCommodityCode(subPartNumber);
            prdlist.add(queryProduct);
            ProductUtil.getInstance().qrySeniorStorePriceReq(context, Common.JMS_SEARCH_TYPE, prdlist, new QrySeniorStorePriceListener() {
                @Override
                public void onQrySeniorStorePriceSuccess(List<Product> list) {
                    if (!product.subPartNumber.equals(priceTv.getTag())) {
                        return;
                    }
                    boolean isSuccess = false;
                    if (!CommUtil.isEmpty(list)) {
                        // This local product is the returned Product and shadows the ChildProduct
                        // parameter within the block.
                        Product product = list.get(0);
                        String commodityCode = product.getCommodityCode();
                        commodityCode = ProductController.getInstance().getNormalCode(commodityCode);
                        if (TextUtils.equals(subPartNumber, commodityCode)) {  //判断商品编码是否一致
                            isSuccess = true;
                            // Status "1" shows refPrice. Any other status, an empty list or a code
                            // mismatch shows the not-for-sale state.
                            if (TextUtils.equals("1", product.status)) {  //商品在售
                                updateHasPriceUI(product.refPrice);
                            } else {  //商品不在售
                                updateNoPriceUI();
                            }
                        }
                    }
                    if (!isSuccess) {  //列表为空或编码不一致时不展示价格
                        updateNoPriceUI();
                    }
                }
            });
            // Returning here keeps the offline price and stock queries below from also being
            // issued.
            return;
        }

        /**
         * 正常查询价格，有库存
         */

        final OfflineInventoryListener offlineInventoryListener = new OfflineInventoryListener() {
            @Override
            public void qryOfflineInventoryOnError() {
                // The flag is stored before the tag check, so a later cached bind of this product
                // shows the failure text even if this view has moved on.
                product.inventoryFlag = 0;
                //判断是否传入的商品
                if (llLocation.getTag().equals(product.subPartNumber)) {
                    llLocation.setVisibility(VISIBLE);
                    updateInventory(product);
                }
            }

            @Override
            public void qryOfflineInventoryOnSuccess(OfflineStoreHouseSourceResult result) {
                // The map built from the result is kept on the ChildProduct, so the cached branch
                // of setData can redraw stock without querying.
                product.inventoryFlag = 1;
                HashMap<String, String> msgMap = ProductUtil.getInstance().getInventoryMsgMap(context, createProduct, result);
                product.inventoryMsgMap = msgMap;
                //判断是否传入的商品
                if (llLocation.getTag().equals(product.subPartNumber)) {
                    updateInventory(product);
                }
            }
        };

        final QueryOfflinePriceProcessor.OfflinePriceListener priceListener = new QueryOfflinePriceProcessor.OfflinePriceListener() {
            @Override
            public void processPrice(OfflinePriceResult queryPrice) {
                String price = "";
                // A failed reply, or one without a price object, counts as no price and is cached
                // as NO_PRICE below.
                if (queryPrice.isOK && queryPrice.data.price != null) {
                    price = queryPrice.data.price.price;
                }
                if (!TextUtils.isEmpty(price)) {   //有价格情况
                    //设置价格，之后可以直接显示价格
                    product.price = price;
                    //仅在视图仍对应该商品时更新价格
                    if (product.subPartNumber.equals(priceTv.getTag())) {
                        updateHasPriceUI(price);
                    }

                    //有价格则查库存
                    if (createProduct != null) {
                        // Copies the commodity code plus the supplier and standard location codes
                        // into the shared request before the stock query uses it.
                        String commodityCode = ProductController.getInstance().getCommodityCode(product.subPartNumber);
                        createProduct.setCmmdtyCode(commodityCode);
                        if (queryPrice.data != null) {
                            if (queryPrice.data.price != null) {
                                createProduct.supplierCode = queryPrice.data.price.supplierCode;
                                createProduct.stdLocatCode = queryPrice.data.price.stdLocatCode;
                            }
                        }

                    }
                    // The stock query is sent even if the view has been rebound, because its
                    // result is stored on this ChildProduct; drawing is still gated by the tag
                    // check in the listener.
                    ProductUtil.getInstance().qryOfflineInventory(context, queryPrice, createProduct, offlineInventoryListener);
                } else { //无价情况
                    product.price = NO_PRICE;
                    if (product.subPartNumber.equals(priceTv.getTag())) {
                        updateNoPriceUI();
                    }
                }
            }
        };


        // Cached path with no network call: the stored stock state is applied before the price.
        // With flag -1 the location row stays hidden; flag 0 shows the failure text.
        if (!TextUtils.isEmpty(product.price)) {  //以前查询过了
            // A cached NO_PRICE redraws the not-for-sale state. A cached price redraws stock from
            // the stored flag and map, then the price.
            if (NO_PRICE.equals(product.price)) { //没有价格
                updateNoPriceUI();
            } else {
                updateInventory(product);
                updateHasPriceUI(product.price);
            }
        } else { //没查询过
            // When role info is missing, empty city and area codes are sent.
            String cityCode = CacheData.getRoleInfo(context) == null ? "" : CacheData.getRoleInfo(context).cityCode;
            String areaCode = CacheData.getRoleInfo(context) == null ? "" : CacheData.getRoleInfo(context).areaCode;
            String storeId = "2";
            String subPartNumberNormal = ProductController.getInstance().getCommodityCode(product.subPartNumber);
            ProductController.getInstance().queryOfflinePrice(subPartNumberNormal, cityCode, areaCode, storeId,
                    priceListener, context);
        }
    }
}
