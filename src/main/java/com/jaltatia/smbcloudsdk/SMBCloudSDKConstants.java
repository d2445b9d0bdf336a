/*
 * Gathers the SDK's shared constant tables and the small converters between device codes, wire
 * strings and display text. Most nested classes only hold int or String codes. The helper methods
 * switch over those codes and fall back to a default text, zero, an empty string or "off" for
 * values they do not list. Several helpers come in pairs that work in opposite directions, as in
 * LineCrossDircetion, DownloadType and VideoNetwork: one turns a wire string into a code and the
 * other turns it back. The bit-flag helpers split a combined int into its set flags. The methods
 * that return localized text read Android string resources through the Context held by
 * SMBCloudSDKContext.INSTANCE, so they depend on that context being available; the rest are pure
 * lookups with no shared state.
 */
package com.jaltatia.smbcloudsdk;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every field, method and nested class is static, so callers use it
 * without construction and with no required call order, apart from the resource-reading helpers
 * that need the SDK context.
 */
public class SMBCloudSDKConstants {

    public static final String ACCOUNT_APP_TYPE_ANDROID = "SMBCloudSDK_Android";
    public static final String ACCOUNT_ENTERPRISE_CODE_FIX = "@";

    /**
     * The three login stage codes run consecutively from 1 to 3, so a stage value of 0, or any
     * value above 3, matches none of them.
     */
    public static final int ACCOUNT_CLOUD_LOGIN_STAGE_LOGIN_TOKEN = 1;
    public static final int ACCOUNT_CLOUD_LOGIN_STAGE_BIZ_TOKEN = 2;
    public static final int ACCOUNT_CLOUD_LOGIN_STAGE_STUN_URL = 3;

    public static final int DEV_MAX_POSITION = 10000;
    public static final String FILE_TYPE_JPG = ".jpg";
    public static final String FILE_TYPE_MP4 = ".mp4";
    public static final int LIST_DEFAULT = 20;
    public static final String SMB_CLOUD_DOMAIN = "https://smbcloud.example";
    // 14天，单位毫秒
    public static final long TOKEN_EXPIRED_TIME = 1209600000L;

    @NonNull
    public static String getResourceUrlV1(String path) {
        // Builds the URL by passing path as the single format argument to the BASE_URL_TUMS_V1
        // string resource, using Context.getString(int, Object...). The result comes from the
        // Context that SMBCloudSDKContext.INSTANCE returns, so that context must be available
        // before the first call.
        return SMBCloudSDKContext.INSTANCE.getContext().getString(R.string.BASE_URL_TUMS_V1, path);
    }

    @NonNull
    public static String getResourceUrlV2(String path) {
        // Works the same way as getResourceUrlV1; only the resource template differs, and path is
        // again substituted as the one format argument.
        return SMBCloudSDKContext.INSTANCE.getContext().getString(R.string.BASE_URL_TUMS_V2, path);
    }

    /**
     * Maps a SnapshotFinishReason code to fixed Chinese text. SnapshotFinishReason.General (-1)
     * has no case of its own, so it shares the default branch with any unlisted value, such as 5,
     * and gets the generic failure text.
     */
    public static String getSnapshotFinishReason(int status) {
        switch (status) {
            case SnapshotFinishReason.OK:
                return "截图成功";
            case SnapshotFinishReason.FullDisk:
                return "手机存储空间不足，无法截图。";
            default:
                return "截图失败";
        }
    }

    /**
     * Gives its own message to each RecordFinishReason code from 0 through 5. General (-1) and
     * every other value, for example 6, return the generic record-failure text from the default
     * branch.
     */
    public static String getRecordFinishReason(int status) {
        switch (status) {
            case RecordFinishReason.OK:
                return "录像成功";
            case RecordFinishReason.VideoTooShort:
                return "录像时间太短";
            case RecordFinishReason.FullDisk:
                return "手机存储空间不足，无法录像。";
            case RecordFinishReason.EndWithFullDisk:
                return "手机存储空间不足，无法继续录制，已录片段已自动保存。";
            case RecordFinishReason.UnSupportFormat:
                return "此视频编码方式为H.265，APP暂不支持录制H.265的视频。";
            case RecordFinishReason.IOError:
                return "文件操作失败";
            default:
                return "录像失败";
        }
    }

    /**
     * invalid is 0 and the regular states run from 1 to 6, while wakeup (-1) and authFail (-2) sit
     * below zero. A range check such as status > invalid therefore excludes those two.
     */
    public static class PlayerStatus{
        public static final int wakeup = -1;
        public static final int invalid = 0;
        public static final int loading = 1;
        public static final int playing = 2;
        public static final int paused = 3;
        public static final int noStream = 4;
        public static final int fialure = 5;
        public static final int stopped = 6;
        public static final int authFail = -2;
    }

    public static class RegionDeviceType {

        //VMS设备类型网络摄像机
        public static final String VMS_DEVICE_TYPE_IPC = "SURVEILLANCECAMERA";
        //VMS设备类型网络视频录像机
        public static final String VMS_DEVICE_TYPE_NVR = "NETWORKVIDEORECORDER";

        //额外的设备类型，用于区分不同分类的设备
        //扩展设备类型-联动扬声器
        public static final String EXTRA_DEVICE_TYPE_NETWORK_SPEAKER = "AUDIODEVICE.SPEAKER";
        //扩展设备类型-太阳能控制器
        public static final String EXTRA_DEVICE_TYPE_SOLAR_CONTROLLER = "VIDEO.SOLARPOWER";
        //扩展设备类型-电动车充电桩
        public static final String EXTRA_DEVICE_TYPE_CHARGING_STATION = "CHARGINGSTATION";
    }

    /**
     * Event codes run from 0 to 21 and then jump to 24 and 25, so 22 and 23 have no constant.
     * EVENT_TYPE_INVALID is -1.
     */
    public static class SmartDetectEventType {
        public static final int EVENT_TYPE_MD = 0;

        public static final int EVENT_TYPE_OD = 1;

        public static final int EVENT_TYPE_ID = 2;

        public static final int EVENT_TYPE_PPD = 3;

        public static final int EVENT_TYPE_LCD = 4;

        public static final int EVENT_TYPE_ER = 5;

        public static final int EVENT_TYPE_LR = 6;
        public static final int EVENT_TYPE_WD = 7;
        public static final int EVENT_TYPE_PG = 8;

        public static final int EVENT_TYPE_FM = 9;

        public static final int EVENT_TYPE_PD = 10;

        public static final int EVENT_TYPE_TL = 11;

        public static final int EVENT_TYPE_TT = 12;

        public static final int EVENT_TYPE_TLT = 13;

        public static final int EVENT_TYPE_WFD = 14;
        public static final int EVENT_TYPE_SC = 15;
        public static final int EVENT_TYPE_AE = 16;
        public static final int EVENT_TYPE_FD = 17;
        public static final int EVENT_TYPE_VD = 18;
        public static final int EVENT_TYPE_CRY = 19;
        public static final int EVENT_TYPE_PIR = 20;
        public static final int EVENT_TYPE_DD = 21;
        public static final int EVENT_TYPE_ED = 24;
        public static final int EVENT_TYPE_FOD = 25;
        public static final int EVENT_TYPE_INVALID = -1;

        /**
         * Looks up the Chinese label for an event code. Not every constant has a case:
         * EVENT_TYPE_PIR (20), EVENT_TYPE_DD (21) and EVENT_TYPE_INVALID (-1) take the default
         * branch, like any unknown code, and return an empty string. A caller that needs visible
         * text must handle that empty result.
         */
        public static String getSmartEventTypeText(int eventType) {
            String smartEventString;
            switch (eventType) {
                case EVENT_TYPE_FM:
                    smartEventString = "快速移动";
                    break;
                case EVENT_TYPE_ED:
                    smartEventString = "电瓶车侦测";
                    break;
                case EVENT_TYPE_FOD:
                    smartEventString = "高空抛物";
                    break;
                case EVENT_TYPE_MD:
                    smartEventString = "移动侦测";
                    break;
                case EVENT_TYPE_OD:
                    smartEventString = "视频遮挡";
                    break;
                case EVENT_TYPE_ID:
                    smartEventString = "区域入侵";
                    break;
                case EVENT_TYPE_PPD:
                    smartEventString = "人形检测";
                    break;
                case EVENT_TYPE_LCD:
                    smartEventString = "越界侦测";
                    break;
                case EVENT_TYPE_LR:
                    smartEventString = "离开区域";
                    break;
                case EVENT_TYPE_WD:
                    smartEventString = "徘徊侦测";
                    break;
                case EVENT_TYPE_PG:
                    smartEventString = "人员聚集";
                    break;
                case EVENT_TYPE_PD:
                    smartEventString = "停车侦测";
                    break;
                case EVENT_TYPE_TL:
                    smartEventString = "物品遗留";
                    break;
                case EVENT_TYPE_TT:
                    smartEventString = "物品拿取";
                    break;
                case EVENT_TYPE_TLT:
                    smartEventString = "物品遗留拿取";
                    break;
                case EVENT_TYPE_WFD:
                    smartEventString = "虚焦侦测";
                    break;
                case EVENT_TYPE_SC:
                    smartEventString = "场景变更";
                    break;
                case EVENT_TYPE_AE:
                    smartEventString = "音频异常";
                    break;
                case EVENT_TYPE_FD:
                    smartEventString = "人脸侦测";
                    break;
                case EVENT_TYPE_VD:
                    smartEventString = "车辆侦测";
                    break;
                case EVENT_TYPE_CRY:
                    smartEventString = "哭声侦测";
                    break;
                case EVENT_TYPE_ER:
                    smartEventString = "进入区域";
                    break;
                default:
                    smartEventString = "";
                    break;
            }
            return smartEventString;
        }


    }


    /**
     * Mixes storage status codes, disk-detect results, read/write attributes, time factors,
     * disk-format result codes and byte-size units in one holder. The groups reuse the same
     * numbers, so a value such as 2 means STATUS_NORMAL, DISK_DETECT_STATUS_DILATANT or
     * TYPE_RW_ATTR_W depending on which field it was read against.
     */
    public static class DeviceStorageConstants {
        /**
         * Status codes run from 0 to 10, with STATUS_UNKNOWN at -1 outside that range.
         */
        public static final int STATUS_NONE = 0;
        public static final int STATUS_UNFORMATTED = 1;
        public static final int STATUS_NORMAL = 2;
        public static final int STATUS_INSUFFICIENT = 3;
        public static final int STATUS_FORMATTING = 4;
        public static final int STATUS_OFFLINE = 5;
        public static final int STATUS_ABNORMAL = 6;
        public static final int STATUS_FULL = 7;
        public static final int STATUS_MISS = 8;
        public static final int STATUS_DATA_ERROR = 9;
        public static final int STATUE_HIBERNATION = 10;
        public static final int STATUS_UNKNOWN = -1;

    /**
     * DISK_DETECT_STATUS_NORMAL           硬盘正常
     * DISK_DETECT_STATUS_DETECTING        硬盘探测中
     * DISK_DETECT_STATUS_DILATANT         硬盘坏道
     * DISK_DETECT_STATUS_DILATANT_SUSPECT 硬盘疑似坏道
     * DISK_DETECT_STATUS_LOW_SPEED        硬盘低速
     * DISK_DETECT_STATUS_FAILED           硬盘探测失败
     * DISK_DETECT_STATUS_CID_ILLEGAL      硬盘非法
     * DISK_DETECT_STATUS_BROKEN           硬盘损坏
     * DISK_DETECT_STATUS_ABNORMAL         硬盘检测结果异常
     */
        public static final int DISK_DETECT_STATUS_NORMAL = 0;
        public static final int DISK_DETECT_STATUS_DETECTING = 1;
        public static final int DISK_DETECT_STATUS_DILATANT = 2;
        public static final int DISK_DETECT_STATUS_DILATANT_SUSPECT = 3;
        public static final int DISK_DETECT_STATUS_LOW_SPEED = 4;
        public static final int DISK_DETECT_STATUS_FAILED = 5;
        public static final int DISK_DETECT_STATUS_CID_ILLEGAL = 6;
        public static final int DISK_DETECT_STATUS_BROKEN = 7;
        public static final int DISK_DETECT_STATUS_ABNORMAL = 8;

        /**
         * These read/write codes differ from DeviceManagePermission, where 0 is read-only and 1 is
         * configurable. A value from one set must not be compared against the other set.
         */
        public static final int TYPE_RW_ATTR_RW = 0;
        public static final int TYPE_RW_ATTR_R = 1;
        public static final int TYPE_RW_ATTR_W = 2;

        /**
         * Seconds per day, hour and minute: 86400, 3600 and 60. Converting a day to milliseconds
         * gives 86,400,000, which still fits in int, but 31 such days give 2,678,400,000, which is
         * above Integer.MAX_VALUE and would need long arithmetic.
         */
        public static final int IPC_DAY_SECOND = 60 * 60 * 24;
        public static final int IPC_HOURS_SECOND = 60 * 60;
        public static final int IPC_MINUTE_SECOND = 60;

        /**
         * Plain int factors resolved at compile time. HOUR_IN_HALF_DAY is derived as HOUR_IN_DAY /
         * 2 = 12, so a change to HOUR_IN_DAY carries through to it.
         */
        public static final int TIME_IN_MILLION      = 1000;
        public static final int SECOND_IN_MINUTE     = 60;
        public static final int MINUTE_IN_HOUR       = 60;
        public static final int HOUR_IN_DAY          = 24;
        public static final int HOUR_IN_HALF_DAY     = HOUR_IN_DAY / 2;
        public static final int DAY_IN_WEEK          = 7;
        public static final int MONTH_IN_YEAR        = 12;
        public static final int MAX_DAY_IN_MONTH     = 31;
        /**
         * Chinese unit labels for hour, day and minute; they are display text only and carry no
         * numeric value.
         */
        public static final String SETTING_TIME_UNIT_HOUR = "小时";
        public static final String SETTING_TIME_UNIT_DAY  = "天";
        public static final String SETTING_TIME_UNIT_MIN  = "分钟";


        /**
         * The disk-format result codes 161 to 163 are consecutive and positive, unlike the
         * negative error codes in DefaultError.
         */
        public static final int IPC_EC_DEV_FORMATDISK_FORMATTING        = 161;///< 格式化硬盘正在进行
        public static final int IPC_EC_DEV_FORMATDISK_SUCCESS           = 162;///< 格式化硬盘成功
        public static final int IPC_EC_DEV_FORMATDISK_FAILED            = 163;///< 格式化硬盘失败

        /**
         * Binary units: KB is 1024, MB is 1,048,576, GB is 1,073,741,824 and TB is
         * 1,099,511,627,776. The l suffix on each factor keeps the multiplication in long; as int
         * products, TB would overflow and even the 2 GB value below would wrap.
         */
        public static final long KB_DISK_SPACE = 1024l;
        public static final long MB_DISK_SPACE = 1024l * 1024l;
        public static final long GB_DISK_SPACE = 1024l * 1024l * 1024l;
        public static final long TB_DISK_SPACE = 1024l * 1024l * 1024l * 1024l;
        /**
         * Twice GB_DISK_SPACE, which is 2,147,483,648 bytes. That is one more than
         * Integer.MAX_VALUE, so casting this value to int gives -2,147,483,648.
         */
        public static final long MIN_DISK_SPACE = 1024l * 1024l * 1024l * 2l;

        /**
         * A boxed Long, unlike the primitives around it; it unboxes wherever a long is expected.
         */
        public static final Long DELAY_ONE_SECOND = 1000L;
        /**
         * This field and the four after it are static but not final. Their values can be
         * reassigned at run time, and code that reads them sees the current value rather than a
         * compile-time constant.
         */
        public static int TIMEOUT_RETRY_COUNT = 3;
        public static int DURATION_ONE_SECOND = 1000;
        public static int DEV_FORMAT_DISK_WAITING_TIMEOUT_TIME = 120;
        public static int DEV_FORMAT_DISK_MAX_PROGRESS = 100;
        public static int IPC_MAX_HARD_DISK_NUM = 32;
    }

    /**
     * The sign gives the zoom direction: ZOOM_IN is +1, ZOOM_OUT is -1 and ZOOM_STOP is 0.
     */
    public static class ZoomType {
        public static final int ZOOM_IN = 1;
        public static final int ZOOM_OUT = -1;
        public static final int ZOOM_STOP = 0;
    }

    /**
     * One code space covers flips (1 to 3) and rotations (4 to 6), with 0 meaning off.
     * getFlipTypeStr and getRotateTypeStr each recognize only their own half and report "off" for
     * the rest.
     */
    public static class ImageSwitchType {
        // 关闭
        public static final int SWITCH_OFF = 0;
        // 左右翻转
        public static final int FLIP_LEFT_AND_RIGHT = 1;
        // 上下翻转
        public static final int FLIP_UP_AND_DOWN = 2;
        // 中心翻转
        public static final int FLIP_CENTER = 3;
        // 顺时针90
        public static final int ROTATE_CLOCKWISE_90 = 4;
        // 逆时针90
        public static final int ROTATE_ANTICLOCKWISE_90 = 5;
        // 逆时针180
        public static final int ROTATE_ANTICLOCKWISE_180 = 6;

        /**
         * Returns localized text through the Context from SMBCloudSDKContext. FLIP_CENTER shares
         * the default branch, so an unknown type such as 9 shows the center-flip text rather than
         * the off text.
         */
        @NonNull
        public static String getSwitchTypeText(int type) {
            switch (type) {
                case SWITCH_OFF:
                    return SMBCloudSDKContext.INSTANCE.getContext().getString(R.string.preview_scene_flip_off);
                case FLIP_LEFT_AND_RIGHT:
                    return SMBCloudSDKContext.INSTANCE.getContext().getString(R.string.preview_scene_flip_left_and_right);
                case FLIP_UP_AND_DOWN:
                    return SMBCloudSDKContext.INSTANCE.getContext().getString(R.string.preview_scene_flip_up_and_down);
                case ROTATE_CLOCKWISE_90:
                    return SMBCloudSDKContext.INSTANCE.getContext().getString(R.string.preview_scene_flip_rotate_clockwise_90);
                case ROTATE_ANTICLOCKWISE_90:
                    return SMBCloudSDKContext.INSTANCE.getContext().getString(R.string.preview_scene_flip_rotate_anticlockwise_90);
                case ROTATE_ANTICLOCKWISE_180:
                    return SMBCloudSDKContext.INSTANCE.getContext().getString(R.string.preview_scene_flip_rotate_anticlockwise_180);
                case FLIP_CENTER:
                default:
                    return SMBCloudSDKContext.INSTANCE.getContext().getString(R.string.preview_scene_flip_center);
            }
        }

        /**
         * Turns a type into its flip wire string. Only types 1 to 3 map to a flip, so the rotation
         * types 4 to 6 and unknown values all become "off". For example, ROTATE_CLOCKWISE_90 (4)
         * gives "off" here but "clockwise_90" from getRotateTypeStr.
         */
        @NonNull
        public static String getFlipTypeStr(int type) {
            switch (type) {
                case ImageSwitchType.FLIP_LEFT_AND_RIGHT:
                    return "left_and_right";
                case ImageSwitchType.FLIP_UP_AND_DOWN:
                    return "up_and_down";
                case ImageSwitchType.FLIP_CENTER:
                    return "center";
                case ImageSwitchType.SWITCH_OFF:
                default:
                    return "off";
            }
        }

        /**
         * Mirrors getFlipTypeStr for rotations: only types 4 to 6 are named, and flip types such
         * as FLIP_CENTER (3) return "off". A caller that fills both a flip field and a rotate
         * field from one type gets at most one value that is not "off".
         */
        @NonNull
        public static String getRotateTypeStr(int type) {
            switch (type) {
                case ImageSwitchType.ROTATE_CLOCKWISE_90:
                    return "clockwise_90";
                case ImageSwitchType.ROTATE_ANTICLOCKWISE_90:
                    return "anticlockwise_90";
                case ImageSwitchType.ROTATE_ANTICLOCKWISE_180:
                    return "anticlockwise_180";
                case ImageSwitchType.SWITCH_OFF:
                default:
                    return "off";
            }
        }
    }

    /**
     * The status values ascend from Status_None (-1) through Status_Sleep (0) and Status_WakingUp
     * (1) to Status_HasWakeUp (2). EXTRA_TIME and TIMER_CHECK_INTERVAL carry no unit in this
     * class.
     */
    public static class WakeUp {
        public static final int EXTRA_TIME = 5;
        public static final int Status_None = -1;
        public static final int Status_Sleep = 0;
        public static final int Status_WakingUp = 1;
        public static final int Status_HasWakeUp = 2;

        public static final long TIMER_CHECK_INTERVAL = 500l;
    }

    /**
     * Identifiers numbered 1 through 32 with no gaps or repeats; none of them uses 0.
     */
    public static class ChannelCapabilityBit {
        public static final int Image = 1;
        public static final int Stream = 2;
        public static final int Osd = 3;
        public static final int AreaCoverage = 4;
        public static final int Roi = 5;
        public static final int MotionDetectiong = 6;
        public static final int VideoMasking = 7;
        public static final int CloudControl = 8;
        public static final int Audio = 9;
        public static final int CloudControlTrack = 10;
        public static final int CloudControl3dLocation = 11;
        public static final int WideDynamic = 12;
        public static final int AutoReboot = 13;
        public static final int ImageMirror = 14;
        public static final int ImageRotation = 15;
        public static final int Motor = 16;
        public static final int LensShelter = 17;
        public static final int CloudControlReset = 18;
        public static final int Distinguish = 19;
        public static final int Motion = 20;
        public static final int Preset = 21;
        public static final int WifiCascadeConnection = 22;
        public static final int SmartCodec = 23;
        public static final int WifiConnection = 24;
        public static final int SmartDetection = 25;
        public static final int ImageCapability = 26;
        public static final int ParkSupported = 27;
        public static final int AiEnhanceCapability = 28;
        public static final int FishEyeCapability = 29;
        public static final int ForceIframeSupport = 30;
        public static final int AudioSpeaker = 31;
        public static final int OsdCapability = 32;
    }

    /**
     * Three modes from 0 to 2, plus ODE_INVALIDE at -1 for a value outside them.
     */
    public static class LowPowerMode {
        public static final int MODE_AUTO = 0;
        public static final int MODE_FULL = 1;
        public static final int MODE_LOW = 2;

        public static final int ODE_INVALIDE = -1;
    }

    /**
     * TYPE_ALL is 3, the sum of TYPE_TIMING (1) and TYPE_MOTION (2). It equals both values
     * combined with | or +.
     */
    public static class RecordType {
        public static final int TYPE_TIMING = 1;
        public static final int TYPE_MOTION = 2;
        public static final int TYPE_ALL = 3;
    }

    /**
     * The audio codes run from 0 to 19 with no gaps, and getAlarmAudioName has exactly one case
     * for each of them.
     */
    public static class SystemAudioType {
        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_ALARM = 0;    // 报警音

        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_NOTICE = 1;// 提示音

        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_ALERT_AREA = 2;// 警戒区域

        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_DANGEROUS_AREA =
                3;// 危险区域

        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_NO_PARKING = 4;// 禁止停车

        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_MONITORING_AREA =
                5;// 监控区域

        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_WELCOME = 6;// 您好

        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_NO_TOUCHING = 7;// 禁止触碰

        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_NO_ADMITTANCE =
                8;// 禁止入内

        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_DEEP_WATER = 9;// 深水区域

        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_NO_CLIMBING = 10;// 禁止攀爬

        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_RUBBISH_CLASSIFY =
                11;// 请进行垃圾分类
        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_SAFETY_HELMET = 12;// 进入车间请佩戴

        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_ELECTRIC_MOTOR = 13;// 电瓶车进楼报警

        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_TEMPERATURE_ABNORMAL = 14;// 温度异常

        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_MASK = 15;// 是否佩戴口罩专用
        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_NO_MASK = 16;// 未佩戴口罩报警(提醒)
        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_ELECTRIC_MOTOR_LIFT_BAN = 17;// 电瓶车进电梯禁止
        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_ELECTRIC_MOTOR_LIFT = 18;// 电瓶车进电梯限制
        public static final int TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_ELECTRIC_MOTOR_BIKE = 19;// 电瓶车/自行车禁止搭乘电梯

        /**
         * 播报音类型名称
         * @param audioType 播报音类型
         * @return 名称
         */
        public static String getAlarmAudioName(int audioType){
            // Each of the 20 codes returns its full announcement phrase, which can be longer than
            // the short note beside the constant. Any other value, including negatives, returns
            // the unknown-type text.
            switch (audioType){
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_ALARM:
                    return "报警音";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_NOTICE:
                    return "提示音";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_ALERT_AREA:
                    return "警戒区域，尽快离开";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_DANGEROUS_AREA:
                    return "危险区域，请勿靠近";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_NO_PARKING:
                    return "此区域禁止停车";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_MONITORING_AREA:
                    return "您已进入实时监控区域";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_WELCOME:
                    return "您好，欢迎光临";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_NO_TOUCHING:
                    return "贵重物品，请勿触摸";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_NO_ADMITTANCE:
                    return "私人领域，禁止入内";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_DEEP_WATER:
                    return "水深危险，注意安全";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_NO_CLIMBING:
                    return "高处危险，请勿攀爬";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_RUBBISH_CLASSIFY:
                    return "垃圾请分类投放";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_SAFETY_HELMET:
                    return "进入车间请佩戴好安全帽，谢谢合作";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_ELECTRIC_MOTOR:
                    return "电瓶车禁止入内";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_TEMPERATURE_ABNORMAL:
                    return "温度异常请复核";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_MASK:
                    return "已佩戴口罩";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_NO_MASK:
                    return "请佩戴口罩";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_ELECTRIC_MOTOR_LIFT_BAN:
                    return "您好，电瓶车禁止进入电梯";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_ELECTRIC_MOTOR_LIFT:
                    return "为了您和他人的安全，请勿将电瓶车驶入电梯";
                case TPW_IPC_SYSTEM_PERSONALIZED_AUDIO_ELECTRIC_MOTOR_BIKE:
                    return "电瓶车或自行车禁止搭乘电梯，谢谢您的配合";
                default:
                    return "未知类型";
            }
        }
    }


    //读写属性
    public static class DeviceManagePermission {

        //读写属性：不可见
        public static final int None = -1;
        //读写属性：可读,不可配置 （Readonly）
        public static final int IsReadable = 0x0;
        //读写属性：可配置，可读 （ReadWrite）
        public static final int IsConfigurable = 0x1;
    }

    //企业类型
    public static class EnterpriseType {


        //我加入的企业
        public static final int ENTERPRISE_OWNER_RELATED = 0;
        //我创建的企业
        public static final int ENTERPRISE_OWNER_CREATED = 1;
        //是否可编辑，不可编辑（仅可查看）
        public static final int ENTERPRISE_EDITABLE_NO = 0;
        //是否可编辑，可编辑
        public static final int ENTERPRISE_EDITABLE_YES = 1;


    }

    public static class VideoInfo {

        /**
         * Each codec pairs an int code with a wire string: H264 is 1 with "H264" and H265 is 2
         * with "H265". No method here converts between the two forms.
         */
        public static class CodeC {
            public static final int H264 = 1;
            public static final String H264_STR = "H264";
            public static final int H265 = 2;
            public static final String H265_STR = "H265";

        }

        /**
         * INVALID is 2 here, a positive value after OFF and ON, whereas several other invalid
         * markers in this class are -1.
         */
        public static class SmartCodeC {
            public static final int OFF = 0;
            public static final int ON = 1;
            public static final int INVALID = 2;

        }

    }

    public static class OSDInfo {

        /**
         * Two flags are packed into the values 0 to 3: bit 0 means transparent and bit 1 means
         * blinking. Transparent and blinking together give 1 + 2 = 3, the value of
         * DISPLAY_MODE_TB.
         */
        public static class DisplayMode {
            /**
             * 不透明，不闪烁
             */
            public static final int DISPLAY_MODE_NTNB = 0;
            /**
             * 透明，不闪烁
             */
            public static final int DISPLAY_MODE_TNB = 1;

            /**
             * 不透明，闪烁
             */
            public static final int DISPLAY_MODE_NTB = 2;
            /**
             * 透明，闪烁
             */
            public static final int DISPLAY_MODE_TB = 3;
        }

        /**
         * Returns the same Chinese wording as the Javadoc on each DisplayMode constant; any value
         * outside 0 to 3 returns an empty string.
         */
        public static String getDisplayModeText(int displayMode) {
            switch (displayMode) {
                case DisplayMode.DISPLAY_MODE_NTNB:
                    return "不透明，不闪烁";
                case DisplayMode.DISPLAY_MODE_TNB:
                    return "透明，不闪烁";
                case DisplayMode.DISPLAY_MODE_NTB:
                    return "不透明，闪烁";
                case DisplayMode.DISPLAY_MODE_TB:
                    return "透明，闪烁";
                default:
                    return "";
            }
        }

        /**
         * Sizes are stored as indexes 1 to 4, not as point sizes, with 0 meaning automatic. A raw
         * 32, for example, does not equal SIZE_32, which is 2.
         */
        public static class FontSize {
            /**
             * 自适应
             */
            public static final int SIZE_AUTO = 0;
            /**
             * 16号字号
             */
            public static final int SIZE_16 = 1;
            /**
             * 32号字号
             */
            public static final int SIZE_32 = 2;
            /**
             * 48号字号
             */
            public static final int SIZE_48 = 3;
            /**
             * 64号字号
             */
            public static final int SIZE_64 = 4;
        }
    }

    /**
     * Keeps an int code and a wire string for each direction. The two methods below convert
     * between the forms, and both fall back to the both-directions value.
     */
    public static class LineCrossDircetion {
        public static final int DIRECTION_A_TO_B = 0;
        public static final int DIRECTION_B_TO_A = 1;
        public static final int DIRECTION_BOTH = 2;

        public static final String TPW_LINE_CROSSING_DIRECTION_ATOB = "AtoB";
        public static final String TPW_LINE_CROSSING_DIRECTION_BTOA = "BtoA";
        public static final String TPW_LINE_CROSSING_DIRECTION_BOTH = "both";

        /**
         * Parses the wire string by exact, case-sensitive match, so "atob" or an empty string
         * falls to DIRECTION_BOTH. A null direction throws NullPointerException, because a switch
         * on a String calls hashCode on it.
         */
        public static int getLineCrossingDirection(String direction) {
            switch (direction) {
                case TPW_LINE_CROSSING_DIRECTION_ATOB:
                    return DIRECTION_A_TO_B;
                case TPW_LINE_CROSSING_DIRECTION_BTOA:
                    return DIRECTION_B_TO_A;
                case TPW_LINE_CROSSING_DIRECTION_BOTH:
                    return DIRECTION_BOTH;
                default:
                    return DIRECTION_BOTH;
            }
        }

        /**
         * The inverse of getLineCrossingDirection. Any int other than 0 and 1 yields "both", so an
         * unknown code such as 7 comes back from a round trip as DIRECTION_BOTH (2).
         */
        public static String parseLineCrossingDirection(int direction) {
            switch (direction) {
                case DIRECTION_A_TO_B:
                    return TPW_LINE_CROSSING_DIRECTION_ATOB;
                case DIRECTION_B_TO_A:
                    return TPW_LINE_CROSSING_DIRECTION_BTOA;
                case DIRECTION_BOTH:
                    return TPW_LINE_CROSSING_DIRECTION_BOTH;
                default:
                    return TPW_LINE_CROSSING_DIRECTION_BOTH;
            }
        }
    }

    /**
     * Two scales sit side by side here: the levels 0 to 2 and the numbers 20, 50 and 80. Nothing
     * in this class converts between them, so the caller decides which scale a value belongs to.
     */
    public static class Sensitivity {
        public static final int LEVEL_LOW = 0;
        public static final int LEVEL_MIDDLE = 1;
        public static final int LEVEL_HIGH = 2;

        public static final int DIGITAL_NUMBER_LOW = 20;
        public static final int DIGITAL_NUMBER_MID = 50;
        public static final int DIGITAL_NUMBER_HIGH = 80;
    }

    /**
     * Int device kinds. RegionDeviceType uses strings for its IPC and NVR types, and this class
     * has no mapping between the two sets.
     */
    public static class DeviceType {

        public static final int TYPE_IPC = 0;
        public static final int TYPE_NVR = 1;

        public static final int TYPE_UNKNOW = -1;


    }

    /**
     * Read by getSnapshotFinishReason. General (-1) has no case there and shares the default
     * failure text.
     */
    public static class SnapshotFinishReason {
        //OK
        public static final int OK = 0;
        public static final int FullDisk = 1;
        public static final int General = -1;

    }

    /**
     * Read by getRecordFinishReason, whose messages match the Javadoc text on each constant,
     * including the generic text used for General.
     */
    public static class RecordFinishReason {
        /**
         * 录像成功
         */
        public static final int OK = 0;
        /**
         * /< 录像时间太短
         */
        public static final int VideoTooShort = 1;
        /**
         * /< 手机存储空间不足，无法录像
         */
        public static final int FullDisk = 2;
        /**
         * /< 手机存储空间不足，无法继续录制，已录片段已自动保存。
         */
        public static final int EndWithFullDisk = 3;
        /**
         * /< 此视频编码方式为H.265，APP暂不支持录制H.265的视频。
         */
        public static final int UnSupportFormat = 4;
        /**
         * /< 文件操作失败
         */
        public static final int IOError = 5;
        /**
         * /< 录像失败
         */
        public static final int General = -1;

    }

    public static class Versions {

        /**
         * TPW_EXSTREAMS_THIRD_STREAM is 0 and TPW_EXSTREAMS_FORTH_STREAM is 1, so the values do
         * not follow the order of the names. Check the value itself rather than assuming a
         * sequence.
         */
        public static final int TPW_EXSTREAMS_FORTH_STREAM = 1;
        public static final int TPW_EXSTREAMS_THIRD_STREAM = 0;
        public static final int TPW_EXSTREAMS_JPEG_STREAM = 2;
        public static final int TPW_EXSTREAMS_IVE_STREAM = 3;
        public static final int TPW_EXSTREAMS_SINGLE_STREAM = 4;
        public static final int TPW_EXSTREAMS_INVALID = -1;

        //VMS平台各服务版本号
        //VMS-P2P服务supported_version
        public static final String VMS_P2P_SUPPORT_VERSION_1_0 = "1.0";
        /**
         * Version values are Strings. String.compareTo orders them character by character, so
         * "1.1" sorts before "2.0", but a part such as "1.10" would sort before "1.2".
         */
        public static final String VMS_P2P_SUPPORT_VERSION_1_1 = "1.1";
        public static final String VMS_P2P_SUPPORT_VERSION_2_0 = "2.0";

        //VMS-Stream服务supported_version
        public static final String VMS_STREAM_SUPPORT_VERSION_1_0 = "1.0";
        public static final String VMS_STREAM_SUPPORT_VERSION_1_1 = "1.1";
        public static final String VMS_STREAM_SUPPORT_VERSION_2_0 = "2.0";

        //VMS-CloudStorage服务supported_version
        public static final String VMS_CLOUD_STORAGE_SUPPORT_VERSION_1_0 = "1.0";
        public static final String VMS_CLOUD_STORAGE_SUPPORT_VERSION_1_2 = "1.2";


        //VMS-Realy服务supported_version
        public static final String VMS_REALY_SUPPORT_VERSION_1_1 = "1.1";
        public static final String VMS_REALY_SUPPORT_VERSION_1_2 = "1.2";
        public static final String VMS_REALY_SUPPORT_VERSION_1_3 = "1.3";
        public static final String VMS_REALY_SUPPORT_VERSION_2_0 = "2.0";

    }

    /**
     * 一些会用到的静态值
     */
    public static class DeviceAdd {

        public static final int IP_SPLIT_SIZE = 3;

        /**
         * These three values match TP_ACTIVATE_TYPE_NOT_SUPPORT, TP_ACTIVATE_TYPE_UNACTIVATED and
         * TP_ACTIVATE_TYPE_ACTIVATED in DeviceAddConstants, so codes from either set compare
         * equal.
         */
        public static class ActivateStatusType {

            public static final int TPActivateTypeNotSupport = 0;
            public static final int TPActivateTypeUnactivated = 1;
            public static final int TPActivateTypeActivated = 2;

        }

    }

    /**
     * Most fields here are static but not final and can be reassigned at run time. The final ones
     * are the password, the user name, the two QR values, the port and the five onboard connect
     * statuses.
     */
    public static class DeviceAddConstants {

        public static final String DEVICE_ADD_PASSWORD = "<DEVICE_ADD_PASSWORD>";
        public static final String DEVICE_ADD_USERNAME = "admin";

        public static final int QR_CODE_LENGTH = 16;
        public static final int QR_CODE_START_INDEX = 3;
        /**
         * Port 80 is the standard HTTP port.
         */
        public static final int DEVICE_ADD_PORT = 80;
        public static String DEVICE_ADD_PRIVATE_SERVER_GET_ENCRYPT_KEY_FOR_LOGIN = "getEncryptKeyForLogin";
        public static String DEVICE_ADD_PRIVATE_SERVER_START_DEVICE_DISCOVER = "startDeviceDiscover";
        public static String DEVICE_ADD_PRIVATE_SERVER_GET_DEVICE_DISCOVER_RESULT = "getDeviceDiscoverResult";
        public static String DEVICE_ADD_PRIVATE_SERVER_ADD_DEVICE_LIST = "addDeviceList";
        public static String DEVICE_ADD_PRIVATE_SERVER_GET_ADD_DEVICE_LIST_RESULT = "getAddingDeviceListResult";
        public static String MOVE_DEVICE_LIST_TO_PROJECT = "moveDeviceListToProject";
        public static String MOVE_DEVICE_LIST_TO_REGION = "moveDeviceListToRegion";
        /**
         * The limit of 60000 is 30 times the delay of 2000. Both are boxed Long values that unbox
         * where a long is expected.
         */
        public static Long DEVICE_ADD_PRIVATE_SERVER_DELAY_TIME = 2000L;
        public static Long DEVICE_ADD_PRIVATE_SERVER_LIMIT_TIME = 60000L;
        public static int DEVICE_ADD_PRIVATE_SERVER_RETRY_COUNT = 1;
        public static int DEVICE_ADD_PRIVATE_SERVER_RETRY_MAX_TIME = 3;
        public static int VOICE_SEND_TIME_COUNT = 60;
        /**
         * A fraction between 0 and 1, where 0.8 stands for 80 percent.
         */
        public static double VOLUME_PERCENT_OLD = 0.8;
        /**
         * Together with the two fields below, this describes 16000 samples per second, 16 bits per
         * sample and one channel. That comes to 16000 × 2 bytes × 1 = 32000 bytes of raw audio per
         * second.
         */
        public static int IPC_DEV_ADD_AUDIO_SAMPLE_RATE = 16000;
        public static int IPC_DEV_ADD_AUDIO_BIT_NUMBER = 16;
        public static int IPC_DEV_ADD_AUDIO_CHANNEL_COUNT = 1;

        public static String DEVICE_ADD_START_DEVICE_DISCOVER_DEVICE_CATAGORY_VALUE = "video";
        public static String DEVICE_ADD_START_DEVICE_DISCOVER_DISCOVER_TYPE_VALUE = "remote";
        public static String ADD_DEVICE_SYS_TYPE_VMS = "vms";

        /**
         * The path ends with a slash, so appending a method name such as
         * GET_DEVICE_ACTIVATE_STATUS yields a path with no doubled or missing separator; the v2
         * path below follows the same rule.
         */
        public static String TUMS_DEVICE_MANAGER_SUB_URL = "/tums/deviceManager/v1/";
        public static String GET_DEVICE_ACTIVATE_STATUS = "getDeviceActivateStatus";

        public static String TUMS_DEVICE_MANAGER_SUB_URL_V2 = "/tums/deviceManager/v2/";

        public static String GET_SERVER_LIST_URL = "getServiceList";

        /**
         * The same three values as DeviceAdd.ActivateStatusType, kept here as non-final ints.
         */
        public static int TP_ACTIVATE_TYPE_NOT_SUPPORT = 0;
        public static int TP_ACTIVATE_TYPE_UNACTIVATED = 1;
        public static int TP_ACTIVATE_TYPE_ACTIVATED = 2;

        public static String AUTO_ADD_SEND_SERVER_CONFIG_FRSID = "EXAMPLE-VENDOR";

        public static int REQUEST_SMART_CONFIG = 100;
        public static int REQUEST_AUTO_DISCOVER_DEVICE = 200;

        public static int GET_SERVER_LIST_LIMIT = 10;

        public static String DEVICE_ACCESS_SERVER_TYPE = "device-access";

        /**
         * The range of 8 to 63 characters matches the length limits of a WPA passphrase.
         */
        public static int SOFT_AP_WIFI_PASSWORD_LENGTH_MIN = 8;
        public static int SOFT_AP_WIFI_PASSWORD_LENGTH_MAX =63;

        public static int PRIVATE_DISCOVER_BY_QR_TIME_OUT = 30;

        public static int IPC_ONBOARD_DEV_BIND_BY_SELF = 1;
        public static int IPC_ONBOARD_DEV_BIND_BY_NONE = 0;
        public static int IPC_ONBOARD_DEV_BIND_BY_OTHER = -1;

        /**
         * 设备正在连接到AP
         */
        public static final int IPC_ONBOARD_CONNECT_STATUS_CONNECTING = 1;
        /**
         * 连接已建立
         */
        public static final int IPC_ONBOARD_CONNECT_STATUS_CONNECTTED = 0;
        /**
         * 失败，通用错误，密码不对等
         */
        public static final int IPC_ONBOARD_CONNECT_STATUS_FAIL_GENERAL = -1;
        /**
         * 失败，认证失败
         */
        public static final int IPC_ONBOARD_CONNECT_STATUS_FAIL_AUTH = -2;
        /**
         * 失败，DHCP超时
         */
        public static final int IPC_ONBOARD_CONNECT_STATUS_FAIL_DHCP = -3;
    }

    public static class Playback {

        /**
         * The two video types are 1 and 2, one bit each. getEventType and getEventTypeArray rely
         * on this to pack a set of types into one int and to unpack it.
         */
        public static final int PLAYBACK_VIDEO_TYPE_TIMING = 1;//定时视频
        public static final int PLAYBACK_VIDEO_TYPE_MOTION = 2;//移动侦测视频

        public static final String TIME_ZONE_GMT8 = "GMT+8";//默认时区GMT+8

        /**
         * Folds an array of video types into one int by adding 1 for each timing entry and 2 for
         * each motion entry; other values add nothing. With distinct entries this equals a bitwise
         * OR: {1, 2} gives 3 and {2, 5} gives 2. A repeated entry is added again, so {1, 1} gives
         * 2. An empty array gives 0, and a null array throws NullPointerException.
         */
        public static int getEventType(int[] eventTypes) {

            int eventType = 0;

            for (int i = 0; i < eventTypes.length; i++) {
                // Integer.valueOf boxes the element and the assignment unboxes it, so type equals
                // eventTypes[i].
                int type = Integer.valueOf(eventTypes[i]);
                switch (type) {
                    case PLAYBACK_VIDEO_TYPE_TIMING:
                        eventType = eventType + 1;
                        break;
                    case PLAYBACK_VIDEO_TYPE_MOTION:
                        // With no break, control continues into the empty default, which does
                        // nothing, so the sum is unchanged.
                        eventType = eventType + 2;
                    default:

                }
            }

            return eventType;
        }

        /**
         * Splits a packed value into its set bits, lowest first. The flag starts at 1 and doubles
         * on each pass while it does not exceed eventType, and each nonzero eventType & flag is
         * kept. For 3 the passes see flags 1 and 2 and return {1, 2}, and for 6 they return {2,
         * 4}. For 0 or any negative value the loop never runs and the array is empty. The elements
         * are bit values, not bit positions.
         */
        public static int[] getEventTypeArray(int eventType) {
            List<Integer> eventIntegerList = new ArrayList<>();
            int eventTypeFlag = 1;

            while (eventTypeFlag <= eventType) {
                int indexEventByteValue = eventType & eventTypeFlag;
                if (indexEventByteValue != 0) {
                    eventIntegerList.add(indexEventByteValue);
                }
                eventTypeFlag = eventTypeFlag << 1;
            }

            // The list is copied into a primitive array because the return type is int[]; each
            // Integer unboxes on assignment.
            int[] eventTypeArray = new int[eventIntegerList.size()];
            for (int j = 0; j < eventTypeArray.length; j++) {
                eventTypeArray[j] = eventIntegerList.get(j);
            }

            return eventTypeArray;
        }
    }

    /**
     * Each type is a distinct power of two from 1 to 32, so several types can share one int and be
     * tested with &.
     */
    public static class DownloadType {

        public static final int DownloadTypeVideo = 1;
        public static final int DownloadTypePicture = 2;
        public static final int DownloadTypeVideoRange = 4;
        public static final int DownloadTypePictureRange = 8;
        public static final int DownloadTypeCondenseVideo = 16;
        public static final int DownloadTypeThumbnail = 32;


        /**
         * Parses a download type string by exact, case-sensitive match. Unknown strings return 0,
         * which sets no flag, and a null string throws NullPointerException.
         */
        public static int convertToDownloadType(String downloadStr) {
            switch (downloadStr) {
                case "video":
                    return DownloadTypeVideo;
                case "picture":
                    return DownloadTypePicture;
                case "videoRange":
                    return DownloadTypeVideoRange;
                case "pictureRange":
                    return DownloadTypePictureRange;
                case "condenseVideo":
                    return DownloadTypeCondenseVideo;
                case "thumbnail":
                    return DownloadTypeThumbnail;
                default:
                    return 0;
            }
        }

        /**
         * Converts a single flag only. A combined value such as 3 matches no case and returns an
         * empty string, so combinations need getDownloadTypeList.
         */
        public static String convertToDownloadTypeStr(int downloadType) {
            String downloadStr;
            switch (downloadType) {
                case DownloadTypeVideo:
                    downloadStr = "video";
                    break;
                case DownloadTypePicture:
                    downloadStr = "picture";
                    break;
                case DownloadTypeVideoRange:
                    downloadStr = "videoRange";
                    break;
                case DownloadTypePictureRange:
                    downloadStr = "pictureRange";
                    break;
                case DownloadTypeCondenseVideo:
                    downloadStr = "condenseVideo";
                    break;
                case DownloadTypeThumbnail:
                    downloadStr = "thumbnail";
                    break;
                default:
                    downloadStr = "";
                    break;
            }
            return downloadStr;
        }

        /**
         * Tests each flag in ascending order and appends its string, so the list always runs from
         * video to thumbnail, however the value was built. For 5 (1 | 4) the result is ["video",
         * "videoRange"]. Bits above 32 are ignored, and 0 gives an empty list.
         */
        public static List<String> getDownloadTypeList(int types) {
            List<String> downloadTypeList = new ArrayList<>();
            if ((types & DownloadTypeVideo) != 0) {
                downloadTypeList.add(convertToDownloadTypeStr(DownloadTypeVideo));
            }
            if ((types & DownloadTypePicture) != 0) {
                downloadTypeList.add(convertToDownloadTypeStr(DownloadTypePicture));
            }
            if ((types & DownloadTypeVideoRange) != 0) {
                downloadTypeList.add(convertToDownloadTypeStr(DownloadTypeVideoRange));
            }
            if ((types & DownloadTypePictureRange) != 0) {
                downloadTypeList.add(convertToDownloadTypeStr(DownloadTypePictureRange));
            }
            if ((types & DownloadTypeCondenseVideo) != 0) {
                downloadTypeList.add(convertToDownloadTypeStr(DownloadTypeCondenseVideo));
            }
            if ((types & DownloadTypeThumbnail) != 0) {
                downloadTypeList.add(convertToDownloadTypeStr(DownloadTypeThumbnail));
            }
            return downloadTypeList;
        }
    }

    /**
     * The network types are the powers of two 1, 2, 4 and 8, so several can be combined into one
     * int and tested with &.
     */
    public static class VideoNetwork {
        public static final int VideoNetworkLocal = 1;
        public static final int VideoNetworkP2P = 2;
        public static final int VideoNetworkRelay = 4;
        public static final int VideoNetworkRTSPNetAdapt = 8;


        /**
         * This String overload returns the int flag, the reverse of the int overload below.
         * Matching is exact and case-sensitive, unknown strings give 0, and null throws
         * NullPointerException.
         */
        public static int convertToVideoNetworkTypeStr(String networkStr) {
            switch (networkStr) {
                case "local":
                    return VideoNetworkLocal;
                case "p2p":
                    return VideoNetworkP2P;
                case "relay":
                    return VideoNetworkRelay;
                case "localRtspNetAdapt":
                    return VideoNetworkRTSPNetAdapt;
                default:
                    return 0;
            }
        }

        /**
         * Handles one flag at a time. A combined value such as 6 (p2p and relay) falls to the
         * default and returns an empty string.
         */
        public static String convertToVideoNetworkTypeStr(int networkType) {
            String networkStr;
            switch (networkType) {
                case VideoNetworkLocal:
                    networkStr = "local";
                    break;
                case VideoNetworkP2P:
                    networkStr = "p2p";
                    break;
                case VideoNetworkRelay:
                    networkStr = "relay";
                    break;
                case VideoNetworkRTSPNetAdapt:
                    networkStr = "localRtspNetAdapt";
                    break;
                default:
                    networkStr = "";
                    break;
            }
            return networkStr;
        }

        /**
         * Uses the same scheme as DownloadType.getDownloadTypeList. For 6 the result is ["p2p",
         * "relay"], and strings always come in local, p2p, relay, localRtspNetAdapt order.
         */
        public static List<String> getVideoNetworkTypeList(int types) {
            List<String> videoNetworkTypeList = new ArrayList<>();
            if ((types & VideoNetworkLocal) != 0) {
                videoNetworkTypeList.add(convertToVideoNetworkTypeStr(VideoNetworkLocal));
            }
            if ((types & VideoNetworkP2P) != 0) {
                videoNetworkTypeList.add(convertToVideoNetworkTypeStr(VideoNetworkP2P));
            }
            if ((types & VideoNetworkRelay) != 0) {
                videoNetworkTypeList.add(convertToVideoNetworkTypeStr(VideoNetworkRelay));
            }
            if ((types & VideoNetworkRTSPNetAdapt) != 0) {
                videoNetworkTypeList.add(convertToVideoNetworkTypeStr(VideoNetworkRTSPNetAdapt));
            }
            return videoNetworkTypeList;
        }
    }

    /**
     * The values are 0, 1, 2 and 4, with no 3, plus NotSupport at -1.
     */
    public static class StorageType {

        public static final int PTZ = 0;
        public static final int NVR = 1;
        public static final int IPC = 2;
        public static final int VCS = 4;  //Video Cloud Service
        public static final int NotSupport = -1;


    }

    /**
     * Each ratio is height divided by width, so the 16:9 value is 9 / 16f = 0.5625 and the 9:16
     * value is 16 / 9f ≈ 1.778. The f suffix forces float division; in int arithmetic, 9 / 16
     * would be 0.
     */
    public static class DisplayRatio {

        // 高宽比
        public static final float PLAYER_DISPLAY_RATIO_16_9 = 9 / 16f;
        public static final float PLAYER_DISPLAY_RATIO_9_16 = 16 / 9f;
        public static final float PLAYER_DISPLAY_RATIO_1_1 = 1f;

    }

    /**
     * NoError is 0 and Canceled is 1, while General and the listed device and request codes are
     * all negative. A check such as code < 0 therefore treats Canceled as not being an error.
     */
    public static class DefaultError {
        public static final int NoError = 0;
        public static final int General = -1;
        public static final int Canceled = 1;
        public static final int ERROR_CODE_DEVICE_SLEEP = -69601;//设备休眠
        public static final int ERROR_CODE_DEVICE_WAKING_UP = -69603; //设备唤醒中
        public static final int IPC_EC_DEVICE_NOT_FOUND = -40110;  //设备找不到, 请检查网络连接

        public static final int TPWCOMM_EC_DEVICE_PASSWORD_INVALID = -51281;

        //设备名称包含非法字符!
        public static final int TPWCOMM_EC_DEVICE_NAME_ILLEGAL = -20572;
        //不支持该型号设备。
        public static final int TPWCOMM_EC_DEV_NOT_SUPPORT = -80391;

        //错误码
        public static final int TPWCOMM_EC_REQUEST_TIMEOUT = -20002;//请求超时。
        public static final int TPWCOMM_EC_UNAUTH = -40401;//用户认证失败。
        public static final int TPASYNC_EC_TIMEOUT = -600103; //超时
        public static final int TPWCOMM_EC_DEVICE_UNAUTH = -80390;//设备认证失败
        public static final int TPASYNC_EC_TCP_CONNECTING_ERROR = -600107;//连接超时
        public static final int TPWCOMM_EC_MOTOR_MAX = -64304;



    }

}
