package com.mivaro.mobile.lsy.order.bean;

/**
 * Answer of an image upload: the address of the stored image in data.
 */
public class UploadImageRespBean extends com.mivaro.mobile.lsy.base.bean.DataStringBean {
}
