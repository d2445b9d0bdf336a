package com.mivaro.mobile.user.questions.presenter;
// SKELETON (member helper, to be written)

public class QuestionPresenter {
}
