/*
 * Shows queued chat items whose data is a NormalMsg one at a time, as a banner that slides in from
 * the left and then hides before the next one. addAnnounce appends to pendingMsgs and calls
 * showNextAnnounce only while the slide animator is idle. showNextAnnounce takes the head item,
 * applies the style stored for its message type, fills the icons and text, trims the name through
 * reMeasure and starts the slide. When a slide ends, a delayed handler callback hides the view and
 * calls showNextAnnounce again, so one item leads to the next. destroy breaks this chain through
 * the destroyed flag.
 */
package com.jalririo.chatlib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalririo.chatlib.ChatKit;
import com.jalririo.chatlib.R;
import com.jalririo.chatlib.model.ChatMsgItem;
import com.jalririo.chatlib.model.bean.MsgStyle;
import com.jalririo.chatlib.model.bean.NormalMsg;
import com.jalririo.chatlib.presenter.NewSuperVipIconLoader;
import com.jalririo.chatlib.util.DrawableUtil;
import com.mivaro.player.commonlib.util.DisplayUtil;
import com.mivaro.player.commonlib.util.ParseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统公告、礼物信息跑马灯
 */

public class NoticeView extends FrameLayout {
    private View rootLayout;
    private ImageView typeIcon;
    private ImageView avatarView;
    private TextView contentText;
    private TextView nameText;
    /**
     * FIFO queue: addAnnounce appends, and showNextAnnounce removes from index 0.
     */
    private List<ChatMsgItem> pendingMsgs = new ArrayList<>();
    /**
     * Bound to the looper of the thread that builds the view; it carries only the delayed
     * hide-and-advance callback, which showNextAnnounce clears before each slide.
     */
    private Handler handler = new Handler();
    private ObjectAnimator slideAnimator;
    /**
     * Once set by destroy, addAnnounce, showNextAnnounce and the post-slide callback all stop
     * doing work.
     */
    private boolean destroyed;
    private MsgStyle msgStyle;
    /**
     * These defaults are overwritten by applyStyle and are never reset, so a key set by one
     * message type's style stays in effect for later messages whose style lacks that key.
     */
    private int fontColor = Color.WHITE;
    private int fontSize = 14;
    private int nameColor = 0xfff8e71c;
    private int bgColor = 0x4d000000;
    /**
     * Only "1" makes showNextAnnounce draw the rounded bgColor background.
     */
    private String bgType = "1";

    public NoticeView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public NoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ll_chat_announce_content, this);
        rootLayout = findViewById(R.id.ll_root);
        typeIcon = findViewById(R.id.iv_type);
        avatarView = findViewById(R.id.iv_avatar);
        contentText = findViewById(R.id.tv_content);
        nameText = findViewById(R.id.tv_name);
        // Starts hidden; the slide animator's onAnimationStart makes it visible.
        setVisibility(INVISIBLE);
    }

    /**
     * Looks up the MsgStyle for the type, takes the first template whose styleType equals the
     * global config's style type, and copies its key/value pairs into the style fields. If the
     * style, templates, matching template or details are missing, the fields keep their current
     * values. Each colour parse receives the current value as its fallback.
     */
    private void applyStyle(String msgType) {
        msgStyle = ChatKit.getInstance().msgStyles.get(msgType);
        if (msgStyle == null || msgStyle.templates == null) {
            return;
        }
        MsgStyle.Template template = null;
        List<MsgStyle.Template> templateList = msgStyle.templates;
        for (MsgStyle.Template item : templateList) {
            if (TextUtils.equals(item.styleType, ChatKit.getInstance().getGlobalConfig().getStyleType())) {
                template = item;
                break;
            }
        }
        if (template == null || template.styleDetail == null) {
            return;
        }
        List<MsgStyle.StyleDetail> styleDetailList = template.styleDetail;
        for (MsgStyle.StyleDetail item : styleDetailList) {
            if (item == null || item.key == null) {
                continue;
            }
            switch (item.key) {
                case "fontColor":
                    fontColor = ParseUtil.parseColor(item.value, fontColor);
                    break;
                case "fontSize":
                    // The fallback is 0, and only positive results are stored, so fontSize stays
                    // positive.
                    int size = ParseUtil.parseInt(item.value, 0);
                    if (size > 0) {
                        fontSize = size;
                    }
                    break;
                case "nkNameColor":
                    nameColor = ParseUtil.parseColor(item.value, nameColor);
                    break;
                case "bg":
                    // Stored as given, with no parsing.
                    bgType = item.value;
                    break;
                case "bgColor":
                    bgColor = ParseUtil.parseColor(item.value, bgColor);
                    break;
            }
        }
    }

    private void showNextAnnounce() {
        // An empty queue or a destroyed view ends the chain here and leaves the last banner as it
        // is.
        if (pendingMsgs.size() <= 0 || destroyed) {
            return;
        }
        // This check runs before the item is removed, so the item stays queued; applyStyle
        // dereferences the global config, so continuing here would fail.
        if (ChatKit.getInstance().getGlobalConfig() == null) {
            return;
        }

        ChatMsgItem item = pendingMsgs.remove(0);
        applyStyle(item.msgType);

        // addAnnounce enqueues only items whose data is a NormalMsg, so this cast holds.
        NormalMsg normalMsg = (NormalMsg) item.data;
        if (normalMsg == null) {
            return;
        }

        //气泡颜色和圆角
        if (TextUtils.equals(bgType, "1")) {
            // 4 dp corners. When bgType is not "1", the background from an earlier message stays.
            int radius = DisplayUtil.dip2px(getContext(), 4.0f);
            Drawable drawableBg = DrawableUtil.getDrawable(bgColor, radius);
            rootLayout.setBackgroundDrawable(drawableBg);
        }
        //聊天消息字号
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);

        //超级粉丝icon
        if (TextUtils.equals("1", normalMsg.getSuperFlag())) {
            // The super-fan icon is shown only when the message flag is "1", the style enables it,
            // and an icon URL exists. A locally available bitmap is used before a network load.
            if (msgStyle != null && TextUtils.equals("1", msgStyle.superFlagShow)
                    && !TextUtils.isEmpty(msgStyle.superIcon)) {
                typeIcon.setVisibility(VISIBLE);
                Bitmap localBmp = NewSuperVipIconLoader.getLocalBitmap(getContext());
                if (localBmp != null) {
                    typeIcon.setImageBitmap(localBmp);
                } else {
                    // Glide delivers the drawable asynchronously, so the icon may appear after the
                    // slide has begun.
                    Glide.with(getContext()).load(msgStyle.superIcon).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            typeIcon.setImageDrawable(resource);
                        }
                    });
                }
            } else {
                typeIcon.setVisibility(GONE);
            }
        } else {
            typeIcon.setVisibility(GONE);
        }

        //礼物icon
        if (msgStyle != null && !TextUtils.isEmpty(msgStyle.msgIcon)) {
            avatarView.setVisibility(VISIBLE);
            Glide.with(getContext()).load(msgStyle.msgIcon).into(avatarView);
        } else {
            avatarView.setVisibility(GONE);
        }
        nameText.setText(normalMsg.getNickName());
        nameText.setTextColor(nameColor);
        contentText.setText(normalMsg.getText());
        contentText.setTextColor(fontColor);

        // Runs after the new texts are set, so the trimming sees the current name and content.
        reMeasure();
        // Drops any pending hide-and-advance callback so it cannot hide this banner in the middle
        // of its slide.
        handler.removeCallbacksAndMessages(null);
        startAnimation();
    }

    /**
     * A single animator is reused, and its listener is attached once. translationX runs from minus
     * the measured width to 0 over 1000 ms; for example, a 300 px banner starts at -300 and ends
     * at 0. Later calls reset only the start and end values, because the width changes with each
     * message.
     */
    private void startAnimation() {
        if (slideAnimator == null) {
            slideAnimator = ObjectAnimator.ofFloat(this, "translationX", -getMeasuredWidth(),
                    0f);
            slideAnimator.setDuration(1000);
            slideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // After the slide, the banner waits 1500 ms, hides, and advances. It skips
                    // advancing if a new slide has already started.
                    if (!destroyed) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setVisibility(INVISIBLE);
                                if (slideAnimator != null && slideAnimator.isRunning() && slideAnimator.isStarted()) {
                                    return;
                                }
                                showNextAnnounce();
                            }
                        }, 1500);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                }
            });
        } else {
            slideAnimator.setFloatValues(-getMeasuredWidth(), 0f);
        }

        slideAnimator.start();
    }

    public void addAnnounce(ChatMsgItem item) {
        if (item == null || destroyed) {
            return;
        }
        if (!(item.data instanceof NormalMsg)) {
            return;
        }
        pendingMsgs.add(item);
        // While a slide runs, the item only waits in the queue for the end callback. During the
        // 1.5 s pause the animator is idle, so a new item is shown at once, and showNextAnnounce
        // cancels the pending hide.
        if (slideAnimator != null && slideAnimator.isRunning() && slideAnimator.isStarted()) {
            return;
        }
        showNextAnnounce();
    }

    /**
     * Neither the running animator nor the posted callback is cancelled here; both check
     * destroyed.
     */
    public void destroy() {
        destroyed = true;
        pendingMsgs.clear();
    }

    /**
     * Measures against the parent size as an upper bound. If the combined widths of the name and
     * content views are smaller than the drawn widths of their texts, it removes one character at
     * a time from the end of the name and adds "..." until the widths fit or the name has two
     * characters left.
     */
    public void reMeasure() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            measure(MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), MeasureSpec.AT_MOST));
        }
        int nameWidth = nameText.getMeasuredWidth();
        int contentWidth = contentText.getMeasuredWidth();
        String name = nameText.getText().toString();
        String content = contentText.getText().toString();
        float nameTextWidth = nameText.getPaint().measureText(name);
        float contentTextWidth = contentText.getPaint().measureText(content);
        boolean hasMeasure = false;
        // Only the name is shortened; the content's text width stays fixed for the whole loop.
        while (nameWidth + contentWidth < nameTextWidth + contentTextWidth) {
            // A name of two or fewer characters is never trimmed.
            if (name.length() <= 2) {
                break;
            }
            name = name.substring(0, name.length() - 1);
            // The width is measured with the ellipsis included, because that string is what will
            // be shown.
            nameTextWidth = nameText.getPaint().measureText(name + "...");
            hasMeasure = true;
        }
        // The text is changed only when at least one character was removed.
        if (hasMeasure) {
            nameText.setText(name + "...");
        }
    }
}
