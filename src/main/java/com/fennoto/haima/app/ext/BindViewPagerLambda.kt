/*
 * A singleton (Int) -> Unit callback whose invoke ignores the index.
 */
package com.fennoto.haima.app.ext

internal object BindViewPagerLambda:(Int) -> Unit {
    override fun invoke(p1: Int) {
    }


}
