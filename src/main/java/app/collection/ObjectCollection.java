package app.collection;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Declares no members here; it only combines Collection of Object with KMappedMarker.
 */
public abstract class ObjectCollection implements Collection<Object>, KMappedMarker {
}
