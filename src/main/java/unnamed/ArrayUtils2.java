/*
 * Builds a HashSet from an array, wraps an array in an object whose equals compares it element by
 * element, and returns a copy of an array with a given object placed at index 0. An instance also
 * hands out one factory per primitive type, each of which allocates a default-initialized array of
 * that type. Each getter creates its factory on the first call and returns that same object
 * afterwards. The factory fields are public, so a caller can replace one directly, and a field set
 * back to null is recreated on the next get.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.HashSet;

public final class ArrayUtils2 {

	public BooleanArrayFactory booleanFactory = null;
	public ByteArrayFactory byteFactory = null;
	public ShortArrayFactory shortFactory = null;
	public IntArrayFactory intFactory = null;
	public LongArrayFactory longFactory = null;
	public FloatArrayFactory floatFactory = null;
	public DoubleArrayFactory doubleFactory = null;

	public ArrayUtils2() {
		super();
	}

	/** Convert array to Set
	 * 
	 * @param elements The array of elements to be converted to a set.
	 * @return A set that contains all the supplied elements. */
	@SuppressWarnings("rawtypes")
	public static HashSet asHashSet(final Object[] elements) {
		// A null array gives an empty set of initial capacity 0. Elements that are equal to each
		// other collapse into one entry, so the set can be smaller than the array.
		final int N = elements == null ? 0 : elements.length;
		final HashSet set = new HashSet(N);
		if (elements != null) {
			for (int i = 0; i < elements.length; i++) {
				set.add(elements[i]);
			}
		}
		return set;
	}

	/**
	 * The array's length and runtime class are captured once, here. The returned object's equals
	 * accepts another value only when TypeChecks.isInstance passes it against that class and its
	 * length matches. A non-array argument fails at Array.getLength with IllegalArgumentException.
	 */
	public static Object wrapArray(final Object array) {
		final int length = Array.getLength(array);
		final Class<?> arrayClass = array.getClass();

		return new Object() {

			@Override
			public boolean equals(final Object other) {
				if (other == this) {
					return true;
				}
				if (!TypeChecks.isInstance(other, arrayClass)) {
					return false;
				}
				final int otherLength = Array.getLength(other);

				if (otherLength != length) {
					return false;
				}

				// Array.get boxes primitive elements, so an int 1 in each array compares equal
				// through Integer.equals. The same reference, or null on both sides, passes. A
				// null on the wrapped side only fails.
				for (int i = 0; i < length; i += 1) {
					final Object v1 = Array.get(array, i);
					final Object v2 = Array.get(other, i);
					if (v1 == v2) {
						continue;
					}

					if (v1 == null) {
						return false;
					}

					if (!v1.equals(v2)) {
						return false;
					}
				}

				return true;
			}
		};
	}

	/**
	 * Matches by identity (==), not equals, and acts on the first match only. A match at index 0
	 * returns the same array. A match at i > 0 gives a new array of the same length: the elements
	 * before i shift right by one, and the elements after i stay put. For example, [A,B,C,D] with
	 * C (i=2) becomes [C,A,B,D]. With no match, the object is prepended to a new array one slot
	 * longer: [A,B] with X becomes [X,A,B]. The copy keeps the source's component type, so
	 * theObject must be storable in it.
	 */
	public static Object[] moveToFront(final Object[] srcArray, final Object theObject) {
		final int position = srcArray.length;
		for (int i = 0; i < position; i++) {
			if (srcArray[i] == theObject) {
				if (i == 0) {
					return srcArray;
				} else {
					final Object[] array = (Object[]) Array.newInstance(srcArray.getClass().getComponentType(), position);
					System.arraycopy(srcArray, 0, array, 1, i);
					array[0] = theObject;
					// end counts the elements after the match. When the match is the last element
					// it is 0, and that copy is skipped.
					final int end = position - (i + 1);
					if (end > 0)
						System.arraycopy(srcArray, i + 1, array, i + 1, end);
					return array;
				}
			}
		}
		final Object[] array = (Object[]) Array.newInstance(srcArray.getClass().getComponentType(), position + 1);
		if (position > 0)
			System.arraycopy(srcArray, 0, array, 1, position);
		array[0] = theObject;
		return array;
	}

	/**
	 * The same lazy pattern serves every primitive type: a null field is filled on demand and then
	 * reused.
	 */
	public BooleanArrayFactory getBooleanFactory() {
		if (booleanFactory == null) {
			booleanFactory = new BooleanArrayFactory();
		}

		return booleanFactory;
	}

	public ByteArrayFactory getByteFactory() {
		if (byteFactory == null) {
			byteFactory = new ByteArrayFactory();
		}

		return byteFactory;
	}

	public DoubleArrayFactory getDoubleFactory() {
		if (doubleFactory == null) {
			doubleFactory = new DoubleArrayFactory();
		}

		return doubleFactory;
	}

	public FloatArrayFactory getFloatFactory() {
		if (floatFactory == null) {
			floatFactory = new FloatArrayFactory();
		}

		return floatFactory;
	}

	public IntArrayFactory getIntFactory() {
		if (intFactory == null) {
			intFactory = new IntArrayFactory();
		}

		return intFactory;
	}

	public LongArrayFactory getLongFactory() {
		if (longFactory == null) {
			longFactory = new LongArrayFactory();
		}

		return longFactory;
	}

	public ShortArrayFactory getShortFactory() {
		if (shortFactory == null) {
			shortFactory = new ShortArrayFactory();
		}

		return shortFactory;
	}

	/**
	 * Each factory narrows newArray to its primitive array type. A negative length throws
	 * NegativeArraySizeException.
	 */
	public static final class BooleanArrayFactory extends ArrayFactory {

		@Override
		public final boolean[] newArray(final int length) {
			return new boolean[length];
		}
	}

	public static final class ByteArrayFactory extends ArrayFactory {

		@Override
		public final byte[] newArray(final int length) {
			return new byte[length];
		}
	}

	public static final class DoubleArrayFactory extends ArrayFactory {

		@Override
		public final double[] newArray(final int length) {
			return new double[length];
		}
	}

	public static final class FloatArrayFactory extends ArrayFactory {

		@Override
		public final float[] newArray(final int length) {
			return new float[length];
		}
	}

	public static final class IntArrayFactory extends ArrayFactory {

		@Override
		public final int[] newArray(final int length) {
			return new int[length];
		}
	}

	public static final class LongArrayFactory extends ArrayFactory {

		@Override
		public final long[] newArray(final int length) {
			return new long[length];
		}
	}

	public static final class ShortArrayFactory extends ArrayFactory {

		@Override
		public final short[] newArray(final int length) {
			return new short[length];
		}
	}
}
