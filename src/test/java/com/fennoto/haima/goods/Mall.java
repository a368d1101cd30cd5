package com.fennoto.haima.goods;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;
import com.fennoto.haima.R;
import com.fennoto.haima.app.helper.AppHelperKt;
import com.fennoto.haima.app.helper.user.UserInfoHelper;
import com.fennoto.haima.data.bean.LoginResult;
import com.google.gson.Gson;
import com.fennoto.haima.stub.server.StubServer;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.shadows.ShadowToast;

/** Steps the mall's tests share: reaching the mall as a person does, and reading its lists. */
final class Mall {
  /** The seed's user 10001: 1860 beans, a default address, one cart line, an order to receive and one to evaluate. */
  static final String PHONE = "13800000001";

  private Mall() { }

  /** From the launcher to the main screen: the agreement and the welcome page of a first start. */
  static AppDriver main(AppDriver app) {
    app.launch();
    app.until("the agreement", () -> app.find("tvAgree") != null).tap("tvAgree");
    app.until("the welcome page", () -> app.find("tv_enter") != null).tap("tv_enter");
    return app.until("the main screen", () -> app.find("menu_server") != null);
  }

  /** The service tab's mall entry; its login guard opens the login screen first. */
  static AppDriver open(AppDriver app) throws IOException {
    main(app).tap("menu_server").until("the service tab", () -> app.find("tv_server_mall") != null);
    signIn(app);
    app.tap("tv_server_mall");
    return app.until("the mall home", () -> app.find("tv_pot_count") != null);
  }

  /** TEMPORARY until the login screen builds: the login screen's two calls, and what it saves. */
  static void signIn(AppDriver app) throws IOException {
    int from = app.server.log().size();
    call(app, "auth/smsCode", "phone", PHONE, "type", "1");
    JsonObject r = call(app, "auth/appLogin", "phone", PHONE, "code", Login.codeSince(app, PHONE, from));
    AppHelperKt.saveLoginInfo(app.activity(), new Gson().fromJson(r.get("data"), LoginResult.class));
  }

  /** Navigates as the app's own code does from the shown screen (for the entries the web pages hold). */
  static void navigate(AppDriver app, int destination, android.os.Bundle args) {
    NavHostFragment host = (NavHostFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.haima);
    host.getNavController().navigate(destination, args);
    app.settle(300);
  }

  /** A call of the logged-in user to the stand-in (what another screen would have sent); returns the answer's data. */
  static JsonObject call(AppDriver app, String path, String... form) throws IOException {
    FormBody.Builder body = new FormBody.Builder();
    for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
    Request.Builder req = new Request.Builder().url(app.server.baseUrl() + StubServer.URL_API + path)
        .header("authorization", UserInfoHelper.Companion.getUserToken());
    if (form.length > 0 || !path.contains("?")) req.post(body.build());
    try (Response r = new OkHttpClient().newCall(req.build()).execute()) {
      JsonObject out = JsonParser.parseString(r.body().string()).getAsJsonObject();
      assertTrue(path + ": " + out, out.get("returnCode").getAsInt() == 200);
      return out;
    }
  }

  /** Lets the display draw a few frames: the drawer slides only as it is drawn. */
  static AppDriver frames(AppDriver app) {
    Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    for (int i = 0; i < 10; i++) {
      app.activity().getWindow().getDecorView().draw(canvas);
      app.settle(50);
    }
    return app;
  }

  static String toast() {
    return String.valueOf(ShadowToast.getTextOfLatestToast());
  }

  /** The texts with that id, in order, of the rows shown under root. */
  static List<String> texts(View root, int id) {
    List<String> out = new ArrayList<>();
    collect(root, id, out);
    return out;
  }

  private static void collect(View v, int id, List<String> out) {
    if (!v.isShown()) return;
    if (v.getId() == id && v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
  }

  /** The list row (a direct child of a RecyclerView under root) that shows text. */
  static View row(View root, String text) {
    if (!root.isShown()) return null;
    if (root instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) {
        View c = g.getChildAt(i);
        if (g instanceof androidx.recyclerview.widget.RecyclerView && shows(c, text)) return c;
        View found = row(c, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static boolean shows(View v, String text) {
    if (!v.isShown()) return false;
    if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return true;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
    return false;
  }

  /** The shown page of the orders screen's pager. */
  static View orderPage(AppDriver app) {
    Fragment host = ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.haima);
    Fragment root = host.getChildFragmentManager().getPrimaryNavigationFragment();
    ViewPager2 pager = root.requireView().findViewById(R.id.vp2_pager);
    return root.getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem()).requireView();
  }
}
