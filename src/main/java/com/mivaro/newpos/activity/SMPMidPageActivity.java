/*
 * Works as a screen with no views of its own that runs one of three flows, chosen by the "api"
 * extra, and then usually closes. "doAddShopCart" builds a Product and QrySizeResult from JSON
 * extras. With no orderResult extra it hands them to InputMemberUtil.electricToInputMember. With
 * one, it submits the product through MController, and mHandler gets the reply. The handler finds
 * the added item, rejects blocked status flags, and opens the price-change screen (request 33) or
 * the cart through doBack. A request 5 result sends the add again with the returned address.
 * "posShare" builds a Product for offline price sharing and "toPosOrderDetail" opens an order's
 * detail page. The fields carry state from loadData to the handler and onActivityResult.
 */
package com.mivaro.newpos.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.MController;
import com.mivaro.newpos.entity.AddShopCartParams;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QrySizeResult;
import com.mivaro.newpos.entity.SmpExtData;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.OfflineShareUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.PluginManger;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.utils.FunctionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 各种公用的中间页
 */
public class SMPMidPageActivity extends BaseActivity {

    //加入购物车成功
    private final int RESPONSE_ADDCART_SUCCESS = 0x0304;

    /**
     * Replaced by the handler on a successful add and by the order returned from request 33;
     * doBack forwards it to the cart screen.
     */
    private OrderResult mOrderResult;
    private QryMemberResult.MemberInfo mMemberInfo;
    private Product mProduct;
    /**
     * Quantity from the cart JSON, reused when the add is sent again after request 5.
     */
    private String num;
    private List<AddShopCartParams.WarrantyInfo> shoppingCartWarrantInfoListDto;
    /**
     * First service item from the cart JSON; assigned only on the path without an orderResult
     * extra, otherwise it stays null.
     */
    private TvServe serveCodeItem;
    /**
     * Only data.smallSizeFlag is filled; it decides whether the add is sent without an address.
     */
    private QrySizeResult mSizeResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        //透明状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_smp_mid_page;
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setEventListener() {
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        // The value is compared case-insensitively; a missing or unknown value matches no branch,
        // so nothing runs and the activity stays open.
        String type = intent.getStringExtra("api");
        if ("doAddShopCart".equalsIgnoreCase(type)) {

            String memberInfo = intent.getStringExtra("memberInfo");
            String orderResult = intent.getStringExtra("orderResult");
            String shoppingCartCmmdtyInfo = intent.getStringExtra("shoppingCartCmmdtyInfo");
            String extData = intent.getStringExtra("extData");

            // The raw JSON string is also kept and attached to the product by setSmpAddShopCarData
            // further down.
            AddShopCartParams.ShoppingCartCmmdtyInfoListDto shoppingCartCmmdtyInfoListDto = JsonUtil.deserialize(shoppingCartCmmdtyInfo, AddShopCartParams.ShoppingCartCmmdtyInfoListDto.class);

            String isSmall = "";
            SmpExtData smpExtData = null;
            // extData is optional; without it isSmall stays "", so smallSizeFlag becomes "N" and
            // no price type is set.
            if (!TextUtils.isEmpty(extData)) {
                smpExtData = JsonUtil.deserialize(extData, SmpExtData.class);
                isSmall = smpExtData.isSmall;
                HashMap<String, String> mapSa = smpExtData.mapSa;
                if (null != mapSa) {
                    // Keys source, source1 and source2 map to the SOURCE, FIRST_LEVEL_PAGE and
                    // SECOND_LEVEL_PAGE collection info; a missing key leaves that value
                    // untouched.
                    if (mapSa.containsKey("source")) {
                        FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.SOURCE, mapSa.get("source"));
                    }
                    if (mapSa.containsKey("source1")) {
                        FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.FIRST_LEVEL_PAGE, mapSa.get("source1"));
                    }
                    if (mapSa.containsKey("source2")) {
                        FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.SECOND_LEVEL_PAGE, mapSa.get("source2"));
                    }
                }
            }

            num = shoppingCartCmmdtyInfoListDto.cmmdtyQty;

            mSizeResult = new QrySizeResult();
            mSizeResult.data = new QrySizeResult.Data();
            // For example isSmall "1" gives "Y", while "0" or "" gives "N".
            mSizeResult.data.smallSizeFlag = "1".equals(isSmall) ? "Y" : "N";
            mProduct = new Product();
            if (smpExtData != null) {
                mProduct.setPriceType(smpExtData.priceType);
            }
            mProduct.setCommodityCode(shoppingCartCmmdtyInfoListDto.cmmdtyCode);
            mProduct.setBizCode(shoppingCartCmmdtyInfoListDto.shopCode);
            mProduct.setCmmdtyQty(shoppingCartCmmdtyInfoListDto.cmmdtyQty);
            // Exactly one activity entry is built from the cart JSON's activity fields, even when
            // those fields are null.
            List<OnlinePriceResult.ProductActivity> list = new ArrayList<>();
            OnlinePriceResult.ProductActivity productActivity = new OnlinePriceResult.ProductActivity();
            productActivity.activityId = shoppingCartCmmdtyInfoListDto.activityId;
            productActivity.activityType = shoppingCartCmmdtyInfoListDto.activityType;
            productActivity.subActivityType = shoppingCartCmmdtyInfoListDto.subActivityType;
            list.add(productActivity);
            mProduct.setActivityList(list);

            shoppingCartWarrantInfoListDto = shoppingCartCmmdtyInfoListDto.shoppingCartWarrantInfoListDto;

            // The presence of an order result picks the path: none means hand off to member input,
            // otherwise add to the cart here.
            if (TextUtils.isEmpty(orderResult)) {
                String seleType = shoppingCartCmmdtyInfoListDto.seleType;
                // seleType "20" selects EBUY_PRICE; "10" and any other value, null included,
                // select STORE_PRICE.
                if ("10".equals(seleType)) {
                    mProduct.setPriceSource(Product.PRICE_SOURCE.STORE_PRICE);
                } else if ("20".equals(seleType)) {
                    mProduct.setPriceSource(Product.PRICE_SOURCE.EBUY_PRICE);
                } else {
                    mProduct.setPriceSource(Product.PRICE_SOURCE.STORE_PRICE);
                }
                mProduct.setBizName(shoppingCartCmmdtyInfoListDto.shopName);

                mProduct.setSmpAddShopCarData(shoppingCartCmmdtyInfo);

                ArrayList<AddShopCartParams.WarrantyInfo> warranted = null;
                // A null or empty warranty list is passed on as null, not as an empty list.
                if (!CommUtil.isEmpty(shoppingCartWarrantInfoListDto)) {
                    warranted = (ArrayList<AddShopCartParams.WarrantyInfo>) shoppingCartWarrantInfoListDto;
                }

                if (!CommUtil.isEmpty(shoppingCartCmmdtyInfoListDto.serveCodeItems)) {
                    // Only the first service item is used.
                    serveCodeItem = shoppingCartCmmdtyInfoListDto.serveCodeItems.get(0);

                }

                String shoppingCartTotalNum = shoppingCartCmmdtyInfoListDto.cmmdtyQty;

                InputMemberUtil.electricToInputMember(SMPMidPageActivity.this,
                        mSizeResult, mProduct, warranted, shoppingCartTotalNum,
                        serveCodeItem);

                // The activity closes right after the hand-off; no result comes back here.
                finish();
            } else {

                mOrderResult = JsonUtil.deserialize(orderResult, OrderResult.class);
                mMemberInfo = JsonUtil.deserialize(memberInfo, QryMemberResult.MemberInfo.class);

                // A small-size item is submitted with no address. Otherwise the order's address is
                // used, and when there is none the member input screen is opened;
                // onActivityResult's case 5 then sends the add again with the address it gets
                // back.
                if ("Y".equals(mSizeResult.data.smallSizeFlag)) {
                    comitShopCart(true, mProduct, null, mMemberInfo);
                } else {
                    OrderResult.AddressInfo addressInfoShop = mOrderResult.data.addressInfo;
                    if (null != addressInfoShop) {
                        comitShopCart(false, mProduct, addressInfoShop, mMemberInfo);
                    } else {
                        InputMemberUtil.electricShopCarToInputMember(SMPMidPageActivity.this, mMemberInfo, null, "", 5);
                    }
                }

            }
        } else if ("posShare".equalsIgnoreCase(type)) {
            String paramsJson = intent.getStringExtra("paramsJson");
            OfflinePriceShareIntentParam offlinePriceShareIntentParam = JsonUtil.deserialize(paramsJson, OfflinePriceShareIntentParam.class);
            // The product gets the share parameters' fields and is attached back onto the same
            // parameter object before sharing.
            Product product = new Product();
            product.setCommodityCode(offlinePriceShareIntentParam.getCommodityCode());
            product.setCommodityName(offlinePriceShareIntentParam.getCommodityName());
            product.supplierCode = offlinePriceShareIntentParam.getSupplierCode();
            product.locatCode = offlinePriceShareIntentParam.getLocatCode();
            product.plantCode = offlinePriceShareIntentParam.getPlantCode();
            product.stdLocatCode = offlinePriceShareIntentParam.getStdLocatCode();
            product.setStorePrice(offlinePriceShareIntentParam.getPrice());
            product.setCommodityType(offlinePriceShareIntentParam.getCommodityType());
            product.setShareOrder(offlinePriceShareIntentParam.getShareOrder());
            product.setIsBest(offlinePriceShareIntentParam.getIsBest());
            product.setBusinessMode(offlinePriceShareIntentParam.getBusinessMode());
            product.setPriceControl(offlinePriceShareIntentParam.getPriceControl());
            product.setBusinessMode(offlinePriceShareIntentParam.getBusinessMode());
            offlinePriceShareIntentParam.setProduct(product);
            HashMap<String, String> mapSa = offlinePriceShareIntentParam.getMapSa();
            if (null != mapSa) {
                if (mapSa.containsKey("source")) {
                    FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.SOURCE, mapSa.get("source"));
                }
                if (mapSa.containsKey("source1")) {
                    FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.FIRST_LEVEL_PAGE, mapSa.get("source1"));
                }
                if (mapSa.containsKey("source2")) {
                    FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.SECOND_LEVEL_PAGE, mapSa.get("source2"));
                }
            }
            // The poster share path leaves this activity open; the plain share path closes it
            // after onClickShare.
            if (OfflineShareUtil.isSOTOSharePage(this, offlinePriceShareIntentParam))
                OfflineShareUtil.goPosterSharePage(true, this, offlinePriceShareIntentParam);
            else {
                OfflineShareUtil.onClickShare(this, offlinePriceShareIntentParam);
                finish();
            }
        } else if ("toPosOrderDetail".equalsIgnoreCase(type)) {
            String paramsJson = intent.getStringExtra("paramsJson");
            // With empty JSON no detail page opens, but the activity still closes.
            if (!TextUtils.isEmpty(paramsJson)) {
                OrderParams orderParams = JsonUtil.deserialize(paramsJson, OrderParams.class);
                PluginIntent detailIntent = new PluginIntent(this, OrderDetailsActivity.class);
                detailIntent.putExtra("memInCardNo", orderParams.memInCardNo);
                detailIntent.putExtra("orderId", orderParams.orderId);
                detailIntent.putExtra("orderType", "");
                detailIntent.putExtra("from", "smp_cenint");
                openActivity(detailIntent);
            }
            finish();
        }
    }

    /**
     * Shows the loading dialog, wraps the product in a one-item list and points the shared
     * MController at mHandler before the request, so the reply comes back here. This path sends
     * quantity "1" and no warranty or service item, unlike the request 5 path.
     */
    private void comitShopCart(boolean isSmallSize, Product product, OrderResult.AddressInfo addressInfoShop,
                               QryMemberResult.MemberInfo memberInfo) {
        displayLoading(getString(R.string.loading_ing));
        ArrayList<Product> selectProduct = new ArrayList<>();
        selectProduct.add(product);
        MController controller = MController.getInstance();
        controller.setHandler(mHandler);
        controller.doAddShopCart(SMPMidPageActivity.this, isSmallSize, memberInfo,
                selectProduct, addressInfoShop, "1", null, null);
    }

    /**
     * 数据反馈Handler
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // The loading dialog is dismissed for every message, whatever its code.
            cancelLoading();

            OrderResult mOrderResult;
            switch (msg.what) {

                // Only the add-to-cart success code is handled; any other code shows a server
                // error and closes the activity.
                case RESPONSE_ADDCART_SUCCESS:
                    mOrderResult = (OrderResult) msg.obj;
                    // The field is overwritten only when the reply is OK, so a failed reply keeps
                    // the earlier order.
                    if (mOrderResult.isOK) {
                        SMPMidPageActivity.this.mOrderResult = mOrderResult;
                        OrderResult.ShowCartCommdtyInfo commodity = getCommdtyByProduct(SMPMidPageActivity.this.mOrderResult, mProduct);
                        // Null means the returned cart holds no item with the product's commodity
                        // code.
                        if(commodity == null) {
                            showToast(R.string.add_cart_fail);
                            finish();
                        } else {
                            if(commodity.baseInfo != null) {
                                String statusFlag = commodity.baseInfo.statusFlag;
                                // A status flag of "1" or "2" shows the item's status message and
                                // closes the activity without going to the cart.
                                if (statusFlag != null && (statusFlag.equals("1") || commodity.baseInfo.statusFlag.equals("2"))) {
                                    displayErrorToast(commodity.baseInfo.statusMsg);
                                    finish();
                                    return;
                                }
                            }
                            // An item whose price can be changed opens the price-change activity
                            // with request code 33, passing the item, the order's address when
                            // present, header, member, order and product; otherwise the cart opens
                            // at once.
                            if (commodity.priceInfo.canModify) {
                                String act = ShopCartUtil.getInstance().getModifyPriceActivity(SMPMidPageActivity.this);
                                PluginIntent intent = new PluginIntent(SMPMidPageActivity.this, act);
                                intent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), commodity);

                                if (mOrderResult.data.addressInfo != null)
                                    intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), mOrderResult.data.addressInfo);

                                intent.putExtra(OrderResult.ShowCartHeaderInfo.class.getSimpleName(), mOrderResult.data.cartHeaderInfo);
                                intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), (Parcelable) mMemberInfo);
                                intent.putExtra("from", ProductSearchActivity.class.getSimpleName());
                                intent.putExtra("isShopcart", true);
                                intent.putExtra(OrderResult.class.getSimpleName(), (Parcelable) SMPMidPageActivity.this.mOrderResult);
                                intent.putExtra(Product.class.getSimpleName(), (Parcelable) mProduct);
                                openActivityForResult(intent, 33);
                            } else {
                                doBack();
                            }
                        }
                    } else {
                        displayErrorToast(mOrderResult.error.message);
                        SMPMidPageActivity.this.finish();
                    }
                    break;
                default:
                    displayErrorToast(getResources().getString(R.string.server_more));
                    SMPMidPageActivity.this.finish();
                    break;
            }
        }
    };

    /**
     * Scans every shop and then every item in it, and returns the first item whose
     * commdtyInfo.cmmdtyCode equals the product's code. For example, with two shops and the code
     * held by the second shop's first item, that item is returned. The result is null when the
     * order, its data or its shop list is empty or nothing matches.
     */
    private OrderResult.ShowCartCommdtyInfo getCommdtyByProduct(OrderResult orderResult, Product product) {
        String cmmdtyCode = product.getCommodityCode();
        if (orderResult != null && orderResult.data != null) {
            ArrayList<OrderResult.ShopInfo> shopInfoList = orderResult.data.shopInfos;
            if (!CommUtil.isEmpty(shopInfoList)) {
                for (int i = 0, len = shopInfoList.size(); i < len; i++) {
                    OrderResult.ShopInfo shopInfo = shopInfoList.get(i);
                    ArrayList<OrderResult.ShowCartCommdtyInfo> cartCmmdtyInfos = shopInfo.showCartCommdtyInfos;
                    if (!CommUtil.isEmpty(cartCmmdtyInfos)) {
                        for (int j = 0, sz = cartCmmdtyInfos.size(); j < sz; j++) {
                            OrderResult.ShowCartCommdtyInfo commodity = cartCmmdtyInfos.get(j);
                            if (commodity.commdtyInfo.cmmdtyCode.equals(cmmdtyCode)) {
                                return commodity;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Opens the cart activity through PluginManger with the current order and member, then closes
     * this one.
     */
    public void doBack() {
        PluginIntent intent = new PluginIntent(SMPMidPageActivity.this, ShopCarActivity.class.getName());
        intent.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), (Parcelable) mMemberInfo);
        PluginManger.startActivity(this, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on; a cancelled screen leaves this activity waiting.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {

                case 33:
                    // An order returned by the price-change screen replaces the stored one;
                    // without one the earlier order is forwarded.
                    OrderResult orderResult = data.getParcelableExtra(OrderResult.class.getSimpleName());
                    if (orderResult != null) {
                        mOrderResult = orderResult;
                    }

                    doBack();
                    break;
                case 5:
                    // The address comes from the "address_flag" extra and the add is sent as not
                    // small-size with num, the warranty list and the service item; the reply is
                    // again handled by mHandler.
                    OrderResult.AddressInfo addressInfo_flag = data.getParcelableExtra("address_flag");
                    displayLoading(getString(R.string.loading_ing));
                    ArrayList<Product> selectProduct = new ArrayList<>();
                    selectProduct.add(mProduct);
                    MController controller = MController.getInstance();
                    controller.setHandler(mHandler);
                    controller.doAddShopCart(SMPMidPageActivity.this, false, mMemberInfo,
                            selectProduct, addressInfo_flag, num,
                            shoppingCartWarrantInfoListDto, serveCodeItem);
                    break;

            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shape of the "toPosOrderDetail" paramsJson: the member card number and order ID passed on to
     * the order detail screen.
     */
    private class OrderParams {

        public String memInCardNo;
        public String orderId;
    }
}
