package unnamed;

/** The option picked in the bottom select dialog, by its position in the dialog's list. */
public interface OnDaySelectedListener {
    void onDaySelected(int position);
}
