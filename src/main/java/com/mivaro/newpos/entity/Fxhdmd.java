/*
 * A data holder of seven strings (elementShowNumber, elementType, modelFullCode, modelFullId,
 * modelId, pmodelFullId and sequence) with plain getters and setters. It has only the implicit
 * default constructor, no Parcelable support and no validation, so numeric-looking values stay
 * text unless a caller parses them.
 */
package com.mivaro.newpos.entity;

public class Fxhdmd {

    private String elementShowNumber;
    private String elementType;
    private String modelFullCode;
    private String modelFullId;
    private String modelId;
    private String pmodelFullId;
    private String sequence;

    public String getElementShowNumber() {
        return elementShowNumber;
    }

    public String getElementType() {
        return elementType;
    }

    public String getModelFullCode() {
        return modelFullCode;
    }

    public String getModelFullId() {
        return modelFullId;
    }

    public String getModelId() {
        return modelId;
    }

    public String getPmodelFullId() {
        return pmodelFullId;
    }

    /**
     * Sequence is a string, so sorting on it directly puts "10" before "9".
     */
    public String getSequence() {
        return sequence;
    }

    public void setElementShowNumber(String elementShowNumber) {
        this.elementShowNumber = elementShowNumber;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public void setModelFullCode(String modelFullCode) {
        this.modelFullCode = modelFullCode;
    }

    public void setModelFullId(String modelFullId) {
        this.modelFullId = modelFullId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setPmodelFullId(String pmodelFullId) {
        this.pmodelFullId = pmodelFullId;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
}
