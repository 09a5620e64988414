/*
 * Builds the whole screen in code: a black FrameLayout holding a ViewPager of full-size pictures,
 * a top-centre page counter and, when asked, a top-right delete label. The urls list, read once
 * from the intent, is the single source for the adapter, the counter and the result. Every change
 * to it is followed by notifyDataSetChanged and showIndex, so the pager and the counter agree.
 * Callers open it through startPreview, which packs the extras that onCreate reads back.
 */
package com.brilalio.erp.activity.datacenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brilalio.erp.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Full-screen picture preview: swipe between the pictures, tap one to close. With isDelete a
 * "删除" button removes the shown picture and the remaining urls go back as the result.
 */
public class PhotoBrowserActivity extends AppCompatActivity {
    /**
     * Intent extra keys shared by startPreview, onCreate and the result intent; a caller reading
     * the result looks up URLS.
     */
    protected static final String URLS = "imageUrls", POSITION = "position", DEFAULT_RES = "defaultRes", IS_DELETE = "isDelete";
    private final ArrayList<String> urls = new ArrayList<>();
    private ViewPager pager;
    private TextView tvIndex;
    /**
     * Drawable shown while a picture loads and when it fails: DEFAULT_RES from the intent, or
     * global_img_default if that extra is absent.
     */
    private int placeholder;

    public static void startPreview(Activity activity, int position, String[] urls, boolean isDelete) {
        startPreview(activity, position, urls, R.drawable.global_img_default, isDelete);
    }

    public static void startPreview(Activity activity, int position, String[] urls, int defaultRes, boolean isDelete) {
        activity.startActivity(new Intent(activity, PhotoBrowserActivity.class).putExtra(URLS, urls)
                .putExtra(POSITION, position).putExtra(DEFAULT_RES, defaultRes).putExtra(IS_DELETE, isDelete));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String[] array = intent.getStringArrayExtra(URLS);
        // A missing array leaves urls empty: the pager then has no pages, the counter stays blank
        // and deleteCurrent returns at once.
        if (array != null) urls.addAll(Arrays.asList(array));
        placeholder = intent.getIntExtra(DEFAULT_RES, R.drawable.global_img_default);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        // The pager isn't inflated from a layout, so it is given an id here; Android saves and
        // restores view state only for views that have one.
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes every page count as gone on notifyDataSetChanged, so after a
                // delete each page is rebuilt from urls instead of keeping a picture that has
                // moved to another index.
                return POSITION_NONE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                // Loading through the activity ties the request to its lifecycle; the placeholder
                // also stands in for a failed load.
                Glide.with(PhotoBrowserActivity.this).load(urls.get(position)).placeholder(placeholder).error(placeholder).into(iv);
                // A tap anywhere on the picture closes the browser.
                iv.setOnClickListener(v -> finish());
                container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so removing that
                // object removes the page, and isViewFromObject only needs an identity check.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        root.addView(pager);
        // Added after the pager so the FrameLayout draws the labels on top of the pictures.
        tvIndex = label(root, "", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        if (intent.getBooleanExtra(IS_DELETE, false)) label(root, "删除", Gravity.TOP | Gravity.END).setOnClickListener(v -> deleteCurrent());
        setContentView(root);
        // Clamps the start page into 0..size-1. With 3 urls, a POSITION of 5 opens page 2 and
        // shows 3/3, and a negative one opens page 0. With no urls, min gives -1 and max lifts it
        // to 0.
        pager.setCurrentItem(Math.max(0, Math.min(intent.getIntExtra(POSITION, 0), urls.size() - 1)));
        showIndex();
    }

    private TextView label(FrameLayout root, String text, int gravity) {
        TextView tv = new TextView(this);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setPadding(40, 60, 40, 30);
        tv.setText(text);
        root.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return tv;
    }

    private void showIndex() {
        // The counter is 1-based: page index 0 of 4 urls shows 1/4.
        tvIndex.setText(urls.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + urls.size());
    }

    private void deleteCurrent() {
        if (urls.isEmpty()) return;
        // Removes by index, so the picture on screen goes even when the same url appears twice.
        urls.remove(pager.getCurrentItem());
        // The ViewPager pulls its current item back into range: deleting page 2 of 3 leaves page 1
        // current and shows 2/2.
        pager.getAdapter().notifyDataSetChanged();
        // The result is rewritten on every delete, so leaving at any moment returns the urls still
        // left; emptying the list returns an empty array.
        setResult(RESULT_OK, new Intent().putExtra(URLS, urls.toArray(new String[0])));
        // With the last picture gone there is nothing to show, so the screen closes; otherwise the
        // counter is redrawn for the new current page and size.
        if (urls.isEmpty()) finish();
        else showIndex();
    }
}
