/*
 * Opens the dynamics feed from the main screen, finds the strip of people by its item type,
 * scrolls it into view, and taps close buttons until none is left. feed walks the fragment tree
 * from the activity's nav host, through the product tab, down to the dynamics page and its list.
 * strip then searches that list's adapter data. The test passes when no close button remains after
 * the taps.
 */
package com.fennoto.haima.shared;

import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.haima.R;
import com.fennoto.haima.adapter.multiItem.SuperAdapter;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.ui.product.ProductFragment;
import com.fennoto.haima.ui.product.dynamic.HomeDynamicFragment;
import com.fennoto.haima.ui.activity.WelcomeActivity;
import com.fennoto.haima.widget.dialog.AgreeOnDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A row's button reports its code to the screen: closing every person of the dynamics feed's strip removes the strip. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RowCodeTest {

  @Test
  public void closingEachPersonRemovesTheStrip() throws Exception {
    try (AppDriver app = new AppDriver()) {
      app.launch().until("the agreement dialog", () -> app.dialog() instanceof AgreeOnDialog);
      app.tap("tvAgree").until("the welcome screen", () -> app.activity() instanceof WelcomeActivity);
      app.tap("tv_enter").until("the main screen", () -> app.fragment().startsWith("MainFragment"));
      app.tap("圈子").until("the dynamics feed", () -> app.fragment().endsWith("HomeDynamicFragment"));
      // The strip only exists once the feed data has loaded, so the wait polls the adapter data
      // rather than looking for a view.
      app.until("the strip of people in the feed", () -> strip(app) >= 0);
      // Rows get views only near the screen; scrolling to the strip's position makes its close
      // buttons findable.
      feed(app).scrollToPosition(strip(app));
      app.until("the strip of people", () -> app.find("rl_close") != null);
      // Each tap closes one person; the cap of 20 taps ends the loop if closing stops working, and
      // the assertion then fails.
      for (int i = 0; i < 20 && app.find("rl_close") != null; i++) app.tap("rl_close");
      assertNull(app.find("rl_close"));
    }
  }

  private static RecyclerView feed(AppDriver app) {
    // The first child of the primary navigation fragment is taken as the main screen, whose child
    // fragments are the tabs.
    Fragment main = ((FragmentActivity) app.activity()).getSupportFragmentManager().getPrimaryNavigationFragment()
        .getChildFragmentManager().getFragments().get(0);
    for (Fragment tab : main.getChildFragmentManager().getFragments()) {
      if (!(tab instanceof ProductFragment)) continue;
      for (Fragment page : tab.getChildFragmentManager().getFragments()) {
        if (page instanceof HomeDynamicFragment) return page.requireView().findViewById(R.id.recyclerView);
      }
    }
    throw new AssertionError("no dynamics feed");
  }

  /** The feed position of the strip of people (item type 21), or -1. */
  private static int strip(AppDriver app) {
    SuperAdapter adapter = (SuperAdapter) feed(app).getAdapter();
    // A null adapter, before the list is set up, gives -1, so the wait keeps polling.
    for (int i = 0; adapter != null && i < adapter.getData().size(); i++) {
      // Data indexes leave out header views, so the header count is added; for example, data index
      // 3 under 1 header is list position 4.
      if (adapter.getData().get(i).getItemType() == 21) return i + adapter.getHeaderLayoutCount();
    }
    return -1;
  }
}
