package unnamed;

/**
 * Holds a flat table of named int values as public static fields. The values rise by one from each
 * field to the next in declaration order.
 */
public abstract class PictureColorRes {
    /**
     * The fields are not final, so any code can reassign them at run time. Because they are not
     * constants, a switch statement cannot use them as case labels.
     */
    public static int picture_color_20 = 2131035175;
    public static int picture_color_20c064 = 2131035176;
    public static int picture_color_394a3e = 2131035177;
    public static int picture_color_4d = 2131035178;
    public static int picture_color_4e4d4e = 2131035179;
    public static int picture_color_529BeA = 2131035180;
    public static int picture_color_53575e = 2131035181;
    public static int picture_color_70 = 2131035182;
    public static int picture_color_80 = 2131035183;
    public static int picture_color_9b = 2131035184;
    public static int picture_color_a83 = 2131035185;
    public static int picture_color_aab2bd = 2131035186;
    public static int picture_color_ba3 = 2131035187;
    public static int picture_color_bfe85d = 2131035188;
    public static int picture_color_black = 2131035189;
    public static int picture_color_blue = 2131035190;
    public static int picture_color_e = 2131035191;
    public static int picture_color_e0ff6100 = 2131035192;
    public static int picture_color_eb = 2131035193;
    public static int picture_color_ec = 2131035194;
    public static int picture_color_f0 = 2131035195;
    public static int picture_color_f2 = 2131035196;
    public static int picture_color_fa = 2131035197;
    public static int picture_color_fa632d = 2131035198;
    public static int picture_color_ff572e = 2131035199;
    public static int picture_color_ffd042 = 2131035200;
    public static int picture_color_ffe85d = 2131035201;
    public static int picture_color_grey = 2131035202;
    public static int picture_color_grey_3e = 2131035203;
    public static int picture_color_half_grey = 2131035204;
    public static int picture_color_half_white = 2131035205;
    public static int picture_color_light_grey = 2131035206;
    /**
     * Each value here is distinct, so no two names share a number.
     */
    public static int picture_color_transparent = 2131035207;
    public static int picture_color_transparent_e0db = 2131035208;
    public static int picture_color_transparent_white = 2131035209;
    public static int picture_color_white = 2131035210;
    /**
     * The last two names drop the picture_color_ prefix but continue the same numbering.
     */
    public static int picture_list_text_color = 2131035211;
    public static int picture_preview_text_color = 2131035212;
}
