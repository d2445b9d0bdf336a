package com.mivaro.mobile.user.questions.bean;
// SKELETON (member helper, to be written)

public class CommitQuestionResp {
}
