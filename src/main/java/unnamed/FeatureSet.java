/*
 * Holds a set of on/off flags as one int, with each flag owning the bits its MaskSource reports;
 * fromDefaults rejects arrays of more than 31 entries.
 */
package unnamed;

public final class FeatureSet {
    public int bitmask;

    public FeatureSet(int val)
    {
        this.bitmask = val;
    }

    /**
     * ORs together the masks of the entries enabled by default: masks 1, 2 and 4 with only the
     * first and last enabled give 5.
     */
    public static FeatureSet fromDefaults(MaskSource defs[])
    {
        int mask = 0;
        if (defs.length > 31) {
            ArgumentErrors.throwFormatted("Can not use type `%s` with JacksonFeatureSet: too many entries (%d > 31)", new Object[] {
                defs[0].getClass().getName(), Integer.valueOf(defs.length)
            });
            return null;
        }
        MaskSource mw;
        for (int i = 0, len = defs.length; i < len; i++)
            if ((mw = defs[i]).enabledByDefault())
                mask |= mw.getMask();

        return new FeatureSet(mask);
    }


    public boolean isEnabled(MaskSource state)
    {
        return (bitmask & state.getMask()) != 0;
    }


    /**
     * Never alters this instance: with bitmask 5, mask 4 returns this, while mask 2 returns a new
     * set holding 7.
     */
    public FeatureSet with(MaskSource feature)
    {
        int newMask = bitmask | feature.getMask();
        if (newMask == bitmask)
            return this;
        return new FeatureSet(newMask);
    }
}
