/*
 * Holds an info string, an object array and a default instance, and reads a flag word from the
 * start of the string. The flags answer getOptions through bit 0 and isInteractive through bit 1.
 */
package unnamed;

public final class MessageInfoHolder implements MapBridge {

	public final com.amap.api.col._3sl.c defaultInstance;
	public final String info;
	public final Object[] objects;
	public final int flags;

	public MessageInfoHolder(com.amap.api.col._3sl.c defaultInstance, String info, Object[] objects) {
		this.defaultInstance = defaultInstance;
		this.info = info;
		this.objects = objects;
		int position = 0;
		// A first char below 55296 (0xD800, the first surrogate code unit) is the whole flag
		// value; for example, char 3 gives flags 3, meaning PROTO2 and interactive.
		int current = info.charAt(position++);
		if (current < 55296) {
			this.flags = current;
			return;
		}
		// Otherwise each char at or above 55296 contributes its low 13 bits, the first at shift 0,
		// the next at 13, and so on.
		int result = current & 8191;
		int shift = 13;
		while ((current = info.charAt(position++)) >= 55296) {
			result |= (current & 8191) << shift;
			shift += 13;
		}
		// The first char below 55296 ends the run and supplies the top bits. A string with no such
		// char throws StringIndexOutOfBoundsException, and an empty one throws at the first read.
		this.flags = result | (current << shift);
	}

	@Override
	public com.amap.api.col._3sl.de getOptions() {
		return (this.flags & 1) == 1 ? com.amap.api.col._3sl.de.PROTO2 : com.amap.api.col._3sl.de.PROTO3;
	}

	@Override
	public boolean isInteractive() {
		return (this.flags & 2) == 2;
	}

	@Override
	public com.amap.api.col._3sl.c getListener() {
		return this.defaultInstance;
	}

	public String getInfo() {
		return this.info;
	}

	public Object[] getObjects() {
		return this.objects;
	}

}
