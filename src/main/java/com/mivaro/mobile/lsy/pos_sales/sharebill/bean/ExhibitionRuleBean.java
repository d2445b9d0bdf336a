package com.mivaro.mobile.lsy.pos_sales.sharebill.bean;

/**
 * Exhibition rules of a poster type, each with its picture url.
 */
public class ExhibitionRuleBean extends com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.ExhibitionRuleBean {
}
