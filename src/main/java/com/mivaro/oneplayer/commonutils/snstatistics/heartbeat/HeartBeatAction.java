package com.mivaro.oneplayer.commonutils.snstatistics.heartbeat;

/** Names of the heartbeat events. */
public class HeartBeatAction {
    public static final String HB_ADF_START = "adf_start";
    public static final String HB_ADF_M_START = "adf_m_start";
    public static final String HB_ADF_END = "adf_end";
    public static final String HB_ADM_START = "adm_start";
    public static final String HB_ADMI_START = "admi_start";
    public static final String HB_ADB_START = "adb_start";
    public static final String HB_ADB_M_START = "adb_m_start";
    public static final String HB_ADB_END = "adb_end";
    public static final String HB_BITSWITCH_START = "bitswitch_start";
    public static final String HB_WIFI2MOB = "wifi2mob";
    public static final String HB_MOB2WIFI = "mob2wifi";
    public static final String HB_NT_BREAK = "nt_break";
    /** The periodic beat. */
    static final String HB_INTERVAL = "interval";
}
