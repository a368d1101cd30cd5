/*
 * Holds five observable string fields for a form's name, phone, city, dealer and car ids, with no
 * requests or logic.
 */
package com.fennoto.haima.ui.partner.buycar

import com.fennoto.haima.app.base.HaiMaViewModel
import lbj.mvvm.databind.StringObservableField

class PartnerWantVM : HaiMaViewModel() {

    val name = StringObservableField()
    val phone = StringObservableField()
    val cityId = StringObservableField()
    val dealerId = StringObservableField()
    val carId = StringObservableField()

}
