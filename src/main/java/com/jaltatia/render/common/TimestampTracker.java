package com.jaltatia.render.common;

import java.util.ArrayList;

public class TimestampTracker {
    private long firstTimestamp;
    private ArrayList<Object> frames;
    private long secondTimestamp;
    private int timescale;

    public TimestampTracker(long timestamp1, int timescale1, long timestamp2, int timescale2) {
        this.firstTimestamp = 0;
        this.secondTimestamp = 0;
        this.timescale = timescale2;
        this.frames = new ArrayList<>();
    }

    /**
     * Index 0 selects the first timestamp; any other index selects the second.
     */
    public long getTimestamp(int index) {
        return index == 0 ? this.firstTimestamp : this.secondTimestamp;
    }

    /**
     * Empties only the frame list; both stored timestamps stay, so setTimestamp keeps ignoring new
     * values.
     */
    public void clear() {
        this.frames.clear();
    }

    /**
     * Each slot keeps the first nonzero value written and ignores later calls; writing 0 leaves
     * the slot open.
     */
    public void setTimestamp(long timestamp, int index) {
        if (index == 0) {
            if (this.firstTimestamp == 0) {
                this.firstTimestamp = timestamp;
            }
        } else if (this.secondTimestamp == 0) {
            this.secondTimestamp = timestamp;
        }
    }

    public void noteTimestamps(long timestamp1, long timestamp2, int timescale) {
    }

    public int getTimescale() {
        return this.timescale;
    }

    public void setTimescale(long timestamp, int timescale) {
        this.timescale = timescale;
    }

    /** Start time stored in slot {@code index} (the audio output keeps its play start in slot 1). */
    public long getPlayStartTime(int index) {
        return getTimestamp(index);
    }

    /** Duration still buffered, in milliseconds (the audio output keeps it as the timescale). */
    public int getBufferDuration() {
        return this.timescale;
    }
}
