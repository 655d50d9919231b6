package app.output;

import android.location.Location;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Metadata {

    /**
     * Package-private, so subclasses can only be declared in this package.
     */
    Metadata() {
    }

    /**
     * Creates a builder.
     *
     * @return a builder.
     */
    public static MetadataBuilder builder() {
        // Every Metadata builder is a LocationMetadataBuilder, so every built Metadata is a
        // LocationMetadata.
        return new LocationMetadata.LocationMetadataBuilder();
    }

    /**
     * Returns the location to store with the saved file, or {@code null}.
     */
    public abstract Location getLocation();

    /**
     * Builder of {@link Metadata}
     */
    @AutoValue.Builder
    public abstract static class MetadataBuilder {

        MetadataBuilder() {
        }

        /**
         * Builds the {@link Metadata}.
         *
         * @return An {@link Metadata}.
         */
        public abstract Metadata build();
    }
}
