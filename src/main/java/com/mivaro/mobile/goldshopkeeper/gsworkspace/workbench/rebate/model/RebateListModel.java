package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.model;

public class RebateListModel {
}
