// Replacement for the VideoHandle FFmpeg editor library: runs Debian's ffmpeg.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each job runs ffmpeg on a background thread; the listener hears back on the main thread. The
 * last argument is the output file (its extension picks the format and codec); it is overwritten,
 * and deleted when the run fails.
 */
public class EpEditor {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):([\\d.]+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):([\\d.]+)");

    /**
     * Joins the audio of the medias in order, each cut to its clip when one is set.
     */
    public static void audioConcat(List<EpMedia> medias, String out, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        long durationUs = 0;
        for (int i = 0; i < medias.size(); i++) {
            EpMedia media = medias.get(i);
            if (media.clipLength > 0) {
                args.addAll(List.of("-ss", String.valueOf(media.clipStart), "-t", String.valueOf(media.clipLength)));
                durationUs += (long) (media.clipLength * 1000000);
            }
            args.addAll(List.of("-i", media.path));
            filter.append('[').append(i).append(":a]");
        }
        filter.append("concat=n=").append(medias.size()).append(":v=0:a=1");
        args.addAll(List.of("-filter_complex", filter.toString(), out));
        run(args, durationUs, listener);
    }

    /**
     * Runs ffmpeg with the arguments in cmd (split at spaces; "double quotes" keep a path with
     * spaces whole). durationUs is the output's expected length for progress, 0 if unknown.
     */
    public static void execCmd(String cmd, long durationUs, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        Matcher matcher = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(cmd);
        while (matcher.find()) {
            args.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
        }
        run(args, durationUs, listener);
    }

    private static void run(List<String> args, long durationUs, OnEditorListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-nostdin", "-y", "-hide_banner"));
        command.addAll(args);
        File out = new File(args.get(args.size() - 1));
        main.post(() -> listener.onProgress(0));
        new Thread(() -> {
            boolean ok = false;
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                // Without a known length, the inputs' durations (printed before any progress) add up to it.
                long totalUs = durationUs, inputsUs = 0;
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher duration = DURATION.matcher(line), time = TIME.matcher(line);
                    if (duration.find()) {
                        inputsUs += micros(duration);
                    } else if (time.find() && (totalUs > 0 || inputsUs > 0)) {
                        float percent = Math.min(100f, micros(time) * 100f / (totalUs > 0 ? totalUs : inputsUs));
                        main.post(() -> listener.onProgress(percent));
                    }
                }
                ok = process.waitFor() == 0;
            } catch (Exception e) {
                // ffmpeg missing or interrupted: reported as a failure below
            }
            if (!ok) {
                out.delete();
            }
            boolean success = ok;
            main.post(() -> {
                if (success) {
                    listener.onProgress(100);
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            });
        }).start();
    }

    private static long micros(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60 + Double.parseDouble(m.group(3))) * 1000000);
    }
}
