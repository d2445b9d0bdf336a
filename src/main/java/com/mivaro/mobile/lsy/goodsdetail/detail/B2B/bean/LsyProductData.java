/*
 * Holds a product's detail fields in a mutable bean and carries them between Android components as
 * a Parcelable. Values arrive through the public setters, most of which return this so calls can
 * chain, or through the Parcel constructor that CREATOR calls when a parcel is read back.
 * writeToParcel and that constructor must visit the same fields in the same order with matching
 * write/read pairs, because a Parcel stores no field names. Setters and getters hold nested VOs
 * and lists by reference without validating or copying them, so any field may be null.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.ActivityRecyleInfoVo;
import com.mivaro.mobile.lsy.base.bean.SubsidyCouponInfoVO;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CmmdtyCoupon;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.CoreParam;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are declared in exactly the sequence the parcel methods use, from snCmmdtyName
 * through interestFreeDesc. Keeping a new field at the same position in the declarations, the
 * Parcel constructor and writeToParcel lets the three be checked against each other line by line.
 */
public class LsyProductData implements Parcelable, IProductInfo {

    /**
     * 苏宁商品名称
     */
    private String snCmmdtyName;

    /**
     * 苏宁商品编码
     */
    private String snCmmdtyCode;

    /**
     * 交易商品编码
     */
    private String goodsCode;

    /**
     * 商品类型
     */
    private String cmmdtyType;

    /**
     * 主图视频链接
     */
    private String mainPartVedioUrl;

    /**
     * 图片链接
     */
    private List<String> imageUrlList;

    /**
     * 图片数量
     */
    private String imageNum;

    /**
     * 配送渠道编码
     */
    private String distributorCode;

    /**
     * 配送渠道名称
     */
    private String distributorName;

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 商品大类编码
     */
    private String categoryCode;

    /**
     * 展示价/划线价 信息
     */
    private Plat4PagePriceVO priceInfo;

    /**
     * 标签信息
     */
    private TagInfoListVO tagInfoList;

    /**
     * 视觉参数列表
     */
    private List<VisualParamsTypeVO> visualParamsList;

    /**
     * 规格参数
     */
    private String specParamsHtml;

    /**
     * 风险控制编码
     */
    private String failCode;

    /**
     * 风险控制描述
     */
    private String failMsg;

    /**
     * 是否蓝A
     */
    private String blueAFlag;

    /**
     * 通用版风控状态
     */
    private String passCode;

    /**
     * 是否原型品
     */
    private String prototypeFlag;

    /**
     * 智慧谷标签编码
     */
    private String cmmdtyLabelCode;

    /**
     * 智慧谷标签名称
     */
    private String cmmdtyLabelText;

    /**
     * 佣金规则页地址
     */
    private String commisionRuleUrl;

    /**
     * 型号-信息-颜色
     */
    private String colorName;

    /**
     * 型号-信息-版本信息
     */
    private String versionName;

    /**
     * 簇信息
     */
    private CmmdtyClusterInfoVO clusterInfo;

    /**
     * 智慧谷-学习码
     */
    private String studyInfo;

    /**
     * 智慧谷-学习状态
     */
    private String studyState;

    /**
     * 智慧谷-课程code
     */
    private String courseCode;

    /**
     * 服务品组合信息
     */
    private List<SunpackageInfoVO> sunpackageList;

    /**
     * 服务品组合关联学习资料url
     */
    private String spLearningUrl;

    /**
     * 是否组合品
     */
    private String combinationFlag;

    /**
     * 套餐品件品列表
     */
    private List<KitCmmdtyInfoVO> kitCmmdtyList;

    /**
     * 苏宁商品关联参数列表
     */
    private List<CmmdtyMainParamVO> snCmmdtyParamList;

    /**
     * 关键参数列表
     */
    private List<CoreParam> coreParamsList;

    /**
     * 以旧换新标志
     */
    private String recycleFlag;

    /**
     * 以旧换新描述
     */
    private String recycleDesc;

    /**
     * 以旧换新弹框说明
     */
    private String recycleDialogDesc;

    /**
     * 以旧换新门店自提弹框说明
     */
    private String recycleStoreDialogDesc;

    /**
     * 以旧换新回收品描述
     */
    private String recycleRegisterDesc;

    /**
     * 以旧换新活动ID
     */
    private String recycleActivityId;

    /**
     * 以旧换新之商品的类型描述
     */
    private String recycleGoodsTypeDesc;

    /**
     * 以旧换新标签名字
     */
    private String recycleTagName;

    /**
     * 促销活动信息列表
     */
    private List<PromotionActivityVO> promotionActivityList;

    /**
     * 优惠券列表
     */
    private List<CmmdtyCoupon> couponList;

    /**
     * These last three fields are parceled after couponList. activityRecyleInfo and
     * subsidyCouponInfoVO are written as whole Parcelables, so each one's concrete class name
     * travels with it.
     */
    private ActivityRecyleInfoVo activityRecyleInfo;

    /**
     * Restored with SubsidyCouponInfoVO's class loader as the second-to-last value in the parcel.
     */
    private SubsidyCouponInfoVO subsidyCouponInfoVO;

    /**
     * Written last by writeToParcel and read last by the Parcel constructor, so a field added
     * after it must come after it in both places.
     */
    private String interestFreeDesc;

    public ActivityRecyleInfoVo getActivityRecyleInfo() {
        return activityRecyleInfo;
    }

    /**
     * Returns the flag as a raw String with no parsing or default, so null means it was never set
     * or was parceled as null.
     */
    public String getBlueAFlag() {
        return blueAFlag;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public CmmdtyClusterInfoVO getClusterInfo() {
        return clusterInfo;
    }

    public String getCmmdtyLabelCode() {
        return cmmdtyLabelCode;
    }

    public String getCmmdtyLabelText() {
        return cmmdtyLabelText;
    }

    public String getCmmdtyType() {
        return cmmdtyType;
    }

    public String getColorName() {
        return colorName;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public String getCommisionRuleUrl() {
        return commisionRuleUrl;
    }

    /**
     * Returns the live list, so a caller that adds or removes entries changes what writeToParcel
     * will later emit.
     */
    public List<CoreParam> getCoreParamsList() {
        return coreParamsList;
    }

    public List<CmmdtyCoupon> getCouponList() {
        return couponList;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    /**
     * Returns failCode exactly as stored; nothing here ties it to failMsg, so the two are set and
     * read independently.
     */
    public String getFailCode() {
        return failCode;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    /**
     * imageNum is an independent string, not computed from imageUrlList, and no code here keeps
     * the two consistent; a list of 3 URLs can sit beside any imageNum value.
     */
    public String getImageNum() {
        return imageNum;
    }

    /**
     * Returns the same list object passed to setImageUrlList or created by the Parcel constructor.
     */
    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getInterestFreeDesc() {
        return interestFreeDesc;
    }

    public List<KitCmmdtyInfoVO> getKitCmmdtyList() {
        return kitCmmdtyList;
    }

    public String getMainPartVedioUrl() {
        return mainPartVedioUrl;
    }

    public String getPassCode() {
        return passCode;
    }

    /**
     * May be null when no price VO was set or when null was parceled, so callers that dereference
     * it need their own check.
     */
    public Plat4PagePriceVO getPriceInfo() {
        return priceInfo;
    }

    public List<PromotionActivityVO> getPromotionActivityList() {
        return promotionActivityList;
    }

    public String getPrototypeFlag() {
        return prototypeFlag;
    }

    public String getRecycleActivityId() {
        return recycleActivityId;
    }

    public String getRecycleDesc() {
        return recycleDesc;
    }

    public String getRecycleDialogDesc() {
        return recycleDialogDesc;
    }

    public String getRecycleFlag() {
        return recycleFlag;
    }

    public String getRecycleGoodsTypeDesc() {
        return recycleGoodsTypeDesc;
    }

    public String getRecycleRegisterDesc() {
        return recycleRegisterDesc;
    }

    public String getRecycleStoreDialogDesc() {
        return recycleStoreDialogDesc;
    }

    public String getRecycleTagName() {
        return recycleTagName;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public String getSnCmmdtyName() {
        return snCmmdtyName;
    }

    /**
     * Returns the list reference, not a copy, so sorting or filtering it in place alters this
     * bean.
     */
    public List<CmmdtyMainParamVO> getSnCmmdtyParamList() {
        return snCmmdtyParamList;
    }

    public String getSpLearningUrl() {
        return spLearningUrl;
    }

    public String getSpecParamsHtml() {
        return specParamsHtml;
    }

    public String getStudyInfo() {
        return studyInfo;
    }

    public String getStudyState() {
        return studyState;
    }

    /**
     * Returns the VO held by reference; on the receiving side of a parcel it is the instance that
     * SubsidyCouponInfoVO's creator rebuilt.
     */
    public SubsidyCouponInfoVO getSubsidyCouponInfoVO() {
        return subsidyCouponInfoVO;
    }

    public List<SunpackageInfoVO> getSunpackageList() {
        return sunpackageList;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public TagInfoListVO getTagInfoList() {
        return tagInfoList;
    }

    public String getVersionName() {
        return versionName;
    }

    public List<VisualParamsTypeVO> getVisualParamsList() {
        return visualParamsList;
    }

    /**
     * Returns void, unlike most setters here, so it cannot appear inside a call chain.
     */
    public void setActivityRecyleInfo(ActivityRecyleInfoVo activityRecyleInfo) {
        this.activityRecyleInfo = activityRecyleInfo;
    }

    /**
     * Returns this, so new LsyProductData().setBlueAFlag(x).setCategoryCode(y) sets both fields on
     * one instance.
     */
    public LsyProductData setBlueAFlag(String blueAFlag) {
        this.blueAFlag = blueAFlag;
        return this;
    }

    public LsyProductData setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
        return this;
    }

    /**
     * Stores the cluster VO by reference; it is parceled with writeParcelable between versionName
     * and studyInfo.
     */
    public LsyProductData setClusterInfo(CmmdtyClusterInfoVO clusterInfo) {
        this.clusterInfo = clusterInfo;
        return this;
    }

    public LsyProductData setCmmdtyLabelCode(String cmmdtyLabelCode) {
        this.cmmdtyLabelCode = cmmdtyLabelCode;
        return this;
    }

    public LsyProductData setCmmdtyLabelText(String cmmdtyLabelText) {
        this.cmmdtyLabelText = cmmdtyLabelText;
        return this;
    }

    /**
     * A void setter, so a chain that needs cmmdtyType must end before this call, or the call must
     * stand on its own.
     */
    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
    }

    public LsyProductData setColorName(String colorName) {
        this.colorName = colorName;
        return this;
    }

    public LsyProductData setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
        return this;
    }

    public LsyProductData setCommisionRuleUrl(String commisionRuleUrl) {
        this.commisionRuleUrl = commisionRuleUrl;
        return this;
    }

    public void setCoreParamsList(List<CoreParam> coreParamsList) {
        this.coreParamsList = coreParamsList;
    }

    /**
     * Overloads setCouponList(List) at the end of the class. An argument whose static type is
     * ArrayList binds here and any other List binds there; both store the reference unchanged.
     */
    public void setCouponList(ArrayList<CmmdtyCoupon> couponList) {
        this.couponList = couponList;
    }

    public LsyProductData setCourseCode(String courseCode) {
        this.courseCode = courseCode;
        return this;
    }

    public LsyProductData setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
        return this;
    }

    public LsyProductData setDistributorName(String distributorName) {
        this.distributorName = distributorName;
        return this;
    }

    public LsyProductData setFailCode(String failCode) {
        this.failCode = failCode;
        return this;
    }

    public LsyProductData setFailMsg(String failMsg) {
        this.failMsg = failMsg;
        return this;
    }

    /**
     * Void, so goodsCode cannot be set inside a chain.
     */
    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public LsyProductData setImageNum(String imageNum) {
        this.imageNum = imageNum;
        return this;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it also appear here;
     * imageNum is not updated.
     */
    public LsyProductData setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
        return this;
    }

    public LsyProductData setInterestFreeDesc(String interestFreeDesc) {
        this.interestFreeDesc = interestFreeDesc;
        return this;
    }

    /**
     * Returns this for chaining. Kit entries are parceled through writeTypedList and rebuilt with
     * KitCmmdtyInfoVO.CREATOR.
     */
    public LsyProductData setKitCmmdtyList(List<KitCmmdtyInfoVO> kitCmmdtyList) {
        this.kitCmmdtyList = kitCmmdtyList;
        return this;
    }

    public LsyProductData setMainPartVedioUrl(String mainPartVedioUrl) {
        this.mainPartVedioUrl = mainPartVedioUrl;
        return this;
    }

    public LsyProductData setPassCode(String passCode) {
        this.passCode = passCode;
        return this;
    }

    /**
     * Stores the price VO by reference; it is later written with writeParcelable, which records
     * its class name before its contents.
     */
    public LsyProductData setPriceInfo(Plat4PagePriceVO priceInfo) {
        this.priceInfo = priceInfo;
        return this;
    }

    /**
     * Void. The list is written with writeTypedList, so its elements must be ones that
     * PromotionActivityVO.CREATOR can read back.
     */
    public void setPromotionActivityList(List<PromotionActivityVO> promotionActivityList) {
        this.promotionActivityList = promotionActivityList;
    }

    public LsyProductData setPrototypeFlag(String prototypeFlag) {
        this.prototypeFlag = prototypeFlag;
        return this;
    }

    /**
     * Every recycle setter from here through setRecycleTagName returns void, so each is called as
     * its own statement.
     */
    public void setRecycleActivityId(String recycleActivityId) {
        this.recycleActivityId = recycleActivityId;
    }

    public void setRecycleDesc(String recycleDesc) {
        this.recycleDesc = recycleDesc;
    }

    public void setRecycleDialogDesc(String recycleDialogDesc) {
        this.recycleDialogDesc = recycleDialogDesc;
    }

    public void setRecycleFlag(String recycleFlag) {
        this.recycleFlag = recycleFlag;
    }

    public void setRecycleGoodsTypeDesc(String recycleGoodsTypeDesc) {
        this.recycleGoodsTypeDesc = recycleGoodsTypeDesc;
    }

    public void setRecycleRegisterDesc(String recycleRegisterDesc) {
        this.recycleRegisterDesc = recycleRegisterDesc;
    }

    public void setRecycleStoreDialogDesc(String recycleStoreDialogDesc) {
        this.recycleStoreDialogDesc = recycleStoreDialogDesc;
    }

    public void setRecycleTagName(String recycleTagName) {
        this.recycleTagName = recycleTagName;
    }

    public LsyProductData setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
        return this;
    }

    public LsyProductData setSnCmmdtyName(String snCmmdtyName) {
        this.snCmmdtyName = snCmmdtyName;
        return this;
    }

    public LsyProductData setSnCmmdtyParamList(List<CmmdtyMainParamVO> snCmmdtyParamList) {
        this.snCmmdtyParamList = snCmmdtyParamList;
        return this;
    }

    /**
     * Void, which breaks a chain, although the neighbouring setSpecParamsHtml and setStudyInfo
     * return this.
     */
    public void setSpLearningUrl(String spLearningUrl) {
        this.spLearningUrl = spLearningUrl;
    }

    public LsyProductData setSpecParamsHtml(String specParamsHtml) {
        this.specParamsHtml = specParamsHtml;
        return this;
    }

    public LsyProductData setStudyInfo(String studyInfo) {
        this.studyInfo = studyInfo;
        return this;
    }

    public LsyProductData setStudyState(String studyState) {
        this.studyState = studyState;
        return this;
    }

    /**
     * Void. Apart from the Parcel constructor, this is the only way to fill this field.
     */
    public void setSubsidyCouponInfoVO(SubsidyCouponInfoVO subsidyCouponInfoVO) {
        this.subsidyCouponInfoVO = subsidyCouponInfoVO;
    }

    public LsyProductData setSunpackageList(List<SunpackageInfoVO> sunpackageList) {
        this.sunpackageList = sunpackageList;
        return this;
    }

    public LsyProductData setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
        return this;
    }

    public LsyProductData setTagInfoList(TagInfoListVO tagInfoList) {
        this.tagInfoList = tagInfoList;
        return this;
    }

    public LsyProductData setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public LsyProductData setVisualParamsList(List<VisualParamsTypeVO> visualParamsList) {
        this.visualParamsList = visualParamsList;
        return this;
    }

    /**
     * Rebuilds an instance for CREATOR by reading values in exactly the order writeToParcel wrote
     * them. Reading one field out of turn shifts every later read onto the wrong bytes, which
     * fails or yields garbage.
     */
    protected LsyProductData(Parcel in) {
        snCmmdtyName = in.readString();
        snCmmdtyCode = in.readString();
        goodsCode = in.readString();
        cmmdtyType = in.readString();
        mainPartVedioUrl = in.readString();
        // Pairs with writeStringList. A stored length of -1 gives null, so a null list stays null,
        // and a length of 0 gives a new empty ArrayList.
        imageUrlList = in.createStringArrayList();
        imageNum = in.readString();
        distributorCode = in.readString();
        distributorName = in.readString();
        supplierCode = in.readString();
        categoryCode = in.readString();
        // readParcelable reads the class name that writeParcelable stored and loads it through
        // this class loader; a null written on the other side comes back as null.
        priceInfo = in.readParcelable(Plat4PagePriceVO.class.getClassLoader());
        tagInfoList = in.readParcelable(TagInfoListVO.class.getClassLoader());
        // Typed lists carry no class name per element, so the reader must pass the CREATOR of the
        // exact element type; a null list, written as -1, comes back as null.
        visualParamsList = in.createTypedArrayList(VisualParamsTypeVO.CREATOR);
        specParamsHtml = in.readString();
        failCode = in.readString();
        failMsg = in.readString();
        blueAFlag = in.readString();
        passCode = in.readString();
        prototypeFlag = in.readString();
        cmmdtyLabelCode = in.readString();
        cmmdtyLabelText = in.readString();
        commisionRuleUrl = in.readString();
        colorName = in.readString();
        versionName = in.readString();
        clusterInfo = in.readParcelable(CmmdtyClusterInfoVO.class.getClassLoader());
        studyInfo = in.readString();
        studyState = in.readString();
        courseCode = in.readString();
        sunpackageList = in.createTypedArrayList(SunpackageInfoVO.CREATOR);
        spLearningUrl = in.readString();
        combinationFlag = in.readString();
        kitCmmdtyList = in.createTypedArrayList(KitCmmdtyInfoVO.CREATOR);
        snCmmdtyParamList = in.createTypedArrayList(CmmdtyMainParamVO.CREATOR);
        coreParamsList = in.createTypedArrayList(CoreParam.CREATOR);
        // Starts the eight recycle strings, read in the same sequence writeToParcel emits them,
        // from recycleFlag to recycleTagName.
        recycleFlag = in.readString();
        recycleDesc = in.readString();
        recycleDialogDesc = in.readString();
        recycleStoreDialogDesc = in.readString();
        recycleRegisterDesc = in.readString();
        recycleActivityId = in.readString();
        recycleGoodsTypeDesc = in.readString();
        recycleTagName = in.readString();
        // Both remaining lists are typed lists; couponList comes back as an ArrayList made by
        // createTypedArrayList, or as null if null was written.
        promotionActivityList = in.createTypedArrayList(PromotionActivityVO.CREATOR);
        couponList = in.createTypedArrayList(CmmdtyCoupon.CREATOR);
        // The two trailing VOs use readParcelable, each with the class loader of its declared
        // type.
        activityRecyleInfo = in.readParcelable(ActivityRecyleInfoVo.class.getClassLoader());
        subsidyCouponInfoVO = in.readParcelable(SubsidyCouponInfoVO.class.getClassLoader());
        interestFreeDesc = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that nothing written here carries a file descriptor.
        return 0;
    }

    /**
     * Writes every field in the declared order. flags is passed on to each nested writeParcelable,
     * so those VOs receive the same write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(snCmmdtyName);
        dest.writeString(snCmmdtyCode);
        dest.writeString(goodsCode);
        dest.writeString(cmmdtyType);
        dest.writeString(mainPartVedioUrl);
        // Written as a length followed by each string, or -1 for a null list, which is what
        // createStringArrayList expects in the constructor.
        dest.writeStringList(imageUrlList);
        dest.writeString(imageNum);
        dest.writeString(distributorCode);
        dest.writeString(distributorName);
        dest.writeString(supplierCode);
        dest.writeString(categoryCode);
        dest.writeParcelable(priceInfo, flags);
        dest.writeParcelable(tagInfoList, flags);
        // writeTypedList calls each element's writeToParcel without a class name; its counterpart
        // in the constructor is createTypedArrayList with VisualParamsTypeVO.CREATOR.
        dest.writeTypedList(visualParamsList);
        dest.writeString(specParamsHtml);
        dest.writeString(failCode);
        dest.writeString(failMsg);
        dest.writeString(blueAFlag);
        dest.writeString(passCode);
        dest.writeString(prototypeFlag);
        dest.writeString(cmmdtyLabelCode);
        dest.writeString(cmmdtyLabelText);
        dest.writeString(commisionRuleUrl);
        dest.writeString(colorName);
        dest.writeString(versionName);
        // clusterInfo sits between versionName and studyInfo in both directions; moving it in only
        // one method would misread every later field.
        dest.writeParcelable(clusterInfo, flags);
        dest.writeString(studyInfo);
        dest.writeString(studyState);
        dest.writeString(courseCode);
        dest.writeTypedList(sunpackageList);
        dest.writeString(spLearningUrl);
        dest.writeString(combinationFlag);
        dest.writeTypedList(kitCmmdtyList);
        dest.writeTypedList(snCmmdtyParamList);
        dest.writeTypedList(coreParamsList);
        // The recycle strings go out in the same eight-step order in which the constructor reads
        // them.
        dest.writeString(recycleFlag);
        dest.writeString(recycleDesc);
        dest.writeString(recycleDialogDesc);
        dest.writeString(recycleStoreDialogDesc);
        dest.writeString(recycleRegisterDesc);
        dest.writeString(recycleActivityId);
        dest.writeString(recycleGoodsTypeDesc);
        dest.writeString(recycleTagName);
        dest.writeTypedList(promotionActivityList);
        dest.writeTypedList(couponList);
        // writeParcelable records each VO's class name before its contents, or a null marker when
        // the field is null.
        dest.writeParcelable(activityRecyleInfo,flags);
        dest.writeParcelable(subsidyCouponInfoVO,flags);
        // Final write; a null string is written as a null marker and read back as null.
        dest.writeString(interestFreeDesc);
    }

    /**
     * Android finds this public static CREATOR by name when reading a LsyProductData from a
     * Parcel; without it, unparceling this class fails.
     */
    public static final Creator<LsyProductData> CREATOR = new Creator<LsyProductData>() {
        @Override
        public LsyProductData createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, the only path that restores a
            // parceled instance.
            return new LsyProductData(in);
        }

        @Override
        public LsyProductData[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new LsyProductData[size];
        }
    };

    /**
     * Leaves every field null until the setters fill it.
     */
    public LsyProductData() {
    }

    @Override
    public String toString() {
        // Concatenates the fields into a readable dump. Nested VOs and lists render through their
        // own toString, and null fields print as the text null rather than throwing.
        return "LsyProductData{" +
                "snCmmdtyName='" + snCmmdtyName + '\'' +
                ", snCmmdtyCode='" + snCmmdtyCode + '\'' +
                ", goodsCode='" + goodsCode + '\'' +
                ", cmmdtyType='" + cmmdtyType + '\'' +
                ", mainPartVedioUrl='" + mainPartVedioUrl + '\'' +
                ", imageUrlList=" + imageUrlList +
                ", imageNum='" + imageNum + '\'' +
                ", distributorCode='" + distributorCode + '\'' +
                ", distributorName='" + distributorName + '\'' +
                ", supplierCode='" + supplierCode + '\'' +
                ", categoryCode='" + categoryCode + '\'' +
                ", priceInfo=" + priceInfo +
                ", tagInfoList=" + tagInfoList +
                ", visualParamsList=" + visualParamsList +
                ", specParamsHtml='" + specParamsHtml + '\'' +
                ", failCode='" + failCode + '\'' +
                ", failMsg='" + failMsg + '\'' +
                ", blueAFlag='" + blueAFlag + '\'' +
                ", passCode='" + passCode + '\'' +
                ", prototypeFlag='" + prototypeFlag + '\'' +
                ", cmmdtyLabelCode='" + cmmdtyLabelCode + '\'' +
                ", cmmdtyLabelText='" + cmmdtyLabelText + '\'' +
                ", commisionRuleUrl='" + commisionRuleUrl + '\'' +
                ", colorName='" + colorName + '\'' +
                ", versionName='" + versionName + '\'' +
                ", clusterInfo=" + clusterInfo +
                ", studyInfo='" + studyInfo + '\'' +
                ", studyState='" + studyState + '\'' +
                ", courseCode='" + courseCode + '\'' +
                ", sunpackageList=" + sunpackageList +
                ", spLearningUrl='" + spLearningUrl + '\'' +
                ", combinationFlag='" + combinationFlag + '\'' +
                ", kitCmmdtyList=" + kitCmmdtyList +
                ", snCmmdtyParamList=" + snCmmdtyParamList +
                ", coreParamsList=" + coreParamsList +
                ", recycleFlag='" + recycleFlag + '\'' +
                ", recycleDesc='" + recycleDesc + '\'' +
                ", recycleDialogDesc='" + recycleDialogDesc + '\'' +
                ", recycleStoreDialogDesc='" + recycleStoreDialogDesc + '\'' +
                ", recycleRegisterDesc='" + recycleRegisterDesc + '\'' +
                ", recycleActivityId='" + recycleActivityId + '\'' +
                ", recycleGoodsTypeDesc='" + recycleGoodsTypeDesc + '\'' +
                ", promotionActivityList=" + promotionActivityList +
                ", couponList=" + couponList +
                ", activityRecyleInfo=" + activityRecyleInfo +
                ", subsidyCouponInfoVO=" + subsidyCouponInfoVO +
                ", interestFreeDesc='" +interestFreeDesc +'\''+
                '}';
    }

    /**
     * Accepts any List implementation; a caller holding an ArrayList-typed variable reaches the
     * other overload instead, with the same effect.
     */
    public void setCouponList(List<CmmdtyCoupon> couponList) {
        this.couponList = couponList;
    }
}
