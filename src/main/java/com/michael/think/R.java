package com.michael.think;

public final class R {
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int alphag=0x7f040001;
        public static final int load_anim=0x7f040002;
        public static final int rotate=0x7f040003;
        public static final int scale=0x7f040004;
        public static final int ta=0x7f040005;
        public static final int translate=0x7f040006;
    }
    public static final class attr {
        public static final int pstsDividerColor=0x7f010002;
        public static final int pstsDividerPadding=0x7f010005;
        public static final int pstsIndicatorColor=0x7f010000;
        public static final int pstsIndicatorHeight=0x7f010003;
        public static final int pstsScrollOffset=0x7f010007;
        public static final int pstsShouldExpand=0x7f010009;
        public static final int pstsTabBackground=0x7f010008;
        public static final int pstsTabPaddingLeftRight=0x7f010006;
        public static final int pstsTabTextColor=0x7f01000b;
        public static final int pstsTextAllCaps=0x7f01000a;
        public static final int pstsUnderlineColor=0x7f010001;
        public static final int pstsUnderlineHeight=0x7f010004;
    }
    public static final class color {
        public static final int black=0x7f050003;
        public static final int blue=0x7f050001;
        public static final int orange=0x7f050002;
        public static final int transparent=0x7f050000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
    }
    public static final class drawable {
        public static final int about_rank_text=0x7f020000;
        public static final int about_text0=0x7f020001;
        public static final int about_text2=0x7f020002;
        public static final int all_back_sel=0x7f020003;
        public static final int allback=0x7f020004;
        public static final int allpass_back0=0x7f020005;
        public static final int an_bg=0x7f020006;
        public static final int ans_bg=0x7f020007;
        public static final int back=0x7f020008;
        public static final int below=0x7f020009;
        public static final int bg_text=0x7f02000a;
        public static final int bgs_text=0x7f02000b;
        public static final int bookstack_new=0x7f02000c;
        public static final int bt_bg=0x7f02000d;
        public static final int btn_touch=0x7f02000e;
        public static final int buytip_bg=0x7f02000f;
        public static final int buytip_cancel=0x7f020010;
        public static final int buytip_cancel_sel=0x7f020011;
        public static final int buytip_ok=0x7f020012;
        public static final int buytip_ok_sel=0x7f020013;
        public static final int cancel=0x7f020014;
        public static final int coin=0x7f020015;
        public static final int content_index=0x7f020016;
        public static final int daanzi=0x7f020017;
        public static final int down=0x7f020018;
        public static final int enter=0x7f020019;
        public static final int freecoin=0x7f02001a;
        public static final int game_buy1=0x7f02001b;
        public static final int game_buy1_sel=0x7f02001c;
        public static final int game_buy2=0x7f02001d;
        public static final int game_buy2_sel=0x7f02001e;
        public static final int game_center=0x7f02001f;
        public static final int game_coin=0x7f020020;
        public static final int game_coin_icon=0x7f020021;
        public static final int game_coin_sel=0x7f020022;
        public static final int game_disc_light=0x7f020023;
        public static final int game_level=0x7f020024;
        public static final int game_level_title=0x7f020025;
        public static final int game_line=0x7f020026;
        public static final int game_share=0x7f020027;
        public static final int game_share_sel=0x7f020028;
        public static final int game_start_sel=0x7f020029;
        public static final int game_word0=0x7f02002a;
        public static final int game_word1=0x7f02002b;
        public static final int game_wordblank=0x7f02002c;
        public static final int gk_off=0x7f02002d;
        public static final int gk_on=0x7f02002e;
        public static final int ground2=0x7f02002f;
        public static final int head=0x7f020030;
        public static final int headnew=0x7f020031;
        public static final int hitmoney=0x7f020032;
        public static final int ic_launcher=0x7f020033;
        public static final int icon_coin=0x7f020034;
        public static final int index_bar=0x7f020035;
        public static final int index_dash=0x7f020036;
        public static final int index_footer=0x7f020037;
        public static final int index_medal=0x7f020038;
        public static final int index_start=0x7f020039;
        public static final int index_start_sel=0x7f02003a;
        public static final int loadbeijing=0x7f02003b;
        public static final int locked=0x7f02003c;
        public static final int mo=0x7f02003d;
        public static final int next_sel=0x7f02003e;
        public static final int num_bg=0x7f02003f;
        public static final int pass_next=0x7f020040;
        public static final int pass_next_sel=0x7f020041;
        public static final int settings=0x7f020042;
        public static final int shape=0x7f020043;
        public static final int share=0x7f020044;
        public static final int splash_ht=0x7f020045;
        public static final int startgame=0x7f020046;
        public static final int textground=0x7f020047;
        public static final int title2=0x7f020048;
        public static final int title_bg=0x7f020049;
        public static final int topic_bg=0x7f02004a;
        public static final int unlocked=0x7f02004b;
        public static final int up=0x7f02004c;
        public static final int win_all=0x7f02004d;
        public static final int win_bg=0x7f02004e;
    }
    public static final class id {
        public static final int GroupId=0x7f0a0015;
        public static final int ItemText=0x7f0a0011;
        public static final int action_settings=0x7f0a0041;
        public static final int anlayout=0x7f0a002d;
        public static final int answer=0x7f0a002e;
        public static final int beback=0x7f0a0014;
        public static final int button1=0x7f0a001c;
        public static final int button10=0x7f0a0026;
        public static final int button11=0x7f0a0027;
        public static final int button12=0x7f0a0028;
        public static final int button2=0x7f0a001d;
        public static final int button2048=0x7f0a0029;
        public static final int button3=0x7f0a001e;
        public static final int button4=0x7f0a001f;
        public static final int button5=0x7f0a0020;
        public static final int button6=0x7f0a0021;
        public static final int button7=0x7f0a0022;
        public static final int button8=0x7f0a0023;
        public static final int button9=0x7f0a0024;
        public static final int buttonCai=0x7f0a001b;
        public static final int coin=0x7f0a0035;
        public static final int content=0x7f0a002c;
        public static final int dierge=0x7f0a000d;
        public static final int dingshang=0x7f0a0009;
        public static final int disange=0x7f0a000f;
        public static final int diyige=0x7f0a000b;
        public static final int ends=0x7f0a0032;
        public static final int erge=0x7f0a000c;
        public static final int forword=0x7f0a0030;
        public static final int freecoin=0x7f0a003b;
        public static final int gk=0x7f0a0004;
        public static final int goldback=0x7f0a0010;
        public static final int grid=0x7f0a0012;
        public static final int gridview=0x7f0a003c;
        public static final int head3=0x7f0a0013;
        public static final int heads=0x7f0a002a;
        public static final int hintme=0x7f0a003a;
        public static final int jiedai=0x7f0a003d;
        public static final int jiedai2=0x7f0a0003;
        public static final int jiedaiok=0x7f0a0008;
        public static final int jinbi=0x7f0a0006;
        public static final int lin=0x7f0a0038;
        public static final int listBt=0x7f0a0040;
        public static final int listText=0x7f0a003f;
        public static final int next=0x7f0a0031;
        public static final int nextg=0x7f0a0005;
        public static final int noran=0x7f0a0017;
        public static final int num=0x7f0a0034;
        public static final int otherbutton=0x7f0a0001;
        public static final int qidai=0x7f0a0002;
        public static final int ran=0x7f0a0016;
        public static final int sange=0x7f0a000e;
        public static final int scroll8=0x7f0a0019;
        public static final int seting=0x7f0a0018;
        public static final int share=0x7f0a002b;
        public static final int shareme=0x7f0a0039;
        public static final int sign1=0x7f0a0036;
        public static final int signc=0x7f0a0037;
        public static final int ta=0x7f0a0025;
        public static final int tala=0x7f0a001a;
        public static final int text=0x7f0a0000;
        public static final int theAns=0x7f0a0007;
        public static final int tooback=0x7f0a0033;
        public static final int updown=0x7f0a002f;
        public static final int webView=0x7f0a003e;
        public static final int yige=0x7f0a000a;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_guoguan=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int jiepage=0x7f030003;
        public static final int mygold=0x7f030004;
        public static final int mypass=0x7f030005;
        public static final int mypoint=0x7f030006;
        public static final int myset=0x7f030007;
        public static final int mytable=0x7f030008;
        public static final int showpage=0x7f030009;
        public static final int showpageg=0x7f03000a;
        public static final int showweb=0x7f03000b;
        public static final int user=0x7f03000c;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
        public static final int sleep=0x7f070003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int Transparent=0x7f080002;
    }
    public static final class styleable {
        public static final int[] PagerSlidingTabStrip=new int[]{
                0x7f010000,0x7f010001,0x7f010002,0x7f010003,
                0x7f010004,0x7f010005,0x7f010006,0x7f010007,
                0x7f010008,0x7f010009,0x7f01000a,0x7f01000b
        };
        public static final int PagerSlidingTabStrip_pstsDividerColor=2;
        public static final int PagerSlidingTabStrip_pstsDividerPadding=5;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor=0;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight=3;
        public static final int PagerSlidingTabStrip_pstsScrollOffset=7;
        public static final int PagerSlidingTabStrip_pstsShouldExpand=9;
        public static final int PagerSlidingTabStrip_pstsTabBackground=8;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight=6;
        public static final int PagerSlidingTabStrip_pstsTabTextColor=11;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps=10;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor=1;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight=4;
    }
}
