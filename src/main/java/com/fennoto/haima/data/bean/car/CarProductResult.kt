/*
 * Declares an empty class with no fields, constructor parameters or behavior.
 */
package com.fennoto.haima.data.bean.car

class CarProductResult
