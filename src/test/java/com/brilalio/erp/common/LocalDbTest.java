/*
 * Tests the offline stock tables through the LitePal daos. Products are queried by name and shop,
 * checked per warehouse and shop, and deleted per shop. Specification records are found by shop,
 * warehouse and specification, and deleted by a comma-separated id list. Both tables are emptied
 * first so the counts do not depend on earlier tests.
 */
package com.brilalio.erp.common;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.litepal.bean.CityProduct;
import com.brilalio.erp.litepal.bean.WarehouseProductSpecificationRecord;
import com.brilalio.erp.litepal.db.CityProductLitePalDao;
import com.brilalio.erp.litepal.db.WarehouseSpecificationRecordLitePalDao;

import org.junit.Test;
import org.litepal.LitePal;

import java.util.List;

import static org.junit.Assert.*;

/** The offline stock data stays within its shop; uploaded records are removed by id. */
public class LocalDbTest extends ErpTestBase {

    static CityProduct product(String name, int shop, String warehouse) {
        CityProduct p = new CityProduct();
        p.setName(name);
        p.setShopId(shop);
        p.setWarehouseId(warehouse);
        return p;
    }

    static WarehouseProductSpecificationRecord record(long spec) {
        WarehouseProductSpecificationRecord r = new WarehouseProductSpecificationRecord();
        r.setShopId(5);
        r.setWarehouseId("7");
        r.setSpecificationId(spec);
        return r;
    }

    @Test
    public void productsByShopAndRecordsDeletedByIds() {
        CityProductLitePalDao products = new CityProductLitePalDao();
        WarehouseSpecificationRecordLitePalDao records = new WarehouseSpecificationRecordLitePalDao();
        products.deleteAllData();
        records.deleteAllData();
        products.saveAll(List.of(product("东北大米", 5, "7"), product("泰国香米", 5, "7"), product("东北大米", 6, "8")));
        // queryByNameLike takes a name fragment and a shop id: only the first product matches in
        // shop 5, because the second lacks the fragment and the third is in shop 6.
        assertEquals(List.of("东北大米"), products.queryByNameLike("大米", "5").stream().map(CityProduct::getName).collect(java.util.stream.Collectors.toList()));
        // hasData takes the warehouse id first and the shop id second; warehouse 7 has products
        // only in shop 5.
        assertTrue(products.hasData("7", "5"));
        assertFalse(products.hasData("7", "6"));
        // The delete returns its row count, two for shop 5, and leaves shop 6's product.
        assertEquals(2, products.deleteDataByShopId("5"));
        assertEquals(1, products.queryByNameLike("大米", "6").size());

        records.saveAll(List.of(record(88), record(89), record(90)));
        List<WarehouseProductSpecificationRecord> all = LitePal.where("shopId = ?", "5").find(WarehouseProductSpecificationRecord.class);
        assertEquals(1, records.queryByWarehouseIdAndSpecificationId("5", "7", "89").size());
        // Ids are read back after saving because the database assigns them; deleting the first and
        // third leaves only specification 89.
        assertEquals(2, records.deleteDataByIds(all.get(0).getId() + "," + all.get(2).getId()));
        assertEquals(89L, (long) LitePal.where("shopId = ?", "5").find(WarehouseProductSpecificationRecord.class).get(0).getSpecificationId());
    }
}
