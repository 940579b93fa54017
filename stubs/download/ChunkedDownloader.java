package download;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntConsumer;

// Replacement for the video cache library's downloader: reads a source into a file cache in chunks (TaskRunnable 5),
// resuming at the cached length; the cache file is renamed to its final name once complete.
public class ChunkedDownloader {
    public final Source source;
    public final Cache cache;
    public final Object lock = new Object();
    public volatile boolean stopped;
    public volatile int percent;
    public final AtomicInteger errorCount = new AtomicInteger();
    public IntConsumer percentListener;

    public ChunkedDownloader(Source source, Cache cache) {
        this.source = source;
        this.cache = cache;
    }

    public static void onError(Throwable t) {
        Log.e("ChunkedDownloader", "download failed", t);
    }

    public void notifyProgress(long cached, long total) {
        // an unknown total (-1) leaves the percent as it is
        if (total < 0) {
            return;
        }
        int p = total == 0 ? 100 : (int) (cached * 100 / total);
        if (p != percent) {
            percent = p;
            notifyPercent(p);
        }
    }

    public void notifyPercent(int percent) {
        if (percentListener != null) {
            percentListener.accept(percent);
        }
    }

    public void closeSource() {
        try {
            source.close();
        } catch (IOException e) {
            onError(e);
        }
    }

    // Bytes read from a local file, starting at an offset.
    public static class Source {
        public final File file;
        public RandomAccessFile in;

        public Source(File file) {
            this.file = file;
        }

        public void open(long offset) throws IOException {
            in = new RandomAccessFile(file, "r");
            in.seek(offset);
        }

        public long length() {
            return file.length();
        }

        public int read(byte[] buffer) throws IOException {
            return in.read(buffer);
        }

        public void close() throws IOException {
            if (in != null) {
                in.close();
                in = null;
            }
        }
    }

    // Appends to "<name>.download"; complete() renames it to the final file.
    public static class Cache {
        public final File file;
        public File partFile;

        public Cache(File file) {
            this.file = file;
            this.partFile = file.exists() ? file : new File(file.getPath() + ".download");
        }

        public long available() {
            return partFile.length();
        }

        public void append(byte[] data, int length) throws IOException {
            try (RandomAccessFile out = new RandomAccessFile(partFile, "rw")) {
                out.seek(out.length());
                out.write(data, 0, length);
            }
        }

        public void complete() throws IOException {
            if (partFile != file) {
                if (!partFile.renameTo(file)) {
                    throw new IOException("cannot rename " + partFile + " to " + file);
                }
                partFile = file;
            }
        }
    }
}
