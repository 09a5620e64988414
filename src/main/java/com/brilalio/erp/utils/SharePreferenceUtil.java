/*
 * Persists login, permission, location and screen-state values for the app in one private
 * SharedPreferences file. Most setters write a single key and commit synchronously, and each
 * getter reads it back with a fixed default. Bean lists are saved as Gson JSON and rebuilt by
 * splitting the array with fastjson and converting each element with Gson, while maps, lists and
 * other objects go through Java serialization encoded as Base64. Purchase-cart and external-plan
 * entries are keyed by the current shop id and user id held in the same file, so changing those
 * values changes which stored entries are read or written. A shared instance comes from
 * getInstense, built on the application context.
 */
package com.brilalio.erp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.base.APPLogger;
import com.brilalio.erp.bean.ConfigBean;
import com.brilalio.erp.bean.ProductSimpleBean;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class SharePreferenceUtil {

    /**
     * Stays null, as does editor, when the constructor gets a null context, so every getter and
     * setter on that instance then fails with NullPointerException.
     */
    private SharedPreferences sp;

    /**
     * Lazily created shared instance handed out by getInstense.
     */
    private static SharePreferenceUtil util;

    /**
     * One editor reused by every setter; putString swaps in a fresh editor from sp, and later
     * setters keep writing through that one.
     */
    private SharedPreferences.Editor editor;

    public SharePreferenceUtil(Context context) {
        if (context != null) {
            // Every instance opens the same file by name, so data written through one instance is
            // visible through the others.
            sp = context.getSharedPreferences("qiji_sharedpreferences", Context.MODE_PRIVATE);
            editor = sp.edit();
        }
    }


    public static SharePreferenceUtil getInstense() {
        if (util == null) {
            synchronized (SharePreferenceUtil.class) {
                // Built on the application context on the first call; later calls return the same
                // object and do not rebuild it.
                util = new SharePreferenceUtil(MyApplication.getContext());
            }
        }
        return util;
    }


    /**
     * 清楚数据
     */
    public void clearData() {
        // Removes every key in the file, including token, user id, shop id, base URL override and
        // cart selections, not only session data.
        editor.clear();
        // commit writes synchronously, so the calling thread blocks until the file is saved.
        editor.commit();
    }
    /**
     * 清楚某一个相关的数据
     */
    public void clearKey(String key) {
        editor.remove(key);
        editor.commit();
    }

    /**
     * 业务员权限管理
     */
    public void setSalesmanManager(boolean orderId) {
        editor.putBoolean("salesmanManager", orderId);
        editor.commit();
    }

    /**
     * 是否有业务员权限
     */
    public boolean getSalesmanManager() {
        // Defaults to true when never stored, unlike the other permission flags here, which
        // default to false.
        return sp.getBoolean("salesmanManager", true);
    }

    /**
     *成本价权限
     */
    public void setCostPricePermission(boolean flag) {
        editor.putBoolean("costPricePermission", flag);
        editor.commit();
    }

    /**
     * 成本价权限
     */
    public boolean getCostPricePermission() {
        return sp.getBoolean("costPricePermission", false);
    }

    /**
     *脱机仓权限
     */
    public void setOfflineWarehousePermission(boolean flag) {
        editor.putBoolean("offlineWarehousePermission", flag);
        editor.commit();
    }

    /**
     * 是否有脱机仓权限
     */
    public boolean getOfflineWarehousePermission() {
        return sp.getBoolean("offlineWarehousePermission", false);
    }

    public void setWarehouseList(List<WarehouseBean> warehouseList){
        // Overwrites the whole stored list; nothing is merged with what was saved before.
        editor.putString("warehouseListStr", new Gson().toJson(warehouseList));
        editor.commit();
    }

    public List<WarehouseBean> getWarehouseList(){
        List<WarehouseBean> list = new ArrayList<>();
        // When the key is missing, the JSON is malformed or the parser yields a null array, the
        // parser or requireNonNull throws, the catch swallows it and the caller gets an empty
        // list, never null.
        String addStr = sp.getString("warehouseListStr","");
        try {
            JSONArray jsonArray = JSON.parseArray(addStr);
            for (int i = 0; i < Objects.requireNonNull(jsonArray).size(); i++) {
                // Each array element is turned back into a JSON string so Gson can bind it to the
                // typed bean; the other list getters below repeat this read pattern.
                String stringBean = jsonArray.getString(i);
                WarehouseBean addItemBean = new Gson().fromJson(stringBean, WarehouseBean.class);
                list.add(addItemBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public void setMyConfigList(List<ConfigBean> warehouseList){
        // Stored under the key myConfig and read back by getMyConfigList with the same empty-list
        // fallback.
        editor.putString("myConfig", new Gson().toJson(warehouseList));
        editor.commit();
    }

    public List<ConfigBean> getMyConfigList(){
        List<ConfigBean> list = new ArrayList<>();
        String addStr = sp.getString("myConfig","");
        try {
            JSONArray jsonArray = JSON.parseArray(addStr);
            for (int i = 0; i < Objects.requireNonNull(jsonArray).size(); i++) {
                String stringBean = jsonArray.getString(i);
                ConfigBean addItemBean = new Gson().fromJson(stringBean, ConfigBean.class);
                list.add(addItemBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 需求采购计划的购物车选择状态
     */
    public void setPurchaseCartSelectStateList(ArrayList<ShopCartBean> warehouseList){
        // Starts as the passed list, which is saved with all its fields only when nothing is
        // cached yet for the current shop.
        ArrayList<ShopCartBean> savedList = warehouseList;

        ArrayList<ShopCartBean> list = getPurchaseCartSelectStateList();
        // With a cache present, the passed list is merged into it: cached beans become an
        // id-to-selected map, keeping the first bean for a duplicate id, each passed bean then
        // overwrites its id's flag, and ids not passed keep their cached flag. Example: cache
        // A=true, B=false plus passed B=true, C=false gives stored A=true, B=true, C=false.
        if (CollectionUtils.isNotEmpty(list)) {
            // 首先将本地购物车列表添加到缓存列表
            Map<String, Boolean> cacheList = list.stream().collect(
                    Collectors.toMap(
                            ShopCartBean::getId, ShopCartBean::isSelect, (a, b) -> a
                    )
            );
            // 如果外部传递的购物车列表不为空
            if (CollectionUtils.isNotEmpty(warehouseList)) {
                // 循环传递的购物车列表 替换 缓冲的列表
                for (ShopCartBean bean : warehouseList) {
                    Boolean select = cacheList.get(bean.getId());
                    cacheList.put(bean.getId(), bean.isSelect());
                }
            }
            // The rebuilt beans carry only id and select state, so any other fields of the passed
            // beans are dropped, and their order follows the map rather than the input list.
            ArrayList<ShopCartBean> hanlderedList = new ArrayList<>();
            if (ObjectUtils.isNotEmpty(cacheList)) {
                cacheList.entrySet().stream().forEach(entry -> {
                    String id = entry.getKey();
                    ShopCartBean bean = new ShopCartBean();
                    bean.setId(id);
                    bean.setSelect(entry.getValue());
                    hanlderedList.add(bean);
                });
            }
            savedList = hanlderedList;
        }
        // The key is suffixed with the current shop id so each shop keeps its own selection
        // states.
        editor.putString("purchaseCartList-"+getCurrentShopId(), new Gson().toJson(savedList));
        editor.commit();
    }

    public ArrayList<ShopCartBean> getPurchaseCartSelectStateList(){
        ArrayList<ShopCartBean> list = new ArrayList<>();
        // Reads the same shop-scoped key that setPurchaseCartSelectStateList writes; the merge
        // there relies on this returning an empty list when nothing is stored.
        String addStr = sp.getString("purchaseCartList-"+getCurrentShopId(),"");
        try {
            JSONArray jsonArray = JSON.parseArray(addStr);
            for (int i = 0; i < Objects.requireNonNull(jsonArray).size(); i++) {
                String stringBean = jsonArray.getString(i);
                ShopCartBean addItemBean = new Gson().fromJson(stringBean, ShopCartBean.class);
                list.add(addItemBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 添加外部采购计划的购物车选择状态
     */
    public void saveAddExternalPlanPurchaseCartList(ArrayList<ShopCartBean> warehouseList){
        // Unlike the purchase-plan list, this overwrites without merging, and the key combines
        // shop id and user id so each user in each shop has a separate list.
        editor.putString("saveAddExternalPlanPurchaseCartList-"+getCurrentShopId()+"-"+getId(), new Gson().toJson(warehouseList));
        editor.commit();
    }

    public ArrayList<ShopCartBean> getAddExternalPlanPurchaseCartList(){
        ArrayList<ShopCartBean> list = new ArrayList<>();
        String addStr = sp.getString("saveAddExternalPlanPurchaseCartList-"+getCurrentShopId()+"-"+getId(),"");
        try {
            JSONArray jsonArray = JSON.parseArray(addStr);
            for (int i = 0; i < Objects.requireNonNull(jsonArray).size(); i++) {
                String stringBean = jsonArray.getString(i);
                ShopCartBean addItemBean = new Gson().fromJson(stringBean, ShopCartBean.class);
                list.add(addItemBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 添加外部采购计划的供应商
     */
    public void saveAddExternalPlanSupplier(ProductSimpleBean supplierBean){
        editor.putString("saveAddExternalPlanSupplier-"+getCurrentShopId()+"-"+getId(), new Gson().toJson(supplierBean));
        editor.commit();
    }

    public ProductSimpleBean getAddExternalPlanSupplier(){
        ProductSimpleBean bean = new ProductSimpleBean();
        // When nothing is stored, Gson returns null for the empty string, so the empty bean
        // created above is returned only when parsing throws; callers must handle null.
        String addStr = sp.getString("saveAddExternalPlanSupplier-"+getCurrentShopId()+"-"+getId(),"");
        try {
            bean = new Gson().fromJson(addStr, ProductSimpleBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * 保存其它商品的信息
     */
    public void setOtherProductBeanInfo(SpecificationBean specificationBean, String specificationId){
        // One entry per specification id; a later save for the same id replaces the earlier one.
        editor.putString("otherProductBeanInfo-"+specificationId, new Gson().toJson(specificationBean));
        editor.commit();
    }

    public SpecificationBean getOtherProductBeanInfo(String specificationId){
        String addStr = sp.getString("otherProductBeanInfo-"+specificationId,"");
        try {
            // Yields null both when nothing is stored for the id, since Gson returns null for
            // empty input, and, through the catch, when parsing fails.
            SpecificationBean bean = new Gson().fromJson(addStr, SpecificationBean.class);
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存登录记录
     */
    public void setIsLoginIn(boolean is) {
        editor.putBoolean("isLogin", is);
        editor.commit();
    }

    /**
     * 得到登录记录
     */
    public boolean getIsLoginIn() {
        return sp.getBoolean("isLogin", false);
    }

    /**
     * 保存订单ID
     */
    public void setOrderId(String orderId) {
        editor.putString("orderId", orderId);
        editor.commit();
    }

    /**
     * 得到订单ID
     */
    public String getOrderId() {
        return sp.getString("orderId", "");
    }

    /**
     * 上次脱机仓选择的地址
     */
    public void setLastOfflineWarehouselocationMaster(String warehouseLocationMaster) {
        editor.putString("lastOfflineWarehouselocationMaster", warehouseLocationMaster);
        editor.commit();
    }

    /**
     * 上次脱机仓选择的的地址
     */
    public String getLastOfflineWarehouselocationMaster() {
        return sp.getString("lastOfflineWarehouselocationMaster", "");
    }
    /**
     * 保存号码
     */
    public void setPhoneNum(String loginName) {
        editor.putString("phoneNum", loginName);
        editor.commit();
    }

    /**
     * 得到号码
     */
    public String getPhoneNum() {
        return sp.getString("phoneNum", "");
    }

    /**
     * 保存type
     */
    public void setUserType(String type) {
        editor.putString("type", type);
        editor.commit();
    }

    /**
     * 保存昵称
     */
    public void setNickName(String nickName) {
        editor.putString("nickName", nickName);
        editor.commit();
    }


    /**
     * 得到昵称
     */
    public String getNickName() {
        return sp.getString("nickName", "");
    }

    /**
     * 保存密码
     */
    public void setPasswd(String loginName) {
        editor.putString("passwd", loginName);
        editor.commit();
    }

    /**
     * 得到密码
     */
    public String getPasswd() {
        return sp.getString("passwd", "");
    }

    public void setToken(String token) {
        editor.putString("token", token);
        editor.commit();
    }

    public String getToken() {
        return sp.getString("token", "");
    }

    public void setTenantId(String token) {
        editor.putString("tenantId", token);
        editor.commit();
    }

    public String getTenantId() {
        return sp.getString("tenantId", "");
    }

    public void setTokenApp(String token) {
        editor.putString("tokenApp", token);
        editor.commit();
    }

    public String getTokenApp() {
        return sp.getString("tokenApp", "");
    }

    public void setId(String id) {
        // The id is passed to SensorsData before it is stored; it also scopes the external-plan
        // keys, so changing it switches which saved list and supplier are read.
        SensorsData.setDistinctIdByLogin(id);
        editor.putString("id", id);
        editor.commit();
    }

    public String getId() {
        return sp.getString("id", "");
    }

    public String getName() {
        return sp.getString("name", "");
    }

    public void setName(String name) {
        editor.putString("name", name);
        editor.commit();
    }
    public String getLoginName() {
        return sp.getString("loginName", "");
    }

    public void setLoginName(String loginName) {
        editor.putString("loginName", loginName);
        editor.commit();
    }
    public String getShopName() {
        return sp.getString("shopName", "");
    }

    public void setShopName(String shopName) {
        editor.putString("shopName", shopName);
        editor.commit();
    }

    public void setClose(boolean close) {
        editor.putBoolean("close", close);
        editor.commit();
    }

    public boolean isClose() {
        // Defaults to true when never stored.
        return sp.getBoolean("close", true);
    }


    public void saveObject(Object ob, String key) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            // Throws NotSerializableException, an IOException, if ob or anything it references is
            // not Serializable; that and other IO errors are swallowed, leaving the key unchanged.
            oos.writeObject(ob);
            // DEFAULT encoding inserts line breaks; getObject decodes with the same flag, so the
            // two must stay paired.
            String productBase64 = new String(android.util.Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            editor.putString(key, productBase64);
            editor.commit();
            oos.close();
            baos.close();
        } catch (IOException ignored) {
        }

        // Logged on every call, including when the write above failed and the exception was
        // swallowed.
        APPLogger.e("ffc", "存储成功");
    }

    public Object getObject(String key) {
        Object shoppingCart;
        // A missing key yields an empty string, which decodes to zero bytes; ObjectInputStream
        // then throws EOFException while reading its header, which is caught, so the method
        // returns null.
        String productBase64 = sp.getString(key, "");

        // Only IO and class-loading errors are caught below; a stored string that is not valid
        // Base64 makes decode throw IllegalArgumentException to the caller.
        byte[] base64Bytes = android.util.Base64.decode(productBase64.getBytes(), Base64.DEFAULT);

        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream ois;

        shoppingCart = null;
        try {
            ois = new ObjectInputStream(bais);
            try {
                // If the stored class cannot be found at load time, ClassNotFoundException is
                // caught and null is returned.
                shoppingCart = ois.readObject();
                ois.close();
                bais.close();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return shoppingCart;
    }

    public void setDownloadId(long downloadID) {
        editor.putLong("downloadID", downloadID);
        editor.commit();
    }

    public long getDownloadId() {
        // Returns -1 when no download id has been stored.
        return sp.getLong("downloadID", -1);
    }


    public void setHasShopCart(boolean flag) {
        editor.putBoolean("ShopCart", flag);
        editor.commit();
    }

    public boolean isHasShopCart() {
        return sp.getBoolean("ShopCart", false);
    }
    /**
     * 上次查询并加载新补丁的时间
     */
    public Long getLastQueryAndLoadNewPatchTime() {
        // Returns 0 when never stored.
        return sp.getLong("lastQueryAndLoadNewPatchTime",0L);
    }

    public void setLastQueryAndLoadNewPatchTime(Long time) {
        // time is unboxed for putLong, so passing null throws NullPointerException.
        editor.putLong("lastQueryAndLoadNewPatchTime",time);
        editor.commit();
    }

    /**
     * 是否结束了进程
     */

    public boolean isKillProcess() {
        return sp.getBoolean("isKillProcess", false);
    }

    public void setIsKillProcess(boolean isKillProcess) {
        editor.putBoolean("isKillProcess", isKillProcess);
        editor.commit();
    }


    /**
     * 第一次打开地图定位
     */
    public boolean isFirstOpenMapLocation() {
        return sp.getBoolean("isFirstOpenMapLocation", true);
    }

    public void setIsFirstOpenMapLocation(boolean isFirstOpenMapLocation) {
        editor.putBoolean("isFirstOpenMapLocation",isFirstOpenMapLocation);
        editor.commit();
    }

    /**
     * 是否进入审核一级页面
     */
    public boolean isAuditFirstLevelPage() {
        return sp.getBoolean("isAuditFirstLevelPage", true);
    }

    public void setIsAuditFirstLevelPage(boolean isFirstOpenMapLocation) {
        editor.putBoolean("isAuditFirstLevelPage",isFirstOpenMapLocation);
        editor.commit();
    }

    public int getShoppingCardCount() {
        return sp.getInt("shoppingCardCount", 0);
    }

    public void setShoppingCardCount(int shoppingCardCount) {
        editor.putInt("shoppingCardCount", shoppingCardCount);
        editor.commit();
    }

    public <K extends Serializable, V extends Serializable> void putMap(Context context, String key, Map<K, V> obj) {
        try {
            // Any exception from serializing is printed and swallowed; a null map stores nothing
            // and leaves any earlier value in place.
            put(context, key, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <K extends Serializable, V extends Serializable> Map<K, V> getMap(Context context, String key) {
        try {
            // The cast is unchecked for K and V; if the stored object is not a Map, the
            // ClassCastException is caught and null is returned, just as for a missing key.
            return (Map<K, V>) get(context, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void put(Context context, String key, Object obj) throws IOException {

        if (obj == null) {
            // Returning early keeps whatever value the key already had rather than clearing it.
            return;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                byteArrayOutputStream);
        objectOutputStream.writeObject(obj);
        // Flag 0 is Base64.DEFAULT, the same flag get uses to decode.
        String string64 = new String(Base64.encode(byteArrayOutputStream
                .toByteArray(), 0));
        byteArrayOutputStream.close();
        objectOutputStream.close();

        // Goes through putString, which replaces the shared editor before committing.
        putString(context, key, string64);
    }

    private Object get(Context context, String key) throws IOException,
            ClassNotFoundException {

        String base64 = getString(context, key);
        // A missing or empty value returns null without attempting to decode.
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        byte[] base64Bytes = Base64.decode(base64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        // Serialization and class-loading errors propagate to putMap, getMap, putList or getList,
        // each of which catches them.
        Object obj = objectInputStream.readObject();
        byteArrayInputStream.close();
        objectInputStream.close();

        return obj;
    }

    public String getString(Context context, String key) {
        String s;
        s = sp.getString(key, "");
        return s;
    }

    public void putString(Context context, String key, String value) {
        // Replacing the shared editor here means every later setter in this class writes through
        // this new editor.
        editor = sp.edit();
        editor.putString(key, value);
        editor.commit();

    }

    public String getString(Context context, String key, String defaultStr) {
        String s;
        // Returns defaultStr only when the key is absent.
        s = sp.getString(key, defaultStr);
        return s;
    }

    public void putList(Context context, String key, List<? extends Serializable> obj) {
        try {
            // Serialized as one Base64 blob through put; a null list stores nothing, and failures
            // are printed and swallowed.
            put(context, key, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <E extends Serializable> List<E> getList(Context context, String key) {
        try {
            // Returns null when the key is missing, the value cannot be read or it is not a List;
            // elements are not checked against E.
            return (List<E>) get(context, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 是否是第一次打开app
     */
    public boolean isFirstLunch() {
        return sp.getBoolean("isFirstLunch", true);
    }

    public void setIsFirstLunch(boolean isFirstLunch) {
        editor.putBoolean("isFirstLunch", isFirstLunch);
        editor.commit();
    }

    public String getBaseWeb() {
        // Debug builds let a stored baseWeb override the configured base URL; other builds ignore
        // the stored value and always use BaseConfig.baseUrl.
        if (BaseConfig.ISDEBUG) {
            return sp.getString("baseWeb", BaseConfig.baseUrl);
        } else {
            return BaseConfig.baseUrl;
        }
    }

    public void setBaseWeb(String baseWeb) {
        // Stored in every build but only read back in debug builds.
        editor.putString("baseWeb", baseWeb);
        editor.commit();
    }

    public String getCurrentShopId() {
        return sp.getString("currentShopId", "");
    }

    public void setCurrentShopId(String currentShopId) {
        editor.putString("currentShopId", currentShopId);
        editor.commit();
    }

    /**
     * Generic string access to any key in the same file, so a key used by a typed accessor here is
     * read or overwritten too.
     */
    public String getSPByKey(String key,String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void setSPByKey(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getCurrentAddressId() {
        return sp.getString("currentAddressId", "");
    }

    public void setCurrentAddressId(String currentAddressId) {
        editor.putString("currentAddressId", currentAddressId);
        editor.commit();
    }

    public String getCurrentAddressName() {
        return sp.getString("currentAddressName", "");
    }

    public void setCurrentAddressName(String currentAddressName) {
        editor.putString("currentAddressName", currentAddressName);
        editor.commit();
    }

    public String getMerchantId() {
        return sp.getString("merchantId", "");
    }

    public void setMerchantId(String merchantId) {
        editor.putString("merchantId", merchantId);
        editor.commit();
    }

    public boolean getSelfDeliveryChecked() {
        return sp.getBoolean("selfDeliveryChecked", false);
    }

    public void setSelfDeliveryChecked(boolean selfDeliveryChecked) {
        editor.putBoolean("selfDeliveryChecked", selfDeliveryChecked);
        editor.commit();
    }

    public String getNotificationsShowTime() {
        // Stored under the key advertisementShowTime.
        return sp.getString("advertisementShowTime", "");
    }

    public void setNotificationsShowTime(String showTime) {
        editor.putString("advertisementShowTime",showTime);
        editor.commit();
    }

    public String getUpdateDialogShowTime() {
        return sp.getString("updateDialogShowTime", "");
    }

    public void setUpdateDialogShowTime(String showTime) {
        editor.putString("updateDialogShowTime", showTime);
        editor.commit();
    }

    public String getUpdateLocationLat() {
        return sp.getString("updateLocationLat", "");
    }

    public void setUpdateLocationLat(String updateLocationLat) {
        editor.putString("updateLocationLat",updateLocationLat);
        editor.commit();
    }

    public String getUpdateLocationLnt() {
        return sp.getString("updateLocationLnt", "");
    }

    public void setUpdateLocationLnt(String updateLocationLnt) {
        editor.putString("updateLocationLnt",updateLocationLnt);
        editor.commit();
    }

    public String getLatLng() {
        return sp.getString("latLng", "");
    }

    public void setLatLng(String lnt) {
        editor.putString("latLng",lnt);
        editor.commit();
    }


    public int getShoppingCartRecommendItemHeight() {
        return sp.getInt("shoppingCartRecommendItemHeight", 0);
    }

    public void setShoppingCartRecommendItemHeight(int shoppingCartRecommendItemHeight) {
        editor.putInt("shoppingCartRecommendItemHeight",shoppingCartRecommendItemHeight);
        editor.commit();
    }

    public boolean getJPushAliasIsSuccese() {
        return sp.getBoolean("JPushAliasIsSuccese", false);
    }

    public void setJPushAliasIsSuccese(boolean status) {
        editor.putBoolean("JPushAliasIsSuccese",status);
        editor.commit();
    }

    public String getMiniDays() {
        // Stored under the key mimiDays.
        return sp.getString("mimiDays", "");
    }

    public void setMiniDays(String mimiDays) {
        editor.putString("mimiDays",mimiDays);
        editor.commit();
    }

    public String getMainStockName() {
        // Falls back to a fixed default label when nothing is stored.
        return sp.getString("mainStockName", "总仓库存");
    }

    public void setMainStockName(String mainStockName) {
        editor.putString("mainStockName",mainStockName);
        editor.commit();
    }

    public String getSupplierShopId() {
        return sp.getString("supplierShopId", "");
    }

    public void setSupplierShopId(String supplierShopId) {
        editor.putString("supplierShopId",supplierShopId);
        editor.commit();
    }

    public void setKeyValuePermission(String key, boolean flag) {
        // Shares the file with all other keys, so passing a key already used here, such as
        // isLogin, overwrites that setting.
        editor.putBoolean(key, flag);
        editor.commit();
    }

    public boolean getKeyValuePermission(String key) {
        // Missing keys read as false, so an unset permission counts as not granted.
        return sp.getBoolean(key, false);
    }

}
