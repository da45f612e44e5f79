/*
 * Computes growing retry delays. Each nextDelay call uses the current attempt count and then
 * increments it, and reset starts the sequence over. The with methods set bounds and jitter
 * fluently on the same instance.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ExponentialBackoff {
    public int attempt;
    public long minDelay = 100;
    public long maxDelay = 10000;
    public int multiplier = 2;
    public double jitter;

    public long nextDelay() {
        int current = this.attempt;
        this.attempt = current + 1;
        // BigInteger prevents overflow at high attempts; e.g. attempt 3 gives 100*2^3 = 800,
        // attempt 7 gives 12800.
        BigInteger delay = BigInteger.valueOf(this.minDelay).multiply(BigInteger.valueOf(this.multiplier).pow(current));
        if (this.jitter != 0.0d) {
            double random = Math.random();
            // E.g. jitter 0.5, random 0.37 and delay 800 give offset 148; digit 3 is odd, so the
            // result is 948.
            BigInteger offset = BigDecimal.valueOf(random).multiply(BigDecimal.valueOf(this.jitter)).multiply(new BigDecimal(delay)).toBigInteger();
            // the parity of the first decimal digit decides whether the offset shortens or lengthens the delay
            delay = (((int) Math.floor(random * 10.0d)) & 1) == 0 ? delay.subtract(offset) : delay.add(offset);
        }
        // Clamps to maxDelay first and then minDelay, so 12800 becomes 10000, and minDelay wins if
        // it exceeds maxDelay.
        return delay.min(BigInteger.valueOf(this.maxDelay)).max(BigInteger.valueOf(this.minDelay)).longValue();
    }

    public int getAttempt() {
        return this.attempt;
    }

    public void reset() {
        this.attempt = 0;
    }

    public ExponentialBackoff withJitter(double jitter) {
        if (jitter >= 0.0d && jitter < 1.0d) {
            this.jitter = jitter;
            return this;
        }
        ArgumentChecker.check("jitter must be between 0 and 1");
        return null;
    }

    public ExponentialBackoff withMaxDelay(long maxDelay) {
        this.maxDelay = maxDelay;
        return this;
    }

    public ExponentialBackoff withMinDelay(long minDelay) {
        this.minDelay = minDelay;
        return this;
    }
}
