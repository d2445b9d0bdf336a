/*
 * Wraps a quick-filter entry from a label-list response as a title for the filter bar. An entry is
 * either one single-choice attribute or a whole label group. The displayed text and highlight
 * state are read from the selection flags of the wrapped objects on every call, so a selection
 * change shows up without updating this bean. The type constants decide which branch getTitle and
 * isTitleSelected take.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * 快捷搜索标题
 */
public class QuickSearchTitleBean {

    /**
     * 单选
     */
    public static final String SINGLE_ITEM = "0";
    /**
     * 多选
     */
    public static final String MUL_ITEM = "1";
    /**
     * 横向滚动多选
     */
    public static final String HORIZON_ITEM = "2";

    /**
     * Single-attribute form: mLabelResultVo stays null, so only the SINGLE_ITEM branch of
     * isTitleSelected can report a selection.
     */
    public QuickSearchTitleBean(LabelListResp.LabelResultVo.LabelAttrResultVo resultVo, String type){
        this.resultVo = resultVo;
        this.type = type;
        title = resultVo.getLabelAttrName();
    }

    /**
     * Group form: the type comes from the server data. A group typed SINGLE_ITEM still falls
     * through to the group check in isTitleSelected, because resultVo is null.
     */
    public QuickSearchTitleBean(LabelListResp.LabelResultVo mLabelResultVo){
        title = mLabelResultVo.getLabelName();
        type = mLabelResultVo.getType();
        this.mLabelResultVo = mLabelResultVo;
    }


    /**
     * 标题
     */
    public String title;

    /**
     * 类型
     */
    public String type;

    /**
     * 多选的筛选项标题数据
     */
    public LabelListResp.LabelResultVo mLabelResultVo;

    /**
     * 单选按钮类标题数据
     */
    public LabelListResp.LabelResultVo.LabelAttrResultVo resultVo;


    /**
     * 根据mLabelResultVo List<LabelAttrResultVo> 是否有被选中项，来改变标题
     * @return
     */
    public String getTitle(){
        // Only MUL_ITEM groups get a dynamic title. Selected names are joined with no separator,
        // so selected "Red" and "Blue" give "RedBlue". With nothing selected, the fixed title is
        // returned.
        if(MUL_ITEM.equals(type) && mLabelResultVo != null && GeneralUtils.isNotNullOrZeroSize(mLabelResultVo.getAttrList())){
            StringBuilder builder = new StringBuilder();
            for(LabelListResp.LabelResultVo.LabelAttrResultVo resultVo : mLabelResultVo.getAttrList()){
                if(GeneralUtils.isNull(resultVo)){
                    continue;
                }
                if(resultVo.isSeleted() && GeneralUtils.isNotNull(resultVo.getLabelAttrName())){
                    builder.append(resultVo.getLabelAttrName());
                }
            }
            if(GeneralUtils.isNotNullOrZeroLenght(builder.toString())){
                return builder.toString();
            }
        }
        return title;
    }


    /**
     * 标题是否选中高亮, 单选：判断选中状态, 多选：需遍历，判断是否有当前筛选条件列表中是否有选项
     * @return
     */
    public boolean isTitleSelected(){

        if(SINGLE_ITEM.equals(type) && resultVo != null){
            return resultVo.isSeleted();

        }

        // Any entry holding a group that is not single-choice, including HORIZON_ITEM, is
        // highlighted when at least one of its attributes is selected.
        if(mLabelResultVo != null){
            return hasSelectedItem(mLabelResultVo);
        }
        return false;
    }

    /**
     * 判断是否有选中项, 多选链用
     * @param mLabelResultVo
     * @return
     */
    private boolean hasSelectedItem(LabelListResp.LabelResultVo mLabelResultVo){
        if(GeneralUtils.isNotNullOrZeroSize(mLabelResultVo.getAttrList())){
            for(LabelListResp.LabelResultVo.LabelAttrResultVo resultVo : mLabelResultVo.getAttrList()){
                if(resultVo != null && resultVo.isSeleted()){
                    return true;
                }
            }
        }
        return false;
    }

}
