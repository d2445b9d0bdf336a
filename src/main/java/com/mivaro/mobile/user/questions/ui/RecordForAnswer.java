/*
 * Plain holder for three ints, page, answer and id, with a getter and setter for each and no other
 * logic.
 */
package com.mivaro.mobile.user.questions.ui;

/**
 * 回答的记录
 */
public class RecordForAnswer {
    private int page;
    private int answer;
    private int id;

    public int getAnswer() {
        return answer;
    }

    public int getID(){
        return id;

    }

    public int getPage(){
        return page;
    }

    public void setAnswer(int answer){
        this.answer = answer;
    }
    public void setID(int id){
        this.id = id;
    }

    public void setPage(int page){
        this.page = page;
    }
}
