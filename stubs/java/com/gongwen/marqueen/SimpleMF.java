// Stand-in for the marquee library (com.gongwen.marqueen), not served by any registry.
package com.gongwen.marqueen;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The texts a marquee view scrolls through. The app fills it but attaches it to no marquee view,
 * so only the data is kept.
 */
public class SimpleMF<E extends CharSequence> {
    private final List<E> data = new ArrayList<>();

    public SimpleMF(Context context) {
    }

    public List<E> getData() {
        return data;
    }

    public void setData(List<E> items) {
        data.clear();
        data.addAll(items);
    }
}
