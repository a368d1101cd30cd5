/*
 * Holds the server addresses: three numbered sets of base hosts, API path prefixes, partner path
 * prefixes and web page roots. The mutable `URL_BASE`, `URL_API`, `URL_PARTNER` and `WEB_ROOT`
 * start on the first set, and code can point them at another set at runtime.
 */
package com.fennoto.haima.app.network

const val PARTNER = "Domain-Name: partner"
const val API_PARTNER = "partner"
var URL_PARTNER = "haima/partner/index.php/v5/"
const val URL_API_1 = "haima/api/index.php/v5/"
const val URL_API_2 = "develop/haima-api/index.php/v5/"
const val URL_API_3 = "pro/v5/haima-api/index.php/v5/"
const val URL_PARTNER_1 = "haima/partner/index.php/v5/"
const val URL_PARTNER_2 = "develop/haima-partner/index.php/v5/"
const val URL_PARTNER_3 = "pro/v5/haima-partner/index.php/v5/"
var URL_API = URL_API_1

/**
 * `NetworkApi.api` reads this only on first access, so a change made after that does not reach the
 * existing service.
 */
var URL_BASE = "https://api.service-one.example/"
const val URL_BASE_1 = "https://api.service-one.example/"
const val URL_BASE_2 = "https://gateway.service-two.example/"  //开发
const val URL_BASE_3 = "https://gateway.service-two.example/"   //正式

var WEB_ROOT = "https://api.service-one.example/demo2/mobileH5/#/"
var WEB_ROOT_1 = "https://api.service-one.example/demo2/mobileH5/#/"
var WEB_ROOT_2 = "https://gateway.service-two.example/develop/mobileH5/#/"
var WEB_ROOT_3 = "https://gateway.service-two.example/pro/v5/mobileH5/#/" // 正式

const val LIMIT = 10
