package com.fennoto.haima.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.fennoto.haima.app.network.ApiKt;
import com.fennoto.haima.stub.server.StubServer;
import com.fennoto.haima.ui.activity.SplashActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does the phone's part around the app inside Robolectric: runs the backend stand-in, points the app's
 * URL_BASE at it, launches SplashActivity as the launcher does, starts each activity the app starts,
 * runs the main looper's clock, and taps, types and reads the screen as a person would.
 */
public final class AppDriver implements AutoCloseable {
  public final StubServer server = new StubServer();
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  private static long lastTap; // the app's click guard is static too: it outlives one test
  /** Every activity the app started, in order. */
  public final List<Class<?>> started = new ArrayList<>();
  /** The status the app passed to System.exit, or null while it runs. */
  public Integer exitStatus;
  private final java.util.Set<Object> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>()); // permission prompts
  private int toastsSeen;

  /** Thrown in place of ending the JVM when the app calls System.exit. */
  public static final class Exit extends SecurityException {
    public final int status;
    Exit(int status) { super("System.exit(" + status + ")"); this.status = status; }
  }

  @SuppressWarnings("removal")
  public AppDriver() throws IOException {
    String base = server.start();
    // the app's own environment setting, applied as App.onCreate applies it
    ApiKt.setURL_BASE(base);
    com.fennoto.haima.app.app.App.Companion.setOssEndpoint(base);
    RetrofitUrlManager.getInstance().setGlobalDomain(ApiKt.getURL_BASE() + ApiKt.getURL_API());
    RetrofitUrlManager.getInstance().putDomain(ApiKt.API_PARTNER, ApiKt.getURL_BASE() + ApiKt.getURL_PARTNER());
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkExit(int status) { throw new Exit(status); }
      @Override public void checkPermission(Permission perm) { }
      @Override public void checkPermission(Permission perm, Object context) { }
    });
  }

  /** The launcher's start: SplashActivity with MAIN/LAUNCHER, then everything it leads to. */
  public AppDriver launch() {
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    start(intent);
    return settle(300);
  }

  /**
   * Picks a video of that length through the add tile (iv_image, then rl_video) of the publish and repair screens:
   * the gallery hands back what the person chose (a small file), and the screen below shows again.
   */
  public AppDriver pickVideo(long millis) throws IOException {
    String clip = RuntimeEnvironment.getApplication().getCacheDir() + "/clip.mp4";
    try (FileOutputStream out = new FileOutputStream(clip)) { out.write(new byte[1024]); }
    Activity below = activity();
    tap("iv_image").tap("rl_video").until("the gallery", () -> activity() != below);
    return pick(media(clip, millis));
  }

  /** A picture or (by its .mp4 name) a video of that length, as the gallery lists it. */
  public static LocalMedia media(String path, long millis) {
    LocalMedia m = new LocalMedia();
    m.setPath(path);
    m.setMimeType(path.toLowerCase().endsWith(".mp4") ? "video/mp4" : path.toLowerCase().matches(".*\\.jpe?g") ? "image/jpeg" : "image/png");
    m.setDuration(millis);
    m.setSize(new java.io.File(path).length());
    if (m.getMimeType().startsWith("video")) { // the phone's media framework reads its length and a frame at any millisecond
      DataSource file = DataSource.toDataSource("file:" + path); // as the app opens a picked file (its file: URI)
      ShadowMediaMetadataRetriever.addMetadata(file, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
      Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
      for (long ms = 0; ms <= millis; ms++) ShadowMediaMetadataRetriever.addFrame(file, ms * 1000, frame);
    }
    return m;
  }

  /** The open gallery (PictureSelector) takes what the person chose and its 完成 is tapped; then the screen below shows again. */
  public AppDriver pick(LocalMedia... chosen) {
    Activity gallery = activity();
    if (!(gallery instanceof PictureSelectorActivity)) throw new AssertionError("no gallery is open\n" + screen());
    until("the gallery's pictures", () -> dialog() == null); // a person picks once its loading has ended
    PictureImageGridAdapter grid = ReflectionHelpers.getField(gallery, "mAdapter");
    grid.bindSelectData(new ArrayList<>(List.of(chosen)));
    // the taps on the pictures take a moment: the gallery and its crop ignore a start within 800 ms of real time (the JVM's clock) of the gallery's opening
    sleep(800 - (System.currentTimeMillis() - (long) ReflectionHelpers.getStaticField(DoubleUtils.class, "lastClickTime")));
    ReflectionHelpers.callInstanceMethod(PictureSelectorActivity.class, gallery, "onComplete");
    return until("the screen below the gallery", () -> !stack.isEmpty() && activity() != gallery);
  }

  /** The phone has WeChat and Alipay installed (only the packages, signed by their own key: they open nothing). */
  public AppDriver installPaymentApps() {
    for (String pkg : new String[] {"com.tencent.mm", "com.eg.android.AlipayGphone"}) {
      PackageInfo info = new PackageInfo();
      info.packageName = pkg;
      info.applicationInfo = new ApplicationInfo();
      info.applicationInfo.packageName = pkg;
      info.signatures = new Signature[] {new Signature("308201")};
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
    return this;
  }

  /** Answers the app's last permission prompt, if not yet answered, as a person tapping Allow does: the permissions granted, else null. */
  public String[] allowAsked() {
    ShadowActivity.PermissionsRequest asked = activity() == null ? null : shadowOf(activity()).getLastRequestedPermission();
    if (asked == null || !answered.add(asked)) return null;
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
    activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]); // all PERMISSION_GRANTED
    settle(200);
    return asked.requestedPermissions;
  }

  /** The texts of the toasts shown since the last call. */
  public List<String> newToasts() {
    List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    List<String> out = new ArrayList<>();
    for (int i = toastsSeen; i < shown.size(); i++) {
      String text = ReflectionHelpers.getField(Shadow.extract(shown.get(i)), "text");
      out.add(text != null ? text : toastText(shown.get(i).getView()));
    }
    toastsSeen = shown.size();
    return out;
  }

  /** The first text in a toast's own view (blankj's ToastUtils shows its text there), or null. */
  private static String toastText(View v) {
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      String text = toastText(((ViewGroup) v).getChildAt(i));
      if (text != null) return text;
    }
    return null;
  }

  /** Calls that method of the shown page's Native bridge with the message, as the page's script does. */
  public AppDriver js(String method, String json) {
    Object bridge = bridge(window());
    if (bridge == null) throw new AssertionError("no web page with a Native bridge shows\n" + screen());
    try {
      bridge.getClass().getMethod(method, String.class).invoke(bridge, json);
    } catch (NoSuchMethodException | IllegalAccessException e) {
      throw new AssertionError("the bridge has no " + method + "(String)");
    } catch (java.lang.reflect.InvocationTargetException e) {
      throw new AssertionError(method + " failed: " + e.getCause(), e.getCause());
    }
    return settle(300);
  }

  /** The Native bridge object of the web page shown in v, or null. */
  public static Object bridge(View v) {
    if (!v.isShown()) return null;
    if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getJavascriptInterface("Native") != null) {
      return shadowOf((android.webkit.WebView) v).getJavascriptInterface("Native");
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        Object found = bridge(((ViewGroup) v).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Closes the app's activities and starts it again from the launcher, with its stored data, as a person who reopens it does. */
  public AppDriver restart() {
    for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).pause().stop().destroy();
    stack.clear();
    return launch();
  }

  /** Turns the phone: the top activity is made again from its saved state, as the system does on a rotation. */
  public AppDriver rotate() {
    stack.get(stack.size() - 1).recreate();
    return settle(300);
  }

  /** A first start as the launcher does it: the agreement, the welcome page, then the main screen on its first tab. */
  public AppDriver firstStart() {
    launch().until("the agreement", () -> find("tvAgree") != null).tap("tvAgree");
    until("the welcome page", () -> find("tv_enter") != null).tap("tv_enter");
    return until("the main screen", () -> fragment().startsWith("MainFragment > ProductFragment"));
  }

  public Activity activity() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
  }

  /** Runs the app for ms of its clock (10 ms of real time per 50 ms step, for the network). */
  public AppDriver settle(long ms) {
    for (long t = 0; t < ms && exitStatus == null; t += 50) step();
    return this;
  }

  /** Runs the app until the condition holds, failing after 20 s of its clock. */
  public AppDriver until(String what, BooleanSupplier condition) {
    for (long t = 0; !condition.getAsBoolean(); t += 50) {
      if (t > 20000 || exitStatus != null) throw new AssertionError("timed out waiting for " + what + " (started " + started + ")\n" + screen());
      step();
    }
    return this;
  }

  private void step() {
    try {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(10);
    } catch (Exit e) {
      exitStatus = e.status;
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    followStarts();
    if (activity() != null) scroll(activity().getWindow().getDecorView());
  }

  // nothing draws here, so run the scrollers (pagers' smooth scrolls) that drawing would run
  private static void scroll(View v) {
    v.computeScroll();
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
  }

  private void followStarts() {
    Intent next;
    while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
      if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
        start(next); // other apps (dialer, installer, payment apps) are not run
      }
    }
    while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
      startService(next);
    }
    for (int i = stack.size() - 1; i >= 0; i--) {
      if (!stack.get(i).get().isFinishing() || stack.size() == 1) continue;
      ActivityController<? extends Activity> done = stack.remove(i);
      // one that finishes on top hands its result to the one below, as the system does
      if (i > 0 && i == stack.size()) deliverResult(done.get(), stack.get(i - 1).get());
      done.pause().stop().destroy();
    }
  }

  private static void deliverResult(Activity done, Activity to) {
    try {
      shadowOf(to).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    } catch (RuntimeException notStartedForResult) {
      // it was started without a request code: no result goes back
    }
  }

  @SuppressWarnings("unchecked")
  private void start(Intent intent) {
    try {
      Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      started.add(cls);
      stack.add(Robolectric.buildActivity(cls, intent).setup());
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    } catch (Exit e) {
      exitStatus = e.status;
    }
  }

  /** Runs a service the app started (as the phone would): created, then given the start command. */
  @SuppressWarnings("unchecked")
  private void startService(Intent intent) {
    try {
      Robolectric.buildService((Class<? extends Service>) Class.forName(intent.getComponent().getClassName()), intent).create().startCommand(0, 1);
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** The showing dialog on top, if any. */
  public Dialog dialog() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      Dialog d = shown.get(i);
      if (d.isShowing() && activityOf(d.getContext()) == activity()) return d;
    }
    return null;
  }

  private static Activity activityOf(Context c) {
    while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
    return c instanceof Activity ? (Activity) c : null;
  }

  private View window() {
    Dialog d = dialog();
    return d != null ? d.getWindow().getDecorView() : activity().getWindow().getDecorView();
  }

  /** The text of the shown view with that id, or "" while none shows (a list still loading). */
  public String text(String id) {
    View v = find(id);
    return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : "";
  }

  /** The view with that id name (in the dialog on top, else the activity), or the one showing that text (or hint, if empty). */
  public View find(String idOrText) {
    int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idOrText, "id", "com.fennoto.haima");
    View root = window();
    View v = id != 0 ? root.findViewById(id) : null;
    if (v == null) v = byText(root, idOrText, false);
    return v != null ? v : byText(root, idOrText, true); // else an empty field by its hint
  }

  private static View byText(View v, String text, boolean hint) {
    if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;
    if (!hint && v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return v;
    if (hint && v instanceof EditText && ((EditText) v).length() == 0 && text.equals(String.valueOf(((EditText) v).getHint()))) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = byText(((ViewGroup) v).getChildAt(i), text, hint);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Clicks the view (or the nearest clickable parent of the text), then runs the app a little. */
  public AppDriver tap(String idOrText) {
    View v = find(idOrText);
    if (v == null) {
      Runnable link = link(window(), idOrText);
      if (link == null) throw new AssertionError("nothing shows " + idOrText + "\n" + screen());
      link.run();
      return settle(200);
    }
    return tap(v);
  }

  /** A tap on the link (clickable span) of a shown text whose words are text, or null. */
  private static Runnable link(View v, String text) {
    if (!v.isShown()) return null;
    if (v instanceof TextView && ((TextView) v).getText() instanceof android.text.Spanned) {
      android.text.Spanned s = (android.text.Spanned) ((TextView) v).getText();
      for (android.text.style.ClickableSpan c : s.getSpans(0, s.length(), android.text.style.ClickableSpan.class)) {
        if (s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)).toString().equals(text)) return () -> c.onClick(v);
      }
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        Runnable found = link(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Taps the n-th (counting from 1) shown view with that id, as rows that share an id show it. */
  public AppDriver tap(String id, int n) {
    List<View> views = shown(id);
    if (views.size() < n) throw new AssertionError(views.size() + " shown views have the id " + id + "\n" + screen());
    return tap(views.get(n - 1));
  }

  /** The shown views with that id name (in the dialog on top, else the activity), in the window's order. */
  public List<View> shown(String id) {
    List<View> out = new ArrayList<>();
    collect(window(), RuntimeEnvironment.getApplication().getResources().getIdentifier(id, "id", "com.fennoto.haima"), out);
    return out;
  }

  private static void collect(View v, int id, List<View> out) {
    if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
    if (v.getId() == id) out.add(v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
  }

  /** Lets that many milliseconds of real time (the JVM's clock, not the phone's) pass, if any. */
  private static void sleep(long millis) {
    if (millis > 0) {
      try { Thread.sleep(millis); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }
  }

  /** Clicks that view (or its nearest clickable parent), as tap(idOrText) does. */
  public AppDriver tap(View v) {
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    sleep(600 - (System.currentTimeMillis() - lastTap)); // the app ignores taps closer than 500 ms
    lastTap = System.currentTimeMillis();
    try {
      v.performClick();
    } catch (Exit e) {
      exitStatus = e.status;
    }
    return settle(200);
  }

  public AppDriver type(String id, String text) {
    ((EditText) find(id)).setText(text);
    return settle(100);
  }

  /** Presses the keyboard's action key (search, done...) in that text field, the one its imeOptions name. */
  public AppDriver enter(String id) {
    TextView field = (TextView) find(id);
    if (field == null) throw new AssertionError("nothing shows " + id + "\n" + screen());
    int action = field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
    field.onEditorAction(action == android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
    return settle(200);
  }

  public AppDriver back() {
    try {
      Dialog d = dialog();
      if (d != null) d.onBackPressed(); else activity().onBackPressed();
    } catch (Exit e) {
      exitStatus = e.status;
    }
    return settle(200);
  }

  /** The fragment shown in the nav host (and the page shown in its pager), or "". */
  public String fragment() {
    if (!(activity() instanceof FragmentActivity)) return "";
    StringBuilder out = new StringBuilder();
    for (Fragment f : ((FragmentActivity) activity()).getSupportFragmentManager().getFragments()) describe(f, out);
    return out.toString();
  }

  // a pager's adapter shows only its current page's menu
  private static void describe(Fragment f, StringBuilder out) {
    if (!f.isVisible() || !f.isMenuVisible()) return;
    if (!f.getClass().getName().startsWith("androidx.")) out.append(out.length() > 0 ? " > " : "").append(f.getClass().getSimpleName());
    for (Fragment c : f.getChildFragmentManager().getFragments()) describe(c, out);
  }

  /** What a person sees: the activity, the fragment, the dialog, and each shown text with its view id. */
  public String screen() {
    StringBuilder out = new StringBuilder("activity: ").append(activity() == null ? "-" : activity().getClass().getSimpleName());
    out.append("\nfragment: ").append(fragment());
    Dialog d = dialog();
    if (d != null) out.append("\ndialog: ").append(d.getClass().getSimpleName());
    texts(window(), out);
    return out.toString();
  }

  private static void texts(View v, StringBuilder out) {
    // a page's web view sits inside another web view; neither is sized here, so shown is enough
    if (v instanceof android.webkit.WebView) {
      if (!v.isShown()) return;
      String url = shadowOf((android.webkit.WebView) v).getLastLoadedUrl();
      if (url != null) out.append("\n  [web page] ").append(url);
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
      return;
    }
    if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
    // an empty field shows its hint, a picture its description (in brackets)
    CharSequence hint = v instanceof EditText ? ((EditText) v).getHint() : v instanceof TextView ? null : v.getContentDescription();
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
      out.append("\n  [").append(id).append("] ").append(((TextView) v).getText());
    } else if (hint != null && hint.length() > 0) {
      String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
      out.append("\n  [").append(id).append("] (").append(hint).append(")");
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
  }

  /** Writes a picture of the window (and the dialog on top) as PNG. */
  public void shot(String file) throws IOException {
    View root = activity().getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    root.draw(canvas);
    Dialog d = dialog();
    if (d != null) {
      View dv = d.getWindow().getDecorView();
      canvas.save();
      canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
      canvas.drawARGB(0x66, 0, 0, 0);
      dv.draw(canvas);
      canvas.restore();
    }
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  @Override
  @SuppressWarnings("removal")
  public void close() {
    System.setSecurityManager(null);
    for (int i = stack.size() - 1; i >= 0; i--) {
      try { stack.get(i).pause().stop().destroy(); } catch (RuntimeException ignored) { }
    }
    stack.clear();
    server.stop();
  }
}
