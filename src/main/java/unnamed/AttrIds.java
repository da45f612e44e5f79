/*
 * Integer identifiers for named style attributes, one public static int per name and no methods.
 * Within each prefix the values rise by one per field in the alphabetical order of the names, so a
 * field's neighbours in the file are usually its numeric neighbours. The fields are not final, so
 * they are not compile-time constants: callers read whatever value is stored at run time rather
 * than a copy inlined into their own code, and any code can reassign them.
 */
package unnamed;

/**
 * Abstract and holding only static fields, so it cannot be created with new AttrIds(); the fields
 * are read through the class name.
 */
public abstract class AttrIds {
	/**
	 * The two unprefixed fields are far apart in value: pressedAlpha is 655 above disabledAlpha.
	 */
	public static int disabledAlpha = 2130903485;
	public static int pressedAlpha = 2130904140;
	/**
	 * The four progress_ fields form one consecutive run, 2130904145 to 2130904148, beginning five
	 * above pressedAlpha.
	 */
	public static int progress_arcColor = 2130904145;
	public static int progress_borderWidth = 2130904146;
	public static int progress_duration = 2130904147;
	public static int progress_roundEnable = 2130904148;
	/**
	 * The rv_ fields form a single unbroken run of 112 values, 2130904233 to 2130904344, so every
	 * number in that range already belongs to a field. The background family is the plain colour
	 * plus checked, disabled, pressed alpha, pressed and selected variants.
	 */
	public static int rv_backgroundCheckedColor = 2130904233;
	public static int rv_backgroundColor = 2130904234;
	public static int rv_backgroundDisabledColor = 2130904235;
	public static int rv_backgroundPressedAlpha = 2130904236;
	public static int rv_backgroundPressedColor = 2130904237;
	public static int rv_backgroundSelectedColor = 2130904238;
	/**
	 * The bottom, button, left, right and top families each share the same ten suffixes, from
	 * CheckedDrawable through SelectedDrawable, and each family's fields take consecutive values.
	 */
	public static int rv_bottomCheckedDrawable = 2130904239;
	public static int rv_bottomDisabledDrawable = 2130904240;
	public static int rv_bottomDrawable = 2130904241;
	public static int rv_bottomDrawableColorCircleEnable = 2130904242;
	public static int rv_bottomDrawableColorRadius = 2130904243;
	public static int rv_bottomDrawableHeight = 2130904244;
	public static int rv_bottomDrawableSystemEnable = 2130904245;
	public static int rv_bottomDrawableWidth = 2130904246;
	/**
	 * The LeftRadius and RightRadius fields land inside the bottom run only because of name order:
	 * bottomLeftRadius (2130904247) follows bottomDrawableWidth (2130904246) and comes before
	 * bottomPressedDrawable.
	 */
	public static int rv_bottomLeftRadius = 2130904247;
	public static int rv_bottomPressedDrawable = 2130904248;
	public static int rv_bottomRightRadius = 2130904249;
	public static int rv_bottomSelectedDrawable = 2130904250;
	public static int rv_buttonCheckedDrawable = 2130904251;
	public static int rv_buttonDisabledDrawable = 2130904252;
	public static int rv_buttonDrawable = 2130904253;
	public static int rv_buttonDrawableColorCircleEnable = 2130904254;
	public static int rv_buttonDrawableColorRadius = 2130904255;
	public static int rv_buttonDrawableHeight = 2130904256;
	public static int rv_buttonDrawableSystemEnable = 2130904257;
	public static int rv_buttonDrawableWidth = 2130904258;
	public static int rv_buttonPressedDrawable = 2130904259;
	public static int rv_buttonSelectedDrawable = 2130904260;
	/**
	 * The two fade duration fields separate the button family from the left family, again only by
	 * name order.
	 */
	public static int rv_enterFadeDuration = 2130904261;
	public static int rv_exitFadeDuration = 2130904262;
	public static int rv_leftCheckedDrawable = 2130904263;
	public static int rv_leftDisabledDrawable = 2130904264;
	public static int rv_leftDrawable = 2130904265;
	public static int rv_leftDrawableColorCircleEnable = 2130904266;
	public static int rv_leftDrawableColorRadius = 2130904267;
	public static int rv_leftDrawableHeight = 2130904268;
	public static int rv_leftDrawableSystemEnable = 2130904269;
	public static int rv_leftDrawableWidth = 2130904270;
	public static int rv_leftPressedDrawable = 2130904271;
	public static int rv_leftSelectedDrawable = 2130904272;
	/**
	 * rv_radius and rv_radiusHalfHeightEnable take 2130904273 and 2130904274, between the left and
	 * right families.
	 */
	public static int rv_radius = 2130904273;
	public static int rv_radiusHalfHeightEnable = 2130904274;
	public static int rv_rightCheckedDrawable = 2130904275;
	public static int rv_rightDisabledDrawable = 2130904276;
	public static int rv_rightDrawable = 2130904277;
	public static int rv_rightDrawableColorCircleEnable = 2130904278;
	public static int rv_rightDrawableColorRadius = 2130904279;
	public static int rv_rightDrawableHeight = 2130904280;
	public static int rv_rightDrawableSystemEnable = 2130904281;
	public static int rv_rightDrawableWidth = 2130904282;
	public static int rv_rightPressedDrawable = 2130904283;
	public static int rv_rightSelectedDrawable = 2130904284;
	/**
	 * The ripple, selected and selectionEnd fields fill 2130904285 to 2130904289, between the
	 * right family and the stroke family.
	 */
	public static int rv_rippleColor = 2130904285;
	public static int rv_rippleEnable = 2130904286;
	public static int rv_selected = 2130904287;
	public static int rv_selectionEndEnable = 2130904288;
	public static int rv_selectionEndOnceEnable = 2130904289;
	/**
	 * The stroke family has nine fields: the colour states shared with background, plus dash gap,
	 * dash width and width.
	 */
	public static int rv_strokeCheckedColor = 2130904290;
	public static int rv_strokeColor = 2130904291;
	public static int rv_strokeDashGap = 2130904292;
	public static int rv_strokeDashWidth = 2130904293;
	public static int rv_strokeDisabledColor = 2130904294;
	public static int rv_strokePressedAlpha = 2130904295;
	public static int rv_strokePressedColor = 2130904296;
	public static int rv_strokeSelectedColor = 2130904297;
	public static int rv_strokeWidth = 2130904298;
	/**
	 * The text family holds five colour fields, with the same state suffixes as background but no
	 * pressed alpha.
	 */
	public static int rv_textCheckedColor = 2130904299;
	public static int rv_textColor = 2130904300;
	public static int rv_textDisabledColor = 2130904301;
	public static int rv_textPressedColor = 2130904302;
	public static int rv_textSelectedColor = 2130904303;
	/**
	 * The thumb family has fourteen fields: drawable states, height, width, radius and six stroke
	 * fields, 2130904304 to 2130904317.
	 */
	public static int rv_thumbCheckedDrawable = 2130904304;
	public static int rv_thumbDisabledDrawable = 2130904305;
	public static int rv_thumbDrawable = 2130904306;
	public static int rv_thumbDrawableHeight = 2130904307;
	public static int rv_thumbDrawableWidth = 2130904308;
	public static int rv_thumbPressedDrawable = 2130904309;
	public static int rv_thumbRadius = 2130904310;
	public static int rv_thumbSelectedDrawable = 2130904311;
	public static int rv_thumbStrokeCheckedColor = 2130904312;
	public static int rv_thumbStrokeColor = 2130904313;
	public static int rv_thumbStrokeDisabledColor = 2130904314;
	public static int rv_thumbStrokePressedColor = 2130904315;
	public static int rv_thumbStrokeSelectedColor = 2130904316;
	public static int rv_thumbStrokeWidth = 2130904317;
	/**
	 * The top family repeats the bottom family's layout of twelve fields, with topLeftRadius and
	 * topRightRadius placed inside it by name order.
	 */
	public static int rv_topCheckedDrawable = 2130904318;
	public static int rv_topDisabledDrawable = 2130904319;
	public static int rv_topDrawable = 2130904320;
	public static int rv_topDrawableColorCircleEnable = 2130904321;
	public static int rv_topDrawableColorRadius = 2130904322;
	public static int rv_topDrawableHeight = 2130904323;
	public static int rv_topDrawableSystemEnable = 2130904324;
	public static int rv_topDrawableWidth = 2130904325;
	public static int rv_topLeftRadius = 2130904326;
	public static int rv_topPressedDrawable = 2130904327;
	public static int rv_topRightRadius = 2130904328;
	public static int rv_topSelectedDrawable = 2130904329;
	/**
	 * The track family mirrors the thumb family field for field, and each value is exactly 26
	 * above its thumb counterpart, e.g. rv_trackDrawable 2130904332 against rv_thumbDrawable
	 * 2130904306.
	 */
	public static int rv_trackCheckedDrawable = 2130904330;
	public static int rv_trackDisabledDrawable = 2130904331;
	public static int rv_trackDrawable = 2130904332;
	public static int rv_trackDrawableHeight = 2130904333;
	public static int rv_trackDrawableWidth = 2130904334;
	public static int rv_trackPressedDrawable = 2130904335;
	public static int rv_trackRadius = 2130904336;
	public static int rv_trackSelectedDrawable = 2130904337;
	public static int rv_trackStrokeCheckedColor = 2130904338;
	public static int rv_trackStrokeColor = 2130904339;
	public static int rv_trackStrokeDisabledColor = 2130904340;
	public static int rv_trackStrokePressedColor = 2130904341;
	public static int rv_trackStrokeSelectedColor = 2130904342;
	public static int rv_trackStrokeWidth = 2130904343;
	/**
	 * This is the last rv_ value; the title_ run starts 494 higher, at 2130904838.
	 */
	public static int rv_widthHeightEqualEnable = 2130904344;
	/**
	 * The title_ section has 50 fields spread over 51 values, from 2130904838 to 2130904888.
	 */
	public static int title_actionPadding = 2130904838;
	public static int title_actionTextBackground = 2130904839;
	public static int title_actionTextColor = 2130904840;
	public static int title_actionTextSize = 2130904841;
	public static int title_actionTint = 2130904842;
	public static int title_actionTintMode = 2130904843;
	public static int title_centerGravityLeft = 2130904844;
	public static int title_centerGravityLeftPadding = 2130904845;
	public static int title_centerLayoutPadding = 2130904846;
	public static int title_dividerBackground = 2130904847;
	public static int title_dividerHeight = 2130904848;
	public static int title_dividerVisible = 2130904849;
	/**
	 * title_immersible is two above title_dividerVisible, since no field here holds 2130904850.
	 */
	public static int title_immersible = 2130904851;
	/**
	 * The left text family has ten fields, and each matching right text field is exactly 11
	 * higher, e.g. title_leftTextSize 2130904861 against title_rightTextSize 2130904872.
	 */
	public static int title_leftText = 2130904852;
	public static int title_leftTextBackground = 2130904853;
	public static int title_leftTextColor = 2130904854;
	public static int title_leftTextDrawable = 2130904855;
	public static int title_leftTextDrawableHeight = 2130904856;
	public static int title_leftTextDrawablePadding = 2130904857;
	public static int title_leftTextDrawableTint = 2130904858;
	public static int title_leftTextDrawableTintMode = 2130904859;
	public static int title_leftTextDrawableWidth = 2130904860;
	public static int title_leftTextSize = 2130904861;
	public static int title_outPadding = 2130904862;
	public static int title_rightText = 2130904863;
	public static int title_rightTextBackground = 2130904864;
	public static int title_rightTextColor = 2130904865;
	public static int title_rightTextDrawable = 2130904866;
	public static int title_rightTextDrawableHeight = 2130904867;
	public static int title_rightTextDrawablePadding = 2130904868;
	public static int title_rightTextDrawableTint = 2130904869;
	public static int title_rightTextDrawableTintMode = 2130904870;
	public static int title_rightTextDrawableWidth = 2130904871;
	public static int title_rightTextSize = 2130904872;
	public static int title_statusBackground = 2130904873;
	public static int title_statusBarLightMode = 2130904874;
	public static int title_statusBarPlusEnable = 2130904875;
	/**
	 * The main text and sub text families have six fields each, and each sub field is 6 above its
	 * main counterpart.
	 */
	public static int title_titleMainText = 2130904876;
	public static int title_titleMainTextBackground = 2130904877;
	public static int title_titleMainTextColor = 2130904878;
	public static int title_titleMainTextFakeBold = 2130904879;
	public static int title_titleMainTextMarquee = 2130904880;
	public static int title_titleMainTextSize = 2130904881;
	public static int title_titleSubText = 2130904882;
	public static int title_titleSubTextBackground = 2130904883;
	public static int title_titleSubTextColor = 2130904884;
	public static int title_titleSubTextFakeBold = 2130904885;
	public static int title_titleSubTextMarquee = 2130904886;
	public static int title_titleSubTextSize = 2130904887;
	/**
	 * 2130904888 is the highest value in the class.
	 */
	public static int title_viewPressedAlpha = 2130904888;
}
