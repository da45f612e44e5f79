/*
 * Holds integer constants named after colors as static fields that other code reads when it needs
 * one of these colors.
 */
package unnamed;

/**
 * The fields are public and not final, so any code can reassign them, and each reader sees
 * whatever value was last stored. The class is abstract with only static members, so it acts as a
 * namespace.
 */
public abstract class ColorRes4
{
    public static int black = 2131034161;
	public static int black3 = 2131034162;
	public static int black6 = 2131034163;
	public static int black80 = 2131034164;
	public static int colorAccent = 2131034193;
	public static int colorActive = 2131034203;
	public static int colorBehind = 2131034204;
	public static int colorFront = 2131034206;
	public static int colorInactive = 2131034207;
	public static int colorPrimary = 2131034213;
	public static int colorPrimaryDark = 2131034214;
	public static int color_activity_blue_bg = 2131034221;
	public static int color_black_333333 = 2131034226;
	public static int grey = 2131034404;
	public static int lightgrey = 2131034425;
	public static int mainColor = 2131034871;
	public static int rtc_green_bg = 2131035239;
	public static int rtc_main_bg = 2131035240;
	public static int rtc_title_bg = 2131035241;
	public static int transparent = 2131035289;
	public static int white = 2131035322;
}
