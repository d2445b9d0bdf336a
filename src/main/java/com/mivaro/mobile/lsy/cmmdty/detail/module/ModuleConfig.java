/*
 * Builds the ordered detail-page modules as a singly linked chain of CmmdtyDetailChildModule
 * through their next fields, and get picks the subclass whose createModuleList nests these steps.
 * Most steps append a wrapper module plus a child module after the given predecessor. A step keeps
 * its pair by returning the child; it drops the pair by returning the predecessor, so the
 * following step's predecessor.next assignment replaces it. A dropped pair therefore stays linked
 * until a later step writes that next field. A chain must end with an unconditional step such as
 * createDetailInfoModule.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.module;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CmmdtyDetailChildModule;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.controller.PromotionViewController;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;

import org.jetbrains.annotations.NotNull;

public class ModuleConfig {

    /**
     * Only "hnbc" selects HnbcModuleConfig. "mall", any other code and null all get
     * MallModuleConfig, since calling equals on the literal tolerates a null code.
     */
    public static ModuleConfig get(String modeCode){
        if ("mall".equals(modeCode)){
            return new MallModuleConfig();
        }else if ("hnbc".equals(modeCode)){
            return new HnbcModuleConfig();
        }else {
            return new MallModuleConfig();
        }
    }

    @Nullable
    public CmmdtyDetailChildModule createModuleList(CommodityInfoSet commodityInfoSet){
        return null;
    }

    // Head of the module chain; the create methods below link their modules after the given one
    // and return the module the next step should link after.
    @NotNull
    protected CmmdtyDetailChildModule createMainImageModule(){
        // Type 1, id 7, in the commodity tab; createBasicInfoModule fills its next.
        CmmdtyDetailChildModule firstModule = new CmmdtyDetailChildModule();
        firstModule.setType(1);
        firstModule.setGroupId(TabManager.TAB_CMMDTY);
        firstModule.setId(7);
        return firstModule;
    }

    @NotNull
    protected CmmdtyDetailChildModule createBasicInfoModule(CmmdtyDetailChildModule preModle, CommodityInfoSet info){
        CmmdtyDetailChildModule module = new CmmdtyDetailChildModule();
        // Wrappers take type 107 under MallModuleConfig and 101 under any other subclass, such as
        // HnbcModuleConfig; most steps below repeat this choice.
        module.setType(this instanceof MallModuleConfig ? 107 : 101);
        module.setGroupId(TabManager.TAB_CMMDTY);
        // Assigning next replaces whatever the predecessor pointed to. That discards a pair an
        // earlier step linked but declined by returning its own predecessor.
        preModle.next = module;
        CmmdtyDetailChildModule childModule = new CmmdtyDetailChildModule();
        childModule.setType(2);
        childModule.setId(11);
        childModule.setGroupId(TabManager.TAB_CMMDTY);
        module.next = childModule;
        // Basic info is always kept, so the next step links after this child (type 2, id 11).
        return childModule;
    }

    protected CmmdtyDetailChildModule createHeavyPenaltySmugglingGoodsModule(CmmdtyDetailChildModule preModle, CommodityInfoSet info){
        CmmdtyDetailChildModule module = new CmmdtyDetailChildModule();
        module.setType(this instanceof MallModuleConfig ? 107 : 101);
        module.setGroupId(TabManager.TAB_CMMDTY);
        preModle.next = module;
        CmmdtyDetailChildModule childModule = new CmmdtyDetailChildModule();
        childModule.setType(14);
        childModule.setId(17);
        childModule.setGroupId(TabManager.TAB_CMMDTY);

        module.next = childModule;
        // The pair is linked either way. When hasSmugglingGoods is false the predecessor comes
        // back, and the next step overwrites its next, removing the pair.
        return info.hasSmugglingGoods() ? childModule : preModle;
    }

    protected CmmdtyDetailChildModule createPromotion(CmmdtyDetailChildModule preModle, CommodityInfoSet info){
        CmmdtyDetailChildModule module = new CmmdtyDetailChildModule();
        module.setType(this instanceof MallModuleConfig ? 107 : 101);
        module.setGroupId(TabManager.TAB_CMMDTY);
        // Example: after basic info's child B, with no labels, coupons or retail labels, B.next
        // points at this wrapper but B is returned. The next step then sets B.next to its own
        // wrapper, and this promotion pair falls out.
        preModle.next = module;
        CmmdtyDetailChildModule childModule = new CmmdtyDetailChildModule();
        childModule.setType(18);
        childModule.setId(2);
        childModule.setGroupId(TabManager.TAB_CMMDTY);

        module.next = childModule;
        CommodityInfoSet tempInfo = info;
        if (GeneralUtils.isNotNull(tempInfo)){
            // PromotionViewController first processes the promotion labels with the product info,
            // and its returned set, not info, is tested below.
            tempInfo = PromotionViewController.onProcessPromotionLabels(tempInfo, info.getmProductInfo());
        }
        // Any one non-empty list among activity labels, cloud coupons or retail labels keeps the
        // promotion pair.
        if (GeneralUtils.isNotNullOrZeroSize(tempInfo.getmActivityLabels()) || GeneralUtils.isNotNullOrZeroSize(tempInfo.getCloudCouponBeans()) || GeneralUtils.isNotNullOrZeroSize(tempInfo.getRetailLabels())){
            return childModule;
        }
        return preModle;
    }

    protected CmmdtyDetailChildModule createPackageSelectorModule(CmmdtyDetailChildModule preModle, CommodityInfoSet info){
        // Unlike most steps, this links nothing when there is no package list; its child has type
        // 4 and no id.
        if (info.hasPackageList()) {
            CmmdtyDetailChildModule module = new CmmdtyDetailChildModule();
            module.setType(this instanceof MallModuleConfig ? 107 : 101);
            module.setGroupId(TabManager.TAB_CMMDTY);
            preModle.next = module;
            CmmdtyDetailChildModule childModule = new CmmdtyDetailChildModule();
            childModule.setType(4);
            childModule.setGroupId(TabManager.TAB_CMMDTY);

            module.next = childModule;
            return childModule;
        }
        return preModle;
    }

    protected CmmdtyDetailChildModule createStandardModule(CmmdtyDetailChildModule preModle, CommodityInfoSet info){
        CmmdtyDetailChildModule module = new CmmdtyDetailChildModule();
        module.setType(this instanceof MallModuleConfig ? 107 : 101);
        module.setGroupId(TabManager.TAB_CMMDTY);
        preModle.next = module;
        CmmdtyDetailChildModule childModule = new CmmdtyDetailChildModule();
        childModule.setType(16);
        childModule.setId(3);
        childModule.setGroupId(TabManager.TAB_CMMDTY);

        module.next = childModule;
        // The check is inverted: the standard pair stays only when info has no deposit.
        if (!info.hasDeposit()){
            return childModule;
        }
        return preModle;
    }

    protected CmmdtyDetailChildModule createParameterModule(CmmdtyDetailChildModule preModle, CommodityInfoSet info){
        CmmdtyDetailChildModule module = new CmmdtyDetailChildModule();
        module.setType(this instanceof MallModuleConfig ? 107 : 101);
        module.setGroupId(TabManager.TAB_CMMDTY);
        preModle.next = module;

        CmmdtyDetailChildModule childModule = new CmmdtyDetailChildModule();
        childModule.setType(19);
        childModule.setId(6);
        childModule.setGroupId(TabManager.TAB_CMMDTY);

        module.next = childModule;

        // Kept only when hasParameter is true; otherwise the next step overwrites the link.
        if (info.hasParameter()){
            return childModule;
        }
        return preModle;
    }

    protected CmmdtyDetailChildModule createServerTagModule(CmmdtyDetailChildModule preModle, CommodityInfoSet info){

        // Links only when hasServerTag is true, and its wrapper is always type 102 whatever the
        // subclass.
        if (info.hasServerTag()) {
            CmmdtyDetailChildModule module = new CmmdtyDetailChildModule();
            module.setType(102);
            module.setGroupId(TabManager.TAB_CMMDTY);
            preModle.next = module;
            CmmdtyDetailChildModule childModule = new CmmdtyDetailChildModule();
            childModule.setType(7);
            childModule.setGroupId(TabManager.TAB_CMMDTY);
            module.next = childModule;
            return childModule;
        }
        return  preModle;
    }

    protected CmmdtyDetailChildModule createProductAttributeInfoModule(CmmdtyDetailChildModule preModle, CommodityInfoSet info){
        CmmdtyDetailChildModule module = new CmmdtyDetailChildModule();
        module.setType(this instanceof MallModuleConfig ? 107 : 101);
        module.setGroupId(TabManager.TAB_CMMDTY);
        preModle.next = module;

        CmmdtyDetailChildModule childModule = new CmmdtyDetailChildModule();
        childModule.setType(17);
        childModule.setId(18);
        childModule.setGroupId(TabManager.TAB_CMMDTY);
        module.next = childModule;
        // Product attributes are always kept, as are the service and eva modules below.
        return childModule;
    }

    protected CmmdtyDetailChildModule createHomeEvaModule(CmmdtyDetailChildModule preModle, CommodityInfoSet info){
        CmmdtyDetailChildModule module = new CmmdtyDetailChildModule();
        module.setType(this instanceof MallModuleConfig ? 107 : 101);
        module.setGroupId(TabManager.TAB_CMMDTY);
        preModle.next = module;

        CmmdtyDetailChildModule childModule = new CmmdtyDetailChildModule();
        childModule.setType(9);
        // This child belongs to the TAB_EVA group with type 9 and id 9, unlike the commodity-tab
        // children.
        childModule.setGroupId(TabManager.TAB_EVA);
        childModule.setId(9);
        module.next = childModule;
        return childModule;
    }

    protected CmmdtyDetailChildModule createServiceModule(CmmdtyDetailChildModule preModle, CommodityInfoSet info){
        CmmdtyDetailChildModule module = new CmmdtyDetailChildModule();
        module.setType(this instanceof MallModuleConfig ? 107 : 101);
        module.setGroupId(TabManager.TAB_CMMDTY);
        preModle.next = module;

        CmmdtyDetailChildModule childModule = new CmmdtyDetailChildModule();
        childModule.setType(15);
        childModule.setId(15);
        childModule.setGroupId(TabManager.TAB_CMMDTY);
        module.next = childModule;
        return childModule;
    }

    protected CmmdtyDetailChildModule createStoreInfoModule(CmmdtyDetailChildModule preModle, CommodityInfoSet info){

        // Store info is added when CommodityUtils.isSelf is false for the distributor code or when
        // same-commodity beans exist; otherwise nothing is linked.
        if (!CommodityUtils.isSelf(info.mProductInfo.getDistributorCode()) || GeneralUtils.isNotNullOrZeroSize(info.getSameCmmdtyBeans())) {
            CmmdtyDetailChildModule module = new CmmdtyDetailChildModule();
            module.setType(this instanceof MallModuleConfig ? 107 : 101);
            module.setGroupId(TabManager.TAB_CMMDTY);
            preModle.next = module;

            CmmdtyDetailChildModule childModule = new CmmdtyDetailChildModule();
            childModule.setType(8);
            childModule.setId(10);
            childModule.setGroupId(TabManager.TAB_CMMDTY);
            module.next = childModule;
            return childModule;
        }
        return preModle;
    }

    /**
     * Always links and returns its child. As the final step of both chains, its unconditional link
     * clears any pair still hanging after a declined step.
     */
    protected CmmdtyDetailChildModule createDetailInfoModule(CmmdtyDetailChildModule preModle, CommodityInfoSet info){
        CmmdtyDetailChildModule module = new CmmdtyDetailChildModule();
        module.setType(this instanceof MallModuleConfig ? 107 : 101);
        module.setGroupId(TabManager.TAB_CMMDTY);
        preModle.next = module;

        CmmdtyDetailChildModule childModule = new CmmdtyDetailChildModule();
        childModule.setType(10);
        // The detail child is grouped under TAB_DETAIL with id 8.
        childModule.setGroupId(TabManager.TAB_DETAIL);
        childModule.setId(8);
        module.next = childModule;
        return childModule;
    }

    protected CmmdtyDetailChildModule createComingOffMarketSoonMoudle(CmmdtyDetailChildModule preModle, CommodityInfoSet info){
        // Adds one module with no wrapper; null info or null product info leaves the chain
        // unchanged.
        if (GeneralUtils.isNull(info) || GeneralUtils.isNull(info.getmProductInfo())){
            return preModle;
        }
        // TextUtils.equals treats a null flag as unequal to "0", so a missing flag also adds the
        // module.
        if (!TextUtils.equals("0", info.getmProductInfo().getPrototypeOffFlag())){
            CmmdtyDetailChildModule module = new CmmdtyDetailChildModule();
            module.setType(13);
            module.setId(16);
            module.setGroupId(TabManager.TAB_CMMDTY);
            preModle.next = module;
            return module;
        }
        return preModle;
    }

    protected CmmdtyDetailChildModule retailCloudCouponModule(CmmdtyDetailChildModule preModle, CommodityInfoSet info){
        // Always appends a single module of type 12, id 14, with no wrapper or condition.
        CmmdtyDetailChildModule module = new CmmdtyDetailChildModule();
        module.setType(12);
        module.setId(14);
        module.setGroupId(TabManager.TAB_CMMDTY);

        preModle.next = module;
        return module;
    }
}
