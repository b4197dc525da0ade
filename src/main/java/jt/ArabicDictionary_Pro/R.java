package jt.ArabicDictionary_Pro;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int white=0x7f060000;
    }
    public static final class drawable {
        public static final int arabic_dic_bg=0x7f020000;
        public static final int dictionarybg=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int search=0x7f020003;
        public static final int zoxcell=0x7f020004;
    }
    public static final class id {
        public static final int FrameLayout01=0x7f080012;
        public static final int LinearLayout0=0x7f080007;
        public static final int LinearLayout01=0x7f080000;
        public static final int LinearLayout02=0x7f080009;
        public static final int LinearLayout03=0x7f08000a;
        public static final int LinearLayout06=0x7f08000d;
        public static final int LinearLayout07=0x7f080010;
        public static final int RelativeLayout01=0x7f080001;
        public static final int ScrollView01=0x7f080008;
        public static final int TextView01=0x7f080006;
        public static final int about_ImageView01=0x7f080003;
        public static final int about_TextView01=0x7f080002;
        public static final int about_TextView02=0x7f080004;
        public static final int about_TextView03=0x7f080005;
        public static final int btnok=0x7f080011;
        public static final int dictionary_opt_menu_about=0x7f080018;
        public static final int dictionary_opt_menu_exit=0x7f080019;
        public static final int dictionary_opt_menu_settings=0x7f080017;
        public static final int fontsize=0x7f08000b;
        public static final int hedithcolor=0x7f08000e;
        public static final int main_edttxt_keyword=0x7f080014;
        public static final int main_imgbtn_search=0x7f080013;
        public static final int main_txt_worditem=0x7f080016;
        public static final int word_list=0x7f080015;
        public static final int spinnerfontsize=0x7f08000c;
        public static final int spinnerhadithcolor=0x7f08000f;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int dictionary_font_settings=0x7f030001;
        public static final int main=0x7f030002;
        public static final int spnitem=0x7f030003;
        public static final int worditem=0x7f030004;
    }
    public static final class menu {
        public static final int dictionary_opt_menu=0x7f070000;
    }
    public static final class raw {
        public static final int a_dictionary=0x7f040000;
        public static final int b_dictionary=0x7f040001;
        public static final int c_dictionary=0x7f040002;
        public static final int d_dictionary=0x7f040003;
        public static final int e_dictionary=0x7f040004;
        public static final int f_dictionary=0x7f040005;
        public static final int g_dictionary=0x7f040006;
        public static final int h_dictionary=0x7f040007;
        public static final int i_dictionary=0x7f040008;
        public static final int j_dictionary=0x7f040009;
        public static final int k_dictionary=0x7f04000a;
        public static final int l_dictionary=0x7f04000b;
        public static final int m_dictionary=0x7f04000c;
        public static final int n_dictionary=0x7f04000d;
        public static final int o_dictionary=0x7f04000e;
        public static final int p_dictionary=0x7f04000f;
        public static final int q_dictionary=0x7f040010;
        public static final int r_dictionary=0x7f040011;
        public static final int s_dictionary=0x7f040012;
        public static final int t_dictionary=0x7f040013;
        public static final int u_dictionary=0x7f040014;
        public static final int v_dictionary=0x7f040015;
        public static final int w_dictionary=0x7f040016;
        public static final int x_dictionary=0x7f040017;
        public static final int y_dictionary=0x7f040018;
        public static final int z_dictionary=0x7f040019;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
