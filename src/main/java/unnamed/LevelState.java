/*
 * Twelve fixed states, levels 0 to 10, with two states at level 10; flag is true for odd levels
 * and for LEVEL_10_SECOND. VALUES is indexed by level, and LEVEL_10_SECOND sits at index 11.
 */
package unnamed;

public class LevelState {

	public static final LevelState LEVEL_0 = new LevelState(0, false);

	public static final LevelState LEVEL_1 = new LevelState(1, true);

	public static final LevelState LEVEL_2 = new LevelState(2, false);

	public static final LevelState LEVEL_3 = new LevelState(3, true);

	public static final LevelState LEVEL_4 = new LevelState(4, false);

	public static final LevelState LEVEL_5 = new LevelState(5, true);

	public static final LevelState LEVEL_6 = new LevelState(6, false);

	public static final LevelState LEVEL_7 = new LevelState(7, true);

	public static final LevelState LEVEL_8 = new LevelState(8, false);

	public static final LevelState LEVEL_9 = new LevelState(9, true);

	public static final LevelState LEVEL_10 = new LevelState(10, false);

	public static final LevelState LEVEL_10_SECOND = new LevelState(10, true);

	public final int level;

	public final boolean flag;

	public static final LevelState[] VALUES = {LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5,
			LEVEL_6, LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10, LEVEL_10_SECOND};

	public LevelState(int level, boolean flag) {
		this.level = level;
		this.flag = flag;
	}

	/**
	 * Equal levels count as preceding only when this state is unflagged or is LEVEL_9: LEVEL_2
	 * precedes LEVEL_2, and LEVEL_3 does not precede LEVEL_3.
	 */
	public boolean precedes(final LevelState levelState) {
		return this.level < levelState.level || (!this.flag || LEVEL_9 == this) && this.level == levelState.level;
	}

	/**
	 * An unflagged state moves to the next index: LEVEL_2 gives LEVEL_3, and LEVEL_10 gives
	 * LEVEL_10_SECOND.
	 */
	public LevelState next() {
		return this.flag ? this : VALUES[this.level + 1];
	}

	/**
	 * A flagged state falls back one index, or to LEVEL_0 if that state is also flagged:
	 * LEVEL_10_SECOND gives LEVEL_0.
	 */
	public LevelState previous() {
		if (flag) {
			LevelState val = VALUES[this.level - 1];
			return val.flag ? LEVEL_0 : val;
		}
		return this;
	}
}
