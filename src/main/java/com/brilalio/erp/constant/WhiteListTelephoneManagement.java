/*
 * Returns a new ArrayList of two fixed numeric strings on every call, so a caller changing its
 * list does not affect later callers.
 */
package com.brilalio.erp.constant;

import java.util.ArrayList;
import java.util.List;

public class WhiteListTelephoneManagement {

        public static List<String> getWhiteTelephoneList(){
            List<String> whiteList = new ArrayList<>();
            whiteList.add("13000000001");
            whiteList.add("13000000002");

            return whiteList;
        }

}
