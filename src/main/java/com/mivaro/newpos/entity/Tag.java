/*
 * Holds ten private string fields describing one tagged element: its name, description, type,
 * colour, link type and URL, sequence, trickPoint, and the model and template ids. Each has a
 * plain getter and setter, with no validation.
 */
package com.mivaro.newpos.entity;

public class Tag {
	private String color;
	private String elementDesc;
	private String elementName;
	private String elementType;
	private String linkType;
	/**
	 * linkUrl is stored as received, and nothing here checks it against linkType.
	 */
	private String linkUrl;
	private String modelFullId;
	/**
	 * Any ordering by sequence has to parse it first, because as text "10" sorts before "9".
	 */
	private String sequence;
	private String templateFullId;
	private String trickPoint;
	
	public String getColor() {
		return color;
	}
	public String getElementDesc() {
		return elementDesc;
	}
	public String getElementName() {
		return elementName;
	}
	public String getElementType() {
		return elementType;
	}
	public String getLinkType() {
		return linkType;
	}
	public String getLinkUrl() {
		return linkUrl;
	}
	public String getModelFullId() {
		return modelFullId;
	}
	public String getSequence() {
		return sequence;
	}
	public String getTemplateFullId() {
		return templateFullId;
	}
	public String getTrickPoint() {
		return trickPoint;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public void setElementDesc(String elementDesc) {
		this.elementDesc = elementDesc;
	}
	public void setElementName(String elementName) {
		this.elementName = elementName;
	}
	public void setElementType(String elementType) {
		this.elementType = elementType;
	}
	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	public void setModelFullId(String modelFullId) {
		this.modelFullId = modelFullId;
	}
	public void setSequence(String sequence) {
		this.sequence = sequence;
	}
	public void setTemplateFullId(String templateFullId) {
		this.templateFullId = templateFullId;
	}
	public void setTrickPoint(String trickPoint) {
		this.trickPoint = trickPoint;
	}
}
