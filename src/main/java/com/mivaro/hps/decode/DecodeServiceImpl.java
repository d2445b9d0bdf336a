/*
 * Turns decoder results into response beans and hands them to a decode callback, mapping a null
 * result to the code "9999" with a message. Two shared static hint entries limit decoding to QR
 * codes and attach a callback that ignores every notification. The lifecycle hooks only end the
 * parser through the StrategicManager singleton, and the scan status is returned as it was set at
 * construction.
 */
package com.mivaro.hps.decode;

import android.content.Context;
import android.graphics.Rect;

import androidx.annotation.StringRes;

import com.mivaro.hps.HPSConfigure;
import com.mivaro.hps.R;
import com.mivaro.hps.handler.HPSDecodeCallback;
import com.mivaro.hps.interfaces.DecodeService;
import com.mivaro.hps.interfaces.ScanStatues;
import com.mivaro.hps.params.HPSBarcodeFormat;
import com.mivaro.hps.params.HPSResponseBean;
import com.mivaro.hpscore.BarcodeFormat;
import com.mivaro.hpscore.DecodeHintType;
import com.mivaro.hpscore.Result;
import com.mivaro.hpscore.ResultCallback;
import com.mivaro.hpscore.ResultPoint;
import com.mivaro.hpscore.client.android.StrategicManager;
import com.mivaro.hpscore.scode.detector.FinderPattern;
import com.mivaro.hpscore.scode.detector.FinderPatternInfo;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class DecodeServiceImpl implements DecodeService {

    /**
     * Every method is empty, so hints carrying this callback have their notifications dropped.
     */
    private static ResultCallback noopResultCallback = new ResultCallback() {
        @Override
        public void foundPossibleResultPoint(ResultPoint point) {
        }

        @Override
        public void foundPossibleResultPattern(FinderPatternInfo info) {
        }

        @Override
        public void foundPossibleResultPattern(List<FinderPattern> patternList) {

        }

        @Override
        public void foundPossibleResultPattern(Rect rect) {
        }

        @Override
        public void foundPossibleQRCodeRect(int left, int top, int width, int height) {
        }
    };
    /**
     * Static and mutable, so every instance shares this one map; the static block fills it once
     * when the class loads.
     */
    static final Map<DecodeHintType, Object> decodeHints = new EnumMap<>(DecodeHintType.class);

    static {
        decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        decodeHints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, noopResultCallback);
    }

    /**
     * Nothing in this class assigns it after initialisation, so getScanStatues returns NOINIT
     * unless code elsewhere in the package changes it.
     */
    ScanStatues scanStatus = ScanStatues.NOINIT;//初始状态，未在使用

    /**
     * Package-private, so instances can only be created from within this package.
     */
    DecodeServiceImpl() {

    }

    /**
     * 返回当前的扫描状态
     *
     * @return 扫描状态
     */
    @Override
    public ScanStatues getScanStatues() {
        return scanStatus;
    }

    /**
     * 页面销毁的回调
     */
    @Override
    public void onDestroy() {
        //解除封印
        StrategicManager.getInstance().endParser();
    }

    /**
     * 页面创建的回调
     */
    @Override
    public void onStart() {
        //关闭解码的封印
        StrategicManager.getInstance().endParser();
    }

    /**
     * @param result 解码的结果
     * @return 响应对象
     */
    protected HPSResponseBean<String> toResponse(Result result) {
        return buildResponseWithMessage(result, R.string.hps_decode_error);
    }

    /**
     * A non-null result copies its text, format, timestamp and rectangle. The format is mapped by
     * enum name, so valueOf throws if HPSBarcodeFormat has no constant with the decoder's name.
     */
    private HPSResponseBean<String> buildResponseWithMessage(Result result, @StringRes int messageResId) {
        if (result != null) {
            return new HPSResponseBean<>(result.getText(),
                    HPSBarcodeFormat.valueOf(result.getBarcodeFormat().name()),
                    result.getTimestamp(),
                    result.getRect());
        } else {
            // Without a context the string resource cannot be looked up, so a fixed message is
            // used instead.
            Context context = HPSConfigure.getInstance().getContext();
            String message;
            if (context != null) {
                message = context.getResources().getString(messageResId);
            } else {
                message = "解析失败";
            }
            return new HPSResponseBean<>("9999", message);
        }
    }

    /**
     * Unlike toResponse, the failure message here is fixed and does not depend on a context;
     * callback must be non-null, since both branches call it.
     */
    void dispatchResult(Result result, HPSDecodeCallback<String> callback) {
        if (result != null) {
            callback.onDecodeSuccess(new HPSResponseBean<>(result.getText(),
                    HPSBarcodeFormat.valueOf(result.getBarcodeFormat().name()),
                    result.getTimestamp(),
                    result.getRect()));
        } else {
            callback.onDecodeFailed(new HPSResponseBean<String>("9999", "解析失败"));
        }
    }
}
