package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean;

import com.mivaro.mobile.lsy.base.bean.DataStringBean;

/**
 * 微店可提现金额：data holds the amount as text.
 */
public class GsWithdrawalBean extends DataStringBean {
}
