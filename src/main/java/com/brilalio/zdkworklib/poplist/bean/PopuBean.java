package com.brilalio.zdkworklib.poplist.bean;

import lombok.Data;

/** One row of a drop-down list: its id and shown title. */
@Data
public class PopuBean {
    private int id;
    private String title;
}
