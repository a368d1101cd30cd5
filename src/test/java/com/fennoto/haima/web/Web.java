package com.fennoto.haima.web;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.fennoto.haima.R;
import com.fennoto.haima.app.network.ApiKt;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import com.fennoto.haima.ui.web.AndroidInterface;
import com.fennoto.haima.ui.web.Web2Fragment;
import com.fennoto.haima.ui.web.WebFragment;
import com.just.agentweb.AgentWeb;
import org.robolectric.shadows.ShadowToast;

/** Steps the web area's tests share: reaching the screens as a person does, and reading the web page. */
final class Web {
  /** The seed's user 10001 (one cart line, an order to receive and one to evaluate). */
  static final String PHONE = "13800000001";

  private Web() { }

  /** From the launcher to the main screen: the agreement and the welcome page of a first start. */
  static AppDriver main(AppDriver app) {
    return app.firstStart();
  }

  /** The service tab's mall entry; its login guard opens the login screen first. */
  static AppDriver mall(AppDriver app) {
    main(app).tap("menu_server").until("the service tab", () -> app.find("tv_server_mall") != null);
    app.tap("tv_server_mall");
    Login.on(app, PHONE);
    app.tap("tv_server_mall");
    return app.until("the mall home", () -> app.find("tv_pot_count") != null);
  }

  /** The screen shown in the nav host. */
  static Fragment shown(AppDriver app) {
    Fragment host = ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.haima);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  static AppDriver until(AppDriver app, Class<? extends Fragment> screen) {
    return app.until(screen.getSimpleName(), () -> screen.isInstance(shown(app)) && shown(app).isResumed());
  }

  /** The page's web view (the one the AgentWeb stand-in made). */
  static WebView page(AppDriver app) {
    Fragment f = shown(app);
    AgentWeb web = f instanceof WebFragment ? ((WebFragment) f).getMAgentWeb() : ((Web2Fragment) f).getMAgentWeb();
    return web.getWebCreator().getWebView();
  }

  /** The address the page was given. */
  static String url(AppDriver app) {
    return shadowOf(page(app)).getLastLoadedUrl();
  }

  /** The bridge the page calls as window.Native. */
  static AndroidInterface js(AppDriver app) {
    return (AndroidInterface) shadowOf(page(app)).getJavascriptInterface("Native");
  }

  /** A bridge message as the page sends it: the fields wrapped under "parameters". */
  static String msg(String fields) {
    return "{\"parameters\":{" + fields + "}}";
  }

  static String root() {
    return ApiKt.getWEB_ROOT();
  }

  /** Taps the view with that id in the row that shows text (a list row's own clickable part). */
  static AppDriver tapIn(AppDriver app, String text, String id) {
    View v = app.find(text);
    int target = v.getResources().getIdentifier(id, "id", v.getContext().getPackageName());
    while (v.findViewById(target) == null) v = (View) v.getParent();
    return app.tap(v.findViewById(target));
  }

  static String text(AppDriver app, String id) {
    return app.text(id);
  }

  static String toast() {
    return String.valueOf(ShadowToast.getTextOfLatestToast());
  }
}
