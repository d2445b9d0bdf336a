package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean;

public class Category {
}
