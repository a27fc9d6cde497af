/*
 * Pager adapter over ready-made views. Each page's view is its own key: it is added to the pager
 * when instantiated and removed when destroyed.
 */
package com.belrerel.tourist.ui.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面为现成的 View，页标题与之一一对应
 */
public class AbstractViewPagerAdapter extends PagerAdapter {

    private final List<View> mViews;
    private final List<String> mTitles;

    public AbstractViewPagerAdapter(List<View> views, List<String> titles) {
        mViews = views;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from the views only, so titles need at least as many entries or
        // getPageTitle throws.
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // addView throws if the view is still attached to another parent, so each view should
        // appear only once in the list.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
