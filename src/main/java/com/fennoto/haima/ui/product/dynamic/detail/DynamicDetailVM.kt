/*
 * View model for the dynamic detail screen, adding nothing to BaseViewModel.
 */
package com.fennoto.haima.ui.product.dynamic.detail

import lbj.mvvm.app.BaseViewModel

class DynamicDetailVM : BaseViewModel()
