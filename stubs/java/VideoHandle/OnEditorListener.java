// Stand-in for EpMedia (package VideoHandle), an ffmpeg wrapper with native code; not served.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
