package com.mivaro.epa;

public final class R {
    private R() {
    }

    public static final class string {
        private string(){
        }
        public static final int app_name=0x7f110133;
    }
}
