package com.fennoto.haima.ui.mine.setting

import com.fennoto.haima.app.base.HaiMaViewModel

/**
 * @description 设置-ViewModel
 */
class SettingVM : HaiMaViewModel() {
}
