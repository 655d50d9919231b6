package app.inject;

/**
 * A service that ServiceLocator hands out.
 */
public interface Service {
}
