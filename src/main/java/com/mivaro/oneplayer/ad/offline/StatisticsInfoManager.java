package com.mivaro.oneplayer.ad.offline;

import com.mivaro.oneplayer.ad.common.vast.SendMonitorRequest;
import com.mivaro.oneplayer.commonutils.file.DirectoryManager;
import com.mivaro.oneplayer.utils.executor.ThreadPool;
import com.mivaro.oneplayer.utils.log.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Ad trackings of offline (downloaded video) ads that could not be sent without a network. They
 * are kept in a file, one JSON object a line, and sent when the network is back.
 */
public class StatisticsInfoManager {
    private static final Object LOCK = new Object();

    private static File file() {
        return new File(DirectoryManager.VAST_AD_OFFLINE_LOG);
    }

    /** Appends the trackings to the stored ones (async if asked). */
    public void write(final List<TrackingNode> nodes, boolean async) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (LOCK) {
                    File file = file();
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    try (FileWriter writer = new FileWriter(file, true)) {
                        for (TrackingNode node : nodes) {
                            writer.write(node.toJson().toString());
                            writer.write('\n');
                        }
                    } catch (Exception e) {
                        LogUtils.error("adlog offline statistics write error: " + e);
                    }
                }
            }
        };
        if (async) {
            ThreadPool.add(task);
        } else {
            task.run();
        }
    }

    /** Sends the stored trackings in the background; those that fail stay stored. */
    public static void sendStored() {
        ThreadPool.add(new Runnable() {
            @Override
            public void run() {
                synchronized (LOCK) {
                    File file = file();
                    if (!file.exists()) {
                        return;
                    }
                    JSONArray failed = new JSONArray();
                    try {
                        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                            if (line.trim().isEmpty()) {
                                continue;
                            }
                            JSONObject node;
                            try {
                                node = new JSONObject(line);
                            } catch (Exception e) {
                                LogUtils.error("adlog offline statistics bad line: " + e);
                                continue;
                            }
                            boolean sent = SendMonitorRequest.send(node.optString("tracking"),
                                    "click".equals(node.optString("event")), node.optString("mediaFileUrl", null));
                            if (!sent) {
                                failed.put(node);
                            }
                        }
                        try (FileWriter writer = new FileWriter(file, false)) {
                            for (int i = 0; i < failed.length(); i++) {
                                writer.write(failed.getJSONObject(i).toString());
                                writer.write('\n');
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.error("adlog offline statistics send error: " + e);
                    }
                }
            }
        });
    }

    public static class TrackingNode {
        private String event;
        private int sdkMonitor;
        private String mediaFileUrl;
        private String tracking;

        public void setEvent(String event) {
            this.event = event;
        }

        public void setSdkMonitor(int sdkMonitor) {
            this.sdkMonitor = sdkMonitor;
        }

        public void setMediaFileUrl(String mediaFileUrl) {
            this.mediaFileUrl = mediaFileUrl;
        }

        public void setTracking(String tracking) {
            this.tracking = tracking;
        }

        JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("event", event);
                json.put("sdkMonitor", sdkMonitor);
                json.put("mediaFileUrl", mediaFileUrl);
                json.put("tracking", tracking);
            } catch (Exception ignored) {
                // keys are plain strings
            }
            return json;
        }
    }
}
