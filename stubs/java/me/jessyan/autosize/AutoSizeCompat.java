// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry.
package me.jessyan.autosize;

import android.content.res.Resources;

/**
 * AutoSize rescales density to a design width declared in the manifest meta-data. The manifest
 * declares none, so the resources are left as they are.
 */
public class AutoSizeCompat {
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
