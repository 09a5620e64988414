/*
 * Holds an editable list of storage positions, each with four text fields for the levels the
 * inline comments name (库, 区, 架, 格). Each bean carries its own text cache map. Binding first
 * removes the watchers left on a recycled view, then fills the fields from the cache, then
 * attaches new watchers that write edits back. This keeps typed text with its own item when views
 * are reused. The remove button is shown per bean, and a tap reports the row position to the
 * OnItemClick callback.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.SetPositionBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Map;

public class SetPositionAdapter extends BaseAdapter<SetPositionBean> {
    public SetPositionAdapter(Context mContext) {
        // Every row uses the fixed include_set_position_et layout.
        super(mContext, R.layout.include_set_position_et);
    }

    /**
     * mDatas is made to refer to the caller's list object; a null argument keeps the current data.
     */
    public void setData(ArrayList<SetPositionBean> setPositionBeans) {
        if (null != setPositionBeans) {
            mDatas = setPositionBeans;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the current list; a null argument is ignored.
     */
    public void addData(ArrayList<SetPositionBean> setPositionBeans) {
        if (null != setPositionBeans) {
            mDatas.addAll(setPositionBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(final BaseViewHolder holder, final SetPositionBean bean) {

        final TextView tv_set_position_remove = holder.getView(R.id.tv_set_position_remove);//删除

        final AppCompatEditText cet_warning_product_key = holder.getView(R.id.cet_warning_product_key);//库
        final AppCompatEditText cet_warning_product_key_b = holder.getView(R.id.cet_warning_product_key_b);//区
        final AppCompatEditText cet_warning_product_key_c = holder.getView(R.id.cet_warning_product_key_c);//架
        final AppCompatEditText cet_warning_product_key_d = holder.getView(R.id.cet_warning_product_key_d);//格

        // INVISIBLE rather than GONE keeps the button's space in the layout, so the fields stay in
        // the same place whether or not a row can be removed.
        if (bean.isD()) {
            tv_set_position_remove.setVisibility(View.VISIBLE);
        } else {
            tv_set_position_remove.setVisibility(View.INVISIBLE);
        }

        // A raw Map owned by the bean, keyed by the field names below, so edits written into it
        // stay with that bean.
        final Map textCache = bean.getmTextCache();


        // A recycled view still carries the previous item's watcher in its tag. Removing it before
        // the setText calls below stops this item's text from being written into the other item's
        // cache.
        if (cet_warning_product_key.getTag() != null && cet_warning_product_key.getTag() instanceof TextWatcher) {
            cet_warning_product_key.removeTextChangedListener((TextWatcher) cet_warning_product_key.getTag());
        }
        if (cet_warning_product_key_b.getTag() != null && cet_warning_product_key_b.getTag() instanceof TextWatcher) {
            cet_warning_product_key_b.removeTextChangedListener((TextWatcher) cet_warning_product_key_b.getTag());
        }
        if (cet_warning_product_key_c.getTag() != null && cet_warning_product_key_c.getTag() instanceof TextWatcher) {
            cet_warning_product_key_c.removeTextChangedListener((TextWatcher) cet_warning_product_key_c.getTag());
        }
        if (cet_warning_product_key_d.getTag() != null && cet_warning_product_key_d.getTag() instanceof TextWatcher) {
            cet_warning_product_key_d.removeTextChangedListener((TextWatcher) cet_warning_product_key_d.getTag());
        }


        // A missing key returns null, and TextView.setText(null) shows an empty field.
        cet_warning_product_key.setText((CharSequence) textCache.get("cet_warning_product_key"));
        cet_warning_product_key_b.setText((CharSequence) textCache.get("cet_warning_product_key_b"));
        cet_warning_product_key_c.setText((CharSequence) textCache.get("cet_warning_product_key_c"));
        cet_warning_product_key_d.setText((CharSequence) textCache.get("cet_warning_product_key_d"));

        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The write is skipped when the cache already holds the same text, so repeating
                // identical text changes nothing.
                if (!TextUtils.equals((CharSequence) textCache.get("cet_warning_product_key"), s.toString()))
                    textCache.put("cet_warning_product_key", s.toString());
            }
        };
        cet_warning_product_key.addTextChangedListener(watcher);
        // The tag holds the watcher so the next bind of this view can find it and remove it.
        cet_warning_product_key.setTag(watcher);


        TextWatcher watcherB = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.equals((CharSequence) textCache.get("cet_warning_product_key_b"), s.toString()))
                    textCache.put("cet_warning_product_key_b", s.toString());

            }
        };
        cet_warning_product_key_b.addTextChangedListener(watcherB);
        cet_warning_product_key_b.setTag(watcherB);


        TextWatcher watcherC = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.equals((CharSequence) textCache.get("cet_warning_product_key_c"), s.toString()))
                    textCache.put("cet_warning_product_key_c", s.toString());
            }
        };
        // watcherD is built before watcherC is attached; only the attach order relative to setText
        // matters.
        TextWatcher watcherD = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.equals((CharSequence) textCache.get("cet_warning_product_key_d"), s.toString()))
                    textCache.put("cet_warning_product_key_d", s.toString());
            }
        };
        // Attached only after the setText calls above, so filling the fields from the cache does
        // not fire these watchers.
        cet_warning_product_key_c.addTextChangedListener(watcherC);
        cet_warning_product_key_c.setTag(watcherC);
        cet_warning_product_key_d.addTextChangedListener(watcherD);
        cet_warning_product_key_d.setTag(watcherD);


        // getLayoutPosition is read at tap time, so the index stays current after earlier rows are
        // removed. onItemClick is called directly, so setOnItemClick must have been called before
        // this button is tapped.
        tv_set_position_remove.setOnClickListener(v -> {
            onItemClick.OnItemClick(holder.getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    public SetPositionAdapter.OnItemClick getOnItemClick() {
        return onItemClick;
    }

    public void setOnItemClick(SetPositionAdapter.OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Public, so it can be assigned directly as well as through the setter.
     */
    public OnItemClick onItemClick;

    /**
     * Receives the layout position of the row whose remove button was tapped.
     */
    public interface OnItemClick {
        void OnItemClick(int pos);
    }


    /**
     * Only delegates to the base adapter.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
    }


}
