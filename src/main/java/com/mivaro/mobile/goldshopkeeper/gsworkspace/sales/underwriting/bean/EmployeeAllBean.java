/*
 * Wraps a list of employees, each a code and name pair, and lets each employee feed a picker view
 * through IPickerViewData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean;

import com.mivaro.mobile.goldshopkeeper.common.pickerview.model.IPickerViewData;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class EmployeeAllBean extends BaseRespBean {

    /**
     * Null until setData is called. getData returns the stored reference, so entries keep the
     * order in which they were set.
     */
    private List<EmployeeBean> data;

    public List<EmployeeBean> getData() {
        return data;
    }

    public void setData(List<EmployeeBean> data) {
        this.data = data;
    }

    public static class EmployeeBean implements IPickerViewData{

        private String employeeCode;
        private String employeeName;

        public String getEmployeeCode() {
            return employeeCode;
        }

        public void setEmployeeCode(String employeeCode) {
            this.employeeCode = employeeCode;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        /**
         * The picker shows only employeeName, so two employees with the same name look alike there
         * and a null name is passed on as null. Only employeeCode tells such entries apart.
         */
        @Override
        public String getPickerViewText() {
            return employeeName;
        }
    }
}
