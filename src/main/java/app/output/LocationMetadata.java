/*
 * Holds the optional Location of a Metadata value. Metadata.builder returns the nested builder,
 * whose build passes its location field to the private constructor. Equality, hash and text form
 * depend only on that location.
 */
package app.output;

import android.location.Location;

/**
 * Value implementation of {@link Metadata} holding an optional {@link Location}.
 */
final class LocationMetadata extends Metadata {

    private final Location location;

    private LocationMetadata(Location location) {
        this.location = location;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // This accepts any Metadata, not only this class, and compares by getLocation, so two
        // values with null locations are equal.
        if (o instanceof Metadata) {
            Metadata that = (Metadata) o;
            return (this.location == null ? that.getLocation() == null : this.location.equals(that.getLocation()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 1000003 XOR the location hash, so a null location hashes to exactly 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (location == null) ? 0 : location.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Metadata{"
                + "location=" + location
                + "}";
    }

    /**
     * Builder of {@link Metadata}
     */
    static final class LocationMetadataBuilder extends MetadataBuilder {

        private Location location;

        @Override
        public Metadata build() {
            return new LocationMetadata(location);
        }
    }
}
