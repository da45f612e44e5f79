/*
 * Converts the input bytes to text, appends the literal "||1", and returns the result converted
 * back to bytes.
 */
package unnamed;

public final class SuffixSigner extends ChainedCipher {

    public SuffixSigner(ChainedCipher next) {
        super(next);
    }

    @Override
    public final byte[] process(byte[] input){
        final byte[] data = StringDecoder.toBytes(StringDecoder.toText(input) + "||1");
        return data;
    }
}
