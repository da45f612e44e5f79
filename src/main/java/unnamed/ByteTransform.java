/*
 * Routes each process call to StringDecoder.transform; one constructor hands a next ChainedCipher
 * to super.
 */
package unnamed;

public final class ByteTransform extends ChainedCipher {

    public ByteTransform() {
    }

    @Override
    public final byte[] process(byte[] input) {
        return StringDecoder.transform(input);
    }

    public ByteTransform(ChainedCipher next) {
        super(next);
    }

}
