package com.mivaro.payment.entity;

/**
 * Every field starts as an empty string, so an unset value reads as "" rather than null.
 */
public class CheckBankCancelStatusParam {

    //批次号	M	string
    public String batchNo = "";
    //单据类型	M	string	1:订单退款、2:查询预授权状态
    public String billType = "";
    //原预授权交易流水	M	string
    public String oldPosOrderNo = "";
    //退款单号	M	string	订单退款时传，为POS订单号
    public String orderNo = "";
    //原POS小票号	M	string	调用POS传给銀聯扫码的POS POSID值
    public String originalOrderNo = "";
    //POS交易流水号	M	string	M
    public String posTrace = "";
    //终端号	M	string
    public String terminalNo = "";
    //交易金额	M	string	考虑到金额形式存在差异，由小数转字符串，
    // 金额统一为元，不要转换为分。如”0.01” “0.10”
    public String transAmount = "";
    //对账码	M	string
    public String transCardNo = "";
    //交易日期时间	M	string
    public String transDate = "";

}
