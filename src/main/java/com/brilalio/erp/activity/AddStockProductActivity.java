/*
 * Hosts a product-adding screen inside one fragment container. initWidget reads the plan id, plan
 * type, show value and onlyShowOwn flag from the launching intent. It passes the last three to
 * AddExitingFragment and keeps the plan id for getStockPlanId. Fragment setup runs as two
 * committed transactions: the first adds the fragment under a tag unless one was restored, and the
 * second hides the known fragments and shows it. initData then sets the title from onlyShowOwn, so
 * initWidget must run first.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.fragment.AddExitingFragment;
import com.brilalio.erp.fragment.AddNewProductFragment;
import com.brilalio.erp.mvvp.contract.AddStockProductContract;
import com.brilalio.erp.mvvp.presenter.AddStockProductPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AddStockProductActivity extends BaseActivity<AddStockProductPresenter> implements AddStockProductContract.View {

    private String stockPlanId;
    private String plan_type;
    @BindView(R.id.title)
    TextView title;
    private FragmentManager fragmentManager;
    private AddNewProductFragment addNewProductFragment;
    private AddExitingFragment addExitingFragment;
    private String show;
    private boolean onlyShowOwn;

    @Override
    protected AddStockProductPresenter createPresenter() {
        return new AddStockProductPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_add_stock_product;
    }

    @Override
    protected void initWidget() {
        // Missing extras leave these strings null and onlyShowOwn false.
        stockPlanId = getIntent().getStringExtra("stockPlanId");
        plan_type = getIntent().getStringExtra("PLAN_TYPE");
        show = getIntent().getStringExtra("show");
        onlyShowOwn = getIntent().getBooleanExtra("onlyShowOwn", false);
        synchronized (this) {
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // After a recreation the fragment manager has already restored the fragment.
            addExitingFragment = (AddExitingFragment) fragmentManager.findFragmentByTag("addExiting");
            // A new fragment is created only when none was restored under the tag, which keeps a
            // second copy from stacking in the container after recreation.
            if (addExitingFragment == null) {
                addExitingFragment = AddExitingFragment.newInstance(plan_type, show, onlyShowOwn);
                fragmentTransaction.add(R.id.fl_add_stock_product_content, addExitingFragment, "addExiting");
            }
            fragmentTransaction.commit();
        }
        // The first block has already assigned addExitingFragment, so this re-adding branch is
        // reached only if that value is still null.
        synchronized (this) {
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Hiding every attached fragment before showing one leaves only the shown fragment
            // visible.
            hideAllFragments(fragmentTransaction);
            if (null == addExitingFragment) {
                addExitingFragment = AddExitingFragment.newInstance(plan_type, show, onlyShowOwn);
                fragmentTransaction.add(R.id.fl_add_stock_product_content, addExitingFragment);
            } else {
                fragmentTransaction.show(addExitingFragment);
            }
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void initData() {
        // onlyShowOwn picks between the two title captions.
        title.setText(onlyShowOwn ? "添加商品" : "新增采购商品");
    }

    @OnClick({R.id.ll_left})
    @Override
    public void onClick(View v) {
        // The base handler runs first; then only the left header area finishes the activity, and
        // every other id falls through.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left://返回
                finish();
                break;
            default:
                break;
        }
        // The click is reported to the analytics auto-track helper after handling, including for
        // ids the switch ignores.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Null fragments are skipped, so this can run before either fragment exists.
     */
    private synchronized void hideAllFragments(FragmentTransaction transaction) {
        if (addExitingFragment != null) {
            transaction.hide(addExitingFragment);
        }
        if (addNewProductFragment != null) {
            transaction.hide(addNewProductFragment);
        }

    }

    /**
     * Returns null if the launching intent carried no stockPlanId.
     */
    public String getStockPlanId() {
        return stockPlanId;
    }
}
