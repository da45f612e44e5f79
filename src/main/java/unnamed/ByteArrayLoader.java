/*
 * Turns an in-memory byte array into a loadable data type. The loader pairs each array with a
 * fetcher, and the fetcher passes the array to a ByteConverter that produces the final object. Two
 * factories build loaders whose converters yield a ByteBuffer or an InputStream over the same
 * array. Loading is synchronous, and the loader keeps no state beyond its converter.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Generic over the output type: the converter passed in fixes both the concrete data class and how
 * bytes become it.
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    public final ByteConverter<Data> converter;

    public ByteArrayLoader(ByteConverter<Data> converter) {
        this.converter = converter;
    }

    @Override
    public boolean handles(byte[] model) {
        // accepts returns true, so every array is claimed, even a null reference.
        return accepts(model);
    }

    @Override
    public LoadData<Data> buildLoadData(byte[] model, int width, int height,
                                        LoadOptions options) {
        return createLoadData(model, width, height, options);
    }

    public LoadData<Data> createLoadData(byte[] model, int width, int height,
                                            LoadOptions options) {
        // Width, height and options do not affect the result; each call makes a new fetcher bound
        // to this array and to the shared converter.
        return new LoadData<>(new ByteArrayData(model), new ByteArrayFetcher<>(model, converter));
    }

    public boolean accepts(byte[] model) {
        return true;
    }

    /**
     * Converts bytes to some type of data.
     *
     * @param <Data> The type of data that will be read from the byte array.
     */
    public interface ByteConverter<Data> {
        Class<Data> getDataClass();

        Data convert(byte[] model);
    }


    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] model;
        public final ByteConverter<Data> converter;

        public ByteArrayFetcher(byte[] model, ByteConverter<Data> converter) {
            this.model = model;
            this.converter = converter;
        }

        @Override
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public void loadData(Priority priority, Callback<? super Data> callback) {
            // Conversion and delivery happen on the calling thread before loadData returns, and an
            // exception from convert propagates to the caller instead of reaching the callback.
            callback.onDataReady(converter.convert(model));
        }

        @Override
        public DataSource getDataSource() {
            // Reported as LOCAL because the bytes are already in memory.
            return DataSource.LOCAL;
        }
    }

    public static class ByteBufferLoaderFactory implements Transformer3<byte[], ByteBuffer> {

        @Override
        public ModelLoader<byte[], ByteBuffer> transform(ModelLoaderRegistry model) {
            return new ByteArrayLoader<>(new ByteConverter<ByteBuffer>() {

                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer convert(byte[] model) {
                    // wrap does not copy, so later writes to the array show through the buffer.
                    return ByteBuffer.wrap(model);
                }
            });
        }
    }

    public static class ByteStreamLoaderFactory implements Transformer3<byte[], InputStream> {

        @Override
        public ModelLoader<byte[], InputStream> transform(ModelLoaderRegistry model) {
            return new ByteArrayLoader<>(new ByteConverter<InputStream>() {

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream convert(byte[] model) {
                    // The stream reads the array in place without copying it.
                    return new ByteArrayInputStream(model);
                }
            });
        }
    }
}
