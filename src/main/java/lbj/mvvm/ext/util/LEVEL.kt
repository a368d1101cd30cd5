/*
 * Declares five ordered constants, V through E.
 */
package lbj.mvvm.ext.util

enum class LEVEL {
    V, D, I, W, E;
}
