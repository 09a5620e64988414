/*
 * Records, in the local LitePal database, where one product specification is stored in a given
 * warehouse while offline. The user opens the keyword search screen, and its result comes back on
 * the "KeywordSearchLive" event. That product's specifications are then loaded from the local city
 * table into the drop-down, and choosing one shows its stored locations and provider. The master
 * location is typed into four fields, prefilled from the last saved value in shared preferences,
 * and up to five reserve rows are edited in a list. On confirm the input is checked, joined into
 * dash-separated codes, and written either as an update or as a new row before the registered
 * listener is called.
 */
package com.brilalio.erp.dialong.datacenter;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.Activity_KeywordSearch;
import com.brilalio.erp.adapter.DropDownMenuListAdapter;
import com.brilalio.erp.adapter.SetPositionAdapter;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.SetPositionBean;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.helper.IntentDispose;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.litepal.bean.CityProductSpecification;
import com.brilalio.erp.litepal.bean.WarehouseProductSpecificationRecord;
import com.brilalio.erp.litepal.db.CityProductSpecificationLitePalDao;
import com.brilalio.erp.litepal.db.WarehouseSpecificationRecordLitePalDao;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.widget.DropDownMenu;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class OfflineWarehouseAddFragmentDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.et_title)
    TextView et_title;
    @BindView(R.id.cet_warning_product_key)
    EditText cetWarningProductKey;
    @BindView(R.id.cet_warning_product_key_b)
    EditText cetWarningProductKeyB;
    @BindView(R.id.cet_warning_product_key_c)
    EditText cetWarningProductKeyC;
    @BindView(R.id.cet_warning_product_key_d)
    EditText cetWarningProductKeyD;
    @BindView(R.id.rv_set_position_add_reserve)
    RecyclerView rvSetPositionAddReserve;
    @BindView(R.id.tv_set_position_remove)
    TextView tvSetPositionRemove;
    @BindView(R.id.tv_add_reserve)
    TextView tvAddReserve;
    @BindView(R.id.tv_warehouselocation_master_label)
    TextView tvWarehouselocationMasterLabel;
    @BindView(R.id.tv_warehouseLocationSlave_label)
    TextView tvWarehouseLocationSlaveLabel;
    @BindView(R.id.tv_provider_select)
    TextView tvProviderSelect;
    @BindView(R.id.ll_provider_select)
    LinearLayout llProviderSelect;
    @BindView(R.id.ll_providerNameLabel)
    LinearLayout llProviderNameLabel;

    /**
     * Master location as four dash-separated parts; read from preferences when the view is built
     * and rebuilt from the four fields on confirm.
     */
    private String warehouseLocationMaster;
    /**
     * Reserve locations as comma-separated four-part codes, rebuilt on confirm; empty when no
     * reserve row has both of its first two parts.
     */
    private String warehouseLocationSlave;

    @BindView(R.id.menu_warehouse)
    DropDownMenu menu_warehouse;
    @BindView(R.id.tv_warehouseName)
    TextView tvWarehouseName;

    private SetPositionAdapter mPositionAdapter;
    /**
     * Reserve rows shown by mPositionAdapter; the add button keeps it at five entries or fewer.
     */
    private ArrayList<SetPositionBean> specificationBeanArrayList;
    private Context mContext;
    private String productName;
    /**
     * Set from the search result with Integer.parseInt, so a non-numeric id from the search screen
     * throws there.
     */
    private Integer productId;
    private String warehouseName = "";
    private String warehouseId = "";
    /**
     * Specifications of the current product, kept in drop-down order so
     * menu_warehouse.getSelectPosition() indexes straight into it when saving.
     */
    private List<WarehouseBean> warehouseBeanList;
    private CityProductSpecificationLitePalDao cityProductSpecificationLitePalDao;
    private WarehouseSpecificationRecordLitePalDao warehouseSpecificationRecordLitePalDao;

    /**
     * The warehouse name and id given here are shown in the header and copied into every saved
     * record; the DAOs and preference helper are built only here, not in the empty constructor.
     */
    public OfflineWarehouseAddFragmentDialog(Context mContext, String warehouseName, String warehouseId) {
        this.mContext = mContext;
        this.warehouseName = warehouseName;
        this.warehouseId = warehouseId;
        cityProductSpecificationLitePalDao = new CityProductSpecificationLitePalDao();
        warehouseSpecificationRecordLitePalDao = new WarehouseSpecificationRecordLitePalDao();
        sharePreferenceUtil = new SharePreferenceUtil(mContext);
    }

    /**
     * Only the system calls this, to re-create the dialog with its screen; what the other
     * constructor was given is gone then, so onCreate closes that copy.
     */
    public OfflineWarehouseAddFragmentDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dismissAllowingStateLoss is used because closing during re-creation may come after state
        // is saved, where a plain dismiss would throw.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Supplies the current shop id for saved records and the last master location used to prefill
     * the fields.
     */
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Provider of the chosen specification; saving stops with a prompt while this is empty.
     */
    private String providerId;
    private ProductSimpleBean providerBean;

    DropDownMenuListAdapter cangkuAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background with no title leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close the dialog, so only the cancel and confirm
        // buttons end it.
        setCancelable(false);
        initSoftInputListener();
        View view = inflater.inflate(R.layout.dialog_offline_warehouse_add, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Builds empty lists first because the adapters, the search observer and refreshData all work
     * on these same list objects.
     */
    private void initView() {
        warehouseBeanList = new ArrayList<>();
        tvWarehouseName.setText(warehouseName);
        specificationBeanArrayList = new ArrayList<>();
        tvSetPositionRemove.setVisibility(View.GONE);
        mPositionAdapter = new SetPositionAdapter(mContext);
        rvSetPositionAddReserve.setLayoutManager(new LinearLayoutManager(mContext));
        rvSetPositionAddReserve.setAdapter(mPositionAdapter);

        mPositionAdapter.setData(specificationBeanArrayList);
        cangkuAdapter = new DropDownMenuListAdapter<WarehouseBean>(getContext(), warehouseBeanList, R.layout.item_drop_down_menu_warehouse, R.id.content);
        menu_warehouse.setAdapter(cangkuAdapter);

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        // Prefill runs before the listeners are attached, so it only sets field text.
        getLocalData();
        addListener();
        // The observer is tied to this dialog's lifecycle, so search results stop arriving once
        // the dialog is destroyed.
        LiveEventBus.get().with("KeywordSearchLive", ProductSimpleBean.class).observe(this, new Observer<ProductSimpleBean>() {
            @Override
            public void onChanged(@Nullable ProductSimpleBean bean) {
                productName = bean.getName();
                productId = Integer.parseInt(bean.getId());
                et_title.setText(productName);
                //从数据库中查询该商品的规格
                List<CityProductSpecification> list = cityProductSpecificationLitePalDao.queryByProductId(productId.toString());
                // Clearing the list and putting the prompt back at position -1 makes confirm
                // refuse until a specification of the new product is picked; the labels drop the
                // previous product's stored locations.
                warehouseBeanList.clear();
                menu_warehouse.setText("请选择商品规格", -1);
                tvWarehouselocationMasterLabel.setText("主仓：");
                tvWarehouseLocationSlaveLabel.setText("备仓：");
                for (CityProductSpecification specification : list) {
                    // WarehouseBean carries the specification: name is the specification name, id
                    // its id, area the unit, shopId the provider id and address the provider name;
                    // showOriginalWarehouseLocation and the save read those fields back with these
                    // meanings.
                    WarehouseBean bean2 = new WarehouseBean();
                    bean2.setName(specification.getSpecificationName());
                    bean2.setId(specification.getSpecificationId().toString());
                    bean2.setArea(specification.getUnit());
                    bean2.setWarehouseLocationMaster(specification.getWarehouseLocationMaster());
                    bean2.setWarehouseLocationSlave(specification.getWarehouseLocationSlave());
                    bean2.setShopId(specification.getProviderId());
                    bean2.setAddress(specification.getProviderName());
                    warehouseBeanList.add(bean2);
                }
                refreshData(warehouseBeanList);
            }
        });
    }

    /**
     * Example: a stored "A-3-2" fills the first three fields and puts "0" in the fourth; "A-3-2-1"
     * fills all four, and parts after the fourth are ignored.
     */
    private void getLocalData() {
        warehouseLocationMaster = sharePreferenceUtil.getLastOfflineWarehouselocationMaster();
        if (BaseUtil.isEmpty(warehouseLocationMaster) == false) {
            if (warehouseLocationMaster.length() > 0) {
                String[] array = warehouseLocationMaster.split("-");
                if (array[0] != null) {
                    cetWarningProductKey.setText(array[0]);
                }
                if (array[1] != null) {
                    cetWarningProductKeyB.setText(array[1]);
                }
                if (array.length == 3) {
                    cetWarningProductKeyC.setText(array[2]);
                    cetWarningProductKeyD.setText("0");
                } else if (array.length > 3) {
                    cetWarningProductKeyC.setText(array[2]);
                    cetWarningProductKeyD.setText(array[3]);
                }
            }
        }
    }

    private void addListener() {
        tvAddReserve.setOnClickListener(new View.OnClickListener() {//添加备仓
            @Override
            public void onClick(View v) {
                // Each tap appends one empty row until five rows exist; after that it only shows a
                // toast.
                if (specificationBeanArrayList.size() < 5) {
                    SetPositionBean positionBean = new SetPositionBean();
                    positionBean.setD(true);
                    Map<String, String> map = new HashMap<>();
                    // These keys are the ones getWarehouseLocationSlave reads back when confirm
                    // builds the reserve string.
                    map.put("cet_warning_product_key", "");
                    map.put("cet_warning_product_key_b", "");
                    map.put("cet_warning_product_key_c", "");


                    positionBean.setmTextCache(map);
                    specificationBeanArrayList.add(positionBean);
                    mPositionAdapter.notifyItemChanged(specificationBeanArrayList.size(), positionBean);
                } else {
                    ToastUtils.show("最多只能加5条备仓!");
                }
            }
        });
        // Removing by position and then setting the data again redraws the whole list, so the
        // positions of the rows that remain stay in step with the list.
        mPositionAdapter.setOnItemClick((position) -> {
            specificationBeanArrayList.remove(position);
            mPositionAdapter.setData(specificationBeanArrayList);
        });
        et_title.setOnClickListener(new View.OnClickListener() {//搜索
            @Override
            public void onClick(View v) {
                // The chosen product does not come back here; it comes back through the
                // "KeywordSearchLive" observer set up in initView.
                IntentDispose.startActivity(getActivity(), Activity_KeywordSearch.class);
            }
        });
        menu_warehouse.setOnClickListViewItem(new DropDownMenu.OnListViewItemClickLisetener() {
            @Override
            public void onListViewItemClickListener(View v, int position) {
                // Positions past the end of the current specification list are ignored instead of
                // being indexed.
                if (position >= warehouseBeanList.size()) {
                    return;
                }
                WarehouseBean warehouseBean = warehouseBeanList.get(position);

                showOriginalWarehouseLocation(warehouseBean);
            }
        });



    }

    private void showProviderSelectDialog() {
        ProviderSearchDialog dialog = new ProviderSearchDialog(mContext);
        dialog.show();
        dialog.setOKButton((view, object) -> {
            providerBean = object;
            tvProviderSelect.setText(providerBean.getName());
            providerId = providerBean.getId();
            llProviderNameLabel.setVisibility(View.VISIBLE);
            dialog.dismiss();
            return false;
        });
    }


    /**
     * Shows what is already stored for a specification. A provider name fills the provider label.
     * Each non-empty stored location is passed to UserHelper.changeTextColor in red, after the
     * label, as the "original location" text.
     */
    private void showOriginalWarehouseLocation(WarehouseBean warehouseBean) {
        String warehouseLocationMaster = warehouseBean.getWarehouseLocationMaster();
        String warehouseLocationSlave = warehouseBean.getWarehouseLocationSlave();

        // providerId is taken from the specification even when it has no provider name, and no
        // providerBean is built in that case.
        this.providerId = String.valueOf(warehouseBean.getShopId());
        if (!BaseUtil.isEmpty(warehouseBean.getAddress())){
            this.providerBean = new ProductSimpleBean();
            providerBean.setId(this.providerId);
            providerBean.setName(warehouseBean.getAddress());
            tvProviderSelect.setText(warehouseBean.getAddress());
            llProviderNameLabel.setVisibility(View.VISIBLE);
        }
        if (BaseUtil.isEmpty(warehouseLocationMaster)) {
            tvWarehouselocationMasterLabel.setText("主仓：");
        } else {
            UserHelper.changeTextColor(tvWarehouselocationMasterLabel, "主仓：", "原仓位：" + warehouseLocationMaster, mContext.getResources().getColor(R.color.red));
        }
        if (BaseUtil.isEmpty(warehouseLocationSlave)) {
            tvWarehouseLocationSlaveLabel.setText("备仓：");
        } else {
            UserHelper.changeTextColor(tvWarehouseLocationSlaveLabel, "备仓：", "原仓位：" + warehouseLocationSlave, mContext.getResources().getColor(R.color.red));
        }

    }


    /**
     * Reloads the drop-down; with exactly one specification it is selected at position 0, so
     * confirm passes the selection check without the user picking.
     */
    public void refreshData(List<WarehouseBean> listBeanDatas) {
        cangkuAdapter.refresh(listBeanDatas);
        if (listBeanDatas.size() == 1) {
            menu_warehouse.setText(listBeanDatas.get(0).getName(), 0);
            showOriginalWarehouseLocation(listBeanDatas.get(0));
        }
    }

    //回调自定义dialog点击事件
    public interface OnCheckStockTaskDialogClickListener {
        /**
         * 确定
         *
         * @param success       数据更新是否成功
         * @param record        存储商品信息
         * @param isModifyModel true为编辑模式，false为添加模式
         */
        void onConfirm(boolean success, WarehouseProductSpecificationRecord record, boolean isModifyModel);

        /**
         * 取消
         *
         * @param view
         */
        void onCancel(View view);
    }

    //声明自定义dialog接口对象
    private OnCheckStockTaskDialogClickListener onDialogClickListener;

    //设置点击事件回调
    public void setOnCheckStockTaskDialogClickListener(OnCheckStockTaskDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }


    @Override
    public void onStart() {
        super.onStart();

        // Size is set here, once the dialog window exists: full screen width minus dp_40, with 80
        // px of top padding on the decor view.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.getDecorView().setPadding(0, 80, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent)));
        final int width = (int) (UIUtils.getScreenWidth(getActivity()) - getActivity().getResources().getDimension(R.dimen.dp_40));
        lp.width = width;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Confirm runs its checks in order, each stopping with a toast: a product name, at most 20
     * characters, a chosen specification, the first two master parts, and at least one location.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (StringUtils.isNullOrEmpty(et_title.getText().toString())) {
                    CustomToast.show(this.getActivity(), "请输入商品名称", 1000);
                    return;
                }
                if (et_title.getText().toString().length() > 20) {
                    CustomToast.show(this.getActivity(), "任务名超过20个字符", 1000);
                    return;
                }
                if (menu_warehouse.getSelectPosition() == -1) {
                    CustomToast.show(this.getActivity(), "请选择商品规格", 1000);
                    return;
                }
                // Drops the trailing comma, e.g. rows "A-1-0-0," and "B-2-3-0," become
                // "A-1-0-0,B-2-3-0".
                if (getWarehouseLocationSlave(specificationBeanArrayList).length() > 0) {
                    warehouseLocationSlave = getWarehouseLocationSlave(specificationBeanArrayList).substring(0, getWarehouseLocationSlave(specificationBeanArrayList).length() - 1);
                } else {
                    warehouseLocationSlave = "";
                }
                String key = cetWarningProductKey.getText().toString().trim();
                String keyB = cetWarningProductKeyB.getText().toString().trim();
                String keyC = "";
                String keyD = "";
                // Empty third and fourth parts default to "0", so a master code always has four
                // parts.
                if (cetWarningProductKeyC.getText().toString().trim().length() == 0) {
                    keyC = "0";
                } else {
                    keyC = cetWarningProductKeyC.getText().toString().trim();
                }
                if (cetWarningProductKeyD.getText().toString().trim().length() == 0) {
                    keyD = "0";
                } else {
                    keyD = cetWarningProductKeyD.getText().toString().trim();
                }
                // Typing a third or fourth part makes the first two required.
                if (cetWarningProductKeyC.getText().toString().trim().length() > 0 || cetWarningProductKeyD.getText().toString().trim().length() > 0) {
                    if (key.length() == 0 || keyB.length() == 0) {
                        ToastUtils.show("主备仓前两位必填");
                        return;
                    }
                }
                // The first two parts must be both filled or both empty; both empty means no
                // master location.
                if ((key.length() > 0 && keyB.length() == 0) || (key.length() == 0 && keyB.length() > 0)) {
                    ToastUtils.show("主备仓前两位必填");
                    return;
                }
                if (key.length() > 0 && keyB.length() > 0) {
                    // Example: "A", "3" and empty third and fourth fields give "A-3-0-0".
                    warehouseLocationMaster = key.concat("-").concat(keyB).concat("-").concat(keyC).concat("-").concat(keyD);
                } else {
                    warehouseLocationMaster = "";
                }
                if (ObjectUtils.isEmpty(warehouseLocationMaster) && ObjectUtils.isEmpty(warehouseLocationSlave)) {
                    ToastUtils.show("仓位不能为空");
                    return;
                }

                // The dialog closes after the save attempt whatever its outcome; the caller learns
                // the result only through the listener.
                saveWarehouseProductSpecificationRecord();


                dismiss();
                break;
        }
    }

    /**
     * 保存商品规格盘点信息数据
     */
    private void saveWarehouseProductSpecificationRecord() {
        // 写入数据库
        //先判断该商品是否已有规格在仓库中进行盘点，没有则新增，有则根据规格不同覆盖原数据
        WarehouseProductSpecificationRecord record = new WarehouseProductSpecificationRecord();
        // The record's shop id comes from preferences and is parsed as an int, so a non-numeric
        // stored id throws here.
        record.setShopId(Integer.parseInt(sharePreferenceUtil.getCurrentShopId()));
        record.setWarehouseId(warehouseId);
        record.setWarehouseName(warehouseName);
        record.setProductId(productId);
        record.setProductName(productName);
        // The selected drop-down position picks the specification, whose string id is parsed to a
        // long.
        record.setSpecificationId(Long.parseLong(warehouseBeanList.get(menu_warehouse.getSelectPosition()).getId()));
        record.setSpecificationName(warehouseBeanList.get(menu_warehouse.getSelectPosition()).getName());
        record.setUnit(warehouseBeanList.get(menu_warehouse.getSelectPosition()).getArea());

        record.setWarehouseLocationMaster(warehouseLocationMaster);
        record.setWarehouseLocationSlave(warehouseLocationSlave);
        record.setUpdateTime((int) System.currentTimeMillis());
        boolean b;
        boolean c = true;
        // Without a provider id the method returns before any database write, preference update or
        // listener call.
        if (BaseUtil.isEmpty(new String[]{this.providerId})) {
            ToastUtils.show("请选择入驻商");
            return;
        }

        if (ObjectUtils.isNotEmpty(providerBean)) {
            record.setProviderId(providerId);
            record.setProviderName(providerBean.getName());
        }

        // A row for this shop, warehouse and specification already exists, so only its two
        // location columns and update time are changed; the update matches rows by warehouse id
        // and specification id, and the listener is told this was an edit.
        if (warehouseSpecificationRecordLitePalDao.queryByWarehouseIdAndSpecificationId(sharePreferenceUtil.getCurrentShopId(), warehouseId, record.getSpecificationId().toString()).size() > 0) {
            ContentValues values = new ContentValues();
            values.put("warehouseLocationMaster", record.getWarehouseLocationMaster());
            values.put("warehouseLocationSlave", record.getWarehouseLocationSlave());
            values.put("updateTime", (int) System.currentTimeMillis());
            int rows = LitePal.updateAll(WarehouseProductSpecificationRecord.class, values, "warehouseId=? and specificationId=?", warehouseId, record.getSpecificationId().toString());
            if (rows > 0) {
                b = true;
            } else {
                b = false;
            }
            c = true;
        } else {
            // Otherwise the whole record is inserted and the listener is told this was an add,
            // with save()'s result as the success flag.
            b = record.save();
            c = false;
        }
        // The master code is stored even if the write failed, so the next dialog opens prefilled
        // with it.
        sharePreferenceUtil.setLastOfflineWarehouselocationMaster(warehouseLocationMaster);
        if (b) {
            ToastUtils.show("保存成功");
        } else {
            ToastUtils.show("保存失败");
        }

        // The listener is optional; with none set, the toast is the only feedback.
        if (onDialogClickListener != null) {
            onDialogClickListener.onConfirm(b, record, c);
        }
    }

    /**
     * Each row with both first parts non-empty adds "first-second-third-fourth," with empty third
     * or fourth parts replaced by "0"; rows missing either first part are skipped.
     */
    private String getWarehouseLocationSlave(ArrayList<SetPositionBean> list) {
        Iterator<SetPositionBean> it = list.iterator();
        SpannableStringBuilder spValue = new SpannableStringBuilder();
        while (it.hasNext()) {
            SetPositionBean setBeanTemp = it.next();
            Map<String, String> map = setBeanTemp.getmTextCache();
            String mTempKey = map.get("cet_warning_product_key");
            String mTempKeyB = map.get("cet_warning_product_key_b");
            String mTempKeyC = "";
            String mTempKeyD = "";
            if (map.get("cet_warning_product_key_c").length() == 0) {
                mTempKeyC = "0";
            } else {
                mTempKeyC = map.get("cet_warning_product_key_c");
            }
            if (BaseUtil.isEmpty(map.get("cet_warning_product_key_d"))) {
                mTempKeyD = "0";
            } else {
                mTempKeyD = map.get("cet_warning_product_key_d");
            }
            if (!mTempKey.equals("") && !mTempKeyB.equals("")) {
                spValue.append(mTempKey + "-" + mTempKeyB + "-" + mTempKeyC + "-" + mTempKeyD + ",");
            }
        }
        if (spValue.toString().length() == 0) {
            spValue.append("");
        }
        return spValue.toString();
    }

    private void initSoftInputListener() {
        // Listens on the decor view so that a touch outside the input fields hides the keyboard.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 获取输入法管理器
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                // 当前输入焦点不为空的时候，点击空白处自动隐藏键盘
                if (event.getAction() == MotionEvent.ACTION_DOWN && getDialog().getCurrentFocus() != null) {
                    // The keyboard is hidden only on ACTION_DOWN while a view in the dialog holds
                    // focus and has a window token.
                    if (getDialog().getCurrentFocus().getWindowToken() != null) {
                        // 隐藏键盘
                        manager.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }

                // Returning false leaves the touch unconsumed, so it still reaches the views
                // below.
                return false;
            }
        });
    }
}
