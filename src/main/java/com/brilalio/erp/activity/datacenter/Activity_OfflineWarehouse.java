/*
 * Lets a user pick a warehouse, download its products and specifications into the local LitePal
 * database, record warehouse-location entries offline and later upload the selected ones.
 * initWidget builds the DAOs, fills the warehouse dropdown from cached preferences, loads the
 * stored records into the list and asks the presenter for a fresh warehouse list. Presenter
 * results come back only through the three LiveData observers registered in initLiveData. The
 * download, add and upload buttons all depend on the dropdown's selected position indexing into
 * warehouseList. The adapter's list of records, with their per-item select flags, is the shared
 * state that the selection, delete and upload code reads and changes.
 */
package com.brilalio.erp.activity.datacenter;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.DropDownMenuListAdapter;
import com.brilalio.erp.adapter.datacenter.SelectOfflineWarehouseAdapter;
import com.brilalio.erp.base.ThreadPool;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.datacenter.CityProductVO;
import com.brilalio.erp.databinding.ActivityOfflineWarehouseBinding;
import com.brilalio.erp.dialong.datacenter.OfflineWarehouseAddFragmentDialog;
import com.brilalio.erp.litepal.bean.CityProduct;
import com.brilalio.erp.litepal.bean.CityProductSpecification;
import com.brilalio.erp.litepal.bean.WarehouseProductSpecificationRecord;
import com.brilalio.erp.litepal.db.CityProductLitePalDao;
import com.brilalio.erp.litepal.db.CityProductSpecificationLitePalDao;
import com.brilalio.erp.litepal.db.WarehouseSpecificationRecordLitePalDao;
import com.brilalio.erp.mvvp.presenter.datacenter.OfflineWarehousePresenter;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.utils.NetUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.litepal.LitePal;

public class Activity_OfflineWarehouse extends BaseActivity<OfflineWarehousePresenter, ActivityOfflineWarehouseBinding> {

    private SelectOfflineWarehouseAdapter adapter;
    /**
     * Dropdown adapter over warehouseList; it is refreshed in place when the presenter returns a
     * newer warehouse list.
     */
    DropDownMenuListAdapter cangkuAdapter;
    /**
     * Mirrors the select-all checkbox; only the checkbox listener in addListener writes it, and
     * selectAll reads it after toggling the box.
     */
    private boolean isAgree = false;
    private List<WarehouseBean> warehouseList;
    private WarehouseSpecificationRecordLitePalDao warehouseSpecificationRecordLitePalDao;
    private CityProductLitePalDao cityProductLitePalDao;
    private CityProductSpecificationLitePalDao cityProductSpecificationLitePalDao;

    @Override
    protected OfflineWarehousePresenter createPresenter() {
        return new OfflineWarehousePresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWidget() {
        warehouseSpecificationRecordLitePalDao = new WarehouseSpecificationRecordLitePalDao();
        cityProductLitePalDao = new CityProductLitePalDao();
        cityProductSpecificationLitePalDao = new CityProductSpecificationLitePalDao();
        mBinding.includeTitle.title.setText("离线仓位录入");
        // Starts from the cached list so the dropdown works before the network reply arrives;
        // getWarehouseList below replaces it when a non-empty result comes back.
        warehouseList = sharePreferenceUtil.getWarehouseList();
        cangkuAdapter = new DropDownMenuListAdapter<>(this, warehouseList, R.layout.item_drop_down_menu_warehouse, R.id.content);
        mBinding.menuWarehouse.setAdapter(cangkuAdapter);
        // With exactly one warehouse it is preselected at index 0, so the "select a warehouse
        // first" checks in onClick pass without user action.
        if (warehouseList.size() == 1) {
            mBinding.menuWarehouse.setText(warehouseList.get(0).getName(), 0);
        }
        initRecyclerView();
        mBinding.setMyClick(this);
        addListener();
        mPresenter.getWarehouseList();
    }

    private void addListener() {
        mBinding.swipeRefreshLayout.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean b) {
                // Reloads from the local database after a 500 ms delay; the null check keeps the
                // delayed task from touching a binding that is no longer there.
                mBinding.swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBinding.swipeRefreshLayout != null) {
                            getLitePalDataRecord();
                        }
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more is disabled in initRecyclerView, so if it fires anyway it only stops
                // the refresh indicators.
                loadFinish();
            }
        });
        mBinding.cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAgree = isChecked;
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    private void showDownloadDataTipDialog() {
        new AlertView("提示", "确认下载" + warehouseList.get(mBinding.menuWarehouse.getSelectPosition()).getName() + "仓库商品数据？", null,
                new String[]{"取消", "确认"}, null, mContext, AlertView.Style.Alert, (o, position) -> {
            if (position == 1) {
                if (!NetUtils.getNetStatus(mContext)) {
                    showToast("当前网络不可用");
                    return;
                }
                // The loading dialog stays non-cancelable while the download is saved; the
                // background save task sets it back to cancelable.
                loadingDialog.setCancelable(false);
                // Sends the id of the warehouse at the dropdown's current position plus the
                // current shop id; the reply arrives in the first observer in initLiveData, which
                // hides the loading dialog.
                mPresenter.getWarehouseSpecification(warehouseList.get(mBinding.menuWarehouse.getSelectPosition()).getId(), sharePreferenceUtil.getCurrentShopId());
            }
        }).show();
    }

    private void showDeleteTipDialog(WarehouseProductSpecificationRecord itemData, int itemPosition) {
        new AlertView("提示", "确定删除" + itemData.getSpecificationName() + "吗？", null,
                new String[]{"取消", "确定"}, null, mContext, AlertView.Style.Alert, (o, position1) -> {
            if (position1 == 1) {
                // Any non-negative row count, including zero, counts as success, and the row is
                // then removed from the adapter at the position captured when the item was
                // clicked.
                int result = warehouseSpecificationRecordLitePalDao.deleteDataById(itemData.getId());
                if (result >= 0) {
                    showToast("删除成功");
                    adapter.getList().remove(itemPosition);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast("删除失败");
                }
            }
        }).show();
    }

    private void initRecyclerView() {
        adapter = new SelectOfflineWarehouseAdapter(mContext);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));
        mBinding.swipeRefreshLayout.setAutoRefresh(false);
        mBinding.swipeRefreshLayout.setPullRefreshEnable(true);
        mBinding.swipeRefreshLayout.setPullLoadEnable(false);
        mBinding.swipeRefreshLayout.setPinnedTime(1000);
        mBinding.swipeRefreshLayout.setAutoLoadMore(false);
        // Delete icon clicks ask for confirmation; clicks on the right area or the status area
        // flip that record's select flag and recount the selection.
        adapter.setOnItemClickListenter((view, position) -> {
            WarehouseProductSpecificationRecord itemData = adapter.getItemData(position);
            switch (view.getId()) {
                case R.id.iv_delete:
                    showDeleteTipDialog(itemData, position);
                    break;
                case R.id.rl_right:
                case R.id.rl_status:
                    itemData.setSelect(!itemData.isSelect());
                    adapter.notifyItemChanged(position);
                    isAllSelected();
                    break;
            }
        });
        getLitePalDataRecord();
    }

    /**
     * Sets the select-all box and the "selected x/y" label from the records' flags. For three
     * records with two selected, the box is unchecked and the label shows 2/3. An empty or null
     * list returns without touching either view.
     */
    private void isAllSelected() {
        List<WarehouseProductSpecificationRecord> list = adapter.getList();
        if (list == null || list.size() < 1) return;
        boolean isAll = true;
        int selectLength = 0;
        for (WarehouseProductSpecificationRecord item : list) {
            if (!item.isSelect()) {
                isAll = false;
            } else {
                selectLength++;
            }
        }
        mBinding.cbAll.setChecked(isAll);
        mBinding.tvSelectNum.setText(String.format("已选%s/%s", selectLength, list.size()));
    }

    private void loadFinish() {
        if (mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.stopRefresh();
            mBinding.swipeRefreshLayout.stopLoadMore();
        }
    }

    private void getLitePalDataRecord() {
        String currentShopId = sharePreferenceUtil.getCurrentShopId();
        // Only records for the current shop are shown, newest updatetime first.
        List<WarehouseProductSpecificationRecord> listData = LitePal.where("shopId= ?", currentShopId).order("updatetime desc").find(WarehouseProductSpecificationRecord.class);
        adapter.setListData(listData);
        loadFinish();
        // Drives the binding's empty and non-empty state; the select-all box and the counter are
        // reset to nothing selected for the freshly loaded list.
        mBinding.setIsHasWareHouseData(listData.size() > 0);
        mBinding.cbAll.setChecked(false);
        mBinding.tvSelectNum.setText(String.format("已选%s/%s", 0, listData.size()));
    }

    @Override
    public void onClick(View view) {
        // Every path below reaches trackViewOnClick exactly once: early returns call it
        // themselves, and the rest fall through to the call after the switch.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_radio_button0:
                // A position of -1 means no warehouse is chosen; the confirm dialog would
                // otherwise index warehouseList with it.
                if (mBinding.menuWarehouse.getSelectPosition() == -1) {
                    CustomToast.show(mContext, "请先选择仓库", 1000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                showDownloadDataTipDialog();
                break;
            case R.id.rl_all:
                selectAll();
                break;
            case R.id.tv_radio_button1:
                if (!NetUtils.getNetStatus(mContext)) {
                    showToast("当前网络不可用");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                uploadWarehouse();
                break;
            case R.id.tv_radio_button2:
                if (mBinding.menuWarehouse.getSelectPosition() == -1) {
                    CustomToast.show(mContext, "请先选择仓库", 1000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The add dialog needs downloaded products for this warehouse and shop, so an
                // empty local catalog sends the user back to download first.
                if (!cityProductLitePalDao.hasData(warehouseList.get(mBinding.menuWarehouse.getSelectPosition()).getId(), sharePreferenceUtil.getCurrentShopId())) {
                    showToast("当前仓库没有商品，请重新下载");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                offlineWarehouseAddFragmentDialog(getSupportFragmentManager());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void uploadWarehouse() {
        List<WarehouseProductSpecificationRecord> list = adapter.getList();
        // With no records the upload does nothing silently; with records but none ticked it shows
        // a toast instead.
        if (ObjectUtils.isEmpty(list)) return;
        List<WarehouseProductSpecificationRecord> collect = list.stream().filter(WarehouseProductSpecificationRecord::isSelect).collect(Collectors.toList());
        if (ObjectUtils.isEmpty(collect)) {
            showToast("请勾选仓位");
            return;
        }
        // Joins the selected record ids with commas, for example ids 4 and 7 give "4,7"; the
        // presenter receives both the records and this string.
        String ids = collect.stream().map(u -> String.valueOf(u.getId())).collect(Collectors.joining(","));
        mPresenter.updateWarehouseSpecificationBatch((ArrayList<WarehouseProductSpecificationRecord>) collect, ids);

    }

    private void selectAll() {
        // Setting the box fires the listener in addListener, which flips isAgree before it is read
        // below. For example, if isAgree was false the box is checked, isAgree becomes true, and
        // every record is selected with the label showing n/n.
        mBinding.cbAll.setChecked(!isAgree);
        List<WarehouseProductSpecificationRecord> list = adapter.getList();
        if (isAgree) {
            for (WarehouseProductSpecificationRecord recordItem : list) {
                recordItem.setSelect(true);
            }
            mBinding.tvSelectNum.setText(String.format("已选%s/%s", list.size(), list.size()));
        } else {
            for (WarehouseProductSpecificationRecord recordItem : list) {
                recordItem.setSelect(false);
            }
            mBinding.tvSelectNum.setText(String.format("已选%s/%s", 0, list.size()));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mPresenter.getWarehouseSpecificationListLive().observe(this, result -> {
            // Both local product tables are cleared before the empty-result check, so an empty
            // download leaves no products and the add button then refuses until a new download
            // succeeds.
            cityProductLitePalDao.deleteAllData();
            cityProductSpecificationLitePalDao.deleteAllData();
            if (ObjectUtils.isEmpty(result)) {
                hideLoading();
                return;
            }
            try {
                List<CityProduct> cityProducts = new ArrayList<>();
                List<CityProductSpecification> specifications = new ArrayList<>();
                for (CityProductVO entity : result) {
                    CityProduct cityProduct = new CityProduct();
                    cityProduct.setProductId(entity.getProductId());
                    cityProduct.setProductBasicInfoId(entity.getProductBasicInfoId());
                    // Each product is tagged with the warehouse at the dropdown's current
                    // selection and the current shop id parsed as an integer; a parse failure
                    // lands in the catch below.
                    cityProduct.setWarehouseId(warehouseList.get(mBinding.menuWarehouse.getSelectPosition()).getId());
                    cityProduct.setName(entity.getProductName());
                    cityProduct.setShopId(Integer.parseInt(sharePreferenceUtil.getCurrentShopId()));
                    cityProducts.add(cityProduct);
                    List<CityProductSpecification> specificationList = entity.getSpecificationList();
                    // Products without specifications are still saved; only their specification
                    // loop is skipped.
                    if (ObjectUtils.isEmpty(specificationList)) continue;
                    for (CityProductSpecification citySpecification : specificationList) {
                        citySpecification.setShopId(Integer.parseInt(sharePreferenceUtil.getCurrentShopId()));
                        specifications.add(citySpecification);
                    }
                }
                // Both tables are written off the main thread; the success toast depends only on
                // whether the specification save succeeded.
                ThreadPool.runThread(() -> {
                    LitePal.saveAll(cityProducts);
                    boolean isSpeSuccess = LitePal.saveAll(specifications);
                    hideLoading();
                    loadingDialog.setCancelable(true);
                    showToast(isSpeSuccess ? "下载成功" : "下载失败");
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mPresenter.getWarehouseListLive().observe(this, warehouseList -> {
            // An empty reply keeps the cached list; a non-empty one replaces both the field and
            // the stored preference, and a single warehouse is preselected as in initWidget.
            if (ObjectUtils.isNotEmpty(warehouseList)) {
                this.warehouseList = warehouseList;
                sharePreferenceUtil.setWarehouseList(warehouseList);
                cangkuAdapter.refresh(this.warehouseList);
                if (this.warehouseList.size() == 1) {
                    mBinding.menuWarehouse.setText(this.warehouseList.get(0).getName(), 0);
                }
            }
        });
        mPresenter.getUpdateWarehouseSpecificationBatchLive().observe(this, result -> {
            // The batch upload result is passed to deleteDataByIds so uploaded records leave the
            // local table; a deleted count of zero is reported as failure, and the list is
            // reloaded either way.
            int count = warehouseSpecificationRecordLitePalDao.deleteDataByIds(result);
            showToast(count > 0 ? "上传成功" : "上传失败");
            getLitePalDataRecord();
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_offline_warehouse;
    }

    public void offlineWarehouseAddFragmentDialog(FragmentManager supportFragmentManager) {
        // Called only after onClick has checked that a warehouse is selected and has local
        // products, so the selected position is valid here.
        OfflineWarehouseAddFragmentDialog manageTermDialog = new OfflineWarehouseAddFragmentDialog(this, mBinding.menuWarehouse.getText(), warehouseList.get(mBinding.menuWarehouse.getSelectPosition()).getId());
        manageTermDialog.setOnCheckStockTaskDialogClickListener(new OfflineWarehouseAddFragmentDialog.OnCheckStockTaskDialogClickListener() {
            @Override
            public void onConfirm(boolean flag, WarehouseProductSpecificationRecord specificationRecord, boolean isUpdateData) {
                List<WarehouseProductSpecificationRecord> list = adapter.getList();
                // A new record is put at the top of the current list without a database read; an
                // edit or a false flag reloads the whole list from LitePal instead.
                if (flag && !isUpdateData) {
                    list.add(0, specificationRecord);
                    adapter.setListData(list);
                    mBinding.setIsHasWareHouseData(list.size() > 0);
                    isAllSelected();
                } else {
                    getLitePalDataRecord();
                }
            }

            @Override
            public void onCancel(View view) {

            }
        });
        // Removes an already added instance of the dialog before showing it, committing with state
        // loss allowed.
        if (manageTermDialog.isAdded()) {
            supportFragmentManager.beginTransaction().remove(manageTermDialog).commitAllowingStateLoss();
        }
        manageTermDialog.show(supportFragmentManager, "");
    }
}
