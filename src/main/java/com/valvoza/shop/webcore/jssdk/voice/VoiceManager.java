/*
 * Records microphone audio as AAC segments and plays audio back, reporting progress, loudness and
 * errors to listeners. One shared state field covers both recording and playback, so starting
 * either one stops the recorder and player first. A recording is a run of segments: each start or
 * resume opens a new segment file, and stopping merges the segments into one file and deletes
 * them. A single handler message, re-sent every second, adds up recording time or moves the
 * playback seek bar. A background thread samples loudness while the recorder runs.
 */
package com.valvoza.shop.webcore.jssdk.voice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;

import com.didiglobal.booster.instrument.ShadowMediaPlayer;
import com.didiglobal.booster.instrument.ShadowThread;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 录音播放管理类
 */

public class VoiceManager {

    /**
     * Single shared instance, published through the volatile read in getInstance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile VoiceManager instance;

    public static final String sdkDir = Environment.getExternalStorageDirectory() + "/shopSdk/";

    /**
     * Folder for segment and merged files; startRecording sets it only when a new recording
     * begins.
     */
    private String saveDir = "";

    private Context context;

    public final int MSG_PROGRESS = 100;

    /**
     * Recording states are in the 200s and playback states in the 300s, but all of them are held
     * in the one state field.
     */
    public final int STATE_IDLE = 200;
    public final int STATE_STOPPED = 210;
    public final int STATE_RECORDING = 220;
    public final int STATE_RECORD_PAUSED = 230;


    public final int STATE_PLAY_STOPPED = 310;
    public final int STATE_PLAYING = 320;
    public final int STATE_PLAY_PAUSED = 330;

    /**
     * Start stamp of the current timing interval, moved forward on each progress tick so each
     * stretch of time is counted once.
     */
    private String segmentTime;//一次录制中一个分段的时间
    /**
     * Sum of recorded time across all segments; pauses are not counted, because ticks only add
     * time while state is STATE_RECORDING.
     */
    private long elapsedMillis = 0;//已录制时长 单位：毫秒

    private int state = STATE_IDLE; // 状态变量

    private MediaRecorder recorder;
    private MediaPlayer player;

    /**
     * Bound to the looper of the thread that built the manager, so loudness callbacks run on that
     * thread rather than on the sampling thread.
     */
    private final Handler mainHandler = new Handler();

    /**
     * Segments in recording order; mergeSegments joins them in this order.
     */
    private final ArrayList<File> segmentFiles = new ArrayList<>();//分段录音对应的文件
    private String recordedPath;//录音合并后文件的路径
    private String playPath;

    private RecordListener recordListener;//录音监听器
    private PlaybackListener playbackListener;//播放监听器
    private SeekBar seekBar;//播放进度条

    private AmplitudeThread amplitudeThread;

    /**
     * Private so that instances come only from getInstance.
     */
    private VoiceManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking: only the first call's context is kept, and later context arguments
     * are ignored.
     */
    public static VoiceManager getInstance(Context context) {
        VoiceManager sInstance;
        if (instance == null) {
            synchronized (VoiceManager.class) {
                if (instance == null) {
                    instance = new VoiceManager(context);
                }
            }
        }

        sInstance = instance;
        return sInstance;
    }

    /**
     * Error codes sent to onRecordError: 1 when external storage is not mounted, 0 when no
     * recorded time was counted.
     */
    public interface RecordListener {
        void onRecordStarted(boolean isNewRecord);//录音开始或者重新开始录制

        void onRecordFinished(boolean isMaxRecord, long elapsedMillis, String elapsedTime, String filePath);//录音结束

        void onRecordProgress(long elapsedMillis, String elapsedTime);//录音进度

        void onRecordPaused();

        void onRecordError(int errCode, String errMsg);//录制过程中出错回调

        void onAmplitude(int dbScore);//录音时当前声音分贝强度
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * A 60 s limit with 1 s ticks that do nothing; when it finishes, the recording stops with
     * isMaxRecord set to true.
     */
    private CountDownTimer maxDurationTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            maxDurationTimer.cancel();
            stopRecording(true);
        }
    };

    /**
     * 开始录音
     *
     * @param saveDir 录音文件将要存放的目录
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void startRecording(String saveDir) {
        // Checked first, so nothing is stopped or reset when storage is missing.
        if (!isSdCardMounted()) {
            if (null != recordListener) {
                recordListener.onRecordError(1, "SD卡不存在");//SD卡不存在
            }
            return;
        }
        // Resuming keeps the existing segments, elapsed time and saveDir, so the saveDir argument
        // is ignored here.
        if (state == STATE_RECORD_PAUSED) {//暂停状态直接重新开始录音
            beginSegment(false);
        } else {
            this.saveDir = saveDir;
            beginSegment(true);
        }
    }

    /**
     * Opens one recording segment: it stops any recorder or player, prepares a new recorder
     * writing its own file, then starts timing and the limit timer.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void beginSegment(boolean isNewRecord) {
        // A new recording clears the elapsed time and deletes the files left from any earlier
        // unmerged recording.
        if (isNewRecord) {//新的录音
            elapsedMillis = 0;
            deleteFiles(segmentFiles);
        }
        // Releasing the previous recorder and player first means only one media object holds the
        // microphone or output at a time.
        stopRecorder(recorder, true);
        recorder = null;
        stopPlayer(player, true);
        player = null;
        recorder = new MediaRecorder();
        File file = prepareRecorder(recorder, true);
        // State, the segment list and the timers change only when a file came back. If setup fails,
        // no file comes back and the manager keeps its previous state.
        if (null != file) {
            if (null != recordListener)
                recordListener.onRecordStarted(isNewRecord);
            state = STATE_RECORDING;
            // Fresh start stamp, so the paused gap before a resume is not added to elapsedMillis.
            segmentTime = TimeFormatter.formatTime(System.currentTimeMillis());
            segmentFiles.add(file);
            maxDurationTimer.start();
            // Removing pending ticks before sending one immediately keeps a single tick chain
            // running, and the first progress report comes at once.
            progressHandler.removeMessages(MSG_PROGRESS);
            progressHandler.sendEmptyMessage(MSG_PROGRESS);
        }
    }

    /**
     * Drives both kinds of progress; each tick re-sends itself after 1000 ms only while the state
     * stays recording or playing, so changing state ends the chain.
     */
    @SuppressLint("HandlerLeak")
    private Handler progressHandler = new Handler() {
        @SuppressLint("DefaultLocale")
        public void handleMessage(Message msg) {
            try {
                if (msg.what == MSG_PROGRESS) {
                    if (state == STATE_RECORDING) {
                        // Works out the time since segmentTime, adds it to the total, then moves
                        // the stamp to the moment just measured.
                        TimeFormatter tf = TimeFormatter.elapsedSince(segmentTime);
                        elapsedMillis += tf.deltaMillis;
                        segmentTime = TimeFormatter.formatTime(tf.currentMillis);

                        // Turns the total into hours, minutes and seconds for the "%02d:%02d:%02d"
                        // text.
                        tf = TimeFormatter.fromDuration(elapsedMillis);

                        if (null != recordListener) {
                            recordListener.onRecordProgress(elapsedMillis, String.format("%02d:%02d:%02d", tf.hours, tf.minutes, tf.seconds));
                        }

                        msg = progressHandler.obtainMessage(MSG_PROGRESS);
                        progressHandler.sendMessageDelayed(msg, 1000);
                    } else if (state == STATE_PLAYING) {
                        // The position is in milliseconds; the seek bar gets milliseconds, and the
                        // listener gets whole seconds, for example 65400 ms becomes 65.
                        int currentPosition = player.getCurrentPosition();
                        if (null != seekBar) {
                            seekBar.setProgress(currentPosition);
                        }
                        TimeFormatter tf = TimeFormatter.fromDuration(currentPosition / 1000);
                        if (null != playbackListener) {
                            playbackListener
                                    .onPlayProgress(currentPosition / 1000, String.format("%02d:%02d:%02d", tf.hours, tf.minutes, tf.seconds));
                        }
                        msg = progressHandler.obtainMessage(MSG_PROGRESS);
                        progressHandler.sendMessageDelayed(msg, 1000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 停止录音
     */
    @SuppressLint("DefaultLocale")
    public void stopRecording(boolean isMaxRecord) {
        // Ends recording: it stops ticks, the limit timer and the recorder, then merges segments
        // and reports the result. Any exception is only printed.
        try {
            progressHandler.removeMessages(MSG_PROGRESS);
            maxDurationTimer.cancel();
            state = STATE_STOPPED;
            stopRecorder(recorder, true);
            recorder = null;
            // No tick added any time, so error code 0 is reported and the segment files stay in
            // place.
            if (elapsedMillis == 0) {
                if (null != recordListener) {
                    recordListener.onRecordError(0, "录音时间太短");//录音时间太短
                }
                return;
            }
            // If the merge gives no file or an empty one, the method returns without a callback
            // and the segments are not deleted.
            File mergedFile = mergeSegments(segmentFiles);
            if (mergedFile == null || mergedFile.length() <= 0) {
                return;
            }

            recordedPath = mergedFile.getAbsolutePath();
            // Segments are deleted only after the merged path is stored, so the recording always
            // exists in at least one form.
            deleteFiles(segmentFiles);

            TimeFormatter tf = TimeFormatter.fromDuration(elapsedMillis);
            if (null != recordListener) {
                recordListener
                        .onRecordFinished(isMaxRecord, elapsedMillis, String.format("%02d:%02d:%02d", tf.hours, tf.minutes, tf.seconds), recordedPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isRecording() {
        return state == STATE_RECORDING;
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        // Stops ticks before the state change, so no pending tick reads a released player.
        progressHandler.removeMessages(MSG_PROGRESS);
        state = STATE_PLAY_STOPPED;
        stopPlayer(player, true);
        player = null;
    }

    /**
     * 暂停正在进行的录音
     */
    public void pauseRecording() {
        // Only acts while recording; releasing the recorder closes the current segment file, and
        // the next startRecording opens a new one.
        if (state == STATE_RECORDING) {
            state = STATE_RECORD_PAUSED;
            stopRecorder(recorder, true);
            recorder = null;
            if (null != recordListener) {
                recordListener.onRecordPaused();
            }
        }
    }

    /**
     * 停止录音
     */
    private boolean stopRecorder(MediaRecorder mediaRecorder, boolean reset) {
        // Returns true only when a non-null recorder stopped without an exception. In every case
        // the loudness thread is told to stop and dropped, so a later start creates a new one.
        boolean success = false;
        try {
            if (mediaRecorder != null) {
                // stop() can throw when the recorder captured no valid data; the catch block still
                // releases it when reset is true.
                mediaRecorder.stop();
                if (reset) {
                    mediaRecorder.release();
                }
                success = true;
            }
            if (amplitudeThread != null) {
                amplitudeThread.requestStop();
                amplitudeThread = null;
            }
        } catch (Exception e) {
            if (reset && mediaRecorder != null) {
                mediaRecorder.release();
            }
            if (amplitudeThread != null) {
                amplitudeThread.requestStop();
                amplitudeThread = null;
            }
        }
        return success;
    }

    /**
     * 配置录音器，按需开始录音
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private File prepareRecorder(MediaRecorder mediaRecorder, boolean isStart) {
        // Returns the new segment file only when setup, and start if requested, succeed; otherwise
        // it returns null and the caller leaves state unchanged.
        if (mediaRecorder == null) {
            return null;
        }
        File file = null;
        try {
            // MediaRecorder needs source, output format and encoder set in this order before the
            // output file and prepare().
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Each segment gets a freshly generated name with an .aac extension inside saveDir.
            file = new File(saveDir, TimeFormatter.newFileName() + ".aac");
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            if (isStart) {
                mediaRecorder.start();
                // A sampling thread is started only if none is running.
                if (amplitudeThread == null) {
                    amplitudeThread = new AmplitudeThread();
                    ShadowThread.setThreadName(amplitudeThread, "\u200bcom.valvoza.shop.webcore.jssdk.e.a").start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        }

        return file;
    }

    /**
     * 从多个音频文件中合成一个音频文件
     */
    private File mergeSegments(ArrayList<File> segmentFiles) {
        // Merging relies on each segment having been recorded as AAC_ADTS by prepareRecorder. The
        // segments are copied whole, since every ADTS frame carries its own header.
        File dir = ensureDir(saveDir);
        // The merged file sits next to the segments, and ensureDir creates the folder if it is
        // missing.
        File mergedFile = new File(dir, TimeFormatter.newFileName() + ".aac");

        // If the output cannot be opened, the loop still reads every segment, writes nothing, and
        // an empty file is returned, which stopRecording treats as failure.
        FileOutputStream mergedStream = null;
        try {
            mergedStream = new FileOutputStream(mergedFile);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each segment is read whole, into a buffer sized by available(), and appended as is; a
        // zero-length segment skips the loop.
        for (int i = 0; i < segmentFiles.size(); i++) {
            File file = segmentFiles.get(i);
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                int len = fis.available();
                byte[] buerror = new byte[len];
                if (i == 0) {
                    // ADTS 每一帧都自带头部信息，所有文件都按原样拼接
                    while (len > 0 && fis.read(buerror) != -1) {
                        if (mergedStream != null) {
                            mergedStream.write(buerror, 0, len);
                        }
                    }

                } else {
                    while (len > 0 && (fis.read(buerror)) != -1) {
                        if (mergedStream != null) {
                            mergedStream.write(buerror, 0, len);
                        }
                    }
                }
                if (mergedStream != null) {
                    mergedStream.flush();
                }
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Closing the output after all segments have been written ends the merged file.
        if (mergedStream != null) {
            try {
                mergedStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return mergedFile;
    }

    /**
     * Deletes each file from disk and empties the list, so the list and disk stay in step.
     */
    private void deleteFiles(ArrayList<File> files) {
        for (File segmentFile : files) {
            segmentFile.delete();
        }
        files.clear();
    }

    /**
     * Polls the recorder's peak level every 100 ms while running is true and the recorder field is
     * not null.
     */
    private class AmplitudeThread extends Thread {

        /**
         * Volatile so that a requestStop call from another thread is seen on the next loop check.
         */
        private volatile boolean running = true;

        private AmplitudeThread() {
            super("\u200bcom.valvoza.shop.webcore.jssdk.e.a$a");
        }

        public void requestStop() {
            running = false;
        }

        @Override
        public void run() {
            // running is checked again after the sleep, so a stop request made during the sleep
            // sends no extra sample.
            while (running) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Reads the outer recorder field each time, so the loop exits once recording has
                // released and cleared it.
                if (recorder == null) {
                    break;
                }
                if (!running) {
                    break;
                }
                try {
                    // Integer division by 150 happens before widening to double; for example, a
                    // peak of 15000 gives 100, which is 40 dB below.
                    final double amplitude = recorder.getMaxAmplitude() / 150;
                    if (amplitude != 0) {
                        if (null != recordListener) {
                            // Samples are skipped when the scaled peak is 0 or no listener is set.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    double dbScore;
                                    // Values of 1 or less give 0, so the score is never negative.
                                    if (amplitude > 1) {
                                        dbScore = (int) (20 * Math.log10(amplitude));
                                    } else {
                                        dbScore = 0;
                                    }
                                    recordListener.onAmplitude((int) dbScore);
                                }
                            });
                        }
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Error codes sent to onPlayError: 2 for an empty path, 0 when the source cannot be prepared,
     * 1 for any other exception during start.
     */
    public interface PlaybackListener {
        void onPlayStarted(long playable, String playableTime);//开始播放音频

        void onPlayPaused();

        void onPlayProgress(long playbackLeft, String playbackLeftTime);//播放进度

        void onPlayCompleted(String playId);//播放完成

        void onPlayError(int errCode, String errMsg);//播放出错
    }

    public void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /**
     * 播放音频
     *
     * @param playUrl 音频地址
     */
    public void play(String playUrl) {
        // Checked before any state change, so an ongoing recording or playback is left alone.
        if (TextUtils.isEmpty(playUrl)) {
            if (null != playbackListener) {
                playbackListener.onPlayError(2,"文件不存在");
            }
            return;
        }

        // Resumes the paused player in place and ignores playUrl; the tick chain restarts so
        // progress updates carry on.
        if (state == STATE_PLAY_PAUSED) {//继续播放
            state = STATE_PLAYING;
            startPlayer(player);//继续播放
            progressHandler.removeMessages(MSG_PROGRESS);
            progressHandler.sendEmptyMessage(MSG_PROGRESS);
        } else {//播放
            // Stores the path so the completion callback can report it.
            this.playPath = playUrl;
            startPlayback(true);
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        if (state == STATE_PLAYING) {
            state = STATE_PLAY_PAUSED;
            pausePlayer(player);
            if (null != playbackListener) {
                playbackListener.onPlayPaused();
            }
        }
    }

    /**
     * Within this class it is only called with fromStart set to true; false would seek to the seek
     * bar's current progress.
     */
    private void startPlayback(boolean fromStart) {
        try {
            // Stopping the recorder and the old player first keeps recording and playback from
            // running together.
            stopRecorder(recorder, true);
            recorder = null;
            stopPlayer(player, true);
            player = null;
            player = ShadowMediaPlayer.newMediaPlayer();
            player.setOnCompletionListener(completionListener);

            // Preparation is synchronous, so the duration read just after it is already available.
            if (prepareSource(player, playPath)) {
                state = STATE_PLAYING;

                //播放总时长
                long totalSecond = player.getDuration() / 1000;
                // Duration is in milliseconds, so totalSecond drops the fraction: 125900 ms
                // becomes 125 s, shown as 00:02:05.
                TimeFormatter total = TimeFormatter.fromDuration((int) totalSecond);
                String totalSecondTime = String.format("%02d:%02d:%02d", total.hours, total.minutes, total.seconds);

                if (null != playbackListener) {
                    playbackListener.onPlayStarted(totalSecond, totalSecondTime);
                    playbackListener.onPlayProgress(0, "00:00:00");

                }
                if (null != seekBar) {
                    // The seek bar works in milliseconds; a floor of 1 keeps its maximum positive
                    // when the duration is 0 or unknown.
                    seekBar.setMax(Math.max(1, player.getDuration()));
                }

                if (fromStart) {
                    int progress = 0;
                    if (null != seekBar) {
                        progress = 0;
                        seekBar.setProgress(progress);
                    }
                    seekPlayer(player, progress);//拖动到指定位置
                } else {
                    if (null != seekBar) {
                        seekPlayer(player, seekBar.getProgress());
                    }
                }
                // Progress ticks start only when start() succeeds, so a failed start leaves state
                // at STATE_PLAYING with no updates.
                if (startPlayer(player)) {
                    progressHandler.removeMessages(MSG_PROGRESS);
                    progressHandler.sendEmptyMessage(MSG_PROGRESS);
                }
                Log.e("VoiceManager", "startPlay: voice duration " + player.getDuration());
            } else {
                // Reached when setDataSource or prepare throws, for example for a missing file or
                // an unsupported format.
                if (null != playbackListener) {
                    playbackListener.onPlayError(0, "抱歉，播放器不支持该类型的音频文件");
                }
            }
        } catch (Exception e) {
            Log.e("播放出错了", e.getMessage());
            if (null != playbackListener) {
                playbackListener.onPlayError(1, "播放出错了");
            }
        }
    }

    /**
     * 播放器准备
     */
    private boolean prepareSource(MediaPlayer mediaPlayer, String mediaPath) {
        // Optimistic result, set to false on any exception from setting the source or preparing.
        boolean success = true;
        try {
            mediaPlayer.setDataSource(mediaPath);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    /**
     * 播放器开始播放
     */
    private boolean startPlayer(MediaPlayer mediaPlayer) {
        // Returns false for a null player as well as for a failed start.
        boolean success = true;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.start();
            } catch (Exception e) {
                success = false;
                e.printStackTrace();
            }
        } else {
            success = false;
        }
        return success;
    }

    /**
     * 播放器暂停播放
     */
    private boolean pausePlayer(MediaPlayer mediaPlayer) {
        boolean success = true;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.pause();
            } catch (Exception e) {
                success = false;
                e.printStackTrace();
            }
        } else {
            success = false;
        }
        return success;
    }

    /**
     * 停止播放
     */
    private boolean stopPlayer(MediaPlayer mediaPlayer, boolean reset) {
        // Returns false for a null player; when reset is true, the player is released after
        // stopping and cannot be used again.
        boolean success = true;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                if (reset) {
                    mediaPlayer.release();
                }
            } catch (Exception e) {
                success = false;
                e.printStackTrace();
            }
        } else {
            success = false;
        }
        return success;
    }

    /**
     * 拖动播放进度条
     */
    private boolean seekPlayer(MediaPlayer mediaPlayer, int position) {
        boolean success = true;
        // Negative positions are refused without calling the player.
        if (mediaPlayer != null && position >= 0) {
            try {
                mediaPlayer.seekTo(position);
            } catch (Exception e) {
                success = false;
                e.printStackTrace();
            }
        } else {
            success = false;
        }
        return success;
    }

    /**
     * Runs when playback reaches the end: it ends the tick chain, frees the player and rewinds the
     * seek bar before telling the listener.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Set before removing ticks, so a tick already running stops re-sending itself.
            state = STATE_PLAY_STOPPED;
            progressHandler.removeMessages(MSG_PROGRESS);
            player.stop();
            player.release();
            if (seekBar != null)
                seekBar.setProgress(0);
            if (null != playbackListener) {
                playbackListener.onPlayCompleted(playPath);
            }
        }
    };

    public String getRecordedPath() {
        return recordedPath;
    }

    /**
     * Recording depends on this; startRecording reports error code 1 when it is false.
     */
    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Empties the folder and forgets both paths; a recording that has not been merged still keeps
     * its segment entries in the list.
     */
    public void clearCache() {
        deleteRecursive(ensureDir(saveDir));
        recordedPath = null;
        playPath = null;
    }

    /**
     * Returns the folder whether or not it existed before; the result of mkdirs is not checked.
     */
    public static File ensureDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Deletes files depth-first; folders are walked but not deleted themselves, so the folder tree
     * remains with no files in it.
     */
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        } else if (fileOrDirectory.exists()) {
            fileOrDirectory.delete();
        }
    }
}
