/*
 * Holds the data behind a commodity detail screen and builds the requests that screen sends.
 * Callers set the commodity info and the shown name. Then rebuildDataByClusterCmmdty or
 * rebuildDataByStyleCmmdty replaces characterMap and cmmdtyModelList, and callers read both
 * through the getters. Detail, info, review and delivery requests go through processors created on
 * first use and bound to the Handler given at construction. Price queries create a new processor
 * on each call and report through the listener passed in. The value-added service query reports
 * through OnQueryVassCallBack. curShowCmmtyName must be set before a cluster rebuild, because
 * every sub-commodity that rebuild creates takes that name.
 */
package com.mivaro.newpos.control;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.DefaultAddress;
import com.mivaro.newpos.entity.DetailCmmdtyPictureReq;
import com.mivaro.newpos.entity.NewRTCommodityWarranty;
import com.mivaro.newpos.entity.OfflinePriceResult;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QueryCmmVassParam;
import com.mivaro.newpos.entity.QueryDetailCmmdtyPicturelParams;
import com.mivaro.newpos.entity.RTCommodityWarranty;
import com.mivaro.newpos.entity.RealWarrantyBean;
import com.mivaro.newpos.entity.commmodity.ClusterInfoModel;
import com.mivaro.newpos.entity.commmodity.CmmdtySubInfoModel;
import com.mivaro.newpos.entity.commmodity.CmmtyCharacterModel;
import com.mivaro.newpos.entity.commmodity.DeliveryLimitationParam;
import com.mivaro.newpos.entity.commmodity.FindCommodityInfoData;
import com.mivaro.newpos.entity.commmodity.ReviewRequestModel;
import com.mivaro.newpos.entity.commmodity.SubCmmdtyModel;
import com.mivaro.newpos.processor.DetailQueryOnlinePriceProcessor;
import com.mivaro.newpos.processor.QueryOfflinePriceProcessor;
import com.mivaro.newpos.processor.commoditydetail.DeliveryLimitationProcessor;
import com.mivaro.newpos.processor.commoditydetail.FindCommodityInfoProcessor;
import com.mivaro.newpos.processor.commoditydetail.FindReviewListProcessor;
import com.mivaro.newpos.processor.commoditydetail.QueryCommodityDetailProcessor;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CommodityDetailController {

    /**
     * Set through setCurShowCmmtyName and copied into each sub-commodity created from cluster
     * rows. It stays null until set.
     */
    private String curShowCmmtyName;
    /**
     * buildCmmdtyType reads this to choose the review query type. It stays null until
     * setCommodityInfo is called.
     */
    private FindCommodityInfoData commodityInfo;
    /**
     * Starts empty and is replaced by a new list on each rebuild. Entries are keyed by part number
     * through findSubCmmdtyModelByPartNum.
     */
    private List<SubCmmdtyModel> cmmdtyModelList;
    /**
     * Maps a character name to its distinct values. Names keep the order the rebuild first met
     * them. Both rebuilds replace the map with a new object, so a map obtained earlier from
     * getCharacterMap keeps the old data.
     */
    private LinkedHashMap<String, List<CmmtyCharacterModel>> characterMap = new LinkedHashMap<>();
    /**
     * This processor and the three below start null and are created once, on the first matching
     * request, all sharing the same handler.
     */
    private QueryCommodityDetailProcessor queryCommodityDetailProcessor;
    private Handler handler;
    private FindCommodityInfoProcessor findCommodityInfoProcessor;
    private FindReviewListProcessor findReviewListProcessor;
    private DeliveryLimitationProcessor deliveryLimitationProcessor;

    public CommodityDetailController(Handler handler) {
        this.cmmdtyModelList = new ArrayList<>();
        this.handler = handler;
    }

    /**
     * Adds one character value to the sub-commodity with this part number, creating the
     * sub-commodity if it is absent. For example, rows (P1, color Red) and (P1, size L) give one
     * entry P1 holding two values.
     */
    private void addToCmmdtyModelList(ClusterInfoModel clusterInfoModel) {
        SubCmmdtyModel subCmmdtyModel
                = findSubCmmdtyModelByPartNum(cmmdtyModelList, clusterInfoModel.getPartNumber());
        if (subCmmdtyModel == null) {
            subCmmdtyModel = new SubCmmdtyModel();
            subCmmdtyModel.setCmmdtySubName(curShowCmmtyName);
            subCmmdtyModel.setPartNumber(clusterInfoModel.getPartNumber());
            subCmmdtyModel.addCmmtyCharacterModel(transformModel(clusterInfoModel));
            cmmdtyModelList.add(subCmmdtyModel);
        } else {
            subCmmdtyModel.addCmmtyCharacterModel(transformModel(clusterInfoModel));
        }
    }

    /**
     * Returns "style" only when commodity info exists and has a non-empty sub list. A null info, a
     * null list or an empty list all give "general".
     */
    private String buildCmmdtyType() {
        if (commodityInfo != null
                && commodityInfo.getCmmdtySubVo() != null && !commodityInfo.getCmmdtySubVo().isEmpty()) {
            return "style";
        }
        return "general";
    }

    /**
     * Returns the first model whose value id matches. An empty or null id returns null without
     * scanning. The list itself must be non-null.
     */
    private CmmtyCharacterModel findCharacterModelByValueId(List<CmmtyCharacterModel> list, String valueId) {
        if (TextUtils.isEmpty(valueId)) {
            return null;
        }
        for (CmmtyCharacterModel model : list) {
            if (valueId.equals(model.getCharacterValueId())) {
                return model;
            }
        }
        return null;
    }

    private void removeCmmdtyModelList(String partNumber) {
        if (TextUtils.isEmpty(partNumber)) {
            return;
        }
        if (cmmdtyModelList == null || cmmdtyModelList.isEmpty()) {
            return;
        }
        // The loop does not stop at a match, so i ends at the last entry with this part number.
        // Only that one entry is removed.
        int i = -1;
        for (int index = 0; index < cmmdtyModelList.size(); index++) {
            if (partNumber.equals(cmmdtyModelList.get(index).getPartNumber())) {
                i = index;
            }
        }
        if (i != -1) {
            cmmdtyModelList.remove(i);
        }
    }

    /**
     * Builds a new model on each call, so the character map and the sub-commodity each hold their
     * own object for the same row.
     */
    private CmmtyCharacterModel transformModel(ClusterInfoModel dstModel) {
        CmmtyCharacterModel itgtModel = new CmmtyCharacterModel();
        itgtModel.setCharacterName(dstModel.getCharacterName());
        itgtModel.setCharacterValueId(dstModel.getCharacterValueId());
        itgtModel.setCharacterValueName(dstModel.getCharacterValueName());
        return itgtModel;
    }

    /**
     * The request always holds exactly one entry, for this commodity, with picture type "0".
     */
    public QueryDetailCmmdtyPicturelParams buildImageParam(String cmmdtyCode, String supplierCode) {
        QueryDetailCmmdtyPicturelParams requestParam = new QueryDetailCmmdtyPicturelParams();
        List<DetailCmmdtyPictureReq> cmmdtyMainPictureReqList = new ArrayList<>();
        DetailCmmdtyPictureReq detailCmmdtyPictureReq = new DetailCmmdtyPictureReq();
        detailCmmdtyPictureReq.setCmmdtyCode(cmmdtyCode);
        detailCmmdtyPictureReq.setPictureType("0");
        // 供应商编码为空时使用默认编码
        detailCmmdtyPictureReq.setSupplierCode(TextUtils.isEmpty(supplierCode) ? "0000000000" : supplierCode);
        cmmdtyMainPictureReqList.add(detailCmmdtyPictureReq);
        requestParam.setCmmdtyMainPictureReqList(cmmdtyMainPictureReqList);
        return requestParam;
    }

    /**
     * 将RTCommodityWarranty列表按服务项名字分组转换成NewRTCommodityWarranty列表
     *
     * @param list 计算用的RTCommodityWarranty列表
     * @return 分组后的NewRTCommodityWarranty列表
     */
    public List<NewRTCommodityWarranty> buildNewRTCommodityWarrantyList(List<RTCommodityWarranty.RealTimeWarrantyItem> list) {
        // Groups items by typeName, keeping the order in which names first appear. For example,
        // types A, B, A give group A with two items and group B with one. An empty typeName never
        // matches an existing group, so each such item gets a group of its own. The list must be
        // non-null.
        List<NewRTCommodityWarranty> resList = new ArrayList<>();
        for (RTCommodityWarranty.RealTimeWarrantyItem item : list) {
            NewRTCommodityWarranty itgtBean = findNewRTCommodityWarrantyByName(item.typeName, resList);
            if (itgtBean == null) {
                itgtBean = new NewRTCommodityWarranty();
                itgtBean.setName(item.typeName);
                resList.add(itgtBean);
            }
            itgtBean.addData(item);
        }
        // Sorting happens only after every item is placed, so each group is sorted once, whole.
        for (NewRTCommodityWarranty bean : resList) {
            bean.sortData();
        }
        return resList;
    }

    /**
     * Returns false when the booking price, start time or end time is empty, or when the book type
     * is "24". Otherwise it compares the current time with the parsed bounds. before and after are
     * strict, so a time exactly equal to either bound still counts as bookable.
     */
    public boolean canBook(Product mProduct) {
        String bookPrice = mProduct.getBookPrice();
        String bookStartTime = mProduct.getDepositStartTime();
        String bookEndTime = mProduct.getDepositEndTime();
        // 判断是否符合预定要求
        if (TextUtils.isEmpty(bookPrice) || TextUtils.isEmpty(bookStartTime) || TextUtils.isEmpty(bookEndTime)
                || "24".equals(mProduct.getBookType())) {
            return false;
        }
        Date currentDate = new Date();
        Date bookStartDate = DateUtil.getDateFromString(bookStartTime);
        Date bookEndDate = DateUtil.getDateFromString(bookEndTime);
        if (currentDate.before(bookStartDate) || currentDate.after(bookEndDate)) {
            return false;
        }
        return true;
    }

    /**
     * 根据服务项名字将一个NewRTCommodityWarranty从NewRTCommodityWarranty列表中查找出来
     *
     * @param name 服务项名字
     * @param list 计算用的NewRTCommodityWarranty列表
     * @return 找回的NewRTCommodityWarranty
     */
    public NewRTCommodityWarranty findNewRTCommodityWarrantyByName(String name, List<NewRTCommodityWarranty> list) {
        // An empty name or an empty list returns null. This is why buildNewRTCommodityWarrantyList
        // never merges unnamed items.
        if (TextUtils.isEmpty(name) || CommonUtil.isEmpty(list)) {
            return null;
        }
        for (NewRTCommodityWarranty item : list) {
            if (name.equals(item.getName())) {
                return item;
            }
        }
        return null;
    }

    public SubCmmdtyModel findSubCmmdtyModelByPartNum(List<SubCmmdtyModel> cmmdtyModelList, String partNumber) {
        // An empty part number returns null before the list is touched. Otherwise the list must be
        // non-null, and the first match wins.
        if (TextUtils.isEmpty(partNumber)) {
            return null;
        }
        for (SubCmmdtyModel bean : cmmdtyModelList) {
            if (partNumber.equals(bean.getPartNumber())) {
                return bean;
            }
        }
        return null;
    }

    public List<SubCmmdtyModel> findSubCmmdtyModelListByCharacterValueId(List<SubCmmdtyModel> list, String characterValueId) {
        // Returns a new list, empty when no sub-commodity contains the value id. The given list is
        // not changed.
        List<SubCmmdtyModel> subCmmdtyModels = new ArrayList<>();
        for (SubCmmdtyModel subCmmdtyModel : list) {
            if (subCmmdtyModel.isContainCharacterModel(characterValueId)) {
                subCmmdtyModels.add(subCmmdtyModel);
            }
        }
        return subCmmdtyModels;
    }

    /**
     * Returns the live map, not a copy. The next rebuild swaps in a new map rather than changing
     * this one.
     */
    public LinkedHashMap<String, List<CmmtyCharacterModel>> getCharacterMap() {
        return characterMap;
    }

    public List<SubCmmdtyModel> getCmmdtyModelList() {
        return cmmdtyModelList;
    }

    public FindCommodityInfoData getCommodityInfo() {
        return commodityInfo;
    }

    /**
     * 获取默认收货地址
     *
     * @param addrItemList 地址列表
     * @return 默认地址
     */
    public DefaultAddress.AddrItem getDefaultAddItem(List<DefaultAddress.AddrItem> addrItemList) {
        // Returns the first item whose def flag is set, or null for an empty list or when no item
        // is flagged.
        if (CommUtil.isEmpty(addrItemList)) {
            return null;
        }
        for (int i = 0; i < addrItemList.size(); i++) {
            DefaultAddress.AddrItem item = addrItemList.get(i);
            if (item.def) {
                return item;
            }
        }
        return null;
    }

    /**
     * Picks an index in three passes, in order: the first item with def set; then the first whose
     * code has "99" at characters 5 to 6; then "00" there. A null list, an empty list or no match
     * returns -1.
     */
    public int getDefaultIndex(List<DefaultAddress.AddrItem> mAddressList) {
        if (mAddressList == null) {
            return -1;
        }
        for (int i = 0; i < mAddressList.size(); i++) {
            DefaultAddress.AddrItem item = mAddressList.get(i);
            if (item.def) {
                return i;
            }
        }
        // 99
        for (int i = 0; i < mAddressList.size(); i++) {
            DefaultAddress.AddrItem item = mAddressList.get(i);
            if ("99".equals(item.code.substring(5, 7))) {
                return i;
            }
        }
        // 00
        for (int i = 0; i < mAddressList.size(); i++) {
            DefaultAddress.AddrItem item = mAddressList.get(i);
            if ("00".equals(item.code.substring(5, 7))) {
                return i;
            }
        }
        return -1;
    }

    public boolean isHaveVass(BaseResultT<RealWarrantyBean> response) {
        // The && chain checks that the list is non-empty before get(0) is reached. Only the first
        // commodity's warranties decide the result.
        return response.isOK && response.data != null && !CommUtil.isEmpty(response.data.rtCommodities)
                && !CommUtil.isEmpty(response.data.rtCommodities.get(0).realTimeWarranties);
    }

    public void queryOfflinePrice(String regionCode, String cmmdtyCode, String plantCode,
                                  String stdLocatCode,
                                  QueryOfflinePriceProcessor.OfflinePriceListener onfflinePriceListener,
                                  Context context) {
        // The request goes out only when both region and commodity codes are non-empty. Otherwise
        // nothing is sent and the listener is never called.
        if (!TextUtils.isEmpty(regionCode) && !TextUtils.isEmpty(cmmdtyCode)) {
            new QueryOfflinePriceProcessor(onfflinePriceListener).sendRequest(regionCode, cmmdtyCode, plantCode, stdLocatCode, "2", context);
        }
    }

    public void queryOnlinePrice(String regionCode, String cmmdtyCode, String supplierCode,
                                 String stdLocatCode,
                                 QueryOfflinePriceProcessor.OfflinePriceListener onfflinePriceListener,
                                 Context context) {
        // Unlike the offline query, the gate here is the commodity and supplier codes. The region
        // code may be empty.
        if (!TextUtils.isEmpty(cmmdtyCode) && !TextUtils.isEmpty(supplierCode)) {
            new DetailQueryOnlinePriceProcessor(onfflinePriceListener).sendRequest(regionCode, cmmdtyCode, supplierCode, stdLocatCode, context);
        }
    }

    public void queryVass(final String cityCode, final String cmmdtyCode, final String currentSaleBatchCode,
                          final String currentSaleStoreCode,
                          final String currentSaleSupplierCode,
                          final OfflinePriceResult.OfflinePrice offlinePrice,
                          final Product.PRICE_SOURCE priceSource,
                          final OnQueryVassCallBack onQueryVassCallBack,
                          BaseActivity activity) {
        // With no callback the request is not built at all, since nothing could receive its
        // result.
        if (onQueryVassCallBack == null) {
            return;
        }
        QueryCmmVassParam requestParam = new QueryCmmVassParam();
        final QueryCmmVassParam.WarrantyParam warrantyParam = new QueryCmmVassParam.WarrantyParam();
        warrantyParam.cityCode = cityCode;
        // Each code falls back to the current sale value when the offline price leaves it empty.
        // For example, plantCode "" and currentSaleBatchCode "B1" give "B1". When offlinePrice is
        // null, plant, location, supplier and sale price are all left unset.
        if (offlinePrice != null) {
            warrantyParam.plantCode =
                    !TextUtils.isEmpty(offlinePrice.plantCode) ? offlinePrice.plantCode : currentSaleBatchCode;
            warrantyParam.stdLocatCode =
                    !TextUtils.isEmpty(offlinePrice.stdLocatCode) ? offlinePrice.stdLocatCode : currentSaleStoreCode;
            warrantyParam.supplierCode =
                    !TextUtils.isEmpty(offlinePrice.supplierCode) ? offlinePrice.supplierCode : currentSaleSupplierCode;
            String price = offlinePrice.price;
            // With BOOK_PRICE the booking price replaces the normal price, even if the booking
            // price is empty.
            if (Product.PRICE_SOURCE.BOOK_PRICE == priceSource) {
                price = offlinePrice.bookPrice;
            }
            warrantyParam.salePrice = price;
        }
        // Only EBUY_PRICE gives "20". Every other source, null included, gives "10".
        if (Product.PRICE_SOURCE.EBUY_PRICE == priceSource) {
            warrantyParam.disChannel = "20";
        } else {
            warrantyParam.disChannel = "10";
        }
        warrantyParam.cmmdtyCode = cmmdtyCode;
        // The request always carries exactly one warranty item.
        ArrayList<QueryCmmVassParam.WarrantyParam> newList = new ArrayList<>(1);
        newList.add(warrantyParam);
        requestParam.rtWarrantyReqs = newList;
        OkHttpManager.getInstance()
                .httpCall(
                        requestParam,
                        new JsonCallBack<BaseResultT<RealWarrantyBean>>(activity) {
                            @Override
                            public void onError(Call call, Response response, Exception exc, String id) {
                                // The parent's error handling runs first, then the caller hears of
                                // the failure.
                                super.onError(call, response, exc, id);
                                onQueryVassCallBack.onQueryVassFail();
                            }

                            @Override
                            public void onSuccess(BaseResultT<RealWarrantyBean> response, Call call, Response res) {
                                // A successful call with no warranty items is still reported as a
                                // failure. On success, only the first commodity's items are passed
                                // on.
                                if (isHaveVass(response)) {
                                    onQueryVassCallBack.onQueryVassSuccess(response.data.rtCommodities.get(0).realTimeWarranties);
                                } else {
                                    onQueryVassCallBack.onQueryVassFail();
                                }
                            }
                        }
                );
    }

    /**
     * Rebuilds characterMap and cmmdtyModelList from scratch out of cluster rows, processed in
     * order. A part number marked as conflicting has all its later rows skipped. Rows it already
     * contributed stay in place.
     */
    public void rebuildDataByClusterCmmdty(List<ClusterInfoModel> responseList) {
        characterMap = new LinkedHashMap<>();
        cmmdtyModelList = new ArrayList<>();
        List<String> conflictPartNumList = new ArrayList<>();
        for (ClusterInfoModel bean : responseList) {
            if (conflictPartNumList.contains(bean.getPartNumber())) {
                continue;
            }
            List<CmmtyCharacterModel> curCharacterModels;
            // Known character name: a new value id is recorded and added to the part. The same id
            // with the same value name only adds to the part.
            if (characterMap.containsKey(bean.getCharacterName())) {
                curCharacterModels = characterMap.get(bean.getCharacterName());
                CmmtyCharacterModel curCharacterModel = findCharacterModelByValueId(curCharacterModels, bean.getCharacterValueId());
                if (curCharacterModel == null) {
                    curCharacterModels.add(transformModel(bean));
                    // 添加到cmmdtyModelList
                    addToCmmdtyModelList(bean);
                } else {
                    if (TextUtils.equals(bean.getCharacterValueName(), curCharacterModel.getCharacterValueName())) {
                        //合并到cmmdtyModelList
                        addToCmmdtyModelList(bean);
                    } else {
                        // The same value id with a different name marks the part as conflicting.
                        // For example, (P1, color, v1, Red) and then (P2, color, v1, Crimson)
                        // leave color holding only v1 Red, and skip every later P2 row.
                        conflictPartNumList.add(bean.getPartNumber());
                    }
                }
            } else {
                // An unknown non-empty name opens a new character group.
                if (!TextUtils.isEmpty(bean.getCharacterName())) {
                    curCharacterModels = new ArrayList<>();
                    curCharacterModels.add(transformModel(bean));
                    characterMap.put(bean.getCharacterName(), curCharacterModels);
                    // 添加到cmmdtyModelList
                    addToCmmdtyModelList(bean);
                } else {
                    // An empty character name drops that part's sub-commodity. The part is not
                    // marked conflicting, so a later row for it can add it again.
                    removeCmmdtyModelList(bean.getPartNumber());
                }
            }
        }
    }

    /**
     * Works like the cluster rebuild, but keys on display names and takes each sub-commodity's
     * name from its row. Unlike the cluster version, an empty display name also marks the part as
     * conflicting, so the part stays out for the rest of the rows.
     */
    public void rebuildDataByStyleCmmdty(List<CmmdtySubInfoModel> responseList) {
        characterMap = new LinkedHashMap<>();
        cmmdtyModelList = new ArrayList<>();
        List<String> conflictPartNumList = new ArrayList<>();
        for (CmmdtySubInfoModel bean : responseList) {
            if (conflictPartNumList.contains(bean.getPartNumber())) {
                continue;
            }
            List<CmmtyCharacterModel> curCharacterModels;
            if (characterMap.containsKey(bean.getCharacterDisplayName())) {
                curCharacterModels = characterMap.get(bean.getCharacterDisplayName());
                CmmtyCharacterModel curCharacterModel = findCharacterModelByValueId(curCharacterModels, bean.getCharacterValueId());
                if (curCharacterModel == null) {
                    curCharacterModels.add(transformModel(bean));
                    // add到cmmdtyModelList
                    addToCmmdtyModelList(bean);
                } else {
                    if (TextUtils.equals(bean.getCharacterValueDisplayName(),
                            curCharacterModel.getCharacterValueName())) {
                        //合并到cmmdtyModelList
                        addToCmmdtyModelList(bean);
                    } else {
                        conflictPartNumList.add(bean.getPartNumber());
                    }
                }
            } else {
                if (!TextUtils.isEmpty(bean.getCharacterDisplayName())) {
                    curCharacterModels = new ArrayList<>();
                    curCharacterModels.add(transformModel(bean));
                    characterMap.put(bean.getCharacterDisplayName(), curCharacterModels);
                    // 添加到cmmdtyModelList
                    addToCmmdtyModelList(bean);
                } else {
                    removeCmmdtyModelList(bean.getPartNumber());
                    conflictPartNumList.add(bean.getPartNumber());
                }
            }
        }
        //要保证该cmmdtyModelList元素的unique
        List<SubCmmdtyModel> oldModelList = new ArrayList<>();
        // The copy keeps indexes stable while items are removed from cmmdtyModelList. Walking
        // backwards leaves every lower index unchanged after a removal.
        oldModelList.addAll(cmmdtyModelList);
        List<SubCmmdtyModel> uniqueModelList = new ArrayList<>();
        for (int i = oldModelList.size() - 1; i >= 0; i--) {
            SubCmmdtyModel bean = oldModelList.get(i);
            // Equality comes from SubCmmdtyModel.equals, and the last occurrence is kept. For
            // example, [A, B, A2], where A equals A2, becomes [B, A2].
            if (!uniqueModelList.contains(bean)) {
                uniqueModelList.add(bean);
            } else {
                cmmdtyModelList.remove(i);
            }
        }
    }

    public void sendDeliveryLimitationRequest(String regionCode, String districtCode, String streeletId,
                                              String cmmdtyCode, String plantCode, String stdLocatCode,
                                              String supplierCode, String ebuyPlantCode, String stdLocatType,
                                              String channelCode, boolean isOnLineReport) {
        if (deliveryLimitationProcessor == null) {
            deliveryLimitationProcessor = new DeliveryLimitationProcessor(handler);
        }
        DeliveryLimitationParam param = new DeliveryLimitationParam(regionCode, districtCode, streeletId,
                cmmdtyCode, plantCode, stdLocatCode, supplierCode, ebuyPlantCode, stdLocatType,channelCode);
        // The channel type is "50" for online reporting and "10" otherwise. It is set after
        // construction, because the constructor does not take it.
        if (isOnLineReport) {
            param.setChannelType("50");
        } else {
            param.setChannelType("10");
        }
        deliveryLimitationProcessor.sendRequestByParams(param);
    }

    public void sendFindCommodityInfoRequest(String cmmdtyCode, String supplierCode) {
        if (findCommodityInfoProcessor == null) {
            findCommodityInfoProcessor = new FindCommodityInfoProcessor(handler);
        }
        // The result reaches the handler given at construction, not a return value.
        findCommodityInfoProcessor.sendRequest(cmmdtyCode, supplierCode);
    }

    public void sendFindReviewListRequest(String cmmdtyCode) {
        if (findReviewListProcessor == null) {
            findReviewListProcessor = new FindReviewListProcessor(handler);
        }
        ReviewRequestModel model = new ReviewRequestModel();
        model.setCmmdtyValue(cmmdtyCode);
        // Calling setCommodityInfo before this request lets the style type be chosen. Without it,
        // the type is "general".
        model.setCmmdtyType(buildCmmdtyType());
        // Fixed paging fetches the first page, "0", of up to five good reviews.
        model.setShopId("0000000000");
        model.setReviewType("good");
        model.setCurrentPage("0");
        model.setPageSize("5");
        findReviewListProcessor.sendRequest(model.toRequestParam());
    }

    public void sendQueryCommodityDetailRequest(String cmmdtyCode) {
        if (queryCommodityDetailProcessor == null) {
            queryCommodityDetailProcessor = new QueryCommodityDetailProcessor(handler);
        }
        // The processor is reused across calls, and its results go to the shared handler.
        queryCommodityDetailProcessor.sendRequest(cmmdtyCode);
    }

    public void setCommodityInfo(FindCommodityInfoData commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    public void setCurShowCmmtyName(String curShowCmmtyName) {
        this.curShowCmmtyName = curShowCmmtyName;
    }

    /**
     * Copies display names, where the cluster version copies plain names. Both rebuilds compare
     * value names against this field.
     */
    private CmmtyCharacterModel transformModel(CmmdtySubInfoModel dstModel) {
        CmmtyCharacterModel itgtModel = new CmmtyCharacterModel();
        itgtModel.setCharacterName(dstModel.getCharacterDisplayName());
        itgtModel.setCharacterValueId(dstModel.getCharacterValueId());
        itgtModel.setCharacterValueName(dstModel.getCharacterValueDisplayName());
        return itgtModel;
    }

    /**
     * The sub-commodity name comes from the row itself, not from curShowCmmtyName as in the
     * cluster version.
     */
    private void addToCmmdtyModelList(CmmdtySubInfoModel clusterInfoModel) {
        SubCmmdtyModel subCmmdtyModel = findSubCmmdtyModelByPartNum(cmmdtyModelList, clusterInfoModel.getPartNumber());
        if (subCmmdtyModel == null) {
            subCmmdtyModel = new SubCmmdtyModel();
            subCmmdtyModel.setCmmdtySubName(clusterInfoModel.getCmmdtySubName());
            subCmmdtyModel.setPartNumber(clusterInfoModel.getPartNumber());
            subCmmdtyModel.addCmmtyCharacterModel(transformModel(clusterInfoModel));
            cmmdtyModelList.add(subCmmdtyModel);
        } else {
            subCmmdtyModel.addCmmtyCharacterModel(transformModel(clusterInfoModel));
        }
    }

    /**
     * 增值服务查询回调
     */
    public interface OnQueryVassCallBack {
        /**
         * queryVass calls this only with a non-empty list, as isHaveVass requires.
         */
        void onQueryVassSuccess(List<RTCommodityWarranty.RealTimeWarrantyItem> realTimeWarrantyList);

        /**
         * Called both on request errors and on successful responses that carry no warranty items.
         */
        void onQueryVassFail();
    }
}
