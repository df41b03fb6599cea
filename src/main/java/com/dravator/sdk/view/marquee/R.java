package com.dravator.sdk.view.marquee;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int marqueeAnimDuration = 0x7f030375;
        public static final int smvTextColor = 0x7f0304a7;
        public static final int smvTextEllipsize = 0x7f0304a8;
        public static final int smvTextGravity = 0x7f0304a9;
        public static final int smvTextSingleLine = 0x7f0304aa;
        public static final int smvTextSize = 0x7f0304ab;
    }

    public static final class id {
        private id() {
        }

        public static final int end = 0x7f080210;
        public static final int middle = 0x7f0804e0;
        public static final int none = 0x7f08050e;
        public static final int start = 0x7f080594;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] MarqueeView = {0x7f030375};
        public static final int MarqueeView_marqueeAnimDuration = 0;
        public static final int[] SimpleMarqueeView = {0x7f0304a7, 0x7f0304a8, 0x7f0304a9, 0x7f0304aa, 0x7f0304ab};
        public static final int SimpleMarqueeView_smvTextColor = 0;
        public static final int SimpleMarqueeView_smvTextEllipsize = 1;
        public static final int SimpleMarqueeView_smvTextGravity = 2;
        public static final int SimpleMarqueeView_smvTextSingleLine = 3;
        public static final int SimpleMarqueeView_smvTextSize = 4;
    }

    public static final class anim {
        private anim() {
        }

        public static final int in_bottom = 0x7f010043;
        public static final int in_left = 0x7f010044;
        public static final int in_right = 0x7f010045;
        public static final int in_top = 0x7f010046;
        public static final int out_bottom = 0x7f010056;
        public static final int out_left = 0x7f010057;
        public static final int out_right = 0x7f010058;
        public static final int out_top = 0x7f010059;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f100037;
    }
}
