/*
 * Doctor page query: page defaults to 1 and size to 10, filtered by name and department.
 */
package com.eltavel.sdk.entity.doctor;

import lombok.Data;

@Data
public class SysDoctorDto {
    private int current = 1;

    private int size = 10;

    private String userName;

    private Integer deptId;
}
