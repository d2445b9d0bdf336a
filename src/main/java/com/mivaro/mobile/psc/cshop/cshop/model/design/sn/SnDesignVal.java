/*
 * Collects the string keys and values used when reading sn_module design JSON: layout, event and
 * style keys, sn_loop keys, logic keywords, container types and child control types. The class
 * declares constants only and holds no state.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.design.sn;

public class SnDesignVal {
    /**
     * sn_module的key值
     */
    public static final String KEY_LAYOUT="layout";
    public static final String KEY_EVENTS="events";
    public static final String KEY_EVENTS_CLICK="click";
    public static final String KEY_STYLE="style";
    /**
     * The "video" container type tested in SnDesignFloor is a literal there and is not one of
     * these constants.
     */
    public static final String KEY_CONTAINER_TYPE="containerType";


    /**
     * sn_loop中的key值
     */
    public static final String VALUE_DATAMAP="dataMap";
    public static final String VALUE_ANIMATION="animation";
    public static final String VALUE_COUNT="count";
    public static final String VALUE_ARRAYNAME="jsonArrayName";


    /**
     * sn_module的逻辑关键字
     */
    public static final String LOGIC_FOREACH="snloop";
    public static final String LOGIC_CHILDREN="children";
    public static final String LOGIC_CONDATION="conditions";




    /**
     * sn_module的容器类型
     */
    public static final String LABEL_LINEAR="linear";
    public static final String LABEL_RELATE="relative";
    public static final String LABEL_CONTAINER="container";





    /**
     * sn_module子控件类型
     */
    public static final String LABEL_TEXT="text";
    public static final String LABEL_IMAGE="image";
    public static final String LABEL_SILDER="silder";

}
