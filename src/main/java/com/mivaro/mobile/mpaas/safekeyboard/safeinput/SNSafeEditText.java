/*
 * Keyboard-driven input field that never keeps typed characters in its visible text. Each key from
 * the KeyboardController is encrypted with a per-instance local key and pushed on inputStack,
 * while the text shows one placeholder per key. A parallel list holds each character encoded with
 * a process-wide key, so two fields can be compared without decrypting either one. getPlainInput
 * decrypts the stack on demand for the export token, for matching, and for the optional plain-text
 * view, which is drawn into an offscreen bitmap in place of the normal text. While the keyboard is
 * shown, a CheckDebugTimeTask polls for debugging; it is paused on hide and stopped on detach, and
 * its reports can dismiss the keyboard.
 */
package com.mivaro.mobile.mpaas.safekeyboard.safeinput;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mivaro.mobile.epa.NetworkKits.net.util.SyncServerTimeUtil;
import com.mivaro.mobile.epa.symencrypt.AESEncrypt;
import com.mivaro.mobile.epa.symencrypt.EPAEncryptProxy;
import com.mivaro.mobile.mpaas.safekeyboard.R;
import com.mivaro.mobile.mpaas.safekeyboard.SNSafeKeyboard;
import com.mivaro.mobile.mpaas.safekeyboard.crypto.DecodeHandler;
import com.mivaro.mobile.mpaas.safekeyboard.crypto.local.SecretKeyProvider;
import com.mivaro.mobile.mpaas.safekeyboard.antidebug.CheckDebugTimeTask;
import com.mivaro.mobile.mpaas.safekeyboard.digest.EncryptionHelper;
import com.mivaro.mobile.mpaas.safekeyboard.util.BitmapBytesUtil;
import com.mivaro.mobile.mpaas.safekeyboard.util.CipherUtil;
import com.mivaro.mobile.mpaas.safekeyboard.util.DensityUtil2;
import com.mivaro.mobile.mpaas.safekeyboard.util.ErrorReporter;
import com.mivaro.mobile.mpaas.safekeyboard.util.KeyboardTypeUtils;
import com.mivaro.mobile.mpaas.safekeyboard.util.Logger2;
import com.mivaro.mobile.mpaas.safekeyboard.util.TextDrawer;
import com.mivaro.mobile.mpaas.safekeyboard.util.ThirdEncryptModeUtils;
import com.mivaro.mobile.mpaas.safekeyboard.util.VersionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安全输入框
 */

public final class SNSafeEditText extends BaseEditText implements CheckDebugTimeTask.CheckDebugResult {

    /**
     * 进程内各输入框共用的比对密钥，两个输入框的同一字符比对值才相同
     */
    private static final String HASH_KEY = new SecretKeyProvider().createKey();

    /**
     * 用于保存输入明文字符的比对值（以HASH_KEY加密）
     */
    private List<String> inputHashes = new ArrayList<>();

    /**
     * Created on the first keyboard show, paused on hide, and stopped and set to null on detach;
     * the next show creates a new one.
     */
    private CheckDebugTimeTask<SNSafeEditText> debugChecker;
    /**
     * 数据安全秘钥，用于本地加密输入数据
     */
    private String localEncodeKey;

    private OnDelClickedListener delListener;

    /**
     * Offscreen picture of the decrypted input, drawn instead of the text while originalDataShown
     * is true. Recycled and set to null on detach.
     */
    private Bitmap originalBitmap;

    /**
     * Byte copy of originalBitmap taken when it is first created, decoded back into the bitmap
     * each time drawOriginalData runs again.
     */
    private byte[] bitmapBytes;

    private Canvas canvas;

    private Paint paint;

    /**
     * True while the plain-text view is on. The eye icon toggles it and clearInput resets it.
     */
    private boolean originalDataShown;

    /**
     * Controls whether the eye icon is drawn and whether it responds to taps.
     */
    private boolean showOriginalData;

    /**
     * 删除键
     */
    private boolean showDeleteButton;

    /**
     * Used both to create keys and to encode or decode single characters with a given key.
     */
    private DecodeHandler encoder;

    /**
     * Passed to EncryptionHelper. Mode 4 makes getEncodeData put the plain input in the payload
     * instead of the encrypted one.
     */
    private int encryptMode;

    /**
     * 公钥
     */
    private String publicKey;

    /**
     * 输入结果前缀
     */
    private String prefix;

    /**
     * 输入结果后缀
     */
    private String suffix;

    /**
     * Name of a public method on the context that takes a View, bound by reflection as the confirm
     * handler.
     */
    private String confirmMethodName;

    private OnConfirmClickedListener confirmListener;

    /**
     * One copy is appended per accepted key, so the text length tracks the size of inputStack.
     */
    private String placeholder = "\u2022";

    KeyboardController keyboard;

    /**
     * Input Stack
     */
    private Stack<String> inputStack = new Stack<>();
    /**
     * Read from the isDisOrder attribute and passed to the keyboard builder.
     */
    private boolean disorder = false;

    private int keyboardType = 0;

    private Drawable clearDrawable;
    private Drawable visibleDrawable;
    private Drawable invisibleDrawable;
    /**
     * Never above 20, even when the XML attribute asks for more.
     */
    private int inputLengthLimit = 20;
    /**
     * Horizontal gap in pixels between the eye icon and the delete icon. initialize overwrites it
     * with 10dp.
     */
    private int iconSpacing = 20;

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setPublicKey(String key) {
        this.publicKey = key;
    }

    public void setMode(ThirdEncryptModeUtils thirdEncryptModeUtils) {
        this.encryptMode = thirdEncryptModeUtils.getType();
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setOnConfirmClickedListener(OnConfirmClickedListener onConfirmClickedListener) {
        this.confirmListener = onConfirmClickedListener;
    }

    public boolean getShowOriginalData() {
        return showOriginalData;
    }

    /**
     * Loads the bundled icons only when no custom drawable came from the XML attributes.
     */
    public void initShowOriginalDataBtn() {
        if (visibleDrawable == null) {
            visibleDrawable = getContext().getResources().getDrawable(R.drawable.snsecurity_keyboard_input_visible);
        }
        if (invisibleDrawable == null) {
            invisibleDrawable = getContext().getResources().getDrawable(R.drawable.snsecurity_keyboard_input_invisible);
        }
    }

    public void initDeleteBtn() {
        if (clearDrawable == null) {
            clearDrawable = getContext().getResources().getDrawable(R.drawable.snsecurity_keyboard_delete_icon);
        }
    }

    public SNSafeEditText(Context context) {
        super(context);
        initialize(context, null);
    }

    public SNSafeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public SNSafeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    @TargetApi(21)
    public SNSafeEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs);
    }

    @Override
    void onConfirmKey() {
        if (confirmListener != null) {
            confirmListener.onConfirmClicked(this);
        }
    }

    @Override
    void onDeleteKey() {
        if (delListener != null) {
            delListener.onDelClicked(this);
        }
        if (inputStack.isEmpty()) {
            return;
        }
        if (inputHashes.size() > 0) {
            inputHashes.remove(inputHashes.size() - 1);
        }
        int currentLength = getText().toString().length();
        if (currentLength > 0) {
            setText(getText().delete(currentLength - 1, currentLength));
            setSelection(getText().toString().length());
        }
        inputStack.pop();
    }

    @Override
    void onKeyInput(String text) {
        // With a full stack the key is dropped and error 0004 is reported.
        if (inputStack.size() >= inputLengthLimit) {
            Logger2.log("SNSafeKeyboard", "beyond the limit of length");
            ErrorReporter.report("0004", "输入框输入超长");
            return;
        }
        // If encryption returns empty, error 0005 is reported and the key is dropped before
        // anything is stored, so the stack, hashes and text stay in step.
        String encryptText = encoder.encode(localEncodeKey, text);
        if (TextUtils.isEmpty(encryptText)) {
            ErrorReporter.report("0005", "输入框本地加密失败");
            return;
        }
        // Encoding with the shared HASH_KEY gives the same value for the same character in any
        // field in this process.
        inputHashes.add(encoder.encode(HASH_KEY, text));
        inputStack.push(encryptText);
        setText(getText().append(placeholder));
        setSelection(getText().toString().length());
    }

    /**
     * 清理密码输入框中的数据
     */
    public void clearCodeData() {
        clearInput();
    }

    /**
     * CompareTo the password content of the two EditTexts
     */
    public boolean compareCharacters(SNSafeEditText otherEditText) {
        // Joins each field's per-character hashes and compares the two strings. This works only
        // because every instance shares HASH_KEY. Two empty fields compare equal.
        StringBuffer confirmPwd = new StringBuffer();
        StringBuffer oldPwd = new StringBuffer();
        for (String inputCharacter : otherEditText.inputHashes) {
            confirmPwd.append(inputCharacter);
        }
        for (String inputCharacter : inputHashes) {
            oldPwd.append(inputCharacter);
        }
        return TextUtils.equals(confirmPwd.toString(), oldPwd.toString());
    }

    /**
     * 关闭键盘
     */
    public void dismissKeyboard() {
        // Posted to the main looper because debug reports arrive on the timer's background thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (keyboard != null) {
                    keyboard.dismiss();
                }
            }
        });
    }

    /**
     * 获取输入框加密后的数据
     */
    @Override
    public String getEncodeData() {
        // Without the global public key from SNSafeKeyboard, no token is built and an empty string
        // is returned.
        if (TextUtils.isEmpty(SNSafeKeyboard.getPublicKey())) {
            return "";
        }
        String originCode = getPlainInput();
        String encryptCode = EncryptionHelper.encrypt(encryptMode, originCode, prefix, suffix, publicKey);

        // JSON payload: v holds the app version, d holds the input (plain in mode 4, otherwise the
        // EncryptionHelper result), and t holds the synced server time in milliseconds as a
        // string.
        JSONObject object = new JSONObject();
        try {
            object.put("v", VersionUtil.getVersion(getContext()));
            if (encryptMode == 4) {
                object.put("d", originCode);
            } else {
                object.put("d", encryptCode);
            }
            object.put("t", String.valueOf(SyncServerTimeUtil.getSyncServerTime().getTime()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A fresh random pass AES-encrypts the JSON. The pass itself is encrypted with the global
        // public key, giving a token of the form aesHex|encryptedPass.
        final String randomPass = EPAEncryptProxy.createRandomPass();
        final String encryptedPass = CipherUtil.encrypt(SNSafeKeyboard.getPublicKey(), randomPass);
        String token = String.format("%s|%s", AESEncrypt.encryptHex(randomPass, object.toString()), encryptedPass);
        // Checked after the token is built. An empty encrypted pass reports error 0008 and returns
        // an empty string instead of the token.
        if (TextUtils.isEmpty(encryptedPass)) {
            ErrorReporter.report("0008", "公钥加密失败");
            return "";
        }
        return token;
    }

    public String getEncodeDataAndClear() {
        // The token is built before clearing, because clearing empties the stack that
        // getEncodeData decrypts.
        String result = getEncodeData();
        clearCodeData();
        return result;
    }

    private void initialize(Context context, AttributeSet attrs) {
        // Each instance gets its own local key, so entries stored by one field are encrypted under
        // a different key from another field's. Only HASH_KEY is shared.
        inputHashes.clear();
        encoder = new SecretKeyProvider();
        localEncodeKey = encoder.createKey();
        iconSpacing = DensityUtil2.dip2px(context, 10f);
        if (attrs != null) {
            //初始化属性值
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SNSafeEditText);
            disorder = typedArray.getBoolean(R.styleable.SNSafeEditText_isDisOrder, false);
            keyboardType = typedArray.getInt(R.styleable.SNSafeEditText_keyboardType, 0);
            confirmMethodName = typedArray.getString(R.styleable.SNSafeEditText_onConfirmClick);
            showOriginalData = typedArray.getBoolean(R.styleable.SNSafeEditText_showOriginalData, false);
            // A missing placeholder attribute falls back to the bullet character.
            placeholder = typedArray.getString(R.styleable.SNSafeEditText_placeholder) == null ? "\u2022" : typedArray.getString(R.styleable.SNSafeEditText_placeholder);
            // Values above 20 become 20; for example 32 becomes 20 and 8 stays 8. With no
            // attribute the limit is 20.
            inputLengthLimit = typedArray.getInt(R.styleable.SNSafeEditText_inputLengthLimit, 20) > 20 ? 20 : typedArray.getInt(R.styleable.SNSafeEditText_inputLengthLimit, 20);
            showDeleteButton = typedArray.getBoolean(R.styleable.SNSafeEditText_showDeleteBtn, false);
            clearDrawable = typedArray.getDrawable(R.styleable.SNSafeEditText_clearIcon);
            invisibleDrawable = typedArray.getDrawable(R.styleable.SNSafeEditText_invisibleDrawable);
            visibleDrawable = typedArray.getDrawable(R.styleable.SNSafeEditText_visibleDrawable);
            encryptMode = typedArray.getInt(R.styleable.SNSafeEditText_thirdEncryptMode, 0);
            // If the named confirm method cannot be found, the error is logged instead of thrown,
            // so inflation still completes.
            try {
                initOnConfirmClickedListener();
            } catch (Exception e) {
                Logger2.logException(e);
            }
            typedArray.recycle();
            if (showDeleteButton) {
                initDeleteBtn();
            }
            if (showOriginalData) {
                initShowOriginalDataBtn();
            }
        }
        paint = new Paint();
        paint.setAntiAlias(true);

        // Set keyboard input listener
        KeyboardController.Builder builder = new KeyboardController.Builder<>(context);
        builder.setEditText(this);
        builder.setKeyboardType(keyboardType);
        // On show, if the plain-text view is on, the keyboard is dismissed at once. Otherwise the
        // debug poll is started the first time and resumed on later shows. Hide only pauses the
        // poll.
        builder.setKeyboardListener(new KeyboardListener2() {
            @Override
            public void onShow() {
                if (originalDataShown) {
                    keyboard.dismiss();
                } else {
                    if (debugChecker == null) {
                        debugChecker = new CheckDebugTimeTask<>(SNSafeEditText.this);
                        debugChecker.start();
                    } else {
                        debugChecker.resume();
                    }
                }
            }

            @Override
            public void onHide() {
                if (debugChecker != null) {
                    debugChecker.pause();
                }
            }
        });
        builder.setDisorder(disorder);
        keyboard = builder.build();
    }

    private void initOnConfirmClickedListener() {
        // An empty name leaves any listener set through setOnConfirmClickedListener in place. The
        // method is looked up once on the context's class and must be public.
        if (!TextUtils.isEmpty(confirmMethodName)) {
            final Method method;
            try {
                method = getContext().getClass().getMethod(confirmMethodName, View.class);
                confirmListener = new OnConfirmClickedListener() {
                    @Override
                    public void onConfirmClicked(View v) {
                        try {
                            // Called on the context with this view as the argument. Reflection
                            // failures are raised as IllegalStateException when the confirm key is
                            // pressed.
                            method.invoke(getContext(), SNSafeEditText.this);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException("Could not execute non "
                                    + "public method of the activity", e);
                        } catch (InvocationTargetException e) {
                            throw new IllegalStateException("Could not execute method of the activity", e);
                        }
                    }
                };
            } catch (NoSuchMethodException e) {
                // Adds the view's resource entry name to the message when the view has an id.
                int id = getId();
                String idText = "";
                if (id != BaseEditText.NO_ID) {
                    idText = " with id '" + getContext().getResources().getResourceEntryName(id) + "'";
                }
                throw new IllegalStateException("Could not find a method " +
                        confirmMethodName +
                        "(View) in the activity "
                        + getContext().getClass() +
                        " for onConfirmClick handler"
                        + " on view " + SNSafeEditText.class + idText, e);
            }
        }
    }

    /**
     * Resets the hashes, the encrypted stack and the visible text together, keeping them in step,
     * and turns off the plain-text view.
     */
    private void clearInput() {
        inputHashes.clear();
        inputStack.clear();
        setText("");
        setSelection(0);
        originalDataShown = false;
    }

    private void hideDeleteButton() {
        showDeleteButton = false;
        // Zero bounds keep the drawable from taking any space. drawIcons also skips it because the
        // flag is false.
        if (clearDrawable != null) {
            clearDrawable.setBounds(0, 0, 0, 0);
        }
        postInvalidate();
    }

    private void showDeleteButton() {
        showDeleteButton = true;
        initDeleteBtn();
        if (clearDrawable != null) {
            clearDrawable.setBounds(0, 0, clearDrawable.getMinimumWidth(), clearDrawable.getMinimumHeight());
        }
        postInvalidate();
    }

    public void setDelClickedListener(OnDelClickedListener onDelClickedListener) {
        this.delListener = onDelClickedListener;
    }

    private void drawIcons(Canvas canvas) {
        // h is the content height between the compound paddings; each icon is centred vertically
        // within it. Icons are placed leftward from the right compound padding: first the eye
        // icon, then the delete icon further left by its own width plus iconSpacing. For example,
        // with a 40px eye, a 30px delete icon and a spacing of 20, width reaches 90, so the delete
        // icon starts 90px left of the right padding. Both drawables must be BitmapDrawables.
        int h = getBottom() - getTop() - getCompoundPaddingBottom() - getCompoundPaddingTop();
        int width = 0;
        if (showOriginalData) {
            Drawable drawable = visibleDrawable;
            if (originalDataShown) {
                drawable = invisibleDrawable;
            }
            width += drawable.getIntrinsicWidth();
            canvas.drawBitmap(((BitmapDrawable) drawable).getBitmap(),
                    getWidth() - width - getCompoundPaddingRight(),
                    getScrollY()
                            + getCompoundPaddingTop()
                            + (h - drawable.getIntrinsicHeight()) / 2,
                    paint);
        }

        //绘制清除键的图标
        if (showDeleteButton) {
            width += clearDrawable.getIntrinsicWidth() + iconSpacing;
            canvas.drawBitmap(((BitmapDrawable) clearDrawable).getBitmap(),
                    getWidth() - width - getCompoundPaddingRight(),
                    getScrollY()
                            + getCompoundPaddingTop()
                            + (h - clearDrawable.getIntrinsicHeight()) / 2,
                    paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Logger2.log("SNSafeEditText", "onDraw");
        // While the plain-text view is on, the prepared bitmap replaces all normal drawing,
        // including the placeholders and the icons.
        if (showOriginalData && originalDataShown) {
            if (originalBitmap == null) {
                drawOriginalData();
            }
            canvas.drawBitmap(originalBitmap, 0f, 0f, paint);
        } else {
            super.onDraw(canvas);
            drawIcons(canvas);
        }

    }

    private void drawOriginalData() {
        //初始化bitMap bitmap被回收要重新赋值
        if (originalBitmap == null) {
            // The bitmap is sized to the view at its current width and height.
            originalBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
            //被回收后需要复用来绘制明文，因此备份一份bitmap的数组用来重新刷新数据
            bitmapBytes = BitmapBytesUtil.toByteArray(originalBitmap);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;  //设置可编辑
            options.inBitmap = originalBitmap;  //使用已经回复的bitmap
            byte[] newBitmapBytes = bitmapBytes;
            // Decodes the saved bytes into the existing bitmap through inBitmap, reusing its
            // memory for the redraw.
            originalBitmap = BitmapFactory.decodeByteArray(newBitmapBytes, 0, newBitmapBytes.length, options);
        }
        // The canvas is created once and kept until detach sets it to null together with the
        // bitmap.
        if (canvas == null) {
            canvas = new Canvas(originalBitmap);
        }
        String plainText = getPlainInput();
        // With no input, or if decryption fails, the plain-text view turns itself off and nothing
        // is drawn.
        if (TextUtils.isEmpty(plainText)) {
            originalDataShown = false;
            return;
        }
        int h = getBottom() - getTop() - getCompoundPaddingBottom() - getCompoundPaddingTop();
        // Draw drawable left
        Drawable drawableLeft = getCompoundDrawables()[0];
        if (drawableLeft != null) {
            canvas.drawBitmap(
                    ((BitmapDrawable) drawableLeft).getBitmap(),
                    getPaddingLeft(),
                    getScrollY()
                            + getCompoundPaddingTop()
                            + (h - drawableLeft.getIntrinsicHeight()) / 2,
                    paint);
        }

        drawIcons(canvas);
        canvas.save();
        // Shifts the text right by the left compound padding so it starts where the normal text
        // starts.
        canvas.translate(getCompoundPaddingLeft(), 0);
        TextDrawer.drawText(canvas, plainText, paint, getHeight(), getTextSize());
        canvas.restore();

    }

    @Override
    public boolean onInterceptEvent(MotionEvent event) {
        // On finger lift, hits are tested right to left in the same order drawIcons uses. For
        // example, with a width of 500, right padding of 10 and a 40px eye icon, the eye is hit
        // when 450 < x < 490. A hit dismisses the keyboard, toggles the plain-text view and
        // consumes the event. Otherwise the delete icon's strip starts a further eye width plus
        // iconSpacing to the left, and a hit there clears all input.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int width = getPaddingRight();
            if (showOriginalData) {
                Drawable drawable = visibleDrawable;
                if (originalDataShown) {
                    drawable = invisibleDrawable;
                }
                if (getWidth() - (width + drawable.getIntrinsicWidth()) < event.getX()
                        && getWidth() - width > event.getX()) {
                    keyboard.dismiss();
                    originalDataShown = !originalDataShown;
                    if (originalDataShown) {
                        drawOriginalData();
                    }
                    postInvalidate();
                    return true;
                } else {
                    width += drawable.getIntrinsicWidth() + iconSpacing;
                }
            }

            if (showDeleteButton && clearDrawable != null
                    && getWidth() - (width + clearDrawable.getIntrinsicWidth()) < event.getX()
                    && getWidth() - width > event.getX()) {
                clearInput();
                return true;
            }
        }
        return false;
    }

    public final boolean isContainInfo(String info) {
        // Decrypts the whole input. An empty input counts as contained in any string, so the
        // result is true.
        if (info.contains(getPlainInput())) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean isMatchExpr(String regular) {
        // The whole decrypted input must match the expression; a partial match is not enough.
        return Pattern.matches(regular, getPlainInput());
    }

    /**
     * 设置是否显示查看输入数据
     */
    public void setShowOriginalData(boolean showOriginalData) {
        this.showOriginalData = showOriginalData;
        if (showOriginalData) {
            initShowOriginalDataBtn();
        }
        postInvalidate();
    }

    public void switchKeyboardType(KeyboardTypeUtils keyboardTypeUtils) {
        keyboard.switchKeyboardType(keyboardTypeUtils.getType());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow unbinds the keyboard with release(true); bind it again.
        keyboard.attach(this);
        // When the view already has focus, the keyboard is shown 100 ms later on the main thread.
        if (hasFocus()) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    keyboard.show(SNSafeEditText.this);
                }
            }, 100);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the debug poll for good and frees the plain-text bitmap. The next keyboard show
        // creates a new checker.
        keyboard.release(true);
        super.onDetachedFromWindow();
        if (debugChecker != null) {
            debugChecker.stop();
            debugChecker = null;
        }
        if (originalBitmap != null && !originalBitmap.isRecycled()) {
            originalBitmap.recycle();
            originalBitmap = null;
            canvas = null;
        }
    }

    /**
     * Decrypts entries in typing order, where index 0 is the first key. If any single entry fails
     * to decrypt, error 0006 is reported and the whole result is an empty string.
     */
    private String getPlainInput() {
        StringBuilder text = new StringBuilder();
        int size = inputStack.size();
        if (size == 0) {
            return "";
        }
        for (int i = 0; i < size; i++) {
            String decodeckeyword = encoder.decode(localEncodeKey, inputStack.elementAt(i));
            if (TextUtils.isEmpty(decodeckeyword)) {
                ErrorReporter.report("0006", "输入框本地解密失败");
                return "";
            }
            text.append(decodeckeyword);
        }
        return text.toString();
    }

    public void setDisSwitchFlag(boolean flag) {
        keyboard.setDisSwitchFlag(flag);
    }

    public void showKeyBoard() {
        keyboard.showKeyboard(this, null);
    }

    public void showDeleteBtn(boolean showDeleteBtn) {
        if (showDeleteBtn) {
            showDeleteButton();
        } else {
            hideDeleteButton();
        }
    }

    @Override
    public void onReceiveDebugResult(String reason) {
        ErrorReporter.report("0009", "调试状态");
        // Error 0009 is reported for every reason. applicationDebugable, traceIdDebug and idaDebug
        // dismiss the keyboard, while debuggerConnected leaves it open.
        switch (reason) {
            case "applicationDebugable":
            case "traceIdDebug":
            case "idaDebug":
                dismissKeyboard();
                break;
            case "debuggerConnected":
                break;
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Saves only the encrypted entries, the local key needed to decrypt them and the
        // plain-text flag. The hashes are not saved; they are rebuilt on restore.
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        try {
            bundle.putParcelable("superParcelable", superState);
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < inputStack.size(); i++) {
                list.add(inputStack.get(i));
            }
            bundle.putStringArrayList("inputDataList", list);
            bundle.putSerializable("localEncodeKey", localEncodeKey);
            bundle.putSerializable("isOriginalDataShow", originalDataShown);
        } catch (Exception e) {
        }
        return bundle;

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Parcelable superState = ((Bundle) state).getParcelable("superParcelable");
            super.onRestoreInstanceState(superState);
            try {
                // Rebuilds the stack in the saved order and adopts the saved local key. It then
                // recomputes each hash by decrypting the entry with that key and encoding the
                // result with HASH_KEY.
                ArrayList<String> reveList = ((Bundle) state).getStringArrayList("inputDataList");
                Stack<String> stack = new Stack<>();
                for (int i = 0; i < reveList.size(); i++) {
                    stack.push(reveList.get(i));
                }
                inputStack = stack;
                localEncodeKey = ((Bundle) state).getString("localEncodeKey");
                originalDataShown = ((Bundle) state).getBoolean("isOriginalDataShow");
                inputHashes.clear();
                for (int i = 0; i < stack.size(); i++) {
                    inputHashes.add(encoder.encode(HASH_KEY, encoder.decode(localEncodeKey, stack.get(i))));
                }
            } catch (Exception e) {
            }
        } else {
            super.onRestoreInstanceState(state);
        }
    }
}
