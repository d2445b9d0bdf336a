package com.mivaro.mobile.paysdk.kernel.businessdelegate.model;

public class BusinessQueryResult {
}
