/*
 * Offers a choice of three map apps for driving directions to one destination and launches the
 * chosen one through a URI intent. show() stores the coordinates and relabels each choice whose
 * app package is missing from the installed list. A tap dismisses the dialog and calls the
 * matching guide method, which checks installation again and either starts the map app or shows a
 * toast. Coordinates live in mLat and mLon between show() and the tap, so show() has to run before
 * a guide method can target a real destination.
 */
package com.fennoto.haima.widget.dialog

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.app.helper.GpsHelper
import java.net.URISyntaxException
import lbj.mvvm.ext.util.IToast

class MapDialog(private val mContext: Context) : BaseDialog(mContext) {

    private lateinit var tvMap1: TextView
    private lateinit var tvMap2: TextView
    private lateinit var tvMap3: TextView

    /**
     * The destination is kept as doubles set by show(). Both stay 0.0 until then, so a guide call
     * made earlier targets 0,0.
     */
    private var mLat = 0.0
    private var mLon = 0.0

    companion object {
        const val TENCENT_PACKAGENAME = "com.tencent.map"       //腾讯地图
        const val GAODE_PACKAGENAME = "com.autonavi.minimap"    //高德地图
        const val BAIDU_PACKAGENAME = "com.baidu.BaiduMap"      //百度地图

        /*
         * 判断是否安装某类地图
         */
        fun isAvilible(context: Context, packageName: String): Boolean {
            val packageManager = context.packageManager

            // Flag 0 asks for plain package info. Only package names are compared, by exact
            // equality, so an absent app or an empty list gives false.
            val pinfo = packageManager.getInstalledPackages(0)
            val pName: MutableList<String> = mutableListOf()
            for (i in pinfo.indices) {
                val pn = pinfo[i].packageName
                pName.add(pn)
            }
            return pName.contains(packageName)
        }
    }

    override fun getLayout(): Int = R.layout.common_dialog_map

    override fun initView() {
        tvMap1 = findViewById(R.id.tv_map_1)
        tvMap2 = findViewById(R.id.tv_map_2)
        tvMap3 = findViewById(R.id.tv_map_3)

    }

    override fun initData() {
        setWindow3To4(17)
    }

    /**
     * Each entry dismisses first and then launches. The guide methods check installation
     * themselves, so tapping an entry labelled as not installed ends in a toast instead of an
     * intent.
     */
    override fun setListener() {
        tvMap1.setOnClickListener {
            dismiss()
            baiduGuide()
        }

        tvMap2.setOnClickListener {
            dismiss()
            gaodeGuide()
        }

        tvMap3.setOnClickListener {
            dismiss()
            tencentGuide()
        }
    }

    fun show(latitude: String?, longitude: String?) {
        var lat = latitude
        var lng = longitude
        if (TextUtils.isEmpty(lat)) lat = "0"
        if (TextUtils.isEmpty(lng)) lng = "0"
        super.show()

        if (!isAvilible(mContext, BAIDU_PACKAGENAME)) {
            tvMap1.text = "百度地图(未安装)"
        }

        if (!isAvilible(mContext, GAODE_PACKAGENAME)) {
            tvMap2.text = "高德地图(未安装)"
        }

        if (!isAvilible(mContext, TENCENT_PACKAGENAME)) {
            tvMap3.text = "腾讯地图(未安装)"
        }

        mLat = lat?.toDouble() ?: 0.0
        mLon = lng?.toDouble() ?: 0.0
    }

    ////////////////////////////////////////地图导航///////////////////////////////////////////////

    fun gaodeGuide() {
        // Gaode and Tencent get the stored values after GpsHelper.bd09_To_Gcj02, using index 0 as
        // latitude and index 1 as longitude. Baidu receives mLat and mLon unchanged.
        val strings = GpsHelper.bd09_To_Gcj02(mLat, mLon) //转换高德的坐标
        if (isAvilible(mContext, GAODE_PACKAGENAME)) try {
            val intent =
                Intent.getIntent("androidamap://navi?sourceApplication=" + mContext.resources.getString(R.string.app_name) + "&poiname=我的目的地&lat=" + strings[0] + "&lon=" + strings[1] + "&dev=0")
            mContext.startActivity(intent)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        else {
            IToast.show("您尚未安装高德地图")
        }
    }

    fun baiduGuide() {
        if (isAvilible(mContext, BAIDU_PACKAGENAME)) try {
            // This intent: URI puts scheme bdapp and the Baidu package after #Intent;, so the
            // parsed intent is aimed at that app. The app name string fills src.
            val intent =
                Intent.getIntent("intent://map/direction?" + "destination=latlng:" + mLat + "," + mLon + "|name:我的目的地" + "&mode=driving" + "&region=" + "&src=" + mContext.resources.getString(
                    R.string.app_name
                ) + "#Intent;" + "scheme=bdapp;package=com.baidu.BaiduMap;end")
            mContext.startActivity(intent)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        else {
            IToast.show("您尚未安装百度地图")
        }
    }

    fun tencentGuide() {
        val gaode = GpsHelper.bd09_To_Gcj02(mLat, mLon) //转换高德的坐标
        // from, fromcoord and to are sent empty; only tocoord carries the converted destination.
        val mUrl = "routeplan?" + "type=drive" + "&from=" + "" + "&fromcoord=" + "" + "&to=" + "" + "&tocoord=" + gaode[0] + "," + gaode[1] + "&policy=1"
        val mTencentUrl = "qqmap://map/" + mUrl + "&referer=" + mContext.resources.getString(R.string.app_name)
        if (isAvilible(mContext, TENCENT_PACKAGENAME)) try {
            val intent = Intent.parseUri(mTencentUrl, 0)
            mContext.startActivity(intent)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        else {
            IToast.show("您尚未安装腾讯地图")
        }
    }


}
