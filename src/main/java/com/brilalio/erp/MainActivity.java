/*
 * Hosts the bottom tab bar and swaps the content area between six tab fragments. Checking a radio
 * button runs showTab. On a tab's first visit it creates and adds that fragment; after that it
 * only shows or hides existing instances, so each tab keeps its state. Fragments are tagged "tab"
 * plus their index, so ones the FragmentManager restored are reused instead of duplicated.
 */
package com.brilalio.erp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brilalio.erp.databinding.ActivityMainBinding;
import com.brilalio.erp.fragment.BusinessConditionsFrement;
import com.brilalio.erp.fragment.DataCenterFragment;
import com.brilalio.erp.fragment.GoodsOptFragment;
import com.brilalio.erp.fragment.MyCenterFragment;
import com.brilalio.erp.fragment.OrderCenterFragment;
import com.brilalio.erp.fragment.ProductCenterFragment;

/**
 * The main screen: the bottom tabs, each showing one of the app's tab fragments.
 */
public class MainActivity extends AppCompatActivity {
    /** The running main screen, or null; read by the push click handler. */
    public static MainActivity activity;

    /**
     * The position here fixes a tab's index in the fragments array, its "tab" + i tag and its case
     * in createTab. Reordering one of these means reordering all three.
     */
    private static final int[] TAB_IDS = {R.id.rb_main_work, R.id.rb_main_product, R.id.rb_main_goods,
            R.id.rb_main_business, R.id.rb_main_order, R.id.rb_main_my};
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mBinding.rgMainTab.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        // Checking the first tab fires the listener set just above, which shows the first tab on
        // launch. The listener must therefore be registered before this call.
        mBinding.rgMainTab.check(TAB_IDS[0]);
    }

    private void showTab(int tabId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (fragments[i] == null) {
                // After recreation the array is empty, but the manager may already hold the tagged
                // fragment. It is looked up before anything is added so no second copy appears.
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (TAB_IDS[i] == tabId) {
                if (fragments[i] == null) {
                    fragments[i] = createTab(i);
                    transaction.add(R.id.fl_content, fragments[i], "tab" + i);
                } else {
                    transaction.show(fragments[i]);
                }
            } else if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // commitAllowingStateLoss lets a tab switch go through even after the activity's state has
        // been saved.
        transaction.commitAllowingStateLoss();
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return DataCenterFragment.newInstance("", "");
            case 1:
                return new ProductCenterFragment();
            case 2:
                return new GoodsOptFragment();
            case 3:
                return new BusinessConditionsFrement();
            case 4:
                return new OrderCenterFragment();
            default:
                return MyCenterFragment.newInstance("", "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activity == this) {
            activity = null;
        }
    }
}
