// Stand-in for the carrier one-tap sign-in SDK classes this package imports but which exist nowhere.
package com.obnolio.loginmobileauth.Utils;

/** Click handler of a custom view added to the sign-in screen. */
public interface CustomViewInterface {
}
