package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean;

public class ProtoCountResp {
}
