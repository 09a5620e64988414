/*
 * Holds a boolean flag and a string-to-string map behind hand-written accessors; the m prefix kept
 * in getmTextCache makes the bean property name mTextCache.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;
import java.util.Map;

public class SetPositionBean implements Serializable {

    private boolean d;
    private Map<String, String> mTextCache;

    public boolean isD() {
        return d;
    }

    public void setD(boolean d) {
        this.d = d;
    }

    public Map<String, String> getmTextCache() {
        return mTextCache;
    }

    /**
     * Stores the caller's map reference itself, so later changes through either reference are seen
     * by both.
     */
    public void setmTextCache(Map<String, String> mTextCache) {
        this.mTextCache = mTextCache;
    }
}
