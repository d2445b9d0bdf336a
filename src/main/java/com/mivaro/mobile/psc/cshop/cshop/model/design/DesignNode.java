/*
 * Describes one node of a design tree: its container and view types, a string-to-string data map,
 * an attribute set, events and child nodes. All fields are public and mutable, so callers read and
 * assign them directly.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.design;

import com.mivaro.mobile.psc.cshop.cshop.Util.DesignEventLisenter;
import com.mivaro.mobile.psc.cshop.cshop.Util.DesignNodeEvent;
import com.mivaro.mobile.psc.cshop.cshop.engine.attribute.DesignNodeAttribute;

import java.util.HashMap;
import java.util.List;

/**
 * 设计节点
 *
 */
public class DesignNode {

    //容器类型
    public String containerType;
    //视图类型
    public String viewType;
    //视图的数据
    public HashMap<String,String> dataMap;
    //视图的属性
    public DesignNodeAttribute attributeSet;
    //事件
    public List<DesignNodeEvent> events;

    //孩子节点
    public List<DesignNode> childList;

    /**
     * Assigned by SnDesignFloor.checkHasVideo when this node is the first childless node found
     * whose containerType is "video".
     */
    public DesignEventLisenter designEventLisenter;

}
