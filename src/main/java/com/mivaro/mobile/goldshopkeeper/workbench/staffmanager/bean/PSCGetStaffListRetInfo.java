/*
 * Response model for the staff list. data holds paging totals and a dataList, and dataList carries
 * a merchant code and the list of employee records. Only EmployeeListBean implements Serializable,
 * so a single record can be written with Java serialization while the wrapper classes cannot. The
 * staff adapter in this package reads employeeName, mobile, storeName and the comma-separated role
 * from each record.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：员工列表 接口返回数据解析
 */
public class PSCGetStaffListRetInfo extends BaseRespBean {

    /**
     * Null until set. A caller reaching the employee list goes through getData, getDataList and
     * getEmployeeList, and any of them may return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private DataListBean dataList;
        /**
         * totalCount and totalPageCount are stored as given and are never checked against the size
         * of employeeList.
         */
        private int totalCount;
        private int totalPageCount;

        public DataListBean getDataList() {
            return dataList;
        }

        public void setDataList(DataListBean dataList) {
            this.dataList = dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public static class DataListBean {

            private String merchantCode;
            /**
             * setEmployeeList keeps the given reference, so later changes to that list show
             * through getEmployeeList.
             */
            private List<EmployeeListBean> employeeList;

            public String getMerchantCode() {
                return merchantCode;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public List<EmployeeListBean> getEmployeeList() {
                return employeeList;
            }

            public void setEmployeeList(List<EmployeeListBean> employeeList) {
                this.employeeList = employeeList;
            }

            /**
             * One employee. Every field is a String, including the permission switches, so on and
             * off values are held as text such as "0" and "1".
             */
            public static class EmployeeListBean implements Serializable {

                private String cashAuth; //收银权限
                private String cpsRebateAuth; //cps佣金--入账权限
                private String createUser; //创建人
                private String ebuyAccount; //账户
                private String ebuyCustNo; //客户编码
                private String empCustNo; //员工客户号
                private String imgUrl; //员工头像
                private String merchantCustNo; //商家客户号
                /**
                 * The staff adapter shows this value in the account text of the row.
                 */
                private String mobile; //手机号
                private String mobileCashAuth; //手机收款权限
                private String orderDiscountAuth; //订单商品折扣权限
                private String password; //密码
                private String posAuth; //是否可用POS  1-开通；0-关闭
                private String posOrderAuth; // POS零售开单订单查看权限
                /**
                 * May hold several codes joined by commas. The staff adapter splits it on commas,
                 * so "2,3" shows two labels, and codes "1" and "6" can disable the row's buttons.
                 */
                private String role; //角色 1-店主，2-店员，3-收银员，4-库管，5-采购员，6-财务，7-会计,9-拓客,10-工程师
                private String storeCode; //门店编号
                private String sxtAuth; //释学堂权限
                private String sxtJdAuth; //释学堂权限 京东
                private String takeAuth; //小票拍照权限
                private String updateUser; //修改人
                private String userType; //用户类型--001-常规用户；005-证书用户
                private String employeeName;//员工名
                /**
                 * Shown in the staff row unless the role string is exactly "6".
                 */
                private String storeName;//员工关联店铺
                private String showFlag; //权限是否开启   0关闭   1开启
                private String storeCodes;//关联门店ID--{多个逗号分隔}
                private String storeNames;//关联门店名称--{多个逗号分隔}


                public String getCashAuth() {
                    return cashAuth;
                }

                public String getCpsRebateAuth() {
                    return cpsRebateAuth;
                }

                public String getCreateUser() {
                    return createUser;
                }

                public String getEbuyAccount() {
                    return ebuyAccount;
                }

                public String getEbuyCustNo() {
                    return ebuyCustNo;
                }

                public String getEmpCustNo() {
                    return empCustNo;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getMerchantCustNo() {
                    return merchantCustNo;
                }

                public String getMobileCashAuth() {
                    return mobileCashAuth;
                }

                public String getOrderDiscountAuth() {
                    return orderDiscountAuth;
                }

                public String getPassword() {
                    return password;
                }

                public String getPosAuth() {
                    return posAuth;
                }

                public String getPosOrderAuth() {
                    return posOrderAuth;
                }

                public String getStoreCode() {
                    return storeCode;
                }

                public String getSxtAuth() {
                    return sxtAuth;
                }

                public String getSxtJdAuth() {
                    return sxtJdAuth;
                }

                public String getTakeAuth() {
                    return takeAuth;
                }

                public String getUpdateUser() {
                    return updateUser;
                }

                public String getUserType() {
                    return userType;
                }

                public void setCashAuth(String cashAuth) {
                    this.cashAuth = cashAuth;
                }

                public void setCpsRebateAuth(String cpsRebateAuth) {
                    this.cpsRebateAuth = cpsRebateAuth;
                }

                public void setCreateUser(String createUser) {
                    this.createUser = createUser;
                }

                public void setEbuyAccount(String ebuyAccount) {
                    this.ebuyAccount = ebuyAccount;
                }

                public void setEbuyCustNo(String ebuyCustNo) {
                    this.ebuyCustNo = ebuyCustNo;
                }

                public void setEmpCustNo(String empCustNo) {
                    this.empCustNo = empCustNo;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setMerchantCustNo(String merchantCustNo) {
                    this.merchantCustNo = merchantCustNo;
                }

                public void setMobileCashAuth(String mobileCashAuth) {
                    this.mobileCashAuth = mobileCashAuth;
                }

                public void setOrderDiscountAuth(String orderDiscountAuth) {
                    this.orderDiscountAuth = orderDiscountAuth;
                }

                public void setPassword(String password) {
                    this.password = password;
                }

                public void setPosAuth(String posAuth) {
                    this.posAuth = posAuth;
                }

                public void setPosOrderAuth(String posOrderAuth) {
                    this.posOrderAuth = posOrderAuth;
                }

                public void setStoreCode(String storeCode) {
                    this.storeCode = storeCode;
                }

                public void setSxtAuth(String sxtAuth) {
                    this.sxtAuth = sxtAuth;
                }

                public void setSxtJdAuth(String sxtJdAuth) {
                    this.sxtJdAuth = sxtJdAuth;
                }

                public void setTakeAuth(String takeAuth) {
                    this.takeAuth = takeAuth;
                }

                public void setUpdateUser(String updateUser) {
                    this.updateUser = updateUser;
                }

                public void setUserType(String userType) {
                    this.userType = userType;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getRole() {
                    return role;
                }

                public void setRole(String role) {
                    this.role = role;
                }

                /**
                 * getEmployeeRole and getRole read the same role field, and setEmployeeRole and
                 * setRole both write it, so whichever setter runs last wins.
                 */
                public String getEmployeeRole() {
                    return role;
                }

                public void setEmployeeRole(String role) {
                    this.role = role;
                }

                public String getEmployeeName() {
                    return employeeName;
                }

                public void setEmployeeName(String employeeName) {
                    this.employeeName = employeeName;
                }

                public String getStoreName() {
                    return storeName;
                }

                public void setStoreName(String storeName) {
                    this.storeName = storeName;
                }

                public String getShowFlag() {
                    return showFlag;
                }

                public void setShowFlag(String showFlag) {
                    this.showFlag = showFlag;
                }

                public String getStoreCodes() {
                    return storeCodes;
                }

                public void setStoreCodes(String storeCodes) {
                    this.storeCodes = storeCodes;
                }

                public String getStoreNames() {
                    return storeNames;
                }

                public void setStoreNames(String storeNames) {
                    this.storeNames = storeNames;
                }

                /**
                 * flag is declared after its accessors but is an ordinary field that starts null
                 * like the others.
                 */
                public String getFlag() {
                    return flag;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }

                private String flag;


                /**
                 * Leaves every field null.
                 */
                public EmployeeListBean() {

                }

                /**
                 * Fills only mobile, employeeName and storeName. Because role stays null, the
                 * staff adapter shows no role labels for such a record, keeps its buttons enabled
                 * and shows storeName.
                 */
                public EmployeeListBean(String mobile, String employeeName, String storeName) {
                    this.mobile = mobile;
                    this.employeeName = employeeName;
                    this.storeName = storeName;
                }
            }
        }
    }
}
