/*
 * Local LitePal store for WarehouseProductSpecificationRecord rows, keyed by shop, warehouse and
 * specification id together. The list query and hasData use the same three-part filter: one
 * returns the rows, the other only tests for them. Deletes run by shop, by a single id, by a list
 * of ids, or over the whole table.
 */
package com.brilalio.erp.litepal.db;

import android.database.Cursor;

import com.brilalio.erp.litepal.bean.WarehouseProductSpecificationRecord;

import java.util.List;

import org.litepal.LitePal;

public class WarehouseSpecificationRecordLitePalDao {

    public List<WarehouseProductSpecificationRecord> queryByWarehouseIdAndSpecificationId(String shopId,
                                                                                          String warehouseId,
                                                                                          String specificationId) {
        // All three values must match, and the arguments follow the order of the placeholders.
        return LitePal.where("shopId =? and warehouseId=? and specificationId=? ",
                shopId, warehouseId, specificationId).find(WarehouseProductSpecificationRecord.class);
    }

    /**
     * True if at least one row matches. Exceptions are printed and give false, and the cursor is
     * closed in finally on every path.
     */
    public boolean hasData(final String shopId, final String warehouseId, final String specificationId) {
        Cursor cursor = null;
        try {
            cursor = LitePal.findBySQL("select id from warehouseproductspecificationrecord where " +
                    "shopId =? and warehouseId=? and specificationId=?", shopId, warehouseId, specificationId);
            if (cursor != null) {
                // The first moveToNext succeeds only if the query returned a row.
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

    public void saveAll(List<WarehouseProductSpecificationRecord> cityProductSpecifications) {
        LitePal.saveAll(cityProductSpecifications);
    }

    public int deleteDataByShopId(String shopId) {
        // Returns how many rows of that shop were removed.
        return LitePal.deleteAll(WarehouseProductSpecificationRecord.class, "shopId = ?", shopId);
    }

    public int deleteDataById(long id) {
        // Deletes the one row with this primary key and returns the count, which is 0 if no row
        // had that id.
        return LitePal.delete(WarehouseProductSpecificationRecord.class, id);
    }

    public int deleteDataByIds(String ids) {
        // ids goes into the SQL text as given, as a comma-separated list, e.g. "3,7" yields "id in
        // (3,7)".
        return LitePal.deleteAll(WarehouseProductSpecificationRecord.class, String.format("id in (%s)", ids));
    }

    public void deleteAllData() {
        // Removes every row, whatever its shop.
        LitePal.deleteAll(WarehouseProductSpecificationRecord.class);
    }
}
