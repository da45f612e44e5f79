package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * A model loader that hands the given model straight back as the data, keyed by the model itself.
 *
 * @param <Model> The model type.
 */
public class ObjectModelLoader<Model> implements ModelLoader<Model, Model> {
  /**
   * One shared instance serves every model type; the loader keeps no per-model state.
   */
  public static final ObjectModelLoader<?> INSTANCE = new ObjectModelLoader<>();

  // Raw usages saves calls to casting on get which otherwise creates spurious but concerning
  // warnings. This is safe because all that method does is cast and return the same instance.
  @SuppressWarnings("unchecked")
  public static <T> ObjectModelLoader<T> getInstance() {
    return (ObjectModelLoader<T>) INSTANCE;
  }

  @Override
  public boolean handles(@NonNull Model model) {
    // Every model is accepted, so this loader never declines a request.
    return true;
  }

  @Override
  public LoadData<Model> buildLoadData(
      @NonNull Model model, int width, int height, @NonNull Options options) {
    // The key wraps the model itself, and the fetcher hands the same model back as the data.
    return new LoadData<>(new ByteArrayData(model), new ObjectDataFetcher<>(model));
  }

  /**
   * Factory class that always returns {@link ObjectModelLoader}.
   */
  @SuppressWarnings("unchecked")
  public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {
    public static final Factory<?> INSTANCE = new Factory<>();

    @SuppressWarnings("rawtypes")
    public static <T> Factory<T> getInstance() {
      return (Factory<T>) Factory.INSTANCE;
    }

    @Override
    public ModelLoader<Model, Model> transform(@NonNull ModelLoaderRegistry multiFactory) {
      // multiFactory is ignored, and the shared loader instance is always returned.
      return (ModelLoader<Model, Model>) ObjectModelLoader.getInstance();
    }
  }

  /**
   * DataFetcher that provides the given model as the data in
   * {@link DataFetcher.Callback#onDataReady(Object)}
   *
   * @param <Model> The type of Model in the fetcher.
   */
  public static class ObjectDataFetcher<Model> implements DataFetcher<Model> {
    public final Model model;

    public ObjectDataFetcher(Model model) {
      this.model = model;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull Callback<? super Model> callback) {
      // Data is delivered synchronously within loadData, so cleanup and cancel have nothing to
      // undo.
      callback.onDataReady(model);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<Model> getDataClass() {
      // The data class is the model's runtime class, so a null model would throw here.
      @SuppressWarnings("unchecked")
      Class<Model> clazz = (Class<Model>) model.getClass();
      return clazz;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // The model is always reported as coming from a LOCAL source.
      return DataSource.LOCAL;
    }
  }
}
