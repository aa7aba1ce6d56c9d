package com.samsung.android.dynamicui;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int qrcode = 0x7b0801bf;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7b12005e;

        private string() {
        }
    }
}
