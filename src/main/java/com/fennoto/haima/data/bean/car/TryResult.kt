/*
 * Wraps a single StoreInfoResult under the storeInfo property, with no other data.
 */
package com.fennoto.haima.data.bean.car

data class TryResult(val storeInfo: StoreInfoResult)
