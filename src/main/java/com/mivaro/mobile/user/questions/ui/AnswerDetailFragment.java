/*
 * Shows one questionnaire question per page and records the answer for that page through
 * AnswerUtils. onCreateView reads the page index, the question item and the page count from the
 * arguments. initViews then builds the view for problem type "2", "3", "4" or "5" (single, multi,
 * text and matrix branches) and picks which navigation buttons show. Adapter and text callbacks
 * recompute canProceed, which refreshButtons copies onto the two forward buttons. On a click,
 * saveAnswer or clearData updates the stored answer before OnCurrentPositionListener is asked to
 * change page or submit, so that listener must be set first.
 */
package com.mivaro.mobile.user.questions.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.config.PSCStsCfg;
import com.mivaro.mobile.user.questions.adapter.QuestionMatirxAdapter;
import com.mivaro.mobile.user.questions.adapter.QuestionMultilAdapter;
import com.mivaro.mobile.user.questions.adapter.QuestionSingleAdapter;
import com.mivaro.mobile.user.questions.bean.QuestionResp;
import com.mivaro.mobile.user.questions.utils.AnswerUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class AnswerDetailFragment extends SuningLsyBaseFragment implements View.OnClickListener {
    /**
     * The question on this page; its option and matrix entries hold the selection state that the
     * adapters, saveAnswer and clearData read and change.
     */
    private QuestionResp.DataEntity.ItemEntity questionItem;
    private TextView questionContentView, nextButton, lastButton,nextFirstButton;
    private EditText answerEdit;
    private RecyclerView optionRecyclerView;
    private QuestionSingleAdapter singleAdapter;
    private QuestionMultilAdapter multiAdapter;
    /**
     * position is this page's index and fragmentSize the number of pages; targetPosition is reset
     * to position on every click and is only incremented for a plain forward move.
     */
    private int position, fragmentSize,targetPosition;
    /**
     * necessary "0" lets the page be left unanswered, while "1" adds a red asterisk to the title;
     * jumpProblemId, when non-empty, names the problem to move to instead of the next page.
     */
    private String necessary, problemType, jumpProblemId;
    /**
     * Decides whether the forward buttons are enabled; every answer callback recomputes it and
     * then pushes it to the buttons.
     */
    private boolean canProceed = false;
    private QuestionMatirxAdapter matrixAdapter;
    private LinearLayout matrixLayout, matrixHorizontalLayout;
    private RecyclerView matrixRecyclerView;

    private RelativeLayout answerLayout;
    private TextView wordCountView;

    /**
     * Receives page moves and the submit request; onClick dereferences it, so
     * setCurrentPostionListener must be called before any button is pressed.
     */
    OnCurrentPositionListener positionListener;

    /**
     * Runs on the back button. It drops this page's stored answer, restores the default button
     * state and clears the on-screen selection for the current type, so the page starts blank when
     * the user returns. For the matrix type, each row's position goes back to -1, the value that
     * saveAnswer skips.
     */
    private void clearData() {
        AnswerUtils.delAnswer(position);
        resetEnabled();
        if ("2".equals(problemType)) {
            singleAdapter.clearSelection();
        } else if ("3".equals(problemType)) {
            List<QuestionResp.DataEntity.ItemEntity.OptionListEntity> optionList = questionItem.getOptionList();
            for (int i = 0; i < optionList.size(); i++) {
                optionList.get(i).setSelect(false);
            }
            multiAdapter.notifyDataSetChanged();
        } else if ("4".equals(problemType)) {
            answerEdit.setText("");
        } else if ("5".equals(problemType)) {
            matrixAdapter.clearSelection();
            List<QuestionResp.DataEntity.ItemEntity.VerticalQuizOptionEntity> verticalQuizOption = questionItem.getVerticalQuizOption();
            for (int i = 0; i < verticalQuizOption.size(); i++) {
                verticalQuizOption.get(i).setPosition(-1);
            }
            matrixAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing for a null view or when the input method is not active.
     */
    private void hideKeyboard(View v) {
        if (v == null)
            return;
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Must run after initViews, because it attaches to the buttons and the edit box that initViews
     * looks up.
     */
    private void initListener() {
        nextFirstButton.setOnClickListener(this);
        lastButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        answerEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //编辑框上方字数计数
                wordCountView.setText(editable.length()+"/200");
                // Over 200 characters blocks progress and turns the counter red. Any text up to
                // 200 characters allows progress. Empty text allows it only when necessary is "0".
                // For example, 150 characters show "150/200" with the buttons enabled, and 201
                // show "201/200" with them disabled.
                if(editable.length()>200) {
                    canProceed=false;
                    wordCountView.setTextColor(getResources().getColor(R.color.pub_color_ff3300));
                } else if (editable.length() > 0) {
                    canProceed = true;
                    wordCountView.setTextColor(getResources().getColor(R.color.pub_color_999999));
                } else if("0".equals(necessary)) {
                    canProceed = true;
                } else {
                    canProceed = false;
                }
                refreshButtons();
            }
        });
    }

    /**
     * Relies on onCreateView having set questionItem, necessary, position and fragmentSize; the
     * problem type is read once for the title label and again into problemType.
     */
    private void initViews(View v) {
        nextFirstButton = (TextView) v.findViewById(R.id.bt_nextfirst);
        nextButton = (TextView) v.findViewById(R.id.bt_next);
        lastButton  = (TextView)v.findViewById(R.id.bt_last);
        answerEdit = (EditText) v.findViewById(R.id.edt_answer);
        questionContentView = (TextView) v.findViewById(R.id.tv_question_content);
        optionRecyclerView = (RecyclerView) v.findViewById(R.id.mRecyclerView);
        matrixLayout = (LinearLayout) v.findViewById(R.id.lnMatrix);
        matrixRecyclerView = (RecyclerView) v.findViewById(R.id.rvMatrix);
        matrixHorizontalLayout = (LinearLayout) v.findViewById(R.id.lnMatrixHorizontal);

        answerLayout = (RelativeLayout) v.findViewById(R.id.rlAnswer);
        wordCountView = (TextView) v.findViewById(R.id.tvNumber);

        // Stays empty for a problem type outside "2" to "5", so such a title gets no suffix.
        String titleLabel ="";
        switch (questionItem.getProblemType()) {
            case "2":
                titleLabel = getString(R.string.user_single_type);
                break;
            case "3":
                titleLabel = getString(R.string.user_mutil_type);
                break;
            case "4":
                titleLabel = getString(R.string.user_answer_type);
                break;
            case "5":
                titleLabel = getString(R.string.user_matrix_type);
                break;
        }

        // A required question gets a leading "*", and the span over 0 to 1 colours only that
        // character red.
        if("1".equals(necessary)){
            String contentStr = "*"+questionItem.getProblemTitle()+titleLabel;
            SpannableString spannableString = new SpannableString(contentStr);
            ForegroundColorSpan ffc=new ForegroundColorSpan(Color.parseColor("#FF3300"));
            spannableString.setSpan(ffc,0,1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            questionContentView.setText(spannableString);
        } else{
            String contentStr = questionItem.getProblemTitle()+titleLabel;
            questionContentView.setText(contentStr);
        }

        optionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        matrixRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        problemType = questionItem.getProblemType();
        // Sets the state before any answer: the forward buttons start enabled only for a question
        // whose necessary is "0".
        resetEnabled();
        if ("2".equals(problemType)) {
            initSingleView();
        } else if ("3".equals(problemType)) {
            initMultiView();
        } else if ("4".equals(problemType)) {
            // The text type hides the option list and shows the edit box with its counter; the
            // hint from the question replaces the layout hint only when it is non-empty.
            optionRecyclerView.setVisibility(View.GONE);
            answerLayout.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(questionItem.getWriteHint())){
                answerEdit.setHint(questionItem.getWriteHint());
            }
        } else if ("5".equals(problemType)) {
            initMatrixView();
        }

        //按题目位置控制按钮显示
        if(position == 0) {
            // The first page shows only nextFirstButton. The last page shows back plus nextButton
            // with the submit label. Pages in between show back plus nextButton labelled as the
            // next question.
            nextFirstButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            lastButton.setVisibility(View.GONE);
        } else if(position == fragmentSize -1) {
            nextFirstButton.setVisibility(View.GONE);
            lastButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setText(getString(R.string.user_comment_sub));
        } else if(position>0&&position<fragmentSize -1) {
            nextFirstButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            lastButton.setVisibility(View.VISIBLE);
            nextButton.setText(getString(R.string.user_next_question));
        }

        // A one-page questionnaire overrides the first-page case above: with fragmentSize 1 and
        // position 0, nextFirstButton is hidden again and nextButton shows the submit label, so
        // its click takes the submit branch in onClick.
        if(fragmentSize==1){
            nextFirstButton.setVisibility(View.GONE);
            lastButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setText(getString(R.string.user_comment_sub));
        }
    }

    /**
     * Stores this page's answer in AnswerUtils under position, in a format set by the type. With
     * nothing selected, types "3" and "5" store an empty string, while type "2" adds nothing.
     */
    private void saveAnswer() {
        if ("2".equals(problemType)) {
            for (int i = 0; i < questionItem.getOptionList().size(); i++) {
                if (questionItem.getOptionList().get(i).isSelect()) {
                    AnswerUtils.addAnswer(position, questionItem.getOptionList().get(i).getCode());
                }
            }
        } else if ("3".equals(problemType)) {
            String code = "";
            for (int i = 0; i < questionItem.getOptionList().size(); i++) {
                if (questionItem.getOptionList().get(i).isSelect()) {
                    // Selected codes are joined with commas, and the trailing comma is cut below,
                    // so codes A and C give "A,C".
                    code += questionItem.getOptionList().get(i).getCode() + ",";
                }
            }
            if (!TextUtils.isEmpty(code)) {
                AnswerUtils.addAnswer(position, code.substring(0, code.length() - 1));
            } else {
                AnswerUtils.addAnswer(position, code);
            }
        } else if ("4".equals(problemType)) {
            AnswerUtils.addAnswer(position, answerEdit.getText().toString());
        } else if ("5".equals(problemType)) {
            List<QuestionResp.DataEntity.ItemEntity.HorizontalQuizOptionEntity> horizontalOption = questionItem.getHorizontalQuizOption();
            List<QuestionResp.DataEntity.ItemEntity.VerticalQuizOptionEntity> verticalOption = questionItem.getVerticalQuizOption();
            String answer = "";
            for (int i = 0; i < verticalOption.size(); i++) {
                // This local position hides the field only inside the loop and holds the row's
                // chosen column index, -1 when none is picked; the addAnswer calls after the loop
                // use the page index.
                int position = verticalOption.get(i).getPosition();
                if (position < 0) {
                    continue;
                }
                // Each answered row adds "(rowCode,columnCode),". Row R1 at column 0 (code C1) and
                // row R2 at column 1 (code C2) end as "(R1,C1),(R2,C2)" once the last comma is
                // cut.
                answer += "(" + verticalOption.get(i).getCode() + "," + horizontalOption.get(position).getCode() + ")" + ",";
            }
            if (!TextUtils.isEmpty(answer)) {
                AnswerUtils.addAnswer(position, answer.substring(0, answer.length() - 1));
            } else {
                AnswerUtils.addAnswer(position, answer);
            }
        }
    }

    /**
     * Builds the grid: the adapter gets both option lists, and one header label per horizontal
     * option is added to the header row.
     */
    private void initMatrixView() {
        matrixLayout.setVisibility(View.VISIBLE);
        optionRecyclerView.setVisibility(View.GONE);

        matrixAdapter = new QuestionMatirxAdapter(getActivity(), questionItem.getHorizontalQuizOption(), questionItem.getVerticalQuizOption());
        matrixRecyclerView.setAdapter(matrixAdapter);

        for (int i = 0; i < questionItem.getHorizontalQuizOption().size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.user_question_matrix_item, null);
            TextView textView = view.findViewById(R.id.tv_matrix_answer);
            textView.setText(questionItem.getHorizontalQuizOption().get(i).getTitle());
            // Width 0 with weight 1 splits the header row evenly, so three horizontal options each
            // get a third of the width.
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            matrixHorizontalLayout.addView(textView, ll);
        }

        matrixAdapter.addMatrixListener(new QuestionMatirxAdapter.AddMatrixListener() {
            @Override
            public void change() {
                // Any matrix change enables the forward buttons, without counting how many rows
                // have an answer.
                canProceed = true;
                refreshButtons();
            }
        });
    }

    private void initMultiView() {
        multiAdapter = new QuestionMultilAdapter(getActivity(), questionItem.getOptionList());
        optionRecyclerView.setAdapter(multiAdapter);

        multiAdapter.setItemClickListener(new QuestionMultilAdapter.OnItemClickListener() {
            // Each tap toggles one option, then jumpProblemId and canProceed are recomputed from
            // the whole list.
            @Override
            public void onItemClick(int position) {
                QuestionResp.DataEntity.ItemEntity.OptionListEntity optionListEntity = questionItem.getOptionList().get(position);
                if (!optionListEntity.isSelect()) {
                    optionListEntity.setSelect(true);
                } else {
                    optionListEntity.setSelect(false);
                }
                multiAdapter.notifyDataSetChanged();

                List<QuestionResp.DataEntity.ItemEntity.JumpQuizListEntity> jumpList = questionItem.getJumpQuizList();
                // The jump target here does not depend on which options are picked: it is the
                // first entry's problem whenever the jump list is non-empty.
                if(GeneralUtils.isNotNullOrZeroSize(jumpList)){
                    //多选只取第一个
                    jumpProblemId = jumpList.get(0).getProblemId();
                }else{
                    jumpProblemId=null;
                }
                updateNextState(questionItem.getOptionList());
            }
        });
    }

    private void initSingleView() {
        singleAdapter = new QuestionSingleAdapter(getActivity(), questionItem.getOptionList());
        optionRecyclerView.setAdapter(singleAdapter);

        singleAdapter.setItemClickListener(new QuestionSingleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String id) {
                canProceed = true;
                List<QuestionResp.DataEntity.ItemEntity.OptionListEntity> optionList = questionItem.getOptionList();
                for (int i = 0; i < optionList.size(); i++) {
                    if (i == position) {
                        questionItem.getOptionList().get(i).setSelect(true);
                    } else {
                        questionItem.getOptionList().get(i).setSelect(false);
                    }
                }
                singleAdapter.notifyDataSetChanged();

                // jumpProblemId is set only when an entry's code matches the picked id. A pick
                // with no matching entry clears an earlier target.
                jumpProblemId = null;
                List<QuestionResp.DataEntity.ItemEntity.JumpQuizListEntity> jumpList = questionItem.getJumpQuizList();
                // The loop does not stop at a match, so if several entries share the picked code,
                // the last one sets the target.
                for (int i = 0; i < jumpList.size(); i++) {
                    String code = jumpList.get(i).getCode();
                    if(!TextUtils.isEmpty(code)&&code.equals(id)){
                        jumpProblemId = jumpList.get(i).getProblemId();
                    }
                }
                refreshButtons();
            }
        });
    }

    /**
     * Only the two forward buttons follow canProceed; lastButton is never disabled here.
     */
    private void refreshButtons(){
        nextFirstButton.setEnabled(canProceed);
        nextButton.setEnabled(canProceed);
    }

    /**
     * Used by the multi type. Two or more picks enable progress, exactly one disables it, and none
     * enables it only when necessary is "0". For example, picking A and B enables the buttons, and
     * then unpicking B disables them again.
     */
    private void updateNextState(List<QuestionResp.DataEntity.ItemEntity.OptionListEntity> optionList) {
        int count = 0;
        for (int i = 0; i < optionList.size(); i++) {
            if (optionList.get(i).isSelect()) {
                count++;
            }
        }
        if (count >= 2) {
            canProceed = true;
        } else if (count == 1) {
            canProceed = false;
        } else {
            if ("0".equals(necessary)) {
                canProceed = true;
            } else {
                canProceed = false;
            }
        }
        nextFirstButton.setEnabled(canProceed);
        nextButton.setEnabled(canProceed);
    }

    /**
     * Restores the no-answer state from necessary alone; it runs during initViews and from
     * clearData.
     */
    private void resetEnabled(){
        if("0".equals(necessary)){
            canProceed = true;
        }else{
            canProceed = false;
        }
        refreshButtons();
    }

    @Override
    public void onClick(View view) {
        // Reset on each click so that a forward move without a jump lands exactly one page after
        // this one.
        targetPosition = position;
        if(view.getId()==R.id.bt_last){
            // Back does nothing on the first page. Otherwise this page's answer is cleared before
            // AnswerUtils chooses the earlier page to return to.
            if(position!=0){
                clearData();
                int prePosition = AnswerUtils.getPrePosition(position);
                positionListener.setCurrentP(prePosition);
            }
        } else if(view.getId()==R.id.bt_nextfirst){
            // The first-page button logs its click before saving, while nextButton logs only after
            // it submits.
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.QUESTION_FIRST_NEXT);
            saveAnswer();
            // True only when page 0 is also the last page. Otherwise the move goes to position +
            // 1, or to the index AnswerUtils finds for jumpProblemId when that is set.
            if(position == fragmentSize-1){
                positionListener.submit();
            } else {
                if(TextUtils.isEmpty(jumpProblemId)){
                    targetPosition++;
                    positionListener.setCurrentP(targetPosition);
                } else{
                    int idPosition = AnswerUtils.getProblemIdPosition(jumpProblemId);
                    positionListener.setCurrentP(idPosition);
                }
            }
            hideKeyboard(answerEdit);
        }else if(view.getId()==R.id.bt_next){
            // Same flow as the first-page button: save, then submit on the last page, or move one
            // page ahead or to the jump target.
            saveAnswer();
            if(position == fragmentSize-1){
                positionListener.submit();
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.QUESTION_SUBMIT);
            } else {
                if(TextUtils.isEmpty(jumpProblemId)){
                    targetPosition++;
                    positionListener.setCurrentP(targetPosition);
                } else {
                    int idPosition = AnswerUtils.getProblemIdPosition(jumpProblemId);
                    positionListener.setCurrentP(idPosition);
                }
            }
            // Hides the keyboard opened for the text box once the move or submit has been
            // requested.
            hideKeyboard(answerEdit);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs the arguments "page", "item" and "fragmentSize"; necessary is read before
        // initViews because the asterisk and resetEnabled depend on it.
        View v = inflater.inflate(R.layout.user_fragment_question, container, false);
        Bundle bundle = getArguments();
        position = bundle.getInt("page");
        targetPosition = position;
        questionItem = bundle.getParcelable("item");
        fragmentSize = bundle.getInt("fragmentSize");
        necessary = questionItem.getNecessary();
        initViews(v);
        initListener();
        refreshButtons();
        return v;
    }

    public void setCurrentPostionListener(OnCurrentPositionListener Listener) {
        positionListener = Listener;
    }

    /**
     * Implemented by the host: setCurrentP receives the page index to show after a back, next or
     * jump move, and submit is called instead when the last page goes forward.
     */
    public interface OnCurrentPositionListener {
        void setCurrentP(int position);
        void submit();
    }

}
