/*
 * Declares a flat table of public static int fields, each tied to a named color, that other code
 * reads by field name, as default_frame_color shows by taking its value from R.color. The class is
 * abstract and has only fields, so it serves purely as a holder and is never instantiated
 * directly. Except for the last two fields, the literal values rise strictly in declaration order
 * and no two are equal, so a field's place in the list tells where its number falls. The fields
 * are not final, so any assignment at runtime changes what every later reader sees.
 */
package unnamed;

/**
 * Being abstract blocks new ColorRes3(); no instance is needed because every member is static.
 */
public abstract class ColorRes3 {

    /**
     * Each field is static but not final, so it is not a compile-time constant: callers read the
     * current value at run time, and the field cannot serve as a case label in a switch.
     */
    public static int FF4242 = 2131034112;

    public static int FF7A40 = 2131034113;

    /**
     * Field names mix capitalized, camel-case and underscore forms, and Java names are
     * case-sensitive, so lookups must use the exact spelling; GreyWhite and grey are different
     * fields with different values, 2131034114 and 2131034404.
     */
    public static int GreyWhite = 2131034114;

    /**
     * The value jumps from 2131034114 to 2131034142 here, so the numbers are not contiguous and no
     * field's number can be computed from another's by adding an offset.
     */
    public static int action_bar_tittle_color_555555 = 2131034142;

    public static int aliceblue = 2131034147;

    public static int antiquewhite = 2131034150;

    public static int aqua = 2131034151;

    public static int aquamarine = 2131034152;

    public static int azure = 2131034153;

    public static int backColor = 2131034154;

    public static int beige = 2131034159;

    public static int bisque = 2131034160;

    public static int black = 2131034161;

    /**
     * black3, black6, black80 and black99 are four separate fields with consecutive values
     * 2131034162 through 2131034165, and none is derived from black (2131034161).
     */
    public static int black3 = 2131034162;

    public static int black6 = 2131034163;

    public static int black80 = 2131034164;

    public static int black99 = 2131034165;

    /**
     * 50% 的黑色
     */
    public static int black_percent_50 = 2131034166;

    /**
     * 80% 的黑色
     */
    public static int black_percent_80 = 2131034167;

    public static int blanchedalmond = 2131034168;

    public static int blue = 2131034169;

    public static int blueviolet = 2131034170;

    public static int brown = 2131034177;

    public static int burlywood = 2131034178;

    public static int cadetblue = 2131034181;

    public static int cc = 2131034188;

    public static int chartreuse = 2131034189;

    /**
     * checkout_distribution_text and checkout_plan_segment_text sit in the same ascending sequence
     * as the plain color names, at 2131034190 and 2131034191.
     */
    public static int checkout_distribution_text = 2131034190;

    public static int checkout_plan_segment_text = 2131034191;

    public static int chocolate = 2131034192;

    /**
     * The run from colorAccent to colorText skips ahead in value, for example from 2131034193 to
     * 2131034203, so neighbours in this list need not be neighbours in value.
     */
    public static int colorAccent = 2131034193;

    public static int colorActive = 2131034203;

    public static int colorBehind = 2131034204;

    public static int colorDefault = 2131034205;

    public static int colorFront = 2131034206;

    public static int colorInactive = 2131034207;

    /**
     * colorPrimary and colorPrimaryDark are distinct entries, 2131034213 and 2131034214, and
     * changing one at runtime leaves the other untouched.
     */
    public static int colorPrimary = 2131034213;

    public static int colorPrimaryDark = 2131034214;

    public static int colorText = 2131034216;

    public static int color_24FF1313 = 2131034217;

    public static int color_383538 = 2131034218;

    public static int color_6bd733 = 2131034219;

    public static int color_aaaaaa_content_text = 2131034220;

    public static int color_activity_blue_bg = 2131034221;

    public static int color_b3b3b3 = 2131034222;

    public static int color_black_0d0d0d = 2131034223;

    public static int color_black_1e1e1e = 2131034224;

    public static int color_black_222222 = 2131034225;

    public static int color_black_333333 = 2131034226;

    public static int color_black_464141 = 2131034227;

    public static int color_black_484343 = 2131034228;

    /**
     * The value after color_black_484343 (2131034228) is 2131034230, so 2131034229 belongs to no
     * field in this class.
     */
    public static int color_black_99333333 = 2131034230;

    /**
     * 透明度70%的黑色
     */
    public static int color_black_b3000000 = 2131034231;

    public static int color_blue_0888ff = 2131034232;

    public static int color_blue_1481f4 = 2131034233;

    public static int color_blue_148af4 = 2131034234;

    public static int color_blue_1b5af6 = 2131034235;

    public static int color_blue_22d0ff = 2131034236;

    public static int color_blue_2eaeff = 2131034237;

    public static int color_blue_3a9efb = 2131034238;

    public static int color_blue_3d1381 = 2131034239;

    public static int color_blue_507eaf = 2131034240;

    public static int color_blue_alpha148af4 = 2131034241;

    public static int color_dae8e8 = 2131034242;

    public static int color_df0c01 = 2131034243;

    public static int color_fe8809 = 2131034244;

    public static int color_fee7e7 = 2131034245;

    public static int color_ffebe5 = 2131034246;

    public static int color_gray_cecece = 2131034247;

    public static int color_gray_d9d9d9 = 2131034248;

    public static int color_gray_f2f2f2 = 2131034249;

    public static int color_gray_f4f4f4 = 2131034250;

    public static int color_gray_f7f7f7 = 2131034251;

    public static int color_green_00b000 = 2131034252;

    public static int color_green_00d3a9 = 2131034253;

    public static int color_green_01d9ae = 2131034254;

    public static int color_green_13b10f = 2131034255;

    public static int color_green_1eb51a = 2131034256;

    public static int color_green_53ae94 = 2131034257;

    public static int color_green_89fbff = 2131034258;

    public static int color_green_disable = 2131034259;

    public static int color_green_ff8400 = 2131034260;

    /**
     * 555555灰色
     */
    public static int color_grey_555555 = 2131034261;

    public static int color_grey_666666 = 2131034262;

    public static int color_grey_888888 = 2131034263;

    public static int color_grey_959595 = 2131034264;

    public static int color_grey_999999 = 2131034265;

    public static int color_grey_a6a2a2 = 2131034266;

    public static int color_grey_b4b4b4 = 2131034267;

    public static int color_grey_bbbbbb = 2131034268;

    public static int color_grey_cacaca = 2131034269;

    public static int color_grey_cccccc = 2131034270;

    public static int color_grey_e4e4e4 = 2131034271;

    public static int color_grey_eaeaea = 2131034272;

    /**
     * color_network_bar_bg_ee4b62 at 2131034275 follows color_grey_eaeaea at 2131034272, leaving
     * two values between them unassigned here.
     */
    public static int color_network_bar_bg_ee4b62 = 2131034275;

    public static int color_orange_f7931a = 2131034276;

    public static int color_red_ccfa3c55 = 2131034277;

    /**
     * color_red_fe4735 and color_red_fe4835 differ by one character but are separate fields,
     * 2131034279 and 2131034280, so a misspelling in a reader quietly picks the other one.
     */
    public static int color_red_fe4735 = 2131034279;

    public static int color_red_fe4835 = 2131034280;

    public static int color_red_ff5715 = 2131034281;

    public static int color_red_ff6859 = 2131034282;

    public static int color_white_66ffffff = 2131034284;

    public static int color_white_b3ffffff = 2131034285;

    public static int color_white_ccffffff = 2131034286;

    public static int color_yellow_fcf3cd = 2131034289;

    public static int coral = 2131034302;

    public static int cornflowerblue = 2131034303;

    public static int cornsilk = 2131034304;

    public static int crimson = 2131034305;

    public static int cyan = 2131034306;

    public static int da = 2131034307;

    public static int darkblue = 2131034309;

    public static int darkcyan = 2131034310;

    public static int darkgoldenrod = 2131034311;

    public static int darkgreen = 2131034312;

    public static int darkgrey = 2131034313;

    public static int darkkhaki = 2131034314;

    public static int darkmagenta = 2131034315;

    public static int darkolivegreen = 2131034316;

    public static int darkorange = 2131034317;

    public static int darkorchid = 2131034318;

    public static int darkred = 2131034319;

    public static int darksalmon = 2131034320;

    public static int darkseagreen = 2131034321;

    public static int darkslateblue = 2131034322;

    public static int darkslategrey = 2131034323;

    public static int darkturquoise = 2131034324;

    public static int darkviolet = 2131034325;

    public static int deeppink = 2131034326;

    public static int deepskyblue = 2131034327;

    /**
     * dialog_main_color (2131034368) sits 41 above deepskyblue (2131034327), another break in the
     * sequence.
     */
    public static int dialog_main_color = 2131034368;

    public static int dimgrey = 2131034373;

    public static int dodgerblue = 2131034374;

    public static int e0 = 2131034375;

    public static int e5 = 2131034376;

    public static int eeeeee = 2131034377;

    /**
     * empty is an ordinary field holding 2131034378; its name does not make its value zero or
     * null.
     */
    public static int empty = 2131034378;

    public static int f3d0d0 = 2131034385;

    public static int f6 = 2131034386;

    public static int f71111 = 2131034387;

    public static int fa = 2131034388;

    public static int firebrick = 2131034389;

    public static int floralwhite = 2131034390;

    public static int forestgreen = 2131034393;

    public static int fuchsia = 2131034394;

    public static int gainsboro = 2131034395;

    public static int ghostwhite = 2131034396;

    public static int global_bg = 2131034397;

    public static int gold = 2131034398;

    public static int goldenrod = 2131034399;

    /**
     * gray7, gray_pressed and grey spell the same word differently but are unrelated fields; grey
     * (2131034404) has no link to gray7 (2131034400).
     */
    public static int gray7 = 2131034400;

    public static int gray_pressed = 2131034401;

    public static int green = 2131034402;

    public static int green_4DC0A4 = 2131034403;

    public static int grey = 2131034404;

    public static int grey_white_has_alpha = 2131034405;

    public static int honeydew = 2131034408;

    public static int hotpink = 2131034409;

    public static int im_list_select_hover = 2131034410;

    public static int indianred = 2131034411;

    public static int indigo = 2131034412;

    public static int ivory = 2131034413;

    public static int khaki = 2131034414;

    public static int lavender = 2131034415;

    public static int lavenderblush = 2131034416;

    public static int lawngreen = 2131034417;

    public static int lemonchiffon = 2131034418;

    public static int lightblue = 2131034420;

    public static int lightcoral = 2131034421;

    public static int lightcyan = 2131034422;

    public static int lightgoldenrodyellow = 2131034423;

    public static int lightgreen = 2131034424;

    public static int lightgrey = 2131034425;

    public static int lightpink = 2131034426;

    public static int lightsalmon = 2131034427;

    public static int lightseagreen = 2131034428;

    public static int lightskyblue = 2131034429;

    public static int lightslategrey = 2131034430;

    public static int lightsteelblue = 2131034431;

    public static int lightyellow = 2131034432;

    public static int lime = 2131034433;

    public static int limegreen = 2131034434;

    public static int linen = 2131034435;

    /**
     * mainColor and main_color are two separate fields, 2131034871 and 2131034872, and assigning
     * one does not change the other. The jump here from linen's 2131034435 is 436, the widest gap
     * between neighbouring fields in the ascending run.
     */
    public static int mainColor = 2131034871;

    public static int main_color = 2131034872;

    public static int maroon = 2131034873;

    /**
     * After maroon (2131034873) the values resume at 2131035079, a gap of 206.
     */
    public static int mediumaquamarine = 2131035079;

    public static int mediumblue = 2131035080;

    public static int mediumorchid = 2131035081;

    public static int mediumpurple = 2131035082;

    public static int mediumseagreen = 2131035083;

    public static int mediumslateblue = 2131035084;

    public static int mediumspringgreen = 2131035085;

    public static int mediumturquoise = 2131035086;

    public static int mediumvioletred = 2131035087;

    public static int midnightblue = 2131035088;

    public static int mintcream = 2131035089;

    public static int mistyrose = 2131035090;

    public static int moccasin = 2131035091;

    /**
     * navajowhite at 2131035147 follows moccasin's 2131035091, a gap of 56.
     */
    public static int navajowhite = 2131035147;

    public static int navy = 2131035148;

    public static int oldlace = 2131035152;

    public static int olive = 2131035153;

    public static int olivedrab = 2131035154;

    public static int orange = 2131035155;

    public static int orangered = 2131035156;

    public static int orchid = 2131035157;

    /**
     * order_success_background (2131035158) lies inside the alphabetical run between orchid and
     * palegoldenrod; its number follows the name order, not the kind of use.
     */
    public static int order_success_background = 2131035158;

    public static int palegoldenrod = 2131035159;

    public static int palegreen = 2131035160;

    public static int paleturquoise = 2131035161;

    public static int palevioletred = 2131035162;

    public static int papayawhip = 2131035163;

    public static int peachpuff = 2131035164;

    public static int peru = 2131035165;

    public static int pink = 2131035213;

    public static int plum = 2131035214;

    public static int powderblue = 2131035216;

    public static int purple = 2131035225;

    public static int red = 2131035230;

    public static int rosybrown = 2131035237;

    public static int royalblue = 2131035238;

    public static int saddlebrown = 2131035242;

    public static int salmon = 2131035243;

    public static int sandybrown = 2131035244;

    public static int seaShell = 2131035246;

    public static int seagreen = 2131035247;

    /**
     * The sel_ fields occupy the consecutive values 2131035252 through 2131035256.
     */
    public static int sel_f71111_999 = 2131035252;

    public static int sel_text_black_gray = 2131035253;

    public static int sel_text_red_black = 2131035254;

    public static int sel_text_red_white = 2131035255;

    public static int sel_text_white_gray = 2131035256;

    public static int sienna = 2131035260;

    public static int silver = 2131035261;

    public static int skyblue = 2131035262;

    public static int slateblue = 2131035263;

    public static int slategrey = 2131035264;

    public static int snow = 2131035265;

    /**
     * d9d9d9
     */
    public static int split_line_grey_color_d9d9d9 = 2131035266;

    public static int springgreen = 2131035267;

    public static int steelblue = 2131035269;

    public static int tab_color_normal = 2131035276;

    public static int tabhost_address_color_tv = 2131035277;

    public static int tagflow_tv_text = 2131035278;

    public static int tan = 2131035279;

    public static int teal = 2131035280;

    public static int thistle = 2131035283;

    public static int title_color_01d9ae = 2131035284;

    public static int tomato = 2131035285;

    /**
     * transparent holds the non-zero number 2131035289 like every other literal here, so a reader
     * testing for 0 will not match it.
     */
    public static int transparent = 2131035289;

    public static int transw = 2131035290;

    public static int turquoise = 2131035291;

    public static int violet = 2131035320;

    public static int wheat = 2131035321;

    /**
     * white through yellow close the ascending run with consecutive values 2131035322 to
     * 2131035327, and yellow holds the largest literal in the class.
     */
    public static int white = 2131035322;

    /**
     * 90%的白色
     */
    public static int white_percent_90 = 2131035323;

    public static int whitedf = 2131035324;

    public static int whitef8 = 2131035325;

    public static int whitesmoke = 2131035326;

    public static int yellow = 2131035327;
    /**
     * shimmer_color breaks the ascending order: its 2131035259 lies between sel_text_white_gray
     * (2131035256) and sienna (2131035260), yet it is declared after yellow (2131035327), so code
     * that assumes declaration order equals numeric order must handle this field separately.
     */
    public static int shimmer_color = 2131035259;

    // Names the code reads from this holder that no number was written for.
    public static int default_frame_color = R.color.default_frame_color;
}
