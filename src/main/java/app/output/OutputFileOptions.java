package app.output;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.VideoCapture;
import androidx.core.util.Preconditions;

import com.google.auto.value.AutoValue;

import java.io.File;

@AutoValue
public abstract class OutputFileOptions {
    /**
     * Built once and shared by every options object that builder(File) creates.
     */
    private static final Metadata DEFAULT_METADATA = Metadata.builder().build();

    OutputFileOptions() {
    }

    /**
     * Creates a builder of {@link OutputFileOptions} for an output {@link File}.
     */
    public static OutputFileOptionsBuilder builder(File file) {
        // Metadata is set here so that getMetadata() has a value; toCameraOptions reads it without
        // a null check.
        return new OutputFileOptionsValue.Builder().setMetadata(DEFAULT_METADATA).setFile(file);
    }

    abstract ContentResolver getContentResolver();

    abstract Uri getUri();

    abstract ContentValues getContentValues();

    abstract File getFile();

    abstract ParcelFileDescriptor getParcelFileDescriptor();

    /**
     * Returns the additional metadata to be saved with the output file.
     */
    public abstract Metadata getMetadata();

    /**
     * Returns if the output options contains a file to save to.
     */
    private boolean hasFile() {
        return getFile() != null;
    }

    /**
     * Returns if the output options contains a ParcelFileDescriptor to save to.
     */
    private boolean hasParcelFileDescriptor() {
        return getParcelFileDescriptor() != null;
    }

    /**
     * Returns if the output options contains all required fields for storing to
     * the MediaStore API.
     */
    private boolean hasRequiredFields() {
        // All three values are needed; any single null makes the MediaStore target unusable.
        return getUri() != null
                && getContentResolver() != null
                && getContentValues() != null;
    }

    /**
     * Converts these options to {@link VideoCapture.OutputFileOptions}, using the file, the
     * file descriptor or the MediaStore fields, in that order, and copying the location.
     */
    public VideoCapture.OutputFileOptions toCameraOptions() {
        final VideoCapture.OutputFileOptions.Builder cameraOptionsBuilder;
        // The file wins over the other targets; the descriptor is used only when there is no file.
        if (hasFile()) {
            cameraOptionsBuilder = new VideoCapture.OutputFileOptions.Builder(
                    Preconditions.checkNotNull(getFile()));
        } else if (hasParcelFileDescriptor()) {
            cameraOptionsBuilder = new VideoCapture.OutputFileOptions.Builder(
                    Preconditions.checkNotNull(
                            getParcelFileDescriptor()).getFileDescriptor());
        } else {
            // The final fallback, so it must fail loudly instead of building options with no
            // destination.
            Preconditions.checkState(hasRequiredFields());
            cameraOptionsBuilder = new VideoCapture.OutputFileOptions.Builder(
                    Preconditions.checkNotNull(getContentResolver()),
                    Preconditions.checkNotNull(getUri()),
                    Preconditions.checkNotNull(getContentValues()));
        }

        VideoCapture.Metadata metadata = new VideoCapture.Metadata();
        Metadata externalMetadata = getMetadata();
        // The location is passed by reference and may be null. A null getMetadata() would throw
        // here.
        metadata.location = externalMetadata.getLocation();

        cameraOptionsBuilder.setMetadata(metadata);

        return cameraOptionsBuilder.build();
    }

    /**
     * Builder of {@link OutputFileOptions}.
     */
    @AutoValue.Builder
    public abstract static class OutputFileOptionsBuilder {

        OutputFileOptionsBuilder() {
        }

        /**
         * Sets the output File.
         */
        abstract OutputFileOptionsBuilder setFile(File file);


        /**
         * Creates the {@link OutputFileOptions} object.
         */
        public abstract OutputFileOptions build();
    }
}
