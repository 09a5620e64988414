/*
 * Local LitePal store for CityProductSpecification rows. It lists them by product id, checks
 * existence by specification id through a raw SQL cursor, saves in bulk, and deletes by shop or
 * deletes everything.
 */
package com.brilalio.erp.litepal.db;

import android.database.Cursor;

import com.brilalio.erp.litepal.bean.CityProductSpecification;

import java.util.List;

import org.litepal.LitePal;

public class CityProductSpecificationLitePalDao {

    public List<CityProductSpecification> queryByProductId(String productId) {
        return LitePal.where(" productId= ? ", productId).find(CityProductSpecification.class);
    }

    /**
     * True only when the raw query yields at least one row. Any exception is printed and gives
     * false, and the cursor is closed in finally whether or not the query succeeded.
     */
    public boolean hasData(final String productSpecificationId) {
        Cursor cursor = null;
        try {
            // The table name is spelled out by hand, so it has to match the table LitePal keeps
            // for this bean.
            cursor = LitePal.findBySQL("select id from cityproductspecification where specificationId =?"
                    , productSpecificationId);
            if (cursor != null) {
                // moveToNext returns true when a first row exists, and that is all the check
                // needs.
                return cursor.moveToNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }
        return false;
    }

    public void saveAll(List<CityProductSpecification> cityProductSpecifications) {
        LitePal.saveAll(cityProductSpecifications);
    }

    public int deleteDataByShopId(String shopId){
       // Returns the number of rows deleted for this shop.
       return LitePal.deleteAll(CityProductSpecification.class, "shopId = ?",shopId);
    }

    public void deleteAllData(){
        LitePal.deleteAll(CityProductSpecification.class);
    }
}
