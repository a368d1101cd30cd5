/*
 * Describes a page with four text fields and a list of photo strings.
 */
package com.fennoto.haima.data.bean

/**
 * photoArr is a MutableList, so any holder can add or remove entries in place.
 */
data class PageResult(var id: String,
                      var title: String,
                      var intro: String,
                      var content: String,
                      var photoArr: MutableList<String>)
