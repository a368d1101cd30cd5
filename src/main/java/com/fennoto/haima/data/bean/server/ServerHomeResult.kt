/*
 * Immutable data holder that groups three BannerResult lists and a Goods list with two Int values,
 * isCarOwner and integral.
 */
package com.fennoto.haima.data.bean.server

import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.goods.Goods

data class ServerHomeResult(
        val isCarOwner: Int
        , val bannerTop: List<BannerResult>
        , val navigate: List<BannerResult>
        , val integral: Int//积分
        , val goods: List<Goods>
        , val bannerFoot: List<BannerResult>)
