// Stand-in for EpMedia (package VideoHandle), an ffmpeg wrapper with native code; not served.
package VideoHandle;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

/**
 * Without the ffmpeg library nothing is cut or re-encoded: each job writes its output file as a copy of
 * its input and reports success (onFailure when the copy fails), on the caller's thread.
 */
public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        copy(video.path, output.outPath, listener);
    }

    /** A command line such as "-i in.mp4 -r 10 out.mp4": the file after -i is copied to the last argument. */
    public static void execCmd(String cmd, long duration, OnEditorListener listener) {
        String[] args = cmd.trim().split("\\s+");
        copy(args[Arrays.asList(args).indexOf("-i") + 1], args[args.length - 1], listener);
    }

    private static void copy(String from, String to, OnEditorListener listener) {
        try {
            Files.copy(Paths.get(from), Paths.get(to), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            listener.onFailure();
            return;
        }
        listener.onProgress(1f);
        listener.onSuccess();
    }
}
