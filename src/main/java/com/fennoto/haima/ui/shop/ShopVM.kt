/*
 * Holds shop page state. getCarMall requests mall info for the current latitude and longitude and
 * posts it to carMallLiveData as a ViewState. The other fields keep the banner list, the lottery
 * entry, and the bottom panel's visibility and position.
 */
package com.fennoto.haima.ui.shop

import androidx.lifecycle.MutableLiveData
import com.fennoto.haima.app.base.HaiMaViewModel
import com.fennoto.haima.app.helper.latitude
import com.fennoto.haima.app.helper.longitude
import com.fennoto.haima.app.helper.screenHeight
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.car.MallResult
import com.fennoto.haima.data.repository.CarRepository
import lbj.mvvm.ext.dp2px
import lbj.mvvm.ext.launchRequest
import lbj.mvvm.state.ViewState

class ShopVM : HaiMaViewModel() {
  var resultInfo: MallResult? = null//接口返回
  var bannerTitleList= arrayListOf<BannerResult>()//banner列表

  /**大转盘*/
  var lotteryTitle = ""
  var lotteryId = ""//大转盘id
  val carMallLiveData = MutableLiveData<ViewState<MallResult>>()
  fun getCarMall() {
    launchRequest({
      CarRepository.getCarMallInfo(latitude, longitude)
    }, carMallLiveData)
  }

  /**底部常驻信息显示状态*/
  var isCarInfoHide = MutableLiveData(CarInfoHide.HIDE)//页面初始为隐藏
  var currentCarInfoParam = CarInfoHide.HIDE

  /**
   * For example, with screenHeight 2000 px and dp2px(140) giving 420, topMargin starts at 1580.
   */
  var topMargin=screenHeight-dp2px(140)//底部详细默认距顶高度
  var leftMargin=0//底部详细默认距左边距离
}
