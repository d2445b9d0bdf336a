package com.mivaro.newpos.entity;

public class VATInfoResult {
    /**
     * custType is a five-digit string code. Compare it with equals, because "00000" and "0" differ
     * as strings.
     */
    public String custType; //用户类型 个人：00000 企业：20000
    public String contactMobileNum; //手机号，
    public String registerTelephone; //注册电话，
    public String registerDetailAddress; //详细地址，
    public InvoiceInfo invoiceInfo; // 类型

    /**
     * Compare these five constants with equals against vatQlfctStat. They run from not verified,
     * through pending and in progress, to failure or success.
     */
    public interface VAT_VERIFY_STATUS{
        public static final String STATUS_NO_VERIFY = "234000000000"; //未资质认证
        public static final String STATUS_TO_VERIFY = "234000000010"; //待资质认证
        public static final String STATUS_VERIFY_ING = "234000000020"; //资质认证中
        public static final String STATUS_VERIFY_FAIL = "234000000030";//失败
        public static final String STATUS_VERIFY_SUCCESS = "234000000040";  //成功

    }
    public static class InvoiceInfo{
        public String orgName;//机构名称
        public String orgTel; //机构电话
        public String orgAddr; //机构地址
        public String certType; //证件类型

        /**
         * The same code can mean different things depending on the qualification kind, so read it
         * together with that kind.
         */
        public String vatQlfctStat; //其他证件状态：234000000000-未认证；234000000010-待认证；234000000020-已认证
           //增值税 资质 信息状态：234000000000-未认证；234000000010-待认证；234000000020-已认证；234000000030-失败；234000000040-成功
           //普通 资质 信息状态：234000000010-待认证；234000000020-已认证；234000000030-失败；234000000040-未认证成功

        public String vatQlfctQtatUpdRsn; //资质认证失败原因
        public String vatQlfctQtatUpdTm;//认证时间
        public String vatConsignId;

        public String bankName;//开户银行名称
        public String bankDepositAcnt;//开户银行账户
        public String certNo;//类型与证件类型对应
        public String taxPayerCertId;//纳税人证件号码
        public String taxRegCertId; //纳税人识别号 ^[0-9A-Za-z]{15}|([0-9A-Za-z]{18})
        public String bankAcctPermitId; //开户行许可证 SQ+18位数字或字母组合 ^SQ[0-9A-Za-z]{18}


    }
}
