/*
 * Serializable login payload: one AccountModel for the signed-in account plus a list of
 * PositionModel entries, each pairing a PositionInfo with a menu tree of PositionMenuInfo nodes.
 * PositionInfo can carry a BusinessInfo that lists ShopInfo entries. Every list starts empty
 * rather than null, and each class pins serialVersionUID to 1L so stored forms stay readable after
 * compatible field changes.
 */
package com.mivaro.newpos.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until assigned; only positionList is pre-initialized at this level.
     */
    public AccountModel account;

    public List<PositionModel> positionList = new ArrayList<>();

    /**
     * Static nested, so it can be created and serialized without a LoginResult instance, unlike
     * the inner classes below.
     */
    public static class AccountModel implements Serializable {
        private static final long serialVersionUID = 1L;
        public String staffId;

        // 门店名称+门店代码
        public String orgDisplayName;
        public String storeName;
        // 门店Id
        public String storeCode;
        // 门店
        public String shopCode;
        // 门店belong
        public String storeCodeB;
        public String storeType;
        // 门店地址
        public String storeAddress;
        // 枭犀标识
        public String superFlag;
        public String partnerTypeCode;
        public String orgId;
        public String positionId;
        public String orgName;
        public String positionName;
        public String staffName;
        public String headPicUrl;
        public String industrySituationCode;
        public String industrySituationDesc;
        public String businessUnit;

        // 角色
        public String roleType;
        // 品类
        public List<CategoriesBean> categories = new ArrayList<>();
        //区域
        public String regionCode;
        public String cityCode;
        // 分公司
        public String branchCode;
        // 加盟申请在线 一般1 类金融2
        public String joinType;
        public String refereeUserId;
        public String partnerCatalogCode;
    }

    /**
     * 广告item
     *
     */
    public class PositionMenuInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        // 广告图图片url
        public Map<String, String> imgList = new HashMap<>();
        // 红色
        public String num;
        public String menuCode;
        //Web(运营页面)
        //App(Native)
        //WebApp
        //AppUrl
        //WebUrl
        public String urlType;
        public String menuName;
        // 网址
        public String menuUrl;
        /**
         * Starts true for every new node until a caller changes it.
         */
        public boolean isAddOrMimus = true;
        /**
         * Each node can hold child nodes of the same type, forming a tree; a node with no children
         * keeps the empty list.
         */
        public List<PositionMenuInfo> childMenu = new ArrayList<>();
    }

    /**
     * 根据角色信息
     *
     */
    public class BusinessInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        public String businessUnit;
        public String businessUnitDesc;

        public List<ShopInfo> shopList = new ArrayList<>();
    }

    /**
     * 门店信息
     *
     */
    public class ShopInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        public String shopCodeDesc;
        public String shopCode;
    }

    /**
     * Links one PositionInfo with its menu list; position is null until set while menuList starts
     * empty.
     */
    public class PositionModel implements Serializable {
        private static final long serialVersionUID = 1L;
        // 广告1 2 3 4 5
        public List<PositionMenuInfo> menuList = new ArrayList<>();
        public PositionInfo position;
    }

    /**
     * Holds per-position identity and store fields, several of which share names with AccountModel
     * fields; the two copies are independent and this class does not keep them in step.
     */
    public class PositionInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        // 身份信息
        public String orgId;
        public String posUserId;
        public String positionId;
        public String positionName;
        public String storeCode;
        public List<CategoriesBean> categories = new ArrayList<>();
        public String roleType;
        /**
         * Null until set; when present, its shopList starts empty.
         */
        public BusinessInfo extInfo;
        public String storeName;
        public String storeType;
        public String orgDisplayName;
        public String orgName;
        public String branchCode;
        // 门店地址
        public String storeAddress;

        // 枭犀标识
        public String superFlag;
        public String superStoreCode;
        public String superStoreName;
        public String superStoreType;

        // 行业状况
        public String industrySituationCode;
        public String industrySituationDesc;

        // pos区域
        public String areaCode;
        // 线上区域
        public String regionCode;
        public String cityCode;
    }
}
