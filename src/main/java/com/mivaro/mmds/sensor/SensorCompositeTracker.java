/*
 * Fans each SensorTracker call out to a fixed set of per-sensor trackers. The static registry maps
 * short codes to one tracker instance each, and every SensorCompositeTracker adds those same
 * instances to its own list. A tracker only runs after startTracker sets its flag and
 * start(SensorManager, int) registers it. record, flush and stop then apply to every tracker in
 * the list, and getSummary joins their buffers.
 */
package com.mivaro.mmds.sensor;

import android.hardware.SensorManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SensorCompositeTracker implements SensorTracker {
    private List<SensorTracker> trackers = new ArrayList<>();
    /**
     * Being static, these instances are shared by all composites, so startTracker or flush called
     * through one composite affects the others.
     */
    private static final Map<String, SensorTracker> registry = new HashMap<>();

    static {
        registry.put("a", new RecordSensor());
        registry.put("g", new GyroscopeSensor());
        registry.put("o", new OrientationSensor());
        registry.put("gr", new GravitySensor());
        registry.put("la", new LinearAcceleration());
        registry.put("mf", new MagneticField());
        registry.put("rv", new RotationVector());
        registry.put("px", new ProximitySensor());
        registry.put("li", new LightSensor());
        registry.put("ps", new Pressure());

        registry.put("tr", new TemperatureSensor());
        registry.put("rh", new HumiditySensor());
    }

    /**
     * The list order follows HashMap iteration order, which is unspecified; getSummary sorts the
     * list before building output.
     */
    public SensorCompositeTracker() {
        registerAll();
    }

    private void addTracker(SensorTracker t) {
        trackers.add(t);
    }

    @Override
    public void start() {
        // sub trackers are started one by one through startTracker
    }

    @Override
    public void stop(SensorManager sensorManager) {
        if (sensorManager != null) {
            for (SensorTracker sensor : trackers) {
                sensor.stop(sensorManager);
            }
        }
    }

    @Override
    public void start(SensorManager sensorManager, int samplePeriod) {
        for (SensorTracker sensor : trackers) {
            sensor.start(sensorManager, samplePeriod);
        }
    }

    @Override
    public void record(String pos) {
        for (SensorTracker sensor : trackers) {
            sensor.record(pos);
        }
    }

    /**
     * Always 0, so a composite sorts as equal to any tracker.
     */
    @Override
    public int compareTo(@NonNull SensorTracker another) {
        return 0;
    }

    @Override
    public String getSummary() {
        StringBuilder builder = new StringBuilder();

        // Sorts the list in place by each tracker's compareTo, which for BaseSensorListener means
        // ascending getSensorType. toString called afterwards sees the same order.
        Collections.sort(trackers);

        for (int i = 0; i < trackers.size(); i++) {
            SensorTracker tracker = trackers.get(i);
            String summary = tracker.getSummary();

            builder.append(summary);

            if (i < trackers.size() - 1) {
                // The separator goes only between entries, so the summaries "x", "" and "z" give
                // "x.*..*.z"; an empty summary still keeps its slot.
                builder.append(".*.");
            }
        }

        return builder.toString();
    }

    /**
     * Unknown codes are ignored. The matching tracker is only flagged and receives no sensor
     * events until start(SensorManager, int) is called.
     */
    public void startTracker(String type) {
        if (registry.containsKey(type)) {
            SensorTracker g = registry.get(type);
            g.start();
        }
    }

    @Override
    public int getSensorType() {
        return 0;
    }

    @Override
    public void flush() {
        for (SensorTracker t : trackers) {
            t.flush();
        }
    }

    /**
     * Each call appends every registry tracker again. The constructor already calls it once, so a
     * second call makes each tracker appear twice in record, flush and getSummary.
     */
    public void registerAll() {
        Iterator<Map.Entry<String, SensorTracker>> it = registry.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, SensorTracker> entry = it.next();
            SensorTracker sensor = entry.getValue();
            addTracker(sensor);
        }
    }

    public boolean hasData() {
        boolean hasData = false;
        for (int i = 0; i < trackers.size(); i++) {
            SensorTracker tracker = trackers.get(i);
            String summary = tracker.getSummary();
            // A summary counts as data only when it is non-empty and not the text "false".
            if (!TextUtils.isEmpty(summary) && !summary.equals(String.valueOf(false))) {
                hasData = true;
                break;
            }
        }
        return hasData;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < trackers.size(); i++) {
            SensorTracker tracker = trackers.get(i);

            // Only BaseSensorListener entries contribute their toString text, and each is followed
            // by the separator unless it sits at the last list position.
            if (tracker instanceof BaseSensorListener) {
                String summary = tracker.toString();
                builder.append(summary);

                if (i < trackers.size() - 1) {
                    builder.append(".*.");
                }
            }
        }

        return builder.toString();
    }
}
