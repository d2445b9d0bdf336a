package com.mivaro.mobile.epa.oss.model;

public class BasicBean {
}
