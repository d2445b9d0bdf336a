/*
 * Collects a feedback report: a feedback type from a server-loaded grid, free text, up to three
 * images plus a video, the reporter's identity and an optional contact. onCreate builds the views,
 * then asks FeedbackTypeProcessor for the type list. Both network processors are handed mHandler,
 * and handleMessage takes the type list and the submit outcome from the messages it receives.
 * Attachments arrive through activity results, the low-API picture listener and a local broadcast
 * for recorded video, and each one lands in mFeedbackAttachmentAdapter. selectIdentifyType,
 * doSubmit and clearPage share the identity and stashed-contact fields, and doSubmit validates the
 * form before it sends anything.
 */
package com.mivaro.mobile.yunxin.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.permission.PermissionResultModel;
import com.mivaro.mobile.util.IflytekHelper;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.adapter.FeedbackAttachmentAdapter;
import com.mivaro.mobile.yunxin.activity.adapter.FeedbackTypeAdapter;
import com.mivaro.mobile.yunxin.base.PreviewUtils;
import com.mivaro.mobile.yunxin.base.YXCommunicationReceiver;
import com.mivaro.mobile.yunxin.common.text.YXSpannableStringBuilder;
import com.mivaro.mobile.yunxin.common.utils.YXPermissionUtils;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YXChatRecognizeVoiceView;
import com.mivaro.mobile.yunxin.ui.bean.feedback.FeedbackAttachmentEntity;
import com.mivaro.mobile.yunxin.ui.bean.feedback.FeedbackTypeListEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.helper.feedback.RecognizeVoiceDialogHelper;
import com.mivaro.mobile.yunxin.ui.helper.feedback.SelectAttachmentDialogHelper;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.Bimp;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.ImageItem;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.SystemPhotoSelector;
import com.mivaro.mobile.yunxin.ui.network.logical.FeedbackSubmitProcessor;
import com.mivaro.mobile.yunxin.ui.network.logical.FeedbackTypeProcessor;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.IPictureResultContract;
import com.mivaro.mobile.yunxin.ui.utils.OpenCameraUtils;
import com.mivaro.mobile.yunxin.ui.utils.ToastUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.BitmapUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.CameraHelper;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.PictureUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for clicks, type selection, attachment operations, low-API picture
 * results, voice recognition callbacks and the voice dialog's show event, so every one of these
 * callbacks runs on this instance.
 */
public class FeedbackActivity extends SuningBaseActivity
        implements View.OnClickListener,
        FeedbackTypeAdapter.OnItemClickListener,
        FeedbackAttachmentAdapter.OnOperateListener, IPictureResultContract.PictureResultListener,
        YXChatRecognizeVoiceView.RecordListener, DialogInterface.OnShowListener {
    private static final String TAG = "FeedbackActivity";
    /**
     * Upper bound shown in the character counter, and the cap checked before recognised speech is
     * appended in onRecognizeResult.
     */
    private static final int FEEDBACK_CONTENT_MAX_LENGTH = 500;

    /**
     * Local broadcast action that initReceiver listens for; the intent must carry the recorded
     * file's location in its "path" extra.
     */
    public static final String INTENT_ACTION_RECORD_SUCCESS = "intent.action.video.record.success";
    /**
     * Request code for the in-app album picker, matched in onActivityResult to route the result to
     * onActivityResultForSelectImage.
     */
    public static int REQUEST_CODE_IMAGE_SELECT = 11;

    private OpenCameraUtils mOpenCameraUtils;
    /**
     * Built at field initialisation, so it already exists when onCreate hands it to the type-list
     * request.
     */
    private MyHandler mHandler = new MyHandler(this);

    private FeedbackTypeAdapter mFeedbackTypeAdapter;
    private EditText mFeedbackContent;
    private TextView mFeedbackContentLength;
    private FeedbackAttachmentAdapter mFeedbackAttachmentAdapter;
    private TextView mIdentityMember, mIdentityShareholder, mIdentityEmployee;
    private TextView mContactTitle;
    private EditText mContactContentView;

    /**
     * Starts as MEMBER, and its numeric value is what doSubmit sends to the server.
     */
    private Identity mCurrentIdentify = Identity.MEMBER;
    /**
     * Holds the contact text of the side not currently shown, employee number or phone number, so
     * switching identity can restore it.
     */
    private String mContactContent = "";

    private SelectAttachmentDialogHelper mSelectAttachmentDialog;
    private RecognizeVoiceDialogHelper mRecognizeVoiceDialog;
    private YXCommunicationReceiver mRecordReceiver;

    /**
     * Identity options, each with the numeric code sent on submit: 1, 2 or 3.
     */
    private enum Identity {
        MEMBER(1),
        SHAREHOLDER(2),
        EMPLOYEE(3);

        private int value;

        Identity(int value) {
            this.value = value;
        }

        /**
         * Reverse lookup from a code to an Identity; any unknown code, such as 0 or 4, falls back
         * to MEMBER instead of returning null.
         */
        public static Identity value(int value) {
            for (Identity type : values()) {
                if (value == type.value) {
                    return type;
                }
            }
            return MEMBER;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_activity_feedback, true);
        findViewById(R.id.base_view_header).setBackgroundResource(android.R.color.white);
        LinearLayout leftImageButton = (LinearLayout) findViewById(R.id.btn_back);
        leftImageButton.setVisibility(View.VISIBLE);
        leftImageButton.setOnClickListener(this);

        TextView title = (TextView) findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.feedback_suggest));

        TextView p_txt = (TextView) findViewById(R.id.tx_title_calcel);
        p_txt.setVisibility(View.VISIBLE);
        p_txt.setText(getString(R.string.feedback_my));
        p_txt.setOnClickListener(this);

        // Runs before the other views are looked up, so mFeedbackTypeAdapter exists before
        // requestFeedbackTypeList can deliver data into it.
        initFeedbackTypeList();

        mFeedbackContent = (EditText) findViewById(R.id.feedback_content);
        mFeedbackContent.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the text box can still scroll either way, the parent is told not to
                // intercept the gesture, so the drag scrolls the text and not the whole page.
                // Returning false lets the EditText handle the event as usual.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mFeedbackContent.canScrollVertically(1)
                            || mFeedbackContent.canScrollVertically(-1)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }

                return false;
            }
        });
        mFeedbackContentLength = (TextView) findViewById(R.id.feedback_content_length);
        mFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text has nothing to filter, so only the counter is refreshed, for example
                // back to 0/500.
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    mFeedbackContentLength.setText(buildInputFeedbackContentLength());
                    return;
                }

                String contentStr = s.toString();
                String filterStr = StringUtils.filterSpecialCharacter(contentStr);
                // Calling setText here fires this listener again with the filtered text. The
                // nested pass finds the text already equal to the result of filtering and only
                // refreshes the counter. The cursor is then moved to the end, because setText
                // would otherwise leave it at the start.
                if (!contentStr.equals(filterStr)) {
                    mFeedbackContent.setText(filterStr);
                    mFeedbackContent.setSelection(filterStr.length());
                }

                mFeedbackContentLength.setText(buildInputFeedbackContentLength());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting counter, 0/500, before any text has been typed.
        mFeedbackContentLength.setText(buildInputFeedbackContentLength());

        View recognizeVoiceView = findViewById(R.id.feedback_audio_identification);
        // The voice-input button gets a click listener and is made visible only when the Iflytek
        // helper reports it as open; otherwise it keeps its layout state.
        if (IflytekHelper.getInstance(this.getApplicationContext()).iflytekopen()) {
            recognizeVoiceView.setOnClickListener(this);
            recognizeVoiceView.setVisibility(View.VISIBLE);
        }

        RecyclerView attachmentListView = (RecyclerView) findViewById(R.id.feedback_attachment);
        // Attachments are laid out in one horizontal row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        attachmentListView.setLayoutManager(linearLayoutManager);

        mFeedbackAttachmentAdapter = new FeedbackAttachmentAdapter();
        mFeedbackAttachmentAdapter.setOnOperateListener(this);
        attachmentListView.setAdapter(mFeedbackAttachmentAdapter);

        mIdentityMember = (TextView) findViewById(R.id.identity_member);
        mIdentityShareholder = (TextView) findViewById(R.id.identity_shareholder);
        mIdentityEmployee = (TextView) findViewById(R.id.identity_employee);
        mIdentityMember.setOnClickListener(this);
        mIdentityShareholder.setOnClickListener(this);
        mIdentityEmployee.setOnClickListener(this);

        mContactTitle = (TextView) findViewById(R.id.contact_title);
        mContactContentView = (EditText) findViewById(R.id.contact_content);
        findViewById(R.id.submit).setOnClickListener(this);

        // Applies the default MEMBER state to the three identity buttons, the contact title, the
        // hint and the length filter. Because mCurrentIdentify is already MEMBER, no contact swap
        // happens here.
        selectIdentifyType(mCurrentIdentify);

        initReceiver();

        // Comes last, after every view and adapter the reply handler touches has been set up.
        requestFeedbackTypeList();
    }

    /**
     * Chooses 3 or 4 grid columns from the screen width and sets the list width so the columns
     * fit. If the layout maths throws, it falls back to a plain 4-column grid. The finally block
     * attaches the adapter on either path, so mFeedbackTypeAdapter is never left null.
     */
    private void initFeedbackTypeList() {
        RecyclerView feedbackTypeListView = (RecyclerView) findViewById(R.id.feedback_type_list);
        try {
            DisplayMetrics dm = this.getResources().getDisplayMetrics();
            float density = dm.density;
            int screenWidth = dm.widthPixels;
            float spaceWidth = 11 * density;
            float itemWidth = 84 * density;
            float evaluateSpanWidth = 7 * density;
            // Columns are counted as how many 84dp items, each with a 7dp gap, fit after an 11dp
            // margin. Example at 1080px and density 2: (1080 - 22) / (168 + 14) = 5.81, which
            // truncates to 5 and is then clamped down to 4.
            int countOfRow = (int) ((screenWidth - spaceWidth) / (itemWidth + evaluateSpanWidth));
            if (countOfRow < 3) {
                countOfRow = 3;
            } else if (countOfRow > 4) {
                countOfRow = 4;
            }
            float paddingWidth = 18 * density;
            // The gap spreads the leftover width over countOfRow - 1 slots. The clamp keeps that
            // at least 2, so there is no division by zero. Example, same screen: (1080 - 36 - 4 *
            // 168) / 3 = 124, and the list width becomes 4 * 168 + 3 * 124 = 1044.
            int spanWidth = (int) ((screenWidth - paddingWidth - countOfRow * itemWidth) / (countOfRow - 1));
            int width = (int) (countOfRow * itemWidth + (countOfRow - 1) * spanWidth);
            ViewGroup.LayoutParams layoutParams = feedbackTypeListView.getLayoutParams();
            // Only the width field of the existing layout params is changed, before the first
            // layout pass, so the grid gets the computed width.
            layoutParams.width = width;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, countOfRow, GridLayoutManager.VERTICAL, false);
            feedbackTypeListView.setLayoutManager(gridLayoutManager);
        } catch (Exception e) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            feedbackTypeListView.setLayoutManager(gridLayoutManager);
        } finally {
            mFeedbackTypeAdapter = new FeedbackTypeAdapter();
            mFeedbackTypeAdapter.setOnItemClickListener(this);
            feedbackTypeListView.setAdapter(mFeedbackTypeAdapter);
        }
    }

    /**
     * Registers a local broadcast receiver that turns a record-success broadcast into a video
     * attachment. The handle is kept in mRecordReceiver so onDestroy can unregister the same
     * instance.
     */
    private void initReceiver() {
        YXCommunicationReceiver bpReceiver = new YXCommunicationReceiver(new YXCommunicationReceiver.CommunicationReceiverListener() {
            @Override
            public void onReceiver(String action, Intent intent) {
                // The filter also matches the message-conflict action, but this listener only
                // reacts to the record-success action; every other action is ignored here.
                if (!TextUtils.isEmpty(action)) {
                    if (INTENT_ACTION_RECORD_SUCCESS.equals(action)) {
                        String path = intent.getStringExtra("path");
                        File videoFile = new File(path);
                        onActivityForResultForVideoComplete(videoFile);
                    }
                }
            }
        });
        IntentFilter filter = new IntentFilter("intent.action.message.conflict");
        filter.addAction(INTENT_ACTION_RECORD_SUCCESS);
        LocalBroadcastManager.getInstance(that).registerReceiver(bpReceiver, filter);
        mRecordReceiver = bpReceiver;
    }

    private void requestFeedbackTypeList() {
        // The type list comes back through mHandler into handleMessage as message 458864.
        new FeedbackTypeProcessor(this, mHandler).request();
    }

    /**
     * Updates the three identity buttons, the contact label, the hint and the maximum length: 8
     * characters for an employee number, 11 for a phone number. Switching into or out of EMPLOYEE
     * also swaps the field text with mContactContent. Example: a member who has typed a phone
     * number switches to employee. The field then shows the stashed employee number, empty the
     * first time, and the phone number moves into the stash. Switching from member to shareholder
     * leaves the text alone.
     */
    private void selectIdentifyType(Identity identity) {
        mIdentityMember.setSelected(Identity.MEMBER == identity);
        mIdentityShareholder.setSelected(Identity.SHAREHOLDER == identity);
        mIdentityEmployee.setSelected(Identity.EMPLOYEE == identity);

        mContactTitle.setText(Identity.EMPLOYEE == identity ? R.string.feedback_employee_number : R.string.feedback_phone_number);
        mContactContentView.setHint(Identity.EMPLOYEE == identity ? R.string.feedback_employee_number_hint : R.string.feedback_phone_number_hint);
        mContactContentView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Identity.EMPLOYEE == identity ? 8 : 11)});

        // Switching to or from employee swaps the typed contact with the stashed one
        if ((Identity.EMPLOYEE == identity && identity != mCurrentIdentify)
                || (identity != Identity.EMPLOYEE && Identity.EMPLOYEE == mCurrentIdentify)) {
            String identifyValue = mContactContentView.getText().toString();
            mContactContentView.setText(mContactContent);
            mContactContentView.setSelection(mContactContent.length());
            mContactContent = identifyValue;
        }

        // Must be updated after the swap check, because that check compares the new identity
        // against the previous one.
        mCurrentIdentify = identity;
    }

    /**
     * Builds the counter text, such as "37/500". The typed count and the slash get a darker colour
     * and the limit a lighter one. With 37 characters, "37/" spans indices 0 to 3 and "500" spans
     * 3 to 6.
     */
    private YXSpannableStringBuilder buildInputFeedbackContentLength() {
        String start = mFeedbackContent.length() + "/";
        String end = FEEDBACK_CONTENT_MAX_LENGTH + "";
        YXSpannableStringBuilder builder = new YXSpannableStringBuilder(start + end);

        ForegroundColorSpan startSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.yx_color_666666));
        builder.setSpan(startSpan, 0, start.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan endSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.yx_color_CCCCCC));
        builder.setSpan(endSpan, start.length(), (start + end).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return builder;
    }

    /**
     * Asks for storage-read permission through YXPermissionUtils, then opens the picker. The
     * callback calls doImage whatever the result list holds.
     */
    private void selectImage() {
        YXPermissionUtils.startCheckPermission(that, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2704, new YXPermissionUtils.YunXinPermissionCallback() {
            @Override
            public void onPermissionResult(List<PermissionResultModel> resultList) {
                doImage();
            }

            @Override
            public void onDialogAgreeResult(boolean isAgree) {

            }
        });
    }

    /**
     * Asks for camera and microphone permission, then calls doRecognizeVoice from the callback
     * without inspecting the results.
     */
    private void startRecognizeVoice() {
        YXPermissionUtils.startCheckPermission(mThat, new String[]{android.Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 2702, new YXPermissionUtils.YunXinPermissionCallback() {
            @Override
            public void onPermissionResult(List<PermissionResultModel> resultList) {
                doRecognizeVoice();

            }

            @Override
            public void onDialogAgreeResult(boolean isAgree) {

            }
        });
    }

    /**
     * Asks for camera permission, then calls doCamera from the callback without inspecting the
     * results.
     */
    private void takePhoto() {
        YXPermissionUtils.startCheckPermission(mThat, new String[]{android.Manifest.permission.CAMERA}, 2703, new YXPermissionUtils.YunXinPermissionCallback() {
            @Override
            public void onPermissionResult(List<PermissionResultModel> resultList) {
                doCamera();
            }

            @Override
            public void onDialogAgreeResult(boolean isAgree) {

            }
        });

    }

    /**
     * Unlike the other permission callbacks, this one goes on only when the first result is a
     * granted CAMERA entry. An empty or null result list stops it silently.
     */
    private void takeVideo() {
        YXPermissionUtils.startCheckPermission(mThat, new String[]{android.Manifest.permission.CAMERA}, 2703, new YXPermissionUtils.YunXinPermissionCallback() {
            @Override
            public void onPermissionResult(List<PermissionResultModel> resultList) {
                if (resultList == null || resultList.size() == 0) {
                    return;
                }

                PermissionResultModel resultModel = resultList.get(0);
                if (resultModel.isGrant() && android.Manifest.permission.CAMERA.equals(resultModel.getPermissionName())) {
                    doVideo();
                }
            }

            @Override
            public void onDialogAgreeResult(boolean isAgree) {

            }
        });
    }

    /**
     * Starts the system camera with a temporary JPG name; the photo comes back through
     * onActivityResult and then onActivityResultForCamera.
     */
    public void doCamera() {
        SystemPhotoSelector selector = SystemPhotoSelector.getInstance();
        String photoJPGName = SystemPhotoSelector.getTempJPGName("jpg");
        selector.selectFromCamera(photoJPGName, this);
    }

    /**
     * Opens an image picker limited to the free image slots.
     */
    public void doImage() {
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "14306$@$1430603$@$143060300");
        // Above API 19 the in-app album is used and its picks are read back from
        // Bimp.tempSelectBitmap. On 19 and below the system album is opened through
        // OpenCameraUtils, and results come back through showPicture or onPictureFail.
        if (android.os.Build.VERSION.SDK_INT > 19) {
            if (Bimp.tempSelectBitmap != null) {
                // Empties the shared selection list first, so earlier picks cannot be added again
                // when this album result returns.
                Bimp.tempSelectBitmap.clear();
            }

            int imageItemCount = mFeedbackAttachmentAdapter.getImageItemCount();
            // At most three images are allowed. With one image already attached, the album is
            // opened with a limit of 3 - 1 = 2; with three or more, nothing opens.
            if (imageItemCount < 0 || imageItemCount >= 3) {
                return;
            }

            ActivityJumpUtils.goToAlbumActivityForResult(this, REQUEST_CODE_IMAGE_SELECT, 3 - imageItemCount, false);

        } else {
            if (mOpenCameraUtils == null) {
                mOpenCameraUtils = new OpenCameraUtils(that);
            }
            mOpenCameraUtils.setPictureResultListener(this);
            mOpenCameraUtils.openSystemPhotoAlbumforLowVersion();
        }
    }

    /**
     * The voice dialog is created once and reused. Its show event reaches onShow, which starts
     * recording. The text cursor is hidden while the dialog is up, and onRecognizeClose shows it
     * again.
     */
    public void doRecognizeVoice() {
        if (mRecognizeVoiceDialog == null) {
            mRecognizeVoiceDialog = new RecognizeVoiceDialogHelper(this);
            mRecognizeVoiceDialog.setRecordListener(this);
            mRecognizeVoiceDialog.setOnShowListener(this);
        }

        mRecognizeVoiceDialog.showDialog();

        mFeedbackContent.setCursorVisible(false);
    }

    public void doVideo() {
        // Recording opens only when the device has camera hardware and voice permission; otherwise
        // a toast explains that camera and microphone access is needed.
        if (CameraHelper.checkCameraHardware(that) && CameraHelper.checkVoicePermission(that)) {
            ActivityJumpUtils.goToVideoRecord(this);
        } else {
            ToastUtils.showToast(this, "当您使用小视频时需要系统授权相机和麦克风访问权限");
        }
    }

    /**
     * Checks the form in a fixed order: login id, feedback type, non-blank content, then the
     * contact rules for the current identity. The first failure shows a toast and returns, except
     * that a missing login id returns without one. On success the loading view is shown, and the
     * handler's 458865 branch hides it again.
     */
    private void doSubmit() {
        String userID = DataBaseManager.getLoginId(this);
        if (TextUtils.isEmpty(userID)) {
            return;
        }

        FeedbackTypeListEntity.FeedbackTypeEntity entity = mFeedbackTypeAdapter.getSelectedItem();
        if (entity == null) {
            ToastUtils.showToast(this, R.string.feedback_type_prompt);
            return;
        }
        if (TextUtils.isEmpty(mFeedbackContent.getText().toString().trim())) {
            ToastUtils.showToast(this, R.string.feedback_content_prompt);
            return;
        }

        String contactContent = mContactContentView.getText().toString();
        // An employee must enter exactly 8 digits, so "1234567" or "1234567a" is rejected. Any
        // other identity may leave the contact empty, but if one is entered it must be 11 digits
        // starting with 1.
        if (Identity.EMPLOYEE == mCurrentIdentify) {
            if (TextUtils.isEmpty(contactContent)) {
                ToastUtils.showToast(this, R.string.feedback_employee_number_empty_prompt);
                return;
            } else if (!contactContent.matches("^[0-9]{8}$")) {
                ToastUtils.showToast(this, R.string.feedback_employee_number_prompt);
                return;
            }
        } else {
            if (!TextUtils.isEmpty(contactContent) && !contactContent.matches("^1[0-9]{10}$")) {
                ToastUtils.showToast(this, R.string.feedback_phone_number_prompt);
                return;
            }
        }

        // Image slots 0 to 2 match the three-image limit in doImage; the video and its cover are
        // read separately.
        String attUrl1 = mFeedbackAttachmentAdapter.getImageUrl(0);
        String attUrl2 = mFeedbackAttachmentAdapter.getImageUrl(1);
        String attUrl3 = mFeedbackAttachmentAdapter.getImageUrl(2);
        String videoUrl = mFeedbackAttachmentAdapter.getVideoUrl();
        String videoCover = mFeedbackAttachmentAdapter.getVideoThumbnailUrl();

        displayInnerLoadView();
        // Content is trimmed both for the blank check and for the value sent. The identity goes as
        // its numeric code, and the contact is sent exactly as typed.
        new FeedbackSubmitProcessor(this, mHandler).request(userID, entity.getDictKey(), mFeedbackContent.getText().toString().trim(), attUrl1, attUrl2, attUrl3, videoUrl, videoCover, mCurrentIdentify.value, contactContent);
    }

    private void enterMyFeedbackPage() {
        Intent intent = new Intent(that, MyFeedbackActivity.class);
        startPluginActivity(intent);
    }

    /**
     * Lets SystemPhotoSelector interpret the result. A returned file is added as an image only if
     * its path is non-empty and the file exists.
     */
    protected void onActivityResultForCamera(Intent data, int requestCode, int resultCode) {
        final SystemPhotoSelector selector = SystemPhotoSelector.getInstance();
        selector.handlePhotoSelect(that, requestCode, resultCode, data, new SystemPhotoSelector.PhotoSelectCallback() {
            @Override
            public void handleResult(File result) {
                String imagePath = result.getAbsolutePath();

                if (!TextUtils.isEmpty(imagePath) && BitmapUtils.fileIsExists(imagePath)) {
                    mFeedbackAttachmentAdapter.addItem(new FeedbackAttachmentEntity("", "", imagePath, ""), FeedbackAttachmentAdapter.ItemType.IMAGE);
                    mFeedbackAttachmentAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Adds a recorded video only if the file exists. Its thumbnail path is derived by swapping
     * ".mp4" for ".png" in the file name, in the same directory. Example: /dir/clip.mp4 gives
     * /dir/clip.png.
     */
    protected void onActivityForResultForVideoComplete(File result) {
        if (result == null) {
            return;
        }

        String videoPath = result.getAbsolutePath();
        if (TextUtils.isEmpty(videoPath) || !BitmapUtils.fileIsExists(videoPath)) {
            return;
        }

        String thumbnailPath = result.getParentFile().getAbsolutePath() + "/" + result.getName().replace(".mp4", ".png");
        mFeedbackAttachmentAdapter.addItem(new FeedbackAttachmentEntity("", "", videoPath, thumbnailPath), FeedbackAttachmentAdapter.ItemType.VIDEO);
        mFeedbackAttachmentAdapter.notifyDataSetChanged();
    }

    /**
     * Selected images are read from the static Bimp.tempSelectBitmap list, not from the Intent;
     * data only decides whether reading starts.
     */
    protected void onActivityResultForSelectImage(Intent data) {
        if (data == null) {
            return;
        }

        if (Bimp.tempSelectBitmap == null) {
            return;
        }

        int size = Bimp.tempSelectBitmap.size();
        if (size <= 0) {
            return;
        }

        for (int i = 0; i < size; i++) {
            ImageItem item = Bimp.tempSelectBitmap.get(i);
            // Sets the global compression flag from the album's original-image switch before each
            // item is added.
            PictureUtils.setIsCompress(!Bimp.isSendOribinal());
            String imagePath = item.getImagePath();
            // Paths that are empty or point to missing files are skipped one by one, so the rest
            // of the selection is still added.
            if (!TextUtils.isEmpty(imagePath) && BitmapUtils.fileIsExists(imagePath)) {
                mFeedbackAttachmentAdapter.addItem(new FeedbackAttachmentEntity("", "", imagePath, ""), FeedbackAttachmentAdapter.ItemType.IMAGE);
            }
        }

        mFeedbackAttachmentAdapter.notifyDataSetChanged();

        // Empties the shared list after use, so the next album pick starts fresh.
        Bimp.tempSelectBitmap.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before any routing.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Only an album result with data is routed to onActivityResultForSelectImage. An album
        // result without data falls through to the handlers below.
        if (requestCode == REQUEST_CODE_IMAGE_SELECT) {
            if (data != null) {
                onActivityResultForSelectImage(data);
                return;
            }
        }

        // Every other OK result goes to the camera handler, and on API 19 and below may also reach
        // OpenCameraUtils.
        onActivityResultForCamera(data, requestCode, resultCode);

        if (android.os.Build.VERSION.SDK_INT <= 19) {
            // Only request code 10014 with data, and only after doImage has created
            // mOpenCameraUtils, is forwarded on low API levels.
            if (requestCode == 10014 && data != null && mOpenCameraUtils != null) {
                mOpenCameraUtils.onPictureResultForActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onClick(View view) {
        final int vId = view.getId();

        // Sends each click to its action by view id: back, my-feedback page, voice input, the
        // three identity buttons, or submit. The voice and submit clicks also record an analytics
        // event.
        if (vId == R.id.btn_back) {
            onBackPressed();
        } else if (vId == R.id.tx_title_calcel) {
            enterMyFeedbackPage();
        } else if (vId == R.id.feedback_audio_identification) {
            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "aHspLKaAAA$@$1btmicb$@$1");
            startRecognizeVoice();
        } else if (vId == R.id.identity_member) {
            selectIdentifyType(Identity.MEMBER);
        } else if (vId == R.id.identity_shareholder) {
            selectIdentifyType(Identity.SHAREHOLDER);
        } else if (vId == R.id.identity_employee) {
            selectIdentifyType(Identity.EMPLOYEE);
        } else if (vId == R.id.submit) {
            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "aHspLKaAAA$@$00z1z8d$@$4");
            doSubmit();
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "意见反馈填写页面";
    }

    @Override
    public void showPicture(Bitmap bm, String path) {
        // Adds a scaled copy of the picked image, 72dp by 72dp, saved under a timestamped .png
        // name. If saving returns null, nothing is added.
        File file = PictureUtils.saveBitMapToFile(path, DimenUtils.dip2px(that, 72), DimenUtils.dip2px(that, 72), System.currentTimeMillis() + ".png");
        if (file != null) {
            mFeedbackAttachmentAdapter.addItem(new FeedbackAttachmentEntity("", "", file.getAbsolutePath(), ""), FeedbackAttachmentAdapter.ItemType.IMAGE);
            mFeedbackAttachmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPictureFail() {
        ToastUtils.showToast(this, R.string.feedback_select_image_fail);
    }

    /**
     * Uses the chosen type's extra1 text as the content hint. An empty value clears the hint, so a
     * previous type's hint does not linger.
     */
    @Override
    public void onItemClick(FeedbackTypeListEntity.FeedbackTypeEntity entity) {
        if (entity == null) {
            return;
        }

        if (TextUtils.isEmpty(entity.getExtra1())) {
            mFeedbackContent.setHint("");
        } else {
            mFeedbackContent.setHint(entity.getExtra1());
        }
    }

    /**
     * The attachment dialog and its click routing are created once and reused; hasVideo is passed
     * again on every show.
     */
    @Override
    public void onShowSelectAttachmentDialog(boolean hasVideo) {
        if (mSelectAttachmentDialog == null) {
            mSelectAttachmentDialog = new SelectAttachmentDialogHelper(this);
            mSelectAttachmentDialog.setOnClickListener(new SelectAttachmentDialogHelper.OnClickListener() {
                @Override
                public void onClick(SelectAttachmentDialogHelper.ClickEvent event) {
                    switch (event) {
                        case TAKE_PHOTO:
                            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "aHspLKaAAA$@$00z1z8d$@$1");
                            takePhoto();
                            break;
                        case SELECT_IMAGE:
                            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "aHspLKaAAA$@$00z1z8d$@$2");
                            selectImage();
                            break;
                        case TAKE_VIDEO:
                            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "aHspLKaAAA$@$00z1z8d$@$3");
                            takeVideo();
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        mSelectAttachmentDialog.showDialog(hasVideo);
    }

    @Override
    public void previewImage(ArrayList<String> imageList, int currentPosition) {
        PreviewUtils.previewImage(this, imageList, currentPosition);
    }

    @Override
    public void previewVideo(String videoUrl) {
        // Opens the video preview only while the activity is resumed and not finishing.
        if (!isFinishing() && isMyResumed()) {
            PreviewUtils.previewVideo(this, videoUrl);
        }
    }

    /**
     * Recording starts from the dialog's show callback, so it begins only after the dialog is on
     * screen.
     */
    @Override
    public void onShow(DialogInterface dialog) {
        if (mRecognizeVoiceDialog != null) {
            mRecognizeVoiceDialog.showRecordVoice(this);
        }
    }

    /**
     * Recognised speech is appended to the existing text, with the cursor moved to the end. Only
     * the length before appending is compared with the cap. Text already at 500 or more characters
     * gets nothing, while 490 characters plus a 20-character result gives 510.
     */
    @Override
    public void onRecognizeResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }

        Editable content = mFeedbackContent.getText();
        boolean isEmpty = TextUtils.isEmpty(content);

        if (isEmpty || content.length() < FEEDBACK_CONTENT_MAX_LENGTH) {
            String contentValue = isEmpty ? result : content + result;
            mFeedbackContent.setText(contentValue);
            mFeedbackContent.setSelection(mFeedbackContent.getText().length());
        }
    }

    @Override
    public void onRecognizeClose() {
        mFeedbackContent.setCursorVisible(true);
    }

    /**
     * Resets the form after a successful submit. Resetting to MEMBER may swap the stashed contact
     * back into the field, so the field and mContactContent are both cleared after that call.
     */
    private void clearPage() {
        mFeedbackTypeAdapter.reset();
        mFeedbackContent.setText("");
        mFeedbackAttachmentAdapter.clearData();
        mFeedbackContentLength.setText(buildInputFeedbackContentLength());
        selectIdentifyType(Identity.MEMBER);
        mContactContentView.setText("");
        mContactContent = "";
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages that arrive while the activity is finishing are ignored, so views are not
        // touched during teardown.
        if (isFinishing()) {
            return;
        }
        int what = msg.what;

        if (458865 == what) {
            hideInnerLoadView();
            // msg.obj must be a Boolean here. When it is true, the form is cleared and the
            // my-feedback page opens; when it is false, the form is left as it was.
            boolean isClearPage = (Boolean) msg.obj;
            if (isClearPage) {
                clearPage();
                enterMyFeedbackPage();
            }
        } else if (458864 == what) {
            FeedbackTypeListEntity entity = (FeedbackTypeListEntity) msg.obj;
            // A null or empty type list leaves the adapter with its current data.
            if (entity == null || entity.getResData() == null || entity.getResData().size() <= 0) {
                return;
            }

            mFeedbackTypeAdapter.setData(entity.getResData());
            mFeedbackTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches this activity from the attachment adapter's callbacks.
        mFeedbackAttachmentAdapter.setOnOperateListener(null);

        // Unregisters the receiver registered in initReceiver and drops the reference so it is not
        // unregistered twice.
        if (mRecordReceiver != null) {
            LocalBroadcastManager.getInstance(that).unregisterReceiver(mRecordReceiver);
            mRecordReceiver = null;
        }
    }

    /**
     * Holds the activity through a weak reference, so queued messages do not keep a destroyed
     * activity in memory. A message that arrives after the activity has been collected is dropped.
     */
    public static class MyHandler extends Handler {
        private final WeakReference mHandlerReference;

        public MyHandler(FeedbackActivity handler) {
            mHandlerReference = new WeakReference(handler);
        }

        @Override
        public void handleMessage(Message msg) {
            FeedbackActivity handler = (FeedbackActivity) mHandlerReference
                    .get();
            if (handler != null) {
                handler.handleMessage(msg);
            }
        }
    }

}
