package com.mivaro.mobile.lsy.base.miniApp;

import android.content.Context;

import com.mivaro.mobile.mp.snmodule.statistics.StatisticsInterface;
import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.Map;

/**
 * Forwards mini program statistics to StatisticsProcessor. Several calls do not use context.
 */
public class SSAStatisticsImpl implements StatisticsInterface {

    /**
     * 微应用页面浏览基础埋点
     * @param context
     * @param page 页面名称
     * @param attributes 参数为[miNiProid-->微应用id:String,miniName-->微应用名称:string,可空不传]
     *
     * */
    @Override
    public void onPause(Context context, String page, Map<String, String> attributes) {
        // Arguments are positional. Empty strings fill the slots the mini program does not supply,
        // and page is the fourth argument.
        StatisticsProcessor.onPause(context,"","",page,"",attributes);
    }

    /**
     *微应用页面浏览基础埋点
     * @param context
     * @param page 页面名称
     * @param attributes 参数为[miNiProid-->微应用id:String,miniName-->微应用名称:string,可空不传]
     *
     * */
    @Override
    public void onResume(Context context, String page, Map<String, String> attributes) {
        // Here page is the third argument, unlike onPause.
        StatisticsProcessor.onResume(context,"",page,attributes);
    }

    /**
     *自定义事件上报
     * @param context
     * @param action 自定义点击事件类型
     * @param attributes 参数为自定义事件属性
     */
    @Override
    public void setCustomEvent(Context context, String action, Map<String, String> attributes) {
        StatisticsProcessor.setCustomEvent(action,attributes);
    }

    /**
     * 搜索上报
     * @param context
     * @param attrs 可含keyWord，result，searchType等，缺少的按空串上报
     * @param objectAttributes 附加属性
     */
    @Override
    public void setSearchInfo(Context context, Map<String, String> attrs, Map<String, String> objectAttributes) {
        // Argument order is positional, so reordering keys moves values into other fields. Absent
        // keys become "", but a key present with a null value stays null.
        StatisticsProcessor.setSearch(getString(attrs,"keyWord"),getString(attrs,"result"),
                getString(attrs,"searchType"),getString(attrs,"zsSearchType"),getString(attrs,"zskeyWord"),
                getString(attrs,"tgsearchType"),getString(attrs,"tgkeyword"),getString(attrs,"testNumber"),
                objectAttributes);
    }
    /**
     * SPM点击事件上报
     * @param context
     * @param attributes 参数为    spmc;spmd;eventCode：事件id；jid：前点位id；ibuId：所属事业部ID；scpm：计算好的SCM；pageid：C位WAP页号码；backupfield1：备用字段1
     *
     * */
    @Override
    public void setSPMClick(Context context, Map<String, String> attributes) {
        // SPM clicks are sent as the custom event "comclick" with the attributes unchanged.
        String action = "comclick";
        setCustomEvent(context,action,attributes);
    }

    /**
     *视频上报
     * @param context
     * @param attributes 参数为素材基础int_VideoBaseBizInfo属性
     * @param objectAttributes 可空不传
     */
    @Override
    public void setPlayInfo(Context context, Map<String, String> attributes, Map<String, String> objectAttributes) {
        StatisticsProcessor.setPlay(attributes,objectAttributes);
    }

    /**
     *影音播放状态上报
     * @param context
     * @param baseAttributes 素材基础int_VideoBaseBizInfo属性
     * @param objectAttributes 可空不传
     */
    @Override
    public void setPlayingInfo(Context context, Map<String, String> baseAttributes, Map<String, String> objectAttributes) {
        StatisticsProcessor.setPlaying(baseAttributes,objectAttributes);
    }

    /**
     * attributes must be non-null. Only an absent key yields "".
     */
    private String getString(Map<String ,String> attributes,String key){
        if(attributes.containsKey(key)){
            return attributes.get(key);
        }
        return "";
    }

}
