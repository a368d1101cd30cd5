// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * A pill behind the current title's text, in the theme's accent colour, sliding to the next title
 * while swiping.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int horizontalPadding;
    private final int verticalPadding;
    private List<View> titles;
    private int position;
    private float offset;

    public WrapPagerIndicator(Context context) {
        super(context);
        horizontalPadding = UIUtil.dip2px(context, 10);
        verticalPadding = UIUtil.dip2px(context, 6);
        TypedValue accent = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        // The fill comes from the theme's colorAccent, or a fixed blue if that is missing or not a
        // colour, with no setter; MagicIndicator's WrapPagerIndicator uses setFillColor instead.
        paint.setColor(found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT ? accent.data : 0xFF3F51B5);
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        titles = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    private RectF pill(View title) {
        float centerX = (title.getLeft() + title.getRight()) / 2f;
        float centerY = (title.getTop() + title.getBottom()) / 2f;
        float halfWidth = title.getWidth() / 2f - horizontalPadding;
        float halfHeight = title.getHeight() / 2f - verticalPadding;
        if (title instanceof TextView) {
            TextView text = (TextView) title;
            Paint.FontMetrics metrics = text.getPaint().getFontMetrics();
            halfWidth = text.getPaint().measureText(text.getText().toString()) / 2f;
            halfHeight = (metrics.descent - metrics.ascent) / 2f;
        }
        return new RectF(centerX - halfWidth - horizontalPadding, centerY - halfHeight - verticalPadding,
                centerX + halfWidth + horizontalPadding, centerY + halfHeight + verticalPadding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || titles.isEmpty()) return;
        int current = Math.min(position, titles.size() - 1);
        RectF from = pill(titles.get(current));
        RectF to = pill(titles.get(Math.min(current + 1, titles.size() - 1)));
        RectF rect = new RectF(from.left + (to.left - from.left) * offset, from.top + (to.top - from.top) * offset,
                from.right + (to.right - from.right) * offset, from.bottom + (to.bottom - from.bottom) * offset);
        // The radius is always half the height here, whereas MagicIndicator only defaults to that
        // when setRoundRadius has not been called.
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint);
    }
}
