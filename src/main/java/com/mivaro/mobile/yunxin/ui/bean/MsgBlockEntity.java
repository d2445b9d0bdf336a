package com.mivaro.mobile.yunxin.ui.bean;

import java.util.ArrayList;

/**
 * Message blocking of a push category and the categories it covers.
 */
public class MsgBlockEntity {

    private ArrayList<String> categoryIdList;
    private String blockName;
    private String blockExtra;
    private String blockId;
    private String categoryCode;
    private String floorCode;
    private String blockImage;
    private String floorDesc;
    private String blockAttr;
    /** Area of the message list: MessageConstant.BlockInfo.BLOCK_TYPE_TOP, _MIDDLE or _BOTTOM. */
    private String blockType;

    public ArrayList<String> getCategoryIdList() {
        return categoryIdList;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getBlockExtra() {
        return blockExtra;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getFloorCode() {
        return floorCode;
    }

    public String getBlockImage() {
        return blockImage;
    }

    public String getFloorDesc() {
        return floorDesc;
    }

    public String getBlockAttr() {
        return blockAttr;
    }

    public String getBlockType() {
        return blockType;
    }
}
