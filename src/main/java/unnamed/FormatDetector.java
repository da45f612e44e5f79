/*
 * Picks which of several ObjectReaders' formats best matches the start of some input. Each detect
 * overload wraps its source in a DetectorInput, which is rewound before every reader's factory
 * probes it. The strongest match at or above the minimal strength wins, and a match at or above
 * the optimal strength ends the search early. The result carries the winning reader plus the
 * buffered bytes and the original stream, so parsing can start again from the first byte.
 * withConfig and forType build new detectors with transformed readers and the same thresholds.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.format.MatchStrength;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FormatDetector {


    /**
     * Probe order matters: when two readers match with equal strength, the earlier reader keeps
     * the win.
     */
    public final ObjectReader _detectors[];

    public final MatchStrength _optimalMatch;

    public final MatchStrength _minimalMatch;

    public final int _maxInputLookahead;

    /**
     * Defaults: stop at a solid match, ignore anything weaker than a weak match, and buffer up to
     * 64 bytes.
     */
    public FormatDetector(ObjectReader... detectors)
    {
        this(detectors, MatchStrength.SOLID_MATCH, MatchStrength.WEAK_MATCH, 64);
    }

    /**
     * The array is stored as given, not copied, so later changes the caller makes to it show up
     * here.
     */
    public FormatDetector(ObjectReader detectors[], MatchStrength optMatch, MatchStrength minMatch, int maxInputLookahead)
    {
        _detectors = detectors;
        _optimalMatch = optMatch;
        _minimalMatch = minMatch;
        _maxInputLookahead = maxInputLookahead;
    }


    public final DetectionResult detect(DetectorInput det) throws IOException
    {
        ObjectReader[] arr$ = _detectors;
        int len$ = arr$.length;
        ObjectReader bestMatch = null;
        MatchStrength bestMatchStrength = null;
        for (int i$ = 0; i$ < len$; i$++)
        {
            ObjectReader reader = arr$[i$];
            // Rewinding lets each factory inspect the input from its first buffered byte, instead
            // of from wherever the previous probe stopped.
            det.rewind();
            MatchStrength strength = reader.getFactory().hasFormat(det);
            // Compares MatchStrength declaration order. With the defaults, a weak match from A and
            // then a weak match from B keeps A, because only a strictly stronger match replaces
            // the best.
            if (strength != null && strength.ordinal() >= _minimalMatch.ordinal() && (bestMatch == null || bestMatchStrength.ordinal() < strength.ordinal()))
            {
                bestMatch = reader;
                bestMatchStrength = strength;
                if (strength.ordinal() >= _optimalMatch.ordinal())
                    break;
            }
        }

        // If no reader reached the minimal strength, both values are null and the result has no
        // reader.
        return det.createResult(bestMatch, bestMatchStrength);
    }

    public DetectionResult detect(InputStream in) throws IOException
    {
        // Allocates a fresh lookahead buffer of _maxInputLookahead bytes on every call.
        return detect(new DetectorInput(in, new byte[_maxInputLookahead]));
    }


    public DetectionResult detect(byte src[], int offset, int maxLen) throws IOException
    {
        // Only the given byte range is examined; no stream is involved.
        return detect(new DetectorInput(src, offset, maxLen));
    }


    public FormatDetector withConfig(DeserializationConfig config)
    {
        int len = _detectors.length;
        ObjectReader dets[] = new ObjectReader[len];
        for (int i = 0; i < len; i++)
            dets[i] = _detectors[i].with(config);

        return new FormatDetector(dets, _optimalMatch, _minimalMatch, _maxInputLookahead);
    }


    public FormatDetector forType(JavaType refType)
    {
        int len = _detectors.length;
        ObjectReader dets[] = new ObjectReader[len];
        for (int i = 0; i < len; i++)
            dets[i] = _detectors[i].forType(refType);

        return new FormatDetector(dets, _optimalMatch, _minimalMatch, _maxInputLookahead);
    }


    @Override
    public String toString()
    {
        // Lists each reader's format name in probe order, e.g. "[A, B]" for two readers, or "[]"
        // for none.
        StringBuilder sb = (new StringBuilder()).append("[");
        ObjectReader dets[] = _detectors;
        int len = dets.length;
        if (len > 0)
        {
            sb.append(dets[0].getFactory().getFormatName());
            for (int i = 1; i < len; i++)
                sb.append(", ").append(dets[i].getFactory().getFormatName());

        }
        sb.append(']');
        return sb.toString();
    }


    public static class DetectionResult
    {

        public final InputStream _in;
        public final byte _bufferedStart[];
        public final int _bufferedOffset;
        public final int _bufferedLength;
        public final ObjectReader _match;
        public final MatchStrength _matchStrength;

        public DetectionResult(InputStream origStream, byte bufStart[], int bufOffset, int bufLen, ObjectReader match, MatchStrength strength)
        {
            _in = origStream;
            _bufferedStart = bufStart;
            _bufferedOffset = bufOffset;
            _bufferedLength = bufLen;
            _match = match;
            _matchStrength = strength;
        }

        /**
         * Returns null when nothing matched. With no stream it parses just the buffered range;
         * otherwise it parses the stream built by openStream.
         */
        public JsonParser createParser() throws IOException
        {
            if (_match == null)
                return null;
            JsonFactory jf = _match.getFactory();
            if (_in == null)
                return jf.createParser(_bufferedStart, _bufferedOffset, _bufferedLength);
            else
                return jf.createParser(openStream());
        }

        /**
         * Without a stream, reads only the buffered range. Otherwise it wraps the original stream
         * together with that range, passing null as the first argument.
         */
        public InputStream openStream()
        {
            if (_in == null)
                return new ByteArrayInputStream(_bufferedStart, _bufferedOffset, _bufferedLength);
            else
                return new PrefetchedInputStream(null, _in, _bufferedStart, _bufferedOffset, _bufferedLength);
        }

        public ObjectReader getReader()
        {
            return _match;
        }

        public boolean hasReader()
        {
            return _match != null;
        }

    }

    public static class DetectorInput extends InputAccessorSupport.Buffered
    {

        public DetectorInput(InputStream in, byte buffer[])
        {
            super(in, buffer);
        }


        public DetectorInput(byte buffer[], int offset, int len)
        {
            super(buffer, offset, len);
        }


        public FormatDetector.DetectionResult createResult(ObjectReader match, MatchStrength strength)
        {
            // The buffered length is end minus start; for example, start 0 and end 40 give 40
            // bytes.
            return new FormatDetector.DetectionResult(in, buffer, bufferedStart, bufferedEnd - bufferedStart, match, strength);
        }
    }
}
