/*
 * Precomputes numeric constants at class initialisation: boolean switches read once from system
 * properties, powers of two, logarithm and trigonometric edge values, exact doubles built from raw
 * bit patterns, and table sizes with their step widths. clampStrictBits couples the switches to
 * the tables. When both the general and the strict JDK switches are true, every table bit count
 * routed through it drops to at most 2, which shrinks tables from thousands of entries to five or
 * fewer. Static initialisers run in textual order, so a derived constant must stay below the
 * values it reads.
 */
package unnamed;

/**
 * Constants.
 */
public abstract class FastMathConstants {
    
    /*
     * Methods to read properties.
     */
    
    public static boolean readBooleanProperty(String key, boolean defaultValue) {
            String v = System.getProperty(key);
            // An absent property yields defaultValue. A present one goes through
            // Boolean.parseBoolean, which is true only for "true" in any letter case, so a value
            // such as "yes" or "1" gives false rather than the default.
            return ((v != null) ? Boolean.parseBoolean(v) : defaultValue);
    }
    
    /** JDK flag. */
    public static final boolean USE_JDK_FLAG = readBooleanProperty("jafama.usejdk", false);
    
    /** FastLog flag. */
    public static final boolean FAST_LOG_FLAG = readBooleanProperty("jafama.fastlog", false);
    
    /** FastSqrt flag. */
    public static final boolean FAST_SQRT_FLAG = readBooleanProperty("jafama.fastsqrt", false);
    
    /** JDK flag (strict functions). */
    public static final boolean STRICT_USE_JDK_FLAG = readBooleanProperty("jafama.strict.usejdk", false);
    
    /** FastLog flag (strict functions). */
    public static final boolean STRICT_FAST_LOG_FLAG = readBooleanProperty("jafama.strict.fastlog", true);
    
    /** FastSqrt flag (strict functions). */
    public static final boolean STRICT_FAST_SQRT_FLAG = readBooleanProperty("jafama.strict.fastsqrt", false);
    
    /** Constant: double value just above PI. */
    public static final double PI_NEXT_UP = Double.longBitsToDouble(Double.doubleToRawLongBits(3.141592653589793) + 1L);
    
    public static final float TWO_POW_23_FLOAT = (float) FloatingPointUtils.powerOfTwo(23);

    public static final double TWO_POW_24 = FloatingPointUtils.powerOfTwo(24);
    public static final double TWO_POW_NEG_24 = FloatingPointUtils.powerOfTwo(-24);
    public static final double TWO_POW_26 = FloatingPointUtils.powerOfTwo(26);
    public static final double TWO_POW_NEG_26 = FloatingPointUtils.powerOfTwo(-26);
    public static final double TWO_POW_27 = FloatingPointUtils.powerOfTwo(27);
    public static final double TWO_POW_NEG_27 = FloatingPointUtils.powerOfTwo(-27);
    public static final double TWO_POW_NEG_28 = FloatingPointUtils.powerOfTwo(-28);
    public static final double TWO_POW_52 = FloatingPointUtils.powerOfTwo(52);
    public static final double TWO_POW_NEG_55 = FloatingPointUtils.powerOfTwo(-55);
    public static final double TWO_POW_66 = FloatingPointUtils.powerOfTwo(66);
    public static final double TWO_POW_512 = FloatingPointUtils.powerOfTwo(512);
    public static final double TWO_POW_NEG_512 = FloatingPointUtils.powerOfTwo(-512);
    
    /**
     * Mathematical constant: <code>sqrt(2)</code>.
     */
    public static final double SQRT_TWO = StrictMath.sqrt(2.0);
    
    /**
     * Mathematical constant: <code>ln(2)</code>.
     */
    public static final double LN_TWO = StrictMath.log(2.0);
    
    /**
     * Reads TWO_POW_27 by simple name, so it must stay below that declaration; placed above it, it
     * would be an illegal forward reference and would not compile.
     */
    public static final double LN_TWO_POW_27 = StrictMath.log(TWO_POW_27);
    
    /**
     * Mathematical constant: <code>ln(Double.MAX_VALUE)</code>.
     */
    public static final double LN_DOUBLE_MAX = StrictMath.log(Double.MAX_VALUE);
    
    /** Constant: <code>1 / log(10)</code>. */
    public static final double INV_LN_TEN = 1.0 / StrictMath.log(10.0);
    
    /** Constant: double value just below 60. */
    public static final double PRED_SIXTY = Double.longBitsToDouble(Double.doubleToRawLongBits(60.0)-1);
    
    public static final double[] LOG_TABLE = {
    	1.0680707E7, 7.228996E6, 1.387004E6, 2.578385E6, 1.6069853E7, 1.2639074E7, 9.804092E6, 4.427841E6, 1.6666979E7, 1.1263675E7, 1.2935607E7, 2387514.0,
    	4345298.0, 1.4681673E7, 3074569.0, 1.3734428E7, 1.6653803E7, 1880361.0, 1.0960616E7, 8533493.0, 3062596.0, 8710556.0, 7349940.0, 6258241.0,
    	3772886.0, 3769171.0, 3798172.0, 8675211.0, 1.2450088E7, 3874808.0, 9961438.0, 366607.0, 1.5675153E7, 9132554.0, 7151469.0, 3571407.0,
    	2607881.0, 1.2013382E7, 4155038.0, 6285869.0, 7677882.0, 1.3102053E7, 1.5825725E7, 473591.0, 9065106.0, 1.5363067E7, 6271263.0, 9264392.0,
    	5636912.0, 4652155.0, 7056368.0, 1.3614112E7, 1.0155062E7, 1944035.0, 9527646.0, 1.50802E7, 6658437.0, 6231200.0, 6832269.0, 1.6767104E7,
    	5075751.0, 3212806.0, 1398474.0, 7579849.0, 6349435.0, 1.2618859E7
    };
    
    /**
     * The thresholds are built with Double.longBitsToDouble, so each double is fixed bit for bit
     * and does not depend on decimal parsing.
     */
    public static final double THRESHOLD_C = Double.longBitsToDouble(4609753056584663040L);
    public static final double THRESHOLD_D = Double.longBitsToDouble(4500296887714185216L);
    public static final double THRESHOLD_E = Double.longBitsToDouble(4393339057296375808L);
    public static final double THRESHOLD_F = Double.longBitsToDouble(4285399695318056960L);
    
    public static final double THRESHOLD_G = Double.longBitsToDouble(4174867106174599168L);
    public static final double THRESHOLD_H = Double.longBitsToDouble(4069606033725587456L);
    
    public static final double SPLIT_I = Double.longBitsToDouble(4603909380684499075L);
    
    public static final double SPLIT_J = Double.longBitsToDouble(4609753056924401664L);
    
    public static final double SPLIT_K = Double.longBitsToDouble(4454258360616903473L);
    
    /**
     * Halving, quartering, doubling and quadrupling by a power of two changes only the exponent,
     * so each derived split value is exact unless it overflows or underflows.
     */
    public static final double HALF_SPLIT_I = SPLIT_I/2.0;
    
    public static final double DOUBLE_SPLIT_J = 2.0 * SPLIT_J;
    public static final double DOUBLE_SPLIT_K = 2.0 * SPLIT_K;
    
    public static final double QUARTER_SPLIT_I = SPLIT_I/4.0;
    
    public static final double QUADRUPLE_SPLIT_J = 4.0 * SPLIT_J;
    public static final double QUADRUPLE_SPLIT_K = 4.0 * SPLIT_K;
    
    public static final double MANTISSA_ONE = Double.longBitsToDouble(0x10000000000000L);
    
    /**
     * Constant: <code>(2^19)*(pi/2)</code>.
     */
    public static final double TRIG_REDUCTION_LIMIT = StrictMath.pow(2, 19) * 1.5707963267948966;
    
    /** Caps the table bits at 2 when both JDK flags are set. */
    public static int clampStrictBits(int useJdkLimit) {
            // The cap applies only when both switches are true; if either is false, the argument
            // passes through unchanged. Example: 11 becomes 2, so ASIN_TABLE_SIZE shrinks from
            // (1<<11)+1 = 2049 to (1<<2)+1 = 5. The method reads the flag fields through a method
            // call, so a caller initialised before those fields would silently see false.
            return ((USE_JDK_FLAG && STRICT_USE_JDK_FLAG) ? Math.min(useJdkLimit,2) : useJdkLimit);
    }
    
    public static final int ASIN_TABLE_SIZE = (1<<clampStrictBits(11))+1;
    
    /**
     * The quadrupled split J and split K spans are each divided into ASIN_TABLE_SIZE-1 intervals,
     * which is 2048 unclamped. ASIN_INV_SPAN is the reciprocal of the summed step.
     */
    public static final double ASIN_STEP_A = QUADRUPLE_SPLIT_J/(ASIN_TABLE_SIZE-1);
    public static final double ASIN_STEP_B = QUADRUPLE_SPLIT_K/(ASIN_TABLE_SIZE-1);
    public static final double ASIN_INV_SPAN = 1.0/(ASIN_STEP_A+ASIN_STEP_B);
    
    /**
     * Dividing by ASIN_INV_SPAN multiplies by the step sum, so this equals 4194303 × (ASIN_STEP_A
     * + ASIN_STEP_B) × 0.99.
     */
    public static final double ASIN_SCALE = 4194303.0/ASIN_INV_SPAN*0.99;
    
    /**
     * Unclamped, the size is (1<<12)+1 = 4097 entries; clamped, it is 5.
     */
    public static final int ATAN_TABLE_SIZE = (1<<clampStrictBits(12))+1;
    
    public static final double ATAN_LIMIT_RAD = StrictMath.toRadians(77);
    
    /**
     * The ratio toRadians(77)/(pi/2) is 77/90, about 0.8556. Unclamped: 4096 × 0.8556 ≈ 3504.36,
     * truncated to 3504, plus 1 gives 3505. Clamped: 4 × 0.8556 ≈ 3.42, which gives 3 + 1 = 4.
     */
    public static final int ATAN_LIMIT_INDEX = 1+(int)((ATAN_TABLE_SIZE-1)*(ATAN_LIMIT_RAD/1.5707963267948966));
    
    /**
     * Same construction as the asin steps, but over plain SPLIT_J and SPLIT_K rather than their
     * quadrupled forms, with 4096 intervals unclamped.
     */
    public static final double ATAN_STEP_A = SPLIT_J/(ATAN_TABLE_SIZE-1);
    public static final double ATAN_STEP_B = SPLIT_K/(ATAN_TABLE_SIZE-1);
    public static final double ATAN_INV_SPAN = 1.0/(ATAN_STEP_A+ATAN_STEP_B);
    
    /**
     * Equals 4194303 × (ATAN_STEP_A + ATAN_STEP_B) × 0.99, for the same reason as ASIN_SCALE.
     */
    public static final double ATAN_SCALE = 4194303.0/ATAN_INV_SPAN*0.99;
    
    public static final double SIN_EDGE_73 = StrictMath.sin(StrictMath.toRadians(73));
    
    /**
     * Unclamped, 13 bits gives 8193 entries and 8192 intervals. sin(73°) ≈ 0.9563, so SIN_STEP ≈
     * 1.167e-4 and SIN_INV_STEP ≈ 8566.
     */
    public static final int SIN_TABLE_SIZE  = (1<<clampStrictBits(13))+1;
    
    public static final double SIN_STEP = SIN_EDGE_73/(SIN_TABLE_SIZE-1);
    public static final double SIN_INV_STEP = 1.0/SIN_STEP;
    
    /**
     * sin(88.6°) ≈ 0.99970, so SIN_INV_EDGE ≈ 1.0003.
     */
    public static final double SIN_EDGE_88 = StrictMath.sin(StrictMath.toRadians(88.6));
    public static final double SIN_INV_EDGE = 1.0/SIN_EDGE_88;
    
    /** Integer zero. */
    public static final int ZERO_INT = 0;
    
    /** Integer -1. */
    public static final int NEG_ONE_INT = -1;
    
    /**
     * Uses the same bit pattern as COS_BOUND_A, and EXP_BOUND_B matches COS_BOUND_B, so the two
     * sets share those two values exactly.
     */
    public static final double EXP_BOUND_A = Double.longBitsToDouble(4609753056924675352L);
    
    public static final double EXP_BOUND_B = Double.longBitsToDouble(4364452196894661639L);
    
    public static final double EXP_BOUND_C = Double.longBitsToDouble(4595172819793696085L);
    public static final double EXP_BOUND_D = Double.longBitsToDouble(-4623835544539140227L);
    
    public static final double EXP_BOUND_E = Double.longBitsToDouble(4596417465768494165L);
    public static final double EXP_BOUND_F = Double.longBitsToDouble(-4637438604930937029L);
    
    public static final double EXP_BOUND_G = Double.longBitsToDouble(4560439845004096136L);
    
    public static final double EXP_BOUND_H = Double.longBitsToDouble(4540259411154564873L);
    public static final double EXP_BOUND_I = Double.longBitsToDouble(-4610777653840302773L);
    
    public static final double EXP_BOUND_J = Double.longBitsToDouble(4611733184086379208L);
    public static final double EXP_BOUND_K = Double.longBitsToDouble(-4618997306433404583L);
    
    public static final double EXP_BOUND_L = Double.longBitsToDouble(4590215604441354882L);
    
    public static final double TAN_EDGE_74 = StrictMath.tan(StrictMath.toRadians(74));
    
    /**
     * tan(74°) ≈ 3.4874 over 4096 intervals gives TAN_STEP ≈ 8.51e-4 and TAN_INV_STEP ≈ 1174.5;
     * clamped, there are only 4 intervals.
     */
    public static final int TAN_TABLE_SIZE = (1<<clampStrictBits(12))+1;
    
    public static final double TAN_STEP = TAN_EDGE_74/(TAN_TABLE_SIZE-1);
    public static final double TAN_INV_STEP = 1.0/TAN_STEP;
    
    public static final double COS_BOUND_A = Double.longBitsToDouble(4609753056924675352L);
    
    public static final double COS_BOUND_B = Double.longBitsToDouble(4364452196894661639L);
    
    public static final double COS_BOUND_C = Double.longBitsToDouble(4599676419421066509L);
    public static final double COS_BOUND_D = Double.longBitsToDouble(-4626998257160492092L);
    
    public static final double COS_BOUND_E = Double.longBitsToDouble(4594314991288484863L);
    public static final double COS_BOUND_F = Double.longBitsToDouble(-4630701217362536847L);
    
    public static final double COS_BOUND_G = Double.longBitsToDouble(4591215095208222830L);
    public static final double COS_BOUND_H = Double.longBitsToDouble(-4633165035261879699L);
    
    public static final double COS_BOUND_I = Double.longBitsToDouble(4589464229703073105L);
    public static final double COS_BOUND_J = Double.longBitsToDouble(-4634804155249132134L);
    
    public static final double COS_BOUND_K = Double.longBitsToDouble(4587333258118041067L);
    public static final double COS_BOUND_L = Double.longBitsToDouble(-4637946461342241745L);
    
    public static final double COS_BOUND_M = Double.longBitsToDouble(4580351289466214929L);
    
    public static final double COS_BOUND_N = Double.longBitsToDouble(4649454530587146735L);
    public static final double COS_BOUND_O = Double.longBitsToDouble(-4573606559926636463L);
    
    /**
     * Unclamped, 11 bits gives size 2049, half 1024 and shift 10. Clamped to 2 bits, they become
     * 5, 2 and 1. SIN_HALF_COPY always equals SIN_HALF_SIZE.
     */
    public static final int SIN_TABLE_BITS = clampStrictBits(11);
    public static final int SIN_TABLE_SIZE_B = (1<<SIN_TABLE_BITS)+1;
    public static final int SIN_HALF_SIZE = (1<<SIN_TABLE_BITS)/2;
    public static final int SIN_HALF_COPY = SIN_HALF_SIZE;
    public static final int SIN_SHIFT = SIN_TABLE_BITS-1;
    
    /**
     * These sizes have no +1, unlike the earlier tables: 4096 entries unclamped and 4 when
     * clamped.
     */
    public static final int SQRT_BITS = clampStrictBits(12);
    public static final int SQRT_SIZE = 1<<SQRT_BITS;
    
    public static final int SQRT_BITS_B = clampStrictBits(12);
    public static final int SQRT_SIZE_B = 1<<SQRT_BITS_B;
    
    public static final int POW_BITS = clampStrictBits(12);
    public static final int POW_SIZE = 1<<POW_BITS;
    
    public static final double SPLIT_511 = FloatingPointUtils.powerOfTwo(511);
    
    public static final double SPLIT_750 = FloatingPointUtils.powerOfTwo(750);

    /**
     * Thin int wrappers over Math.max and Math.min.
     */
    public static int maxInt(int a, int b) {
        return Math.max(a, b);
    }

    public static int minInt(int a, int b) {
        return Math.min(a, b);
    }
}
