package unnamed;

/**
 * Extra placement arguments of the auction search's filter popups; every caller passes null and
 * the popups open straight below the given view.
 */
public class ShowArgs {
}
