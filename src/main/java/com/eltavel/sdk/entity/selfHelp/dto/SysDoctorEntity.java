/*
 * Doctor entry returned by the system service doctor query: id, name and avatar.
 */
package com.eltavel.sdk.entity.selfHelp.dto;

import lombok.Data;

@Data
public class SysDoctorEntity {
    private Integer id;

    private String userName;

    private String avatar;
}
