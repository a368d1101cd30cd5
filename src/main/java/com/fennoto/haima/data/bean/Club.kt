/*
 * Pairs a word with a list of ClubResult entries, and compares by value.
 */
package com.fennoto.haima.data.bean

import com.fennoto.haima.data.bean.topic.ClubResult

data class Club(
    var word: String,
    var data: List<ClubResult>
)
