// Stand-in for EpMedia (package VideoHandle), an ffmpeg wrapper with native code; not served.
package VideoHandle;

/** Without the ffmpeg library every job fails: the listener's onFailure is called at once. */
public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        listener.onFailure();
    }

    public static void execCmd(String cmd, long duration, OnEditorListener listener) {
        listener.onFailure();
    }
}
