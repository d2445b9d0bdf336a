/*
 * Shows a chat message in which the user rates customer service on five rating images, may pick up
 * to three dissatisfaction reasons, and may add a free-text remark in a dialog. Each selection is
 * stored as a Boolean in its view's tag. The rating setters write those tags, and
 * getEvaluateResult reads them back to fill an EvaluationEntity. showMessage loads a saved
 * evaluation from the database only when the chat id changes, and update maps it onto the views.
 * The remark lives in mEvaluateStrMemory, which the dialog, the remark label and the result all
 * share, and the submit button passes the result and the current conversation to the presenter.
 */
package com.mivaro.mobile.yunxin.ui.view.message.evaluate;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.EvaluationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.utils.InputManagerUtils;
import com.mivaro.mobile.yunxin.ui.view.message.BaseTimeMessageView;

import java.util.List;

/**
 * @Description: 评价拆分
 */
public abstract class BaseEvaluateMessageView extends BaseTimeMessageView implements View.OnClickListener {
    /**
     * Log tag for every SuningLog.i call in this class.
     */
    private static final String TAG = "EvaluateView";
    private TextView mHeaderTV, mResultTV, mUnSatisfiedTwoBTN, mUnSatisfiedOneBTN, mUnSatisfiedThreeBTN, mCustomTV, mSubmitBTN;
    private ImageView mStarOneIV, mStarTwoIV, mStarThreeIV, mStarFourIV, mStarFiveIV;
    /**
     * Its visibility is the switch for the reasons: getEvaluateResult counts chip tags only while
     * this layout is VISIBLE.
     */
    private View mUnSatisfiedLayout;

    //评价内容
    private StringBuilder mEvaluateStrMemory = new StringBuilder();

    /**
     * Holds the entity loaded by querySavedEvaluation, or one created lazily by getEvaluateResult;
     * the same instance is mutated and returned on each call.
     */
    private EvaluationEntity mEvaluationEntity;

    // dialog
    private EvaluateDetailDialogFragment detailDialogFragment;

    //当前聊天室的id
    private String savedChatId;
    //5星
    public static final int STAR_NUMBER_FIVE = 5;
    //4星
    public static final int STAR_NUMBER_FOUR = 4;
    //3星
    public static final int STAR_NUMBER_THREE = 3;
    //2星
    public static final int STAR_NUMBER_TWO = 2;
    //1星
    public static final int STAR_NUMBER_ONE = 1;


    /**
     * Only delegates to the base view; the child views are bound later in findView.
     */
    public BaseEvaluateMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Restores the three reason chips from the entity's unsatisfy string by substring checks. A
     * null or empty string clears all three chips.
     */
    private void setWitchSigned(EvaluationEntity ee) {

        //根据不同评价给用户标签赋值
        if (TextUtils.isEmpty(ee.getUnsatisfy())) {
            markEvaluateNotUnSatisfied(mUnSatisfiedOneBTN);
            markEvaluateNotUnSatisfied(mUnSatisfiedTwoBTN);
            markEvaluateNotUnSatisfied(mUnSatisfiedThreeBTN);
        } else {
            // Example: "1,3" selects chips one and three and clears chip two.
            if (ee.getUnsatisfy().contains("1")) {
                markEvaluateUnSatisfied(mUnSatisfiedOneBTN);
            } else {
                markEvaluateNotUnSatisfied(mUnSatisfiedOneBTN);
            }
            if (ee.getUnsatisfy().contains("2")) {
                markEvaluateUnSatisfied(mUnSatisfiedTwoBTN);
            } else {
                markEvaluateNotUnSatisfied(mUnSatisfiedTwoBTN);
            }
            if (ee.getUnsatisfy().contains("3")) {
                markEvaluateUnSatisfied(mUnSatisfiedThreeBTN);
            } else {
                markEvaluateNotUnSatisfied(mUnSatisfiedThreeBTN);
            }
        }
    }

    /**
     * Binds the child views and sets their starting tags. All five rating images start tagged
     * true, so until a setter runs, getEvaluateResult decodes them as very satisfied. The chips
     * start tagged false.
     */
    @Override
    protected void findView() {
        super.findView();
        mHeaderTV = findViewById(R.id.item_tip);
        mResultTV = findViewById(R.id.evaluate_result);
        mUnSatisfiedLayout = findViewById(R.id.un_satisfied_layout);
        mStarOneIV = findViewById(R.id.evaluate_star_one);
        mStarOneIV.setOnClickListener(this);
        mStarOneIV.setTag(true);
        mStarTwoIV = findViewById(R.id.evaluate_star_two);
        mStarTwoIV.setOnClickListener(this);
        mStarTwoIV.setTag(true);
        mStarThreeIV = findViewById(R.id.evaluate_star_three);
        mStarThreeIV.setOnClickListener(this);
        mStarThreeIV.setTag(true);
        mStarFourIV = findViewById(R.id.evaluate_star_four);
        mStarFourIV.setOnClickListener(this);
        mStarFourIV.setTag(true);
        mStarFiveIV = findViewById(R.id.evaluate_star_five);
        mStarFiveIV.setOnClickListener(this);
        mStarFiveIV.setTag(true);
        mUnSatisfiedOneBTN = findViewById(R.id.evaluate_fmanmi_one);
        mUnSatisfiedOneBTN.setTag(false);
        mUnSatisfiedOneBTN.setOnClickListener(this);
        mUnSatisfiedTwoBTN = findViewById(R.id.evaluate_fmanmi_two);
        mUnSatisfiedTwoBTN.setTag(false);
        mUnSatisfiedTwoBTN.setOnClickListener(this);
        mUnSatisfiedThreeBTN = findViewById(R.id.evaluate_fmanmi_three);
        mUnSatisfiedThreeBTN.setTag(false);
        mUnSatisfiedThreeBTN.setOnClickListener(this);
        mCustomTV = findViewById(R.id.evaluate_more);
        mCustomTV.setEnabled(true);
        mCustomTV.setOnClickListener(this);
        mSubmitBTN = findViewById(R.id.submit_btn);
        mSubmitBTN.setEnabled(true);
        mSubmitBTN.setOnClickListener(this);

        // Runs last because it writes to mHeaderTV, which is bound just above.
        initHeader();
    }

    private InputMethodManager mInputMethodManager;

    /**
     * mActivity is not assigned in this class; when it is null the manager stays null and
     * hideKeyboard does nothing.
     */
    protected void initInputManager() {
        if (mActivity != null) {
            mInputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }


    /**
     * Forces a chip into the selected state (tag true, selected background, white text); update
     * uses it through setWitchSigned.
     */
    private void markEvaluateUnSatisfied(TextView tv) {
        tv.setTag(true);
        tv.setBackgroundResource(R.drawable.bg_evaluate_unsatsfied_selected);
        tv.setTextColor(ContextCompat.getColor(context, R.color.yx_white));
    }

    /**
     * Forces a chip into the unselected state, the counterpart of markEvaluateUnSatisfied.
     */
    private void markEvaluateNotUnSatisfied(TextView tv) {
        tv.setTag(false);
        tv.setBackgroundResource(R.drawable.bg_evaluate_unsatsfied_normal);
        tv.setTextColor(ContextCompat.getColor(context, R.color.yx_common_list_decs_down));
    }

    /**
     * Ratings of three or less show the reason layout, and four or five hide it. For example, 3
     * shows it and 4 hides it.
     */
    private void changeUnSatisfiedText(int start) {
        if (start > STAR_NUMBER_THREE) {
            mUnSatisfiedLayout.setVisibility(View.GONE);
        } else {
            mUnSatisfiedLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles a chip when it is tapped. A tag of false (or null, which getEvaluateCommonTag stores
     * as false) becomes the selected style with tag true, and a selected chip goes back to normal
     * with tag false.
     */
    private void setEvaluateUnSatisfiedStyle(TextView tv) {
        boolean isSelected = getEvaluateCommonTag(tv);
        if (isSelected) {
            tv.setBackgroundResource(R.drawable.bg_evaluate_unsatsfied_normal);
            tv.setTextColor(ContextCompat.getColor(context, R.color.yx_common_list_decs_down));
        } else {
            tv.setBackgroundResource(R.drawable.bg_evaluate_unsatsfied_selected);
            tv.setTextColor(ContextCompat.getColor(context, R.color.yx_white));
        }
        tv.setTag(!isSelected);
    }

    /**
     * Builds the entity that submit sends, entirely from the current view state, and reuses
     * mEvaluationEntity rather than creating a new one per call.
     */
    public EvaluationEntity getEvaluateResult() {

        if (null == mEvaluationEntity) {
            mEvaluationEntity = new EvaluationEntity();
        }

        // Very satisfied is the default, so both the all-true pattern and any tag pattern that
        // fits none of the four branches below decode to it.
        String opinion = EvaluationEntity.OPTION_VALUE_VERY_MANYI;
        // viewFiveState holds the first image's tag and viewFiveStateObj holds the fifth's.
        // Example: true, true, true, false, false matches the YIBAN branch.
        boolean viewFiveState = (boolean) mStarOneIV.getTag();
        boolean viewSecondState = (boolean) mStarTwoIV.getTag();
        boolean viewThirdState = (boolean) mStarThreeIV.getTag();
        boolean viewFourthState = (boolean) mStarFourIV.getTag();
        boolean viewFiveStateObj = (boolean) mStarFiveIV.getTag();
        if (viewFiveState && viewSecondState && viewThirdState && viewFourthState && !viewFiveStateObj) {
            opinion = EvaluationEntity.OPTION_VALUE_MANYI;
        } else if (viewFiveState && viewSecondState && viewThirdState && !viewFourthState && !viewFiveStateObj) {
            opinion = EvaluationEntity.OPTION_VALUE_YIBAN;
        } else if (viewFiveState && viewSecondState && !viewThirdState && !viewFourthState && !viewFiveStateObj) {
            opinion = EvaluationEntity.OPTION_VALUE_FMANYI;
        } else if (viewFiveState && !viewSecondState && !viewThirdState && !viewFourthState && !viewFiveStateObj) {
            opinion = EvaluationEntity.OPTION_VALUE_VERY_FMANYI;
        }
        mEvaluationEntity.setOpinion(opinion);

        StringBuffer buffer = new StringBuffer("");
        // A chip whose tag is null counts as unselected.
        Object objectOne = mUnSatisfiedOneBTN.getTag() == null ? false : mUnSatisfiedOneBTN.getTag();
        Object objectTwo = mUnSatisfiedTwoBTN.getTag() == null ? false : mUnSatisfiedTwoBTN.getTag();
        Object objectThree = mUnSatisfiedThreeBTN.getTag() == null ? false : mUnSatisfiedThreeBTN.getTag();
        // Chip tags survive a change of rating. If the user picks two, selects chip one, then
        // picks five, the layout is hidden and unsatisfy comes out "".
        boolean showUnSatisfied = mUnSatisfiedLayout.getVisibility() == View.VISIBLE;
        boolean unsatisfiedOneState = showUnSatisfied && (boolean) objectOne;
        boolean unsatisfiedTwoState = showUnSatisfied && (boolean) objectTwo;
        boolean unsatisfiedThreeState = showUnSatisfied && (boolean) objectThree;
        // Reasons are joined in the fixed order 1, 2, 3, each followed by a comma except "3".
        if (unsatisfiedOneState) {
            buffer.append("1,");
        }
        if (unsatisfiedTwoState) {
            buffer.append("2,");
        }
        if (unsatisfiedThreeState) {
            buffer.append("3");
        }
        String result = buffer.toString();
        // Strips a trailing comma. Selecting one and two gives "1,2," and then "1,2"; selecting
        // only three gives "3"; selecting one and three gives "1,3".
        if (result.endsWith(",")) {
            mEvaluationEntity.setUnsatisfy(result.substring(0, result.length() - 1));
        } else {
            mEvaluationEntity.setUnsatisfy(result);
        }

        // The remark comes from mEvaluateStrMemory, and an empty remark is stored as "".
        if (!TextUtils.isEmpty(mEvaluateStrMemory.toString())) {
            mEvaluationEntity.setDesp(mEvaluateStrMemory.toString());
        } else {
            mEvaluationEntity.setDesp("");
        }
        SuningLog.i(TAG, "getEvaluateResult result = " + mEvaluationEntity);
        return mEvaluationEntity;
    }

    /**
     * Reads a view's Boolean tag. A missing tag is stored as false and reported as false, so later
     * direct casts of that tag see a Boolean.
     */
    private boolean getEvaluateCommonTag(View view) {
        if (view.getTag() == null) {
            view.setTag(false);
            return false;
        }
        return (boolean) view.getTag();
    }

    /**
     * Writes only the selection tag; each caller sets the image backgrounds itself.
     */
    private void setEvaluateStarStyle(ImageView starIV, boolean isSelect) {
        starIV.setTag(isSelect);
    }


    /**
     * Applies a one-image rating. Like the other four setters, it rewrites all five tags, all five
     * backgrounds, the result text and the reason layout's visibility, so any earlier rating is
     * fully replaced. The tag pattern it leaves is what getEvaluateResult decodes.
     */
    private void setFirstClick() {
        setEvaluateStarStyle(mStarOneIV, true);
        setEvaluateStarStyle(mStarTwoIV, false);
        setEvaluateStarStyle(mStarThreeIV, false);
        setEvaluateStarStyle(mStarFourIV, false);
        setEvaluateStarStyle(mStarFiveIV, false);
        mStarOneIV.setBackgroundResource(R.drawable.chaping_h);
        mStarTwoIV.setBackgroundResource(R.drawable.bumanyi_n);
        mStarThreeIV.setBackgroundResource(R.drawable.couhe_n);
        mStarFourIV.setBackgroundResource(R.drawable.manyi_n);
        mStarFiveIV.setBackgroundResource(R.drawable.wanmei_n);
        setEvaluateText(context.getString(R.string.evaluate_result_fbumanyi));

        changeUnSatisfiedText(STAR_NUMBER_ONE);
    }

    /**
     * Applies a two-image rating: the first two tags are true, and the reason layout stays
     * visible.
     */
    private void setSecondClick() {
        setEvaluateStarStyle(mStarOneIV, true);
        setEvaluateStarStyle(mStarTwoIV, true);
        setEvaluateStarStyle(mStarThreeIV, false);
        setEvaluateStarStyle(mStarFourIV, false);
        setEvaluateStarStyle(mStarFiveIV, false);
        mStarOneIV.setBackgroundResource(R.drawable.bumanyi_h);
        mStarTwoIV.setBackgroundResource(R.drawable.bumanyi_h);
        mStarThreeIV.setBackgroundResource(R.drawable.couhe_n);
        mStarFourIV.setBackgroundResource(R.drawable.manyi_n);
        mStarFiveIV.setBackgroundResource(R.drawable.wanmei_n);
        setEvaluateText(context.getString(R.string.evaluate_result_bumanyi));

        changeUnSatisfiedText(STAR_NUMBER_TWO);
    }

    /**
     * Applies a three-image rating, the highest one that still shows the reason layout.
     */
    private void setThirdClick() {
        setEvaluateStarStyle(mStarOneIV, true);
        setEvaluateStarStyle(mStarTwoIV, true);
        setEvaluateStarStyle(mStarThreeIV, true);
        setEvaluateStarStyle(mStarFourIV, false);
        setEvaluateStarStyle(mStarFiveIV, false);
        mStarOneIV.setBackgroundResource(R.drawable.couhe_h);
        mStarTwoIV.setBackgroundResource(R.drawable.couhe_h);
        mStarThreeIV.setBackgroundResource(R.drawable.couhe_h);
        mStarFourIV.setBackgroundResource(R.drawable.manyi_n);
        mStarFiveIV.setBackgroundResource(R.drawable.wanmei_n);
        setEvaluateText(context.getString(R.string.evaluate_result_yiban));

        changeUnSatisfiedText(STAR_NUMBER_THREE);
    }

    /**
     * Applies a four-image rating, which hides the reason layout and so drops the reasons from the
     * result.
     */
    private void setFourthClick() {
        setEvaluateStarStyle(mStarOneIV, true);
        setEvaluateStarStyle(mStarTwoIV, true);
        setEvaluateStarStyle(mStarThreeIV, true);
        setEvaluateStarStyle(mStarFourIV, true);
        setEvaluateStarStyle(mStarFiveIV, false);
        mStarOneIV.setBackgroundResource(R.drawable.manyi_h);
        mStarTwoIV.setBackgroundResource(R.drawable.manyi_h);
        mStarThreeIV.setBackgroundResource(R.drawable.manyi_h);
        mStarFourIV.setBackgroundResource(R.drawable.manyi_h);
        mStarFiveIV.setBackgroundResource(R.drawable.wanmei_n);
        setEvaluateText(context.getString(R.string.evaluate_result_manyi));

        changeUnSatisfiedText(STAR_NUMBER_FOUR);
    }

    /**
     * Applies the full rating. It is also the fallback in update for a missing entity or an empty
     * opinion.
     */
    private void setFiveClick() {
        setEvaluateStarStyle(mStarOneIV, true);
        setEvaluateStarStyle(mStarTwoIV, true);
        setEvaluateStarStyle(mStarThreeIV, true);
        setEvaluateStarStyle(mStarFourIV, true);
        setEvaluateStarStyle(mStarFiveIV, true);
        mStarOneIV.setBackgroundResource(R.drawable.wanmei_h);
        mStarTwoIV.setBackgroundResource(R.drawable.wanmei_h);
        mStarThreeIV.setBackgroundResource(R.drawable.wanmei_h);
        mStarFourIV.setBackgroundResource(R.drawable.wanmei_h);
        mStarFiveIV.setBackgroundResource(R.drawable.wanmei_h);
        setEvaluateText(context.getString(R.string.evaluate_result_fmanyi));

        changeUnSatisfiedText(STAR_NUMBER_FIVE);
    }


    /**
     * Ignores a null or empty string, so the previous result text stays.
     */
    private void setEvaluateText(String str) {
        if (!TextUtils.isEmpty(str)) {
            mResultTV.setText(str);
        }
    }


    //----------------------------detail dialog fragment-----------

    private void showDialogFragment() {
        // The fragment manager comes from mActivity, so nothing is shown without it.
        if (null == mActivity) {
            return;
        }

        try {
            // The dialog is created once and reused on later taps; its listener sends every
            // edit-finish event to dismissDialogFragment.
            if (null == detailDialogFragment) {
                detailDialogFragment = new EvaluateDetailDialogFragment();
                detailDialogFragment.setEvaluationEditFinishListenr(new EvaluateDetailDialogFragment.EvaluationEditFinishListenr() {
                    @Override
                    public void onEditFinish(String mEvaluateStr, boolean isSubmit) {
                        dismissDialogFragment(detailDialogFragment, mEvaluateStr, isSubmit);
                    }
                });
            }
            FragmentManager fragManager = mActivity.getSupportFragmentManager();
            detailDialogFragment.show(fragManager, "evaluate");
            // After show(), the dialog receives the current remark, so it opens with whatever was
            // stored last.
            detailDialogFragment.setMemoryString(mEvaluateStrMemory.toString());
        } catch (Exception e) {
            SuningLog.e("fun:showDialogFragment error");
        }
    }

    /**
     * Closes the dialog, hides the keyboard and replaces the stored remark, treating null or empty
     * as "". The remark label is updated only when isSubmit is false, although mEvaluateStrMemory
     * is updated either way. Focus is handed back with changeFocus(true), which reverses the
     * changeFocus(false) called when the dialog opened.
     */
    private void dismissDialogFragment(DialogFragment mDialog, String mEvaluateStr, boolean isSubmit) {
        if (TextUtils.isEmpty(mEvaluateStr)) {
            mEvaluateStr = "";
        }
        mDialog.dismiss();
        hideKeyboard();

        mEvaluateStrMemory.delete(0, mEvaluateStrMemory.length());
        mEvaluateStrMemory.append(mEvaluateStr);

        if (!isSubmit && null != mCustomTV) {
            mCustomTV.setText(mEvaluateStrMemory.toString());
        }

        if (null != mPresenter) {
            mPresenter.changeFocus(true);
        }
    }

    private void hideKeyboard() {
        // Toggles the soft input only when the manager exists and InputManagerUtils reports the
        // keyboard as shown, so it never opens a hidden keyboard.
        if (null != mInputMethodManager && InputManagerUtils.isInputMethodShow()) {
            mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Each rating image first asks the presenter to hide the keyboard
        // and then applies its rating. Chips toggle themselves, submit sends the built result, and
        // the remark label opens the dialog.
        int id = v.getId();
        if (id == R.id.evaluate_star_one) {       //1星
            if (null != mPresenter) {
                mPresenter.hideKeyboard();
            }
            setFirstClick();

        } else if (id == R.id.evaluate_star_two) {// 2星
            if (null != mPresenter) {
                mPresenter.hideKeyboard();
            }
            setSecondClick();

        } else if (id == R.id.evaluate_star_three) {// 3星
            if (null != mPresenter) {
                mPresenter.hideKeyboard();
            }
            setThirdClick();

        } else if (id == R.id.evaluate_star_four) {// 4星
            if (null != mPresenter) {
                mPresenter.hideKeyboard();
            }
            setFourthClick();

        } else if (id == R.id.evaluate_star_five) {// 5星
            if (null != mPresenter) {
                mPresenter.hideKeyboard();
            }
            setFiveClick();

        } else if (id == R.id.evaluate_fmanmi_one) {
            setEvaluateUnSatisfiedStyle(mUnSatisfiedOneBTN);
        } else if (id == R.id.evaluate_fmanmi_two) {
            setEvaluateUnSatisfiedStyle(mUnSatisfiedTwoBTN);
        } else if (id == R.id.evaluate_fmanmi_three) {
            setEvaluateUnSatisfiedStyle(mUnSatisfiedThreeBTN);

        } else if (id == R.id.submit_btn) {
            // Submitting needs both a presenter and a conversation; without either, the tap is
            // ignored and no result is built.
            if (null != mPresenter && null != mCurConversation) {
                mPresenter.onEvaluateSubmit(getEvaluateResult(), mCurConversation);
            }
        } else if (id == R.id.evaluate_more) {
            showDialogFragment();
            if (null != mPresenter) {
                // The dialog's dismiss path later calls changeFocus(true).
                mPresenter.changeFocus(false);
            }
        }
    }

    private void initHeader() {
        // isServerMsg comes from the base view; only when it is true does the rating prompt header
        // appear.
        if (isServerMsg()) {
            mHeaderTV.setVisibility(View.VISIBLE);
            mHeaderTV.setText("亲，请对我们的客服服务进行评价");
        } else {
            mHeaderTV.setVisibility(View.GONE);
        }
    }

    /**
     * 获得view资源文件id
     *
     * @return
     */
    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_evaluate_view;
    }

    /**
     * 展示消息
     *
     * @param context
     * @param curMessage
     * @param curConversation
     * @param allList
     * @param position
     */
    @Override
    public void showMessage(SuningBaseActivity context, MsgEntity curMessage,
                            ConversationEntity curConversation, final List<MsgEntity> allList, int position) {
        // This class never assigns mActivity or mCurConversation, so they must be set by the base
        // showMessage before initInputManager and the null check below.
        super.showMessage(context, curMessage, curConversation, allList, position);

        initInputManager();

        if (null == mCurConversation) {
            return;
        }
        // Saved state is reloaded only when the chat id differs from the previous call. Rebinding
        // within the same chat keeps the on-screen selections, so a chat id equal to the last one
        // skips the database query.
        boolean isDiffChat = true;
        if (!TextUtils.isEmpty(savedChatId) && savedChatId.equals(curConversation.getChatId())) {
            isDiffChat = false;
        }
        // The chat id is read from the curConversation parameter and recorded on every call,
        // whether or not a reload happens.
        savedChatId = curConversation.getChatId();
        SuningLog.i(TAG, "fun:showMessage:notSameChat" + isDiffChat);
        if (isDiffChat) {
            mEvaluationEntity = querySavedEvaluation();
            if (null == mEvaluationEntity) {
                SuningLog.i(TAG, "fun:showMessage:EvaluationEntitynull");
            } else {
                SuningLog.i(TAG, "fun:showMessage:EvaluationEntity" + mEvaluationEntity.toString());
            }
            // Runs even when the query returns null, and update then falls back to the full
            // rating.
            update(mEvaluationEntity);
        }


    }

    /**
     * Maps a saved evaluation onto the views. A null entity or an empty opinion gives the full
     * rating. A non-empty opinion that matches none of the five constants calls no setter, so the
     * images keep their current state. A null entity returns before chips and remark are touched.
     */
    public void update(EvaluationEntity mEntity) {
        if (null == mEntity) {
            setFiveClick();
            return;
        }

        if (!TextUtils.isEmpty(mEntity.getOpinion())) {
            if (EvaluationEntity.OPTION_VALUE_VERY_MANYI.equals(mEntity.getOpinion())) {
                setFiveClick();
            } else if (EvaluationEntity.OPTION_VALUE_MANYI.equals(mEntity.getOpinion())) {
                setFourthClick();
            } else if (EvaluationEntity.OPTION_VALUE_YIBAN.equals(mEntity.getOpinion())) {
                setThirdClick();
            } else if (EvaluationEntity.OPTION_VALUE_FMANYI.equals(mEntity.getOpinion())) {
                setSecondClick();
            } else if (EvaluationEntity.OPTION_VALUE_VERY_FMANYI.equals(mEntity.getOpinion())) {
                setFirstClick();
            }
        } else {
            setFiveClick();
        }

        // Chips are restored after the rating because the setters only change the layout's
        // visibility, not the chip tags.
        setWitchSigned(mEntity);
        //评价
        if (!TextUtils.isEmpty(mEntity.getDesp())) {
            // A non-empty saved remark replaces the stored remark and the label; otherwise both
            // are cleared.
            mEvaluateStrMemory.delete(0, mEvaluateStrMemory.length());
            mEvaluateStrMemory.append(mEntity.getDesp());
            mCustomTV.setText(mEvaluateStrMemory.toString());
        } else {
            mEvaluateStrMemory.delete(0, mEvaluateStrMemory.length());
            mCustomTV.setText("");
        }
    }

    @Override
    public int[] getMenuItems() {
        return null;
    }


    private EvaluationEntity querySavedEvaluation() {
        // Looks up the saved evaluation by the current conversation's channel id and contact id.
        // It is reached only after showMessage has checked mCurConversation for null, and a null
        // result is handled by update.
        return DataBaseManager.queryEvaluation(context, mCurConversation.getChannelId(), mCurConversation.getContactId());
    }

}
