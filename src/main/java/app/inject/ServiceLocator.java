/*
 * Declares a lookup from a class object to a Service.
 */
package app.inject;

public interface ServiceLocator {
  Service locate(Class<?> serviceClass);
}
