/*
 * Declares deleting a file, with failures reported as IOException.
 */
package app.file;

import java.io.File;
import java.io.IOException;

public interface FileOperations {
    void delete(File file) throws IOException;
}
