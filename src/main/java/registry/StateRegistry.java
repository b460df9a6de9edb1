package registry;

/**
 * Where a screen's saved state is kept.
 */
public interface StateRegistry {
}
