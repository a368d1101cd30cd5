// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar), not served by any registry.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** The platform's small star bar, used here to show a rating (getRating/setRating). */
public class SimpleRatingBar extends RatingBar {
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
    }
}
