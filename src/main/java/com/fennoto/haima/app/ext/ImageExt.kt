/*
 * Extension functions that load an image path into an ImageView, or one of the app's rounded image
 * view subclasses, through Glide. Most of them build a RequestOptions that uses the same resource
 * for the placeholder and the error image, chosen per screen. They then start the request from the
 * view's context. A null path is passed on as an empty string, so Glide always gets a non-null
 * model. The plain-function wrappers at the end forward to the matching extension.
 */
package com.fennoto.haima.app.ext

import android.widget.ImageView

import com.fennoto.haima.R
import com.fennoto.haima.widget.imageview.RoundAngleAndSquareImageView
import com.fennoto.haima.widget.imageview.RoundAngleImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions

/**
 * Delegates to loadGoods, so a plain load shows the car_empty drawable while loading and on
 * failure.
 */
fun ImageView.load(imgPath: String?) {
    loadGoods(imgPath)
}

fun ImageView.loadUser(imgPath: String?) {
    val options:RequestOptions =
        RequestOptions().error(R.drawable.res_man_empty).placeholder(R.drawable.res_man_empty)
    Glide.with(context).load(imgPath ?: "").apply(options).into(this)
}

fun ImageView.loadEmpty(imgPath: String?) {
    // A transparent colour for both states lets the view stay see-through until the image arrives,
    // and after a failed load.
    val options = RequestOptions().error(R.color.transparent).placeholder(R.color.transparent)
    Glide.with(context).load(imgPath ?: "").apply(options).into(this)
}
fun ImageView.loadNotHolder(imgPath: String?) {
    // No RequestOptions are applied, so no placeholder or error resource is set for this request.
    Glide.with(context).load(imgPath ?: "").into(this)
}

/**
 * Extensions resolve by the declared type, so a reference typed RoundAngleImageView gets black_999
 * here, while an ImageView-typed reference gets the transparent version.
 */
fun RoundAngleImageView.loadEmpty(imgPath: String?) {
    val options = RequestOptions().error(R.color.black_999).placeholder(R.color.black_999)
    Glide.with(context).load(imgPath ?: "").apply(options).into(this)
}
fun ImageView.loadGoods(imgPath: String?) {
    val options:RequestOptions =
        RequestOptions().error(R.drawable.car_empty).placeholder(R.drawable.car_empty)
    Glide.with(context).load(imgPath ?: "").apply(options).into(this)
}
fun ImageView.loadBanner(imgPath: String?) {
    val options:RequestOptions =
        RequestOptions().error(R.drawable.car_empty).placeholder(R.drawable.car_empty)
    // asBitmap decodes to a Bitmap, and dontTransform skips the transformation Glide would derive
    // from the view's scaleType. PREFER_ARGB_8888 asks for 32-bit decoding with alpha.
    Glide.with(context).asBitmap().load(imgPath ?: "").dontTransform()
        .format(DecodeFormat.PREFER_ARGB_8888).apply(options).into(this)
}
fun ImageView.loadAdvert(imgPath: String?) {
    val options:RequestOptions =
        RequestOptions().error(R.drawable.res_shape_1).placeholder(R.drawable.res_shape_1)
    // Same bitmap pipeline as loadBanner; only the placeholder and error resource differ.
    Glide.with(context).asBitmap().load(imgPath ?: "").dontTransform()
        .format(DecodeFormat.PREFER_ARGB_8888).apply(options).into(this)
}
fun ImageView.loadStoreBg(imgPath: String?) {
    val options:RequestOptions=
        RequestOptions().error(R.drawable.store_top_bg_default)
            .placeholder(R.drawable.store_top_bg_default)
    Glide.with(context).asBitmap().load(imgPath ?: "").dontTransform()
        .format(DecodeFormat.PREFER_ARGB_8888).apply(options).into(this)
}
fun ImageView.loadList(imgPath: String?) {
    val options:RequestOptions =
        RequestOptions().error(R.drawable.car_empty).placeholder(R.drawable.car_empty)
    // Same request as loadGoods; only the function name differs.
    Glide.with(context).load(imgPath ?: "").apply(options).into(this)
}
fun ImageView.loadBindCar(imgPath: String?) {
    val options :RequestOptions=
        RequestOptions().error(R.drawable.car_empty).placeholder(R.drawable.car_empty)
    Glide.with(context).load(imgPath ?: "").apply(options).into(this)
}
fun ImageView.loadDynamicHeadItem1(imgPath: String?) {
    val options = RequestOptions().error(R.drawable.home_activity_item_1).placeholder(R.drawable.home_activity_item_1)
    Glide.with(context).load(imgPath ?: "").apply(options).into(this)
}


/**
 * Overload chosen when the reference is typed RoundAngleAndSquareImageView; it falls back to
 * res_default_user.
 */
fun RoundAngleAndSquareImageView.load(imgPath: String?) {
    val options: RequestOptions =
        RequestOptions().error(R.drawable.res_default_user).placeholder(R.drawable.res_default_user)
    Glide.with(context).load(imgPath ?: "").apply(options).into(this)
}
 fun RoundAngleImageView.load(imgPath: String?) {
     val options: RequestOptions =
         RequestOptions().error(R.drawable.res_default_user).placeholder(R.drawable.res_default_user)
     Glide.with(context).load(imgPath ?: "").apply(options).into(this)
 }
/**
 * The three real-auth loaders differ only in their res_real_1, res_real_2 or res_real_3 fallback.
 */
fun ImageView.loadRealAuthBack(imgPath: String?) {
    val options = RequestOptions().error(R.drawable.res_real_2).placeholder(R.drawable.res_real_2)
    Glide.with(context).load(imgPath ?: "").apply(options).into(this)
}
fun ImageView.loadRealAuthPerson(imgPath: String?) {
    val options =RequestOptions().error(R.drawable.res_real_3).placeholder(R.drawable.res_real_3)
    Glide.with(context).load(imgPath ?: "").apply(options).into(this)
}
fun ImageView.loadRealAuthHeader(imgPath: String?) {
    val options =RequestOptions().error(R.drawable.res_real_1).placeholder(R.drawable.res_real_1)
    Glide.with(context).load(imgPath ?: "").apply(options).into(this)
}

/**
 * 普通函数写法：loadX(view, path) 同 view.loadX(path)
 */
@JvmName("loadEmptyOf") fun loadEmpty(view: ImageView, imgPath: String?) = view.loadEmpty(imgPath)
/**
 * An extension on ImageView compiles to a static method with the same JVM signature, so JvmName
 * gives each wrapper a distinct name to avoid the clash.
 */
@JvmName("loadUserOf") fun loadUser(view: ImageView, imgPath: String?) = view.loadUser(imgPath)
@JvmName("loadListOf") fun loadList(view: ImageView, imgPath: String?) = view.loadList(imgPath)
@JvmName("loadGoodsOf") fun loadGoods(view: ImageView, imgPath: String?) = view.loadGoods(imgPath)
@JvmName("loadBindCarOf") fun loadBindCar(view: ImageView, imgPath: String?) = view.loadBindCar(imgPath)
