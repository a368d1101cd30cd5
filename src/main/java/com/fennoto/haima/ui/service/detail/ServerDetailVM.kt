/*
 * Holds the order id for the service detail screen, empty until set.
 */
package com.fennoto.haima.ui.service.detail

import com.fennoto.haima.app.base.HaiMaViewModel

class ServerDetailVM : HaiMaViewModel() {
    var orderId: String = ""
}
