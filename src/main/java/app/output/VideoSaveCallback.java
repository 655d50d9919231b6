package app.output;

/**
 * Interface for callback events during video capture.
 */
public interface VideoSaveCallback {

    /**
     * Callback after the video capture is saved.
     */
    void onVideoSaved(OutputFileResults outputFileResults);

    /**
     * Callback when an error occurs during video capture.
     *
     * @param videoCaptureError Indicates the cause of the error.
     * @param message           The associated error message.
     * @param cause             Throwable that caused this error or null.
     */
    void onError(
            int videoCaptureError,
            String message,
            Throwable cause);
}
