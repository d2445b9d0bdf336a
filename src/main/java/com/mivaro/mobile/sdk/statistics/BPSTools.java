/*
 * Reports the progress of a named module to the statistics processor as one record per event, with
 * a status of "1" (start), "2" (success) or "3" (failure). The start and success entry points
 * build the record on the caller's thread. The fail entry point first resolves the IP of the
 * failing URL's host on a background thread and then reports. All three go through base, which
 * packs the seven fields into a map, stores it as custom data and triggers sending.
 */
package com.mivaro.mobile.sdk.statistics;

import android.content.Context;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.sdk.logger.LogX;
import com.mivaro.mobile.sdk.utils.UrlUtils;
import com.mivaro.statistics.StatisticsProcessor;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

public class BPSTools {
    private static final String STATUS_START = "1";
    private static final String STATUS_SUCCESS = "2";
    private static final String STATUS_FAIL = "3";
    
    /**
     * @param context
     * @param estatus 执行状态： 1.开始，2.成功，3.失败
     * @param emodule 模块名称： 
     * @param ecost 耗时： 如 1523ms(单位为毫秒)
     * @param eif 接口地址： URL地址  
     * @param eerrcode 错误码： 有就填写15035，没有就不填
     * @param eerrdetail 错误信息： uri请求失败超时（IO异常）    
     * @param erouterip 服务器地址： ip地址(接口访问异常需要带上)
     * 
     */
    private static void base(final Context context,final String estatus ,final String emodule ,final long ecost  
            ,final String eif, final String eerrcode, final String eerrdetail , final String erouterip){
        
        // Raw map keyed by the field names the statistics processor receives; ecost is autoboxed
        // to a Long, and empty strings stand for absent values.
        Map  map = new HashMap( );
        map.put("estatus", estatus);
        map.put("emodule", emodule);
        map.put("ecost", ecost);
        map.put("eif", eif);
        map.put("eerrcode", eerrcode);
        map.put("eerrdetail", eerrdetail);
        map.put("erouterip", erouterip);
        // The map is stored under fixed keys before sendInfo is called with a fixed argument, and
        // the same order holds for every status.
        StatisticsProcessor.setCustomData("IPCC", "SNmobile4", map);
        StatisticsProcessor.sendInfo(3);
    }
    
    public static void fail(final Context context, final String emodule , final String url,final String eerrcode, final String eerrdetail){
        // The host lookup runs on a new thread because InetAddress.getByName may block on a DNS
        // query, so the failure is reported asynchronously, after fail has returned.
        Thread thread = new Thread("\u200bcom.suning.mobile.sdk.statistics.BPSTools$1"){
            public void run() {
                String host = null;
                // A null or empty URL leaves host null; otherwise only the host part of the URL is
                // looked up.
                if( !TextUtils.isEmpty( url )){
                    host = UrlUtils.obtainHost(url);
                }
               
                InetAddress address = null;
                try {
                    address = InetAddress.getByName(host);
                } catch (UnknownHostException e) {
                    LogX.printStackTrace(e);
                }
               
                
                String host_ip = "";     
                if( null != address ){
                    host_ip = address.getHostAddress();
                }
                
                if(host_ip == null ){
                    host_ip = "";
                }
  
                // Failures always carry zero cost, the original URL and the resolved IP, or an
                // empty string if it could not be resolved.
                base(context, STATUS_FAIL, emodule, 0,url, eerrcode, eerrdetail,  host_ip);
            }
        };
        ShadowThread.setThreadName(thread, "\u200bcom.suning.mobile.sdk.statistics.BPSTools").start();
        
    }
    
    public static void start(final Context context, final String emodule) {
        
        // Start events carry only the module; the cost is zero and the other fields are empty.
        base(context, STATUS_START, emodule, 0, "", "","", "");
    }
    
    public static void success(final Context context, final String emodule,final long ecost) {
        
        base(context, STATUS_SUCCESS, emodule, ecost, "", "","", "");
    }
    
}
