/*
 * Holds at most one listener of each of six kinds and forwards events to them, passing itself as
 * the source. Each setter replaces the stored listener. Each dispatch method reads its field into
 * a local and calls the listener only when it is non-null. clearListeners drops all six at once.
 */
package unnamed;

public abstract class CallbackHost implements CallbackRegistry {
    public CallbackRegistry.OnCloseListener closeListener;
    public CallbackRegistry.OnClickListener clickListener;
    public CallbackRegistry.OnSelectListener selectListener;
    public CallbackRegistry.OnSizeChangedListener sizeListener;
    public CallbackRegistry.OnKeyListener keyListener = null;
    public CallbackRegistry.OnLongPressListener longPressListener = null;

    @Override
    public final void setOnSizeChangedListener(CallbackRegistry.OnSizeChangedListener fVar) {
        this.sizeListener = fVar;
    }

    @Override
    public final void setOnLongPressListener(CallbackRegistry.OnLongPressListener dVar) {
        this.longPressListener = dVar;
    }

    @Override
    public final void setOnSelectListener(CallbackRegistry.OnSelectListener aVar) {
        this.selectListener = aVar;
    }

    @Override
    public final void setOnCloseListener(CallbackRegistry.OnCloseListener eVar) {
        this.closeListener = eVar;
    }

    @Override
    public final void setOnKeyListener(CallbackRegistry.OnKeyListener cVar) {
        this.keyListener = cVar;
    }

    @Override
    public final void setOnClickListener(CallbackRegistry.OnClickListener bVar) {
        this.clickListener = bVar;
    }

    public final void dispatchSelect(int i) {
        CallbackRegistry.OnSelectListener aVar = this.selectListener;
        if (aVar != null) {
            aVar.onSelect(this, i);
        }
    }

    public final void dispatchClick() {
        CallbackRegistry.OnClickListener bVar = this.clickListener;
        if (bVar != null) {
            bVar.onClick(this);
        }
    }

    /**
     * Returns false when no key listener is set. Otherwise it returns the listener's own answer,
     * so a false result may also mean "not handled".
     */
    public final boolean dispatchKey(int i, int i2) {
        CallbackRegistry.OnKeyListener cVar = this.keyListener;
        return cVar != null && cVar.onKey(this, i, i2);
    }

    /**
     * Follows the same rule as dispatchKey: false with no listener, otherwise the listener's
     * result.
     */
    public final boolean dispatchLongPress(int i, int i2) {
        CallbackRegistry.OnLongPressListener dVar = this.longPressListener;
        return dVar != null && dVar.onLongPress(this, i, i2);
    }

    public final void dispatchClose() {
        CallbackRegistry.OnCloseListener eVar = this.closeListener;
        if (eVar != null) {
            eVar.onClose(this);
        }
    }

    /**
     * Being final and empty, onAttach and onBind can't be given behaviour by subclasses.
     */
    public final void onAttach() {
    }

    public final void onBind(SubtitleCue subtitleCue) {
    }

    /**
     * The four ints reach the listener in the same order they arrive.
     */
    public final void dispatchSizeChanged(int i, int i2, int i3, int i4) {
        CallbackRegistry.OnSizeChangedListener fVar = this.sizeListener;
        if (fVar != null) {
            fVar.onSizeChanged(this, i, i2, i3, i4);
        }
    }

    /**
     * Unlike the setters, this method is not final, so subclasses may extend it.
     */
    public void clearListeners() {
        this.closeListener = null;
        this.selectListener = null;
        this.clickListener = null;
        this.sizeListener = null;
        this.keyListener = null;
        this.longPressListener = null;
    }
}
