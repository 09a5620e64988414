// Stand-in replacement for the ImageWatcher library, written from the app's calls: a full-screen pager over the tapped group of pictures.
package ch.ielse.view.imagewatcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/** Hidden until show(); a tap on a picture closes it. */
public class ImageWatcher extends FrameLayout {
    public interface Loader {
        void load(Context context, String url, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Bitmap resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, String url, int pos);
    }

    private final ViewPager pager;
    private Loader loader;
    private OnPictureLongPressListener longPressListener;
    private int errorImageRes;

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(-1, -1));
        setVisibility(GONE);
    }

    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(0, statusBarHeight, 0, 0);
    }

    public void setErrorImageRes(int resId) {
        errorImageRes = resId;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        longPressListener = listener;
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    /** Opens on i's place in imageGroupList (first picture if absent); returns false when there is nothing to show. */
    public boolean show(ImageView i, List<ImageView> imageGroupList, List<String> urlList) {
        if (urlList == null || urlList.isEmpty() || loader == null) return false;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urlList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int pos) {
                // Each page is a plain fit-centred ImageView. There is no pinch zoom,
                // drag-to-dismiss or opening animation from the tapped thumbnail, which the
                // ImageWatcher library provides; a single tap simply hides the whole view.
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> setVisibility(GONE));
                iv.setOnLongClickListener(v -> {
                    if (longPressListener != null) longPressListener.onPictureLongPress(iv, urlList.get(pos), pos);
                    return longPressListener != null;
                });
                container.addView(iv, new ViewGroup.LayoutParams(-1, -1));
                loader.load(getContext(), urlList.get(pos), new LoadCallback() {
                    @Override
                    public void onResourceReady(Bitmap resource) {
                        iv.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        iv.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (errorDrawable != null || errorImageRes == 0) iv.setImageDrawable(errorDrawable);
                        else iv.setImageResource(errorImageRes);
                    }
                });
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int pos, Object object) {
                container.removeView((View) object);
            }
        });
        int start = imageGroupList == null ? -1 : imageGroupList.indexOf(i);
        pager.setCurrentItem(Math.max(0, Math.min(start, urlList.size() - 1)), false);
        setVisibility(VISIBLE);
        bringToFront();
        return true;
    }
}
