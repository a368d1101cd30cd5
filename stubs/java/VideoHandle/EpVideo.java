// Stand-in for EpMedia (package VideoHandle), an ffmpeg wrapper with native code; not served.
package VideoHandle;

/** A video to edit: its path and the clip to cut from it (start and length in seconds). */
public class EpVideo {
    final String path;
    float clipStart;
    float clipDuration;

    public EpVideo(String path) {
        this.path = path;
    }

    public EpVideo clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }
}
