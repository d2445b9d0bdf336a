/*
 * Acts as one shared front end for point-of-sale requests on carts, members, SMS, coupons,
 * invoices and orders. Most methods build a fresh processor around the Handler stored by
 * setHandler and pass their arguments straight to it, so results come back through that Handler.
 * setHandler should therefore run before those requests, and a later call changes where every
 * later result goes. Adding to cart starts at doAddShopCart. It either takes the online route
 * through OnLineShopCarController, looking up a pickup place first when needed, or calls
 * offlineAddShopCart. That method turns Products, including ones rebuilt from H5 data by
 * getH5ListProduct, into AddShopCartParams and sends them through addShopCart. addSampleShopCart
 * and qryYueLifeCommission call OkHttpManager directly, with callbacks that drive the activity's
 * loading and error UI, and the static switchTo overloads open the next page from an order result.
 */
package com.mivaro.newpos.control;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.activity.SampleBalanceActivity;
import com.mivaro.newpos.activity.ShopCarActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.AddCouponsParams;
import com.mivaro.newpos.entity.AddSampleShopCartParam;
import com.mivaro.newpos.entity.AddShopCartParams;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BusinessGroupDto;
import com.mivaro.newpos.entity.CntctPoint;
import com.mivaro.newpos.entity.GroupBuyingCommission;
import com.mivaro.newpos.entity.JsToCartData;
import com.mivaro.newpos.entity.ModifyPriceParams;
import com.mivaro.newpos.entity.OnlinePriceResult;
import com.mivaro.newpos.entity.OrderExtendInfo;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryCouponsParams;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.QrySizeParams;
import com.mivaro.newpos.entity.RetailCmmdty;
import com.mivaro.newpos.entity.SampleAddCartResultBean;
import com.mivaro.newpos.entity.SaveCloudDiamondParams;
import com.mivaro.newpos.entity.SaveCouponParams;
import com.mivaro.newpos.entity.ShoppingCartSubCmmdtyInfo;
import com.mivaro.newpos.entity.SubmitCart2Params;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.WrapProduct;
import com.mivaro.newpos.entity.online.AddressInfoVo;
import com.mivaro.newpos.entity.online.OnLineFindPickupPlaceResult;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowResult;
import com.mivaro.newpos.processor.AddCouponsProcessor;
import com.mivaro.newpos.processor.CloudDiamondProcessor;
import com.mivaro.newpos.processor.ModifyPriceProcessor;
import com.mivaro.newpos.processor.OrderProcessor;
import com.mivaro.newpos.processor.QryCart2Processor;
import com.mivaro.newpos.processor.QryCart2Processor2;
import com.mivaro.newpos.processor.QryCouponsProcessor;
import com.mivaro.newpos.processor.QryMemInfoProcessor;
import com.mivaro.newpos.processor.QrySizeProcessor;
import com.mivaro.newpos.processor.QryYueLifeCommissionReq;
import com.mivaro.newpos.processor.SaveCouponProcessor;
import com.mivaro.newpos.processor.SaveInvoiceProcessor;
import com.mivaro.newpos.processor.SendSMSProcessor;
import com.mivaro.newpos.processor.SubmitCart2Processor;
import com.mivaro.newpos.processor.VerifyConfigProcessor;
import com.mivaro.newpos.processor.VerifySMSProcessor;
import com.mivaro.newpos.processor.interf.GroupBuyingCommissionListener;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.OnLineShopCarUtil;
import com.mivaro.newpos.utils.OnLineUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.cmmdtypool.PoolProduct;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.PluginManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MController {
    /**
     * Shared instance, created lazily by getInstance and dropped by clear. Its only other state is
     * the Handler, so after clear the next instance has a null Handler until setHandler is called
     * again.
     */
    private static MController instance;

    public static final String YHZY_ALL = "0";

    /**
     * Handler given to every processor built here. It is null until setHandler runs, and each
     * request captures the value held at the moment it is sent.
     */
    private Handler mHandler;

    /**
     * 释放实例
     */
    public static void clear() {
        // Dropping the reference makes the next getInstance build a new controller with no
        // Handler.
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * 获取实例
     *
     * @return
     */
    public synchronized static MController getInstance() {
        // The synchronized static method locks on the class, so two threads calling at the same
        // time cannot each create their own instance.
        if (instance == null) {
            instance = new MController();
        }
        return instance;
    }

    /**
     * 设置handler
     *
     * @param handler
     */
    public void setHandler(Handler handler) {
        // Replaces the Handler for all later processor-based requests. Processors already built
        // keep the reference they were given.
        mHandler = handler;
    }

    /**
     * 请求认证
     *
     * @param auth
     */
    public void verifyCheck(String auth) {
        // Each call builds a new processor from the current Handler, so no request state carries
        // over between calls; the thin wrappers below follow the same pattern.
        VerifyConfigProcessor processor = new VerifyConfigProcessor(mHandler);
        processor.sendRequest(auth);
    }

    /**
     * 发送短息
     *
     * @param mobileNum 卡号
     * @param type      0：获取全渠道短信验证码 1:获取无卡预借现金短信验证码
     */
    public void sendSMS(String mobileNum, String type) {
        // The type argument chooses which verification code is sent, as listed in the doc comment
        // above; the result arrives on mHandler.
        SendSMSProcessor processor = new SendSMSProcessor(mHandler);
        processor.sendRequest(mobileNum, type);
    }

    /**
     * 校验短信验证码
     *
     * @param billingNO         交易参考号
     * @param verificationCode  验证码
     * @param merchantRequestNo 请求流水号
     */
    public void verifySMS(String billingNO, String verificationCode, String merchantRequestNo) {
        // All three values are passed through unchanged; checking the code against the reference
        // and request numbers is left to the processor.
        VerifySMSProcessor processor = new VerifySMSProcessor(mHandler);
        processor.sendRequest(billingNO, verificationCode, merchantRequestNo);
    }

    /**
     * 购物车2.0信息查询
     *
     * @param type
     * @param bookingNO
     * @param manualInputNum
     */
    public void qryCart2Info(String type, String bookingNO, String manualInputNum) {
        QryCart2Processor processor = new QryCart2Processor(mHandler);
        processor.sendRequest(type, bookingNO, manualInputNum);
    }

    /**
     * Same as qryCart2Info, but goes through QryCart2Processor2, which also receives the card
     * number and phone.
     */
    public void qryCart2Info2(String type, String bookingNO, String manualInputNum, String cardNum, String phone) {
        QryCart2Processor2 processor = new QryCart2Processor2(mHandler);
        processor.sendRequest(type, bookingNO, manualInputNum, cardNum, phone);
    }

    /**
     * 提交购物车2.0 信息
     *
     * @param params
     */
    public void submitCart2(SubmitCart2Params params) {
        // The prepared params object is handed over as is; this method adds nothing to it.
        SubmitCart2Processor processor = new SubmitCart2Processor(mHandler);
        processor.sendRequestByParams(params);
    }

    /**
     * 支付寸开票
     *
     * @param transNo    订单号
     * @param storeCode  门店号
     * @param orderName  订单名称
     * @param invoice    发票号
     * @param wechatCode 微信公众通Code
     */
    public void saveInvoice(String transNo, String storeCode, String orderName, String invoice, String wechatCode) {
        // All five invoice arguments go straight to SaveInvoiceProcessor, with the result
        // delivered through mHandler.
        SaveInvoiceProcessor processor = new SaveInvoiceProcessor(mHandler);
        processor.sendRequest(transNo, storeCode, orderName, invoice, wechatCode);
    }


    /**
     * 修改订单信息
     *
     * @param params
     */
    public void modifyPrice(ModifyPriceParams params) {
        // Sends the prepared modification params through ModifyPriceProcessor, using the current
        // Handler.
        ModifyPriceProcessor processor = new ModifyPriceProcessor(mHandler);
        processor.sendRequestByParams(params);
    }

    /**
     * 添加购物车
     *
     * @param params
     */
    public void addShopCart(AddShopCartParams params) {
        // Every offline add-to-cart path ends here, including offlineAddShopCart and both
        // doAddShopCart overloads, which reach it through getInstance.
        OrderProcessor addShopCartProcessor = new OrderProcessor(mHandler);
        addShopCartProcessor.sendRequestByParams(params);
    }

    /**
     * 添加样品购物车
     *
     * @param context
     * @param mMemberInfo
     * @param inputMemberNo
     * @param getCntctPoint
     */
    public void addSampleShopCart(final BaseActivity context, QryMemberResult.MemberInfo mMemberInfo, String inputMemberNo, CntctPoint getCntctPoint, final Product mProduct) {
        // Returns silently when the activity is missing or finishing, because the callbacks below
        // show toasts and start or finish activities on it.
        if (context == null || context.isFinishing()) {
            return;
        }
        // The loading indicator shown here is cancelled in both onSuccess and onError, so every
        // network outcome clears it.
        context.displayLoading("");
        AddSampleShopCartParam param = new AddSampleShopCartParam();

        AddSampleShopCartParam.MemberInfo memberInfo = new AddSampleShopCartParam.MemberInfo();
        param.memberInfo = memberInfo;

        // With no member, each identity field is sent as an empty string rather than null.
        // inputMemberNo is passed through as given in either case.
        memberInfo.customerNo = mMemberInfo == null ? "" : mMemberInfo.custNum;
        memberInfo.customerCardName = mMemberInfo == null ? "" : mMemberInfo.partyName;
        memberInfo.ecoType = mMemberInfo == null ? "" : mMemberInfo.ecoType;
        memberInfo.customerCardType = mMemberInfo == null ? "" : mMemberInfo.cardType;
        memberInfo.inputMemberNo = inputMemberNo;
        memberInfo.customerCardNo = mMemberInfo == null ? "" : mMemberInfo.cardNo;
        // The member type comes from the global Common.isCompany flag, not from mMemberInfo: E
        // when set, otherwise C.
        memberInfo.inputMemberType = Common.isCompany ? "E" : "C";
        memberInfo.labelType = ParamUtil.getLabelType(mMemberInfo);
        //默认地址
        if (getCntctPoint != null) {
            memberInfo.addrNum = getCntctPoint.addrNum;
            memberInfo.cityCode = getCntctPoint.cityCode;
            memberInfo.cityName = getCntctPoint.cityName;
            memberInfo.districtCode = getCntctPoint.districtCode;
            memberInfo.districtName = getCntctPoint.districtName;
            memberInfo.townCode = getCntctPoint.townCode;
            memberInfo.townName = getCntctPoint.townName;
            memberInfo.detailAddress = getCntctPoint.address;
            memberInfo.receiverName = getCntctPoint.cntctPointName;
            memberInfo.receiverMobile = getCntctPoint.mobileNumMain;
            memberInfo.alternatePhone = getCntctPoint.teleNumMain;
        }

        AddSampleShopCartParam.ShoppingCartHeadInfoDto shoppingCartHeadInfoDto = new AddSampleShopCartParam.ShoppingCartHeadInfoDto();
        // As with the member, a null product leaves the header's city and operation store codes as
        // empty strings.
        shoppingCartHeadInfoDto.cityCode = mProduct == null ? "" : mProduct.cityCode;
        shoppingCartHeadInfoDto.operationStoreCode = mProduct == null ? "" : mProduct.operationStoreCode;
        param.shoppingCartHeadInfoDto = shoppingCartHeadInfoDto;

        // Exactly one item is sent, built from mProduct, so the list is sized for one entry.
        List<AddSampleShopCartParam.ItemShoppingCartCmmdtyInfoListDto> ItemShoppingCartCmmdtyInfoListDtos = new ArrayList<>(1);
        AddSampleShopCartParam.ItemShoppingCartCmmdtyInfoListDto ItemShoppingCartCmmdtyInfoListDto = new AddSampleShopCartParam.ItemShoppingCartCmmdtyInfoListDto();
        // The salesperson is always the logged-in user id from ParamUtil, whatever member or
        // product is given.
        ItemShoppingCartCmmdtyInfoListDto.saleperson = ParamUtil.getUserId(context);
        ItemShoppingCartCmmdtyInfoListDto.locatCode = mProduct == null ? "" : mProduct.locatCode;
        ItemShoppingCartCmmdtyInfoListDto.plantCode = mProduct == null ? "" : mProduct.plantCode;
        ItemShoppingCartCmmdtyInfoListDto.machineId = mProduct == null ? "" : mProduct.machineId;
        ItemShoppingCartCmmdtyInfoListDto.serialNumber = mProduct == null ? "" : mProduct.itemNo;
        ItemShoppingCartCmmdtyInfoListDto.cmmdtyCode = mProduct == null ? "" : mProduct.getCmmdtyCode();
        // Only WX stores add the virtual store code and store mode to the item; other store kinds
        // leave both unset.
        if (ParamUtil.isWXStore(context)) {
            ItemShoppingCartCmmdtyInfoListDto.virtualStoreCode = ParamUtil.getStoreBCode(context);
            ItemShoppingCartCmmdtyInfoListDto.storeMode = ParamUtil.getPartnerTypeCode(context);
        }
        ItemShoppingCartCmmdtyInfoListDtos.add(ItemShoppingCartCmmdtyInfoListDto);

        param.shoppingCartCmmdtyInfoListDto = ItemShoppingCartCmmdtyInfoListDtos;

        // The request goes out through OkHttpManager rather than a processor, so its result is
        // handled in this callback and mHandler plays no part.
        OkHttpManager.getInstance().httpCall(param, //
                new JsonCallBack<BaseResultT<SampleAddCartResultBean>>(context) {

                    @Override
                    public void onSuccess(BaseResultT<SampleAddCartResultBean> response, Call call, Response httpResponse) {
                        context.cancelLoading();
                        // Success needs both isOK and non-null data. The result, the product and,
                        // when known, the member are handed to SampleBalanceActivity, and this
                        // activity then finishes so back navigation skips it.
                        if (response.isOK && response.data != null) {
                            PluginIntent intent = new PluginIntent(context, SampleBalanceActivity.class);
                            intent.putExtra(SampleAddCartResultBean.class.getSimpleName(), response.data);
                            intent.putExtra(Product.class.getSimpleName(), mProduct);
                            if (mMemberInfo != null) {
                                intent.putExtra("custNum", mMemberInfo.custNum);
                                // The member's stored mobile number is decrypted through Common
                                // before it is placed in the intent.
                                intent.putExtra("mobileNum", Common.getDecryptStr(mMemberInfo.mobileNum));
                                intent.putExtra(AddShopCartParams.MemberInfo.class.getSimpleName(), mMemberInfo);
                            }
                            context.openActivity(intent);
                            context.finish();
                        } else {
                            // A failed response with no error object only cancels loading and
                            // shows nothing to the user.
                            BaseResultT.Error error = response.error;
                            if (error != null) {
                                context.displayErrorToast(error.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, String errMsg) {
                        // Transport failures cancel loading and show the message prepared by the
                        // callback.
                        context.cancelLoading();
                        context.displayErrorToast(errMsg);
                    }
                });
    }

    /**
     * 查询会员信息
     *
     * @param custNum 客户编号
     * @param mobile  电话
     * @param cardNo  卡号
     */
    public void qryMemberInfo(String custNum, String mobile, String cardNo) {
        // Sends the three lookup keys to QryMemInfoProcessor; which of them may be empty is
        // decided there.
        QryMemInfoProcessor processor = new QryMemInfoProcessor(mHandler);
        processor.sendRequest(custNum, mobile, cardNo);
    }


    /**
     * 查询会员信息
     *
     * @param custNum 客户编号
     * @param mobile  电话
     * @param memberNo  卡号
     * @param name  用户名
     */
    public void qryMemberInfo(String custNum, String mobile, String memberNo, String name) {
        // Overload that also passes a name to the same processor type.
        QryMemInfoProcessor processor = new QryMemInfoProcessor(mHandler);
        processor.sendRequest(custNum, mobile, memberNo, name);
    }

    /**
     * 批量查询规格
     *
     * @param product
     * @param storeCode
     */
    public void qryProductSize(Product product, String storeCode) {
        // Builds a one-element query for the product, which must not be null because it is read
        // without a check. The sale channel is 20 for EBUY_PRICE and 10 for any other price
        // source; for example, STORE_PRICE gives 10.
        ArrayList<QrySizeParams.CmmdtyInfoParam> params = new ArrayList<QrySizeParams.CmmdtyInfoParam>();
        QrySizeParams.CmmdtyInfoParam param = new QrySizeParams.CmmdtyInfoParam();
        param.cmmdtyCode = product.getCommodityCode();
        if (product.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE) {
            param.saleChannel = "20";
        } else {
            param.saleChannel = "10";
        }
        // Only commodity types 3 and 30 also send the product's business code as the supplier
        // code.
        if ("3".equals(product.getCommodityType()) || "30".equals(product.getCommodityType())) {
            param.supplierCode = product.getBizCode();
        }
        // Rental-priced products carry rentIcon 01; other price sources leave it unset.
        if (product.getPriceSource() == Product.PRICE_SOURCE.ZULIN_PRICE) {
            param.rentIcon = "01";
        }
        params.add(param);

        // businessType stays null unless the global JMS_SEARCH_TYPE is jms_ps (2) or jms_zt (1).
        // Other search types, such as jms_yj, send null.
        String businessType = null;
        if (TextUtils.equals("jms_ps", Common.JMS_SEARCH_TYPE)) {
            businessType = "2";  //配送
        } else if (TextUtils.equals("jms_zt", Common.JMS_SEARCH_TYPE)) {
            businessType = "1";  //自提
        }

        QrySizeProcessor sizeProcessor = new QrySizeProcessor(mHandler);
        sizeProcessor.sendRequest(params, storeCode, businessType);
    }

    /**
     * 批量添加购物车
     *
     * @param pickupFlag              是否自提
     * @param memberInfo         会员信息
     * @param list               商品列表
     * @param qty                数量
     */
    public void offlineAddShopCart(final BaseActivity baseActivity, boolean pickupFlag,
                                          AddShopCartParams.MemberInfo memberInfo, ArrayList<Product> list,
                                          AddShopCartParams.AddressInfo addressInfo, String qty,
                                          List<AddShopCartParams.WarrantyInfo> warrantyInfo, TvServe tvServe) {

        // Sample path: when the first product carries serialized cart data, that data is
        // deserialized as the whole item and sent alone. The rest of the list, qty, warranty and
        // TV service are not used on this path, and Common.isSMP records which path ran.
        if (!CommonUtil.isEmpty(list) && (list.get(0) != null) && !TextUtils.isEmpty(list.get(0).getSmpAddShopCarData())) { // 样品加入购物车
            AddShopCartParams.ShoppingCartCmmdtyInfoListDto dto = JsonUtil.deserialize(list.get(0).getSmpAddShopCarData(), AddShopCartParams.ShoppingCartCmmdtyInfoListDto.class);
            // isFastArrival is empty for activity type 22 or for pickup, otherwise 01. For
            // example, a delivery with activity 12 gives 01.
            dto.isFastArrival = (TextUtils.equals("22", dto.activityType) || pickupFlag) ? "" : "01";
            doAddShopCart(pickupFlag, memberInfo, dto, addressInfo);
            Common.isSMP = true;
        } else {
            Common.isSMP = false;
            // Defaults the quantity to 1 when qty is null or empty. It applies only to products
            // that carry no quantity of their own.
            final String cmdtyCount = TextUtils.isEmpty(qty) ? "1" : qty;
            // 设置参数
            AddShopCartParams params = new AddShopCartParams();
            // The SHTG switch is checked second, so when both switches are on, postCode ends up
            // empty.
            if (CacheData.getTGYHSwitch(baseActivity)) {
                params.postCode = ParamUtil.getPositionID(baseActivity);
            }
            if (CacheData.getSHTGSwitch(baseActivity)) {
                params.postCode = "";
            }
            // The address is dropped only for a pickup with no community code. A delivery keeps
            // the address even without one, and a pickup keeps it when a community code is
            // present.
            if (addressInfo != null) {
                if (TextUtils.isEmpty(addressInfo.communityCode) && pickupFlag) {
                } else {
                    params.addressInfo = addressInfo;
                }
            }

            // The four store-mode flags are read once. Both if-else chains below test them in the
            // order Hhr, WX, Lsy Hhr, then strong join, so only the first true flag applies.
            boolean isHhrModel = ParamUtil.isHhrModel(baseActivity);
            boolean isWXStore = ParamUtil.isWXStore(baseActivity);
            boolean isLsyHhrModel = ParamUtil.isLsyHhrModel(baseActivity);
            boolean nqhhrbStore = ParamUtil.isStrongJoinStore(baseActivity);
            // All three store modes set storeLogo 09. They differ only in sceneMode: the partner
            // catalog code, 02 or 03.
            if (isHhrModel) {
                params.sceneMode = ParamUtil.getPartnerCatalogCode(baseActivity);
                params.storeLogo = "09";
            } else if (isWXStore) {
                params.sceneMode = "02";
                params.storeLogo = "09";
            } else if (isLsyHhrModel) {
                params.sceneMode = "03";
                params.storeLogo = "09";
            }

            ArrayList<AddShopCartParams.ShoppingCartCmmdtyInfoListDto> infoList = new ArrayList<AddShopCartParams.ShoppingCartCmmdtyInfoListDto>();
            if (!CommonUtil.isEmpty(list)) {
                Product item = list.get(0);
                // When the first item carries JS cart data, the rebuilt H5 products replace the
                // passed list entirely; otherwise the list itself is used. h5ListProduct is kept
                // apart because a non-empty value also marks business type 1 below.
                ArrayList<Product> h5ListProduct = getH5ListProduct(item);
                ArrayList<Product> products = h5ListProduct;
                if (CommonUtil.isEmpty(products)) {
                    products = list;
                }
                for (int i = 0; i < products.size(); i++) {
                    Product product = products.get(i);
                    final AddShopCartParams.ShoppingCartCmmdtyInfoListDto cmmdtyInfo = new AddShopCartParams.ShoppingCartCmmdtyInfoListDto();
                    cmmdtyInfo.cmmdtyCode = product.getCommodityCode();
                    // 如果是裸机、优惠券就商品默认填: 0000000000
                    cmmdtyInfo.shopCode = "0000000000";
                    // 自提时为空，否则传01
                    cmmdtyInfo.isFastArrival = pickupFlag ? "" : "01";

                    // 传入B端类型和门店
                    if (!TextUtils.isEmpty(ParamUtil.getStoreBCode(baseActivity))) {
                        if (TextUtils.equals("01", ParamUtil.getStoreBType(baseActivity))) {
                            cmmdtyInfo.storeCodeB = ParamUtil.getStoreBCode(baseActivity);
                        }
                        // B端有门店时，一定传：S端或者B端
                        if (TextUtils.equals("01", ParamUtil.getStoreBType(baseActivity))
                                || TextUtils.equals("02", ParamUtil.getStoreBType(baseActivity))) {
                            cmmdtyInfo.cmmdtySource = ParamUtil.getStoreBType(baseActivity);
                        }
                    }

                    // Each item gets its own single-entry business group list. The setBusinesType
                    // calls below overwrite each other, so the last matching rule wins: H5 data
                    // gives 1, FROM_STORE_PLUS_CGSC 1 or 2 gives 2, 0 gives 3, and search types
                    // jms_zt, jms_yj and jms_tjj give 4.
                    ArrayList<BusinessGroupDto> businessGroupDto2List = new ArrayList<BusinessGroupDto>();
                    BusinessGroupDto businessGroupDto2 = new BusinessGroupDto();

                    // 中间页加入购物车如果有套购；一定传套购
                    // businessType：1、正常商品
                    if (!CommonUtil.isEmpty(h5ListProduct) && !isHhrModel) {
                        businessGroupDto2.setBusinesType("1");
                    }

                    // When the product has extend info, the same object is used, so setters below
                    // also change product.orderExtendInfo. Otherwise a fresh object is attached
                    // only if a prototype branch fills it.
                    OrderExtendInfo orderExtendInfo;
                    if (product.orderExtendInfo != null) {
                        orderExtendInfo = product.orderExtendInfo;
                        cmmdtyInfo.orderExtendInfo = orderExtendInfo;
                    } else {
                        orderExtendInfo = new OrderExtendInfo();
                    }

                    // FROM_STORE_PLUS_CGSC is a global from the payment package. Value 2 also
                    // marks the item as prototype type 1 and records the product's serial number.
                    if (!TextUtils.isEmpty(com.mivaro.payment.config.Common.FROM_STORE_PLUS_CGSC)) {
                        if (TextUtils.equals("1", com.mivaro.payment.config.Common.FROM_STORE_PLUS_CGSC) || TextUtils.equals("2", com.mivaro.payment.config.Common.FROM_STORE_PLUS_CGSC)) {
                            businessGroupDto2.setBusinesType("2");  //"BUSINESS_TYPE":"2"   , //代下单代客户购买商品
                            if (TextUtils.equals("2", com.mivaro.payment.config.Common.FROM_STORE_PLUS_CGSC)) {
                                orderExtendInfo.setPrototypeType("1");
                                orderExtendInfo.setSerialNumber(product.getSerialNumber()); //样机序列号
                                cmmdtyInfo.orderExtendInfo = orderExtendInfo;
                            }
                        }  else if (TextUtils.equals("0", com.mivaro.payment.config.Common.FROM_STORE_PLUS_CGSC)) {
                            businessGroupDto2.setBusinesType("3");  //"BUSINESS_TYPE":"3"   , //移动展示
                        }
                    }

                    // 聚米搜-展陈是businessType传4
                    String jmsSerchType = Common.JMS_SEARCH_TYPE;
                    // jms_yj gives prototype type 3 with the serial number, and jms_tjj gives type
                    // 2 without it; both record the sale price as the prototype price. jms_zt
                    // changes only the business type.
                    if (TextUtils.equals("jms_zt", jmsSerchType) || TextUtils.equals("jms_yj", jmsSerchType)
                            || TextUtils.equals("jms_tjj", jmsSerchType)) {
                        businessGroupDto2.setBusinesType("4");
                        if (TextUtils.equals("jms_yj", Common.JMS_SEARCH_TYPE) || TextUtils.equals("jms_tjj", Common.JMS_SEARCH_TYPE)) {
                            if (TextUtils.equals("jms_yj", Common.JMS_SEARCH_TYPE)) {
                                orderExtendInfo.setPrototypeType("3");
                                orderExtendInfo.setSerialNumber(product.getSerialNumber());
                            } else {
                                orderExtendInfo.setPrototypeType("2");
                            }
                            orderExtendInfo.setPrototypePrice(product.salePrice); //原型机价格
                            cmmdtyInfo.orderExtendInfo = orderExtendInfo;  //原型机
                        }
                    }

                    // A non-empty label code on the product is copied into the business group;
                    // otherwise the label stays unset.
                    if (!TextUtils.isEmpty(product.getLabelCode())) {
                        businessGroupDto2.setLabelCode(product.getLabelCode());
                    }

                    businessGroupDto2List.add(businessGroupDto2);
                    cmmdtyInfo.businessGroup = businessGroupDto2List;

                    // Store fields follow the same mode precedence as the header. In the Lsy
                    // branch, a native product with reserveValue clears params.sceneMode, and
                    // because params is shared, that clears it for the whole request.
                    if (isHhrModel) {
                        cmmdtyInfo.virtualStoreCode = ParamUtil.getStoreBCode(baseActivity);
                        cmmdtyInfo.reference = ParamUtil.getRefereeUserId(baseActivity);
                        cmmdtyInfo.storeMode = ParamUtil.getPartnerTypeCode(baseActivity);
                        cmmdtyInfo.staffNo = ParamUtil.getCashierId(baseActivity);
                    } else if (isWXStore) {
                        cmmdtyInfo.virtualStoreCode = ParamUtil.getStoreBCode(baseActivity);
                        cmmdtyInfo.storeMode = ParamUtil.getPartnerTypeCode(baseActivity);
                    } else if (isLsyHhrModel) {
                        cmmdtyInfo.virtualStoreCode = ParamUtil.getStoreBCode(baseActivity);
                        cmmdtyInfo.storeMode = ParamUtil.getPartnerTypeCode(baseActivity);
                        if (product.isLsyNative() && !TextUtils.isEmpty(product.reserveValue)) {
                            params.sceneMode = null;
                            cmmdtyInfo.storeCodeB = ParamUtil.getLsyStoreCode5(baseActivity);
                            cmmdtyInfo.agencyStoreCode = ParamUtil.getStoreBCode(baseActivity);
                            cmmdtyInfo.agencySaleOrg = ParamUtil.getLsystoreCompanyCode(baseActivity);
                            // 按 reserveValue 中的渠道区分：5E 传06，10 传07
                            RetailCmmdty retailCmmdty = JsonUtil.deserialize(product.reserveValue, RetailCmmdty.class);
                            if (TextUtils.equals(retailCmmdty.channel, "5E")) { //国采
                                cmmdtyInfo.cmmdtySource = "06";
                            } else if (TextUtils.equals(retailCmmdty.channel, "10")) { //国际
                                cmmdtyInfo.cmmdtySource = "07";
                            }
                        }
                    } else if (nqhhrbStore) {//强势加盟
                        // Strong-join stores always send source 05, the B store as agency store,
                        // and an empty agency sale organisation.
                        cmmdtyInfo.cmmdtySource = "05";
                        cmmdtyInfo.agencyStoreCode = ParamUtil.getStoreBCode(baseActivity);
                        cmmdtyInfo.agencySaleOrg = "";
                    }

                    // The product's own quantity wins over the qty argument. For example, a
                    // product quantity of 2 with qty 5 sends 2, and an empty product quantity with
                    // qty null sends 1.
                    if (TextUtils.isEmpty(product.getCmmdtyQty())) {
                        cmmdtyInfo.cmmdtyQty = cmdtyCount;
                    } else {
                        cmmdtyInfo.cmmdtyQty = product.getCmmdtyQty();
                    }
                    cmmdtyInfo.solutionNo = product.getSolutionNo();
                    // The trade-in flag is worked out only when PosHomeUtil allows it for this
                    // product. The offline price's oldChangeFlag is mapped by getOldToNewFlag and
                    // left unset when that returns null.
                    if (PosHomeUtil.getInstance().showOldChangeFlag(product)) {
                        final String oldChangeFlag = product.getOfflinePriceData() != null && product.getOfflinePriceData().price != null ? product.getOfflinePriceData().price.oldChangeFlag : null;
                        String oldToNewFlag = getOldToNewFlag(baseActivity, oldChangeFlag);
                        if (!TextUtils.isEmpty(oldToNewFlag)) {
                            cmmdtyInfo.oldToNewFlag = oldToNewFlag;
                        }
                    }
                    // The same warranty list and a single-entry TV service list are attached to
                    // every item in the loop, not just the first.
                    if (warrantyInfo != null) {
                        cmmdtyInfo.shoppingCartWarrantInfoListDto = warrantyInfo;
                    }
                    if (tvServe != null) {
                        List<TvServe> listServe = new ArrayList<TvServe>();
                        listServe.add(tvServe);
                        cmmdtyInfo.serveCodeItems = listServe;
                    }
                    // Rental items also carry the installment list as rent type and the rental
                    // activity id. A booking or activity match below may replace that activity id.
                    if (product.getPriceSource() == Product.PRICE_SOURCE.ZULIN_PRICE) {
                        cmmdtyInfo.rentIcon = "01";//租赁渠道
                        cmmdtyInfo.rentType = product.getInstallmentList();//租赁频率ID
                        cmmdtyInfo.activityId = product.getRentActivityId();
                    }

                    // Online price means sale type 20 and a fixed shop name. C_PRICE uses the
                    // product's own shop name and code. Every other source is a store sale that
                    // can join return protection, which sets probationId and overrides
                    // cmmdtySource to 03.
                    if (product.getPriceSource() == Product.PRICE_SOURCE.EBUY_PRICE) {   // 线上（注：寸店，有可能没有cmmdtySource信息）
                        cmmdtyInfo.seleType = "20";
                        cmmdtyInfo.shopName = "示例商城";
                    } else {
                        if (product.getPriceSource() == Product.PRICE_SOURCE.C_PRICE) {  // 寸店
                            cmmdtyInfo.seleType = "10";
                            cmmdtyInfo.shopName = product.getBizName();
                            //如果是寸店，需要传入  shopCode（是下单的关键参数）
                            cmmdtyInfo.shopCode = product.getBizCode();
                        } else {
                            cmmdtyInfo.seleType = "10";
                            cmmdtyInfo.shopName = "示例门店";
                            OnlinePriceResult.ProductActivity returnProduct = ProductUtil.getInstance().getReturnProtection(product.getActivityList());
                            if (returnProduct != null) {
                                if (product.isReturnProtectionJoin()) {//需要传
                                    cmmdtyInfo.probationId = returnProduct.activityId;
                                    cmmdtyInfo.cmmdtySource = "03";              //寸店打景时，应传入 seleType==10, cmmdtySource==03, probationId有值
                                }
                            }
                        }
                    }

                    // Activities follow three exclusive cases: a booking price, a global village
                    // billing, or a match from the product's activity list. Booking types 21, 22
                    // and 32 map to 1, 2 and 4, other values pass unchanged, and activity type 22
                    // always clears isFastArrival.
                    if (product.getPriceSource() == Product.PRICE_SOURCE.BOOK_PRICE) {
                        cmmdtyInfo.activityId = product.getBookActionId();
                        cmmdtyInfo.activityType = "22";//普通预定
                        cmmdtyInfo.isFastArrival = "";//普通预定，不能送货上门，这里写死空值
                        String bookType = product.getBookType();
                        if ("21".equals(bookType)) { // 裸机
                            bookType = "1";
                        } else if ("22".equals(bookType)) { //套购
                            bookType = "2";
                        } else if (TextUtils.equals("32", bookType)) {
                            bookType = "4";
                        }
                        cmmdtyInfo.subActivityType = bookType;
                    } else if (Common.sopVillageBilling != null) {// 乡村版
                        cmmdtyInfo.activityId = Common.sopVillageBilling.bookActionId;
                        cmmdtyInfo.activityType = "22";//普通预定
                        cmmdtyInfo.subActivityType = "4";
                        cmmdtyInfo.isFastArrival = "";//普通预定，不能送货上门，这里写死空值
                    } else {
                        if (!CommUtil.isEmpty(product.getActivityList())) {
                            OnlinePriceResult.ProductActivity matchProductActivity = null;
                            // The first activity accepted by judgeProduct wins. A product with no
                            // commodity source never matches, so no activity fields are set.
                            for (OnlinePriceResult.ProductActivity productActivity : product.getActivityList()) {
                                if (!TextUtils.isEmpty(product.getCommoditySource()) && judgeProduct(productActivity, product)) {
                                    matchProductActivity = productActivity;
                                    break;
                                }
                            }

                            if (matchProductActivity != null) {
                                cmmdtyInfo.activityId = matchProductActivity.activityId;
                                cmmdtyInfo.activityType = matchProductActivity.activityType;
                                cmmdtyInfo.subActivityType = matchProductActivity.subActivityType;
                                if (TextUtils.equals("22", matchProductActivity.activityType)) {
                                    cmmdtyInfo.isFastArrival = "";
                                }
                            }
                        } else if ("3".equals(product.getCommodityType()) || "30".equals(product.getCommodityType())) {
                            cmmdtyInfo.activityType = "12";//套餐
                        }
                    }

                    // A type 0 wrap product overrides the activity fields chosen above and nulls
                    // the main commodity code. Its sub items become sub-commodity entries with the
                    // default shop code and a quantity from getCount.
                    WrapProduct wrapProduct = product.getWrapProduct();
                    if (wrapProduct != null && "0".equals(wrapProduct.getWrapProductType())) {
                        cmmdtyInfo.activityType = "30";//套餐
                        cmmdtyInfo.cmmdtyCode = null; // 套餐裸机件号传null
                        cmmdtyInfo.pkgActivityName = wrapProduct.getPkgActivityName();
                        cmmdtyInfo.bonusId = wrapProduct.getBonusId();

                        cmmdtyInfo.activityId = wrapProduct.getPkgActivityId();

                        List<PoolProduct> shopCartProductList = wrapProduct.getShopCartProductList();
                        if(!CommonUtil.isEmpty(shopCartProductList)){
                            List<ShoppingCartSubCmmdtyInfo> list1 = new ArrayList<>();
                            for(PoolProduct product1 : shopCartProductList){
                                ShoppingCartSubCmmdtyInfo shoppingCartSubCmmdtyInfo = new ShoppingCartSubCmmdtyInfo();
                                shoppingCartSubCmmdtyInfo.cmmdtyCode = product1.getCommdtyCode();
                                shoppingCartSubCmmdtyInfo.cmmdtyQty = getCount(product1);
                                shoppingCartSubCmmdtyInfo.shopCode = "0000000000";
                                shoppingCartSubCmmdtyInfo.shopName = "示例门店";
                                list1.add(shoppingCartSubCmmdtyInfo);
                            }
                            cmmdtyInfo.shoppingCartSubCmmdtyInfoListDto = list1;
                        }
                    }

                    // Every item leaves with a non-null orderExtendInfo. The salesperson fields
                    // are filled from memberInfo only when it is given.
                    OrderExtendInfo orderExtendInfo1;
                    if (cmmdtyInfo.orderExtendInfo != null) {
                        orderExtendInfo1 = cmmdtyInfo.orderExtendInfo;
                    } else {
                        orderExtendInfo1 = new OrderExtendInfo();
                    }
                    //一带一业务员和主管信息
                    if (memberInfo != null) {
                        orderExtendInfo1.setWithOnePerson(memberInfo.bdUnionName);
                        orderExtendInfo1.setWithOnePersonNo(memberInfo.bdUnionId);
                    }
                    cmmdtyInfo.orderExtendInfo = orderExtendInfo1;
                    // The community code comes from the product, which for H5 items was copied
                    // from the JS cart data.
                    cmmdtyInfo.communityCode = product.communityCode;
                    infoList.add(cmmdtyInfo);
                }
            }
            // The header's member info is whatever the caller passed, possibly null; the request
            // is then sent through addShopCart and the current Handler.
            params.shoppingCartCmmdtyInfoListDto = infoList;
            params.memberInfo = memberInfo;
            MController.getInstance().addShopCart(params);
        }
    }

    /**
     * Online add through OnLineShopCarController. Both outcomes cancel loading: failure shows the
     * message as a toast, and success opens the online cart page with the member and result.
     */
    private void onLineAddShopCarReq(final BaseActivity baseActivity, final QryMemberResult.MemberInfo mMemberInfo, ArrayList<Product> list, AddressInfoVo addressInfo, String qty,
                                     List<AddShopCartParams.WarrantyInfo> warrantyInfo, TvServe tvServe) {
        OnLineShopCarController.getInstance().doAddShopCarReq(baseActivity, mMemberInfo, addressInfo, list, qty, tvServe, new OnLineShopCarController.OnAddShopCarCallBack() {
            @Override
            public void onAddShopCarFail(String msg) {
                baseActivity.cancelLoading();
                baseActivity.showToast(msg);
            }

            @Override
            public void onAddShopCarSuccess(ShoppingCartShowResult result) {
                baseActivity.cancelLoading();
                OnLineShopCarUtil.toOnLineShopCarPage(baseActivity, mMemberInfo, result);
            }
        });
    }

    /**
     * Accepts only these source and activity pairs: source 1 with 03, source 2 or 3 with 02, and
     * source 5 with 22. For example, source 2 with activity 03 returns false.
     */
    private boolean judgeProduct(OnlinePriceResult.ProductActivity productActivity, Product product) {
        if (("1".equals(product.getCommoditySource()) && "03".equals(productActivity.activityType))
                || ("2".equals(product.getCommoditySource()) && "02".equals(productActivity.activityType))) {
            return true;
        }

        if (("3".equals(product.getCommoditySource()) && "02".equals(productActivity.activityType))
                || ("5".equals(product.getCommoditySource()) && "22".equals(productActivity.activityType))) {
            return true;
        }

        return false;
    }


    /**
     * Prefers the pool product's count, then its product quantity. Returns null when both are
     * empty, so the sub item is sent with no quantity.
     */
    private String getCount(PoolProduct poolProduct) {
        if (!TextUtils.isEmpty(poolProduct.getCount())) {
            return poolProduct.getCount();
        }
        if (!TextUtils.isEmpty(poolProduct.getProductQty())) {
            return poolProduct.getProductQty();
        }
        return null;
    }

    /**
     * 批量添加购物车
     *
     * @param pickupFlag         是否自提
     * @param memberInfo         会员信息
     * @param params             商品信息
     * @param addressInfoDataDto 地址信息
     */
    public void doAddShopCart(boolean pickupFlag, AddShopCartParams.MemberInfo memberInfo, AddShopCartParams.ShoppingCartCmmdtyInfoListDto params, AddShopCartParams.AddressInfo addressInfoDataDto) {
        // 设置参数
        AddShopCartParams carParams = new AddShopCartParams();
        // In this overload the address is sent only for delivery; a pickup always drops it,
        // whatever community code it has.
        if (!pickupFlag) {
            if (addressInfoDataDto != null) {
                carParams.addressInfo = addressInfoDataDto;
            }
        }

        // The single prepared item is wrapped in a one-element list, so no loop, defaulting or
        // store-mode handling applies on this path.
        ArrayList<AddShopCartParams.ShoppingCartCmmdtyInfoListDto> infoList = new ArrayList<AddShopCartParams.ShoppingCartCmmdtyInfoListDto>();
        infoList.add(params);
        carParams.shoppingCartCmmdtyInfoListDto = infoList;
        carParams.memberInfo = memberInfo;
        MController.getInstance().addShopCart(carParams);
    }

    /**
     * Entry point for adding products to the cart. It copies mobileNum into memPhoneNum on the
     * member object passed in, so the caller's object changes too.
     */
    public void doAddShopCart(final BaseActivity baseActivity, boolean pickupFlag, QryMemberResult.MemberInfo mMemberInfo, ArrayList<Product> list, OrderResult.AddressInfo addressInfo, String qty,
                              List<AddShopCartParams.WarrantyInfo> warrantyInfo, TvServe tvServe) {
        if (mMemberInfo != null) {
            mMemberInfo.memPhoneNum = mMemberInfo.mobileNum;
        }

        // OnLineUtil decides online or offline by looking at the first product only; a null or
        // empty list always goes to the offline path.
        if (!CommUtil.isEmpty(list) && OnLineUtil.useOnLineInterface(baseActivity, list.get(0))) {
            // A pickup without an address first looks up the store's pickup place. The add happens
            // only when that lookup succeeds with a non-null response, and the resulting address
            // is marked N for ship address.
            if (pickupFlag && addressInfo == null) {
                AddressController.getInstance().onLineFindPickupPlaceByStoreCode(baseActivity, ParamUtil.getStoreCode(baseActivity), new AddressController.OnLineFindPickupPlaceCallBack() {

                    @Override
                    public void onFindPickupPlaceFail(String msg) {
                        // A failed lookup shows only a toast; no add request is sent in that case.
                        baseActivity.showToast(msg);
                    }

                    @Override
                    public void onFindPickupPlaceSuccess(OnLineFindPickupPlaceResult response) {
                        if (response != null) {
                            AddressInfoVo addressInfoVo = OnLineShopCarUtil.transForm(response);
                            addressInfoVo.setIsShipAddress("N");

                            onLineAddShopCarReq(baseActivity, mMemberInfo, list, addressInfoVo, qty, warrantyInfo, tvServe);
                        }
                    }
                });
            } else {
                // Otherwise the given address is converted and marked Y for ship address before
                // the online request.
                AddressInfoVo addressInfoVo = OnLineShopCarUtil.transForm(addressInfo);
                addressInfoVo.setIsShipAddress("Y");

                onLineAddShopCarReq(baseActivity, mMemberInfo, list, addressInfoVo, qty, warrantyInfo, tvServe);
            }
        } else {
            // The offline path wraps the member and address in the AddShopCartParams types through
            // their constructors before items are built.
            offlineAddShopCart(baseActivity, pickupFlag, new AddShopCartParams.MemberInfo(mMemberInfo), list,
                    new AddShopCartParams.AddressInfo(addressInfo), qty, warrantyInfo, tvServe);
        }
    }

    /**
     * Maps the offline oldChangeFlag. 0 gives 11 for franchise or collected stores, and otherwise
     * 11 or 01 depending on the DQHX switch; 3 gives 03; any other value, including null, gives
     * null.
     */
    private String getOldToNewFlag(BaseActivity baseActivity, String oldToNewFlag) {
        if ((CacheData.isFranchiserStore(baseActivity) || CacheData.isCollectedStore(baseActivity))                                                 //加盟店
                && "0".equals(oldToNewFlag)) {
            return "11";
        }
        if ("0".equals(oldToNewFlag)) {
            if (CacheData.getDQHXSwitch(baseActivity)) {
                return "11";
            } else {
                return "01";
            }
        }
        if ("3".equals(oldToNewFlag)) {                                                                                                     //家电
            return "03";
        }
        return null;
    }

    /**
     * 获取h5添加购物车数据
     *
     * @param mProduct
     * @return
     */
    public ArrayList<Product> getH5ListProduct(Product mProduct) {
        // Rebuilds Products from the JS cart data on mProduct. A null product or empty data gives
        // an empty list, which offlineAddShopCart treats as a signal to use the passed list.
        ArrayList<Product> list = new ArrayList<>();
        if (mProduct == null) {
            return list;
        }

        List<JsToCartData> jsToAndroidCartDataList = mProduct.getJsToAndroidCartDataList();
        if (CommonUtil.isEmpty(jsToAndroidCartDataList)) {
            return list;
        }
        for (int i = 0; i < jsToAndroidCartDataList.size(); i++) {
            JsToCartData jsToCartData = jsToAndroidCartDataList.get(i);

            Product product = new Product();
            // Price type, source, type and activities come from the JS entry itself; the remaining
            // fields need the nested cart info and stay unset when it is null.
            product.setPriceType(jsToCartData.getPriceType());
            product.setCommoditySource(jsToCartData.getCommoditySource());
            product.setCommodityType(jsToCartData.getCommodityType());
            product.setActivityList(jsToCartData.getActivityList());

            AddShopCartParams.ShoppingCartCmmdtyInfoListDto shoppingCartCmmdtyInfo = jsToCartData.getShoppingCartCmmdtyInfo();
            if (shoppingCartCmmdtyInfo != null) {
                product.setCommodityCode(shoppingCartCmmdtyInfo.cmmdtyCode);
                product.setBizCode(shoppingCartCmmdtyInfo.shopCode);
                product.setCmmdtyQty(shoppingCartCmmdtyInfo.cmmdtyQty);
                product.setLabelCode(shoppingCartCmmdtyInfo.labelCode);
                product.setSerialNumber(shoppingCartCmmdtyInfo.serialNumber);

                // seleType 20 maps to EBUY_PRICE, and every other value, including null, maps to
                // STORE_PRICE.
                String seleType = shoppingCartCmmdtyInfo.seleType;
                if ("10".equals(seleType)) {
                    product.setPriceSource(Product.PRICE_SOURCE.STORE_PRICE); // 门店价
                } else if ("20".equals(seleType)) {
                    product.setPriceSource(Product.PRICE_SOURCE.EBUY_PRICE); // 线上价
                } else {
                    product.setPriceSource(Product.PRICE_SOURCE.STORE_PRICE);
                }

                product.setBizName(shoppingCartCmmdtyInfo.shopName);

                product.orderExtendInfo = shoppingCartCmmdtyInfo.orderExtendInfo;
                product.communityCode = shoppingCartCmmdtyInfo.communityCode;
                product.pageSource = shoppingCartCmmdtyInfo.pageSource;  //H5来源  如：线上商城：01
                product.reserveValue = shoppingCartCmmdtyInfo.reserveValue;     //新零售、联营商品源接口字段  等
            }

            WrapProduct packProduct = jsToCartData.getPackProduct();
            // If the first entry is a type 0 wrap product, only that entry is returned and later
            // ones are ignored. A wrap product on any later entry is not attached.
            if (i == 0 && packProduct != null && TextUtils.equals("0", packProduct.getWrapProductType())) {
                product.setWrapProduct(packProduct);
                list.add(product);
                break;
            } else {
                list.add(product);
            }
        }
        return list;
    }


    /**
     * 查询优惠券列表
     *
     * @param params
     */
    public void qryCouponList(QryCouponsParams params) {
        QryCouponsProcessor processor = new QryCouponsProcessor(mHandler);
        processor.sendRequestByParams(params);
    }


    /**
     * 增加优惠券
     *
     * @param params
     */
    public void addCoupons(AddCouponsParams params) {
        AddCouponsProcessor processor = new AddCouponsProcessor(mHandler);
        processor.sendRequestByParams(params);
    }

    /**
     * 保存优惠券信息
     *
     * @param params
     */
    public void saveCoupons(SaveCouponParams params) {
        SaveCouponProcessor processor = new SaveCouponProcessor(mHandler);
        processor.sendRequestByParams(params);
    }

    /**
     * 查询悦生活团购佣金
     *
     * @param baseActivity     当前页面
     * @param showCartCommdtyInfo 商品信息
     * @param rlCustName       订单页面有增减商品时，显示团购金额的布局
     * @param tvBuyPrice       订单页面有增减商品时，显示团购金额的控件
     * @param onLineGroupBuyingCommissionListener
     */
    public void qryYueLifeCommission(BaseActivity baseActivity, OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo, RelativeLayout rlCustName, TextView tvBuyPrice, GroupBuyingCommissionListener onLineGroupBuyingCommissionListener) {
        // Returns without a request when the activity is gone. showCartCommdtyInfo must not be
        // null, because its fields are read without a check.
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        baseActivity.displayLoading("");

        QryYueLifeCommissionReq req = new QryYueLifeCommissionReq();
        List<QryYueLifeCommissionReq.YueLifeCommission> yueLifeCommissionList = new ArrayList<>();
        QryYueLifeCommissionReq.YueLifeCommission params = new QryYueLifeCommissionReq.YueLifeCommission();

        // The bonus price starts at the cart's final price, or 0.0 when there is no price info.
        double salePrice = 0.0;
        if (showCartCommdtyInfo.priceInfo != null) {
            salePrice = showCartCommdtyInfo.priceInfo.finalPrice;
        }
        // The group-buy amount on screen replaces the price only when both views are visible and
        // the text parses above zero. For example, finalPrice 99.0 with a visible 88.5 sends 88.5,
        // while a visible 0 keeps 99.0.
        if (rlCustName != null && tvBuyPrice != null && rlCustName.getVisibility() == View.VISIBLE && tvBuyPrice.getVisibility() == View.VISIBLE) {
            double groupBuyAmount = StringUtil.toDouble(tvBuyPrice.getText().toString());
            if (groupBuyAmount > 0) {
                salePrice = groupBuyAmount;
            }
        }
        // The double is concatenated into a string, so a price of 88 is sent as 88.0.
        params.setBonusPrice("" + salePrice);

        if (showCartCommdtyInfo.commdtyInfo != null) {
            String commdtyInfoCode = showCartCommdtyInfo.commdtyInfo.cmmdtyCode;
            // The cart's commodity code is converted by ProductController before it is sent; with
            // no commodity info the code stays unset.
            String commodityCode = ProductController.getInstance().getCommodityCode(commdtyInfoCode);
            params.setCmmdtyCode(commodityCode);
        }

        String distChannel = null;
        // shopType 1 or 3 gives channel 10, 2 gives 20, and any other value sends null.
        if ("1".equals(showCartCommdtyInfo.shopType) || "3".equals(showCartCommdtyInfo.shopType)) {
            distChannel = "10";
        } else if ("2".equals(showCartCommdtyInfo.shopType)) {
            distChannel = "20";
        }
        params.setDistChannel(distChannel);
        // The minimum order quantity is sent as the sale amount, and the store code always comes
        // from ParamUtil.
        params.setSaleAmount(showCartCommdtyInfo.minOrderQty);

        if (showCartCommdtyInfo.stockInfo != null) {
            params.setSupplierCode(showCartCommdtyInfo.stockInfo.supplierCode);
        }

        params.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        yueLifeCommissionList.add(params);

        req.setParams(yueLifeCommissionList);
        // The listener is optional. Each outcome cancels loading first, and both a failed response
        // and a transport error report failure to it.
        OkHttpManager.getInstance().httpCall(req,
                new JsonCallBack<BaseResultT<List<GroupBuyingCommission>>>(baseActivity) {

                    @Override
                    public void onSuccess(BaseResultT<List<GroupBuyingCommission>> response, Call call, Response httpResponse) {
                        super.onSuccess(response, call, httpResponse);
                        baseActivity.cancelLoading();
                        if (response.isOK) {
                            if (onLineGroupBuyingCommissionListener != null) {
                                onLineGroupBuyingCommissionListener.onGroupBuyingCommissionSuccess(response.data);
                            }
                        } else {
                            BaseResultT.Error error = response.error;
                            if (error != null) {
                                baseActivity.displayErrorToast(error.message);
                            }
                            if (onLineGroupBuyingCommissionListener != null) {
                                onLineGroupBuyingCommissionListener.onGroupBuyingCommissionFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, String errMsg) {
                        super.onError(call, response, e, errMsg);
                        baseActivity.cancelLoading();
                        baseActivity.displayErrorToast(errMsg);
                        if (onLineGroupBuyingCommissionListener != null) {
                            onLineGroupBuyingCommissionListener.onGroupBuyingCommissionFail();
                        }
                    }
                });
    }

    /**
     * 云钻抵用
     *
     * @param params
     */
    public void saveCloudDiamond(SaveCloudDiamondParams params) {
        CloudDiamondProcessor processor = new CloudDiamondProcessor(mHandler);
        processor.sendRequestByParams(params);
    }

    /**
     * Opens ShopCarActivity with the result and member when titleData's status flag is 0;
     * otherwise shows its status message. A null titleData does nothing, and the error path casts
     * context to BaseActivity.
     */
    public static void switchTo(OrderResult result, List<Product> product, QryMemberResult.MemberInfo custInfo, Context context, OrderResult.ShowCartCommdtyInfo titleData) {
        if (titleData != null) {
            // titleData.baseInfo and its statusFlag must be non-null here, because equals is
            // called on the flag itself.
            if (titleData.baseInfo.statusFlag.equals("0")) {
                PluginIntent intent = new PluginIntent(context, ShopCarActivity.class.getName());
                intent.putExtra(OrderResult.class.getSimpleName(), result);
                intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), custInfo);
                PluginManger.startActivity(context, intent);
            } else {
                ((BaseActivity) context).displayErrorToast(titleData.baseInfo.statusMsg);
            }
        }
    }

    /**
     * 切换到门店下单页面
     *
     * @param result  下单接口返回
     * @param custInfo 客户信息
     * @param product 当前处理的商品
     * @param context 上下文
     * @param titleData
     */
    public static void switchTo(OrderResult result, Product product,
                                QryMemberResult.MemberInfo custInfo, Context context, OrderResult.ShowCartCommdtyInfo titleData) {
        if (titleData != null) {
            if (titleData.baseInfo.statusFlag.equals("0")) {
                // 支持改价的情况
                if (titleData.priceInfo.canModify) {
                    String str = ShopCartUtil.getInstance().getModifyPriceActivity(context);
                    PluginIntent intent = new PluginIntent(context, str);
                    intent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), titleData);
                    if (result.data.addressInfo != null) {
                        intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), result.data.addressInfo);
                    }
                    intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), custInfo);
                    intent.putExtra(OrderResult.ShowCartHeaderInfo.class.getSimpleName(), result.data.cartHeaderInfo);
                    intent.putExtra(OrderResult.class.getSimpleName(), result);
                    PluginManger.startActivity(context, intent);
                } else { // 直接支持下单
                    // Otherwise this matches the list overload and goes straight to
                    // ShopCarActivity; the product argument is not put into the intent.
                    PluginIntent intent = new PluginIntent(context, ShopCarActivity.class.getName());
                    intent.putExtra(OrderResult.class.getSimpleName(), result);
                    intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), custInfo);
                    PluginManger.startActivity(context, intent);
                }
            } else {
                ((BaseActivity) context).displayErrorToast(titleData.baseInfo.statusMsg);
            }
        }
    }
}
