/*
 * Module record in the grayscale response, reached through GrayscaleRangeResult.getHdym. It stores
 * the module's visible element count, type, code, ids, parent group id and layer sequence as
 * strings, plus a list of Tag entries, each behind one-line getters and setters. No field is
 * parsed or checked, so elementShowNumber and sequence stay text even when they hold numbers.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class Hdym {
    /**
     * 可见元素个数
     */
      private String elementShowNumber;
    /**
     * 模块类型
     */
      private String elementType;
    /**
     * 模块标签
     */
      private String modelFullCode;
    /**
     * 模块序号
     */
      private String modelFullId;
    /**
     * 模块编号
     */
      private String modelId;
    /**
     * 模块组编号
     */
      private String pmodelFullId;
    /**
     * 分层序号
     */
      private String sequence;
      /**
       * Tag entries attached to this module. The list is null until setTag is called.
       */
      private List<Tag> tag;

    public String getElementShowNumber() { return elementShowNumber; }

    public String getElementType() { return elementType; }

    public String getModelFullCode() { return modelFullCode; }

    public String getModelFullId() { return modelFullId; }

    public String getModelId() { return modelId; }

    public String getPmodelFullId() { return pmodelFullId; }

    public String getSequence() { return sequence; }

    /**
     * Returns the stored Tag list itself, not a copy, so edits made through it change this record.
     */
    public List<Tag> getTag() { return tag; }

    public void setElementShowNumber(String elementShowNumber) { this.elementShowNumber = elementShowNumber; }

    public void setElementType(String elementType) { this.elementType = elementType; }

    public void setModelFullCode(String modelFullCode) { this.modelFullCode = modelFullCode; }

    public void setModelFullId(String modelFullId) { this.modelFullId = modelFullId; }

    public void setModelId(String modelId) { this.modelId = modelId; }

    public void setPmodelFullId(String pmodelFullId) { this.pmodelFullId = pmodelFullId; }

    public void setSequence(String sequence) { this.sequence = sequence; }

    public void setTag(List<Tag> tag) { this.tag = tag; }
}
