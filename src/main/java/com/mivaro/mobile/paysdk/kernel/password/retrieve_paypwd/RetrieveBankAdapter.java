package com.mivaro.mobile.paysdk.kernel.password.retrieve_paypwd;

public class RetrieveBankAdapter {
}
