// Stand-in for the com.to.aboomy.banner library, not served by any registry.
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

/** Makes the page view for one item of the banner. */
public interface HolderCreator {
    View createView(Context context, int index, Object o);
}
