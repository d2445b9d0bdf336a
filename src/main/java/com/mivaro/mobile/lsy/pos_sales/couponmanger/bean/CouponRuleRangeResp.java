/*
 * Response carrying the list of goods ranges a coupon rule can apply to. Each CouponRuleGoodsRange
 * pairs a code and a name with a count and a selection flag, which callers toggle through
 * setCheck.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class CouponRuleRangeResp extends BaseRespBean {
    public List<CouponRuleGoodsRange> data;

    public List<CouponRuleGoodsRange> getData() {
        return data;
    }

    public void setData(List<CouponRuleGoodsRange> data) {
        this.data = data;
    }

    public class CouponRuleGoodsRange implements Serializable {
        public String code;
        /**
         * This field is named Count with a capital C, so any name-based mapping sees that
         * spelling; getCount and setCount wrap it.
         */
        public int Count;
        public String name;
        public boolean isCheck;

        public String getCode() {
            return code;
        }

        public int getCount() {
            return Count;
        }

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCount(int count) {
            Count = count;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
