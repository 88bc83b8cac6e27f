/*
 * Builds a horizontally scrolling row of tabs from a ViewPager's adapter and keeps it in step with
 * the pager in both directions. setViewPager inflates one tab per page from the layout chosen with
 * setCustomTabView, so that call must come first, and the pager must already have its adapter. A
 * tap calls setCurrentItem; when the page changes, the pager's callback calls TabStrip.select,
 * which marks that tab selected and redraws. TabStrip paints the indicator and dividers itself,
 * and only once a colour provider is set.
 */
package com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The tab strip over a ViewPager: one tab per page, titled by the adapter's page title. A tap
 * selects its page, and the selected tab follows the pager.
 */
public class Wahegurutone_SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the colour of the selected tab's indicator and of the dividers between tabs.
     */
    public interface TabColorProvider {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    public final TabStrip tabStrip;
    public ViewPager viewPager;
    public int tabViewLayoutId;
    public int tabViewTextViewId;

    public Wahegurutone_SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the strip to this view's width when the tabs are narrower, which
        // lets the weighted tabs share that width; the scroll bar is hidden.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorProvider colorizer) {
        tabStrip.colorizer = colorizer;
        // Redraw so the new colours show at once; until a provider is set, onDraw paints no
        // indicator or dividers.
        tabStrip.invalidate();
    }

    /**
     * textViewId 0 means the layout's root view is the TextView.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        // Only read when setViewPager inflates tabs, so set this first; changing it later leaves
        // existing tabs as they are.
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setViewPager(ViewPager pager) {
        // Clears tabs from an earlier call so pages are not listed twice.
        tabStrip.removeAllViews();
        viewPager = pager;
        // Keeps the highlight in step whether the page changes by swipe or by a tab tap.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabStrip.select(position);
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        // The adapter must already be set on the pager; with zero pages the strip stays empty.
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
            // The cast fails if the chosen view is not a TextView.
            TextView title = (TextView) (tabViewTextViewId == 0 ? tab : tab.findViewById(tabViewTextViewId));
            title.setText(adapter.getPageTitle(i));
            // A copy of i for the click listener, so each tab keeps its own page index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the strip, e.g. three tabs
            // across 900 px get 300 px each.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // onPageSelected does not fire for the page already showing, so the first highlight is set
        // here.
        tabStrip.select(pager.getCurrentItem());
    }

    /**
     * Draws the selected tab's indicator under it and a divider between neighbouring tabs.
     */
    public static class TabStrip extends LinearLayout {
        /**
         * Null until setCustomTabColorizer is called; onDraw then skips all drawing of its own.
         */
        public TabColorProvider colorizer;
        /**
         * Index of the tab under the indicator; a value outside the tabs draws no indicator.
         */
        public int selected;
        public final Paint paint = new Paint();
        /**
         * Pixels per dp, used to size the 3 dp indicator and the 1 dp divider.
         */
        public final float density = getResources().getDisplayMetrics().density;

        public TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw when it has no background; this turns drawing back on so
            // the indicator appears.
            setWillNotDraw(false);
        }

        public void select(int position) {
            selected = position;
            for (int i = 0; i < getChildCount(); i++) {
                // setSelected lets tab backgrounds or text colours that have a selected state
                // change with it.
                getChildAt(i).setSelected(i == position);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (colorizer == null) {
                return;
            }
            int height = getHeight();
            for (int i = 0; i < getChildCount(); i++) {
                View tab = getChildAt(i);
                if (i == selected) {
                    paint.setColor(colorizer.getIndicatorColor(i));
                    // A bar 3 dp high along the bottom under the selected tab: at density 2 and
                    // height 48 px it spans y 42 to 48.
                    canvas.drawRect(tab.getLeft(), height - 3 * density, tab.getRight(), height, paint);
                }
                // Every tab but the last gets a divider at its right edge.
                if (i < getChildCount() - 1) {
                    paint.setColor(colorizer.getDividerColor(i));
                    // 1 dp wide and covering the middle half of the height: for 48 px, from y 12
                    // to 36.
                    canvas.drawRect(tab.getRight(), height / 4f, tab.getRight() + density, height * 3 / 4f, paint);
                }
            }
        }
    }
}
