/*
 * Generic MyBatis-Plus CRUD for the user entity; it adds no queries of its own.
 */
package com.eltavel.sdk.mapper.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.request.SysUserEntity;

import org.springframework.stereotype.Repository;

@Repository
public interface SysUserMapper extends BaseMapper<SysUserEntity> {
}
