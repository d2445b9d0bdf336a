package com.mivaro.mobile.user.questions.bean;

public class CommitQuestionResp {
}
