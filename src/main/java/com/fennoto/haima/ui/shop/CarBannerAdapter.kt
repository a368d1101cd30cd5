/*
 * Binds each BannerResult to one banner page. The background image and the more label both send
 * taps to actionBanner. Up to two action buttons are shown, depending on which of buttonBuy and
 * buttonDir are non-empty. Each button tap must first pass checkLogin, then navigates either to
 * the car try screen with an ActionStore or to the car SKU screen with the car id and title.
 */
package com.fennoto.haima.ui.shop

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fennoto.haima.R
import com.fennoto.haima.app.ext.loadEmpty
import com.fennoto.haima.app.ext.setClickNoRepeat
import com.fennoto.haima.app.helper.actionBanner
import com.fennoto.haima.app.helper.checkLogin
import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.other.ActionStore
import com.fennoto.haima.ui.root.MainFragmentDirections
import com.youth.banner.adapter.BannerAdapter

class CarBannerAdapter(mData: MutableList<BannerResult>) :
  BannerAdapter<BannerResult, CarBannerAdapter.BannerViewHolder>(mData) {

  inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var imageView: ImageView = view.findViewById(R.id.iv_bg)
    val llTwo: LinearLayout = view.findViewById(R.id.ll_two)
    val tvButton1: TextView = view.findViewById(R.id.tv_button_1)
    val tvButton2: TextView = view.findViewById(R.id.tv_button_2)
    val tvMore:TextView=view.findViewById(R.id.tv_more)
  }

  override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.adapter_car_banner, parent, false)
    // -1 is MATCH_PARENT, so each inflated page fills the banner in both directions whatever size
    // the layout root declares.
    view.layoutParams = ViewGroup.LayoutParams(-1, -1)
    return BannerViewHolder(view)
  }

  override fun onBindView(
    holder: BannerViewHolder?,
    data: BannerResult,
    position: Int,
    size: Int
  ) {
    // The library passes a nullable holder, and without one there is nothing to bind.
    if (holder == null) {
      return
    }
    holder.imageView.loadEmpty(data.photoVal)
    holder.tvMore.text=data.buttonInfo
    // Listeners are reassigned on every bind, so a recycled holder always acts on the current
    // item's data.
    holder.imageView.setClickNoRepeat {
      actionBanner(it, data)
    }
    holder.tvMore.setClickNoRepeat {
      actionBanner(it, data)
    }
    // With both labels set, tvButton1 shows buttonDir and opens the try screen, and tvButton2
    // shows buttonBuy and opens the SKU screen.
    if (!TextUtils.isEmpty(data.buttonBuy) && !TextUtils.isEmpty(data.buttonDir)) {
      holder.llTwo.visibility = View.VISIBLE
      holder.tvButton1.visibility = View.VISIBLE
      holder.tvButton2.visibility = View.VISIBLE
      holder.tvButton1.text = data.buttonDir
      holder.tvButton2.text = data.buttonBuy

      holder.tvButton1.setClickNoRepeat {
        if (checkLogin(it)) {
          it.findNavController().navigate(MainFragmentDirections.actionHomeToCarTryFragment(ActionStore().apply {
            carId = data.linkParam.carId
            carIntro = data.title
            carBg = data.coverVal
          }))
        }
      }
      holder.tvButton2.setClickNoRepeat {
        if (checkLogin(it)) {
          it.findNavController()
            .navigate(MainFragmentDirections.actionHomeToCarSkuFragment(data.linkParam.carId, data.title))
        }
      }
    } else {
      // INVISIBLE keeps the row's space so the page layout does not shift, and any buttons left
      // visible by an earlier bind stay hidden inside it.
      if (TextUtils.isEmpty(data.buttonBuy) && TextUtils.isEmpty(data.buttonDir)) {
        holder.llTwo.visibility = View.INVISIBLE
      } else if (TextUtils.isEmpty(data.buttonBuy)) {
        holder.llTwo.visibility = View.VISIBLE
        holder.tvButton1.visibility = View.GONE
        holder.tvButton2.visibility = View.VISIBLE
        holder.tvButton2.text = data.buttonDir
        holder.tvButton2.setClickNoRepeat {
          if (checkLogin(it)) {
            it.findNavController().navigate(MainFragmentDirections.actionHomeToCarTryFragment(ActionStore().apply {
              carId = data.linkParam.carId
              carIntro = data.title
              carBg = data.coverVal
            }))
          }
        }
      } else {
        // With only buttonBuy set, its text goes on tvButton1, which leads to the SKU screen.
        holder.llTwo.visibility = View.VISIBLE
        holder.tvButton2.visibility = View.GONE
        holder.tvButton1.visibility = View.VISIBLE
        holder.tvButton1.text = data.buttonBuy

        holder.tvButton1.setClickNoRepeat {
          if (checkLogin(it)) {
            it.findNavController()
              .navigate(MainFragmentDirections.actionHomeToCarSkuFragment(data.linkParam.carId, data.title))
          }
        }
      }
    }
  }

}
