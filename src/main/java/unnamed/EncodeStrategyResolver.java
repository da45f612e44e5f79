/*
 * Declares a Glide encode-strategy lookup based on the given options.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * 编码策略
 */
public interface EncodeStrategyResolver extends FileHandler {
  EncodeStrategy getEncodeStrategy(Options options);
}
