/*
 * Keeps one AudioOutput per player id in a concurrent map and forwards per-player calls to it.
 * Calls for an unknown id do nothing, or return Fail, false, true or an empty stats object.
 * setNativeQueue ties each player's lifetime to its native queue pointer: a nonzero pointer
 * creates and starts a player or swaps its queue, and zero releases it.
 */
package com.jaltatia.render.audio;

import com.jaltatia.render.AVSyncContext;
import com.jaltatia.render.common.PlayState;
import com.jaltatia.render.common.ResultCode2;
import com.jaltatia.render.common.TimestampTracker;
import com.jaltatia.render.frame.JNITPAVFrameQueue;
import com.jaltatia.render.frame.TPAVFrameQueue;

import java.util.concurrent.ConcurrentHashMap;

public class AudioOutputManager {
    private final ConcurrentHashMap<Long, AudioOutput> players;
    private final TimestampTracker emptyStats;
    private Long currentId;

    public AudioOutputManager() {
        players = new ConcurrentHashMap<>();
        emptyStats = new TimestampTracker(-1, -1, -1, -1);
        currentId = 0L;
    }

    public int setRatio(long playerId, int numerator, int denominator) {
        int ret = ResultCode2.Fail.getCode();
        AudioOutput outputer = players.get(playerId);
        if (outputer != null)
            ret = outputer.setSpeedRatio(numerator, denominator);
        return ret;
    }

    public int setSilenceFill(long playerId, boolean silence) {
        ResultCode2 ret = ResultCode2.Fail;
        AudioOutput output = players.get(playerId);
        if (output != null) {
            output.setSilenceFill(silence);
            ret = ResultCode2.OK;
        }
        return ret.getCode();
    }

    /**
     * Each interrupted worker leaves its loop and releases its track; the map is then emptied.
     */
    public void releaseAll() {
        for (AudioOutput thread : players.values()) {
            thread.interruptThread();
        }
        players.clear();
    }

    public void requestFlush(long playerId) {
        AudioOutput audioOutput = players.get(playerId);
        if (audioOutput != null)
            audioOutput.requestFlush();
    }

    public void setScale(long playerId, float scale, boolean isSpeed) {
        AudioOutput audioOutput = players.get(playerId);
        if (audioOutput != null) {
            audioOutput.setScale(scale, isSpeed);
        }
    }

    /**
     * A zero pointer releases an existing player. If that player had a flush pending, the given
     * listener is told the flush is done, because release() detaches the player's own listener. A
     * nonzero pointer for a new id creates a player and requests Play.
     */
    public void setNativeQueue(long playerId, long nativeQueue, AVSyncContext renderClock, AudioOutput.PlaybackListener listener) {
        AudioOutput audioOutput = players.get(playerId);
        if (audioOutput != null) {
            if (nativeQueue == 0) {
                boolean flushing = audioOutput.isFlushing();
                release(playerId);
                if (flushing) {
                    listener.flushed(playerId);
                }
            } else {
                audioOutput.setNativeQueue(nativeQueue);
            }
        } else if (nativeQueue != 0) {
            create(playerId, new JNITPAVFrameQueue(nativeQueue), renderClock, listener);
            setState(playerId, PlayState.Play);
        }
    }

    public void setState(long playerId, PlayState state) {
        AudioOutput output = players.get(playerId);
        if (output != null) {
            output.setState(state);
        }
    }

    /**
     * The new player's worker starts at construction; a player already under this id is replaced
     * in the map.
     */
    public void create(long playerId, TPAVFrameQueue frameQueue, AVSyncContext renderClock, AudioOutput.PlaybackListener listener) {
        AudioOutput ot = new AudioOutput(playerId, frameQueue, renderClock, listener);
        players.put(playerId, ot);
    }

    /**
     * Records playerId as the current id; an unknown id returns the shared emptyStats.
     */
    public TimestampTracker getStats(long playerId) {
        if (currentId != playerId) {
            currentId = playerId;
        }
        AudioOutput audioOutput = players.get(currentId);
        if (audioOutput != null)
            return audioOutput.getStats();
        return emptyStats;
    }

    public boolean isFlushing(long playerId) {
        AudioOutput ao = players.get(playerId);
        if (ao != null) {
            return ao.isFlushing();
        }
        return false;
    }

    /**
     * An unknown id counts as stopped.
     */
    public boolean isStopped(long playerId) {
        AudioOutput ao = players.get(playerId);
        if (ao != null) {
            return ao.isStopped();
        }
        return true;
    }

    /**
     * The listener is detached before Stop is requested, so the worker's final renderFinished call
     * reaches no one. The worker then releases its track and exits by itself.
     */
    public void release(long playerId) {
        AudioOutput output = players.get(playerId);
        if(output != null) {
            output.setListener(null);
            output.setState(PlayState.Stop);
            players.remove(playerId);
        }
    }
}
