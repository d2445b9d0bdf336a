/*
 * Groups code values into nested interfaces, whose fields are implicitly public static final. The
 * string codes match values stored in ActivityData fields such as ruleType, fullType and the limit
 * flags, while TimeType and GoodsType are int selectors.
 */
package com.mivaro.mobile.lsy.sales.discount.bean;

/**
 * 常量
 */

public class Constant {
    public interface ActivityState {
        String NOT_BEGIN = "0";
        String IN_PROGRESS = "1";
        String FINISH = "2";
    }

    //编辑类型
    public interface EditType {
        String ADD = "1";
        String EDIT = "2";
    }

    //编辑页面 - 选择时间类型
    public interface TimeType {
        /**
         * These are ints, unlike the other codes, so they can't be compared with ActivityData's
         * string fields using equals.
         */
        int BEGIN = 0;
        int END = 1;
    }

    //编辑页面 - 货品选择类型
    public interface GoodsType {
        int ALL = 0;
        int SELECT = 1;
    }

    // 满减标准（1:满金额 2：满件数）
    public interface FullType {
        String COST = "1";
        String COUNT = "2";
    }

    // 规则类型(1：周期满减 2：阶梯满减）
    public interface RuleType {
        String CYCLE = "1";
        String STEP = "2";
    }

    // 3.1作用范围开关 - 店铺、品类
    public interface LimitFlag {
        /**
         * YES and NO match limitItemFlag and limitStoreFlag in ActivityData, whose limitStoreFlag
         * defaults to NO.
         */
        String YES = "1";
        String NO = "2";
    }

    // 3.2作用范围层级 - 类目、货品
    public interface LimitLevel {
        String CATEGORY = "1";
        String GOODS = "2";
    }

    // 3.3作用范围适用类型
    public interface LimitType {
        String INCLUDE = "1";
        String EXCLUDE = "2";
    }

    public interface FitType {
        String ALL = "1";
        String SOME_CATEGORY = "2";
        String GOODS_INCLUDE = "3";
        String GOODS_EXCLUDE = "4";
    }

}
