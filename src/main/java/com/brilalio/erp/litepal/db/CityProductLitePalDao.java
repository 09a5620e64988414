/*
 * Reads, saves and deletes CityProduct rows in the local LitePal database. Each method is one
 * static LitePal call, and the class keeps no state. Most lookups and deletes are limited to a
 * shop id that the caller passes in.
 */
package com.brilalio.erp.litepal.db;

import com.brilalio.erp.litepal.bean.CityProduct;

import java.util.List;

import org.litepal.LitePal;

public class CityProductLitePalDao {

    public List<CityProduct> queryData() {
        // Only the id and name columns are loaded, so other fields of the returned beans keep
        // their defaults. Rows come newest id first, at most ten.
        return LitePal.select("id", "name").order("id desc").limit(10).offset(0).find(CityProduct.class);
    }

    public List<CityProduct> queryByNameLike(String keyWord,String shopId) {
        // The keyword is wrapped in % so it matches anywhere in the name, e.g. "rice" becomes
        // "%rice%". It is still bound as a parameter.
        return LitePal.where("(name like ? ) and shopId= ?", "%" + keyWord + "%", shopId).find(CityProduct.class);
    }

    public boolean hasData(String warehouseId,String shopId) {
        // Loads every matching row and then tests whether the list is non-empty.
        return LitePal.where("warehouseId = ? and shopId= ?", warehouseId, shopId).find(CityProduct.class).size() > 0;
    }

    public void saveAll(List<CityProduct> cityProductList) {
        LitePal.saveAll(cityProductList);
    }

    public int deleteDataByShopId(String shopId){
       // Returns how many rows were removed.
       return LitePal.deleteAll(CityProduct.class, "shopId = ?",shopId);
    }

    public void deleteAllData(){
        LitePal.deleteAll(CityProduct.class);
    }
}
