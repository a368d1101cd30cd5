package com.fennoto.haima.shop;

import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ExploreTest {
  void step(AppDriver app, String name, Runnable r) {
    try { r.run(); } catch (Throwable t) { System.out.println("FAILSTEP " + name + ": " + t.toString().split("\n")[0]); StackTraceElement[] st = t.getStackTrace(); for (int i = 0; i < Math.min(8, st.length); i++) System.out.println("   at " + st[i]); }
    System.out.println("SCREEN[" + name + "] toast=" + ShadowToast.getTextOfLatestToast() + "\n" + app.screen());
  }
  static void dump(android.view.View v, String ind, StringBuilder out) {
    String id = ""; try { id = v.getId() == android.view.View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { id = "?"; }
    out.append(ind).append(v.getClass().getSimpleName()).append(" #").append(id).append(" vis=").append(v.getVisibility()).append(" ").append(v.getWidth()).append("x").append(v.getHeight()).append(" y=").append(v.getTop());
    if (v instanceof android.widget.TextView) out.append(" '").append(((android.widget.TextView) v).getText()).append("'");
    out.append("\n");
    if (v instanceof android.view.ViewGroup && ind.length() < 40) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ", out);
  }
  static void dumpId(AppDriver app, String id) { StringBuilder b = new StringBuilder(); android.view.View v = app.find(id); if (v == null) { System.out.println("DUMP none " + id); return; } dump(v, "", b); System.out.println("DUMP " + id + "\n" + b); }
  static androidx.fragment.app.Fragment frag(androidx.fragment.app.FragmentManager fm, String name) {
    for (androidx.fragment.app.Fragment f : fm.getFragments()) {
      if (f.getClass().getSimpleName().equals(name)) return f;
      androidx.fragment.app.Fragment c = frag(f.getChildFragmentManager(), name);
      if (c != null) return c;
    }
    return null;
  }
  static void dumpFrag(AppDriver app, String name) {
    androidx.fragment.app.Fragment f = frag(((androidx.fragment.app.FragmentActivity) app.activity()).getSupportFragmentManager(), name);
    StringBuilder b = new StringBuilder();
    if (f == null || f.getView() == null) { System.out.println("DUMP none " + name); return; }
    dump(f.getView(), "", b); System.out.println("DUMP " + name + "\n" + b);
    if (f instanceof com.fennoto.haima.ui.shop.CarShopFragment) { Object st = ((com.fennoto.haima.ui.shop.ShopVM) ((com.fennoto.haima.ui.shop.CarShopFragment) f).mViewModel).getCarMallLiveData().getValue(); System.out.println("STATE " + st); if (st instanceof lbj.mvvm.state.ViewState.Error) ((lbj.mvvm.state.ViewState.Error) st).getError().printStackTrace(System.out); }
  }
  @Test public void explore() throws Exception {
    try (AppDriver app = new AppDriver()) {
      app.launch();
      step(app, "agree", () -> { app.until("agree", () -> app.find("tvAgree") != null).tap("tvAgree"); app.until("welcome", () -> app.find("tv_enter") != null).tap("tv_enter"); app.until("main", () -> app.find("menu_shop") != null); });
      step(app, "login", () -> Login.fromMeTab(app, "13800000001"));
      step(app, "shop", () -> app.tap("menu_shop").settle(2000));
      dumpFrag(app, "CarShopFragment");
      step(app, "buy", () -> app.tap("tv_car_info_car_btn2").settle(2000));
      step(app, "next", () -> app.tap("tv_action_next").settle(2000));
      step(app, "fill", () -> { app.type("et_name", "王海"); app.type("et_code", "460100198806180012"); });
      step(app, "city", () -> app.tap("tv_select_city").settle(500));
      step(app, "prov", () -> app.tap("海南省").settle(1000));
      step(app, "cityp", () -> app.tap("海口市").tap("确定").settle(500));
      step(app, "store", () -> app.tap("tv_select_store").settle(1500));
      step(app, "storepick", () -> app.tap("海口美兰汽车销售服务店").settle(1500));
      step(app, "card", () -> app.tap("ll_dialog_card").settle(1500));
      step(app, "cardpick", () -> app.tap("购车定金抵扣券").settle(1500));
      step(app, "submit", () -> app.tap("tv_submit").settle(2000));
      step(app, "paywx", () -> app.tap("tv_submit").settle(1000));
      step(app, "install", () -> {
        for (String pkg : new String[]{"com.tencent.mm", "com.eg.android.AlipayGphone"}) {
          android.content.pm.PackageInfo pi = new android.content.pm.PackageInfo(); pi.packageName = pkg;
          pi.applicationInfo = new android.content.pm.ApplicationInfo(); pi.applicationInfo.packageName = pkg;
          org.robolectric.Shadows.shadowOf(app.activity().getPackageManager()).installPackage(pi);
        }
      });
      step(app, "paywx2", () -> app.tap("tv_submit").settle(3000));
      System.out.println("UEH " + Thread.getDefaultUncaughtExceptionHandler());
      Thread.setDefaultUncaughtExceptionHandler((th, ex) -> { System.out.println("UNCAUGHT in " + th.getName()); ex.printStackTrace(System.out); });
      step(app, "payali", () -> app.tap("ll_ali").tap("tv_submit").settle(5000));
      for (Thread th : Thread.getAllStackTraces().keySet()) System.out.println("THR " + th.getName() + " " + th.getState());
      { androidx.fragment.app.Fragment f = frag(((androidx.fragment.app.FragmentActivity) app.activity()).getSupportFragmentManager(), "CarPayFragment");
        com.fennoto.haima.ui.shop.pay.CarPayVM vm = (com.fennoto.haima.ui.shop.pay.CarPayVM) ((com.fennoto.haima.ui.shop.pay.CarPayFragment) f).mViewModel;
        System.out.println("PAYVM pattern=" + vm.getPayPattern() + " payResult=" + vm.getPayResultLiveData().getValue() + " carPayResult=" + vm.getCarPayResultMLD().getValue());
        Object st = vm.getPayResultLiveData().getValue(); if (st instanceof lbj.mvvm.state.ViewState.Error) ((lbj.mvvm.state.ViewState.Error) st).getError().printStackTrace(System.out); }
      final Object[] res = new Object[1];
      Thread t = new Thread(() -> { try { res[0] = new com.alipay.sdk.app.PayTask(app.activity()).payV2("app_id=X&method=alipay.trade.app.pay&out_trade_no=1&total_amount=1.00", true); } catch (Throwable e) { res[0] = e; e.printStackTrace(System.out); } });
      t.start();
      for (int k = 0; k < 100 && res[0] == null; k++) app.settle(2000);
      System.out.println("ALIRES " + res[0] + " alive=" + t.isAlive());
      if (t.isAlive()) System.out.println("ALISTACK " + java.util.Arrays.toString(t.getStackTrace()).replace(", ", "\n   "));
      System.out.println("AFTERWAIT " + app.screen());
      for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
        String st = java.util.Arrays.toString(e.getValue());
        if (st.contains("alipay")) System.out.println("THREAD " + e.getKey().getName() + " " + st.replace(", ", "\n   "));
      }
      for (String l : app.server.log()) System.out.println("LOG " + l);
    }
  }
}
