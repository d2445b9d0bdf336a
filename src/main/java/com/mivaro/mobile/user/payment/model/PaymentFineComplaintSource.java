package com.mivaro.mobile.user.payment.model;
// SKELETON (member helper, to be written)

public interface PaymentFineComplaintSource {
}
