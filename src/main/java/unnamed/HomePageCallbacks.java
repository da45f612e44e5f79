package unnamed;

/**
 * Callbacks of the configurable page sections. A section reports a tap as a type (the
 * PublicPageUtils TYPE_ constants) with its arguments; the page decides what to open.
 */
public interface HomePageCallbacks {

    interface OnPageClickListener {
        void onEvent(int type, Object... params);

        /** The name the section builders report under. */
        default void onPageClick(int type, Object... params) {
            onEvent(type, params);
        }

        /** The name the section adapters report under. */
        default void dispatch(int type, Object... params) {
            onEvent(type, params);
        }
    }
}
