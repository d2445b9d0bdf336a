/*
 * Batches tracking records of seven kinds: page views, launches, searches, registrations, orders,
 * custom events and voice files. Each kind has its own list, serialized under an info_ JSON key.
 * Every list is created empty at construction, so isEmpty and clear can use them directly.
 * ResendQueueTask parses one of these objects back from the second part of a stored record and
 * cleans its voiceRecords after a successful send. SearchRecord has no fields, so each entry
 * serializes as an empty object. SampleRule is a separate sampler based on counts, and PageRecord
 * can also render itself as one pipe-separated log line.
 */
package com.mivaro.sdk.model;

import android.text.TextUtils;

import com.mivaro.gson.annotations.SerializedName;
import com.mivaro.analytics.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 记录对象
 */
public class TrackingData {

    /**
     * 采样规则
     */
    public static class SampleRule {
        /**
         * 采样周期
         */
        public int period = 120;
        /**
         * 采样偏移
         */
        public int offset;

        /**
         * Only the offset is set here; period stays at 120 unless the public field is reassigned.
         */
        public SampleRule(int aOffset) {
            offset = aOffset;
        }

        /**
         * 当前次数是否需要采样
         *
         * @param aCounts 当前次数
         * @return true表示需要采样，false表示不需要采样
         */
        public boolean shouldSample(long aCounts) {
            // A period of zero turns sampling off, and this check also keeps the modulo below from
            // dividing by zero.
            if (period == 0) {
                return false;
            }

            // Samples each count that is a whole multiple of period. With period 120, counts 0,
            // 120 and 240 are sampled while 121 is not, and a negative count such as -240 is also
            // sampled.
            return 0 == (aCounts % period);
        }
    }

    /**
     * 记录-浏览记录
     */
    public static class PageRecord {
        @SerializedName("ct")
        public String createTime;
        /**
         * * 当前页
         */
        @SerializedName("pg_nm")
        public String pageName;
        /**
         * * 入参（可空）
         */
        @SerializedName("it")
        public String itemId;
        /**
         * * 对象类型（可空）
         */
        @SerializedName("ot")
        public String objectType;
        /**
         * * 专场角标（可空）
         */
        @SerializedName("sec")
        public String section;
        /**
         * * 来源页
         */
        @SerializedName("fpg_nm")
        public String fromPageName;
        @SerializedName("ab_test")
        public String abTest;
        @SerializedName("new_pg_nm")
        public String newPageName;
        /**
         * * URL记录
         */
        @SerializedName("url")
        public String url;
        @SerializedName("new_fpg_nm")
        public String newFromPageName;
        /**
         * * 扩展字段Json格式
         */
        @SerializedName("ext")
        public Map<String, String> extra;

        /**
         * Joins eleven values with ten | separators in a fixed order, ending with the extra map's
         * toString. Null fields print as null, so with only createTime c1 and pageName home set
         * the result is c1|home|null|null|null|null|null|null|null|null|null.
         */
        public String toLogString() {
            final StringBuffer sb = new StringBuffer();
            sb.append(createTime).append("|").append(pageName).append("|")
                    .append(itemId).append("|").append(objectType).append("|")
                    .append(section).append("|").append(fromPageName).append("|")
                    .append(abTest).append("|").append(newPageName).append("|")
                    .append(url).append("|").append(newFromPageName).append("|")
                    .append(extra);
            return sb.toString();
        }
    }

    /**
     * 记录-启动记录
     */
    public static class LaunchRecord {

        @SerializedName("ct")
        public String createTime;
        /**
         * * 应用启动时间
         */
        @SerializedName("apst")
        public String appStartTime;
        /**
         * * 应用退出时间
         */
        @SerializedName("apet")
        public String appEndTime;
    }

    /**
     * 记录-搜索记录
     */
    public static class SearchRecord {
    }

    /**
     * 记录-注册记录
     */
    public static class RegisterRecord {

        @SerializedName("ct")
        public String createTime;
        /**
         * * 注册信息
         */
        @SerializedName("reg")
        public String regInfo;
        /**
         * 角标
         */
        @SerializedName("sec")
        public String section;
    }

    /**
     * 记录-订单记录
     */
    public static class OrderRecord {

        @SerializedName("ct")
        public String createTime;
        /**
         * * 订单号
         */
        @SerializedName("order_id")
        public String orderId;
        /**
         * * 角标
         */
        @SerializedName("sec")
        public String section;
        /**
         * * 商品ID
         */
        @SerializedName("item_id")
        public String itemId;
    }

    /**
     * 记录-自定义事件
     */
    public static class CustomEvent {
        /**
         * * 事件名称
         */
        @SerializedName("event_name")
        public String eventName;

        /**
         * * 自定义事件内容描述
         */
        @SerializedName("event_detail")
        public Map<String, String> eventDetail;
    }

    /**
     * 记录-语音记录
     */
    public static class VoiceRecord {

        /**
         * * 语音文件路径
         */
        @SerializedName("voicefilepath")
        public String voicePath;

        /**
         * * 绝对路径
         */
        @SerializedName("abspath")
        public String absPath;
    }

    /**
     * 浏览记录列表
     */
    @SerializedName("info_page")
    public List<PageRecord> pageRecords = new ArrayList<PageRecord>();

    /**
     * 启动记录列表
     */
    @SerializedName("info_launch")
    public List<LaunchRecord> launchRecords = new ArrayList<LaunchRecord>();

    /**
     * 搜索记录列表
     */
    @SerializedName("info_search")
    public List<SearchRecord> searchRecords = new ArrayList<SearchRecord>();

    /**
     * 注册记录列表
     */
    @SerializedName("info_register")
    public List<RegisterRecord> registerRecords = new ArrayList<RegisterRecord>();

    /**
     * 订单记录列表
     */
    @SerializedName("info_order")
    public List<OrderRecord> orderRecords = new ArrayList<OrderRecord>();

    /**
     * 自定义事件列表
     */
    @SerializedName("info_customevent")
    public List<CustomEvent> customEvents = new ArrayList<CustomEvent>();

    /**
     * 语音记录记录列表
     */
    @SerializedName("info_voice")
    public List<VoiceRecord> voiceRecords = new ArrayList<VoiceRecord>();

    /**
     * 判断记录数据是否为空
     */
    public boolean isEmpty() {
        // True only when all seven lists are empty, so a batch holding just one voice record is
        // not empty.
        return pageRecords.isEmpty() && launchRecords.isEmpty()
                && searchRecords.isEmpty() && registerRecords.isEmpty()
                && orderRecords.isEmpty() && customEvents.isEmpty() && voiceRecords.isEmpty();
    }

    /**
     * 清空数据
     */
    public void clear() {
        // Empties each list in place rather than replacing it, so any caller that still holds one
        // of these list references sees it emptied as well.
        pageRecords.clear();
        launchRecords.clear();
        searchRecords.clear();
        registerRecords.clear();
        orderRecords.clear();
        customEvents.clear();
        voiceRecords.clear();
    }

    @Override
    public String toString() {
        // 转化成Json形式
        final String ret = JsonUtil.toJson(this);
        // Falls back to an empty string when JsonUtil.toJson gives null or empty, so toString
        // never returns null.
        return TextUtils.isEmpty(ret) ? "" : ret;
    }
}
