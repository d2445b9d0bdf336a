/*
 * Holds one scheme record as a Serializable tree: the customer, house and price fields at the top,
 * a list of Place entries, and under each Place a list of Comm item lines. Both lists start empty
 * rather than null, so callers can iterate without a null check unless a null is assigned later.
 * All values, including prices, sizes and quantities, are kept as Strings.
 */
package com.mivaro.newpos.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchemeInfo implements Serializable {
    /** 品类编码 */
    public String brandCode;
    /** 品类名称 */
    public String brandName;
    /** 客户姓名 */
    public String custName;
    /** 易付宝号（展示到小票用） */
    public String custNum;
    /** 易付宝号（储存在服务器） */
    public String custNumBack;
    public String houseType;
    public String houseTypeName;
    public String address;
    /** 订单创建时间 */
    public String orderTime;
    public String remark;
    public String schemeCode;
    public String schemeType;
    /** 用于显示给顾客的备注 */
    public String custRemark;
    /** 性别 */
    public String sex;
    public String shoppingCode;
    public String status;
    public String totalPrice;
    public String totalSize;
    public String zoneName;
    /**
     * Place and Comm are inner non-static classes, so each instance holds a reference to its
     * enclosing SchemeInfo and must be created from one, e.g. info.new Place(); serializing a
     * Place also serializes that outer object.
     */
    public List<Place> placeList = new ArrayList<>();

    public class Place implements Serializable {
        /** 位置编码 */
        public String positionCode;
        /** 位置名称 */
        public String positionName;
        public List<Comm> commList = new ArrayList<>();
    }

    public class Comm implements Serializable {
        /**
         * Only Comm fixes serialVersionUID; SchemeInfo and Place use the computed default, so
         * changing their fields changes their serialized version.
         */
        private static final long serialVersionUID = 1L;

        /** 安装位置编号 */
        public String positionCode;
        /** 安装地点名称 */
        public String positionName;
        /** 房间编码 */
        public String roomCode;
        /** 房间类型名称 */
        public String roomName;
        /** 商品编码 */
        public String commCode;
        /** 商品名称 */
        public String commName;
        /** 商品数量 */
        public String cmmdtyQty;
        /** 商品尺寸 */
        public String size;
        /** 商品价格 */
        public String price;
    }
}
