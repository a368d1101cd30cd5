/*
 * Groups the sections of one mall page into a single data class; every property is nullable, so
 * any section may be missing.
 */
package com.fennoto.haima.data.bean.car

import com.fennoto.haima.data.bean.BannerResult
import com.fennoto.haima.data.bean.home.TargetInfoResult
import com.fennoto.haima.data.bean.other.ServiceConfigInfo

/**
 * Four sections share the BannerResult type.
 */
data class MallResult(val carInfo: CarInfo?,
					  val banner: List<BannerResult>?,
					  val fiance: Fiance?,
					  val advertisement: BannerResult?,
					  val store: Store?,
					  val guide: List<TargetInfoResult>?,
					  val tips: List<BannerResult>?,
					  val customer: ServiceConfigInfo?,
					  val lottery: List<BannerResult>?)
