/*
 * Holds compile-time int IDs for the app's mipmap image resources, so Java code can pass a number
 * such as R$mipmap.bg_me to Android resource calls instead of looking up a name. Each value packs
 * three parts: the top byte 0x7f, the next byte 0x0d shared by every field here, and a 16-bit
 * entry index in the low half. The 357 entries run from 0x0000 to 0x0164 with no gaps, in the same
 * order as the field names sort character by character. Only constants and a private constructor
 * are declared, so there is no state beyond these numbers.
 */
package com.talderex.realty;

public final class R$mipmap {
  /**
   * Each field is a static final int with a constant initializer, so javac copies its number into
   * every class that reads it. Changing a value here without recompiling those callers leaves them
   * holding the old ID. Splitting this first value as a worked example: 0x7f0d0000 is 0x7f, then
   * 0x0d, then entry 0.
   */
  public static final int _1f33fb = 0x7f0d0000;
  /**
   * These names start with an underscore because a Java identifier cannot start with a digit, and
   * they must be used exactly as written. The '_' character (0x5F) sorts before every lowercase
   * letter (0x61 and up), which is why all 24 of them take entries 0x0000 to 0x0017, ahead of
   * bg_me.
   */
  public static final int _1f34fb = 0x7f0d0001;
  public static final int _1f35fb = 0x7f0d0002;
  public static final int _1f37fb = 0x7f0d0003;
  public static final int _1f389 = 0x7f0d0004;
  public static final int _1f3fb = 0x7f0d0005;
  public static final int _1f602 = 0x7f0d0006;
  public static final int _1f60a = 0x7f0d0007;
  public static final int _1f60d = 0x7f0d0008;
  public static final int _1f61a = 0x7f0d0009;
  public static final int _1f61d = 0x7f0d000a;
  public static final int _1f624 = 0x7f0d000b;
  public static final int _1f631 = 0x7f0d000c;
  public static final int _1f634 = 0x7f0d000d;
  public static final int _1f647 = 0x7f0d000e;
  public static final int _1f648 = 0x7f0d000f;
  public static final int _1f910 = 0x7f0d0010;
  public static final int _1f914 = 0x7f0d0011;
  public static final int _1f917 = 0x7f0d0012;
  public static final int _1f928 = 0x7f0d0013;
  public static final int _1f929 = 0x7f0d0014;
  public static final int _1f92b = 0x7f0d0015;
  public static final int _1f92c = 0x7f0d0016;
  public static final int _1f92d = 0x7f0d0017;
  /**
   * Entry 0x18 (24) is one past the 24 underscore names. From here to the end, each entry number
   * equals how many names sort ahead of that field.
   */
  public static final int bg_me = 0x7f0d0018;
  /**
   * changzhou and several later names (dalian, hagnzhou, hefei, jinan, nanjing, shanghai and
   * others) also exist in R$raw under type byte 0x0f. R$mipmap.changzhou is 0x7f0d0019 and
   * R$raw.changzhou is 0x7f0f0000, so using the wrong class still compiles but refers to a
   * different resource.
   */
  public static final int changzhou = 0x7f0d0019;
  public static final int dalian = 0x7f0d001a;
  /**
   * hagnzhou is spelled this way here and in R$raw. Lookups match the exact name, so Java and XML
   * references must use this spelling.
   */
  public static final int hagnzhou = 0x7f0d001b;
  public static final int hefei = 0x7f0d001c;
  public static final int house_detail_place = 0x7f0d001d;
  public static final int ic_activity_bg = 0x7f0d001e;
  public static final int ic_add_image = 0x7f0d001f;
  public static final int ic_add_pink_bg = 0x7f0d0020;
  public static final int ic_answer_bg = 0x7f0d0021;
  public static final int ic_article_friends = 0x7f0d0022;
  public static final int ic_article_more = 0x7f0d0023;
  public static final int ic_article_webo = 0x7f0d0024;
  /**
   * ic_article_wechart (0x25) and ic_article_wechat (0x26) are two separate entries, not aliases.
   * The 'r' in the first sorts before the 't' in the second, which sets their order.
   */
  public static final int ic_article_wechart = 0x7f0d0025;
  public static final int ic_article_wechat = 0x7f0d0026;
  public static final int ic_ask_bg = 0x7f0d0027;
  public static final int ic_att_loushi_wb = 0x7f0d0028;
  public static final int ic_att_wb = 0x7f0d0029;
  public static final int ic_back = 0x7f0d002a;
  public static final int ic_baoliao = 0x7f0d002b;
  /**
   * ic_bind_phone (0x2c) sorts directly before ic_bind_phone_bg (0x2d) because a name comes before
   * any longer name it is a prefix of. The qq, wb and wx pairs follow the same rule, up to 0x33.
   */
  public static final int ic_bind_phone = 0x7f0d002c;
  public static final int ic_bind_phone_bg = 0x7f0d002d;
  public static final int ic_bind_qq = 0x7f0d002e;
  public static final int ic_bind_qq_bg = 0x7f0d002f;
  public static final int ic_bind_wb = 0x7f0d0030;
  public static final int ic_bind_wb_bg = 0x7f0d0031;
  public static final int ic_bind_wx = 0x7f0d0032;
  public static final int ic_bind_wx_bg = 0x7f0d0033;
  public static final int ic_black_bg = 0x7f0d0034;
  public static final int ic_bofang = 0x7f0d0035;
  public static final int ic_bofang_icon = 0x7f0d0036;
  public static final int ic_bofangzhen = 0x7f0d0037;
  public static final int ic_bottom = 0x7f0d0038;
  public static final int ic_bottompicture = 0x7f0d0039;
  public static final int ic_buildingdynamic = 0x7f0d003a;
  public static final int ic_buildingnews = 0x7f0d003b;
  public static final int ic_buy_house_bg = 0x7f0d003c;
  public static final int ic_can_buy_house = 0x7f0d003d;
  public static final int ic_chevron_right_red = 0x7f0d003e;
  public static final int ic_close = 0x7f0d003f;
  public static final int ic_close_dialog = 0x7f0d0040;
  public static final int ic_close_voice = 0x7f0d0041;
  /**
   * These are five distinct entries, 0x42 to 0x46. ic_collected_v4 comes first because the 'e' in
   * "collected" sorts before the 'i' in "collection".
   */
  public static final int ic_collected_v4 = 0x7f0d0042;
  public static final int ic_collection = 0x7f0d0043;
  public static final int ic_collection_house = 0x7f0d0044;
  public static final int ic_collection_v2 = 0x7f0d0045;
  public static final int ic_collection_white = 0x7f0d0046;
  public static final int ic_comment_house_bg = 0x7f0d0047;
  public static final int ic_comment_v2 = 0x7f0d0048;
  public static final int ic_comments = 0x7f0d0049;
  public static final int ic_commentstar = 0x7f0d004a;
  public static final int ic_compere_code = 0x7f0d004b;
  public static final int ic_copy_url = 0x7f0d004c;
  public static final int ic_copy_wechat = 0x7f0d004d;
  public static final int ic_costar = 0x7f0d004e;
  public static final int ic_count_down = 0x7f0d004f;
  public static final int ic_crown = 0x7f0d0050;
  public static final int ic_dailyexpress = 0x7f0d0051;
  public static final int ic_default_home_bg = 0x7f0d0052;
  public static final int ic_delete = 0x7f0d0053;
  public static final int ic_deserve_buy_house = 0x7f0d0054;
  public static final int ic_dialogue_bg = 0x7f0d0055;
  public static final int ic_diary = 0x7f0d0056;
  public static final int ic_dissertation_bg = 0x7f0d0057;
  public static final int ic_drawer_home = 0x7f0d0058;
  public static final int ic_drawer_jisuanqi = 0x7f0d0059;
  public static final int ic_drawer_tu = 0x7f0d005a;
  public static final int ic_drawer_weibo = 0x7f0d005b;
  public static final int ic_drawer_wx = 0x7f0d005c;
  public static final int ic_drawer_xiaodao = 0x7f0d005d;
  public static final int ic_drawerlayout_head = 0x7f0d005e;
  /**
   * ic_drawlayout_video (0x5f) follows ic_drawerlayout_head (0x5e) because 'e' sorts before 'l' at
   * the fifth letter after ic_. The two spellings are distinct, and each must be used as written.
   */
  public static final int ic_drawlayout_video = 0x7f0d005f;
  public static final int ic_empty_evaluate = 0x7f0d0060;
  public static final int ic_error_state = 0x7f0d0061;
  public static final int ic_exposure_bg = 0x7f0d0062;
  public static final int ic_eye = 0x7f0d0063;
  public static final int ic_finance_economics_bg = 0x7f0d0064;
  public static final int ic_fire_grey = 0x7f0d0065;
  public static final int ic_fire_red = 0x7f0d0066;
  public static final int ic_fire_red_v2 = 0x7f0d0067;
  /**
   * The trailing underscore is part of the name, so a reference to ic_fresh without it does not
   * compile against this class.
   */
  public static final int ic_fresh_ = 0x7f0d0068;
  public static final int ic_friend = 0x7f0d0069;
  public static final int ic_go_next = 0x7f0d006a;
  public static final int ic_goddess_bg = 0x7f0d006b;
  public static final int ic_gps_bg = 0x7f0d006c;
  public static final int ic_grey_quotation_mark = 0x7f0d006d;
  public static final int ic_grey_translucence = 0x7f0d006e;
  public static final int ic_head_video = 0x7f0d006f;
  public static final int ic_help = 0x7f0d0070;
  public static final int ic_help_bg = 0x7f0d0071;
  public static final int ic_home = 0x7f0d0072;
  public static final int ic_home_ad = 0x7f0d0073;
  public static final int ic_home_commend_house_bg = 0x7f0d0074;
  public static final int ic_home_flash_info = 0x7f0d0075;
  public static final int ic_home_menu = 0x7f0d0076;
  public static final int ic_home_play_video_bg = 0x7f0d0077;
  public static final int ic_home_refresh_bg = 0x7f0d0078;
  public static final int ic_home_score = 0x7f0d0079;
  public static final int ic_home_score_grey = 0x7f0d007a;
  public static final int ic_home_top_bg_v5 = 0x7f0d007b;
  public static final int ic_horn = 0x7f0d007c;
  public static final int ic_hot_grey_v4 = 0x7f0d007d;
  public static final int ic_hot_v4 = 0x7f0d007e;
  public static final int ic_house_calculator = 0x7f0d007f;
  public static final int ic_house_dails_top_bg = 0x7f0d0080;
  public static final int ic_house_details_pv_bg = 0x7f0d0081;
  public static final int ic_house_finance = 0x7f0d0082;
  public static final int ic_house_location = 0x7f0d0083;
  public static final int ic_house_location_v2 = 0x7f0d0084;
  public static final int ic_house_map = 0x7f0d0085;
  public static final int ic_house_news_bg = 0x7f0d0086;
  public static final int ic_house_news_logo = 0x7f0d0087;
  public static final int ic_house_recommed_list = 0x7f0d0088;
  public static final int ic_house_remark = 0x7f0d0089;
  public static final int ic_house_shendu = 0x7f0d008a;
  public static final int ic_house_small_news_bg = 0x7f0d008b;
  public static final int ic_house_trophy = 0x7f0d008c;
  /**
   * ic_housetest (0x8d) comes after every ic_house_ name because '_' sorts before 't'.
   */
  public static final int ic_housetest = 0x7f0d008d;
  public static final int ic_housingpolicy = 0x7f0d008e;
  public static final int ic_imaginary_line = 0x7f0d008f;
  public static final int ic_informationshare = 0x7f0d0090;
  public static final int ic_input_phone_right = 0x7f0d0091;
  public static final int ic_label = 0x7f0d0092;
  /**
   * ic_launcher, ic_launcher_foreground and ic_launcher_round sit at 0x93, 0x94 and 0x95. The
   * shortest name comes first because it is a prefix of the other two.
   */
  public static final int ic_launcher = 0x7f0d0093;
  public static final int ic_launcher_foreground = 0x7f0d0094;
  public static final int ic_launcher_round = 0x7f0d0095;
  public static final int ic_lighthouse = 0x7f0d0096;
  public static final int ic_live_icon = 0x7f0d0097;
  public static final int ic_livebroadcast = 0x7f0d0098;
  public static final int ic_living = 0x7f0d0099;
  public static final int ic_locate = 0x7f0d009a;
  public static final int ic_login_bg_v2 = 0x7f0d009b;
  public static final int ic_loginlogo = 0x7f0d009c;
  public static final int ic_logo = 0x7f0d009d;
  public static final int ic_long_pic_logo = 0x7f0d009e;
  public static final int ic_long_pic_qr_code = 0x7f0d009f;
  public static final int ic_longorder = 0x7f0d00a0;
  public static final int ic_loushi = 0x7f0d00a1;
  public static final int ic_loushi_bg = 0x7f0d00a2;
  public static final int ic_magnifier = 0x7f0d00a3;
  public static final int ic_make_long_pic = 0x7f0d00a4;
  public static final int ic_map_live = 0x7f0d00a5;
  public static final int ic_map_live_v2 = 0x7f0d00a6;
  public static final int ic_map_medical_treatment = 0x7f0d00a7;
  public static final int ic_map_medical_treatment_v2 = 0x7f0d00a8;
  public static final int ic_map_school = 0x7f0d00a9;
  public static final int ic_map_school_v2 = 0x7f0d00aa;
  public static final int ic_map_traffic = 0x7f0d00ab;
  public static final int ic_map_traffic_v2 = 0x7f0d00ac;
  public static final int ic_menu_hot_news = 0x7f0d00ad;
  public static final int ic_menu_hot_news_unselect = 0x7f0d00ae;
  /**
   * ic_menu_hot_news pairs a bare name with an _unselect variant, while ic_menu_house uses both
   * _select and _unselect. Each state has its own ID, from 0xad to 0xb0, and neither ID is
   * computed from the other.
   */
  public static final int ic_menu_house_select = 0x7f0d00af;
  public static final int ic_menu_house_unselect = 0x7f0d00b0;
  public static final int ic_messages = 0x7f0d00b1;
  public static final int ic_mini_delete = 0x7f0d00b2;
  public static final int ic_mini_edit = 0x7f0d00b3;
  public static final int ic_more = 0x7f0d00b4;
  public static final int ic_mortgagecalculator = 0x7f0d00b5;
  public static final int ic_must_buy = 0x7f0d00b6;
  public static final int ic_my = 0x7f0d00b7;
  public static final int ic_my_datum = 0x7f0d00b8;
  public static final int ic_my_message = 0x7f0d00b9;
  public static final int ic_my_setting = 0x7f0d00ba;
  public static final int ic_net_hot_house = 0x7f0d00bb;
  public static final int ic_new = 0x7f0d00bc;
  public static final int ic_new_right = 0x7f0d00bd;
  public static final int ic_new_share = 0x7f0d00be;
  public static final int ic_new_v2 = 0x7f0d00bf;
  public static final int ic_new_v3 = 0x7f0d00c0;
  /**
   * The ic_new_year_ names sort by spelling, not by the number words they contain. five (0xc1)
   * comes before four (0xc2), then one_select (0xc3), three (0xc4) and two (0xc5), so their IDs
   * cannot be computed from that count.
   */
  public static final int ic_new_year_five = 0x7f0d00c1;
  public static final int ic_new_year_four = 0x7f0d00c2;
  public static final int ic_new_year_one_select = 0x7f0d00c3;
  public static final int ic_new_year_three = 0x7f0d00c4;
  public static final int ic_new_year_two = 0x7f0d00c5;
  public static final int ic_newspictures = 0x7f0d00c6;
  public static final int ic_nnnnnn = 0x7f0d00c7;
  public static final int ic_no_photo = 0x7f0d00c8;
  public static final int ic_nocomments = 0x7f0d00c9;
  public static final int ic_not_buy_house = 0x7f0d00ca;
  public static final int ic_open_voice = 0x7f0d00cb;
  public static final int ic_origin_video_bg = 0x7f0d00cc;
  public static final int ic_panoramaroom = 0x7f0d00cd;
  public static final int ic_phone = 0x7f0d00ce;
  public static final int ic_piay = 0x7f0d00cf;
  public static final int ic_pic = 0x7f0d00d0;
  public static final int ic_play_box_news = 0x7f0d00d1;
  public static final int ic_play_box_news_bg = 0x7f0d00d2;
  public static final int ic_play_now = 0x7f0d00d3;
  public static final int ic_play_video = 0x7f0d00d4;
  public static final int ic_playing = 0x7f0d00d5;
  public static final int ic_project_lightspot = 0x7f0d00d6;
  public static final int ic_pv_bg = 0x7f0d00d7;
  public static final int ic_qq = 0x7f0d00d8;
  public static final int ic_query = 0x7f0d00d9;
  public static final int ic_question_answer = 0x7f0d00da;
  public static final int ic_question_comment = 0x7f0d00db;
  public static final int ic_questionandanswer = 0x7f0d00dc;
  public static final int ic_recommend_bg_v2 = 0x7f0d00dd;
  public static final int ic_recommend_buy_house = 0x7f0d00de;
  public static final int ic_recommend_house = 0x7f0d00df;
  public static final int ic_recommend_house_top_bg = 0x7f0d00e0;
  public static final int ic_red_bg_for_live = 0x7f0d00e1;
  public static final int ic_red_gradient = 0x7f0d00e2;
  public static final int ic_red_lable_bg = 0x7f0d00e3;
  public static final int ic_red_zan = 0x7f0d00e4;
  public static final int ic_redbg_logo = 0x7f0d00e5;
  public static final int ic_refresh = 0x7f0d00e6;
  public static final int ic_rekly_bg_v2 = 0x7f0d00e7;
  public static final int ic_rekly_story = 0x7f0d00e8;
  public static final int ic_replay_live = 0x7f0d00e9;
  public static final int ic_reply = 0x7f0d00ea;
  public static final int ic_right = 0x7f0d00eb;
  public static final int ic_safety = 0x7f0d00ec;
  /**
   * ic_seach (0xed) and ic_small_search (0x10f) are different resources, so the two spellings are
   * not interchangeable.
   */
  public static final int ic_seach = 0x7f0d00ed;
  public static final int ic_select_down = 0x7f0d00ee;
  public static final int ic_select_up = 0x7f0d00ef;
  public static final int ic_select_yellow_star = 0x7f0d00f0;
  public static final int ic_selectbuildingnews = 0x7f0d00f1;
  public static final int ic_selectcollection = 0x7f0d00f2;
  public static final int ic_selectdailyexpress = 0x7f0d00f3;
  public static final int ic_selecthome = 0x7f0d00f4;
  public static final int ic_selectmy = 0x7f0d00f5;
  public static final int ic_selectpoint = 0x7f0d00f6;
  public static final int ic_selectweeklytrail = 0x7f0d00f7;
  public static final int ic_sell_info_top_bg = 0x7f0d00f8;
  public static final int ic_sell_phone = 0x7f0d00f9;
  public static final int ic_setting = 0x7f0d00fa;
  /**
   * ic_shapre_exposure (0xfb) and ic_shapre_wb_v2 (0xfc) come before ic_share (0xfd) because 'p'
   * (0x70) sorts before 'r' (0x72).
   */
  public static final int ic_shapre_exposure = 0x7f0d00fb;
  public static final int ic_shapre_wb_v2 = 0x7f0d00fc;
  public static final int ic_share = 0x7f0d00fd;
  public static final int ic_share_black_bg = 0x7f0d00fe;
  public static final int ic_share_compere_logo = 0x7f0d00ff;
  /**
   * The index carries here from 0x00ff (ic_share_compere_logo) to 0x0100. The carry stays inside
   * the 16-bit entry half, so the 0x0d type byte is unchanged.
   */
  public static final int ic_share_longpic_to_f = 0x7f0d0100;
  public static final int ic_share_longpic_to_p = 0x7f0d0101;
  public static final int ic_share_longpic_to_qq = 0x7f0d0102;
  public static final int ic_share_more = 0x7f0d0103;
  public static final int ic_share_qq_v2 = 0x7f0d0104;
  public static final int ic_share_qzone_v2 = 0x7f0d0105;
  public static final int ic_share_red_v2 = 0x7f0d0106;
  public static final int ic_share_webo = 0x7f0d0107;
  public static final int ic_share_white = 0x7f0d0108;
  public static final int ic_share_wx_circle_v2 = 0x7f0d0109;
  public static final int ic_share_wx_v2 = 0x7f0d010a;
  public static final int ic_six_bg_v5 = 0x7f0d010b;
  public static final int ic_six_gb = 0x7f0d010c;
  public static final int ic_small_news = 0x7f0d010d;
  public static final int ic_small_news_bg = 0x7f0d010e;
  public static final int ic_small_search = 0x7f0d010f;
  public static final int ic_small_share = 0x7f0d0110;
  public static final int ic_smile = 0x7f0d0111;
  public static final int ic_smile_v2 = 0x7f0d0112;
  public static final int ic_splash_bg_v2 = 0x7f0d0113;
  /**
   * ic_splsh_18 (0x114) follows ic_splash_bg_v2 (0x113) because 'a' sorts before 's' at the fourth
   * letter of the second word.
   */
  public static final int ic_splsh_18 = 0x7f0d0114;
  public static final int ic_star = 0x7f0d0115;
  public static final int ic_subscribe_bg = 0x7f0d0116;
  public static final int ic_subscribe_live = 0x7f0d0117;
  public static final int ic_symbol = 0x7f0d0118;
  public static final int ic_symbol_grey = 0x7f0d0119;
  public static final int ic_tab_gb = 0x7f0d011a;
  public static final int ic_tagpicture = 0x7f0d011b;
  public static final int ic_time = 0x7f0d011c;
  public static final int ic_title_bg = 0x7f0d011d;
  public static final int ic_trophy = 0x7f0d011e;
  public static final int ic_unbind_qq = 0x7f0d011f;
  public static final int ic_unbind_wb = 0x7f0d0120;
  public static final int ic_unbind_wx = 0x7f0d0121;
  public static final int ic_uncollection_v2 = 0x7f0d0122;
  public static final int ic_uniqueness_tag = 0x7f0d0123;
  public static final int ic_unrecommend_buy_house = 0x7f0d0124;
  public static final int ic_unselect_yellow_star = 0x7f0d0125;
  public static final int ic_unselectedpoint = 0x7f0d0126;
  public static final int ic_up = 0x7f0d0127;
  public static final int ic_update_version = 0x7f0d0128;
  public static final int ic_video_bg_small_box = 0x7f0d0129;
  public static final int ic_video_unzan = 0x7f0d012a;
  public static final int ic_video_zan = 0x7f0d012b;
  public static final int ic_webo = 0x7f0d012c;
  public static final int ic_wechat = 0x7f0d012d;
  public static final int ic_week_show_bg_v2 = 0x7f0d012e;
  public static final int ic_weeklytrail = 0x7f0d012f;
  public static final int ic_weibo = 0x7f0d0130;
  public static final int ic_wellsmile = 0x7f0d0131;
  public static final int ic_white_ripple = 0x7f0d0132;
  /**
   * The trailing underscore is part of the name. ic_drawer_xiaodao (0x5d) is a separate entry.
   */
  public static final int ic_xiaodao_ = 0x7f0d0133;
  public static final int ic_yellow_long = 0x7f0d0134;
  public static final int ic_zan = 0x7f0d0135;
  public static final int ic_zan_grey_bg = 0x7f0d0136;
  public static final int ic_zan_grey_v4 = 0x7f0d0137;
  public static final int ic_zan_v4 = 0x7f0d0138;
  public static final int ic_zanting_icon = 0x7f0d0139;
  /**
   * icon_feed (0x13a) comes after every ic_ name, ending with ic_zanting_icon (0x139), because '_'
   * (0x5F) sorts before 'o' (0x6F).
   */
  public static final int icon_feed = 0x7f0d013a;
  public static final int jinan = 0x7f0d013b;
  public static final int loushi_share = 0x7f0d013c;
  public static final int marker_other_highlight = 0x7f0d013d;
  public static final int material_flat = 0x7f0d013e;
  public static final int nanjing = 0x7f0d013f;
  public static final int pi_broad = 0x7f0d0140;
  public static final int pi_head = 0x7f0d0141;
  public static final int pi_nocomment = 0x7f0d0142;
  public static final int poi_marker_1 = 0x7f0d0143;
  /**
   * Sorting goes character by character, so poi_marker_10 (0x144) falls between poi_marker_1
   * (0x143) and poi_marker_2 (0x145). A marker's ID cannot be computed from the digit in its name.
   */
  public static final int poi_marker_10 = 0x7f0d0144;
  public static final int poi_marker_2 = 0x7f0d0145;
  public static final int poi_marker_3 = 0x7f0d0146;
  public static final int poi_marker_4 = 0x7f0d0147;
  public static final int poi_marker_5 = 0x7f0d0148;
  public static final int poi_marker_6 = 0x7f0d0149;
  public static final int poi_marker_7 = 0x7f0d014a;
  public static final int poi_marker_8 = 0x7f0d014b;
  public static final int poi_marker_9 = 0x7f0d014c;
  /**
   * point4 follows every poi_marker_ name because '_' sorts before 'n'.
   */
  public static final int point4 = 0x7f0d014d;
  public static final int pt_qidong = 0x7f0d014e;
  public static final int shade = 0x7f0d014f;
  public static final int shanghai = 0x7f0d0150;
  public static final int shenyang = 0x7f0d0151;
  public static final int shijiazhuang = 0x7f0d0152;
  /**
   * shouye_select (0x153) and shouye_unselect (0x154) are a separate pair of IDs, as are
   * tulianshe_select and tulianshe_unselect (0x156, 0x157).
   */
  public static final int shouye_select = 0x7f0d0153;
  public static final int shouye_unselect = 0x7f0d0154;
  public static final int suzhou = 0x7f0d0155;
  public static final int tulianshe_select = 0x7f0d0156;
  public static final int tulianshe_unselect = 0x7f0d0157;
  public static final int umeng_socialize_qq_on = 0x7f0d0158;
  public static final int umeng_socialize_qzone_on = 0x7f0d0159;
  public static final int umeng_socialize_wechat = 0x7f0d015a;
  public static final int umeng_socialize_wxcircle = 0x7f0d015b;
  /**
   * The pairs below use other suffix styles: wode with wode_unselect (0x15c, 0x15d), and xinfang
   * and xinwen each with a bare name plus _un (0x160 to 0x163). Code has to pair them by their
   * exact names.
   */
  public static final int wode = 0x7f0d015c;
  public static final int wode_unselect = 0x7f0d015d;
  public static final int wuhan = 0x7f0d015e;
  public static final int wuxi = 0x7f0d015f;
  public static final int xinfang = 0x7f0d0160;
  public static final int xinfang_un = 0x7f0d0161;
  public static final int xinwen = 0x7f0d0162;
  public static final int xinwen_un = 0x7f0d0163;
  /**
   * This is the last entry, at index 0x164 (356), which makes 357 mipmap IDs in all.
   */
  public static final int xuzhou = 0x7f0d0164;

  /**
   * The private constructor stops other classes from creating instances, so the constants are only
   * read statically, as R$mipmap.name.
   */
  private R$mipmap() {}
}
