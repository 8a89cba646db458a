package unnamed;

/**
 * 按类型返回适配器。
 */
public interface TypeAdapterLookup {

  /**
   * 返回给定类型 {@code <T>} 的适配器。
   */
  <T> ClassAdapter<T> getAdapter(Class<T> type);
}
