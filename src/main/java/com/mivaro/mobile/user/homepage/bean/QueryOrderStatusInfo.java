package com.mivaro.mobile.user.homepage.bean;
// SKELETON (member helper, to be written)

public class QueryOrderStatusInfo {
}
