package com.zaltelin.Hadis40;

public final class R {
    public static final class anim {
        public static final int enter=0x7f040000;
        public static final int exit=0x7f040001;
        public static final int trans_left_in=0x7f040002;
        public static final int trans_left_out=0x7f040003;
        public static final int trans_right_in=0x7f040004;
        public static final int trans_right_out=0x7f040005;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int book2=0x7f020001;
        public static final int h1=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int info=0x7f020004;
        public static final int next=0x7f020005;
        public static final int prev=0x7f020006;
        public static final int share=0x7f020007;
        public static final int splash_hadis=0x7f020008;
    }
    public static final class id {
        public static final int button=0x7f060001;
        public static final int button1=0x7f060008;
        public static final int button2=0x7f060002;
        public static final int button3=0x7f060003;
        public static final int imageView=0x7f060005;
        public static final int relativeLayout=0x7f060000;
        public static final int scrollView=0x7f060004;
        public static final int txtDogrucvp=0x7f060007;
        public static final int webView=0x7f060006;
    }
    public static final class layout {
        public static final int hadis=0x7f030000;
        public static final int hakkinda=0x7f030001;
        public static final int main=0x7f030002;
        public static final int splash=0x7f030003;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
}
