/*
 * Holds the member-info response as plain mutable beans: an outer envelope of code, msg and data,
 * where data nests company details with an address, invoice status strings, the user profile and
 * withhold status. Every class here only stores values through getters and setters, with no
 * validation or conversion. All fields start null and stay null until a setter runs. The nested
 * classes are static, so each can be created without an enclosing instance.
 */
package com.mivaro.mobile.user.personcenter.model;

/**
 * 描述：获取会员信息的接口数据
 */

public class MemberInfoModel {

    /**
     * Result code of the call, held as a String so codes like the "000000" success value keep
     * their leading zeros; a numeric type would turn it into 0.
     */
    private String code;
    /**
     * Payload; null until set, so a caller reaching through data to company or userInfoVO needs a
     * null check at each level.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned DataBean are seen by
     * every later getData call.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Setters store the value as given, without trimming or checks, so an empty or null code is
     * kept as it is.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Response body grouping three nested beans with three invoice strings; which parts are
     * present depends only on which setters were called.
     */
    public static class DataBean {

        private CompanyBean company;
        /**
         * The three invoice strings are separate fields; nothing here keeps invoiceStatus,
         * invoiceStatusCode and invoiceStatusMsg consistent with one another.
         */
        private String invoiceStatus;
        private String invoiceStatusCode;
        private String invoiceStatusMsg;
        /**
         * The field is named userInfoVO but typed UserBean; the accessors follow the field name,
         * so bean property mapping sees a property called userInfoVO.
         */
        private UserBean userInfoVO;
        /**
         * Likewise, the property name here is withholdBaseInfo, taken from the field and accessors
         * and not from the class name WithHoldBaseBean.
         */
        private WithHoldBaseBean withholdBaseInfo;

        /**
         * Null until setCompany is called; no default CompanyBean is created.
         */
        public CompanyBean getCompany() {
            return company;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public String getInvoiceStatusCode() {
            return invoiceStatusCode;
        }

        public String getInvoiceStatusMsg() {
            return invoiceStatusMsg;
        }

        public UserBean getUserInfoVO() {
            return userInfoVO;
        }

        public WithHoldBaseBean getWithholdBaseInfo() {
            return withholdBaseInfo;
        }

        public void setCompany(CompanyBean company) {
            this.company = company;
        }

        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public void setInvoiceStatusCode(String invoiceStatusCode) {
            this.invoiceStatusCode = invoiceStatusCode;
        }

        public void setInvoiceStatusMsg(String invoiceStatusMsg) {
            this.invoiceStatusMsg = invoiceStatusMsg;
        }

        public void setUserInfoVO(UserBean userInfoVO) {
            this.userInfoVO = userInfoVO;
        }

        public void setWithholdBaseInfo(WithHoldBaseBean withholdBaseInfo) {
            this.withholdBaseInfo = withholdBaseInfo;
        }

        /**
         * Withhold settings in two parallel sets, one with the enterprise prefix and one without,
         * each holding a status, a status message and a show value. All are Strings, so any flag
         * meaning is left to the code that reads them.
         */
        public static class WithHoldBaseBean {

            private String enterpriseOpenStatus;
            private String enterpriseOpenStatusMsg;
            private String enterpriseWithholdShow;
            /**
             * The unprefixed counterpart of enterpriseOpenStatus; the two are independent fields,
             * and setting one leaves the other unchanged.
             */
            private String openStatus;
            private String openStatusMsg;
            /**
             * The show value is a String, not a boolean, so a missing value stays null instead of
             * defaulting to false.
             */
            private String withholdShow;

            public String getEnterpriseOpenStatus() {
                return enterpriseOpenStatus;
            }

            public String getEnterpriseOpenStatusMsg() {
                return enterpriseOpenStatusMsg;
            }

            public String getEnterpriseWithholdShow() {
                return enterpriseWithholdShow;
            }

            public String getOpenStatus() {
                return openStatus;
            }

            public String getOpenStatusMsg() {
                return openStatusMsg;
            }

            public String getWithholdShow() {
                return withholdShow;
            }

            public void setEnterpriseOpenStatus(String enterpriseOpenStatus) {
                this.enterpriseOpenStatus = enterpriseOpenStatus;
            }

            public void setEnterpriseOpenStatusMsg(String enterpriseOpenStatusMsg) {
                this.enterpriseOpenStatusMsg = enterpriseOpenStatusMsg;
            }

            public void setEnterpriseWithholdShow(String enterpriseWithholdShow) {
                this.enterpriseWithholdShow = enterpriseWithholdShow;
            }

            public void setOpenStatus(String openStatus) {
                this.openStatus = openStatus;
            }

            public void setOpenStatusMsg(String openStatusMsg) {
                this.openStatusMsg = openStatusMsg;
            }

            public void setWithholdShow(String withholdShow) {
                this.withholdShow = withholdShow;
            }
        }

        /**
         * Company details. Of its six fields, only companyAddress, companyName and merchantCode
         * have accessors, so the other three can't be read or written through methods of this
         * class.
         */
        public static class CompanyBean {

            /**
             * The address is its own bean rather than flat strings, so a company with no address
             * yields null here and not empty parts.
             */
            private CompanyAddressBean companyAddress;
            private String companyLicense;
            private String companyName;
            private String companyTypeCode;
            private String companyTypeName;
            private String merchantCode;


            /**
             * Returns the nested bean itself, so edits made through it change this company's
             * address.
             */
            public CompanyAddressBean getCompanyAddress() {
                return companyAddress;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public void setCompanyAddress(CompanyAddressBean companyAddress) {
                this.companyAddress = companyAddress;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            /**
             * Address as code and name pairs for province, city, district and town, plus
             * detailAddress and allAddress. Nothing links allAddress to the parts, so it can
             * differ from what they would combine to.
             */
            public static class CompanyAddressBean {

                /**
                 * Stored on its own; setting any part leaves this value unchanged.
                 */
                private String allAddress;
                /**
                 * Each level's code and name are set separately; for example, setCityCode does not
                 * touch cityName.
                 */
                private String cityCode;
                private String cityName;
                private String detailAddress;
                private String districtCode;
                private String districtName;
                private String provinceCode;
                private String provinceName;
                private String townCode;
                private String townName;

                public String getAllAddress() {
                    return allAddress;
                }

                public String getCityCode() {
                    return cityCode;
                }

                public String getCityName() {
                    return cityName;
                }

                public String getDetailAddress() {
                    return detailAddress;
                }

                public String getDistrictCode() {
                    return districtCode;
                }

                public String getDistrictName() {
                    return districtName;
                }

                public String getProvinceCode() {
                    return provinceCode;
                }

                public String getProvinceName() {
                    return provinceName;
                }

                public String getTownCode() {
                    return townCode;
                }

                public String getTownName() {
                    return townName;
                }

                /**
                 * Overwrites only allAddress; the individual parts are not recomputed from it.
                 */
                public void setAllAddress(String allAddress) {
                    this.allAddress = allAddress;
                }

                public void setCityCode(String cityCode) {
                    this.cityCode = cityCode;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public void setDetailAddress(String detailAddress) {
                    this.detailAddress = detailAddress;
                }

                public void setDistrictCode(String districtCode) {
                    this.districtCode = districtCode;
                }

                public void setDistrictName(String districtName) {
                    this.districtName = districtName;
                }

                public void setProvinceCode(String provinceCode) {
                    this.provinceCode = provinceCode;
                }

                public void setProvinceName(String provinceName) {
                    this.provinceName = provinceName;
                }

                public void setTownCode(String townCode) {
                    this.townCode = townCode;
                }

                public void setTownName(String townName) {
                    this.townName = townName;
                }
            }
        }

        /**
         * User profile carried in data as userInfoVO: avatar address, display name, phone and two
         * account identifiers, all plain Strings.
         */
        public static class UserBean {

            /**
             * Avatar location kept as a String; it is not parsed or checked as a URL here.
             */
            private String headUrl;
            private String name;
            /**
             * Kept as a String so leading zeros and any formatting survive.
             */
            private String phone;
            /**
             * snAccount and snCustNum are separate values with their own setters; neither is
             * derived from the other.
             */
            private String snAccount;
            private String snCustNum;

            public String getHeadUrl() {
                return headUrl;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getSnAccount() {
                return snAccount;
            }

            public String getSnCustNum() {
                return snCustNum;
            }

            /**
             * Setters overwrite the field without checks, so passing null clears a value set
             * earlier.
             */
            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setSnAccount(String snAccount) {
                this.snAccount = snAccount;
            }

            /**
             * Like every setter in this file, it stores the given value as is, with no format
             * check on the number.
             */
            public void setSnCustNum(String snCustNum) {
                this.snCustNum = snCustNum;
            }
        }
    }
}
