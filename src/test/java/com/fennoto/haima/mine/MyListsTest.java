/*
 * Checks the Me tab's own lists for a logged-in user. Expected row counts come from the server's
 * collections for account 10001 and are compared with the recycler's children. Row buttons are
 * tapped through Mine.click, which keeps a gap before and after each tap. The tests like, share
 * and delete a dynamic, count a WeChat share once the payment apps are installed, and delete a
 * comment. They also switch the collection tabs and open an activity's QR code for another
 * account.
 */
package com.fennoto.haima.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.fennoto.haima.R;
import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.widget.dialog.ShareDialog;
import com.fennoto.haima.widget.dialog.TipDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My dynamics, comments, collections and activities. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MyListsTest {

  /**
   * Waits until the recycler holds exactly that many child views, then returns it; the child views
   * are the rows laid out, not the adapter's item count.
   */
  private static ViewGroup rows(AppDriver app, int count) {
    ViewGroup list = (ViewGroup) app.find("recyclerView");
    app.until(count + " rows", () -> list.getChildCount() == count);
    return list;
  }

  /**
   * Taps a view inside a row through Mine.click, which sleeps 600 ms before and after the click
   * and settles 200 ms.
   */
  private static void tapIn(AppDriver app, View row, int id) throws InterruptedException {
    Mine.click(app, row.findViewById(id));
  }

  @Test
  public void myDynamicsAreLikedSharedAndDeleted() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      Mine.open(app, "action_dynamic", "MineDynamicFragment");
      // The expected row count comes from the server: the posts whose accountId is 10001.
      ViewGroup list = rows(app, Mine.count(app, "posts", "10001"));
      TextView love = list.getChildAt(0).findViewById(R.id.tv_bottom_love);
      // Read before the tap, so any change in the label counts as the like.
      String likes = love.getText().toString();
      tapIn(app, list.getChildAt(0), R.id.tv_bottom_love);
      app.until("the like", () -> !love.getText().toString().equals(likes));
      tapIn(app, list.getChildAt(0), R.id.tv_bottom_share);
      assertTrue(app.dialog() instanceof ShareDialog);
      app.tap("tv_share_wx").until("the share's end", () -> Mine.toast().equals("您还没有安装微信"));
      // The share dialog may still be open after the toast; Back closes it before the delete.
      if (app.dialog() instanceof ShareDialog) app.back();
      tapIn(app, list.getChildAt(0), R.id.rl_delete);
      assertTrue(app.dialog() instanceof TipDialog);
      assertEquals("确认删除该动态？", Mine.text(app, "tv_info"));
      // The wait expects one post left on the server, then rows(app, 1) expects the list to shrink
      // to one row.
      app.tap("tv_submit").until("deleted", () -> Mine.count(app, "posts", "10001") == 1);
      rows(app, 1);
    }
  }

  @Test
  public void aDynamicSharedToWeChatCountsTheShare() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED).installPaymentApps();
      Mine.open(app, "action_dynamic", "MineDynamicFragment");
      ViewGroup list = rows(app, Mine.count(app, "posts", "10001"));
      TextView share = list.getChildAt(0).findViewById(R.id.tv_bottom_share);
      // The label must parse as an integer; the wait then expects exactly one more.
      int shares = Integer.parseInt(share.getText().toString());
      tapIn(app, list.getChildAt(0), R.id.tv_bottom_share);
      app.tap("tv_share_wx").until("the count", () -> share.getText().toString().equals(String.valueOf(shares + 1)));
      assertTrue(Mine.log(app).contains("GET moment/circleShare?id="));
    }
  }

  @Test
  public void aCommentIsDeletedFromMyComments() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      Mine.open(app, "action_common", "MineCommentRootFragment");
      ViewGroup list = rows(app, Mine.count(app, "comments", "10001"));
      tapIn(app, list.getChildAt(0), R.id.iv_delete);
      assertTrue(app.dialog() instanceof TipDialog);
      // As with the dynamics, one comment must remain on the server and one row in the list.
      app.tap("tv_submit").until("deleted", () -> Mine.count(app, "comments", "10001") == 1);
      rows(app, 1);
    }
  }

  @Test
  public void myCollectionsHaveADynamicsAndAnActivitiesTab() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      Mine.open(app, "action_love", "MineCollectionRootFragment");
      // The dynamics tab is proved by its request with type=4, and the 活动 tab by type=2.
      app.until("the collected dynamic", () -> Mine.log(app).contains("GET member/memberCollection?type=4"));
      app.until("its row", () -> app.find("tv_bottom_love") != null);
      app.tap("活动").until("the collected activity", () -> Mine.log(app).contains("GET member/memberCollection?type=2"));
      app.until("its row", () -> app.find("海岛环线自驾游") != null);
    }
  }

  @Test
  public void anApprovedActivityOpensItsQrCode() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, "13800000002");
      Mine.open(app, "action_activity", "MineActivityFragment").until("my activity", () -> app.find("海岛环线自驾游") != null);
      Mine.open(app, "海岛环线自驾游", "ActivityQrCodeFragment");
    }
  }
}
