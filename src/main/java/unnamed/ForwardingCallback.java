package unnamed;

/**
 * Callback for forwarding events to another {@link SelectionHandler}.
 * 
 * 用于将事件转发到其他 {@link SelectionHandler} 的回调。
 */
public final class ForwardingCallback implements OnItemSelectedListener {
  public final SelectionHandler handler;

  /**
   * Creates a new {@link ForwardingCallback} targeting the specified {@link SelectionHandler}.
   * 
   * 创建一个新的 {@link ForwardingCallback}，目标是指定的 {@link SelectionHandler}。
   *
   * @param handler The {@link SelectionHandler} to forward events to.
   *                用于转发事件的 {@link SelectionHandler}。
   */
  public ForwardingCallback(SelectionHandler handler) {
    this.handler = handler;
  }

  /**
   * Passes item and position through unchanged. The handler is not null-checked, so a null one
   * throws on the first selection.
   */
  @Override
  public void onItemSelected(SegmentBase item, int position) {
    handler.select(item, position);
  }
}
