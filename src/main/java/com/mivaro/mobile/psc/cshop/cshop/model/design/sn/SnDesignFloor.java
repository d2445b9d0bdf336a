/*
 * Holds one floor of a designed page: a root DesignNode tree plus module id, name, code, view
 * type, base size and an animation flag. Most members are plain getters and setters. hasVideoView
 * does real work: it walks the tree depth first, reports whether any leaf is a video container,
 * and attaches the given listener to the first such leaf. setDesignNode must run before
 * hasVideoView, because the walk starts from the stored root.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.design.sn;

import com.mivaro.mobile.psc.cshop.cshop.Util.DesignEventLisenter;
import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.model.design.DesignNode;

/**
 * 楼层
 */
public class SnDesignFloor extends CShopBaseModel {

    //视图
    private DesignNode designNode;
    //视图类型
    private String viewTtype;
    private int baseSize;
    //组件id
    private String moduleId;
    //组件名称
    private String moduleModule;
    //组件code
    private String moduleCode;
    //是否有动画
    private boolean isStartAnimation;

    @Override
    public boolean checkModelDataIsValid() {
        // Accepts every floor: it returns true without looking at any field, so a floor whose root
        // node is null also passes.
        return true;
    }

    public int getBaseSize() {
        return baseSize;
    }

    public DesignNode getDesignNode() {
        return designNode;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleModule() {
        return moduleModule;
    }

    public String getViewTtype() {
        return viewTtype;
    }

    /**
     * Delegates to the recursive walk from the stored root. The listener passed here is stored on
     * the matching leaf, so calling this has a side effect as well as returning a flag.
     */
    public boolean hasVideoView(DesignEventLisenter designEventLisenterss){
        return checkHasVideo(designNode,designEventLisenterss);
    }

    /**
     * Depth-first search in which only leaves are tested. A node that has children is never
     * checked for "video" itself. For example, with root children [text leaf, container[video
     * leaf], video leaf], the second child returns true, and the third leaf is never visited or
     * given the listener.
     */
    private boolean checkHasVideo(DesignNode designNode,DesignEventLisenter designEventLisenterss){
        boolean isHasVideo=false;
        // A null child list and an empty child list both make the node a leaf. containerType must
        // be non-null on every leaf, because equals is called on it.
        if(designNode.childList==null||designNode.childList.isEmpty()){
            if(designNode.containerType.equals("video")){
                isHasVideo=true;
                designNode.designEventLisenter=designEventLisenterss;
            }
        }else {
            // The search stops at the first child subtree that reports a video. Each false result
            // is overwritten by the next child, so the method returns false only after all
            // children are exhausted.
            for (DesignNode node:designNode.childList){
                isHasVideo=checkHasVideo(node,designEventLisenterss);
                if(isHasVideo){
                    return isHasVideo;
                }
            }
        }
        return isHasVideo;
    }

    public boolean isStartAnimation() {
        return isStartAnimation;
    }

    public void setBaseSize(int baseSize) {
        this.baseSize = baseSize;
    }

    public void setDesignNode(DesignNode designNode) {
        this.designNode = designNode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleModule(String moduleModule) {
        this.moduleModule = moduleModule;
    }

    public void setStartAnimation(boolean startAnimation) {
        isStartAnimation = startAnimation;
    }

    public void setViewTtype(String viewTtype) {
        this.viewTtype = viewTtype;
    }


}
