/*
 * Immutable holder of six ints assembled by its nested builder. Callers chain the setters and call
 * build; the constructor then copies each value through the builder's static getters. toBuilder
 * goes the other way, so a variant is made by copying, changing one setter and rebuilding, while
 * the original stays unchanged. An unset third value becomes -1; every other unset value becomes
 * 0.
 */
package unnamed;

public class DimensionConfig {
    public final int firstValue;

    public final int secondValue;

    public final int thirdValue;

    public final int fourthValue;

    public final int fifthValue;

    public final int sixthValue;

    /**
     * Ints are copied at construction, so later changes to the same builder never reach this
     * instance.
     */
    public DimensionConfig( DimensionConfigBuilder builder) {
        this.firstValue= DimensionConfigBuilder.getFirstValue(builder);
        this.secondValue= DimensionConfigBuilder.getSecondValue(builder);
        this.thirdValue= DimensionConfigBuilder.getThirdValue(builder);
        this.fourthValue= DimensionConfigBuilder.getFourthValue(builder);
        this.fifthValue= DimensionConfigBuilder.getFifthValue(builder);
        this.sixthValue= DimensionConfigBuilder.getSixthValue(builder);
    }

    public static  DimensionConfigBuilder newBuilder() {
        return new DimensionConfigBuilder();
    }

    /**
     * Passes all six fields, so toBuilder().build() reproduces the same values; for example, a
     * third value of -1 stays -1.
     */
    public  DimensionConfigBuilder toBuilder() {
        return (new DimensionConfigBuilder()).setFirstValue(this.firstValue).setSecondValue(this.secondValue).setThirdValue(this.thirdValue).setFourthValue(this.fourthValue).setFifthValue(this.fifthValue).setSixthValue(this.sixthValue);
    }

    public static class DimensionConfigBuilder {
        public  int firstValue;

        public  int secondValue;

        /**
         * Unlike the other fields, this one defaults to -1, so build without setThirdValue yields
         * -1 rather than 0.
         */
        public int thirdValue = -1;

        public  int fourthValue;

        public  int fifthValue;

        public  int sixthValue;

        public DimensionConfigBuilder() {
        }

         /**
          * May be called repeatedly; each call makes a new, independent instance from the
          * builder's current values.
          */
         public  DimensionConfig build() {
            return new DimensionConfig(this);
        }

         public static  int getFirstValue( DimensionConfigBuilder b) {
            return b.firstValue;
        }

         /**
          * Each setter returns this so calls chain, e.g.
          * newBuilder().setFirstValue(4).setThirdValue(0).build().
          */
         public  DimensionConfigBuilder setFirstValue(int firstValue) {
            this.firstValue = firstValue;
            return this;
        }

         public static  int getSecondValue( DimensionConfigBuilder b) {
            return b.secondValue;
        }

         public  DimensionConfigBuilder setSecondValue(int secondValue) {
            this.secondValue = secondValue;
         return this;
        }

         public static int getThirdValue(DimensionConfigBuilder b) {
            return b.thirdValue;
        }

         public  DimensionConfigBuilder setThirdValue(int thirdValue) {
            this.thirdValue = thirdValue;
         return this;
        }

         public static  int getFourthValue( DimensionConfigBuilder b) {
            return b.fourthValue;
        }

         public  DimensionConfigBuilder setFourthValue(int fourthValue) {
            this.fourthValue = fourthValue;
         return this;
        }

         public static  int getFifthValue( DimensionConfigBuilder b) {
            return b.fifthValue;
        }

         public  DimensionConfigBuilder setFifthValue(int fifthValue) {
            this.fifthValue = fifthValue;
         return this;
        }

         public static  int getSixthValue( DimensionConfigBuilder b) {
            return b.sixthValue;
        }

         public  DimensionConfigBuilder setSixthValue(int sixthValue) {
            this.sixthValue = sixthValue;
         return this;
        }
    }
}
