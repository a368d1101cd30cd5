/*
 * A singleton (Int) -> Unit callback whose invoke ignores the index.
 */
package com.fennoto.haima.app.ext

internal object BindViewPagerFromCarParamLambda :(Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
