package app.collection;

import java.util.Collection;

/**
 * Declares no members here; it only combines Collection of Object with h9.a_2.
 */
public class ObjectCollection implements Collection<Object>, h9.a_2 {
}
