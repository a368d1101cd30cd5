/*
 * Display states that ShopVM tracks for its bottom car info panel.
 */
package com.fennoto.haima.ui.shop

enum class CarInfoHide {
  HIDE, VISIBLE, CONSTANT//隐藏，显示，常驻
}
