/*
 * Response body holding a list of goods ranges for a coupon rule, each with a code, a count, a
 * name and a check flag. The list sits in the public data field next to whatever BaseRespBean
 * holds. Fields are public, so the getters and setters are just another way to reach the same
 * state.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class GSCouponRuleRangeResp extends BaseRespBean{

    public List<CouponRuleGoodsRange> data;

    public List<CouponRuleGoodsRange> getData() {
        return data;
    }

    public void setData(List<CouponRuleGoodsRange> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing GSCouponRuleRangeResp. Code
     * outside the outer class must create one as outer.new CouponRuleGoodsRange().
     */
    public class CouponRuleGoodsRange implements Serializable {

        public String code;
        public int Count;
        public String name;

        /**
         * Read through isCheck() and written through setCheck(), which share the field's name
         * instead of following the isIsCheck/setIsCheck pattern.
         */
        public boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getCode() {
            return code;
        }

        public int getCount() {
            return Count;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
