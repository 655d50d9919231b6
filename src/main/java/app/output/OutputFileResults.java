package app.output;

import android.net.Uri;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OutputFileResults {

    OutputFileResults() {
    }

    /**
     * Gets an OutputFileResults that represents a {@link Uri}.
     *
     * @param uri The {@link Uri} of the saved file.
     */
    public static OutputFileResults fromUri(Uri uri) {
        // A null uri is accepted; getSavedUri then returns null.
        return new SavedUriResults(uri);
    }

    /**
     * Returns the Uri of the saved file.
     *
     * @return the {@code Uri} of the content, or {@code null}.
     */
    public abstract Uri getSavedUri();
}
