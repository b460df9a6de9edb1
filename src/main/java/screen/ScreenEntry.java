package screen;

/**
 * One entry of a list of screens.
 */
public class ScreenEntry {
}
