/*
 * Class with no state or members; two instances are equal only when they are the same object.
 */
package com.fennoto.haima.data.bean

class EmptyResult() {

}
