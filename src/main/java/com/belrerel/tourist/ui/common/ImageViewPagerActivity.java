/*
 * Full-screen image gallery that reads a JSON list of image URLs from the json extra and a start
 * position from the index extra. It shows one zoomable PhotoView per page, with a position
 * indicator above. A tap closes the gallery with a zoom-exit animation, and a long press offers to
 * save the image. onCreate must parse the list before initView, because the adapter is built from
 * it.
 */
package com.belrerel.tourist.ui.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendanor.simplelib.ui.activity.BaseActivity;
import com.belrerel.tourist.R;
import com.belrerel.tourist.view.dialog.SaveImageDialog;
import com.github.chrisbanes.photoview.PhotoView;

import com.zendanor.simplelib.core.ImageLoader;
import com.zendanor.simplelib.core.JsonHelper;
import com.zendanor.simplelib.core.Logs;
import com.belrerel.tourist.manager.AppHelper;

import java.util.List;

public class ImageViewPagerActivity extends BaseActivity {
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private List<String> mStringList;
    public TextView mIndicator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_viewpage_activity);
        AppHelper.transStatus(getWindow());
        String jsonString = getIntent().getStringExtra("json");
        // Parsed as a raw List, and each element is later passed to the image loader as a string.
        mStringList = JsonHelper.toObject(jsonString, List.class);
        initView();
        initData();
    }

    private void initData() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                // Adding 1 makes the first page read 1/N; for example, reaching the second of five
                // images shows 2/5.
                mIndicator.setText((position + 1) + "/" + mStringList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
    }


    private void initView() {
        viewPager = findViewById(R.id.viewpager);

        myViewPagerAdapter = new MyViewPagerAdapter(this, mStringList);
        viewPager.setAdapter(myViewPagerAdapter);
        mIndicator = findViewById(R.id.indicator);
        // Defaults to the first image, and is applied only after the adapter is attached so the
        // pager has items to move to.
        int index = getIntent().getIntExtra("index", 0);
        viewPager.setCurrentItem(index);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ((Activity) mContext).overridePendingTransition(0, R.anim.zoom_exit);
    }


    /**
     * Kept static with an explicit activity reference, which it needs to create views and to reach
     * the fragment manager for the save dialog.
     */
    public static class MyViewPagerAdapter extends PagerAdapter {
        public List<String> images;
        public ImageViewPagerActivity activity;


        public MyViewPagerAdapter(ImageViewPagerActivity activity, List<String> images) {
            this.images = images;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is the view returned by instantiateItem, so an identity
            // comparison is enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the PhotoView that instantiateItem added, so pages the pager drops do not
            // stay in the container.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Logs.i("instantiateItem", "要显示的条目:" + position);
            // A new view is created and loaded for each page the pager requests; views are not
            // reused.
            PhotoView photoView = new PhotoView(activity);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader.loadImage(photoView, images.get(position));
            container.addView(photoView);
            photoView.setOnLongClickListener(v -> {
                showSaveDialog(photoView, activity);
                // Returning false leaves the long press unconsumed.
                return false;
            });
            photoView.setOnClickListener(view -> {
                onImageClick(view);
            });
            return photoView;
        }

        private void onImageClick(View view) {
            // A tap on the image closes the gallery just as the back button does.
            activity.onBackPressed();
        }

        private static void showSaveDialog(PhotoView photoView, ImageViewPagerActivity activity) {
            SaveImageDialog.newInstance().setPhotoView(photoView).show(activity.getSupportFragmentManager());

        }
    }
}
