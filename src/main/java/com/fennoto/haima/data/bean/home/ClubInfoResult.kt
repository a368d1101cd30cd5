/*
 * Declares an empty result type with no fields or behavior.
 */
package com.fennoto.haima.data.bean.home

class ClubInfoResult{
}
