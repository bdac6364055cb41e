/*
 * Gives admission entities the generic MyBatis-Plus CRUD of BaseMapper and adds no query of its
 * own.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.ve.AdmissionEntity;

import org.springframework.stereotype.Repository;

@Repository
public interface OutAdmissionMapper extends BaseMapper<AdmissionEntity> {

}
