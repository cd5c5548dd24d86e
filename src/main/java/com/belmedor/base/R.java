package com.belmedor.base;

public final class R {
  private R() {}

  public static final class anim {
    public static final int actionsheet_dialog_in = 2130771980;

    public static final int actionsheet_dialog_out = 2130771981;

    public static final int anim_marquee_in = 2130771982;

    public static final int anim_marquee_out = 2130771983;

    public static final int push_left_in = 2130772082;

    public static final int push_left_out = 2130772083;

    public static final int push_right_in = 2130772084;

    public static final int push_right_out = 2130772085;

    public static final int rotation = 2130772086;

    public static final int scale_down = 2130772087;

    public static final int scale_up = 2130772088;

    public static final int tranlate_dialog_in = 2130772096;

    public static final int tranlate_dialog_out = 2130772097;

    private anim() {}
  }

  public static final class attr {
    public static final int animTime = 2130968628;

    public static final int antiAlias = 2130968631;

    public static final int arcColors = 2130968634;

    public static final int arcWidth = 2130968636;

    public static final int autoFitSize = 2130968643;

    public static final int behavior_fitToContents = 2130968679;

    public static final int behavior_hideAble = 2130968681;

    public static final int behavior_middleHeight = 2130968683;

    public static final int behavior_peekHeight = 2130968685;

    public static final int behavior_skipCollapse = 2130968687;

    public static final int bgArcColor = 2130968689;

    public static final int bgArcWidth = 2130968690;

    public static final int corner_color = 2130968894;

    public static final int corner_gravity = 2130968895;

    public static final int corner_width = 2130968896;

    public static final int curved = 2130968911;

    public static final int dottedLineCount = 2130968969;

    public static final int dottedLineWidth = 2130968970;

    public static final int flow_height = 2130969073;

    public static final int flow_horizontalAlign_new = 2130969075;

    public static final int flow_horizontalSpace = 2130969078;

    public static final int flow_maxRow = 2130969085;

    public static final int flow_verticalAlign_new = 2130969088;

    public static final int flow_verticalSpace = 2130969091;

    public static final int hint = 2130969138;

    public static final int hintColor = 2130969140;

    public static final int hintSize = 2130969143;

    public static final int isCyclic = 2130969182;

    public static final int itemHeight = 2130969192;

    public static final int lineDistance = 2130969304;

    public static final int maxValue = 2130969387;

    public static final int precision = 2130969556;

    public static final int preferredMaxOffsetItemCount = 2130969557;

    public static final int pv_textSize = 2130969590;

    public static final int srb_clearRatingEnabled = 2130969744;

    public static final int srb_clickable = 2130969745;

    public static final int srb_drawableEmpty = 2130969746;

    public static final int srb_drawableFilled = 2130969747;

    public static final int srb_isIndicator = 2130969748;

    public static final int srb_minimumStars = 2130969749;

    public static final int srb_numStars = 2130969750;

    public static final int srb_rating = 2130969751;

    public static final int srb_scrollable = 2130969752;

    public static final int srb_starHeight = 2130969753;

    public static final int srb_starPadding = 2130969754;

    public static final int srb_starWidth = 2130969755;

    public static final int srb_stepSize = 2130969756;

    public static final int startAngle = 2130969761;

    public static final int sweepAngle = 2130969801;

    public static final int textColor = 2130969877;

    public static final int textOffsetPercentInRadius = 2130969892;

    public static final int unit = 2130970026;

    public static final int unitColor = 2130970027;

    public static final int unitSize = 2130970028;

    public static final int value = 2130970031;

    public static final int valueColor = 2130970032;

    public static final int valueSize = 2130970033;

    private attr() {}
  }

  public static final class color {
    public static final int actionsheet_blue = 2131099675;

    public static final int actionsheet_gray = 2131099676;

    public static final int actionsheet_red = 2131099677;

    public static final int app_color_f6 = 2131099681;

    public static final int areapop_touming_color = 2131099682;

    public static final int bg_color = 2131099688;

    public static final int black = 2131099689;

    public static final int co_c6c6c6 = 2131099705;

    public static final int colorAccent = 2131099707;

    public static final int colorPrimary = 2131099708;

    public static final int colorPrimaryDark = 2131099709;

    public static final int color_000000 = 2131099710;

    public static final int color_00ca85 = 2131099711;

    public static final int color_020b1f = 2131099712;

    public static final int color_02B8A6 = 2131099713;

    public static final int color_040913 = 2131099714;

    public static final int color_07cc8b = 2131099715;

    public static final int color_08E097 = 2131099716;

    public static final int color_090504 = 2131099717;

    public static final int color_0ef804 = 2131099719;

    public static final int color_1890ff = 2131099720;

    public static final int color_1F707070 = 2131099721;

    public static final int color_1f1f1f = 2131099722;

    public static final int color_212121 = 2131099723;

    public static final int color_31707070 = 2131099725;

    public static final int color_333333 = 2131099726;

    public static final int color_359ee3 = 2131099727;

    public static final int color_383838 = 2131099728;

    public static final int color_3C3C43 = 2131099729;

    public static final int color_3e3e3e = 2131099731;

    public static final int color_40ff00 = 2131099732;

    public static final int color_454545 = 2131099733;

    public static final int color_666666 = 2131099734;

    public static final int color_6F7179 = 2131099735;

    public static final int color_6ae1b9 = 2131099736;

    public static final int color_707070 = 2131099737;

    public static final int color_70b605 = 2131099738;

    public static final int color_848484 = 2131099739;

    public static final int color_888888 = 2131099740;

    public static final int color_8e8e93 = 2131099741;

    public static final int color_919195 = 2131099742;

    public static final int color_979797 = 2131099743;

    public static final int color_999999 = 2131099744;

    public static final int color_BBBBBB = 2131099746;

    public static final int color_F0652E = 2131099748;

    public static final int color_aaaaaa = 2131099751;

    public static final int color_b1b1b1 = 2131099752;

    public static final int color_bg_wait_bus = 2131099753;

    public static final int color_c8c8c8 = 2131099754;

    public static final int color_d6d6d6 = 2131099755;

    public static final int color_dcdcdc = 2131099756;

    public static final int color_ebebeb = 2131099757;

    public static final int color_eeeeee = 2131099758;

    public static final int color_end_marker = 2131099759;

    public static final int color_f5f5f5 = 2131099760;

    public static final int color_f7901d = 2131099761;

    public static final int color_f7f7f7f = 2131099762;

    public static final int color_f9f9f9 = 2131099764;

    public static final int color_fb8c00 = 2131099765;

    public static final int color_ff0000 = 2131099766;

    public static final int color_ff1890ff = 2131099767;

    public static final int color_ff3300 = 2131099768;

    public static final int color_ff7f00 = 2131099769;

    public static final int color_orange = 2131099770;

    public static final int color_orange_text = 2131099771;

    public static final int color_start_marker = 2131099772;

    public static final int color_title_bar = 2131099773;

    public static final int color_title_text = 2131099774;

    public static final int common_color = 2131099775;

    public static final int coupon_status_expired = 2131099778;

    public static final int coupon_status_used = 2131099779;

    public static final int dingzhi_background_content = 2131099831;

    public static final int item_text_title_bg = 2131099864;

    public static final int last_three_bus_bg_color_common = 2131099866;

    public static final int last_three_bus_bg_color_kuansong = 2131099867;

    public static final int last_three_bus_bg_color_onstation = 2131099868;

    public static final int last_three_bus_bg_color_yongji = 2131099869;

    public static final int line_road_speed_1 = 2131099871;

    public static final int line_road_speed_2 = 2131099872;

    public static final int line_road_speed_3 = 2131099873;

    public static final int my_order_status_cancel = 2131100360;

    public static final int my_order_status_daiyanpiao = 2131100361;

    public static final int my_order_status_finished = 2131100362;

    public static final int my_order_status_pinchezhong = 2131100363;

    public static final int my_order_status_xingchengzhong = 2131100364;

    public static final int software_textColor_selected = 2131100441;

    public static final int software_textColor_unselected = 2131100442;

    public static final int text_nfc_info_default = 2131100453;

    public static final int text_nfc_info_selected = 2131100454;

    public static final int title_bar_color = 2131100455;

    public static final int title_bar_white_color = 2131100456;

    public static final int transparent = 2131100459;

    public static final int white = 2131100500;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 2131165265;

    public static final int activity_vertical_margin = 2131165266;

    public static final int bar_height = 2131165270;

    public static final int bar_height2 = 2131165271;

    public static final int bar_tool_btn_width = 2131165272;

    public static final int bottomtab_size = 2131165273;

    public static final int callkit_dimen_size_12 = 2131165274;

    public static final int callkit_dimen_size_13 = 2131165275;

    public static final int callkit_dimen_size_14 = 2131165276;

    public static final int callkit_dimen_size_40 = 2131165277;

    public static final int callkit_dimen_size_48 = 2131165278;

    public static final int callkit_dimen_size_60 = 2131165279;

    public static final int callkit_dimen_size_80 = 2131165280;

    public static final int cp_cancel_text_size = 2131165297;

    public static final int cp_empty_icon_height = 2131165299;

    public static final int cp_empty_icon_width = 2131165300;

    public static final int cp_empty_text_size = 2131165301;

    public static final int cp_grid_item_padding = 2131165302;

    public static final int cp_grid_item_space = 2131165303;

    public static final int cp_index_bar_text_size = 2131165304;

    public static final int cp_list_item_height = 2131165306;

    public static final int cp_list_item_text_size = 2131165307;

    public static final int cp_overlay_height = 2131165308;

    public static final int cp_overlay_text_size = 2131165309;

    public static final int cp_overlay_width = 2131165310;

    public static final int cp_search_text_size = 2131165311;

    public static final int cp_section_height = 2131165312;

    public static final int cp_section_text_size = 2131165313;

    public static final int design_bottom_sheet_peek_height_min = 2131165334;

    public static final int design_fab_image_size = 2131165337;

    public static final int dp_0 = 2131165369;

    public static final int dp_066 = 2131165370;

    public static final int dp_0_1 = 2131165371;

    public static final int dp_0_5 = 2131165372;

    public static final int dp_1 = 2131165373;

    public static final int dp_10 = 2131165374;

    public static final int dp_100 = 2131165375;

    public static final int dp_101 = 2131165376;

    public static final int dp_102 = 2131165377;

    public static final int dp_103 = 2131165378;

    public static final int dp_104 = 2131165379;

    public static final int dp_105 = 2131165380;

    public static final int dp_106 = 2131165381;

    public static final int dp_107 = 2131165382;

    public static final int dp_108 = 2131165383;

    public static final int dp_109 = 2131165384;

    public static final int dp_11 = 2131165385;

    public static final int dp_110 = 2131165386;

    public static final int dp_111 = 2131165387;

    public static final int dp_112 = 2131165388;

    public static final int dp_113 = 2131165389;

    public static final int dp_114 = 2131165390;

    public static final int dp_115 = 2131165391;

    public static final int dp_116 = 2131165392;

    public static final int dp_117 = 2131165393;

    public static final int dp_118 = 2131165394;

    public static final int dp_119 = 2131165395;

    public static final int dp_12 = 2131165396;

    public static final int dp_120 = 2131165397;

    public static final int dp_121 = 2131165398;

    public static final int dp_122 = 2131165399;

    public static final int dp_123 = 2131165400;

    public static final int dp_124 = 2131165401;

    public static final int dp_125 = 2131165402;

    public static final int dp_126 = 2131165403;

    public static final int dp_127 = 2131165404;

    public static final int dp_128 = 2131165405;

    public static final int dp_129 = 2131165406;

    public static final int dp_13 = 2131165407;

    public static final int dp_130 = 2131165408;

    public static final int dp_131 = 2131165409;

    public static final int dp_132 = 2131165410;

    public static final int dp_133 = 2131165411;

    public static final int dp_134 = 2131165412;

    public static final int dp_135 = 2131165413;

    public static final int dp_136 = 2131165414;

    public static final int dp_137 = 2131165415;

    public static final int dp_138 = 2131165416;

    public static final int dp_139 = 2131165417;

    public static final int dp_14 = 2131165418;

    public static final int dp_140 = 2131165419;

    public static final int dp_141 = 2131165420;

    public static final int dp_142 = 2131165421;

    public static final int dp_143 = 2131165422;

    public static final int dp_144 = 2131165423;

    public static final int dp_145 = 2131165424;

    public static final int dp_146 = 2131165425;

    public static final int dp_147 = 2131165426;

    public static final int dp_148 = 2131165427;

    public static final int dp_149 = 2131165428;

    public static final int dp_15 = 2131165429;

    public static final int dp_150 = 2131165430;

    public static final int dp_151 = 2131165431;

    public static final int dp_152 = 2131165432;

    public static final int dp_153 = 2131165433;

    public static final int dp_154 = 2131165434;

    public static final int dp_155 = 2131165435;

    public static final int dp_156 = 2131165436;

    public static final int dp_157 = 2131165437;

    public static final int dp_158 = 2131165438;

    public static final int dp_159 = 2131165439;

    public static final int dp_16 = 2131165440;

    public static final int dp_160 = 2131165441;

    public static final int dp_161 = 2131165442;

    public static final int dp_162 = 2131165443;

    public static final int dp_163 = 2131165444;

    public static final int dp_164 = 2131165445;

    public static final int dp_165 = 2131165446;

    public static final int dp_166 = 2131165447;

    public static final int dp_167 = 2131165448;

    public static final int dp_168 = 2131165449;

    public static final int dp_169 = 2131165450;

    public static final int dp_17 = 2131165451;

    public static final int dp_170 = 2131165452;

    public static final int dp_171 = 2131165453;

    public static final int dp_172 = 2131165454;

    public static final int dp_173 = 2131165455;

    public static final int dp_174 = 2131165456;

    public static final int dp_175 = 2131165457;

    public static final int dp_176 = 2131165458;

    public static final int dp_177 = 2131165459;

    public static final int dp_178 = 2131165460;

    public static final int dp_179 = 2131165461;

    public static final int dp_18 = 2131165462;

    public static final int dp_180 = 2131165463;

    public static final int dp_181 = 2131165464;

    public static final int dp_182 = 2131165465;

    public static final int dp_183 = 2131165466;

    public static final int dp_184 = 2131165467;

    public static final int dp_185 = 2131165468;

    public static final int dp_186 = 2131165469;

    public static final int dp_187 = 2131165470;

    public static final int dp_188 = 2131165471;

    public static final int dp_189 = 2131165472;

    public static final int dp_19 = 2131165473;

    public static final int dp_190 = 2131165474;

    public static final int dp_191 = 2131165475;

    public static final int dp_192 = 2131165476;

    public static final int dp_193 = 2131165477;

    public static final int dp_194 = 2131165478;

    public static final int dp_195 = 2131165479;

    public static final int dp_196 = 2131165480;

    public static final int dp_197 = 2131165481;

    public static final int dp_198 = 2131165482;

    public static final int dp_199 = 2131165483;

    public static final int dp_1_5 = 2131165484;

    public static final int dp_2 = 2131165485;

    public static final int dp_20 = 2131165486;

    public static final int dp_200 = 2131165487;

    public static final int dp_201 = 2131165488;

    public static final int dp_202 = 2131165489;

    public static final int dp_203 = 2131165490;

    public static final int dp_204 = 2131165491;

    public static final int dp_205 = 2131165492;

    public static final int dp_206 = 2131165493;

    public static final int dp_207 = 2131165494;

    public static final int dp_208 = 2131165495;

    public static final int dp_209 = 2131165496;

    public static final int dp_21 = 2131165497;

    public static final int dp_210 = 2131165498;

    public static final int dp_211 = 2131165499;

    public static final int dp_212 = 2131165500;

    public static final int dp_213 = 2131165501;

    public static final int dp_214 = 2131165502;

    public static final int dp_215 = 2131165503;

    public static final int dp_216 = 2131165504;

    public static final int dp_217 = 2131165505;

    public static final int dp_218 = 2131165506;

    public static final int dp_219 = 2131165507;

    public static final int dp_22 = 2131165508;

    public static final int dp_220 = 2131165509;

    public static final int dp_221 = 2131165510;

    public static final int dp_222 = 2131165511;

    public static final int dp_223 = 2131165512;

    public static final int dp_224 = 2131165513;

    public static final int dp_225 = 2131165514;

    public static final int dp_226 = 2131165515;

    public static final int dp_227 = 2131165516;

    public static final int dp_228 = 2131165517;

    public static final int dp_229 = 2131165518;

    public static final int dp_23 = 2131165519;

    public static final int dp_230 = 2131165520;

    public static final int dp_231 = 2131165521;

    public static final int dp_232 = 2131165522;

    public static final int dp_233 = 2131165523;

    public static final int dp_234 = 2131165524;

    public static final int dp_235 = 2131165525;

    public static final int dp_236 = 2131165526;

    public static final int dp_237 = 2131165527;

    public static final int dp_238 = 2131165528;

    public static final int dp_239 = 2131165529;

    public static final int dp_24 = 2131165530;

    public static final int dp_240 = 2131165531;

    public static final int dp_241 = 2131165532;

    public static final int dp_242 = 2131165533;

    public static final int dp_243 = 2131165534;

    public static final int dp_244 = 2131165535;

    public static final int dp_245 = 2131165536;

    public static final int dp_246 = 2131165537;

    public static final int dp_247 = 2131165538;

    public static final int dp_248 = 2131165539;

    public static final int dp_249 = 2131165540;

    public static final int dp_25 = 2131165541;

    public static final int dp_250 = 2131165542;

    public static final int dp_251 = 2131165543;

    public static final int dp_252 = 2131165544;

    public static final int dp_253 = 2131165545;

    public static final int dp_254 = 2131165546;

    public static final int dp_255 = 2131165547;

    public static final int dp_256 = 2131165548;

    public static final int dp_257 = 2131165549;

    public static final int dp_258 = 2131165550;

    public static final int dp_259 = 2131165551;

    public static final int dp_26 = 2131165552;

    public static final int dp_260 = 2131165553;

    public static final int dp_261 = 2131165554;

    public static final int dp_262 = 2131165555;

    public static final int dp_263 = 2131165556;

    public static final int dp_264 = 2131165557;

    public static final int dp_265 = 2131165558;

    public static final int dp_266 = 2131165559;

    public static final int dp_267 = 2131165560;

    public static final int dp_268 = 2131165561;

    public static final int dp_269 = 2131165562;

    public static final int dp_27 = 2131165563;

    public static final int dp_270 = 2131165564;

    public static final int dp_271 = 2131165565;

    public static final int dp_272 = 2131165566;

    public static final int dp_273 = 2131165567;

    public static final int dp_274 = 2131165568;

    public static final int dp_275 = 2131165569;

    public static final int dp_276 = 2131165570;

    public static final int dp_277 = 2131165571;

    public static final int dp_278 = 2131165572;

    public static final int dp_279 = 2131165573;

    public static final int dp_28 = 2131165574;

    public static final int dp_280 = 2131165575;

    public static final int dp_281 = 2131165576;

    public static final int dp_282 = 2131165577;

    public static final int dp_283 = 2131165578;

    public static final int dp_284 = 2131165579;

    public static final int dp_285 = 2131165580;

    public static final int dp_286 = 2131165581;

    public static final int dp_287 = 2131165582;

    public static final int dp_288 = 2131165583;

    public static final int dp_289 = 2131165584;

    public static final int dp_29 = 2131165585;

    public static final int dp_290 = 2131165586;

    public static final int dp_291 = 2131165587;

    public static final int dp_292 = 2131165588;

    public static final int dp_293 = 2131165589;

    public static final int dp_294 = 2131165590;

    public static final int dp_295 = 2131165591;

    public static final int dp_296 = 2131165592;

    public static final int dp_297 = 2131165593;

    public static final int dp_298 = 2131165594;

    public static final int dp_299 = 2131165595;

    public static final int dp_2_5 = 2131165596;

    public static final int dp_3 = 2131165597;

    public static final int dp_30 = 2131165598;

    public static final int dp_300 = 2131165599;

    public static final int dp_301 = 2131165600;

    public static final int dp_302 = 2131165601;

    public static final int dp_303 = 2131165602;

    public static final int dp_304 = 2131165603;

    public static final int dp_305 = 2131165604;

    public static final int dp_306 = 2131165605;

    public static final int dp_307 = 2131165606;

    public static final int dp_308 = 2131165607;

    public static final int dp_309 = 2131165608;

    public static final int dp_31 = 2131165609;

    public static final int dp_310 = 2131165610;

    public static final int dp_311 = 2131165611;

    public static final int dp_312 = 2131165612;

    public static final int dp_313 = 2131165613;

    public static final int dp_314 = 2131165614;

    public static final int dp_315 = 2131165615;

    public static final int dp_316 = 2131165616;

    public static final int dp_317 = 2131165617;

    public static final int dp_318 = 2131165618;

    public static final int dp_319 = 2131165619;

    public static final int dp_32 = 2131165620;

    public static final int dp_320 = 2131165621;

    public static final int dp_321 = 2131165622;

    public static final int dp_322 = 2131165623;

    public static final int dp_323 = 2131165624;

    public static final int dp_324 = 2131165625;

    public static final int dp_325 = 2131165626;

    public static final int dp_326 = 2131165627;

    public static final int dp_327 = 2131165628;

    public static final int dp_328 = 2131165629;

    public static final int dp_329 = 2131165630;

    public static final int dp_33 = 2131165631;

    public static final int dp_330 = 2131165632;

    public static final int dp_331 = 2131165633;

    public static final int dp_332 = 2131165634;

    public static final int dp_333 = 2131165635;

    public static final int dp_334 = 2131165636;

    public static final int dp_335 = 2131165637;

    public static final int dp_336 = 2131165638;

    public static final int dp_337 = 2131165639;

    public static final int dp_338 = 2131165640;

    public static final int dp_339 = 2131165641;

    public static final int dp_34 = 2131165642;

    public static final int dp_340 = 2131165643;

    public static final int dp_341 = 2131165644;

    public static final int dp_342 = 2131165645;

    public static final int dp_343 = 2131165646;

    public static final int dp_344 = 2131165647;

    public static final int dp_345 = 2131165648;

    public static final int dp_346 = 2131165649;

    public static final int dp_347 = 2131165650;

    public static final int dp_348 = 2131165651;

    public static final int dp_349 = 2131165652;

    public static final int dp_35 = 2131165653;

    public static final int dp_350 = 2131165654;

    public static final int dp_351 = 2131165655;

    public static final int dp_352 = 2131165656;

    public static final int dp_353 = 2131165657;

    public static final int dp_354 = 2131165658;

    public static final int dp_355 = 2131165659;

    public static final int dp_356 = 2131165660;

    public static final int dp_357 = 2131165661;

    public static final int dp_358 = 2131165662;

    public static final int dp_359 = 2131165663;

    public static final int dp_36 = 2131165664;

    public static final int dp_360 = 2131165665;

    public static final int dp_365 = 2131165666;

    public static final int dp_37 = 2131165667;

    public static final int dp_370 = 2131165668;

    public static final int dp_38 = 2131165669;

    public static final int dp_382 = 2131165670;

    public static final int dp_39 = 2131165671;

    public static final int dp_395 = 2131165672;

    public static final int dp_3_5 = 2131165673;

    public static final int dp_4 = 2131165674;

    public static final int dp_40 = 2131165675;

    public static final int dp_400 = 2131165676;

    public static final int dp_41 = 2131165677;

    public static final int dp_410 = 2131165678;

    public static final int dp_42 = 2131165679;

    public static final int dp_422 = 2131165680;

    public static final int dp_43 = 2131165681;

    public static final int dp_44 = 2131165682;

    public static final int dp_45 = 2131165683;

    public static final int dp_46 = 2131165684;

    public static final int dp_47 = 2131165685;

    public static final int dp_472 = 2131165686;

    public static final int dp_474 = 2131165687;

    public static final int dp_48 = 2131165688;

    public static final int dp_49 = 2131165689;

    public static final int dp_4_5 = 2131165690;

    public static final int dp_5 = 2131165691;

    public static final int dp_50 = 2131165692;

    public static final int dp_500 = 2131165693;

    public static final int dp_51 = 2131165694;

    public static final int dp_52 = 2131165695;

    public static final int dp_53 = 2131165696;

    public static final int dp_54 = 2131165697;

    public static final int dp_55 = 2131165698;

    public static final int dp_56 = 2131165699;

    public static final int dp_57 = 2131165700;

    public static final int dp_58 = 2131165701;

    public static final int dp_59 = 2131165702;

    public static final int dp_6 = 2131165703;

    public static final int dp_60 = 2131165704;

    public static final int dp_600 = 2131165705;

    public static final int dp_61 = 2131165706;

    public static final int dp_62 = 2131165707;

    public static final int dp_63 = 2131165708;

    public static final int dp_64 = 2131165709;

    public static final int dp_640 = 2131165710;

    public static final int dp_65 = 2131165711;

    public static final int dp_66 = 2131165712;

    public static final int dp_67 = 2131165713;

    public static final int dp_68 = 2131165714;

    public static final int dp_69 = 2131165715;

    public static final int dp_7 = 2131165716;

    public static final int dp_70 = 2131165717;

    public static final int dp_71 = 2131165718;

    public static final int dp_72 = 2131165719;

    public static final int dp_720 = 2131165720;

    public static final int dp_73 = 2131165721;

    public static final int dp_74 = 2131165722;

    public static final int dp_75 = 2131165723;

    public static final int dp_76 = 2131165724;

    public static final int dp_77 = 2131165725;

    public static final int dp_78 = 2131165726;

    public static final int dp_79 = 2131165727;

    public static final int dp_8 = 2131165728;

    public static final int dp_80 = 2131165729;

    public static final int dp_81 = 2131165730;

    public static final int dp_82 = 2131165731;

    public static final int dp_83 = 2131165732;

    public static final int dp_84 = 2131165733;

    public static final int dp_85 = 2131165734;

    public static final int dp_86 = 2131165735;

    public static final int dp_87 = 2131165736;

    public static final int dp_88 = 2131165737;

    public static final int dp_89 = 2131165738;

    public static final int dp_9 = 2131165739;

    public static final int dp_90 = 2131165740;

    public static final int dp_91 = 2131165741;

    public static final int dp_92 = 2131165742;

    public static final int dp_93 = 2131165743;

    public static final int dp_94 = 2131165744;

    public static final int dp_95 = 2131165745;

    public static final int dp_96 = 2131165746;

    public static final int dp_97 = 2131165747;

    public static final int dp_98 = 2131165748;

    public static final int dp_99 = 2131165749;

    public static final int dp_m_1 = 2131165750;

    public static final int dp_m_10 = 2131165751;

    public static final int dp_m_12 = 2131165752;

    public static final int dp_m_2 = 2131165753;

    public static final int dp_m_20 = 2131165754;

    public static final int dp_m_30 = 2131165755;

    public static final int dp_m_5 = 2131165756;

    public static final int dp_m_60 = 2131165757;

    public static final int dp_m_8 = 2131165758;

    public static final int fab_height = 2131165759;

    public static final int fab_width = 2131165760;

    public static final int font_size_large = 2131165764;

    public static final int font_size_normal = 2131165765;

    public static final int font_size_smal2 = 2131165766;

    public static final int font_size_small = 2131165767;

    public static final int font_size_tiny = 2131165768;

    public static final int font_size_xlarge = 2131165769;

    public static final int font_size_xxlarge = 2131165770;

    public static final int font_size_xxxlarge = 2131165771;

    public static final int horizontalspit_view_height = 2131165782;

    public static final int indicator_margin = 2131165788;

    public static final int item_emoticon_size_default = 2131165790;

    public static final int material_bottom_navigation_active_item_max_width = 2131166001;

    public static final int material_bottom_navigation_active_text_size = 2131166002;

    public static final int material_bottom_navigation_elevation = 2131166003;

    public static final int material_bottom_navigation_height = 2131166004;

    public static final int material_bottom_navigation_item_max_width = 2131166005;

    public static final int material_bottom_navigation_item_min_width = 2131166006;

    public static final int material_bottom_navigation_margin = 2131166007;

    public static final int material_bottom_navigation_shadow_height = 2131166008;

    public static final int material_bottom_navigation_text_size = 2131166009;

    public static final int point_size = 2131166262;

    public static final int scan_frame_width = 2131166263;

    public static final int size_step_granularity = 2131166264;

    public static final int sp_10 = 2131166265;

    public static final int sp_11 = 2131166266;

    public static final int sp_12 = 2131166267;

    public static final int sp_13 = 2131166268;

    public static final int sp_14 = 2131166269;

    public static final int sp_15 = 2131166270;

    public static final int sp_16 = 2131166271;

    public static final int sp_17 = 2131166272;

    public static final int sp_18 = 2131166273;

    public static final int sp_19 = 2131166274;

    public static final int sp_20 = 2131166275;

    public static final int sp_21 = 2131166276;

    public static final int sp_22 = 2131166277;

    public static final int sp_23 = 2131166278;

    public static final int sp_24 = 2131166279;

    public static final int sp_25 = 2131166280;

    public static final int sp_28 = 2131166281;

    public static final int sp_30 = 2131166282;

    public static final int sp_32 = 2131166283;

    public static final int sp_34 = 2131166284;

    public static final int sp_36 = 2131166285;

    public static final int sp_38 = 2131166286;

    public static final int sp_40 = 2131166287;

    public static final int sp_42 = 2131166288;

    public static final int sp_48 = 2131166289;

    public static final int sp_6 = 2131166290;

    public static final int sp_7 = 2131166291;

    public static final int sp_8 = 2131166292;

    public static final int sp_9 = 2131166293;

    public static final int swipe_refresh_offset = 2131166298;

    public static final int tab_layout_height = 2131166299;

    public static final int tab_layout_height_new = 2131166300;

    public static final int toolbar_height = 2131166301;

    public static final int verticalspit_view_width = 2131166329;

    private dimen() {}
  }

  public static final class drawable {
    public static final int actionsheet_bottom_selector = 2131230833;

    public static final int actionsheet_middle_selector = 2131230834;

    public static final int actionsheet_single_selector = 2131230835;

    public static final int actionsheet_top_selector = 2131230836;

    public static final int alert_bg = 2131230837;

    public static final int alert_btn_left_pressed = 2131230838;

    public static final int alert_btn_right_pressed = 2131230839;

    public static final int alert_btn_single_pressed = 2131230840;

    public static final int alert_dialog_bg = 2131230841;

    public static final int alert_sure_btn_bg = 2131230842;

    public static final int alertdialog_left_selector = 2131230843;

    public static final int alertdialog_right_selector = 2131230844;

    public static final int alertdialog_single_selector = 2131230845;

    public static final int bg_btn_oval_dddddd = 2131230878;

    public static final int car_name_color_selector = 2131230926;

    public static final int charge_gridview_bg = 2131230937;

    public static final int charge_gridview_left_bg = 2131230938;

    public static final int charge_gridview_left_bg_normal = 2131230939;

    public static final int charge_gridview_left_bg_select = 2131230940;

    public static final int charge_gridview_right_bg = 2131230941;

    public static final int charge_gridview_right_bg_normal = 2131230942;

    public static final int charge_gridview_right_bg_select = 2131230943;

    public static final int charge_radiobutton = 2131230944;

    public static final int circle_trans_black = 2131230948;

    public static final int custom_gridview_bg = 2131230954;

    public static final int custom_mode_gridview_left_bg = 2131230955;

    public static final int custom_mode_gridview_left_bg_normal = 2131230956;

    public static final int custom_mode_gridview_left_bg_select = 2131230957;

    public static final int custom_mode_gridview_right_bg = 2131230958;

    public static final int custom_mode_gridview_right_bg_normal = 2131230959;

    public static final int custom_mode_gridview_right_bg_select = 2131230960;

    public static final int custom_radiobutton = 2131230964;

    public static final int edittext_cursor_style = 2131231070;

    public static final int empty = 2131231071;

    public static final int filled = 2131231072;

    public static final int fragment_bus_search = 2131231082;

    public static final int fragment_bus_search_layout = 2131231083;

    public static final int fragment_bus_search_zhengzhou_layout = 2131231084;

    public static final int fragment_bus_search_zhuzhou_layout = 2131231085;

    public static final int fragment_charge_list_search_bg = 2131231087;

    public static final int login_service_agreement_checkbox_bg = 2131231139;

    public static final int picture_audio_placeholder = 2131231218;

    public static final int picture_image_placeholder = 2131231263;

    public static final int scanner_light = 2131231354;

    public static final int selector_carpool_strategy_text_color = 2131231357;

    public static final int shape_authorization_again_btn = 2131231376;

    public static final int shape_authorization_out_btn = 2131231377;

    public static final int shape_bill_history_btn = 2131231379;

    public static final int shape_calendar_default_bg = 2131231385;

    public static final int shape_calendar_select_bg = 2131231386;

    public static final int shape_celandar_select_date_bg = 2131231389;

    public static final int shape_check_car_btn = 2131231408;

    public static final int shape_dash_line_h = 2131231411;

    public static final int shape_dash_line_v = 2131231412;

    public static final int shape_dialog = 2131231413;

    public static final int shape_error_refresh_btn = 2131231418;

    public static final int shape_green_btn_bg = 2131231426;

    public static final int shape_home_banner_bottom_gradient_bg = 2131231433;

    public static final int shape_home_search_main_layout_bg = 2131231436;

    public static final int shape_loading_bg = 2131231443;

    public static final int shape_login_btn = 2131231444;

    public static final int shape_orange_btn_bg = 2131231447;

    public static final int shape_refund_btn = 2131231450;

    public static final int shape_round_white_bg = 2131231452;

    public static final int shape_transparent_btn_bg = 2131231476;

    public static final int sp_ffffff_by_100_bg = 2131231514;

    public static final int sp_map_center_station = 2131231519;

    public static final int top_defaults_view_pickerview_selected_item = 2131231546;

    public static final int trans_bg = 2131231547;

    public static final int tv_center_line_bg = 2131231577;

    public static final int umeng_socialize_back_icon = 2131231594;

    public static final int umeng_socialize_btn_bg = 2131231595;

    public static final int umeng_socialize_copy = 2131231596;

    public static final int umeng_socialize_copyurl = 2131231597;

    public static final int umeng_socialize_delete = 2131231598;

    public static final int umeng_socialize_edit_bg = 2131231599;

    public static final int umeng_socialize_menu_default = 2131231601;

    public static final int umeng_socialize_more = 2131231602;

    public static final int umeng_socialize_share_music = 2131231605;

    public static final int umeng_socialize_share_video = 2131231606;

    public static final int umeng_socialize_share_web = 2131231607;

    private drawable() {}
  }

  public static final class id {
    public static final int alipay_pay_rb = 2131296373;

    public static final int back_view = 2131296393;

    public static final int back_view_layout = 2131296394;

    public static final int baidu_btn = 2131296395;

    public static final int balance_pay_rb = 2131296396;

    public static final int bottom = 2131296429;

    public static final int bottom_icon_view = 2131296432;

    public static final int btn_neg = 2131296457;

    public static final int btn_pos = 2131296459;

    public static final int cancle_btn = 2131296501;

    public static final int changchun_alipay_pay_rb = 2131296551;

    public static final int changchun_uppay_rb = 2131296552;

    public static final int cnv_left_bottom = 2131296591;

    public static final int cnv_left_top = 2131296592;

    public static final int cnv_right_bottom = 2131296593;

    public static final int cnv_right_top = 2131296594;

    public static final int date_picker_view = 2131296654;

    public static final int fiv = 2131296871;

    public static final int fl_container = 2131296873;

    public static final int fl_scan = 2131296878;

    public static final int gaode_btn = 2131296907;

    public static final int hour_picker_view = 2131296959;

    public static final int image_close = 2131296984;

    public static final int img_line = 2131297011;

    public static final int iv_close = 2131297072;

    public static final int iv_del = 2131297077;

    public static final int iv_icon = 2131297090;

    public static final int iv_scan_line = 2131297112;

    public static final int iv_sj = 2131297118;

    public static final int lLayout_bg = 2131297153;

    public static final int lLayout_content = 2131297154;

    public static final int left = 2131297181;

    public static final int leftBottom = 2131297182;

    public static final int leftTop = 2131297185;

    public static final int line_view = 2131297208;

    public static final int loading_indicator_view = 2131297256;

    public static final int loading_main_layout = 2131297257;

    public static final int loading_msg = 2131297258;

    public static final int loading_pic = 2131297259;

    public static final int main_title_layout = 2131297275;

    public static final int marker_view_top_layout = 2131297279;

    public static final int middle = 2131297312;

    public static final int minute_picker_view = 2131297317;

    public static final int myProgressBar = 2131297358;

    public static final int name_view = 2131297363;

    public static final int neg_layout = 2131297382;

    public static final int no_result_data_view = 2131297394;

    public static final int on_or_off_view = 2131297416;

    public static final int pay_btn = 2131297451;

    public static final int pay_rg = 2131297457;

    public static final int pay_type_changsha_bank_rb = 2131297462;

    public static final int pop_layout = 2131297509;

    public static final int pos_layout = 2131297519;

    public static final int progress_bar_parent = 2131297532;

    public static final int refresh_btn = 2131297644;

    public static final int right = 2131297667;

    public static final int rightBottom = 2131297669;

    public static final int rightTop = 2131297672;

    public static final int right_btn = 2131297673;

    public static final int right_layout = 2131297675;

    public static final int root = 2131297695;

    public static final int sLayout_content = 2131297708;

    public static final int socialize_image_view = 2131297833;

    public static final int socialize_text_view = 2131297834;

    public static final int stationname_layout = 2131297890;

    public static final int tencent_btn = 2131297943;

    public static final int tips = 2131297983;

    public static final int tips_image_view = 2131297985;

    public static final int tips_view = 2131297986;

    public static final int title_layout = 2131297991;

    public static final int title_main_layout = 2131297992;

    public static final int title_view = 2131297995;

    public static final int top = 2131298005;

    public static final int tv_camera = 2131298117;

    public static final int tv_duration = 2131298200;

    public static final int tv_flow_view_simple_text = 2131298211;

    public static final int tv_pay_money = 2131298346;

    public static final int tv_pay_time_out = 2131298349;

    public static final int tv_photoalbum = 2131298358;

    public static final int tv_station_name = 2131298428;

    public static final int tv_top_tips = 2131298447;

    public static final int txt_cancel = 2131298483;

    public static final int txt_msg = 2131298485;

    public static final int txt_title = 2131298486;

    public static final int umeng_back = 2131298493;

    public static final int umeng_del = 2131298494;

    public static final int umeng_image_edge = 2131298495;

    public static final int umeng_share_btn = 2131298496;

    public static final int umeng_share_icon = 2131298497;

    public static final int umeng_socialize_follow = 2131298498;

    public static final int umeng_socialize_follow_check = 2131298499;

    public static final int umeng_socialize_share_bottom_area = 2131298500;

    public static final int umeng_socialize_share_edittext = 2131298501;

    public static final int umeng_socialize_share_titlebar = 2131298502;

    public static final int umeng_socialize_share_word_num = 2131298503;

    public static final int umeng_socialize_titlebar = 2131298504;

    public static final int umeng_title = 2131298505;

    public static final int umeng_web_title = 2131298506;

    public static final int uppay_rb = 2131298512;

    public static final int weChat_pay_rb = 2131298571;

    public static final int webView = 2131298572;

    public static final int yi_pay_rb = 2131298597;

    private id() {}
  }

  public static final class layout {
    public static final int activity_dingzhi_webview_layout = 2131492969;

    public static final int activity_error_layout = 2131492970;

    public static final int activity_select_photo_dialog = 2131493030;

    public static final int activity_title_layout = 2131493036;

    public static final int activity_web_by_str_layout = 2131493055;

    public static final int activity_zhuzhou_bank_dialog = 2131493056;

    public static final int dialog_content_circle = 2131493157;

    public static final int flow_view_item_simple_text = 2131493161;

    public static final int fragment_container_by_toolbar = 2131493171;

    public static final int fragment_container_no_title = 2131493172;

    public static final int frament_dingzhi_webview_layout = 2131493191;

    public static final int gv_filter_image = 2131493199;

    public static final int item_marker_layout = 2131493251;

    public static final int item_start_or_end_marker_layout = 2131493268;

    public static final int item_start_or_end_marker_layout_new = 2131493269;

    public static final int item_start_or_end_trip_detail_layout = 2131493270;

    public static final int layer_frends = 2131493285;

    public static final int layer_lottie = 2131493286;

    public static final int loading_layout = 2131493322;

    public static final int net_time_picker_layout = 2131493376;

    public static final int pay_type_layout = 2131493392;

    public static final int socialize_share_menu_item = 2131493464;

    public static final int umeng_socialize_oauth_dialog = 2131493489;

    public static final int umeng_socialize_share = 2131493490;

    public static final int view_actionsheet = 2131493497;

    public static final int view_alertdialog = 2131493498;

    public static final int view_alertdialog_new = 2131493499;

    public static final int view_scan = 2131493500;

    private layout() {}
  }

  public static final class mipmap {
    public static final int actionsheet_bottom_normal = 2131689473;

    public static final int actionsheet_bottom_pressed = 2131689474;

    public static final int actionsheet_middle_normal = 2131689475;

    public static final int actionsheet_middle_pressed = 2131689476;

    public static final int actionsheet_single_normal = 2131689477;

    public static final int actionsheet_single_pressed = 2131689478;

    public static final int actionsheet_top_normal = 2131689479;

    public static final int actionsheet_top_pressed = 2131689480;

    public static final int arrow_down = 2131689484;

    public static final int arrow_up = 2131689485;

    public static final int banner_indicator_default = 2131689490;

    public static final int banner_indicator_selected = 2131689491;

    public static final int btn_voice = 2131689513;

    public static final int custom_scan_line_blue = 2131689557;

    public static final int fragment_home_end_icon = 2131689612;

    public static final int fragment_home_start_icon = 2131689614;

    public static final int fragment_home_switch_icon = 2131689615;

    public static final int fragment_home_switch_icon_new = 2131689616;

    public static final int ic_add_image = 2131689625;

    public static final int ic_delete_menu = 2131689630;

    public static final int icon_back = 2131689655;

    public static final int icon_close = 2131689669;

    public static final int image_alipay = 2131689719;

    public static final int image_balance_pay = 2131689729;

    public static final int image_banner_empty = 2131689730;

    public static final int image_btn_close = 2131689753;

    public static final int image_btn_sure = 2131689754;

    public static final int image_bus_search_sj = 2131689807;

    public static final int image_carpool_banner = 2131689842;

    public static final int image_cs_bank_pay = 2131689878;

    public static final int image_down_black = 2131689887;

    public static final int image_down_san = 2131689888;

    public static final int image_home_search = 2131689922;

    public static final int image_join_carpool_map_end = 2131689934;

    public static final int image_join_carpool_map_start = 2131689935;

    public static final int image_left_month = 2131689941;

    public static final int image_line_bus_no_data = 2131689944;

    public static final int image_navigation = 2131689968;

    public static final int image_notice = 2131689975;

    public static final int image_now_station = 2131689977;

    public static final int image_open_illumination = 2131689979;

    public static final int image_open_illumination_gray = 2131689980;

    public static final int image_right_arrow = 2131689997;

    public static final int image_right_month = 2131689998;

    public static final int image_transparent = 2131690047;

    public static final int image_trip_detail_down = 2131690052;

    public static final int image_trip_detail_up = 2131690059;

    public static final int image_up_black = 2131690067;

    public static final int image_up_pay = 2131690068;

    public static final int image_wechat = 2131690084;

    public static final int image_yi_pay = 2131690086;

    public static final int iv_map_center = 2131690105;

    public static final int map_start_icon = 2131690151;

    public static final int no_data_icon = 2131690177;

    public static final int pay_type_default_icon = 2131690179;

    public static final int pay_type_selected_icon = 2131690180;

    public static final int picture_icon_audio = 2131690191;

    public static final int picture_icon_video = 2131690192;

    public static final int pop_top_close_icon = 2131690195;

    public static final int right_arrow_icon = 2131690221;

    public static final int search1_img = 2131690225;

    public static final int select_address_company_icon = 2131690227;

    public static final int select_address_home_icon = 2131690228;

    public static final int select_address_location_icon = 2131690229;

    public static final int select_station_big_icon = 2131690230;

    public static final int select_station_start_or_end_icon = 2131690233;

    public static final int shadow = 2131690235;

    public static final int share_gjx_logo_big = 2131690254;

    private mipmap() {}
  }

  public static final class raw {
    public static final int alarm = 2131820544;

    private raw() {}
  }

  public static final class string {
    public static final int ad_app_is_formal = 2131886110;

    public static final int ad_app_is_test = 2131886111;

    public static final int app_name = 2131886113;

    public static final int banner_media_id_formal = 2131886115;

    public static final int banner_media_id_test = 2131886116;

    public static final int dialog_cancel = 2131886473;

    public static final int dialog_comfirm = 2131886474;

    public static final int dialog_go_setting = 2131886475;

    public static final int feed_native_media_id_formal = 2131886485;

    public static final int feed_native_media_id_test = 2131886486;

    public static final int get_data_error_tips = 2131886495;

    public static final int get_data_null_tips_disable_coupon = 2131886496;

    public static final int get_data_null_tips_invalid_coupon = 2131886497;

    public static final int get_data_null_tips_line_bus = 2131886498;

    public static final int get_data_null_tips_message = 2131886499;

    public static final int get_data_null_tips_my_coupon = 2131886500;

    public static final int get_data_null_tips_order = 2131886501;

    public static final int get_data_null_tips_select_coupon = 2131886502;

    public static final int get_data_null_tips_select_street_and_station = 2131886503;

    public static final int get_data_null_tips_trip = 2131886504;

    public static final int permission_camera = 2131886644;

    public static final int permission_rationale = 2131886645;

    public static final int permission_rationale_station = 2131886646;

    public static final int permission_title = 2131886647;

    public static final int pref_key_iat_show = 2131886708;

    public static final int splash_media_id_formal = 2131886750;

    public static final int splash_media_id_test = 2131886751;

    public static final int text_begin = 2131886755;

    public static final int umeng_socialize_sharetodouban = 2131886814;

    public static final int umeng_socialize_sharetolinkin = 2131886815;

    public static final int umeng_socialize_sharetorenren = 2131886816;

    public static final int umeng_socialize_sharetosina = 2131886817;

    public static final int umeng_socialize_sharetotencent = 2131886818;

    public static final int umeng_socialize_sharetotwitter = 2131886819;

    private string() {}
  }

  public static final class style {
    public static final int ActionSheetDialogAnimation = 2131951619;

    public static final int ActionSheetDialogStyle = 2131951620;

    public static final int ActivityTranslucent = 2131951623;

    public static final int BottomDialog = 2131951901;

    public static final int BottomDialog_Animation = 2131951902;

    public static final int PopupAnimation = 2131951974;

    public static final int ProgressDialog = 2131951976;

    public static final int Theme_UMDefault = 2131952268;

    public static final int Translucent = 2131952377;

    public static final int UPPay = 2131952380;

    public static final int WindowDialog = 2131952745;

    public static final int WindowDialogNoClose = 2131952746;

    public static final int alertDialogStyle = 2131952747;

    public static final int layout_root = 2131952760;

    public static final int loading_dialog = 2131952761;

    public static final int picture_QQ_style = 2131952764;

    public static final int umeng_socialize_popup_dialog = 2131952781;

    private style() {}
  }

  public static final class styleable {
    public static final int[] BaseRatingBar = new int[] {
        2130969744,
        2130969745,
        2130969746,
        2130969747,
        2130969748,
        2130969749,
        2130969750,
        2130969751,
        2130969752,
        2130969753,
        2130969754,
        2130969755,
        2130969756
    };

    public static final int BaseRatingBar_srb_clearRatingEnabled = 0;

    public static final int BaseRatingBar_srb_clickable = 1;

    public static final int BaseRatingBar_srb_drawableEmpty = 2;

    public static final int BaseRatingBar_srb_drawableFilled = 3;

    public static final int BaseRatingBar_srb_isIndicator = 4;

    public static final int BaseRatingBar_srb_minimumStars = 5;

    public static final int BaseRatingBar_srb_numStars = 6;

    public static final int BaseRatingBar_srb_rating = 7;

    public static final int BaseRatingBar_srb_scrollable = 8;

    public static final int BaseRatingBar_srb_starHeight = 9;

    public static final int BaseRatingBar_srb_starPadding = 10;

    public static final int BaseRatingBar_srb_starWidth = 11;

    public static final int BaseRatingBar_srb_stepSize = 12;

    public static final int[] BottomSheetBehavior_Layout = new int[] {
        16843039,
        16843040,
        16843840,
        2130968661,
        2130968677,
        2130968678,
        2130968679,
        2130968680,
        2130968681,
        2130968682,
        2130968683,
        2130968685,
        2130968686,
        2130968687,
        2130968688,
        2130969112,
        2130969333,
        2130969334,
        2130969335,
        2130969497,
        2130969499,
        2130969500,
        2130969503,
        2130969704,
        2130969712
    };

    public static final int BottomSheetBehavior_Layout_android_elevation = 2;

    public static final int BottomSheetBehavior_Layout_android_maxHeight = 1;

    public static final int BottomSheetBehavior_Layout_android_maxWidth = 0;

    public static final int BottomSheetBehavior_Layout_backgroundTint = 3;

    public static final int BottomSheetBehavior_Layout_behavior_draggable = 4;

    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5;

    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6;

    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7;

    public static final int BottomSheetBehavior_Layout_behavior_hideAble = 8;

    public static final int BottomSheetBehavior_Layout_behavior_hideable = 9;

    public static final int BottomSheetBehavior_Layout_behavior_middleHeight = 10;

    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 11;

    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 12;

    public static final int BottomSheetBehavior_Layout_behavior_skipCollapse = 13;

    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 14;

    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 15;

    public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 16;

    public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 17;

    public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 18;

    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 19;

    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 20;

    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 21;

    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 22;

    public static final int BottomSheetBehavior_Layout_shapeAppearance = 23;

    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 24;

    public static final int[] CircleProgressBar = new int[] {
        2130968628,
        2130968631,
        2130968634,
        2130968636,
        2130968689,
        2130968690,
        2130968969,
        2130968970,
        2130969138,
        2130969140,
        2130969143,
        2130969304,
        2130969387,
        2130969556,
        2130969761,
        2130969801,
        2130969892,
        2130970026,
        2130970027,
        2130970028,
        2130970031,
        2130970032,
        2130970033
    };

    public static final int CircleProgressBar_animTime = 0;

    public static final int CircleProgressBar_antiAlias = 1;

    public static final int CircleProgressBar_arcColors = 2;

    public static final int CircleProgressBar_arcWidth = 3;

    public static final int CircleProgressBar_bgArcColor = 4;

    public static final int CircleProgressBar_bgArcWidth = 5;

    public static final int CircleProgressBar_dottedLineCount = 6;

    public static final int CircleProgressBar_dottedLineWidth = 7;

    public static final int CircleProgressBar_hint = 8;

    public static final int CircleProgressBar_hintColor = 9;

    public static final int CircleProgressBar_hintSize = 10;

    public static final int CircleProgressBar_lineDistance = 11;

    public static final int CircleProgressBar_maxValue = 12;

    public static final int CircleProgressBar_precision = 13;

    public static final int CircleProgressBar_startAngle = 14;

    public static final int CircleProgressBar_sweepAngle = 15;

    public static final int CircleProgressBar_textOffsetPercentInRadius = 16;

    public static final int CircleProgressBar_unit = 17;

    public static final int CircleProgressBar_unitColor = 18;

    public static final int CircleProgressBar_unitSize = 19;

    public static final int CircleProgressBar_value = 20;

    public static final int CircleProgressBar_valueColor = 21;

    public static final int CircleProgressBar_valueSize = 22;

    public static final int[] CornerView = new int[] {
        2130968894,
        2130968895,
        2130968896
    };

    public static final int CornerView_corner_color = 0;

    public static final int CornerView_corner_gravity = 1;

    public static final int CornerView_corner_width = 2;

    public static final int[] FlowView = new int[] {
        2130969073,
        2130969075,
        2130969078,
        2130969085,
        2130969088,
        2130969091
    };

    public static final int FlowView_flow_height = 0;

    public static final int FlowView_flow_horizontalAlign_new = 1;

    public static final int FlowView_flow_horizontalSpace = 2;

    public static final int FlowView_flow_maxRow = 3;

    public static final int FlowView_flow_verticalAlign_new = 4;

    public static final int FlowView_flow_verticalSpace = 5;

    public static final int[] PickerView = new int[] {
        2130968643,
        2130968911,
        2130969182,
        2130969192,
        2130969557,
        2130969590,
        2130969877
    };

    public static final int PickerView_autoFitSize = 0;

    public static final int PickerView_curved = 1;

    public static final int PickerView_isCyclic = 2;

    public static final int PickerView_itemHeight = 3;

    public static final int PickerView_preferredMaxOffsetItemCount = 4;

    public static final int PickerView_pv_textSize = 5;

    public static final int PickerView_textColor = 6;

    private styleable() {}
  }
}
