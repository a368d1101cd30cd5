package com.fennoto.haima.support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Logs a user in as a person does: on the real login screen, with the SMS code the stand-in server
 * prints to its log. Shared by the areas' tests.
 */
public final class Login {
  private static final Pattern CODE = Pattern.compile("SMS code for (\\d+) \\(type (\\d+)\\): (\\d+)");

  private Login() { }

  /** From the main screen: the Me tab, then the name (its login guard opens the login screen), then logs in. */
  public static AppDriver fromMeTab(AppDriver app, String phone) {
    app.tap("我的").until("the me tab", () -> app.fragment().startsWith("MainFragment > UserFragment"));
    app.tap("tv_user_name");
    return on(app, phone);
  }

  /** On the login screen (a guard opened it): phone, code from the server, agreement, login; waits until it closes. */
  public static AppDriver on(AppDriver app, String phone) {
    app.until("the login screen", () -> app.fragment().endsWith("LoginFragment"));
    hinted(app, "请输入手机号").setText(phone);
    int sent = app.server.log().size();
    app.tap("tv_code").until("an SMS code for " + phone, () -> codeSince(app, phone, sent) != null && app.dialog() == null);
    hinted(app, "请输入验证码").setText(codeSince(app, phone, sent));
    app.tap("tv_agree").tap("btn_login");
    return app.until("the login screen to close", () -> !app.fragment().contains("LoginFragment"));
  }

  /** The last SMS code the server sent to the phone (any type) from that log line on, or null. */
  public static String codeSince(AppDriver app, String phone, int line) {
    List<String> log = app.server.log();
    for (int i = log.size() - 1; i >= line; i--) {
      Matcher m = CODE.matcher(log.get(i));
      if (m.find() && m.group(1).equals(phone)) return m.group(3);
    }
    return null;
  }

  /** The shown text field with that hint (the login fields carry no id). */
  public static EditText hinted(AppDriver app, String hint) {
    EditText e = find(app.activity().getWindow().getDecorView(), hint);
    if (e == null) throw new AssertionError("no field " + hint + "\n" + app.screen());
    return e;
  }

  private static EditText find(View v, String hint) {
    if (!v.isShown()) return null;
    if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) return (EditText) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        EditText found = find(((ViewGroup) v).getChildAt(i), hint);
        if (found != null) return found;
      }
    }
    return null;
  }
}
