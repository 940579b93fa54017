/*
 * Wraps java.io.File operations so that failures surface as IOException rather than boolean
 * results.
 */
package app.file

import java.io.File
import java.io.IOException

class FileUtils : FileOperations {

    /**
     * A file that is already gone counts as deleted.
     */
    override fun delete(file: File) {
        if (!file.delete() && file.exists()) {
            throw IOException("failed to delete $file")
        }
    }

    fun exists(file: File): Boolean {
        return file.exists()
    }

    /**
     * The destination is deleted first so the rename does not meet an existing file.
     */
    fun replaceFile(from: File, to: File) {
        delete(to)
        if (!from.renameTo(to)) {
            throw IOException("failed to rename $from to $to")
        }
    }

    /**
     * Empties the directory but keeps it, clearing each subdirectory before deleting it.
     */
    fun clearDirectory(directory: File) {
        val files = directory.listFiles() ?: throw IOException("not a readable directory: $directory")

        for (file in files) {
            if (file.isDirectory) {
                clearDirectory(file)
            }
            if (!file.delete()) {
                throw IOException("failed to delete $file")
            }
        }
    }
}
