package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.common;

/**
 * Account settings task ids start again at 1, so they overlap with GSHomeConstants ids. Keep the
 * two sets apart in any one reply handler.
 */
public interface SettingConstants {

    int TASK_REQ_ACCOUNT_INFO = 1;   //获取用户账户信息

    int TASK_REQ_COMMIT_INFO_UPDATE = 2; //提交资料修改信息

    int TASK_REQ_STREET_INFO = 3;    //任务获取街道信息

    int TASK_REQ_PAY_SIGN_INFO = 4;    //获取易付宝加签参数

    /**
     * Flags and audit states are strings. "-1", "0" and "1" recur with different meanings, so
     * compare each only within its own group.
     */
    String ACCOUNT_INFO_NULL = "-1";   //无信息

    String MAIN_ACCOUNT_FLAG = "0";  //主账号

    String CHILD_ACCOUNT_FLAG = "1";  //子账号

    String REGISTER_AUDIT_ING = "0"; //注册审核中

    String REGISTER_AUDIT_SUCCESS = "1"; //注册审核通过

    String REGISTER_AUDIT_FAIL = "-1"; //注册审核驳回

    String MODIFY_AUDIT_ING = "0"; //资料修改审核中

    String MODIFY_AUDIT_SUCCESS = "1"; //资料修改审核通过

    String MODIFY_AUDIT_FAIL = "-1"; //资料修改审核驳回

    String MODIFY_DATA_INIT = "-2"; // 默认状态

    String NET_ERROR = "1";   //无网络

    String NET_SUCCESS = "0";  //有网络
    String FIRST = "-1";//第一次进入
    String NOT_FIRST = "1"; //不是第一次进入
    String TASK_REQE_RESULT_CODE = "0";  //易付宝接口响应成功

    /**
     * Keys of the pay signing parameters, sent as field names. They must match the server's names
     * exactly.
     */
    String PUBLIC_KEY_INDEX = "publicKeyIndex"; //加签中：证书编号

    String SIGN_ALGORITHM = "signAlgorithm";  //加签中：签名算法 （RSA）

    String GOODS_TYPE = "goodsType";  //加签中：商品类型

    String IMPUT_CHARSET = "inputCharset"; //加签中：请求参数字符集编码

    String SUBMIT_TIME = "submitTime";  //加签中： 请求提交的时间

    String MER_CHANT_NO = "merchantNo";  //加签中： 商户号

    String RETURN_URL = "returnUrl";

    String NOTIFY_URL = "notifyUrl";

    String CONTRACT_NO = "mContractNo";  //加签中：银行卡签约协议号

    String SIGNATURE = "signature";  //加签中：签名

    String IS_FIRST_INTO = "is_first_into"; //第一次登录进入

    String HELP_HTML_URL = "help_html_url"; //帮助页文件

    String ZERO_STRING = "0";//返回字符串0

}
