/*
 * Constants shared by the performance tools: record-kind keys, sentinel defaults, function and
 * task numbers, error-type codes, and interface-ID lists whose lengths decide when a task is
 * complete.
 */
package com.mivaro.mobile.sdk.statistics.performance;

public class PerfConstants {
    /**
     * Keys handed to the statistics processor for finished tasks, task errors and URL errors
     * respectively.
     */
    public static String KEY_PERF = "SNmobile1";
    public static String KEY_ERROR = "SNmobile2";
    public static String KEY_ERROR_INTF = "SNmobile3";
    public static int INTFERROR_NNET;
    /**
     * Sentinels for "no interface" and "no error code"; the short onTaskError overloads pass them,
     * and ErrorBean writes both as "null".
     */
    public static String INTERFACE_DEFAULT = "0";
    public static int ERRORCODE_DEFAULT = 0;
    
    /**
     * Functional-area numbers, sent as Function_ID.
     */
    public interface FUNCTION_ID {
        int HOME = 1;
        int GOODDETAIL = 3;
        int MYEBUY = 4;
        int SHOPCART = 5;
        int SETTLEMENT = 6;
        int SEARCH = 7;
        int SDKPAY = 8;
        int BLB = 9;
    }
    
    /**
     * Task numbers, used as PerfTool's map key and sent as Task_ID.
     */
    public interface TASK_ID {
        int HOME = 1001;
        int GOODDETAIL = 1002;
        int MYEBUY = 1003;
        int SHOPCART = 1004;
        int SETTLEMENT = 1005;
        int SEARCH = 1006;
        int SDKPAY = 1007;
        int BLB = 1009;
    }
    
    /**
     * Error-type codes; the tools pick "02" for network failures and "03" for error code -1000.
     */
    public interface ERROR_TYPE {
        String ERROR_SYSTEM = "01";
        String ERROR_NETWORK = "02";
        String ERROR_PARSER = "03";
        String ERROR_OTHER = "04";
    }
    
    interface INTERFACE_HOME_ID {
        String HOME = "101";
    }
    
    interface INTERFACE_GOODDETAIL_ID{
        String GOODDETAIL = "302";
        String FAVORITE = "301";
    }

    interface INTERFACE_MYEBUY_ID {
        String COUPON = "401";
        String USERINFO = "402";
        String ORDERNUM = "403";
        String EVALUATENUM = "404";
        String USERLEVEL = "405";
    }
    
    interface INTERFACE_SHOPCART_ID {
        String SHOPCARTQUERY = "501";
    }
 
    
    interface INTERFACE_SETTLEMENT_ID {
        String ADDRESS = "601";
        String CLOUNDDIAMOND = "602";
        String CONFORM = "603";
    }
    
    interface INTERFACE_SEARCH_ID {
        String SEARCHHOT = "701";
        String SEARCH = "702";
    }
    
    /**
     * Each array lists one task's required interfaces, and a task completes after as many matching
     * reports as the array has entries, e.g. five for INTERFACE_MYEBUY.
     */
    public static String[] INTERFACE_HOME = {INTERFACE_HOME_ID.HOME};
    public static String[] INTERFACE_GOODDETAIL = {INTERFACE_GOODDETAIL_ID.FAVORITE,INTERFACE_GOODDETAIL_ID.GOODDETAIL};
    public static String[] INTERFACE_MYEBUY = {INTERFACE_MYEBUY_ID.COUPON, INTERFACE_MYEBUY_ID.USERINFO, INTERFACE_MYEBUY_ID.ORDERNUM, INTERFACE_MYEBUY_ID.EVALUATENUM,INTERFACE_MYEBUY_ID.USERLEVEL};
    public static String[] INTERFACE_SHOPCART = {INTERFACE_SHOPCART_ID.SHOPCARTQUERY};
    public static String[] INTERFACE_SETTLEMENT = {INTERFACE_SETTLEMENT_ID.ADDRESS,INTERFACE_SETTLEMENT_ID.CLOUNDDIAMOND,INTERFACE_SETTLEMENT_ID.CONFORM};
    /**
     * Only "702" is listed, so a single search report completes the task and "701" reports are not
     * counted.
     */
    public static String[] INTERFACE_SEARCH = {INTERFACE_SEARCH_ID.SEARCH};

    interface INTERFACE_BLB_ID {
        String BLB_01 = "BLB01";
        String BLB_02 = "BLB02";
        String BLB_03 = "BLB03";
        String BLB_04 = "BLB04";
        String BLB_05 = "BLB05";
        String BLB_06 = "BLB06";
        String BLB_07 = "BLB07";
        String BLB_08 = "BLB08";
    }
    public static String[] INTERFACE_BLB = {INTERFACE_BLB_ID.BLB_01,INTERFACE_BLB_ID.BLB_02,INTERFACE_BLB_ID.BLB_03,INTERFACE_BLB_ID.BLB_04,INTERFACE_BLB_ID.BLB_05,INTERFACE_BLB_ID.BLB_06,INTERFACE_BLB_ID.BLB_07,INTERFACE_BLB_ID.BLB_08};
}
