/*
 * Tests the my-cars screens: binding a car by VIN with a code sent to the owner's phone, then
 * saving the plate prefix and the default car for the seeded account. The second test edits the
 * server's memberCars data directly to add a car and reopens the list so it reloads. The car
 * helper reads the server data back to check what the screens saved.
 */
package com.fennoto.haima.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennoto.haima.support.AppDriver;
import com.fennoto.haima.support.Login;
import com.fennoto.haima.ui.mine.car.PAliasDialog;
import com.fennoto.haima.widget.dialog.HaveDialog;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My cars: binding one by VIN and SMS code, the default car and the plate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CarTest {

  @Test
  public void aCarIsBoundByItsVinAndTheOwnersCode() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, "13800000002");
      Mine.open(app, "action_bind_car", "MineCarFragment");
      Mine.open(app, "tv_submit", "BindCarAdd1Fragment");
      // The VIN checks reject an empty field first, then check the format: 16 characters are
      // refused and 17 are accepted.
      app.tap("tv_submit");
      assertEquals("车架号不能为空", Mine.toast());
      app.type("et_input", "LHM1S2024C000000");
      app.tap("tv_submit");
      assertEquals("请输入正确车架号", Mine.toast());
      // Taking the log size before the submit that sends the code lets codeSince ignore earlier
      // codes for this phone.
      int sent = app.server.log().size();
      app.type("et_input", "LHM1S2024C0000003");
      Mine.open(app, "tv_submit", "BindCarAdd2Fragment");
      assertEquals("13800000002", Mine.text(app, "tv_phone"));
      app.until("the owner's code", () -> Login.codeSince(app, "13800000002", sent) != null);
      // The owner's code is sent with type 4.
      assertTrue(Mine.log(app).contains("SMS code for 13800000002 (type 4)"));
      app.type("et_input", "12345");
      app.tap("tv_submit");
      // A 5-digit code is refused with this toast.
      assertEquals("请输入6位验证码", Mine.toast());
      app.type("et_input", Login.codeSince(app, "13800000002", sent));
      // the reward dialog closes by itself, then my cars show
      app.tap("tv_submit").until("the reward", () -> Mine.timesShown(HaveDialog.class) == 1);
      app.until("my cars", () -> Mine.shows(app, "MineCarFragment"));
      app.until("the bound car", () -> Mine.text(app, "tv_frame").endsWith("LHM1S2024C0000003"));
      // Binding leaves exactly one car for account 10002 on the server.
      assertEquals(1, Mine.count(app, "memberCars", "10002"));
      app.back().until("the me tab", () -> app.fragment().equals("MainFragment > UserFragment"));
    }
  }

  @Test
  public void theDefaultCarAndThePlatePrefixAreSaved() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.loggedIn(app, Mine.SEEDED);
      Mine.open(app, "rl_bind_car", "MineCarFragment");
      app.until("my car", () -> Mine.text(app, "tv_frame").endsWith("LHM1S2024A0000001"));
      assertEquals("琼", Mine.text(app, "tvAlias"));
      assertEquals("A12345", Mine.text(app, "et_plate"));
      app.tap("tvAlias");
      assertTrue(app.dialog() instanceof PAliasDialog);
      // The saved plate is the chosen prefix followed by the number, so 京 plus A12345 gives
      // 京A12345.
      app.tap("京").tap("tvSubmit").until("the new plate", () -> "京A12345".equals(car(app, "1").get("carPlate").getAsString()));
      assertEquals("京", Mine.text(app, "tvAlias"));

      // a second car, then the first made default again
      app.server.edit(db -> {
        // The seeded car stops being the default and the new car 3 takes over, so the reopened
        // list should put car 3 first.
        db.getAsJsonArray("memberCars").get(0).getAsJsonObject().addProperty("isDefault", 0);
        JsonObject c = new JsonObject();
        // These fields go in as strings; isDefault goes in as a number because the checks below
        // read it with getAsInt.
        for (String[] kv : new String[][] {{"id", "3"}, {"accountId", "10001"}, {"carframe", "LHM1S2024C0000003"}, {"carId", "1"}, {"carPlate", ""}, {"miles", "300"}}) c.addProperty(kv[0], kv[1]);
        c.addProperty("isDefault", 1);
        c.addProperty("timeline", "0");
        db.getAsJsonArray("memberCars").add(c);
      });
      // Leaving and reopening the screen makes the list load the edited data.
      app.back().until("the me tab", () -> app.fragment().equals("MainFragment > UserFragment"));
      Mine.open(app, "rl_bind_car", "MineCarFragment").until("two cars", () -> Mine.text(app, "tv_frame").endsWith("LHM1S2024C0000003"));
      // the default comes first; the second row's switch makes the other one default
      android.view.ViewGroup list = (android.view.ViewGroup) app.find("recyclerView");
      app.until("both rows", () -> list.getChildCount() == 2);
      // Tapping the second row's switch, which belongs to car 1, makes that car the default.
      Mine.click(app, list.getChildAt(1).findViewById(com.fennoto.haima.R.id.tv_default));
      // Both flags must change on the server: car 1 becomes 1 and car 3 becomes 0.
      app.until("the default", () -> car(app, "1").get("isDefault").getAsInt() == 1 && car(app, "3").get("isDefault").getAsInt() == 0);
      app.until("the list again", () -> Mine.text(app, "tv_frame").endsWith("LHM1S2024A0000001"));
    }
  }

  /**
   * Reads one car by id through server.edit. The deep copy detaches it from the data being edited,
   * and null comes back when no car has that id.
   */
  private static JsonObject car(AppDriver app, String id) {
    JsonObject[] found = new JsonObject[1];
    app.server.edit(db -> db.getAsJsonArray("memberCars").forEach(c -> {
      if (c.getAsJsonObject().get("id").getAsString().equals(id)) found[0] = c.getAsJsonObject().deepCopy();
    }));
    return found[0];
  }
}
