package com.priletec.sikhi;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int fadein = 2130771998;

    public static final int fadeout = 2130771999;

    public static final int rotate = 2130772016;

    public static final int slide_in_left = 2130772017;

    public static final int slide_out_right = 2130772018;

    public static final int slide_out_up = 2130772019;
  }

  public static final class array {
    private array() {}

    public static final int fontSize = 2130903041;

    public static final int fontSizeScriptures = 2130903042;

    public static final int fontSizeValues = 2130903043;
  }

  public static final class attr {
    private attr() {}

    public static final int calRippleColor = 2130968754;

    public static final int colorAccent = 2130968856;

    public static final int colorPrimary = 2130968891;

    public static final int colorPrimaryDark = 2130968893;

    public static final int themePrimaryTextColor = 2130969961;
  }

  public static final class bool {
    private bool() {}

    public static final int isTablet = 2131034118;
  }

  public static final class color {
    private color() {}

    public static final int adborder = 2131099675;

    public static final int cal_ripple_amber = 2131099694;

    public static final int cal_ripple_blue = 2131099695;

    public static final int cal_ripple_blue_grey = 2131099696;

    public static final int cal_ripple_blue_grey_dark = 2131099697;

    public static final int cal_ripple_brown = 2131099698;

    public static final int cal_ripple_color = 2131099699;

    public static final int cal_ripple_cyan = 2131099700;

    public static final int cal_ripple_dark = 2131099701;

    public static final int cal_ripple_deep_orange = 2131099702;

    public static final int cal_ripple_deep_purple = 2131099703;

    public static final int cal_ripple_green = 2131099704;

    public static final int cal_ripple_indigo = 2131099705;

    public static final int cal_ripple_indigo_dark = 2131099706;

    public static final int cal_ripple_orange = 2131099707;

    public static final int cal_ripple_pink = 2131099708;

    public static final int cal_ripple_purple = 2131099709;

    public static final int cal_ripple_purple_dark = 2131099710;

    public static final int cal_ripple_red = 2131099711;

    public static final int cal_ripple_red_dark = 2131099712;

    public static final int cal_ripple_teal = 2131099713;

    public static final int cal_ripple_teal_dark = 2131099714;

    public static final int color9 = 2131099721;

    public static final int colorAccent = 2131099722;

    public static final int colorPrimary = 2131099723;

    public static final int colorPrimaryDark = 2131099724;

    public static final int color_cal10 = 2131099725;

    public static final int color_cal3 = 2131099726;

    public static final int color_cal4 = 2131099727;

    public static final int color_cal8 = 2131099728;

    public static final int color_cal9 = 2131099729;

    public static final int custom_dialog_background = 2131099741;

    public static final int custom_dialog_textcolor = 2131099742;

    public static final int divider_color = 2131099785;

    public static final int error = 2131099786;

    public static final int hukamnama_background = 2131099801;

    public static final int ic_launcher_background = 2131099802;

    public static final int loading_color = 2131099803;

    public static final int lp_read_background_color = 2131099804;

    public static final int main_lv_bg = 2131100411;

    public static final int ok = 2131100634;

    public static final int player_shabad_text_ad = 2131100635;

    public static final int player_shabad_text_background = 2131100636;

    public static final int ripple_theme_color = 2131100648;

    public static final int searchedShabad = 2131100649;

    public static final int textColorPrimary = 2131100660;

    public static final int textbackground1 = 2131100661;

    public static final int textcolor1 = 2131100662;

    public static final int textcolor2 = 2131100663;

    public static final int textcolor3 = 2131100664;

    public static final int textcolor4 = 2131100665;

    public static final int textcolor5 = 2131100666;

    public static final int textcolor6 = 2131100667;

    public static final int theme_amber_accent = 2131100668;

    public static final int theme_amber_primary = 2131100669;

    public static final int theme_amber_primary_dark = 2131100670;

    public static final int theme_blue_accent = 2131100671;

    public static final int theme_blue_grey_accent = 2131100672;

    public static final int theme_blue_grey_dark_accent = 2131100673;

    public static final int theme_blue_grey_dark_primary = 2131100674;

    public static final int theme_blue_grey_dark_primary_dark = 2131100675;

    public static final int theme_blue_grey_primary = 2131100676;

    public static final int theme_blue_grey_primary_dark = 2131100677;

    public static final int theme_blue_primary = 2131100678;

    public static final int theme_blue_primary_dark = 2131100679;

    public static final int theme_brown_accent = 2131100680;

    public static final int theme_brown_primary = 2131100681;

    public static final int theme_brown_primary_dark = 2131100682;

    public static final int theme_cyan_accent = 2131100683;

    public static final int theme_cyan_primary = 2131100684;

    public static final int theme_cyan_primary_dark = 2131100685;

    public static final int theme_deep_orange_accent = 2131100686;

    public static final int theme_deep_orange_primary = 2131100687;

    public static final int theme_deep_orange_primary_dark = 2131100688;

    public static final int theme_deep_purple_accent = 2131100689;

    public static final int theme_deep_purple_primary = 2131100690;

    public static final int theme_deep_purple_primary_dark = 2131100691;

    public static final int theme_green_accent = 2131100692;

    public static final int theme_green_primary = 2131100693;

    public static final int theme_green_primary_dark = 2131100694;

    public static final int theme_grey_accent = 2131100695;

    public static final int theme_grey_primary = 2131100696;

    public static final int theme_grey_primary_dark = 2131100697;

    public static final int theme_indigo_accent = 2131100698;

    public static final int theme_indigo_dark_accent = 2131100699;

    public static final int theme_indigo_dark_primary = 2131100700;

    public static final int theme_indigo_dark_primary_dark = 2131100701;

    public static final int theme_indigo_primary = 2131100702;

    public static final int theme_indigo_primary_dark = 2131100703;

    public static final int theme_light_blue_accent = 2131100704;

    public static final int theme_light_blue_primary = 2131100705;

    public static final int theme_light_blue_primary_dark = 2131100706;

    public static final int theme_light_green_accent = 2131100707;

    public static final int theme_light_green_primary = 2131100708;

    public static final int theme_light_green_primary_dark = 2131100709;

    public static final int theme_lime_accent = 2131100710;

    public static final int theme_lime_primary = 2131100711;

    public static final int theme_lime_primary_dark = 2131100712;

    public static final int theme_orange_accent = 2131100713;

    public static final int theme_orange_primary = 2131100714;

    public static final int theme_orange_primary_dark = 2131100715;

    public static final int theme_pink_accent = 2131100716;

    public static final int theme_pink_primary = 2131100717;

    public static final int theme_pink_primary_dark = 2131100718;

    public static final int theme_purple_accent = 2131100719;

    public static final int theme_purple_dark_accent = 2131100720;

    public static final int theme_purple_dark_primary = 2131100721;

    public static final int theme_purple_dark_primary_dark = 2131100722;

    public static final int theme_purple_primary = 2131100723;

    public static final int theme_purple_primary_dark = 2131100724;

    public static final int theme_red_accent = 2131100725;

    public static final int theme_red_dark_accent = 2131100726;

    public static final int theme_red_dark_primary = 2131100727;

    public static final int theme_red_dark_primary_dark = 2131100728;

    public static final int theme_red_primary = 2131100729;

    public static final int theme_red_primary_dark = 2131100730;

    public static final int theme_teal_accent = 2131100731;

    public static final int theme_teal_dark_accent = 2131100732;

    public static final int theme_teal_dark_primary = 2131100733;

    public static final int theme_teal_dark_primary_dark = 2131100734;

    public static final int theme_teal_primary = 2131100735;

    public static final int theme_teal_primary_dark = 2131100736;

    public static final int theme_yellow_accent = 2131100737;

    public static final int theme_yellow_primary = 2131100738;

    public static final int theme_yellow_primary_dark = 2131100739;

    public static final int warning = 2131100742;

    public static final int widgetBackground = 2131100743;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 2131165265;

    public static final int activity_vertical_margin = 2131165266;

    public static final int fab_margin = 2131165369;

    public static final int font_letter = 2131165373;

    public static final int list_item_padding_horizontal = 2131165384;

    public static final int list_item_padding_vertical = 2131165385;

    public static final int main_list_image_size = 2131166000;

    public static final int nav_header_height = 2131166236;

    public static final int nav_header_vertical_spacing = 2131166237;

    public static final int text_size_body = 2131166260;

    public static final int text_size_small = 2131166261;

    public static final int text_size_subtitle = 2131166262;

    public static final int text_size_tag = 2131166263;

    public static final int text_size_title = 2131166264;

    public static final int toolbar_height = 2131166265;

    public static final int widget_margin = 2131166274;
  }

  public static final class drawable {
    private drawable() {}

    public static final int background_file_channels = 2131230844;

    public static final int baseline_volume_up_24 = 2131230845;

    public static final int bhaigurdasji = 2131230846;

    public static final int black_circle = 2131230847;

    public static final int border_drawable_cal_item = 2131230848;

    public static final int btns_hukumnama = 2131230857;

    public static final int btns_player = 2131230858;

    public static final int buttons_effect = 2131230859;

    public static final int cd = 2131230860;

    public static final int channel_icon_dummy = 2131230861;

    public static final int circle_shape = 2131230862;

    public static final int dasamgranth = 2131230882;

    public static final int default_dot = 2131230883;

    public static final int divider = 2131230889;

    public static final int dummy_channel_background = 2131230890;

    public static final int dummy_youtube = 2131230891;

    public static final int ganjnama = 2131230971;

    public static final int green_circle = 2131230974;

    public static final int gurdwara = 2131230975;

    public static final int ic_action_alert_error = 2131230976;

    public static final int ic_action_social_share = 2131230977;

    public static final int ic_apps = 2131230978;

    public static final int ic_apps_black_24dp = 2131230979;

    public static final int ic_arrow_back = 2131230980;

    public static final int ic_arrow_forward = 2131230983;

    public static final int ic_autoscroll = 2131230984;

    public static final int ic_baseline_backspace = 2131230985;

    public static final int ic_baseline_check_circle_24 = 2131230986;

    public static final int ic_baseline_double_arrow_24 = 2131230987;

    public static final int ic_baseline_error_24 = 2131230988;

    public static final int ic_baseline_today_24 = 2131230989;

    public static final int ic_book = 2131230990;

    public static final int ic_calendar_white = 2131230991;

    public static final int ic_chevron_right = 2131230998;

    public static final int ic_chrome_reader_mode_black_24dp = 2131230999;

    public static final int ic_close = 2131231002;

    public static final int ic_default_settings = 2131231003;

    public static final int ic_delete_black_24dp = 2131231004;

    public static final int ic_email_black_24dp = 2131231005;

    public static final int ic_expand = 2131231006;

    public static final int ic_fast_forward = 2131231009;

    public static final int ic_fast_rewind = 2131231010;

    public static final int ic_file_download = 2131231011;

    public static final int ic_font_bold = 2131231012;

    public static final int ic_font_size = 2131231013;

    public static final int ic_go = 2131231014;

    public static final int ic_goto = 2131231015;

    public static final int ic_gurbani_quote = 2131231016;

    public static final int ic_hukamnama = 2131231017;

    public static final int ic_image = 2131231018;

    public static final int ic_info = 2131231019;

    public static final int ic_info_black_24dp = 2131231020;

    public static final int ic_information = 2131231021;

    public static final int ic_keyboard = 2131231022;

    public static final int ic_keyboard_backspace = 2131231023;

    public static final int ic_keyboard_hide = 2131231025;

    public static final int ic_mail = 2131231029;

    public static final int ic_mail_24 = 2131231030;

    public static final int ic_menu_black_24dp = 2131231031;

    public static final int ic_menu_camera = 2131231032;

    public static final int ic_menu_gallery = 2131231033;

    public static final int ic_menu_share = 2131231034;

    public static final int ic_menu_slideshow = 2131231035;

    public static final int ic_music = 2131231041;

    public static final int ic_next = 2131231042;

    public static final int ic_next_black = 2131231043;

    public static final int ic_night_mode_black = 2131231044;

    public static final int ic_notifications_active_black_24dp = 2131231045;

    public static final int ic_pause = 2131231046;

    public static final int ic_play = 2131231047;

    public static final int ic_play_circle_filled_black_24dp = 2131231048;

    public static final int ic_previous = 2131231049;

    public static final int ic_previous_black = 2131231050;

    public static final int ic_privacy_policy = 2131231051;

    public static final int ic_refresh_black_24dp = 2131231052;

    public static final int ic_remove_circle_filled = 2131231053;

    public static final int ic_search = 2131231054;

    public static final int ic_settings = 2131231056;

    public static final int ic_settings_white = 2131231057;

    public static final int ic_share = 2131231058;

    public static final int ic_share_black_24dp = 2131231059;

    public static final int ic_skip_next_black_24dp = 2131231060;

    public static final int ic_skip_previous_black_24dp = 2131231061;

    public static final int ic_star_black_24dp = 2131231062;

    public static final int ic_star_empty = 2131231063;

    public static final int ic_star_white = 2131231064;

    public static final int ic_stop = 2131231065;

    public static final int ic_sync = 2131231066;

    public static final int ic_translate = 2131231067;

    public static final int ic_translation_options = 2131231068;

    public static final int ic_view_grid = 2131231069;

    public static final int ic_view_list = 2131231070;

    public static final int ic_wallpaper_white = 2131231071;

    public static final int icon_facebook = 2131231072;

    public static final int icon_read_bani = 2131231073;

    public static final int image_not_available = 2131231074;

    public static final int img_not_available_new = 2131231075;

    public static final int jotbigas = 2131231076;

    public static final int kabitgurdasji = 2131231077;

    public static final int khanda_transparent = 2131231078;

    public static final int khanda_white = 2131231079;

    public static final int logo_live_kirtan = 2131231080;

    public static final int logo_nitnem = 2131231081;

    public static final int logo_sukhmani_sahib = 2131231082;

    public static final int logomainlist_360view = 2131231083;

    public static final int logomainlist_52hukams = 2131231084;

    public static final int logomainlist_aboutapp = 2131231085;

    public static final int logomainlist_amritkeertan = 2131231086;

    public static final int logomainlist_directory = 2131231087;

    public static final int logomainlist_du = 2131231088;

    public static final int logomainlist_ekvichar = 2131231089;

    public static final int logomainlist_facebook = 2131231090;

    public static final int logomainlist_favshabad = 2131231091;

    public static final int logomainlist_golden_temple_videos = 2131231092;

    public static final int logomainlist_goldentemplewallpapers = 2131231093;

    public static final int logomainlist_gurbaniwallpapers = 2131231094;

    public static final int logomainlist_gurdwara_live = 2131231095;

    public static final int logomainlist_gurudwaras = 2131231096;

    public static final int logomainlist_holylitrature = 2131231097;

    public static final int logomainlist_hukumnama = 2131231098;

    public static final int logomainlist_kirtanlive = 2131231099;

    public static final int logomainlist_kirtanvideos = 2131231100;

    public static final int logomainlist_learnpunjabi = 2131231101;

    public static final int logomainlist_listenbani = 2131231102;

    public static final int logomainlist_maskeenji = 2131231103;

    public static final int logomainlist_moreapps = 2131231104;

    public static final int logomainlist_motivationalstories = 2131231105;

    public static final int logomainlist_nearbygurudwaras = 2131231106;

    public static final int logomainlist_newspapers = 2131231107;

    public static final int logomainlist_nitnem = 2131231108;

    public static final int logomainlist_nitnemviakhya = 2131231109;

    public static final int logomainlist_poems = 2131231110;

    public static final int logomainlist_privacypolicy = 2131231111;

    public static final int logomainlist_randomshabad = 2131231112;

    public static final int logomainlist_res = 2131231113;

    public static final int logomainlist_res10days = 2131231114;

    public static final int logomainlist_sangrandhukumnama = 2131231115;

    public static final int logomainlist_settings = 2131231116;

    public static final int logomainlist_sggs = 2131231117;

    public static final int logomainlist_shabad_vichar = 2131231118;

    public static final int logomainlist_shabadsearch = 2131231119;

    public static final int logomainlist_sikharticles = 2131231120;

    public static final int logomainlist_sikhglossary = 2131231121;

    public static final int logomainlist_sikhgurus = 2131231122;

    public static final int logomainlist_sikhhistory = 2131231123;

    public static final int logomainlist_sikhism = 2131231124;

    public static final int logomainlist_sikhjantri = 2131231125;

    public static final int logomainlist_sikhnews = 2131231126;

    public static final int logomainlist_sikhpodcasts = 2131231127;

    public static final int logomainlist_sikhqa = 2131231128;

    public static final int logomainlist_sikhradio = 2131231129;

    public static final int logomainlist_sikhrehatmaryada = 2131231130;

    public static final int logomainlist_sundargutka = 2131231131;

    public static final int logomainlist_wahegurusimran = 2131231132;

    public static final int nanadlalji = 2131231192;

    public static final int orange_circle = 2131231209;

    public static final int picdummy = 2131231210;

    public static final int placeholder = 2131231211;

    public static final int red_circle = 2131231213;

    public static final int ripple = 2131231214;

    public static final int ripple_cal1 = 2131231215;

    public static final int ripple_cal2 = 2131231216;

    public static final int sant_maskeen_ji = 2131231217;

    public static final int selected_dot = 2131231218;

    public static final int shape4 = 2131231219;

    public static final int shape5 = 2131231220;

    public static final int shape_round_corner = 2131231221;

    public static final int side_nav_bar = 2131231222;

    public static final int sikhidrawer = 2131231223;

    public static final int sikhidrawerdark = 2131231224;

    public static final int tab_selector = 2131231225;

    public static final int widget1 = 2131231229;
  }

  public static final class font {
    private font() {}

    public static final int webakharslim = 2131296257;

    public static final int webakharthick = 2131296258;
  }

  public static final class id {
    private id() {}

    public static final int ab1 = 2131361806;

    public static final int actionBar = 2131361843;

    public static final int activity_full_shabad = 2131361866;

    public static final int activity_learn_letters = 2131361867;

    public static final int activity_my_list = 2131361868;

    public static final int activity_other_apps = 2131361869;

    public static final int activity_player = 2131361870;

    public static final int activity_read_gurbani = 2131361871;

    public static final int adLinearLayout = 2131361872;

    public static final int ad_border_bottom = 2131361873;

    public static final int ad_border_top = 2131361874;

    public static final int ad_view_container = 2131361875;

    public static final int appBarLayout = 2131361890;

    public static final int appwidget_text = 2131361891;

    public static final int author = 2131361895;

    public static final int back = 2131361904;

    public static final int bt1 = 2131361922;

    public static final int bt2 = 2131361923;

    public static final int bt3 = 2131361924;

    public static final int bt4 = 2131361925;

    public static final int btBack = 2131361926;

    public static final int btCancel = 2131361927;

    public static final int btClearAll = 2131361928;

    public static final int btDownload = 2131361929;

    public static final int btEng = 2131361930;

    public static final int btGoto = 2131361931;

    public static final int btHukamnamaVideo = 2131361932;

    public static final int btInfo = 2131361933;

    public static final int btLine = 2131361934;

    public static final int btOK = 2131361935;

    public static final int btPara = 2131361936;

    public static final int btPun = 2131361937;

    public static final int btSearch = 2131361938;

    public static final int btcancel = 2131361939;

    public static final int btdialog = 2131361940;

    public static final int btmore = 2131361941;

    public static final int btnAll = 2131361942;

    public static final int btnEnglish = 2131361943;

    public static final int btnPunjabi = 2131361944;

    public static final int btok = 2131361945;

    public static final int btsharequote = 2131361946;

    public static final int calendar = 2131361949;

    public static final int cancel = 2131361951;

    public static final int card_view = 2131361954;

    public static final int cb_english_translation = 2131361956;

    public static final int cb_lariwar = 2131361957;

    public static final int cb_punjabi_translation = 2131361958;

    public static final int change_layout = 2131361967;

    public static final int content_main = 2131361984;

    public static final int custom_menu = 2131361994;

    public static final int default_settings = 2131362002;

    public static final int desc = 2131362005;

    public static final int drawer_layout = 2131362027;

    public static final int drawer_switch = 2131362028;

    public static final int drawerlayout = 2131362029;

    public static final int dufontstyle = 2131362031;

    public static final int english_translation = 2131362044;

    public static final int english_transliteration = 2131362045;

    public static final int etGoto = 2131362050;

    public static final int fab = 2131362103;

    public static final int fab1 = 2131362104;

    public static final int fabClose = 2131362105;

    public static final int fab_music = 2131362106;

    public static final int fav = 2131362108;

    public static final int favlist = 2131362109;

    public static final int flsearch = 2131362125;

    public static final int font_bold = 2131362126;

    public static final int fontsize = 2131362127;

    public static final int fontsize_gurmukhi = 2131362128;

    public static final int fontsize_translation_english = 2131362129;

    public static final int fontsize_translation_ft = 2131362130;

    public static final int fontsize_translation_ss = 2131362131;

    public static final int fontsize_transliteration_english = 2131362132;

    public static final int fontsize_transliteration_hindi = 2131362133;

    public static final int fontsize_transliteration_urdu = 2131362134;

    public static final int frameLayout = 2131362137;

    public static final int frameLayoutSearchShabad = 2131362138;

    public static final int go = 2131362143;

    public static final int gotoPage = 2131362145;

    public static final int gv1 = 2131362151;

    public static final int gv_keyboard_help = 2131362152;

    public static final int gv_learn_letters = 2131362153;

    public static final int heading0 = 2131362155;

    public static final int heading1 = 2131362156;

    public static final int heading2 = 2131362157;

    public static final int heading3 = 2131362158;

    public static final int heading4 = 2131362159;

    public static final int heading5 = 2131362160;

    public static final int heading6 = 2131362161;

    public static final int headingnightmode = 2131362162;

    public static final int help = 2131362163;

    public static final int hindi_translation = 2131362167;

    public static final int hukamnama = 2131362173;

    public static final int ibAudio = 2131362174;

    public static final int ibtChangeAng = 2131362175;

    public static final int ibtMenu = 2131362176;

    public static final int ibtNext = 2131362177;

    public static final int ibtPrev = 2131362178;

    public static final int ibtTatkra = 2131362179;

    public static final int ibt_fav = 2131362180;

    public static final int id = 2131362185;

    public static final int imageView = 2131362190;

    public static final int imgCap = 2131362191;

    public static final int imgGurdwara = 2131362192;

    public static final int imgPic = 2131362193;

    public static final int info = 2131362197;

    public static final int iv = 2131362203;

    public static final int iv1 = 2131362204;

    public static final int ivChangeWallpaper = 2131362205;

    public static final int ivChevron = 2131362206;

    public static final int ivDownload = 2131362207;

    public static final int ivIcon = 2131362208;

    public static final int ivLogo = 2131362209;

    public static final int ivPhoto = 2131362210;

    public static final int ivRadioChannelIcon = 2131362211;

    public static final int ivShare = 2131362212;

    public static final int ivThumbnail = 2131362213;

    public static final int iv_image_url = 2131362214;

    public static final int iv_img = 2131362215;

    public static final int iv_logo = 2131362216;

    public static final int iv_other_bani = 2131362217;

    public static final int larivaar = 2131362221;

    public static final int larivaar_gurmukhi = 2131362222;

    public static final int layout_rozana_shabad = 2131362224;

    public static final int linearlayout_singleitem_1 = 2131362232;

    public static final int linearlayout_singleitem_2 = 2131362233;

    public static final int list = 2131362234;

    public static final int list_sikh_days = 2131362237;

    public static final int ll1 = 2131362238;

    public static final int ll11 = 2131362239;

    public static final int ll2 = 2131362240;

    public static final int llButtons = 2131362241;

    public static final int llKeyboard = 2131362242;

    public static final int llLangButtons = 2131362243;

    public static final int ll_bottom = 2131362244;

    public static final int ll_drawer_header = 2131362245;

    public static final int ll_header = 2131362246;

    public static final int llbtns = 2131362247;

    public static final int llcontrols = 2131362248;

    public static final int llinfo = 2131362249;

    public static final int llmain = 2131362250;

    public static final int llsearch = 2131362251;

    public static final int lltemp = 2131362252;

    public static final int logo = 2131362254;

    public static final int lv = 2131362256;

    public static final int lv1 = 2131362257;

    public static final int lvFullShabad = 2131362258;

    public static final int lvGurbani = 2131362259;

    public static final int lvOtherBanis = 2131362260;

    public static final int lvPathList = 2131362261;

    public static final int lvPathList1 = 2131362262;

    public static final int lvPlaylist = 2131362263;

    public static final int lvSearch = 2131362264;

    public static final int lvShare = 2131362265;

    public static final int lvSikhDays = 2131362266;

    public static final int lvSikhGurus = 2131362267;

    public static final int lvSikhism = 2131362268;

    public static final int lvVideos = 2131362269;

    public static final int lv_news_papers = 2131362270;

    public static final int lvfav = 2131362271;

    public static final int lvheading = 2131362272;

    public static final int massya = 2131362276;

    public static final int masya = 2131362277;

    public static final int met = 2131362304;

    public static final int nav_about_app = 2131362340;

    public static final int nav_email = 2131362341;

    public static final int nav_privacy_policy = 2131362342;

    public static final int nav_rate_app = 2131362343;

    public static final int nav_settings = 2131362344;

    public static final int nav_share = 2131362345;

    public static final int nav_view = 2131362346;

    public static final int navigation_daily_notifications = 2131362355;

    public static final int navigation_nightmode = 2131362358;

    public static final int next = 2131362362;

    public static final int nextShabad = 2131362363;

    public static final int ok = 2131362376;

    public static final int other = 2131362397;

    public static final int other_sikh_event = 2131362398;

    public static final int parentLinearLayout = 2131362405;

    public static final int pb1 = 2131362412;

    public static final int pbFetchingHukamnama = 2131362413;

    public static final int pbloading = 2131362414;

    public static final int pbsikhvideos = 2131362415;

    public static final int pbvideoslist = 2131362416;

    public static final int pic = 2131362419;

    public static final int pooranmashi = 2131362422;

    public static final int prev = 2131362429;

    public static final int prevShabad = 2131362430;

    public static final int previous = 2131362431;

    public static final int progress = 2131362432;

    public static final int progressBar = 2131362433;

    public static final int pubdate = 2131362436;

    public static final int puniya = 2131362437;

    public static final int rb1 = 2131362440;

    public static final int rb2 = 2131362441;

    public static final int rb3 = 2131362442;

    public static final int rb4 = 2131362443;

    public static final int rbline = 2131362444;

    public static final int rbpara = 2131362445;

    public static final int recyclerViewGurdwaras = 2131362447;

    public static final int recyclerViewSikhQueAnsCategory = 2131362448;

    public static final int recycler_view = 2131362449;

    public static final int refresh = 2131362450;

    public static final int rg1 = 2131362454;

    public static final int rl1 = 2131362459;

    public static final int rlTime = 2131362460;

    public static final int rl_nanakshahi_cal = 2131362461;

    public static final int rl_viewpager = 2131362462;

    public static final int rv1 = 2131362466;

    public static final int rvFav = 2131362467;

    public static final int sangrand = 2131362468;

    public static final int scrollview_path = 2131362479;

    public static final int search = 2131362480;

    public static final int search_channel = 2131362484;

    public static final int seekbar1 = 2131362493;

    public static final int settings = 2131362498;

    public static final int settings_container = 2131362499;

    public static final int setwallpaper = 2131362500;

    public static final int share = 2131362501;

    public static final int songCurrentDurationLabel = 2131362516;

    public static final int songProgressBar = 2131362517;

    public static final int songTotalDurationLabel = 2131362518;

    public static final int spinner_layout = 2131362524;

    public static final int svHukamnama = 2131362549;

    public static final int switch1 = 2131362550;

    public static final int switch2 = 2131362551;

    public static final int switch3 = 2131362552;

    public static final int switch4 = 2131362553;

    public static final int switch5 = 2131362554;

    public static final int tab_layout = 2131362557;

    public static final int text = 2131362573;

    public static final int textView = 2131362580;

    public static final int textView3 = 2131362581;

    public static final int textView4 = 2131362582;

    public static final int textview_subtitle = 2131362593;

    public static final int textview_title = 2131362594;

    public static final int theme_check = 2131362595;

    public static final int theme_color_preview = 2131362596;

    public static final int title = 2131362598;

    public static final int today = 2131362601;

    public static final int toolbar = 2131362603;

    public static final int tranlationPunjabiFt = 2131362608;

    public static final int tranlationPunjabiSs = 2131362609;

    public static final int translation = 2131362620;

    public static final int translationEnglish = 2131362621;

    public static final int translation_en_bdb = 2131362622;

    public static final int translation_en_ms = 2131362623;

    public static final int translation_en_ssk = 2131362624;

    public static final int translation_es_sn = 2131362625;

    public static final int translation_options = 2131362626;

    public static final int translation_pu_bdb = 2131362627;

    public static final int translation_pu_ft = 2131362628;

    public static final int translation_pu_ms = 2131362629;

    public static final int translation_pu_ss = 2131362630;

    public static final int transliterationEnglish = 2131362631;

    public static final int transliterationHindi = 2131362632;

    public static final int transliterationUrdu = 2131362633;

    public static final int transliteration_english = 2131362634;

    public static final int transliteration_hindi = 2131362635;

    public static final int transliteration_ipa = 2131362636;

    public static final int transliteration_ur = 2131362637;

    public static final int tv1 = 2131362639;

    public static final int tv11 = 2131362640;

    public static final int tv2 = 2131362641;

    public static final int tv22 = 2131362642;

    public static final int tv3 = 2131362643;

    public static final int tv33 = 2131362644;

    public static final int tv4 = 2131362645;

    public static final int tv44 = 2131362646;

    public static final int tv5 = 2131362647;

    public static final int tv6 = 2131362648;

    public static final int tv7 = 2131362649;

    public static final int tv8 = 2131362650;

    public static final int tvAddress = 2131362651;

    public static final int tvAddressLabel = 2131362652;

    public static final int tvAng = 2131362653;

    public static final int tvAngNo = 2131362654;

    public static final int tvAppVersion = 2131362655;

    public static final int tvBaniNameEng = 2131362656;

    public static final int tvBaniNamePunjabi = 2131362657;

    public static final int tvCategory = 2131362658;

    public static final int tvChannelDescription = 2131362659;

    public static final int tvChannelName = 2131362660;

    public static final int tvChannelNo = 2131362661;

    public static final int tvContactNo = 2131362662;

    public static final int tvContactNoLabel = 2131362663;

    public static final int tvDate = 2131362664;

    public static final int tvDateEng = 2131362665;

    public static final int tvDateGregorian = 2131362666;

    public static final int tvDay1 = 2131362667;

    public static final int tvDay2 = 2131362668;

    public static final int tvDay3 = 2131362669;

    public static final int tvDay4 = 2131362670;

    public static final int tvDay5 = 2131362671;

    public static final int tvDay6 = 2131362672;

    public static final int tvDay7 = 2131362673;

    public static final int tvDayDesc = 2131362674;

    public static final int tvDayNanakshahi = 2131362675;

    public static final int tvDescription = 2131362676;

    public static final int tvDevnagri = 2131362677;

    public static final int tvDownloadLiveKirtan = 2131362678;

    public static final int tvEmail = 2131362679;

    public static final int tvEmailLabel = 2131362680;

    public static final int tvEn = 2131362681;

    public static final int tvEngDate = 2131362682;

    public static final int tvEnglish = 2131362683;

    public static final int tvEnglishTranslation = 2131362684;

    public static final int tvFax = 2131362685;

    public static final int tvFaxLabel = 2131362686;

    public static final int tvGurmukhi = 2131362687;

    public static final int tvGuruInfo = 2131362688;

    public static final int tvGuruName = 2131362689;

    public static final int tvHelpTitle = 2131362690;

    public static final int tvHindi = 2131362691;

    public static final int tvLarivaar = 2131362692;

    public static final int tvLetter = 2131362693;

    public static final int tvMonth = 2131362694;

    public static final int tvMonthNanakshahi = 2131362695;

    public static final int tvName = 2131362696;

    public static final int tvNameLabel = 2131362697;

    public static final int tvNanakshahiDate = 2131362698;

    public static final int tvPathNameInEnglish = 2131362699;

    public static final int tvPathNameInPunjabi = 2131362700;

    public static final int tvPunjabi = 2131362701;

    public static final int tvPunjabiTranslation = 2131362702;

    public static final int tvShabad = 2131362703;

    public static final int tvSubTitle = 2131362704;

    public static final int tvSubtitle = 2131362705;

    public static final int tvTagLine = 2131362706;

    public static final int tvTitle = 2131362707;

    public static final int tvTitle1 = 2131362708;

    public static final int tvTitle2 = 2131362709;

    public static final int tvTitleEnglish = 2131362710;

    public static final int tvTitleLarivaar = 2131362711;

    public static final int tvTitlePunjabi = 2131362712;

    public static final int tvTransliterationEnglish = 2131362713;

    public static final int tvVersionName = 2131362714;

    public static final int tvWebsite = 2131362715;

    public static final int tvWebsiteLabel = 2131362716;

    public static final int tvWriter = 2131362717;

    public static final int tv_category_english = 2131362718;

    public static final int tv_data = 2131362719;

    public static final int tv_english_pronunciation = 2131362720;

    public static final int tv_language = 2131362721;

    public static final int tv_list_item = 2131362722;

    public static final int tv_name_english = 2131362723;

    public static final int tv_name_punjabi_anmollipi = 2131362724;

    public static final int tv_news_paper_name = 2131362725;

    public static final int tv_object_name_anmollipi = 2131362726;

    public static final int tv_range = 2131362727;

    public static final int tv_sponsored_links = 2131362728;

    public static final int tv_title_english = 2131362729;

    public static final int tv_title_punjabi = 2131362730;

    public static final int tvdescription = 2131362731;

    public static final int tvhelp = 2131362732;

    public static final int tvinfo = 2131362733;

    public static final int tvlkname = 2131362734;

    public static final int tvpageno = 2131362735;

    public static final int tvpubdate = 2131362736;

    public static final int tvstory = 2131362737;

    public static final int tvtitle = 2131362738;

    public static final int txtAddress = 2131362739;

    public static final int txtAnsEng = 2131362740;

    public static final int txtAnsPunjabi = 2131362741;

    public static final int txtChannel = 2131362742;

    public static final int txtCityState = 2131362743;

    public static final int txtContactInfo = 2131362744;

    public static final int txtGoogleLocation = 2131362745;

    public static final int txtHistoryEnglish = 2131362746;

    public static final int txtHistoryPunjabi = 2131362747;

    public static final int txtLocation = 2131362748;

    public static final int txtName = 2131362749;

    public static final int txtNameEnglish = 2131362750;

    public static final int txtNamePunjabi = 2131362751;

    public static final int txtQueEng = 2131362752;

    public static final int txtQuePunjabi = 2131362753;

    public static final int txtTitle = 2131362754;

    public static final int txtWebsite = 2131362755;

    public static final int verse_gurmukhi = 2131362761;

    public static final int view_pager = 2131362766;

    public static final int wvAboutApp = 2131362784;

    public static final int wvGuruDetails = 2131362785;

    public static final int wvTakhts = 2131362786;

    public static final int wvnewsdetails = 2131362787;

    public static final int youtube_player_view = 2131362790;
  }

  public static final class layout {
    private layout() {}

    public static final int about_app = 2131558428;

    public static final int activity_about_app = 2131558429;

    public static final int activity_amrit_kirtan_header_subitems_list = 2131558430;

    public static final int activity_amrit_kirtan_headers_list = 2131558431;

    public static final int activity_amrit_kirtan_shabad = 2131558432;

    public static final int activity_banis_list = 2131558433;

    public static final int activity_complete_bani = 2131558434;

    public static final int activity_daily_updates_list_by_category = 2131558435;

    public static final int activity_daily_updates_new = 2131558436;

    public static final int activity_detail_sikh_gurdwara = 2131558437;

    public static final int activity_favorite_shabad = 2131558438;

    public static final int activity_first_screen = 2131558439;

    public static final int activity_full_shabad = 2131558440;

    public static final int activity_golden_temple_wallpapers = 2131558441;

    public static final int activity_gurbani_vichar = 2131558442;

    public static final int activity_gurbani_vichar_details = 2131558443;

    public static final int activity_gurdwara_detail = 2131558444;

    public static final int activity_gurdwara_list = 2131558445;

    public static final int activity_gurdwara_live = 2131558446;

    public static final int activity_gurdwaras_virtual_tour_list = 2131558447;

    public static final int activity_guru_detail = 2131558448;

    public static final int activity_hukamnama_sahib = 2131558449;

    public static final int activity_hukams = 2131558450;

    public static final int activity_kirtan_radio = 2131558451;

    public static final int activity_learn_letters = 2131558452;

    public static final int activity_learn_punjabi_base = 2131558453;

    public static final int activity_learn_punjabi_read = 2131558454;

    public static final int activity_learn_punjabi_read2 = 2131558455;

    public static final int activity_main = 2131558456;

    public static final int activity_motivational_story = 2131558457;

    public static final int activity_nanakshahi_calendar = 2131558458;

    public static final int activity_nitnem_audio = 2131558459;

    public static final int activity_nitnem_sahib_audio_list = 2131558460;

    public static final int activity_nitnem_translation = 2131558461;

    public static final int activity_nitnem_traslation_list = 2131558462;

    public static final int activity_other_apps = 2131558463;

    public static final int activity_other_banis = 2131558464;

    public static final int activity_path = 2131558465;

    public static final int activity_path_list = 2131558466;

    public static final int activity_path_new = 2131558467;

    public static final int activity_player = 2131558468;

    public static final int activity_punjabi_newspapers = 2131558469;

    public static final int activity_random_shabad = 2131558470;

    public static final int activity_read_daily_updates = 2131558471;

    public static final int activity_read_daily_updates_by_category = 2131558472;

    public static final int activity_read_gurbani = 2131558473;

    public static final int activity_read_motivational_story = 2131558474;

    public static final int activity_read_newspaper = 2131558475;

    public static final int activity_read_nitnem_translation = 2131558476;

    public static final int activity_read_sikh_glossary = 2131558477;

    public static final int activity_read_sikh_history_cards = 2131558478;

    public static final int activity_read_sikh_story = 2131558479;

    public static final int activity_rozana_ek_shabad_history = 2131558480;

    public static final int activity_rssfeed = 2131558481;

    public static final int activity_sangrand_hukamnama = 2131558482;

    public static final int activity_sant_maskeen_ji = 2131558483;

    public static final int activity_search_gurbani_shabad = 2131558484;

    public static final int activity_search_shabad = 2131558485;

    public static final int activity_settings = 2131558486;

    public static final int activity_sikh_articles = 2131558487;

    public static final int activity_sikh_directory_list = 2131558488;

    public static final int activity_sikh_glossary = 2131558489;

    public static final int activity_sikh_gurus = 2131558490;

    public static final int activity_sikh_history_cards = 2131558491;

    public static final int activity_sikh_news = 2131558492;

    public static final int activity_sikh_news_details = 2131558493;

    public static final int activity_sikh_podcast_main_list = 2131558494;

    public static final int activity_sikh_que_ans = 2131558495;

    public static final int activity_sikh_que_ans_category = 2131558496;

    public static final int activity_sikh_story = 2131558497;

    public static final int activity_sikh_videos = 2131558498;

    public static final int activity_sikhism = 2131558499;

    public static final int activity_sikhism_details = 2131558500;

    public static final int activity_single_page = 2131558501;

    public static final int activity_single_page2 = 2131558502;

    public static final int activity_standard_list = 2131558503;

    public static final int activity_sukhmani_sahib_pagewise = 2131558504;

    public static final int activity_sunder_gutka_path = 2131558505;

    public static final int activity_tatkra_ragan_ka = 2131558506;

    public static final int activity_tatkra_shabdan_ka = 2131558507;

    public static final int activity_videos_list = 2131558508;

    public static final int activity_waheguru_simran_list = 2131558509;

    public static final int activity_youtube_player = 2131558510;

    public static final int ad_layout = 2131558511;

    public static final int app_bar_main = 2131558513;

    public static final int content_main = 2131558516;

    public static final int custom_action_bar_english = 2131558517;

    public static final int custom_action_bar_punjabi = 2131558518;

    public static final int custom_menu = 2131558520;

    public static final int custom_view_for_du_image = 2131558521;

    public static final int date_time_widget = 2131558522;

    public static final int dialog_theme_selection = 2131558538;

    public static final int item_theme_selection = 2131558554;

    public static final int layout1 = 2131558555;

    public static final int layout_autoscroll_settings = 2131558556;

    public static final int layout_change_page_no = 2131558557;

    public static final int layout_fav_shabad_dialog = 2131558558;

    public static final int layout_gurbani_quote_dialog = 2131558559;

    public static final int layout_hukamnama_audio_options = 2131558560;

    public static final int layout_hukams_info = 2131558561;

    public static final int layout_live_kirtan_ad = 2131558562;

    public static final int layout_rehat_maryada_options = 2131558563;

    public static final int layout_sant_maskeen_ji_picture = 2131558564;

    public static final int layout_search_shabad_help = 2131558565;

    public static final int layout_search_shabad_help2 = 2131558566;

    public static final int layout_settings_guru_granth_sahib = 2131558567;

    public static final int layout_share = 2131558568;

    public static final int layout_share_hukamnama_image_options = 2131558569;

    public static final int layout_share_shabad_option = 2131558570;

    public static final int layout_sikh_history_options = 2131558571;

    public static final int layout_single_item_1 = 2131558572;

    public static final int layout_single_item_2 = 2131558573;

    public static final int layout_stream_options = 2131558574;

    public static final int layout_sukhmani_sahib_options = 2131558575;

    public static final int layout_tatkra_options = 2131558576;

    public static final int layout_translation_options = 2131558577;

    public static final int layout_translation_options_hukamnama_sahib = 2131558578;

    public static final int layout_translation_options_rozana_ek_shabad = 2131558579;

    public static final int live_kirtan_options_single_item = 2131558580;

    public static final int nav_header_main = 2131558634;

    public static final int privacy_policy = 2131558667;

    public static final int range_layout = 2131558668;

    public static final int range_layout_scriptures = 2131558669;

    public static final int sikhdays_layout = 2131558673;

    public static final int single_gurbani_quote = 2131558674;

    public static final int single_historical_gurdwara_layout = 2131558675;

    public static final int single_item_amrit_kirtan_full_shabad = 2131558676;

    public static final int single_item_amrit_kirtan_header = 2131558677;

    public static final int single_item_amrit_kirtan_header_subitem = 2131558678;

    public static final int single_item_calendar = 2131558679;

    public static final int single_item_daily_updates = 2131558680;

    public static final int single_item_fav_shabad = 2131558681;

    public static final int single_item_gurdwara = 2131558682;

    public static final int single_item_gurdwara_live = 2131558683;

    public static final int single_item_gurdwara_virtual_tour = 2131558684;

    public static final int single_item_guru = 2131558685;

    public static final int single_item_history_cards = 2131558686;

    public static final int single_item_history_rozana_ek_shabad = 2131558687;

    public static final int single_item_hukams52_layout = 2131558688;

    public static final int single_item_learn_punjabi_base = 2131558689;

    public static final int single_item_learn_punjabi_read2_layout = 2131558690;

    public static final int single_item_learn_punjabi_read3_layout = 2131558691;

    public static final int single_item_learn_punjabi_read_layout = 2131558692;

    public static final int single_item_lvmain = 2131558693;

    public static final int single_item_lvmain_grid = 2131558694;

    public static final int single_item_motivational_story = 2131558695;

    public static final int single_item_news_paper = 2131558696;

    public static final int single_item_nitnem_audio = 2131558697;

    public static final int single_item_nitnem_audio1 = 2131558698;

    public static final int single_item_nitnem_translation = 2131558699;

    public static final int single_item_other_apps = 2131558700;

    public static final int single_item_other_banis = 2131558701;

    public static final int single_item_path_navigation = 2131558702;

    public static final int single_item_path_new = 2131558703;

    public static final int single_item_pathlist = 2131558704;

    public static final int single_item_playlist = 2131558705;

    public static final int single_item_punjabi_alphabets = 2131558706;

    public static final int single_item_punjabi_keyboard = 2131558707;

    public static final int single_item_radio_station = 2131558708;

    public static final int single_item_rss_feed = 2131558709;

    public static final int single_item_scriptures_common = 2131558710;

    public static final int single_item_searched = 2131558711;

    public static final int single_item_shabad_line = 2131558712;

    public static final int single_item_shabad_lines = 2131558713;

    public static final int single_item_share = 2131558714;

    public static final int single_item_sikh_directory = 2131558715;

    public static final int single_item_sikh_glossary = 2131558716;

    public static final int single_item_sikh_qa = 2131558717;

    public static final int single_item_sikh_qa_category = 2131558718;

    public static final int single_item_sikhdays_holidays = 2131558719;

    public static final int single_item_sikhism = 2131558720;

    public static final int single_item_sikhnews = 2131558721;

    public static final int single_item_standard_icon_text = 2131558722;

    public static final int single_item_standard_text_only = 2131558723;

    public static final int single_item_sukhmani_sahib_pagewise = 2131558724;

    public static final int single_item_sunder_gutka = 2131558725;

    public static final int single_item_sunder_gutka_full_path = 2131558726;

    public static final int single_item_tatkra = 2131558727;

    public static final int single_item_waheguru_simran = 2131558728;

    public static final int single_sikh_history_card = 2131558729;

    public static final int single_wallpaper_gt_layout = 2131558730;

    public static final int switch_layout = 2131558732;

    public static final int toobar_layout = 2131558733;
  }

  public static final class menu {
    private menu() {}

    public static final int activity_main_drawer = 2131689472;

    public static final int display_options_menu = 2131689473;

    public static final int display_options_nitnem_offline_menu = 2131689474;

    public static final int full_shabad = 2131689475;

    public static final int gurbani_vichar = 2131689476;

    public static final int main = 2131689477;

    public static final int menu_daily_updates = 2131689478;

    public static final int menu_daily_updates_by_category = 2131689479;

    public static final int menu_daily_updates_drawer = 2131689480;

    public static final int menu_daily_updates_new = 2131689481;

    public static final int menu_gurdwaralist = 2131689482;

    public static final int menu_hukams = 2131689483;

    public static final int menu_nanakshahi_calendar = 2131689484;

    public static final int menu_nitnem_translation = 2131689485;

    public static final int menu_player = 2131689486;

    public static final int menu_read_path = 2131689487;

    public static final int menu_sant_maskeen_ji = 2131689488;

    public static final int menu_search_shabad = 2131689489;

    public static final int menu_settings = 2131689490;

    public static final int menu_sikh_glossary = 2131689491;

    public static final int menu_sikh_qa = 2131689492;

    public static final int menu_single_page = 2131689493;

    public static final int menu_sukhmani_sahib_pagewise = 2131689494;

    public static final int menu_translation = 2131689495;

    public static final int menu_waheguru_simran_list = 2131689496;

    public static final int motivational_stories = 2131689497;

    public static final int random_shabad = 2131689498;

    public static final int read_gurbani_menu = 2131689499;

    public static final int settings_menu = 2131689500;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_round = 2131755010;
  }

  public static final class string {
    private string() {}

    public static final int action_settings = 2131951643;

    public static final int app_name = 2131951645;

    public static final int appwidget_text = 2131951647;

    public static final int channel_logo = 2131951660;

    public static final int data_data_com_priletec_sikhi_database = 2131951685;

    public static final int default_web_client_id = 2131951686;

    public static final int drawer_closed = 2131951687;

    public static final int drawer_opened = 2131951688;

    public static final int email = 2131951689;

    public static final int firebase_database_url = 2131951753;

    public static final int gcm_defaultSenderId = 2131951754;

    public static final int google_api_key = 2131951755;

    public static final int google_app_id = 2131951756;

    public static final int google_crash_reporting_api_key = 2131951757;

    public static final int google_storage_bucket = 2131951758;

    public static final int hukams_defination_english = 2131951760;

    public static final int hukams_defination_punjabi = 2131951761;

    public static final int menu_gallery = 2131951803;

    public static final int menu_home = 2131951804;

    public static final int menu_slideshow = 2131951805;

    public static final int nav_header_desc = 2131951875;

    public static final int nav_header_subtitle = 2131951876;

    public static final int nav_header_title = 2131951877;

    public static final int navigation_drawer_close = 2131951880;

    public static final int navigation_drawer_open = 2131951881;

    public static final int nitnem_banner = 2131951882;

    public static final int nitnem_interstitial = 2131951883;

    public static final int project_id = 2131951902;

    public static final int search_hint = 2131951910;

    public static final int send_to = 2131951915;

    public static final int st1 = 2131951918;

    public static final int st2 = 2131951919;

    public static final int st3 = 2131951920;

    public static final int st4 = 2131951921;

    public static final int st5 = 2131951922;

    public static final int st6 = 2131951923;

    public static final int st7 = 2131951924;

    public static final int st8 = 2131951925;

    public static final int st9 = 2131951926;

    public static final int title_activity_main = 2131951929;

    public static final int title_activity_sikh_que_ans_category = 2131951930;
  }

  public static final class style {
    private style() {}

    public static final int MyMaterialTheme = 2132017504;

    public static final int MyMaterialTheme_Amber = 2132017508;

    public static final int MyMaterialTheme_AppBarOverlay = 2132017505;

    public static final int MyMaterialTheme_Base = 2132017506;

    public static final int MyMaterialTheme_Blue = 2132017509;

    public static final int MyMaterialTheme_BlueGrey = 2132017510;

    public static final int MyMaterialTheme_BlueGreyDark = 2132017511;

    public static final int MyMaterialTheme_Brown = 2132017512;

    public static final int MyMaterialTheme_Cyan = 2132017513;

    public static final int MyMaterialTheme_Dark = 2132017514;

    public static final int MyMaterialTheme_DeepOrange = 2132017515;

    public static final int MyMaterialTheme_DeepPurple = 2132017516;

    public static final int MyMaterialTheme_Green = 2132017517;

    public static final int MyMaterialTheme_Indigo = 2132017518;

    public static final int MyMaterialTheme_IndigoDark = 2132017519;

    public static final int MyMaterialTheme_Orange = 2132017520;

    public static final int MyMaterialTheme_Pink = 2132017521;

    public static final int MyMaterialTheme_PopupOverlay = 2132017507;

    public static final int MyMaterialTheme_Purple = 2132017522;

    public static final int MyMaterialTheme_PurpleDark = 2132017523;

    public static final int MyMaterialTheme_Red = 2132017524;

    public static final int MyMaterialTheme_RedDark = 2132017525;

    public static final int MyMaterialTheme_Teal = 2132017526;

    public static final int MyMaterialTheme_TealDark = 2132017527;

    public static final int ShapeAppearanceOverlay_App_CornerSmall = 2132017662;

    public static final int ShapeAppearanceOverlay_App_Rounded = 2132017663;

    public static final int Theme_Dialog = 2132018065;

    public static final int ToolbarColoredBackArrow = 2132018066;

    public static final int about_us_dialog = 2132018480;

    public static final int todays_quote_dialog = 2132018481;
  }

  public static final class xml {
    private xml() {}

    public static final int date_time_widget_info = 2132148224;

    public static final int preferences = 2132148230;

    public static final int provider_path = 2132148231;

    public static final int searchable = 2132148232;

    public static final int shortcuts = 2132148233;
  }
}
