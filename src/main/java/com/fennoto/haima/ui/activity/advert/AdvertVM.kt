/*
 * Screen-specific view model that adds nothing to HaiMaViewModel.
 */
package com.fennoto.haima.ui.activity.advert

import com.fennoto.haima.app.base.HaiMaViewModel

class AdvertVM : HaiMaViewModel() {
}
