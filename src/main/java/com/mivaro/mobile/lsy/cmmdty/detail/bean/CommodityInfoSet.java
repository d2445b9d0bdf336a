/*
 * Holds the state of one commodity detail screen: product info, server and freight data, cart
 * count, standards, addresses, coupons, tags and evaluations. Other code fills it through setters
 * and reads it back through getters and derived checks. Most has/show predicates look inside
 * mProductInfo, so they return false until setmProductInfo has run, and clearDataAttache releases
 * that data again. The tag, coupon and coupon-description lists belong to the object: their
 * setters copy entries in rather than replacing the list, so those fields start non-null and stay
 * the same list object. getFreightInfo combines server freight data with product activities into
 * styled text.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.mivaro.mobile.lsy.base.bean.DescriptionsBean;
import com.mivaro.mobile.lsy.base.service.localtion.model.AddressBean;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CommodityDetailConstants;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.PhoneScoreInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.RadiusBackgroundSpan;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class CommodityInfoSet {
    /**
     * Derived in setmProductInfo, true only when the product's collected flag is "1".
     * clearDataAttache does not reset it.
     */
    public boolean focus;
    public boolean showProto;
    /**
     * Copied from the product info each time setmProductInfo runs.
     */
    public String fxPrice;
    public PSCWebInfo mWebInfo;
    public String searchText;
    public GoodsDetailBean mGoodsDetailBean;
    public String factorySend;

    public String cmmdtyCode;
    public String distributorCode;
    public String findSourceFailCode;
    public String findSourceFailMessage;
    public String shipOffSetText;
    //规格标识
    public String prototypeFlag;
    public PSCShopCartNumResp mShopCartNum;
    public ItemDetailVOBean mItemDetailVOBean;
    /**
     * Set only through setFreightMsg and separate from the server freight message that
     * getFreightInfo and getFreightTip read.
     */
    private String freightMsg;
    private String shipOffSetMsg;
    //商品详情tab选中的下标
    private int currentDetailTabIndex;
    private String currentStandard;
    private  List<PhoneScoreInfo> mList;
    private Boolean isSingleOrderReduction;
    private List<ActivityVO> mActivityLabels;
    public String[] stsValue;

    private List<ActivityVO> mCloudCouponList;
    private List<ActivityVO> mRetailLabels;
    public ItemInfoBean mProductInfo;
    public PSCGoodServer mServerInfo;

    public CharSequence freightInfo;
    private String shownAddress;
    private ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList;
    private ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> protoList;
    private ArrayList<AddressBean> mAddressBeanList;
    private AddressBean mCurrentAddress;
    private List<CloudCouponBean> cloudCouponBeans;

    /**
     * 服务信息标签
     */
    public List<GoodsTagResultVO> serviceTagList = new ArrayList<>();
    /**
     * Like serviceTagList, created here and then refilled in place by setActivityTagList and
     * addActivityTagList, so it starts empty rather than null.
     */
    public List<GoodsTagResultVO> activityTagList = new ArrayList<>();

    /**
     * 今日脉动:同为TA购买/TA加入采购车
     */
    private List<SameCmmdtyBean> sameCmmdtyBeans;

    /**
     * 评论列表
     */
    private List<EvaListItemInfo> homeEvaList;

    /**
     * 排名组件数据
     */
    private RankInfoBean rankInfoBean;

    public ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> getProtoList() {
        return protoList;
    }

    /**
     * Owned list: setUsableCoupons replaces its contents and addUsableCoupons appends to it.
     */
    private List<BestUseCouponResp.UsableCoupon> usableCoupons = new ArrayList<>();

    public int getAddToCartBtnStatus() {
        return addToCartBtnStatus;
    }

    public void setAddToCartBtnStatus(int addToCartBtnStatus) {
        this.addToCartBtnStatus = addToCartBtnStatus;
    }

    //1显示加入购物车
    //2显示补货提醒
    private int addToCartBtnStatus = 1;

    public void setProtoList(ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> protoList) {
        this.protoList = protoList;
    }

    public void setStanList(ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList) {
        this.stanList = stanList;
    }

    private boolean enableStandardClick;

    public boolean isEnableStandardClick() {
        return enableStandardClick;
    }

    public void setEnableStandardClick(boolean enableStandardClick) {
        this.enableStandardClick = enableStandardClick;
    }

    private boolean cShopSwitchOpen;

    public boolean isCShopSwitchOpen() {
        return cShopSwitchOpen;
    }

    /**
     * Returns this so the call can be chained.
     */
    public CommodityInfoSet setCShopSwitchOpen(boolean cShopSwitchOpen) {
        this.cShopSwitchOpen = cShopSwitchOpen;
        return this;
    }

    public CommodityInfoSet() {
    }

    /**
     * Only the two codes are set here; every other field keeps its default until its setter runs.
     */
    public CommodityInfoSet(String cmmdtyCode, String distributorCode) {
        this.cmmdtyCode = cmmdtyCode;
        this.distributorCode = distributorCode;
    }


    /**
     * Drops the product, server, cart-count, item-detail, web, shop-list and score data, but keeps
     * codes, focus, fxPrice, addresses, tags, coupons, standards and evaluations. Afterwards every
     * predicate that reads mProductInfo returns false until setmProductInfo is called again.
     */
    public void clearDataAttache() {
        if (this.mProductInfo != null) {
            this.mProductInfo = null;
        }
        if (this.mServerInfo != null) {
            this.mServerInfo = null;
        }
        if (this.mShopCartNum != null) {
            this.mShopCartNum = null;
        }

        if (mItemDetailVOBean != null) {
            mItemDetailVOBean = null;
        }
        if (mWebInfo != null) {
            mWebInfo = null;
        }

        if (mShopList != null) {
            mShopList = null;
        }

        // mList is emptied before it is dropped, so the list object handed to setmList is also
        // emptied for any other code holding it.
        if (mList != null) {
            mList.clear();
            mList = null;
        }
    }

    private JSONArray mShopList;

    private List<ActivityVO> promotionActivityList;

    private String originStan;

    /**
     * 是否含有定金信息
     */
    public boolean hasDeposit() {
        // Looks for any activity of type "6", the same test getBookActivityVo uses. Returns false
        // when the product info or its activity list is missing.
        if (GeneralUtils.isNotNull(getmProductInfo())
                && getmProductInfo().getActivityList() != null) {
            for (ActivityVO activityVO : getmProductInfo().getActivityList()) {
                if (StringUtils.equals("6", activityVO.getActivityType())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores the product and derives focus and fxPrice from it. The argument must be non-null
     * because getIsCmmdtyCollected is read from the stored field straight away.
     */
    public void setmProductInfo(ItemInfoBean productInfo) {
        this.mProductInfo = productInfo;
        if ("1".equals(mProductInfo.getIsCmmdtyCollected())) {
            focus = true;
        } else {
            focus = false;
        }

        fxPrice = productInfo.getFxPrice();
    }

    /**
     * Builds a new list without null entries or activities of type "LC", keeping the original
     * order. Null or empty input gives an empty list, never null. The parameter hides the mList
     * field, so the field is not touched.
     */
    public List<ActivityVO> filterPromotionActivityList(List<ActivityVO> mList) {
        List<ActivityVO> resList = new ArrayList<>();
        if (GeneralUtils.isNotNullOrZeroSize(mList)) {
            for (int i = 0; i < mList.size(); i++) {
                ActivityVO activityVO = mList.get(i);
                if (GeneralUtils.isNotNull(activityVO) && !TextUtils.equals("LC", activityVO.getActivityType())) {
                    resList.add(mList.get(i));
                }
            }
        }
        return resList;
    }

    /**
     * 商品预售定金信息
     */
    public ActivityVO getBookActivityVo() {
        // Returns the first activity of type "6", or null when there is none. It is therefore
        // non-null exactly when hasDeposit is true.
        ActivityVO ret = null;
        if (mProductInfo != null && !GeneralUtils.isNullOrZeroSize(mProductInfo.getActivityList())) {
            List<ActivityVO> activityList = mProductInfo.getActivityList();
            for (int i = 0; i < activityList.size(); i++) {
                ActivityVO temp = activityList.get(i);
                if ("6".equals(temp.getActivityType())) {
                    ret = temp;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * 各种活动类型总和(折扣、满减）
     */
    public List<ActivityVO> getAllActivityList() {
        ArrayList<ActivityVO> list = new ArrayList<>();

        // Only a missing product yields this fresh empty list. Otherwise the product's own list is
        // returned as is, and it may be null, which is why hasActivityInMoreGoodsList still checks
        // for null.
        if (mProductInfo == null) {
            return list;
        }
        return mProductInfo.getActivityList();
    }

    public PSCShopCartNumResp getmShopCartNum() {
        return mShopCartNum;
    }

    public void setmShopCartNum(PSCShopCartNumResp mShopCartNum) {
        this.mShopCartNum = mShopCartNum;

    }

    public ItemDetailVOBean getmItemDetailVOBean() {
        return mItemDetailVOBean;
    }

    public void setmItemDetailVOBean(ItemDetailVOBean mItemDetailVOBean) {
        this.mItemDetailVOBean = mItemDetailVOBean;
    }

    public void setmWebInfo(PSCWebInfo mWebInfo) {
        this.mWebInfo = mWebInfo;
    }

    public void setmServerInfo(PSCGoodServer mServerInfo) {
        this.mServerInfo = mServerInfo;
    }

    public boolean showVolume() {
        return mProductInfo != null && !TextUtils.isEmpty(mProductInfo.getVolume());
    }

    public boolean showCmmdtyCode() {
        if (mProductInfo == null) {
            return false;
        }
        // True when a source-lookup fail code is present or there is no show price. For example,
        // failCode "" with price "" gives true, while failCode "" with price "9.9" gives false.
        String failCode = mProductInfo.getFindSourceFailCode();
        String price = mProductInfo.getShowPrice();
        return !TextUtils.isEmpty(failCode) || TextUtils.isEmpty(price);
    }

    public boolean hasParameter() {
        return GeneralUtils.isNotNull(mProductInfo)
                && GeneralUtils.isNotNullOrZeroSize(mProductInfo.getCmmdtyVisualParameterVOList());
    }

    public boolean isPackage() {
        return mProductInfo != null && "1".equals(mProductInfo.getCombinationFlag());
    }

    public boolean isBook() {
        return mProductInfo != null && "1".equals(mProductInfo.getBookActivityFlag());
    }

    public void setFreightMsg(String freightMsg) {
        this.freightMsg = freightMsg;
    }

    public void setShipOffSetMsg(String shipOffSetMsg) {
        this.shipOffSetMsg = shipOffSetMsg;
    }

    public String getShipOffSetMsg() {
        return shipOffSetMsg;
    }

    public void setSingleOrderReduction(Boolean singleOrderReduction) {
        isSingleOrderReduction = singleOrderReduction;
    }

    public Boolean getSingleOrderReduction() {
        return isSingleOrderReduction;
    }

    public void setActivityLabels(List<ActivityVO> mActivityLabels) {
        this.mActivityLabels = mActivityLabels;
    }

    public List<ActivityVO> getmActivityLabels() {
        return mActivityLabels;
    }

    public void setRetailLabels(List<ActivityVO> retailLabels) {
        this.mRetailLabels = retailLabels;
    }

    public List<ActivityVO> getRetailLabels() {
        return mRetailLabels;
    }

    public void setPromotionActivityList(List<ActivityVO> promotionActivityList) {
        this.promotionActivityList = promotionActivityList;
    }

    public List<ActivityVO> getPromotionActivityList() {
        return promotionActivityList;
    }

    public void setShownAddress(String shownAddress) {
        this.shownAddress = shownAddress;
    }

    public String getShownAddress() {
        return shownAddress;
    }

    public void setAddressBeanList(ArrayList<AddressBean> addressBeanList) {
        this.mAddressBeanList = addressBeanList;
    }

    public ArrayList<AddressBean> getAddressBeanList() {
        return mAddressBeanList;
    }

    public void setCurrentAddress(AddressBean currentAddress) {
        this.mCurrentAddress = currentAddress;
    }

    public AddressBean getCurrentAddress() {
        return mCurrentAddress;
    }

    public ItemInfoBean getmProductInfo() {
        return mProductInfo;
    }

    public PSCGoodServer getmServerInfo() {
        return mServerInfo;
    }

    public PSCWebInfo getmWebInfo() {
        return mWebInfo;
    }


    /**
     * Returns "" rather than null when the server info or its data is missing. The non-package
     * path of getFreightInfo returns null in the same case.
     */
    public String getFreightTip() {
        if (mServerInfo != null && mServerInfo.getData() != null) {
            return mServerInfo.getData().getFreightHelpMsg();
        }

        return "";
    }

    public boolean showVisibleParams() {
        return mProductInfo != null &&
                GeneralUtils.isNotNullOrZeroSize(mProductInfo.getCmmdtyVisualParameterVOList());
    }

    public boolean showCoreParams() {
        // Core parameters are shown only when visible parameters are not, so this check and
        // showVisibleParams are never true together.
        return !showVisibleParams() && mProductInfo != null &&
                GeneralUtils.isNotNullOrZeroSize(mProductInfo.getSnCmmdtyParamList());
    }

    public boolean hasSmugglingGoods() {
        return mProductInfo != null && mProductInfo.getTagList() != null &&
                GeneralUtils.isNotNullOrZeroSize(mProductInfo.getTagList().getRuleTags());
    }

    public boolean hasService() {
        // Needs a non-null tag list even when the locally held serviceTagList has entries. Given
        // that, either source having entries is enough.
        return mProductInfo != null && mProductInfo.getTagList() != null &&
                (GeneralUtils.isNotNullOrZeroSize(mProductInfo.getTagList().getServiceTags())
                        || GeneralUtils.isNotNullOrZeroSize(serviceTagList));
    }

    public boolean hasServiceTags() {
        return GeneralUtils.isNotNull(mProductInfo) && GeneralUtils.isNotNull(mProductInfo.getTagList())
                && GeneralUtils.isNotNullOrZeroSize(mProductInfo.getTagList().getServiceTags());
    }

    public boolean hasRuls() {
        return mProductInfo != null && mProductInfo.getTagList() != null &&
                GeneralUtils.isNotNullOrZeroSize(mProductInfo.getTagList().getRuleTags());
    }

    /**
     * 判断是否有打包清单
     */
    public boolean hasPackageList() {
        // Requires the combination flag "1", checked through isPackage, plus at least one
        // sub-commodity.
        return isPackage() && mProductInfo != null && GeneralUtils.isNotNullOrZeroSize(mProductInfo.getSubCmmdtyList());
    }

    /**
     * 当前是否显示类目属性
     */
    public boolean hasTypeList() {
        return mProductInfo != null && GeneralUtils.isNotNullOrZeroSize(mProductInfo.getCategoryList());
    }

    /**
     * 品牌是否有品牌介绍
     */
    public boolean hasBrandList() {
        return mProductInfo != null && GeneralUtils.isNotNullOrZeroSize(mProductInfo.getBrandList());
    }

    /**
     * 是否有服务标签
     */
    public boolean hasServerTag() {
        return mProductInfo != null && GeneralUtils.isNotNullOrZeroSize(mProductInfo.getServiceTagListVO());
    }

    /**
     * 是否有优惠互动数据
     */
    public boolean hasPromotions() {
        if (this.mProductInfo != null && this.mProductInfo.getActivityList() != null) {
            List<ActivityVO> promotions = this.mProductInfo.getActivityList();
            // Returns true at the first activity whose type is in SHOWN_PROMOTION_LIST.
            for (int i = 0; i < promotions.size(); i++) {
                if (CommodityDetailConstants.SHOWN_PROMOTION_LIST
                        .contains(promotions.get(i).getActivityType())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void addUsableCoupons(List<BestUseCouponResp.UsableCoupon> usableCoupons) {
        // Appends without removing duplicates, so repeated calls with the same coupons add them
        // again. Null or empty input is ignored.
        if (usableCoupons != null && !usableCoupons.isEmpty()) {
            this.usableCoupons.addAll(usableCoupons);
        }
    }

    /**
     * 是否有更多可购有优惠券的商品
     */
    public boolean hasActivityInMoreGoodsList() {
        // Through getAllActivityList, a missing product gives an empty list, and a null list from
        // the product is skipped by the check below.
        List<ActivityVO> activities = getAllActivityList();
        if (activities != null) {
            for (ActivityVO activityVO : activities) {
                if (CommodityDetailConstants.MORE_GOODS_LIST.contains(activityVO.getActivityType())) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getFreightMsg() {
        return this.freightMsg;
    }


    public RankInfoBean getRankInfoBean() {
        return rankInfoBean;
    }

    public void setRankInfoBean(RankInfoBean rankInfoBean) {
        this.rankInfoBean = rankInfoBean;
    }

    public List<GoodsTagResultVO> getActivityTagList() {
        // Returns the live list, so changes the caller makes to it change this object's state.
        // getServiceTagList and getUsableCoupons behave the same way.
        return activityTagList;
    }

    public void setActivityTagList(List<GoodsTagResultVO> activityTagList) {
        // Clears first and then copies the entries, so the field keeps its own list object.
        // Passing null or an empty list just empties it.
        this.activityTagList.clear();
        if (activityTagList != null && !activityTagList.isEmpty()) {
            this.activityTagList.addAll(activityTagList);
        }
    }

    public void addActivityTagList(List<GoodsTagResultVO> activityTagListlist) {
        if (activityTagListlist != null && !activityTagListlist.isEmpty()) {
            // Appends to whatever set or add calls stored earlier, without removing duplicates.
            this.activityTagList.addAll(activityTagListlist);
        }
    }

    public List<GoodsTagResultVO> getServiceTagList() {
        return serviceTagList;
    }

    public void setServiceTagList(List<GoodsTagResultVO> serviceTagList) {
        this.serviceTagList.clear();
        if (serviceTagList != null && !serviceTagList.isEmpty()) {
            this.serviceTagList.addAll(serviceTagList);
        }
    }

    public String getCmmdtyName() {
        // Requires mProductInfo to be set. Returns the trimmed display name, or "" when the name
        // is null or empty.
        return GeneralUtils.isNotNullOrZeroLenght(mProductInfo.getItemDisplayName()) ?
                mProductInfo.getItemDisplayName().trim() : "";
    }

    public CharSequence getShownCmmdtyName(Context context) {
        // Same trimmed name as getCmmdtyName. When the name is non-empty and CommodityUtils.isSelf
        // accepts the supplier code, the result of CommodityUtils.addSelfSupportView is returned
        // instead of the plain text.
        CharSequence name = GeneralUtils.isNotNullOrZeroLenght(mProductInfo.getItemDisplayName()) ?
                mProductInfo.getItemDisplayName().trim() : "";
        String supplierCode = mProductInfo.getSupplierCode();
        if (!TextUtils.isEmpty(name) && CommodityUtils.isSelf(supplierCode)) {
            return CommodityUtils.addSelfSupportView(name, context);
        }
        return name;
    }

    public void setmList(List<PhoneScoreInfo> lists) {
        mList = lists;
    }

    public List<PhoneScoreInfo> getmList() {
        return mList;
    }

    public CharSequence getFreightInfo() {
        // Combination products always get the fixed text pointing to the order settlement page,
        // whatever the server data says.
        if (isPackage()) {
            return "以订单结算页为准";
        } else {
            // Stays null unless something is appended. The method therefore returns null when
            // server data is missing, the freight flag is not "1", or every message is empty.
            SpannableStringBuilder spannableStringBuilder = null;
            if (mServerInfo != null && mServerInfo.getData() != null) {
                PSCGoodServer.DataBean data = mServerInfo.getData();
                String freightFlag = data.getFreightFlag();
                String freightMsg = data.getFreightMsg();
                // Text is built only when the server freight flag is "1". Any other value leaves
                // the result null.
                if ("1".equals(freightFlag)) {
                    List<ActivityVO> activityList =
                            mProductInfo != null ? mProductInfo.getActivityList() : null;
                    if (GeneralUtils.isNotNullOrZeroSize(activityList)) {
                        for (int i = 0; i < activityList.size(); i++) {
                            // Each type "3" activity with a message is appended, marked with a
                            // RadiusBackgroundSpan built from #ff6600 and 50, and followed by a
                            // space. For example, messages "AB" and "C" with freight message "F"
                            // give "AB C F", with spans over [0,2) and [3,4).
                            if (activityList.get(i).getActivityType().equals("3")) {
                                String activityMsg = activityList.get(i).getActivityMsg();
                                if (!TextUtils.isEmpty(activityMsg)) {
                                    if (spannableStringBuilder == null) {
                                        spannableStringBuilder = new SpannableStringBuilder();
                                    }
                                    spannableStringBuilder.append(activityMsg);
                                    // The span start is taken after the append as length minus the
                                    // message length, so it covers only the message just added.
                                    // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at its start
                                    // join the span but not text inserted at its end.
                                    spannableStringBuilder.setSpan(new RadiusBackgroundSpan(Color.parseColor("#ff6600"), 50), spannableStringBuilder.length() - activityMsg.length(), spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    spannableStringBuilder.append(" ");
                                }
                            }
                        }
                    }
                    // The freight message comes last and gets no span, after any activity messages
                    // and their trailing spaces.
                    if (!TextUtils.isEmpty(freightMsg)) {
                        if (spannableStringBuilder == null) {
                            spannableStringBuilder = new SpannableStringBuilder();
                        }
                        spannableStringBuilder.append(freightMsg);
                    }
                }
            }
            return spannableStringBuilder;
        }
    }

    public List<String> getActivityDesCodeList() {
        return activityDesCodeList;
    }

    public void setActivityDesCodeList(List<String> activityDesCodeList) {
        this.activityDesCodeList = activityDesCodeList;
    }

    private List<String> activityDesCodeList;

    public String getFormattedShownPrice() {
        // Returns null rather than "" when there is no product or show price. Otherwise the raw
        // price string is passed through GeneralUtils.formatDoubleReservedTwo.
        if (mProductInfo != null && !TextUtils.isEmpty(mProductInfo.getShowPrice())) {
            return GeneralUtils.formatDoubleReservedTwo(mProductInfo.getShowPrice());
        }
        return null;
    }

    public void setEveluateInfo(EveluateInfo eveluateInfo) {
        this.eveluateInfo = eveluateInfo;
    }

    public EveluateInfo getEveluateInfo() {
        return eveluateInfo;
    }

    private EveluateInfo eveluateInfo;

    public List<EvaListItemInfo> getHomeEvaList() {
        return homeEvaList;
    }

    public void setHomeEvaList(List<EvaListItemInfo> homeEvaList) {
        this.homeEvaList = homeEvaList;
    }

    public boolean hasEvaInfo() {
        // Needs both the evaluation summary and at least one home evaluation item.
        return eveluateInfo != null && GeneralUtils.isNotNullOrZeroSize(homeEvaList);
    }

    public List<SameCmmdtyBean> getSameCmmdtyBeans() {
        return sameCmmdtyBeans;
    }

    public void setSameCmmdtyBeans(List<SameCmmdtyBean> sameCmmdtyBeans) {
        this.sameCmmdtyBeans = sameCmmdtyBeans;
    }

    public List<BestUseCouponResp.UsableCoupon> getUsableCoupons() {
        return usableCoupons;
    }

    public void setUsableCoupons(List<BestUseCouponResp.UsableCoupon> usableCoupons) {
        // Replaces the contents in place, as the tag setters do, so getUsableCoupons keeps
        // returning the same list object.
        this.usableCoupons.clear();
        if (usableCoupons != null && !usableCoupons.isEmpty()) {
            this.usableCoupons.addAll(usableCoupons);
        }
    }

    private List<String> bestCouponDescs = new ArrayList<>();

    public List<String> getBestCouponDescs() {
        return bestCouponDescs;
    }

    public void setBestCouponDescs(List<String> bestCouponDescs) {
        // Same in-place copy: null or empty input leaves the list empty, never null.
        this.bestCouponDescs.clear();
        if (bestCouponDescs != null && !bestCouponDescs.isEmpty()) {
            this.bestCouponDescs.addAll(bestCouponDescs);
        }
    }

    public String getOriginStan() {
        return originStan;
    }

    public void setOriginStan(String originStan) {
        this.originStan = originStan;
    }

    public String getCurrentStandard() {
        return currentStandard;
    }

    public void setCurrentStandard(String currentStandard) {
        this.currentStandard = currentStandard;
    }

    public int getCurrentDetailTabIndex() {
        return currentDetailTabIndex;
    }

    public void setCurrentDetailTabIndex(int currentDetailTabIndex) {
        this.currentDetailTabIndex = currentDetailTabIndex;
    }

    public PSCGoodStandard getStandard() {
        return this.mStandard;
    }

    public void setStandard(PSCGoodStandard standard) {
        this.mStandard = standard;
    }

    private PSCGoodStandard mStandard;

    public ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> getStanList() {
        return stanList;
    }

    public List<CloudCouponBean> getCloudCouponBeans() {
        return cloudCouponBeans;
    }

    public void setCloudCouponBeans(List<CloudCouponBean> cloudCouponBeans) {
        this.cloudCouponBeans = cloudCouponBeans;
    }

    public List<ActivityVO> getCloudCouponList() {
        return mCloudCouponList;
    }

    public void setCloudCouponList(List<ActivityVO> cloudCouponList) {
        this.mCloudCouponList = cloudCouponList;
    }

    public List<DescriptionsBean> getDescriptionsBeans() {
        return descriptionsBeans;
    }

    public void setDescriptionsBeans(List<DescriptionsBean> descriptionsBeans) {
        this.descriptionsBeans = descriptionsBeans;
    }

    private List<DescriptionsBean> descriptionsBeans;

    public List<QueryPageMsgResult.DescriptionBean> descriptionBeanList;


    public String cartNum;
}
