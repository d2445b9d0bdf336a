/*
 * Holder for an ID card OCR result: front and back images in original and cropped form, plus a
 * name and card number. There are getters but no setters, so values can only be given through the
 * six-argument constructor. The no-argument constructor yields an object whose six getters all
 * return null.
 */
package com.mivaro.mobile.epa.faceocrmanager.model;

import android.graphics.Bitmap;

/**
 * 身份证OCR详情
 */
public class IdCardVerifyCallBackBean {
	private Bitmap originalFrontImage;// 待识别身份证原图
	private Bitmap originalBackImage;
	private Bitmap cropFrontImage;// 身份证截图
	private Bitmap cropBackImage;

	private String name;
	private String cardNum;

	public IdCardVerifyCallBackBean() {
	}

	public String getCardNum() {
		return cardNum;
	}

	public Bitmap getCropBackImage() {
		return cropBackImage;
	}

	public Bitmap getCropFrontImage() {
		return cropFrontImage;
	}

	public String getName() {
		return name;
	}

	public Bitmap getOriginalBackImage() {
		return originalBackImage;
	}

	public Bitmap getOriginalFrontImage() {
		return originalFrontImage;
	}

	/**
	 * The four Bitmap parameters share a type, so passing them in the wrong order still compiles.
	 * The order is front original, back original, front crop, back crop.
	 */
	public IdCardVerifyCallBackBean(Bitmap originalFrontImage,
									Bitmap originalBackImage, Bitmap cropFrontImage,
									Bitmap cropBackImage, String name, String cardNum) {
		this.originalFrontImage = originalFrontImage;
		this.originalBackImage = originalBackImage;
		this.cropFrontImage = cropFrontImage;
		this.cropBackImage = cropBackImage;
		this.name = name;
		this.cardNum = cardNum;
	}
}
