package com.brilalio.erp.bean.audit;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 审核节点信息实体类
 *
 */
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@Setter
@Getter
public class NeedSelectdNextNodeBean implements Serializable{
    /**
     * 下一节点编号
     */
    private String id;
    /**
     * 下一节点名称
     */
    private String name;



}
