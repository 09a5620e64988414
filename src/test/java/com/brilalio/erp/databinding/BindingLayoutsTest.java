/*
 * Inflates every layout the app's data-binding mapper knows through DataBindingUtil. It collects
 * each public view or nested binding field left null, and each inflation error, and fails with
 * that list. The mapped count is pinned at 140, so adding or removing a binding layout means
 * updating that number.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every layout the data-binding mappers name inflates through DataBindingUtil and fills every view field. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        MergedDataBinderMapper mapper = new MergedDataBinderMapper();
        mapper.addMapper(new com.brilalio.erp.DataBinderMapperImpl());
        List<String> broken = new ArrayList<>();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            // getLayoutId returns 0 for a tag the mapper does not know; the tag is the layout name
            // with a layout/ prefix and a _0 suffix.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0) continue;
            mapped++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(activity), false);
                // The view fields are declared on the generated binding's superclass, so that
                // class's declared fields are the ones scanned.
                for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                    boolean bound = View.class.isAssignableFrom(view.getType()) || ViewDataBinding.class.isAssignableFrom(view.getType());
                    if (bound && Modifier.isPublic(view.getModifiers()) && view.get(binding) == null) {
                        broken.add(field.getName() + "." + view.getName());
                    }
                }
                binding.executePendingBindings();
            } catch (Exception | Error e) {
                broken.add(field.getName() + ": " + e);
            }
        }
        assertEquals(140, mapped);
        assertTrue(broken.toString(), broken.isEmpty());
    }
}
