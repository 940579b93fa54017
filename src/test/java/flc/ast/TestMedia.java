/*
 * Static helpers that make real media with the host's ffmpeg and ffprobe, so both have to be on
 * the PATH. publish stores rows in a static map, and the Store provider, registered under
 * MediaStore.AUTHORITY, answers the app's queries from it. media registers a file's length with
 * Robolectric's player and metadata shadows. waitUntil pumps the main looper while background
 * threads post their results.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test support: media files made with ffmpeg, the device's MediaStore and media shadows, waiting for background work. */
public final class TestMedia {
    /**
     * Only static members; no instances.
     */
    private TestMedia() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void grantPermissions() {
        // Grants both the per-type media read permissions and the older storage pair, so either
        // kind of check passes.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs ffmpeg with the given arguments and returns the output file (the last argument). */
    public static File ffmpeg(String... args) {
        // -nostdin keeps ffmpeg from reading input, -y overwrites the output, and -loglevel error
        // limits the log to errors.
        List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-nostdin", "-y", "-loglevel", "error"));
        cmd.addAll(List.of(args));
        File out = new File(args[args.length - 1]);
        // ffmpeg does not create folders, so the output's parent is created first.
        out.getParentFile().mkdirs();
        try {
            // stderr is merged into stdout so a single read drains both and the log holds the
            // error text.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String log = new String(p.getInputStream().readAllBytes());
            // A nonzero exit throws with the log; the catch below wraps it once more, keeping the
            // log in the cause.
            if (p.waitFor() != 0) throw new IllegalStateException(log);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** A sine tone of the given length, in the format the file's extension names. */
    public static File tone(File file, double seconds) {
        // A mono 440 Hz sine of the given length; media then registers that length with the
        // shadows.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-ac", "1", file.getPath());
        return media(file);
    }

    /** Reads a file's length in seconds (or its stream codec types with "streams") with ffprobe. */
    public static String probe(File file, String what) {
        // Any value other than "streams" reads the format duration.
        String entries = what.equals("streams") ? "stream=codec_type" : "format=duration";
        try {
            // csv=p=0 prints bare values one per line, for example "2.000000" or "audio".
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0",
                    file.getPath()).start();
            String out = new String(p.getInputStream().readAllBytes()).trim();
            // The exit code is not checked; an empty result makes seconds throw
            // NumberFormatException.
            p.waitFor();
            return out;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static double seconds(File file) {
        return Double.parseDouble(probe(file, "duration"));
    }

    /** Tells the host's media player and metadata reader the file's real length, as a device would know it. */
    public static File media(File file) {
        // Seconds become whole milliseconds, for example 2.0 gives 2000.
        long ms = Math.round(seconds(file) * 1000);
        // The shadows match on this path string, so the app has to open the file by the same path
        // to see the length.
        DataSource source = DataSource.toDataSource(file.getPath());
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo((int) ms, 0));
        ShadowMediaMetadataRetriever.addMetadata(source, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(ms));
        return file;
    }

    /** Publishes a file in the device's MediaStore collection (audio, images or video). */
    public static void publish(Uri collection, File file) {
        // Robolectric gives each test a new Application; on a change the leftover rows are cleared
        // and the provider is registered for the new app.
        if (current != app()) {
            current = app();
            rows.clear();
            Robolectric.setupContentProvider(Store.class, MediaStore.AUTHORITY);
        }
        Map<String, Object> row = new HashMap<>();
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // lastModified is in milliseconds; the column holds seconds.
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        // Images get duration 0 without probing; audio and video are probed and stored in
        // milliseconds.
        row.put(MediaStore.MediaColumns.DURATION, collection.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                ? 0 : Math.round(seconds(file) * 1000));
        // Rows are keyed by the collection URI's path, which query matches on.
        rows.computeIfAbsent(collection.getPath(), k -> new ArrayList<>()).add(row);
    }

    /**
     * Shared between publish and Store; it lives for the whole JVM, so only the reset in publish
     * separates tests.
     */
    private static final Map<String, List<Map<String, Object>>> rows = new HashMap<>();
    private static Application current;

    /** The device's MediaStore: answers queries on the published rows. */
    public static class Store extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the caller's projection; selection, arguments and sort order are
            // ignored, so each published row comes back in publish order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : rows.getOrDefault(uri.getPath(), List.of())) {
                Object[] values = new Object[projection.length];
                // A projection column that publish did not set reads as null.
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query is served; the other operations do nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Runs the main looper until the condition holds, letting background threads (Rx, ffmpeg) finish. */
    public static void waitUntil(BooleanSupplier condition) {
        // Gives up after 60 s with an AssertionError.
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs what background threads have posted, then sleeps 20 ms to give them time before
            // checking again.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A last idle runs what the work that met the condition posted afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
