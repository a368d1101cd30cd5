/*
 * Holds one activity's details as an immutable data class, so equality, hashing and copy use every
 * constructor value; most flags and times stay strings, while pickNumber and authType are
 * integers.
 */
package com.fennoto.haima.data.bean.activity

data class ActivityDetailResult(
        val id: String,
        val title: String,
        val category: String,
        val content: String,
        val timeStart: String,
        val timeEnd: String,
        val applyStart: String,
        val applyEnd: String,
        val isClose: String,
        val isDealer: String,
        val isAddress: String,
        val pickType: String,
        val pickNumber: Int,
        val isCarowner: String,
        val isPartner: String,
        val isCollection: String,
        val remark: String,
        val buttonVal: String,
        val photoArr: List<String>,
        val phone: String,
        val authType: Int,
        val statusVal: String
)
