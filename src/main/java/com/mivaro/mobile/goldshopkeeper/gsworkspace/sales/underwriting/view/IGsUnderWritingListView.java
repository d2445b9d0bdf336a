/*
 * View contract for an employee list load: success passes the EmployeeBean list, and failure
 * passes a code and a message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.EmployeeAllBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

import java.util.List;

public interface IGsUnderWritingListView extends PSCIMvpView {

    void getEmployeeListSuccess(List<EmployeeAllBean.EmployeeBean> employeeBeanList);

    void getEmployeeListFailure(String code, String message);
}
