/*
 * Exercises the delivery address screens reached from the profile: the add form's field-by-field
 * checks, its province/city/area picker and the list showing the saved address. It then edits,
 * chooses and deletes the seeded address. addressList logs in and opens the list, and both tests
 * start from it. Choosing a row is checked through the app-wide AppVM, where the choice is left
 * for the screen that asked.
 */
package com.fennoto.haima.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.fennoto.haima.app.app.AppVM;
import androidx.lifecycle.ViewModelProvider;
import com.fennoto.haima.app.app.App;
import org.robolectric.RuntimeEnvironment;
import com.fennoto.haima.support.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Delivery addresses: the form's checks and region picker, the list, edit, delete and choosing one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AddressTest {

  /**
   * Logs in with the given phone, opens the profile, taps its address field and waits for
   * AddressListFragment.
   */
  private static AppDriver addressList(AppDriver app, String phone) throws Exception {
    Mine.loggedIn(app, phone);
    Mine.open(app, "iv_user_edit", "UserInfoFragment");
    return Mine.tapIn(app, "from_address", "et_right").until("the addresses", () -> Mine.shows(app, "AddressListFragment"));
  }

  @Test
  public void theFormChecksEachFieldThenTheAddressShowsInTheList() throws Exception {
    try (AppDriver app = new AppDriver()) {
      Mine.open(addressList(app, "13900000061"), "tv_submit", "AddressAddFragment");
      assertEquals("添加收货地址", Mine.text(app, "tv_title"));
      // The form checks name, then phone, then region, then detail, so each save reports only the
      // first failing field.
      app.tap("tv_save");
      assertEquals("请输入收货人姓名", Mine.toast());
      Mine.setIn(app, "from_name", "et_right", "周舟");
      // Ten digits, so the phone check fails.
      Mine.setIn(app, "from_phone", "et_right", "1390000006");
      app.tap("tv_save");
      assertEquals("请输入正确的收货人手机号", Mine.toast());
      Mine.setIn(app, "from_phone", "et_right", "13900000062");
      app.tap("tv_save");
      assertEquals("请选择省市", Mine.toast());
      // 广东省's second city first, then another province: that one starts again from its first city
      Mine.tapIn(app, "from_city", "et_right").tap("广东省").until("its cities", () -> app.find("深圳市") != null);
      app.tap("深圳市").until("its areas", () -> app.find("南山区") != null);
      app.tap("海南省").until("its areas", () -> app.find("美兰区") != null);
      app.tap("美兰区").tap("确定");
      assertEquals("海南省海口市美兰区", Mine.textIn(app, "from_city", "et_right"));
      app.tap("tv_save");
      assertEquals("请输入详细地址", Mine.toast());
      Mine.setIn(app, "from_address", "et_right", "国兴大道1号");
      app.tap("tv_save").until("the list", () -> Mine.shows(app, "AddressListFragment"));
      // The row shows the name and the phone joined by four spaces.
      app.until("the new address", () -> app.find("周舟    13900000062") != null);
      // The region parts and the detail are joined by two spaces each.
      assertEquals("海南省  海口市  美兰区  国兴大道1号", Mine.text(app, "tv_user_address"));
      assertEquals(View.VISIBLE, app.find("tv_default").getVisibility()); // the first one is the default
    }
  }

  @Test
  public void anAddressIsEditedChosenAndDeleted() throws Exception {
    try (AppDriver app = new AppDriver()) {
      addressList(app, Mine.SEEDED).until("the seeded address", () -> app.find("tv_user_info") != null);
      // The same form as for adding, titled for an existing address; its fields fill in after it
      // opens, hence the wait below.
      Mine.open(app, "rl_edit", "AddressAddFragment");
      assertEquals("收货地址详情", Mine.text(app, "tv_title"));
      app.until("the address", () -> !Mine.textIn(app, "from_address", "et_right").isEmpty());
      Mine.setIn(app, "from_address", "et_right", "滨海大道88号");
      app.tap("tv_save").until("the list", () -> Mine.shows(app, "AddressListFragment"));
      app.until("the change", () -> Mine.text(app, "tv_user_address").endsWith("滨海大道88号"));

      // a row chosen goes back to the screen that asked, which reads the choice
      app.tap("tv_user_info").until("back to the profile", () -> Mine.shows(app, "UserInfoFragment"));
      // AppVM comes from the application's ViewModel store, so this reads the same instance the
      // screens write to.
      AppVM vm = new ViewModelProvider((App) RuntimeEnvironment.getApplication()).get(AppVM.class);
      assertEquals("1", vm.getGoodsAddressId());
      assertEquals("滨海大道88号", vm.getShopAddressResult().getAddress());

      Mine.tapIn(app, "from_address", "et_right").until("the addresses", () -> app.find("tv_user_info") != null);
      // Waits until the server holds no address for account 10001, then for the row to leave the
      // list.
      app.tap("rl_delete").until("deleted", () -> Mine.count(app, "addresses", "10001") == 0);
      app.until("the row gone", () -> app.find("tv_user_info") == null);
    }
  }
}
