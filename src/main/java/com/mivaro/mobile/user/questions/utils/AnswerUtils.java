/*
 * Keeps one shared, static record of a questionnaire's answers, keyed by question position. The
 * map holds the text and positionList holds the positions in first-answer order, so every add or
 * delete updates both. problemIdList maps a problem id back to its index in the last loaded item
 * list, and clearData leaves it untouched.
 */
package com.mivaro.mobile.user.questions.utils;

import com.mivaro.mobile.user.questions.bean.QuestionResp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AnswerUtils {

    public static LinkedHashMap<Integer,String> answerHashMap = new LinkedHashMap<>();

    public static List<Integer> positionList = new ArrayList<>();

    public static List<String> problemIdList = new ArrayList<>();


    /**
     * Re-answering a position replaces the text but keeps its original place in positionList.
     */
    public static void addAnswer(int position, String answer){
        if (!answerHashMap.containsKey(position)) {
            positionList.add(position);
        }
        answerHashMap.put(position,answer);
    }

    public static void delAnswer(int position){
        if (answerHashMap.containsKey(position)) {
            answerHashMap.remove(position);
            // Removes by index, because remove(position) with an int would remove the entry at
            // that index rather than the value.
            positionList.remove(positionList.indexOf(position));
        }
    }

    public static void clearData() {
        answerHashMap.clear();
        positionList.clear();
    }

    public static String getAnswer(int position){
        return answerHashMap.get(position);
    }

    /**
     * Steps back in answer order and wraps to the last entry. With [3,5,8], 5 gives 3 and 3 gives
     * 8, and an unknown position also gives 8. An empty list throws.
     */
    public static int getPrePosition(int position){
        int pre = positionList.indexOf(position);
        if (pre > 0) {
            pre = positionList.get(pre - 1);
        } else {
            pre = positionList.get(positionList.size() - 1);
        }
        return pre;
    }

    public static void setProblemIdList(List<QuestionResp.DataEntity.ItemEntity> list){
        problemIdList.clear();
        for (int i = 0; i < list.size(); i++) {
            problemIdList.add(list.get(i).getProblemId());
        }
    }

    public static int getProblemIdPosition(String problemId){
        // Returns -1 when the id is absent.
        return problemIdList.indexOf(problemId);
    }

}
