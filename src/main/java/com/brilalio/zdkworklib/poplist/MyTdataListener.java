package com.brilalio.zdkworklib.poplist;

import android.view.View;

import com.brilalio.zdkworklib.poplist.bean.PopuBean;

import java.util.List;

/** Fills a drop-down list and receives its row clicks and dismissal. */
public interface MyTdataListener {
    /** Add the rows to show to the given (empty) list. */
    void initPupoData(List<PopuBean> list);

    void onItemClick(View v, int position);

    void popWindowOnDismissListener();
}
