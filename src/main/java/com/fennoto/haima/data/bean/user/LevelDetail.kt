package com.fennoto.haima.data.bean.user

/**
 * 各个等级对应的权利
 */
data class LevelDetail(val id: String, val levelId: String, val title: String, val photoVal: String)
