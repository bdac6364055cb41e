/*
 * Maps sys_user rows, each holding an id, a tenant id and a user name.
 */
package com.eltavel.sdk.entity.request;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 系统用户
 */
@TableName("sys_user")
@Data
public class SysUserEntity {
    private Integer id;

    private Integer tenantId;

    private String userName;
}
