/*
 * Represents one node in a singly linked chain of modules, joined through the public next field.
 * Each node carries a type, a group id and an id, and the copy constructor copies these along with
 * the next reference.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

/**
 * 商品详情页面的一个子模块
 * 单项列表
 */
public class CmmdtyDetailChildModule {
    private int type;
    private int groupId;
    private int id;


    /**
     * Public, so any code can relink the chain directly; no getter or setter guards it.
     */
    public CmmdtyDetailChildModule next;


    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CmmdtyDetailChildModule(){

    }
    /**
     * Shallow copy: the new node points at the original's next node, so both chains share every
     * node after this one. A null argument leaves the ints at 0 and next at null.
     */
    public CmmdtyDetailChildModule(CmmdtyDetailChildModule other){
        if(other==null)
            return;
        this.type = other.type;
        this.groupId = other.groupId;
        this.id = other.id;
        this.next = other.next;
    }


}
