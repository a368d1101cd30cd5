package com.fennoto.haima.partner;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import com.fennoto.haima.ui.partner.PartnerFragment;
import com.fennoto.haima.ui.root.MainFragment;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Steps the partner tests share. */
final class Partner {
  private Partner() { }

  /** The first start, as the launcher does it: agreement, welcome screen, then the main screen. */
  static AppDriver launch(AppDriver app) {
    return app.firstStart();
  }

  /** Starts the app and logs in with that phone from the Me tab. */
  static AppDriver start(AppDriver app, String phone) {
    return Login.fromMeTab(launch(app), phone).until("the loading to close", () -> app.dialog() == null);
  }

  /** The main screen (home), the fragment the nav host shows. */
  static Fragment home(AppDriver app) {
    NavHostFragment host = (NavHostFragment) ((FragmentActivity) app.activity())
        .getSupportFragmentManager().findFragmentById(R.id.haima);
    return host.getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /**
   * Nothing in the program opens the partner home. Its dashboard leaves through the home->partner*
   * actions, so it is a page of the main screen: it is put there, over the tabs, as a page of home
   * would be, and comes back with home's view when the user comes back from the screens it opened.
   */
  static AppDriver openHome(AppDriver app) {
    app.until("the main screen", () -> app.fragment().startsWith("MainFragment")
        && home(app).getView() != null && home(app).getView().isAttachedToWindow());
    FragmentActivity activity = (FragmentActivity) app.activity();
    if (pageOf != activity) {
      pageOf = activity;
      activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
          if (f instanceof MainFragment) addPage(f);
        }

        @Override
        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
          if (!(f instanceof MainFragment)) return;
          for (Fragment page : f.getChildFragmentManager().getFragments()) {
            if (page instanceof PartnerFragment) f.getChildFragmentManager().beginTransaction().remove(page).commitAllowingStateLoss();
          }
        }
      }, true);
      addPage(home(app));
    }
    return app.until("the partner home", () -> app.fragment().contains("PartnerFragment") && homeView(app).getWidth() > 0);
  }

  private static FragmentActivity pageOf;

  private static void addPage(Fragment home) {
    View root = home.requireView();
    if (root.getId() == View.NO_ID) root.setId(View.generateViewId());
    home.getChildFragmentManager().beginTransaction().add(root.getId(), new PartnerFragment()).commitAllowingStateLoss();
  }

  /** The partner home's view (it sits in the main screen, beside the tabs with their own lists). */
  static View homeView(AppDriver app) {
    for (Fragment f : home(app).getChildFragmentManager().getFragments()) {
      if (f instanceof PartnerFragment && f.getView() != null) return f.getView();
    }
    throw new AssertionError("no partner home\n" + app.screen());
  }

  /** The view of the shown fragment of that class (pages of a pager share their ids). */
  static View fragmentView(AppDriver app, Class<? extends Fragment> type) {
    View v = fragmentView(((FragmentActivity) app.activity()).getSupportFragmentManager().getFragments(), type);
    if (v == null) throw new AssertionError("no " + type.getSimpleName() + "\n" + app.screen());
    return v;
  }

  private static View fragmentView(List<Fragment> fragments, Class<? extends Fragment> type) {
    for (Fragment f : fragments) {
      if (type.isInstance(f) && f.getView() != null) return f.getView();
      View v = fragmentView(f.getChildFragmentManager().getFragments(), type);
      if (v != null) return v;
    }
    return null;
  }

  /** The row at that position of the list with that id inside the view, once it is laid out. */
  static View row(AppDriver app, View parent, String id, int position) {
    app.until("row " + position + " of " + id, () -> laidOut(parent, id, position) != null);
    return laidOut(parent, id, position);
  }

  /** The text of the view with that id in a row, "" while the row is not laid out. */
  static String rowText(View parent, String list, int position, String id) {
    View row = laidOut(parent, list, position);
    return row == null ? "" : text(row, id);
  }

  private static View laidOut(View parent, String id, int position) {
    RecyclerView list = (RecyclerView) parent.findViewById(parent.getResources().getIdentifier(id, "id", "com.fennoto.haima"));
    RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
    return holder == null || holder.itemView.getWidth() == 0 || list.isLayoutRequested() ? null : holder.itemView;
  }

  /** An entry of the partner home's dashboard, once the dashboard has loaded and is laid out. */
  static View entry(AppDriver app, String id) {
    int res = app.activity().getResources().getIdentifier(id, "id", "com.fennoto.haima");
    app.until("the dashboard's " + id, () -> {
      View v = homeView(app).findViewById(res);
      return v != null && v.getWidth() > 0 && !homeView(app).isLayoutRequested();
    });
    return homeView(app).findViewById(res);
  }

  /** The number of rows of the list with that id inside the view. */
  static int rows(View parent, String id) {
    RecyclerView.Adapter<?> a = ((RecyclerView) view(parent, id)).getAdapter();
    return a == null ? 0 : a.getItemCount();
  }

  /** Follows an action of the main screen, as the code that holds it would. */
  static AppDriver navigate(AppDriver app, int actionId, String fragment) {
    NavHostFragment.findNavController(home(app)).navigate(actionId);
    return app.until(fragment, () -> app.fragment().endsWith(fragment));
  }

  static String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  /** The rows of the list with that id on the current screen. */
  static RecyclerView list(AppDriver app, String id) {
    RecyclerView list = (RecyclerView) app.find(id);
    if (list == null) throw new AssertionError("no list " + id + "\n" + app.screen());
    return list;
  }

  /** The text of the view with that id name inside a row or panel ("" while there is none). */
  static String text(View parent, String id) {
    View v = parent.findViewById(parent.getResources().getIdentifier(id, "id", "com.fennoto.haima"));
    return v == null ? "" : String.valueOf(((TextView) v).getText());
  }

  static View view(View parent, String id) {
    View v = parent.findViewById(parent.getResources().getIdentifier(id, "id", "com.fennoto.haima"));
    if (v == null) throw new AssertionError("no " + id + " in " + parent);
    return v;
  }

  /** The content of the drop-down panel (a popup window) on top. */
  static View popup() {
    return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
  }

  /** Taps a view found outside the activity and dialog windows (rows, panels). */
  static AppDriver tap(AppDriver app, View v) {
    pause(); // the app ignores taps closer than 500 ms, before and after this one
    v.performClick();
    app.settle(200);
    pause();
    return app;
  }

  private static void pause() {
    try {
      Thread.sleep(600);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** In the date picker dialog on top: sets the date and confirms. */
  static AppDriver pickDate(AppDriver app, int year, int month, int day) {
    Dialog d = app.dialog();
    DatePicker picker = find(d.getWindow().getDecorView(), DatePicker.class);
    picker.updateDate(year, month - 1, day);
    return app.tap("确定");
  }

  /** In the option picker dialog on top: taps the option with that text (scrolled into view or not). */
  static AppDriver option(AppDriver app, String option) {
    app.until("the option " + option, () -> app.dialog() != null && withText(app.dialog().getWindow().getDecorView(), option) != null);
    return tap(app, withText(app.dialog().getWindow().getDecorView(), option));
  }

  /** In the option picker dialog on top: taps the option with that text, then confirms. */
  static AppDriver pickOption(AppDriver app, String option) {
    if (option != null) option(app, option);
    return app.tap("确定");
  }

  private static TextView withText(View v, String text) {
    if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) return (TextView) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView found = withText(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Taps the view that opens the photo gallery and answers it with one picture, as a person choosing
   * one there would (the gallery screen itself is not run).
   */
  static AppDriver choosePhoto(AppDriver app, View opener) throws IOException {
    pause();
    opener.performClick();
    Intent gallery = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    if (gallery == null || PictureSelectionConfig.listener == null) throw new AssertionError("no gallery opened\n" + app.screen());
    File file = File.createTempFile("photo", ".png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
          .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
    }
    LocalMedia media = new LocalMedia();
    media.setPath(file.getPath());
    media.setCompressed(true);
    media.setCompressPath(file.getPath());
    List<LocalMedia> chosen = new ArrayList<>();
    chosen.add(media);
    PictureSelectionConfig.listener.onResult(chosen);
    PictureSelectionConfig.listener = null;
    app.settle(300);
    pause();
    return app;
  }

  @SuppressWarnings("unchecked")
  static <T extends View> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return (T) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T found = find(((ViewGroup) v).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }
}
