package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

/**
 * 样品房加入购物车
 */
public class AddSampleShopCartParam extends JPostParams {

    /**
     * The gateway is picked by DHConfig.isDhYMG. getAction switches on the same flag, so change
     * both together or a path goes to the wrong host.
     */
    @Override
    public DHConfig.DHHOST dhhost() {
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * There is one path for each value of the flag. Keep it paired with dhhost.
     */
    @Override
    public String getAction() {
        if (DHConfig.isDhYMG) {
            return "/postSample/addCommodity";
        }
        return "/sample/addCmmdty.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    /**
     * 购物车头部信息	shoppingCartHeadInfoDto	否	obj	详见附录
     * 会员信息	memberInfo	否	obj	详见附录
     * 单据商品集	shoppingCartCmmdtyInfoListDto	是	list	详见附录，必填
     */
    public ShoppingCartHeadInfoDto shoppingCartHeadInfoDto;
    public MemberInfo memberInfo;
    public List<ItemShoppingCartCmmdtyInfoListDto> shoppingCartCmmdtyInfoListDto;

    /**
     * Unless overwritten, a line goes out with these values: seleType "10", activityType "01",
     * shopCode "0000000000" and cmmdtyQty "1".
     */
    public static class ItemShoppingCartCmmdtyInfoListDto {
        /**
         * 	商品编号	cmmdtyCode	是	str(且具备权限码中active=1，且storeMode=3)
         * 	存储方式	storeMode	否	str
         * 	商品虚拟库编码	virtualStoreCode	否	str
         * 	定位码	serialNumber	否	str
         * 	销售方式	seleType	是	str	总对总：10  总对分：21  分对总：22  分对分：23
         * 	活动类型	activityType	否	str	默认01
         * 	销售员	saleperson	是	str	传销售员工号
         * 	收银机id	machineId	是	str	商品虚拟库编码
         * 	售点	shopCode	否	str	默认0不用传
         * 	工厂	plantCode	否	str
         * 	商品数量	cmmdtyQty	否	str	默认传1
         * 	调价金额	modifyPrice	是	str	加购金额
         * 	是否直送商圈	locatCode	否	str
         */
        public String cmmdtyCode;
        public String storeMode;
        public String virtualStoreCode;
        public String serialNumber;
        public String seleType = "10";
        public String activityType = "01";
        public String saleperson;
        public String machineId;
        public String shopCode = "0000000000";
        public String plantCode;
        public String cmmdtyQty = "1";
        public String modifyPrice;
        public String locatCode;

    }


    public static class ShoppingCartHeadInfoDto {
        /**
         * operType "02" means no stock check, per the note below; set "01" to check stock.
         * sourceType "02" and orderType "01" are also sent unless replaced.
         */
        public String sourceType = "02";
        /**
         * 购物车标识:
         * 校验库存		01
         * 不校验库存		02
         */
        public String operType = "02";
        public String operationStoreCode;
        /**
         * 此字段主要针对于收银下的1家--》易广告		01
         * 	 *    2家--》增补引入				02
         * 	 *    3--》传统单
         */
        public String orderType = "01";
        /**
         * 城市代码		iscity=1
         */
        public String cityCode;
    }

    /**
     * None of the member and delivery fields has a default, so any field not set stays null.
     */
    public static class MemberInfo {
        /**
         * 输入的会员号		inputMemberNo
         * 会员号                custNum
         * 输入的会员卡号     inputMemberType
         * "会员卡类型:\n"
         * + "0-电子会员卡;\n"
         * + "1-实体会员卡;\n"
         * + "2-二维码;\n"
         * + "3-OCS会员卡;\n"
         * + "4-金融会员卡"
         */
        public String inputMemberNo;
        public String customerNo;

        /**
         * 购物车id		智能提货（labeltype：1），报价(labeltype(2),其它(labeltype为空)会员返回给会员服务
         */
        public String shoppingId;
        public String receiverName;
        public String customerCardNo;

        public String inputMemberType;
        public String customerCardType;
        public String customerCardName;
        /**
         * 收货电话,且11位手机号		labelType=1调用送货上门接口传，其他空传
         */
        public String receiverMobile;
        /**
         * 其他电话,且11位手机号
         */
        public String alternatePhone;
        /**
         * 省份代码
         */
        public String cityCode;
        /**
         * 省份名称
         */
        public String cityName;
        /**
         * 城市代码
         */
        public String districtCode;
        /**
         * 城市名称
         */
        public String districtName;
        /**
         * 地区代码
         */
        public String townCode;
        /**
         * 地区名称
         */
        public String townName;
        /**
         * 3楼店送货上门类型：
         * （电商商圈--电商 注意，必填电商、
         * 实体商圈--addr 
         * 仓直送商圈--wms
         * 电器商圈--jd
         * 升层商圈--cd））
         * 
         */
        public String ecoType;
       /**
         * 标签单标识 :
         * 送货上门(1)
         * 报价(2)
         */
        public String labelType;
        /**
         * 详细地址
         */
        public String detailAddress;
        /**
         * 地址序列
         */
        public String addrNum;
    }
}
