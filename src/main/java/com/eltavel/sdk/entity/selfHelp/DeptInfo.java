/*
 * Department with its appointment slot count, returned by the schedule department query.
 */
package com.eltavel.sdk.entity.selfHelp;

import lombok.Data;

@Data
public class DeptInfo {
    private Integer deptId;

    private String deptName;

    /**
     * 号源数
     */
    private Integer numberCount;
}
