/*
 * Describes the request that edits an item in a sample cart, posted to /sample/editCmmdty.do on
 * Configs.mHostUrl with a true isJson answer. The three nested classes hold item, cart-head and
 * member data, several with preset values. The request's own payload fields, however, use the
 * same-named classes from AddSampleShopCartParam, not the nested ones, so callers must build those
 * types when filling the request.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.AddSampleShopCartParam;

import java.util.List;

public class SampleEditReq  extends JPostParams{
    /**
     * Item line whose cmmdtyQty, seleType, activityType and shopCode start with preset strings;
     * each keeps its preset unless the caller assigns a new value.
     */
    public static class ItemShoppingCartCmmdtyInfoListDto{
        public String cmmdtyCode;

        public String locatCode;

        public String machineId;
        public String modifyPrice;
        public String plantCode;
        public String saleperson;

        /**
         商品串号
         */
        public String serialNumber;

        /**
         *10：商品 20：国购 30: 拼团
         */
        public String seleType = "10";
        /**
         * 01：无活动 02：买赠
         */
        public String activityType ="01";
        /**
         * 默认 ：0000000000
         */
        public String shopCode="0000000000";
        /**
         * The quantity is kept as a string and starts at "1".
         */
        public String cmmdtyQty = "1";
    }

    /**
     * Cart header: sourceType, operType and orderType start at "02", "02" and "01", while cityCode
     * and operationStoreCode have no default and stay null until set.
     */
    public static class ShoppingCartHeadInfoDto{

        /**
         * 所选地址的城市编号
         */
        public String cityCode;


        //安全门店
        public String operationStoreCode;

        /**
         * "01-散户，02-PE业务员，03-PM代表"送货是寄售单据，都是02",
         */
        public String sourceType  ="02";

        /**
         * 02-样机",
         */
        public String operType  ="02";

        /**
         * "01-电器通路单，10-服务配送，20-3D Style，30-微联商店，40-寄售订单-销售订单 ，50-寄售订单-运送单
         寄销：送货订单01，提货订单02",
         */
        public String orderType  ="01";
    }

    /**
     * Member and delivery-address details, all plain strings with no defaults, so any field left
     * unset stays null.
     */
    public static class  MemberInfo{
        /**
         * 地址编号
         */
        public String addrNum;
        /**
         * 备用电话
         */
        public String alternatePhone;
        public String cityCode;
        public String cityName;
        /**
         * 
         会员卡等级名称
         */
        public String customerCardName;
        /**
         * 
         会员卡号
         */
        public String customerCardNo;
        /**
         * 
         "01 = 新会员 02 = 合作方普通会员 03 = 合作方金卡会员
         04 = 合作方钻石会员
         05 = 合作方至尊会员
         06 = 硬件发行中心")
         */
        public String customerCardType;
        /**
         * 
         定位到个人用户
         */
        public String customerNo;
        public String detailAddress;

        /**
         * 
         id/code 取值selectedId/Code
         */
        public String districtCode;
        public String districtName;
        /**
         * 
         "01 = 散户区域
         02 = 商超区域
         03 = 员工白条区域"
         */
        public String ecoType;
        /**
         * 
         提货人
         */
        public String inputMemberNo;
        /**
         * 
         "03 = 合作方金卡混合模式
         04 = 合作方钻石混合模式"
         */
        public String inputMemberType;
        /**
         * 
         标签类型: 金、钻卡标识: SNGOLD=金卡, SNDIAMOND=钻卡
         */
        public String labelType;
        public String receiverMobile;

        /**
         * 
         收货人
         */
        public String receiverName;
        /**
         * 
         id/code 取值selectedId/Code
         */
        public String townCode;
        public String townName;

    }
    /**
     * Item list for the edit, typed with AddSampleShopCartParam's nested class rather than the one
     * declared above.
     */
    public List<AddSampleShopCartParam.ItemShoppingCartCmmdtyInfoListDto> shoppingCartCmmdtyInfoListDto;

    public AddSampleShopCartParam.ShoppingCartHeadInfoDto shoppingCartHeadInfoDto;
    /**
     * Like the two fields above, this uses the AddSampleShopCartParam type, so the MemberInfo
     * declared in this file cannot be assigned here.
     */
    public AddSampleShopCartParam.MemberInfo memberInfo;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/sample/editCmmdty.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
