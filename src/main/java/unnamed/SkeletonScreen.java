package unnamed;

/** A skeleton placeholder over a view or a list while its data loads: show() puts it up, hide() takes it down. */
public interface SkeletonScreen {
    void show();

    void hide();
}
