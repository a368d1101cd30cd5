// Stand-in for the com.to.aboomy.banner library, not served by any registry.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/** A ViewPager2 whose pages come from the HolderCreator, with an optional dot indicator below. */
public class Banner extends FrameLayout {
    private final ViewPager2 pager;
    private final List<Object> pages = new ArrayList<>();
    private HolderCreator holderCreator;
    private IndicatorView indicator;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This stub's pager neither loops nor turns pages by itself, unlike the library's Banner,
        // which by default scrolls endlessly and plays its pages automatically.
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout page = new FrameLayout(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                FrameLayout page = (FrameLayout) holder.itemView;
                page.removeAllViews();
                page.addView(holderCreator.createView(getContext(), position, pages.get(position)),
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }

            @Override
            public int getItemCount() {
                return holderCreator == null ? 0 : pages.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.setPages(pages.size(), position);
            }
        });
    }

    public Banner setIndicator(IndicatorView indicatorView) {
        if (indicator != null) removeView(indicator);
        indicator = indicatorView;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(indicatorView, lp);
        return this;
    }

    public Banner setHolderCreator(HolderCreator creator) {
        holderCreator = creator;
        return this;
    }

    /** Shows multiWidth pixels of the neighbouring pages on each side, pageMargin pixels apart. */
    public Banner setPageMargin(int multiWidth, int pageMargin) {
        RecyclerView recyclerView = (RecyclerView) pager.getChildAt(0);
        recyclerView.setPadding(multiWidth + pageMargin, 0, multiWidth + pageMargin, 0);
        recyclerView.setClipToPadding(false);
        pager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public void setPages(List<?> items) {
        pages.clear();
        pages.addAll(items);
        pager.getAdapter().notifyDataSetChanged();
        if (indicator != null) indicator.setPages(pages.size(), pager.getCurrentItem());
    }
}
