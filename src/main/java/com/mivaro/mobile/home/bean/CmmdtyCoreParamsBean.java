package com.mivaro.mobile.home.bean;

import java.io.Serializable;

/**
 * One core parameter of a product; the product list keeps them without reading their fields.
 */
public class CmmdtyCoreParamsBean implements Serializable {
}
