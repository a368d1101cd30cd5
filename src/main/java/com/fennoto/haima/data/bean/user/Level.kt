package com.fennoto.haima.data.bean.user

/**
 * 等级
 */
data class Level(val id: String, val title: String, val detail: List<LevelDetail>)
