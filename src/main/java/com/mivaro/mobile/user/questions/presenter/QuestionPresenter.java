package com.mivaro.mobile.user.questions.presenter;

public class QuestionPresenter {
}
