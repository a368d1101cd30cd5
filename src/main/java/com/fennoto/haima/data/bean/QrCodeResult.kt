package com.fennoto.haima.data.bean

/**
 * The QR code image made by the server, as a URL.
 */
data class QrCodeResult(var url: String)
