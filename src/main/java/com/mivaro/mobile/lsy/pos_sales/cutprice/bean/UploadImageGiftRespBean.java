package com.mivaro.mobile.lsy.pos_sales.cutprice.bean;

public class UploadImageGiftRespBean {
}
