/*
 * Contract for writing content into a caller-supplied output stream, which may fail with
 * IOException.
 */
package cachekey;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamWriter {

    void writeTo(OutputStream ouputStream) throws IOException;
}
