package com.fennoto.haima.goods;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.fennoto.haima.R;
import com.fennoto.haima.app.helper.user.UserInfoHelper;
import com.fennoto.haima.stub.server.StubServer;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import com.fennoto.haima.ui.web.AndroidInterface;
import com.fennoto.haima.ui.web.WebFragment;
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
    return app.firstStart();
  }

  /** The service tab's mall entry; its login guard opens the login screen first. */
  static AppDriver open(AppDriver app) throws IOException {
    main(app).tap("menu_server").until("the service tab", () -> app.find("tv_server_mall") != null);
    app.tap("tv_server_mall");
    Login.on(app, PHONE);
    app.tap("tv_server_mall");
    return app.until("the mall home", () -> app.find("tv_pot_count") != null);
  }

  /** From the mall home, a goods' picture: the web goods detail, once its goods have loaded. */
  static WebFragment detail(AppDriver app, String name) {
    RecyclerView list = (RecyclerView) app.find("recyclerView");
    for (int i = 0; i < 6 && app.find(name) == null; i++) {
      list.scrollBy(0, list.getHeight() / 2); // a finger scrolls the page down
      app.settle(100);
    }
    View item = (View) app.find(name).getParent();
    app.tap(item.findViewById(R.id.iv_goods_img)).until("the goods detail", () -> shown(app) instanceof WebFragment && ((WebFragment) shown(app)).getMGoodsDetailResult() != null);
    return (WebFragment) shown(app);
  }

  /** The fragment the nav host shows. */
  static Fragment shown(AppDriver app) {
    return ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.haima).getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** What the web page's script does: calls the app's bridge object (Native) with its JSON message. */
  static AndroidInterface page(AppDriver app) {
    return (AndroidInterface) AppDriver.bridge(app.activity().getWindow().getDecorView());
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

  /** The list row (a direct child of a RecyclerView under root) that shows text (or a text ending with it). */
  static View row(View root, String text) {
    if (!root.isShown()) return null;
    if (root instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) {
        View c = g.getChildAt(i);
        if (g instanceof RecyclerView && shows(c, text)) return c;
        View found = row(c, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static boolean shows(View v, String text) {
    if (!v.isShown()) return false;
    if (v instanceof TextView && String.valueOf(((TextView) v).getText()).endsWith(text)) return true;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
    return false;
  }

  /** The shown page of the orders screen's pager. */
  static View orderPage(AppDriver app) {
    Fragment root = shown(app);
    ViewPager2 pager = root.requireView().findViewById(R.id.vp2_pager);
    return root.getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem()).requireView();
  }
}
