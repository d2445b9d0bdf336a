package com.mivaro.service.ebuy.service.statistics;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Static entry points for statistics calls; they hand the values as Bundles to the
 * implementations held by StatisticsManager, which record them locally.
 */
public final class StatisticsTools {

    private static final String SEPARATOR = "$@$";

    private StatisticsTools() {
    }

    public static void setClickEvent(String clickNo) {
        customEvent("click", "clickno", clickNo);
    }

    /** names and values are lists joined with "$@$". */
    public static void customEvent(String eventName, String names, String values) {
        AbstractSAStatistics statistics = StatisticsManager.getInstance().getSAStatistics();
        if (statistics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("eventname", eventName);
            bundle.putString("names", names);
            bundle.putString("valus", values);
            statistics.customEvent(bundle);
        }
    }

    /** A click on element eleId of module modId on page pageId, with an optional text and label. */
    public static void setSPMClick(String pageId, String modId, String eleId, String text, String label) {
        String names = "pageid" + SEPARATOR + "modid" + SEPARATOR + "eleid";
        String values = pageId + SEPARATOR + modId + SEPARATOR + eleId;
        if (text != null) {
            names += SEPARATOR + "text";
            values += SEPARATOR + text;
        }
        if (label != null) {
            names += SEPARATOR + "label";
            values += SEPARATOR + label;
        }
        customEvent("comclick", names, values);
    }

    public static void customData(String type, String key, Map<String, ?> data) {
        AbstractCTStatistics statistics = StatisticsManager.getInstance().getCTStatistics();
        if (statistics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putString("key", key);
            bundle.putSerializable("object", data == null ? null : new HashMap<>(data));
            statistics.customData(bundle);
        }
    }

    public static void location(String province, String city, String district, String street,
                                String latitude, String longitude) {
        Bundle bundle = new Bundle();
        bundle.putString("province", province);
        bundle.putString("city_list", city);
        bundle.putString("district", district);
        bundle.putString("street", street);
        bundle.putString("latitude", latitude);
        bundle.putString("longitude", longitude);
        if (StatisticsManager.getInstance().getSAStatistics() != null) {
            StatisticsManager.getInstance().getSAStatistics().location(bundle);
        }
        if (StatisticsManager.getInstance().getCTStatistics() != null) {
            StatisticsManager.getInstance().getCTStatistics().location(bundle);
        }
    }

    public static void register(String userId) {
        AbstractSAStatistics statistics = StatisticsManager.getInstance().getSAStatistics();
        if (statistics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("registration", userId);
            statistics.register(bundle);
        }
    }

    public static String getSASPName() {
        AbstractSAStatistics statistics = StatisticsManager.getInstance().getSAStatistics();
        return statistics == null ? null : statistics.getSASPName();
    }
}
