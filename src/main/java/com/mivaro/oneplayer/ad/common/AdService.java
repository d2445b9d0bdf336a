package com.mivaro.oneplayer.ad.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import com.mivaro.oneplayer.ad.common.vast.model.VastAdInfo;
import com.mivaro.oneplayer.commonutils.adconstants.VastMidRollAdPolicy;
import com.mivaro.oneplayer.utils.log.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests ads from the ad server: the VAST answer of an ad position and the mid-roll policy of a
 * video. Both are blocking calls for a background thread; a failed request gives null.
 */
public class AdService {
    private static volatile AdService instance;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(6, TimeUnit.SECONDS).readTimeout(6, TimeUnit.SECONDS).build();

    public static AdService get(Context context) {
        if (instance == null) {
            synchronized (AdService.class) {
                if (instance == null) {
                    instance = new AdService();
                }
            }
        }
        return instance;
    }

    private String fetch(String url) {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                LogUtils.error("adlog request failed: " + response.code() + " " + url);
                return null;
            }
            return response.body().string();
        } catch (Exception e) {
            LogUtils.error("adlog request error: " + e + " " + url);
            return null;
        }
    }

    /** The ads of a position for the video in param, or null when the request fails. */
    public ArrayList<VastAdInfo> getVastAdInfos(String adId, AdParam param, Map<String, String> extraParams) {
        StringBuilder url = new StringBuilder(Constant.VAST_AD_INFO_BASE_URL_HTTPS).append(adId).append('?')
                .append(param.toQuery());
        if (extraParams != null) {
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                url.append('&').append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        String xml = fetch(url.toString());
        if (xml == null) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            return parseVast(parser);
        } catch (Exception e) {
            LogUtils.error("adlog vast parse error: " + e);
            return null;
        }
    }

    /** Mid-roll plan of the video: {"playTimes":[{"index":0,"time":300,"replay":false,"countDown":true}]}. */
    public VastMidRollAdPolicy getMidRollPolicy(AdParam param) {
        String json = fetch(Constant.VAST_AD_MIDDLE_POLICY_URL_HTTPS + param.toQuery());
        if (json == null) {
            return null;
        }
        try {
            JSONArray times = new JSONObject(json).optJSONArray("playTimes");
            VastMidRollAdPolicy policy = new VastMidRollAdPolicy();
            for (int i = 0; times != null && i < times.length(); i++) {
                JSONObject item = times.getJSONObject(i);
                policy.getPlayTimes().add(new VastMidRollAdPolicy.PlayTime(item.optInt("index", i),
                        item.optInt("time"), item.optBoolean("replay"), item.optBoolean("countDown")));
            }
            return policy;
        } catch (Exception e) {
            LogUtils.error("adlog midroll policy parse error: " + e);
            return null;
        }
    }

    /** Parses a VAST document read from a stream (a stored ad file). */
    public static ArrayList<VastAdInfo> parseVast(InputStream in) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        return parseVast(parser);
    }

    private static ArrayList<VastAdInfo> parseVast(XmlPullParser parser) throws Exception {
        ArrayList<VastAdInfo> ads = new ArrayList<>();
        VastAdInfo main = null;
        VastAdInfo current = null;
        VastAdInfo.InLine.Creative.Companion companion = null;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if ("Ad".equals(name)) {
                    VastAdInfo ad = new VastAdInfo();
                    ad.setId(parser.getAttributeValue(null, "id"));
                    ad.setSequence(parser.getAttributeValue(null, "sequence"));
                    boolean backup = "true".equals(parser.getAttributeValue(null, "backup"));
                    if (backup && main != null) {
                        main.setBackupAd(ad);
                    } else {
                        ads.add(ad);
                        main = ad;
                    }
                    current = ad;
                } else if (current != null && "Linear".equals(name)) {
                    current.setSkipOffset(seconds(parser.getAttributeValue(null, "skipoffset")));
                } else if (current != null && "Duration".equals(name)) {
                    current.duration = seconds(parser.nextText());
                } else if (current != null && "Tracking".equals(name)) {
                    String trackingEvent = parser.getAttributeValue(null, "event");
                    int progressOffset = seconds(parser.getAttributeValue(null, "offset"));
                    current.addTracking(trackingEvent, progressOffset, parser.nextText().trim());
                } else if (current != null && "ClickThrough".equals(name)) {
                    current.videoClicks.add(new VastAdInfo.InLine.Creative.Linear.ClickThrough(parser.nextText().trim()));
                } else if (current != null && "ClickTracking".equals(name)) {
                    current.addTracking("click", -1, parser.nextText().trim());
                } else if (current != null && "MediaFile".equals(name)) {
                    String mediaType = parser.getAttributeValue(null, "type");
                    String url = parser.nextText().trim();
                    if (current.currentMediaFile == null && !TextUtils.isEmpty(url)) {
                        current.currentMediaFile = new VastAdInfo.InLine.Creative.Linear.MediaFile(url, mediaType);
                        current.playMode = AdUtils.isImgAd(mediaType) ? VastAdInfo.PlayMode.IMAGE : VastAdInfo.PlayMode.VIDEO;
                    }
                } else if (current != null && "Companion".equals(name)) {
                    companion = new VastAdInfo.InLine.Creative.Companion();
                    current.setCompanion(companion);
                } else if (companion != null && "StaticResource".equals(name)) {
                    String type = parser.getAttributeValue(null, "creativeType");
                    companion.mediaFile = new VastAdInfo.InLine.Creative.Linear.MediaFile(parser.nextText().trim(), type);
                } else if (current != null && "Extension".equals(name)) {
                    current.setExtension(parser.getAttributeValue(null, "type"), parser.nextText().trim());
                }
            } else if (event == XmlPullParser.END_TAG && "Companion".equals(parser.getName())) {
                companion = null;
            }
            event = parser.next();
        }
        return ads;
    }

    /** "hh:mm:ss(.mmm)" or plain seconds to whole seconds; -1 when absent or malformed. */
    private static int seconds(String text) {
        if (TextUtils.isEmpty(text)) {
            return -1;
        }
        try {
            String[] parts = text.trim().split(":");
            double total = 0;
            for (String part : parts) {
                total = total * 60 + Double.parseDouble(part);
            }
            return (int) total;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
